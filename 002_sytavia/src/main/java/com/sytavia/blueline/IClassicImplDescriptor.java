/*
 * Deprecated descriptor type that only adds a classic ID to IDescriptor.
 */
package com.sytavia.blueline;

/**
 * IClassicImplDescriptor.
 */
@Deprecated
public interface IClassicImplDescriptor extends IDescriptor {

    String getClassicID();
}
