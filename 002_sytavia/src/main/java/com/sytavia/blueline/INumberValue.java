/*
 * A marker interface combining IValue and IComparable for numeric values. It declares no methods.
 */
package com.sytavia.blueline;

public interface INumberValue extends IValue, IComparable {

}
