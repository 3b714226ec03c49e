package com.sytavia.blueline;

/**
 * A unified abstraction for the structural characteristic to have a name.
 * Instances can be IDescriptor or IClass.
 *
 * @see com.sytavia.blueline.metaDataComponents, IDescriptor, IClass, INamespaceAssignable
 */
public interface INameable {
    /**
     * Returns this construct's name.
     *
     * @return
     */
    public String getName();
}
