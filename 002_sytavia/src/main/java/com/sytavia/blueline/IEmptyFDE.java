package com.sytavia.blueline;

/**
 * Adds no members, so it only serves to tell this kind of IFDE apart by type.
 */
public interface IEmptyFDE extends IFDE {
    // The class is derived from IFDE.
    // There are no additional methods / definitions.
}
