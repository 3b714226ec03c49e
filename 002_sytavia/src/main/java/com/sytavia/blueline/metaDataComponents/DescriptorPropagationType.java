package com.sytavia.blueline.metaDataComponents;

/**
 * INITIAL_NO_OVERWRITE and INITIAL differ only when ids clash: the first keeps the existing
 * overlay descriptor, the second lets the last source overwrite it. There are no explicit codes,
 * so ordinals follow the declaration order.
 */
public enum DescriptorPropagationType {

    // document and folder classes have an OVERLAY attached denoting additional descriptors
    // resulting in overlay descriptors being displayed in the GUI

    // this behaviour can be manipulated by each archive and folder class with this attribute

    // NONE means: no descriptor propagation is started from this class

    NONE,

    // this means that a descriptor from an implicitly related source shall only
    // be stored in the corresponding OVERLAY in case the target OVERLAY does not currently
    // contain an overlay descriptor having the same id

    INITIAL_NO_OVERWRITE,

    // the overlay of a document or folder is initialized by values from implicitly related sources
    // in case descriptors from different sources do have the same id, the last source wins
    // this mode affects only initial propagation

    INITIAL,

    // permanent propagation

    // descriptor propagation is performed in two different ways here:
    // 1. Descriptor registration: all related objects are registered for changed descriptors
    // 2. Descriptor update: when an overlay descriptor has changed, all registered objects will try
    //    to add the new/modified descriptors to the objects (overwriting what has currently been
    //    there if the ids match)

    SYNCHRONIZED

}
