/*
 * Catalogue of dialog component kinds. Each constant binds a numeric code, the interface type that
 * models it, its XML type name and, optionally, an alternative name and GUID. valueOf(int) maps a
 * code back to its constant. parseType resolves the type and GUID attribute values read from XML,
 * with a stricter rule for MASKED_EDIT.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.Logger;

public enum ComponentType
{
	
	LABEL(1, ILabel.class, "Text"),
	FRAME(2, IFrame.class, "Frame"),
	MASKED_EDIT(3, IMaskedEdit.class, "MaskedEdit", "Edit", "{FDEF2530-D4E5-11D4-86A5-000102AC7057}"),
	MULTI_VALUE_EDIT(4, IMultiValueEdit.class, "MultiValueMaskedEdit", "MultivalueEdit"),
	DATE(5, IDate.class, "Date"),
	MULTI_LINE_EDIT(6, IMultiLineEdit.class, "MultiLineEdit"),
	BUTTON(7, IButton.class, "Button"),
	SELECTION_BOX(8, ISelectionBox.class, "SelectionBox"),
	CHECK_BOX(9, ICheckBox.class, "CheckBox"),
	MULTI_VALUE_SELECTION_BOX(10, IMultiValueSelectionBox.class, "MultiValueSelectionBox", "MultivalueSelectionBox"),
	PICTURE_BOX(11, IPictureBox.class, "PictureBox"),
	FORMATTED_LABEL(12, IFormattedLabel.class, "Label"),    
	CONTROL_CONTAINER(13, IControlContainer.class, "ControlContainer"),    
	DB_RECORD_SELECTOR(14, IDBRecordSelector.class, "DBRecordSelector"),
	CATEGORY_TREE(15, ICategoryTree.class, "CategoryTree"),
	TIME_LINE(16, ITimeLineControl.class, "TimeLine"),
	RETENTION_RULE_SELECTOR(17, IRetentionRuleSelector.class, "RetentionRuleSelector"),
	TABBED_DLG(18, ITabbedDlgControl.class, "TabbedDlg"),
	CLASSIFICATION_SCHEME_VIEW(19, IClassificationSchemeView.class, "ClassificationSchemeView"),
	DOCUMENT_SELECTOR(20, IDocumentSelector.class, "DocumentSelector"),
	QUICK_SEARCH_DOCUMENT_SELECTOR(21, IQuickSearchDocumentSelector.class, "QuickSearchDocumentSelector");


	/**
	 * Uses java.util.logging with the class's string form ("class ...") as the logger name; only
	 * parseType writes to it.
	 */
	private static final Logger logger = Logger.getLogger(String.valueOf(ComponentType.class));

	public final int value;

	/**
	 * Raw Class reference to the interface for this kind, e.g. ILabel for LABEL; toString prints
	 * its simple name.
	 */
	public final Class typeInterface;

	/**
	 * Primary XML type name, matched by parseType without regard to case; LABEL uses "Text" while
	 * FORMATTED_LABEL uses "Label".
	 */
	public final String typeName;

	/**
	 * Second accepted XML name; it is null for constants built with the three-argument
	 * constructor.
	 */
	public final String alternativeTypeName;

	/**
	 * Set only for MASKED_EDIT and null for every other constant.
	 */
	public final String alternativeGUID;

	ComponentType(int type, Class typeInterface, String xmlNameValue)
	{
	    // Checked only when assertions are enabled with -ea; otherwise a bad argument passes
	    // silently.
	    assert type >= 0 && typeInterface != null && xmlNameValue != null;
		this.value = type;
		this.typeInterface = typeInterface;
		this.typeName = xmlNameValue;
		this.alternativeTypeName = null;
		this.alternativeGUID = null;
	}

	ComponentType(int type, Class typeInterface, String xmlNameValue, String alternativeXmlName)
	{
	    assert type >= 0 && typeInterface != null && xmlNameValue != null;
		this.value = type;
		this.typeInterface = typeInterface;
		this.typeName = xmlNameValue;
		this.alternativeTypeName = alternativeXmlName;
		this.alternativeGUID = null;
	}

	ComponentType(int type, Class typeInterface, String xmlNameValue, String alternativeXmlName, String alternativeGUID)
	{
	    assert type >= 0 && typeInterface != null && xmlNameValue != null;
		this.value = type;
		this.typeInterface = typeInterface;
		this.typeName = xmlNameValue;
		this.alternativeTypeName = alternativeXmlName;
		this.alternativeGUID = alternativeGUID;
	}

	public boolean hasAlternativeXmlName()
	{
		return this.alternativeTypeName != null;
	}

	public boolean hasAlternativeGUID()
	{
		return this.alternativeGUID != null;
	}


	/**
	 * Scans in declaration order and returns the first constant whose code matches, or null. Codes
	 * run from 1 to 21, so 0 gives null and 7 gives BUTTON.
	 */
	public static ComponentType valueOf(int typeValue)
	{
		ComponentType componentType = null;
		Iterator<ComponentType> compTypesIterator = Arrays.asList(ComponentType.values()).iterator();
		while (compTypesIterator.hasNext() && componentType == null) {
			ComponentType compType = compTypesIterator.next();
			if (compType.value == typeValue)
			{
				componentType = compType;
			}
		}
		return componentType;
	}

	public static ComponentType parseType(String typeAttributeValue, String guidAttributeValue)
	{
	    // A missing type attribute is logged as a warning and yields null before any matching is
	    // tried.
	    if (typeAttributeValue == null) {
            logger.warning("Cannot parse component type because value is null");
	        return null;
	    }
        ComponentType componentType = null;
        Iterator<ComponentType> compTypesIterator = Arrays.asList(ComponentType.values()).iterator();
        while (compTypesIterator.hasNext() && componentType == null) {
            ComponentType compType = compTypesIterator.next();
            // For MASKED_EDIT, the alternative name "Edit" is compared without regard to case, but
            // the GUID must equal alternativeGUID exactly, with case counting. A null GUID never
            // matches, since equals(null) is false.
            if (compType == MASKED_EDIT)
            {
                // the alternative name only counts together with the matching GUID
                if (MASKED_EDIT.typeName.equalsIgnoreCase(typeAttributeValue)
                    || (MASKED_EDIT.alternativeTypeName.equalsIgnoreCase(typeAttributeValue) && MASKED_EDIT.alternativeGUID.equals(guidAttributeValue))) {
                    componentType = MASKED_EDIT;
                }
            }
            else
            {
                // The primary name is compared without regard to case but the alternative name
                // with case, so "MultivalueEdit" gives MULTI_VALUE_EDIT while "multivalueedit"
                // gives null. The GUID is ignored here.
                if (compType.typeName.equalsIgnoreCase(typeAttributeValue)
                    || (compType.hasAlternativeXmlName() && compType.alternativeTypeName.equals(typeAttributeValue))) {
                        componentType = compType;
                }
            }
        }
        // Null when nothing matched, e.g. "Edit" with a different GUID.
        return componentType;
	}

	/**
	 * Debug form listing the constant name, code, interface simple name, XML name and alternative
	 * name; the GUID is left out.
	 */
	public String toString()
	{
		return "ComponentType[type=" + name() + ", value=" + value + ", interface=" + typeInterface.getSimpleName() + ", name=" + typeName
				+ ", alternativeName=" + alternativeTypeName + ']';
	}
}
