/*
 * Value kinds a context property can hold: string, integer, boolean, result dialog definition
 * GUID, or database GUIDs.
 */
package com.sytavia.blueline.metaDataComponents;

public enum ContextPropertyType
{
    STRING, INTEGER, BOOLEAN, RESULT_DLG_DEFINITION_GUID, DATABASE_GUIDS;
}
