/*
 * A deprecated single accessor that returns a format string.
 */
package com.sytavia.blueline;

@Deprecated
public interface IFormatString {

    public String getFormatString();

}
