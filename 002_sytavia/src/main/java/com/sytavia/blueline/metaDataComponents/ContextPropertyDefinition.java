/*
 * Properties a context definition can carry, each with its textual name, the kind of value it
 * holds and whether it takes several values. getByName resolves a name to its constant, and
 * getMessageKey derives a message key from that name. QUERY_DATABASES is the only multivalued
 * property.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Locale;

public enum ContextPropertyDefinition
{
    ITEM_CAPTION("ItemCaption", ContextPropertyType.STRING, false),
    ITEM_SUBJECT("ItemSubject", ContextPropertyType.STRING, false),
    ITEM_BODY("ItemBody", ContextPropertyType.STRING, false),
    ITEM_DATE("ItemDate", ContextPropertyType.STRING, false),
    EXPAND_CONTEXT("ExpandContext", ContextPropertyType.BOOLEAN, false),
    SQL("SQL", ContextPropertyType.STRING, false),
    QUERY_DATABASES("QueryDatabases", ContextPropertyType.DATABASE_GUIDS, true),
    MAX_HITS("MaxHits", ContextPropertyType.INTEGER, false),
    RESULT_DLG_DEF_GUID("ResultDlgDefinitionGUID", ContextPropertyType.RESULT_DLG_DEFINITION_GUID, false),
    RESULT_DLG_DEF_COL_COUNT("ResultDlgDefinitionColumnCount", ContextPropertyType.INTEGER, false),
    ITEM_LIMIT("ItemLimit", ContextPropertyType.INTEGER, false),
    DISPLAY_RESULT_DLG_DEF_GUID("DisplayResultDlgDefinitionGUID", ContextPropertyType.RESULT_DLG_DEFINITION_GUID, false),
    AS_MAIN_DOCUMENT_ONLY("AsMainDocument", ContextPropertyType.BOOLEAN, false);

    private static final String MSG_KEY_PREFIX = "CONTEXT_PROP_";

    /**
     * Exact external name, which can differ from the constant identifier: AS_MAIN_DOCUMENT_ONLY
     * uses "AsMainDocument".
     */
    private final String name;
    private final ContextPropertyType type;
    /**
     * True only for QUERY_DATABASES, whose value type is DATABASE_GUIDS.
     */
    private final boolean multivalue;

    ContextPropertyDefinition(String name, ContextPropertyType type, boolean multivalue)
    {
        this.name = name;
        this.type = type;
        this.multivalue = multivalue;
    }

    /**
     * Upper-cases the name with Locale.US so the key does not change with the default locale; e.g.
     * "ResultDlgDefinitionGUID" gives "CONTEXT_PROP_RESULTDLGDEFINITIONGUID" and "AsMainDocument"
     * gives "CONTEXT_PROP_ASMAINDOCUMENT".
     */
    public String getMessageKey()
    {
        StringBuilder key = new StringBuilder(MSG_KEY_PREFIX);
        key.append(getName().toUpperCase(Locale.US));
        return key.toString();
    }

    public String getName()
    {
        return this.name;
    }

    public ContextPropertyType getType()
    {
        return type;
    }

    public boolean isMultivalue()
    {
        return multivalue;
    }

    /**
     * Linear scan with case counting that stops at the first match; "MaxHits" gives MAX_HITS,
     * while "maxhits", an unknown name or null give null.
     */
    public static ContextPropertyDefinition getByName(String name)
    {
        ContextPropertyDefinition[] allValues = ContextPropertyDefinition.values();
        ContextPropertyDefinition property = null;
        for (int i = 0; property == null && i < allValues.length; i++)
        {
            if (allValues[i].getName().equals(name))
            {
                property = allValues[i];
            }
        }
        return property;
    }
}
