/*
 * A whole-number value holding an int through getValue and setValue.
 */
package com.sytavia.blueline;

public interface IIntegerValue extends IWholeNumberValue {

    void setValue(int i);

    int getValue();

}
