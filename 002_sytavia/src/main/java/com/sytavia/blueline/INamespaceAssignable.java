package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.INamespace;

/**
 * A unified abstraction for structural constructs that are assigned to a namespace.
 * Instances can be IDescriptor or IClass.
 *
 * @see com.sytavia.blueline.metaDataComponents, IDescriptor, IClass, INameable
 */
public interface INamespaceAssignable extends INameable {

    /**
     * Returns the namespace in which this construct is assigned.
     *
     * @return
     */
    public INamespace getNamespace();

    /**
     * Returns the fullyQualifiedName of this object
     *
     * @return
     */
    public String getFullyQualifiedName();

}
