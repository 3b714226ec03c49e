/*
 * Read-only directory definition: its ID and names, its node tree, and the default document
 * threshold and hit-limit settings.
 */
package com.sytavia.blueline.compoundentities;

public interface IDirectoryDefinition
{
    String getID();

    String getName();

    String getFullyQualifiedName();

    IDirectoryNodes getNodes();

    int getDocumentThreshold();

    ThresholdAction getDocumentThresholdAction();
    
    int getElementHitLimit();
    
    int getElementHitLimitThreshold();
}
