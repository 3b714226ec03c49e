/*
 * Read-only view of a descriptor profile: its ID, its name, its descriptor IDs and the IDs of
 * further profiles.
 */
package com.sytavia.blueline;

/**
 * IDescriptorProfile.
 */
public interface IDescriptorProfile {

    String getID();

    String getName();

    String[] getDescriptorIDs();

    String[] getDescriptorProfileIDs();

    String getFullyQualifiedName() throws BlueLineException;
}
