/*
 * A deprecated accessor that returns a java.io.File and may throw BlueLineException.
 */
package com.sytavia.blueline;

import java.io.File;

@Deprecated
public interface IFileReferenz {

    public abstract File getFileReferenz() throws BlueLineException;

}
