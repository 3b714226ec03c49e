/*
 * Read-only auto-archive settings of a directory type: an on flag, a target archive class, a
 * document-date choice, and a descriptor definition ID for each file property.
 */
package com.sytavia.blueline.compoundentities;

public interface IAutoArchiveSettings {

    boolean isAutoArchiveEnabled();

    String getArchiveClassID();

    boolean isUseFileCreationTimeAsDocumentDate();

    String getDescriptorDefinitionID(FileProperty fileProperty);
}
