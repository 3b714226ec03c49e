package com.sytavia.blueline;

import java.util.Set;

/**
 * The Interface IClassChangeAlterations.
 */
public interface IClassChangeAlterations {

    /**
     * Gets the descriptors to be added.
     *
     * @return the descriptors to be added
     */
    Set<IDescriptor> getDescriptorsToBeAdded();

    /**
     * Gets the descriptors to be removed.
     *
     * @return the descriptors to be removed
     */
    Set<IDescriptor> getDescriptorsToBeRemoved();

    /**
     * Gets the additional items to be removed.
     *
     * @return the additional items to be removed
     */
    Set<IAdditionalItem> getAdditionalItemsToBeRemoved();
}
