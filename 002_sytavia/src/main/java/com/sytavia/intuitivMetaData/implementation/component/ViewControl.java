/*
 * Builds a control model from one control element of an XML layout. The constructors let the
 * superclass read the element first, then initFields reads flags from element attributes and typed
 * settings from the additionalProperties map, working out enabled, read-only and write-protected
 * together. Helper parsers turn property strings into ints, booleans, colors, fonts and control
 * mappings; on bad input they fall back to a default and log it. The value type, data type and
 * value length are reported only for folder-attribute controls, and the two type translations
 * cache their last result. A static factory reads the ControlType attribute and GUID, resolves a
 * ComponentType, and constructs the matching concrete component class, or returns null when no
 * class fits.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.BuddyControlMode;
import com.sytavia.blueline.metaDataComponents.ComponentAppearance;
import com.sytavia.blueline.metaDataComponents.ComponentBackStyle;
import com.sytavia.blueline.metaDataComponents.ComponentBorderStyle;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.ControlReferenceType;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IControl;
import com.sytavia.blueline.metaDataComponents.IControlMapping;
import com.sytavia.blueline.metaDataComponents.IFont;
import com.sytavia.blueline.metaDataComponents.IStaticComponent;
import com.sytavia.blueline.metaDataComponents.ValueSource;
import com.sytavia.blueline.metaDataComponents.ValueTransferMode;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaDataBasic;

import de.sst.tools.BluelineUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <code>ViewControl.java</code> class represents base class for all other controls in intuitiv layouts
<pre>
<Label>etc.
 * <Control Type="2" GUID="" Name="" Usage="" Order="0" Length="0" TempLength="0" MinLength="0" MaxLength="16333" Column="2"
  Row="4" Top="21" Left="9" Width="131" Height="17" AutoMode="4" Visible="1" TabStop="1" ControlType="0" ParentID="2"
  Required="0" ReadOnly="0" ProposalFilter="1" ShowProposals="0" Appearance="2" MinimumInputLength="3"
  MinimumProposalFilterLength="3" BuddyControlMode="0" />
 * </pre>
 */
public class ViewControl extends Component implements IControl
{

	/**
	 * Both loggers come from the same getLog call: logger serves the component factory, LOG the
	 * parsing helpers.
	 */
	private static final Log							logger										= BluelineUtils.getLog(ViewControl.class); 
	private static final String							FAILED_TO_PARSE_INTEGER_VALUE_FOR			= "Failed to parse integer value for ";
	private boolean										mandatory;
	private boolean										visible;
	private boolean										multivalue;
	private boolean										readOnly;
	/**
	 * Set only when an Enabled property is present, and then it keeps the original ReadOnly
	 * attribute while readOnly is recomputed from Enabled; otherwise false.
	 */
	private boolean										writeProtected;
	/**
	 * Starts true so that the element-free constructor, which skips initFields, yields an enabled
	 * control.
	 */
	private boolean										enabled										= true;
	/**
	 * defaultValue holds the single DefaultValue property; defaultValues keeps the raw
	 * DefaultValues string, which getDefaultValues splits on each call.
	 */
	private String										defaultValue;
	private String										defaultValues;
	/**
	 * These stay null when their properties are absent or unparsable, unlike the int fields, which
	 * fall back to 0.
	 */
	private Integer										minimumFulltextRelevance;
	private Integer										maximumFulltextDistance;
	/**
	 * Set from the UserDataSource property; only the exact text PrimaryParent selects
	 * PRIMARY_PARENT.
	 */
	private ValueSource									valueSource;
	public static final String							ATTRB_READONLY								= "ReadOnly";
	private String										name;
	/**
	 * Element tag names; initFields turns the first nested element named by TAG_STATIC into the
	 * static label.
	 */
	public static final String							TAG											= "Control";
	public static final String							TAG_EXTERNAL_CONTROL						= "ExternalControl";
	public static final String							TAG_SINGLE_KEY_CHANGE						= "SingleKeyChangeControl";
	public static final String							ATTRB_MAND									= "Required";	// (0/1)
	/**
	 * The ControlType attribute has two uses: initType and createComponentInstance parse it into a
	 * ComponentType, and initFields compares it with VALUE_MULTIV to set multivalue.
	 */
	public static final String							ATTRB_MULTIV								= "ControlType";
	public static final String							VALUE_MULTIV								= ComponentType.MULTI_VALUE_EDIT.typeName;
	public static final String							ATTRB_VISIBLE								= "Visible";
																											// (0/1)
	public static final String							TAG_STATIC									= "Static";
	public static final String							ATTRB_TOOLTIPTEXT							= "ToolTipText";
	public static final String							ATTRB_KEEPVALUES							= "KeepValues";
																											// (0/1)
	public static final String							ATTRB_CONTROLGUID							= "GUID";

	/**
	 * The keys below name entries in additionalProperties, not XML attributes; only some of them
	 * are read in this class.
	 */
	public static final String							PROPERTY_ENABLED							= "Enabled";
	public static final String							ATTRB_OPERATOR								= "Operator";

	public static final String							ATTRB_RELATIONSHIP_OPERATOR					= "RelationshipOperator";

	public static final String							PROPERTY_USER_DATA_TYPE						= "UserDataType";
	public static final String							VALUE_USER_DATA_TYPE_FOLDER					= "ItaFolderAttribute";
	public static final String							VALUE_USER_DATA_TYPE_INTERNAL_DESC			= "InternalDescriptor";

	public static final String							PROPERTY_APPEARANCE							= "Appearance";
	public static final String							PROPERTY_APPLY_FILTERS_TO_ALL_COLUMNS		= "ApplyFiltersToAllColumns";
	public static final String							PROPERTY_AUTO_NUMERATE						= "AutoNumerate";
	public static final String							PROPERTY_AUTO_NUMERATE_DELIMITER			= "AutoNumerateDelimiter";
	public static final String							PROPERTY_AUTO_EXECUTE_QUERY					= "AutoExecuteQuery";
	public static final String							PROPERTY_AUTO_APPLY_SINGLE_RESULT			= "AutoApplySingleResult";
	public static final String							PROPERTY_AUTO_SIZE							= "AutoSize";
	public static final String							PROPERTY_BACKCOLOR							= "BackColor";
	public static final String							PROPERTY_BACKSTYLE							= "BackStyle";
	public static final String							PROPERTY_BORDERSTYLE						= "BorderStyle";
	public static final String							PROPERTY_BUDDY_CONTROL						= "BuddyControl";
	public static final String							PROPERTY_BUDDY_CONTROL_MODE					= "BuddyControlMode";
	public static final String							PROPERTY_CAPTION							= "Caption";
	public static final String							PROPERTY_RESOLVABLE_CAPTION					= "ResolvableCaption";
	public static final String							PROPERTY_CHECK_BOXES						= "CheckBoxes";
	public static final String							PROPERTY_CLASSIFICATION_SCHEME				= "ClassificationScheme";
	public static final String							PROPERTY_CODE_DELIMITER						= "CodeDelimiter";
	public static final String							PROPERTY_CODE_EDIT_WIDTH					= "CodeEditWidth";
	/**
	 * The compact-mode key is defined in two spellings, one with a space and one without.
	 */
	public static final String							PROPERTY_COMPACT_MODE						= "Compact Mode";
	public static final String							PROPERTY_COMPACT_MODE2						= "CompactMode";
	public static final String							PROPERTY_CONNECTION_STRING					= "Connection String";
	public static final String							PROPERTY_CONTROL_POS						= "ControlPos";
	public static final String							PROPERTY_CONTROL_SIZE						= "ControlSize";
	public static final String							PROPERTY_CUSTOM_ICON						= "CUSTOMICON";
	public static final String							PROPERTY_DATA_MUST_MATCH					= "DataMustMatch";
	public static final String							PROPERTY_DATA_TYPE							= "DataType";
	public static final String							PROPERTY_DB_CONNECTION_ID					= "DBConnectionID";
	public static final String							PROPERTY_DB_RECORDSET_ID					= "DBRecordsetID";
	public static final String							PROPERTY_DEFAULT_VALUE						= "DefaultValue";
	public static final String							PROPERTY_DEFAULT_VALUES						= "DefaultValues";
	public static final String							PROPERTY_DIALOG_CAPTION						= "Dialog Caption";
	public static final String							PROPERTY_DIALOGCAPTION						= "DialogCaption";
	public static final String							PROPERTY_DISPLAYTEXTCOLOR					= "DisplayTextColor";
	public static final String							PROPERTY_DISPLAYNAME						= "DisplayName";
	public static final String							PROPERTY_DISPLAYNAMECAPTION					= "DisplayNameCaption";
	public static final String							PROPERTY_DISPLAYNAMECOMPACTEDIT				= "DisplayNameCompactEdit";
	public static final String							PROPERTY_EDIT_MODE							= "EditMode";
	public static final String							PROPERTY_FONTCHARSET						= "FontCharset";
	public static final String							PROPERTY_FONTITALIC							= "FontItalic";
	public static final String							PROPERTY_FONTNAME							= "FontName";
	public static final String							PROPERTY_FONTSIZE							= "FontSize";
	public static final String							PROPERTY_FONTSTRIKETHROUGH					= "FontStrikethrough";
	public static final String							PROPERTY_FONTUNDERLINE						= "FontUnderline";
	public static final String							PROPERTY_FONTWEIGHT							= "FontWeight";
	public static final String							PROPERTY_FORECOLOR							= "ForeColor";
	public static final String							PROPERTY_FILLCOLOR							= "FillColor";
	public static final String							PROPERTY_HIGHLIGHTCOLOR						= "HighlightColor";
	public static final String							PROPERTY_HIGHLIGHTTEXTCOLOR					= "HighlightTextColor";
	public static final String							PROPERTY_HORZALIGN							= "HorzAlign";
	public static final String							PROPERTY_ID_COLUMN_NAME						= "IDColumnName";
	public static final String							PROPERTY_IGNORE_ROOT_ITEM					= "IgnoreRootItem";
	public static final String							PROPERTY_ITEM_TABLE							= "Item Table";
	public static final String							PROPERTY_JDBC_CONNECTION_STRING				= "JDBC Connection String";
	public static final String							PROPERTY_JDBC_USERNAME						= "JDBC User";
	public static final String							PROPERTY_JDBC_P						 		= "JDBC Pwd";
	public static final String							PROPERTY_KEY_FIELD							= "Key Field";
	public static final String							PROPERTY_LABEL_TEXT							= "LabelText";
	public static final String							PROPERTY_LABEL_COLOR						= "LabelColor";
	public static final String							PROPERTY_MAX_ROW_COUNT						= "MaxRowCount";
	public static final String							PROPERTY_MAXIMUM_FULLTEXT_DISTANCE			= "MaximumFulltextDistance";
	public static final String							PROPERTY_MINIMUM_FULLTEXT_RELEVANCE			= "MinimumFulltextRelevance";
	public static final String							PROPERTY_MINIMUM_INPUT_LENGTH				= "MinimumInputLength";
	public static final String							PROPERTY_MINIMUM_PROPOSAL_FILTER_LENGTH		= "MinimumProposalFilterLength";
	public static final String							PROPERTY_MULTI_SELECT						= "MultiSelect";
	public static final String							PROPERTY_NAME_COLUMN_NAME					= "NameColumnName";
	public static final String							PROPERTY_ORDERBY							= "OrderBy";
	public static final String							PROPERTY_PARENT_ID_COLUMN_NAME 				= "ParentIDColumnName";
	public static final String							PROPERTY_PATH_SEPARATOR						= "Path Separator";
	public static final String							PROPERTY_POSITION_COLUMN_NAME				= "PositionColumnName";
	public static final String							PROPERTY_PROPOSAL_FILTER					= "ProposalFilter";
	public static final String							PROPERTY_QUERY_DLG_DEFINITION_CLASS			= "QueryDlgDefinitionClass";
	public static final String							PROPERTY_QUERY_DLG_DEFINITION_TYPE			= "QueryDlgDefinitionType";
	public static final String							PROPERTY_QUICK_SEARCH_DEFINITION_GUID		= "QuickSearchDefinitionGUID";
	public static final String							PROPERTY_RETENTION_BASE_DATE				= "RetentionBaseDate";
	public static final String							PROPERTY_SELECT_FILTER						= "SelectFilter";
	public static final String							PROPERTY_SELECTION_SUMMARY_MAX_ROW_COUNT	= "SelectionSummaryMaxRowCount";
	public static final String							PROPERTY_SELECTION_SUMMARY_MODE				= "SelectionSummaryMode";
	public static final String							PROPERTY_SHORT_NAME_COLUMN_NAME				= "ShortNameColumnName";
	public static final String							PROPERTY_SHOW_CATEGORY_ID					= "ShowCategoryID";
	public static final String							PROPERTY_SHOW_CATEGORY_SHORT_NAME			= "ShowCategoryShortName";
	public static final String							PROPERTY_SHOW_CODE							= "ShowCode";
	public static final String							PROPERTY_SHOW_CODE_EDIT						= "ShowCodeEdit";
	public static final String							PROPERTY_SHOW_COMPACT_EDIT					= "ShowCompactEdit";
	public static final String							PROPERTY_SHOW_SELECTION_SUMMARY				= "ShowSelectionSummary";
	public static final String							PROPERTY_SHOW_SELECTION_SUMMARY_ON_DIALOG	= "ShowSelectionSummaryOnDialog";
	public static final String							PROPERTY_SHOW_EDIT							= "ShowEdit";
	public static final String							PROPERTY_SHOW_PROPOSALS						= "ShowProposals";
	public static final String							PROPERTY_SORTED								= "Sort";
	public static final String							PROPERTY_SORT_FIELD							= "SortField";
	public static final String							PROPERTY_SORT_FIELD_ORDER					= "SortFieldOrder";
	public static final String							PROPERTY_SQL_QUERY							= "SQL Query";
	public static final String							PROPERTY_START_ITEM_TABLE					= "Start Item Table";
	public static final String							PROPERTY_START_ID							= "StartId";
	public static final String							PROPERTY_START_NODE							= "StartNode";
	public static final String							PROPERTY_USE_AMBIENT_BACK_COLOR				= "UseAmbientBackColor";
	public static final String							PROPERTY_USE_AMBIENT_FORE_COLOR				= "UseAmbientForeColor";
	public static final String							PROPERTY_USE_PATH							= "Use Path";
	public static final String							PROPERTY_RANGEMARKERCOLOR					= "RangeMarkerColor";
	public static final String							PROPERTY_RESET_BUTTON_VISIBLE				= "ResetButtonVisible";
	public static final String							PROPERTY_TABSTOP							= "TabStop";
	public static final String							PROPERTY_TODAYMARKERCOLOR					= "TodayMarkerColor";
	public static final String							PROPERTY_USE_CHECKBOXES						= "UseCheckboxes";
	public static final String							PROPERTY_VALUE_LENGTH						= "ValueLength";
	public static final String							PROPERTY_VALUE_TYPE							= "ValueType";
	public static final String							PROPERTY_VALUELIST_DISPLAY_COL				= "ValueListDisplayCol";
	public static final String							PROPERTY_VALUELIST_FILTER_STRING			= "ValueListFilterString";
	public static final String							PROPERTY_VALUELIST_ID						= "ValueListID";
	public static final String							PROPERTY_VALUELIST_INDEX_COL				= "ValueListIndexCol";
	public static final String							PROPERTY_ZOOMMODE							= "ZoomMode";
	public static final String							PROPERTY_FILTER_OPERATOR					= "FilterOperator";
	public static final String							PROPERTY_ALWAYS_SHOW_FILTER					= "AlwaysShowFilter";
	/**
	 * Label built from the first Static element found under the control, or null when there is
	 * none.
	 */
	private StaticComponent								staticComponent;
	private String										tooltipText;
	/**
	 * These initial values, keepValues false and tabstop true, are what the element-free
	 * constructor leaves in place.
	 */
	private boolean										keepValues									= false;
	private boolean										tabstop										= true;
	private boolean										retentionBaseDate;
	/**
	 * Decides how getGUID is exposed: ItaFolderAttribute routes it to getFolderAttribute and the
	 * type getters, InternalDescriptor to getInternalDescriptorName, and anything else, including
	 * null, to getDescriptorID.
	 */
	private String										userDataType;
	private String										controlGUID;
	/**
	 * Raw codes from the DataType, ValueType and ValueLength properties, 0 when missing; the
	 * getters report them only for folder-attribute controls.
	 */
	private int											dataType;
	private int											valueType;
	private int											valueLength;
	// cache of the last translated value type and data type
	private int											lastValueType								= -2;
	private int											lastDataType								= -2;
	private int											lastValueTypeTranslation					= -2;
	private int											lastDataTypeTranslation						= -2;
	private static final Log							LOG											= BluelineUtils.getLog(ViewControl.class);
	private String										operator;
	private int											proposalFilter;
	private boolean										showProposals;
	private int											relationshipOperator;
	private int											minimumInputLength;
	private int											minimumProposalFilterLength;
	/**
	 * Input codes of the DataType property as matched by
	 * translateEvitaDataTypeToDescriptorDataType; DT_TEXT and DT_LONGTEXT have no case there and
	 * take the default.
	 */
	private static final int							DT_SHORT									= 0;
	private static final int							DT_LONG										= 1;
	private static final int							DT_LONGLONG									= 2;
	private static final int							DT_USHORT									= 3;
	private static final int							DT_ULONG									= 4;
	private static final int							DT_ULONGLONG								= 5;
	private static final int							DT_FLOAT									= 6;
	private static final int							DT_DOUBLE									= 7;
	private static final int							DT_CHAR										= 8;
	private static final int							DT_BOOLEAN									= 9;
	private static final int							DT_WCHAR									= 10;
	private static final int							DT_OCTET									= 11;
	private static final int							DT_STRING									= 12;
	private static final int							DT_WSTRING									= 13;
	private static final int							DT_DATETIME									= 14;
	private static final int							DT_TIME										= 15;
	private static final int							DT_DATE										= 16;
	private static final int							DT_BINARY									= 17;
	private static final int							DT_TEXT										= 18;
	private static final int							DT_LONGTEXT									= 19;

	/**
	 * Input codes of the ValueType property as matched by
	 * translateEvitaValueTypetoDescriptorFormatType, one case per constant.
	 */
	private static final int							VT_FREE										= 0;
	private static final int							VT_NUMBER									= 1;
	private static final int							VT_NUMBERLEADINGZERO						= 2;
	private static final int							VT_ITADATE									= 3;
	private static final int							VT_ALPHA									= 4;
	private static final int							VT_ALPHAUPPERCASE							= 5;
	private static final int							VT_ALPHALOWERCASE							= 6;
	private static final int							VT_ALPHANUMUPPERCASE						= 7;
	private static final int							VT_ALPHANUMLOWERCASE						= 8;
	private static final int							VT_ALPHANUM									= 9;
	private static final int							VT_ANY										= 10;
	private static final int							VT_ANYUPPERCASE								= 11;
	private static final int							VT_ANYLOWERCASE								= 12;
	private static final int							VT_DIGIT									= 13;
	private static final int							VT_DIGITLEADINGZERO							= 14;
	private static final int							VT_CURRENCY									= 15;
	private static final int							VT_WFDATETIME								= 16;
	private static final int							VT_SIGNEDNUMBERLEADINGZERO					= 17;
	private static final int							VT_SIGNEDDIGITLEADINGZERO					= 18;
	private static final int							VT_SIGNEDCURRENCY							= 19;
	private static final int							VT_BINARY									= 20;

	/**
	 * Raw LabelText property; getLabelText(ISession) passes it to getTranslation under the
	 * LabelText key.
	 */
	private String										labelText;
	private IColor										labelColor;

	/**
	 * Both protected constructors let the superclass handle the element and type first, then fill
	 * this class's fields from the same element through initFields.
	 */
	protected ViewControl(Element elem, ComponentType type, ViewWrapper view, String serverKey)
	{
		super(elem, type);
		initFields(elem, view, serverKey);
	}

	protected ViewControl(Element elem, int type,ViewWrapper view, String serverKey)
	{
		super(elem, type);
		initFields(elem, view, serverKey);
	}

	/**
	 * Must run after the superclass constructor, because it reads additionalProperties, which this
	 * class never assigns itself.
	 */
	private void initFields(Element elem, ViewWrapper view, String serverKey)
	{
		// Visible defaults to true: only the exact text 0 hides the control, so a missing
		// attribute leaves it visible. Required, ReadOnly and KeepValues, by contrast, need
		// exactly 1.
		visible = !"0".equalsIgnoreCase(BluelineUtils.getAttribute(elem, ATTRB_VISIBLE));
		mandatory = "1".equalsIgnoreCase(BluelineUtils.getAttribute(elem, ATTRB_MAND));
		// Multi-value is detected by comparing ControlType with the multi-value edit type name,
		// ignoring case.
		multivalue = VALUE_MULTIV.equalsIgnoreCase(BluelineUtils.getAttribute(elem, ATTRB_MULTIV));
		readOnly = "1".equals(BluelineUtils.getAttribute(elem, ATTRB_READONLY));
		name = BluelineUtils.getAttribute(elem, "Name");
		tooltipText = BluelineUtils.getAttribute(elem, ATTRB_TOOLTIPTEXT);
		keepValues = "1".equals(BluelineUtils.getAttribute(elem, ATTRB_KEEPVALUES));
		controlGUID = BluelineUtils.getAttribute(elem, ATTRB_CONTROLGUID);
		operator = BluelineUtils.getAttribute(elem, ATTRB_OPERATOR);
		// A blank Operator is stored as null, the same as in setOperator, so callers only need to
		// test for null.
		if (operator != null && operator.trim().length() == 0)
		{
			operator = null;
		}
		// RelationshipOperator comes from an element attribute, not from additionalProperties;
		// missing or non-numeric text gives 0.
		relationshipOperator = parseIntValue(BluelineUtils.getAttribute(elem, ATTRB_RELATIONSHIP_OPERATOR));
			
		// getElementsByTagName searches all descendants, so a Static element nested more deeply
		// still counts; only the first one in document order is used.
		NodeList list = elem.getElementsByTagName(TAG_STATIC);
		if (list.getLength() > 0)
		{
			staticComponent = new Label((Element) list.item(0), view);
		}
		userDataType = additionalProperties.get(PROPERTY_USER_DATA_TYPE);
		// Int properties default to 0 when absent; unparsable text is logged and also gives 0.
		dataType = parseInt(PROPERTY_DATA_TYPE);
		valueType = parseInt(PROPERTY_VALUE_TYPE);
		valueLength = parseInt(PROPERTY_VALUE_LENGTH);
		retentionBaseDate = parseBoolean(PROPERTY_RETENTION_BASE_DATE);
		proposalFilter = parseInt(PROPERTY_PROPOSAL_FILTER);
		showProposals = parseBoolean(PROPERTY_SHOW_PROPOSALS);
		defaultValue = additionalProperties.get(PROPERTY_DEFAULT_VALUE);
		// An empty DefaultValue is turned into null here and back into an empty string further
		// down, so after initFields defaultValue is never null.
		if ("".equals(defaultValue))
		{
			defaultValue = null;
		}
		defaultValues = additionalProperties.get(PROPERTY_DEFAULT_VALUES);
		minimumInputLength = parseInt(PROPERTY_MINIMUM_INPUT_LENGTH);
		minimumProposalFilterLength = parseInt(PROPERTY_MINIMUM_PROPOSAL_FILTER_LENGTH);
		labelText = additionalProperties.get(PROPERTY_LABEL_TEXT);
		// Always constructed, passing the raw LabelColor string, which may be null, together with
		// the server key.
		labelColor = new ColorDescriptor(additionalProperties.get(PROPERTY_LABEL_COLOR), serverKey);
		
		if (defaultValue == null)
		{
			defaultValue = "";
		}
		
		// Enabled, when present, overrides ReadOnly. Example: ReadOnly=1 and Enabled=1 give
		// enabled true, writeProtected true, readOnly false. With Enabled blank or missing,
		// ReadOnly=1 gives enabled false, readOnly true and writeProtected false.
		String enabledString = additionalProperties.get(ViewControl.PROPERTY_ENABLED);
		String tabstopString = additionalProperties.get(ViewControl.PROPERTY_TABSTOP);
		if (enabledString != null && enabledString.trim().length() > 0)
		{
			enabled = getBooleanValue(enabledString, !readOnly);
			writeProtected = readOnly;
			readOnly = !enabled;
		}
		else
		{
			enabled = !readOnly;
			writeProtected = false;
		}
		// Passing null as the default keeps these Integer fields null when unset, so callers can
		// tell a missing value from 0.
		minimumFulltextRelevance = parseInteger(ViewControl.PROPERTY_MINIMUM_FULLTEXT_RELEVANCE, null);
		maximumFulltextDistance = parseInteger(ViewControl.PROPERTY_MAXIMUM_FULLTEXT_DISTANCE, null);
		// TabStop defaults to true when it is missing or blank.
		tabstop = getBooleanValue(tabstopString, true);
		valueSource = parseValueSource(additionalProperties.get("UserDataSource"));
	}
	
	/**
	 * Derives the type from the element's ControlType and GUID attributes before construction;
	 * initType throws MetaDataException when no type matches, which aborts construction.
	 */
	public ViewControl(Element elem, ViewWrapper view, String serverKey)
	{
		this(elem, initType(elem), view, serverKey);
	}

	/**
	 * Builds a control without an element. initFields is not run, so enabled and tabstop stay
	 * true, defaultValue, operator, valueSource and labelColor stay null, and the int fields stay
	 * 0.
	 */
	public ViewControl(int type, String guid, String name, Point location, Dimension size, boolean mandatory,
			boolean visible, boolean readOnly)
	{
		super(type, guid, location, size);
		this.name = name;
		this.mandatory = mandatory;
		this.visible = visible;
		this.readOnly = readOnly;
	}

	@Override
	public boolean isMandatory()
	{
		return mandatory;
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	@Override
	public boolean isMultiValue()
	{
		return multivalue;
	}

	/**
	 * Lets subclasses or package code replace the multi-value flag derived from ControlType.
	 */
	protected void setMultivalue(boolean multivalue)
	{
		this.multivalue = multivalue;
	}

	/**
	 * Uses the simple name of the interface class bound to the component type; toString prints it
	 * first.
	 */
	public String getControlType()
	{
		return type.typeInterface.getSimpleName();
	}

	@Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder(getControlType() + " Control GUID: ");
		buf.append(getGUID()).append(" name: ").append(name).append(" multiv: ").append(multivalue).append(" mand: ")
				.append(mandatory).append(" visible: ").append(visible);
		// The second line, with the static label's text and GUID, is added only when a Static
		// element was parsed.
		if (staticComponent != null)
		{
			buf.append("\n   contains static label: ").append(staticComponent.getLabel()).append(" guid: ")
					.append(staticComponent.getGUID());
		}
		return buf.toString();
	}

	/**
	 * Gives UserData to the superclass as the GUID attribute name; the separate GUID attribute is
	 * kept in controlGUID, so the two values can differ.
	 */
	@Override
	protected String getGUIDAttrName()
	{
		return "UserData";
	}

	public String getName()
	{
		return name;
	}

	@Override
	public IStaticComponent getStatic()
	{
		return staticComponent;
	}

	@Override
	public boolean isReadOnly()
	{
		return readOnly;
	}

	/**
	 * Returns getGUID only for ordinary descriptor controls: a folder or internal-descriptor user
	 * data type, or a null or blank GUID, gives null. A null userDataType counts as neither
	 * special type.
	 */
	@Override
	public String getDescriptorID()
	{
		return (!VALUE_USER_DATA_TYPE_FOLDER.equalsIgnoreCase(userDataType)
				&& !VALUE_USER_DATA_TYPE_INTERNAL_DESC.equalsIgnoreCase(userDataType) && getGUID() != null && getGUID()
				.trim().length() != 0) ? getGUID() : null;
	}

	/**
	 * For any userDataType, at most one of getFolderAttribute, getInternalDescriptorName and
	 * getDescriptorID returns the GUID; the other two return null.
	 */
	@Override
	public String getFolderAttribute()
	{
		return (userDataType != null && userDataType.equalsIgnoreCase(VALUE_USER_DATA_TYPE_FOLDER)) ? getGUID() : null;
	}

	@Override
	public String getInternalDescriptorName()
	{
		return (userDataType != null && userDataType.equalsIgnoreCase(VALUE_USER_DATA_TYPE_INTERNAL_DESC)) ? getGUID()
				: null;
	}

	public String getToolTipText()
	{
		return tooltipText;
	}

	/**
	 * Looks up a session-specific text under the ToolTipText key through getTranslation, passing
	 * the stored tooltip along as the untranslated value.
	 */
	public String getToolTipText(ISession session)
	{
		return getTranslation(session, ATTRB_TOOLTIPTEXT, tooltipText);
	}

	/**
	 * Static so that it can run in the constructor call before super; unlike
	 * createComponentInstance, it throws when parseType returns null.
	 */
	public static ComponentType initType(Element elem)
	{
		String type = BluelineUtils.getAttribute(elem, ViewControl.ATTRB_MULTIV);
		String guid = BluelineUtils.getAttribute(elem, ATTRB_CONTROLGUID);
		ComponentType parsedType = ComponentType.parseType(type, guid);
		if (parsedType == null)
		{
			throw new MetaDataException("Could not find component type for control type value '" + type + '\'');
		}
		return parsedType;
	}

	/**
	 * Decodes a numeric color property byte by byte: the lowest byte is red, then green, then
	 * blue, then a flag byte. Example: 33023 gives r 255, g 128, b 0 and flag 0, so
	 * Color(255,128,0). Missing, blank or unparsable text leaves longVal at -2 and returns black.
	 */
	protected Color windowsColorToRGB(String property)
	{
		Color color = Color.BLACK;
		long longVal = -2;
		try
		{
			String value = additionalProperties.get(property);
			if (value != null && value.trim().length() > 0)
			{
				longVal = new Long(value).longValue();
			}
		}
		catch (Exception e)
		{
			LOG.info("Failed to parse long value for " + property + ": " + e);
		}
		// -1 passes this guard, but its remainder is -1, so the Color constructor throws; the
		// catch logs that and black is returned.
		if (longVal > -2)
		{
			int r = (int) (longVal % 256);
			longVal /= 256;
			int g = (int) (longVal % 256);
			longVal /= 256;
			int b = (int) (longVal % 256);
			longVal /= 256;
			// A flag byte of 128 skips the constructor and returns black here, while
			// windowsColorToRGB2 returns its fixed light color.
			int idf = (int) (longVal % 256);
			if (idf != 128) // idf=128:use default color
			{
				try
				{
					color = new Color(r, g, b);
				}
				catch (Exception e)
				{
					LOG.info("Failed to parse color value for " + property + ": " + e);
				}
			}
		}
		return color;
	}

	/**
	 * Same decoding as windowsColorToRGB with two differences. There is no blank check, so a
	 * missing property reaches new Long(null), which throws NumberFormatException, is logged, and
	 * yields black. A flag byte of 128 gives the fixed color instead of black: for example,
	 * 2147483653 decodes to r 5, g 0, b 0 and flag 128.
	 */
	protected Color windowsColorToRGB2(String property)
	{
		Color color = Color.BLACK;
		long longVal = -2;
		try
		{
			String value = additionalProperties.get(property);
			longVal = new Long(value).longValue();
		}
		catch (Exception e)
		{
			LOG.info("Failed to parse long value for " + property + ": " + e);
		}
		if (longVal > -2)
		{
			int r = (int) (longVal % 256);
			longVal /= 256;
			int g = (int) (longVal % 256);
			longVal /= 256;
			int b = (int) (longVal % 256);
			longVal /= 256;
			int idf = (int) (longVal % 256);
			if (idf != 128) // idf=128:use default color
			{
				try
				{
					color = new Color(r, g, b);
				}
				catch (Exception e)
				{
					LOG.info("Failed to parse color value for " + property + ": " + e);
				}
			}
			else
			{
				// default color RGB(214,223,245)
				color = new Color(214, 223, 245);
			}
		}
		return color;
	}

	/**
	 * Null or blank text returns the default. Otherwise only 0, False or No (the last two ignoring
	 * case) are false; any other text is true, so Yes, 2 or even a padded " 0" give true.
	 */
	protected boolean getBooleanValue(String value, boolean defaultValue)
	{
		boolean boolVal = defaultValue;
		if (value != null && value.trim().length() != 0)
		{
			if ("0".equals(value) || "False".equalsIgnoreCase(value) || "No".equalsIgnoreCase(value))
			{
				boolVal = false;
			}
			else
			{
				boolVal = true;
			}
		}
		return boolVal;
	}

	protected boolean parseBoolean(String property, boolean defaultValue)
	{
		String value = additionalProperties.get(property);
		return getBooleanValue(value, defaultValue);
	}

	/**
	 * Turns whitespace-only values into null, but returns non-blank values untrimmed.
	 */
	protected String nonEmptyProperty(String property)
	{
		String value = additionalProperties.get(property);
		if (value != null && value.trim().length() == 0)
		{
			value = null;
		}
		return value;
	}

	protected boolean parseBoolean(String property)
	{
		return parseBoolean(property, false);
	}

	protected int parseInt(String property)
	{
		return parseInt(property, 0);
	}

	/**
	 * Unparsable text, such as 8.5 or a number padded with spaces, is logged and the default is
	 * returned.
	 */
	protected int parseInt(String property, int defaultValue)
	{
		int intVal = defaultValue;
		String value = additionalProperties.get(property);
		if (value != null && value.trim().length() > 0)
		{
			try
			{
				intVal = new Integer(value).intValue();
			}
			catch (Exception e)
			{
				LOG.info(FAILED_TO_PARSE_INTEGER_VALUE_FOR + property + ": " + e);
			}
		}
		return intVal;
	}

	/**
	 * Same as parseInt but boxed, so null can serve as the default. The log message shows the bad
	 * value rather than the property name.
	 */
	protected Integer parseInteger(String property, Integer defaultValue)
	{
		Integer intVal = defaultValue;
		String value = additionalProperties.get(property);
		if (value != null && value.trim().length() > 0)
		{
			try
			{
				intVal = new Integer(value).intValue();
			}
			catch (Exception e)
			{
				LOG.info(FAILED_TO_PARSE_INTEGER_VALUE_FOR + value + ": " + e);
			}
		}
		return intVal;
	}

	/**
	 * Parses raw attribute text rather than a property key, and returns 0 for null, blank or bad
	 * input.
	 */
	protected int parseIntValue(String value)
	{
		int intVal = 0;
		if (value != null && value.trim().length() > 0)
		{
			try
			{
				intVal = new Integer(value).intValue();
			}
			catch (Exception e)
			{
				LOG.info(FAILED_TO_PARSE_INTEGER_VALUE_FOR + value + ": " + e);
			}
		}
		return intVal;
	}

	/**
	 * Each style parser passes the parsed int, 0 when missing, to its enum's valueOf(int).
	 */
	ComponentAppearance parseAppearance()
	{
		return ComponentAppearance.valueOf(parseInt(PROPERTY_APPEARANCE));
	}

	ComponentBorderStyle parseBorderStyle()
	{
		return ComponentBorderStyle.valueOf(parseInt(PROPERTY_BORDERSTYLE));
	}

	ComponentBackStyle parseBackStyle()
	{
		return ComponentBackStyle.valueOf(parseInt(PROPERTY_BACKSTYLE));
	}

	/**
	 * Starts from a new Font and sets size, charset and weight only when convertFontValues returns
	 * something other than its -1 marker; otherwise the Font keeps its own values. Italic,
	 * underline and strikethrough are true only for the text true in any case, so 1 or Yes give
	 * false, unlike getBooleanValue.
	 */
	protected IFont parseFont()
	{
		Font font = new Font();
		font.setName(additionalProperties.get(ViewControl.PROPERTY_FONTNAME));
		int valueSize = convertFontValues(additionalProperties.get(ViewControl.PROPERTY_FONTSIZE), true);
		int valueCharset = convertFontValues(additionalProperties.get(ViewControl.PROPERTY_FONTCHARSET), false);
		int valueWeight = convertFontValues(additionalProperties.get(ViewControl.PROPERTY_FONTWEIGHT), false);

		if (valueSize != -1)
		{
			font.setSize(valueSize);
		}
		
		if (valueCharset != -1)
		{
			font.setCharSet(valueCharset);
		}
		
		if (valueWeight != -1)
		{
			font.setWeight(valueWeight);
		}
		
		boolean isItalic;
		boolean isUnterlined;
		boolean isStrikethrough;
		
		isItalic = "true".equalsIgnoreCase(additionalProperties.get(ViewControl.PROPERTY_FONTITALIC));
		isUnterlined = "true".equalsIgnoreCase(additionalProperties.get(ViewControl.PROPERTY_FONTUNDERLINE));
		isStrikethrough = "true".equalsIgnoreCase(additionalProperties.get(ViewControl.PROPERTY_FONTSTRIKETHROUGH));
		
		font.setItalic(isItalic);
		font.setUnderline(isUnterlined);
		font.setStrikethrough(isStrikethrough);
		
		return font;
	}
	
	/**
	 * Returns -1 for null, blank or unparsable text. Size is parsed as a double and truncated, so
	 * 8.25 gives 8 and 9.9 gives 9; charset and weight must be plain integers. A literal -1 in the
	 * data cannot be told apart from a missing value.
	 */
	private static int convertFontValues(String value, boolean transformTempToDouble)	{
		
		int returnValue = -1;
		Double dv;

		try
		{
			if (value != null && value.trim().length() > 0)
			{
				if (transformTempToDouble) {
					dv = new Double(value);
					returnValue = dv.intValue();
				} else {
					returnValue = new Integer(value).intValue();
				}
			}
		}
		catch (Exception e)
		{
			if (transformTempToDouble) {
				LOG.info("Failed to parse double value for " + value + ": " + e);
			} else {
				LOG.info(FAILED_TO_PARSE_INTEGER_VALUE_FOR + value + ": " + e);
			}
		}
		
		return returnValue;
		
	}
	
	/**
	 * Maps the stored ValueType code to a descriptor format code and remembers the last pair, so
	 * repeated calls skip the switch. getValueType always passes the valueType field, so the cache
	 * key and the switch argument are the same value. Example: valueType 1 (VT_NUMBER) gives 5; a
	 * code outside 0 to 20 gives 10.
	 */
	private int translateEvitaValueTypetoDescriptorFormatType(int vt)
	{
		if (valueType == lastValueType)
		{
			return lastValueTypeTranslation;
		}
		int rc;
		switch (vt)
		{
			case VT_FREE:
				rc = 16;
				break;
			case VT_NUMBER:
				rc = 5;
				break;
			case VT_NUMBERLEADINGZERO:
				rc = 6;
				break;
			case VT_ITADATE:
				rc = 1;
				break;
			case VT_ALPHA:
				rc = 11;
				break;
			case VT_ALPHAUPPERCASE:
				rc = 12;
				break;
			case VT_ALPHALOWERCASE:
				rc = 13;
				break;
			case VT_ALPHANUMUPPERCASE:
				rc = 14;
				break;
			case VT_ALPHANUMLOWERCASE:
				rc = 15;
				break;
			case VT_ALPHANUM:
				rc = 0;
				break;
			case VT_ANY:
				rc = 10;
				break;
			case VT_ANYUPPERCASE:
				rc = 3;
				break;
			case VT_ANYLOWERCASE:
				rc = 2;
				break;
			case VT_DIGIT:
				rc = 7;
				break;
			case VT_DIGITLEADINGZERO:
				rc = 8;
				break;
			case VT_CURRENCY:
				rc = 4;
				break;
			case VT_WFDATETIME:
				rc = 9;
				break;
			case VT_SIGNEDNUMBERLEADINGZERO:
				rc = 17;
				break;
			case VT_SIGNEDDIGITLEADINGZERO:
				rc = 18;
				break;
			case VT_SIGNEDCURRENCY:
				rc = 19;
				break;
			case VT_BINARY:
				rc = 20;
				break;
			default:
				rc = 10;
				break;
		}
		lastValueType = valueType;
		lastValueTypeTranslation = rc;
		return rc;
	}

	/**
	 * Returns the descriptor format type or -1. 
	 */
	@Override
	public int getValueType() 
	{
		// Translation happens only for folder-attribute controls; every other userDataType,
		// including null, gives -1.
		return (userDataType != null && userDataType.equalsIgnoreCase(VALUE_USER_DATA_TYPE_FOLDER)) ? //
		translateEvitaValueTypetoDescriptorFormatType(valueType) : -1;
	}

	/**
	 * Same gate as getValueType: -1 unless userDataType equals ItaFolderAttribute, ignoring case.
	 */
	public int getDataType()
	{
		return (userDataType != null && userDataType.equalsIgnoreCase(VALUE_USER_DATA_TYPE_FOLDER)) ? //
		translateEvitaDataTypeToDescriptorDataType() : -1;
	}

	/**
	 * Several input codes share an output: both long kinds and their unsigned forms give 3; short,
	 * unsigned short, octet and binary give 1; both char kinds give 9. DT_STRING, DT_TEXT,
	 * DT_LONGTEXT and unknown codes give 10. Example: dataType 16 (DT_DATE) gives 6.
	 */
	private int translateEvitaDataTypeToDescriptorDataType()
	{
		if (dataType == lastDataType)
		{
			return lastDataTypeTranslation;
		}
		int rc;
		switch (dataType)
		{
			case DT_BOOLEAN:
				rc = 11;
				break;
			case DT_SHORT:
				rc = 1;
				break;
			case DT_LONG:
				rc = 3;
				break;
			case DT_LONGLONG:
				rc = 3;
				break;
			case DT_USHORT:
				rc = 1;
				break;
			case DT_ULONG:
				rc = 3;
				break;
			case DT_ULONGLONG:
				rc = 3;
				break;
			case DT_FLOAT:
				rc = 4;
				break;
			case DT_DOUBLE:
				rc = 5;
				break;
			case DT_CHAR:
				rc = 9;
				break;
			case DT_WCHAR:
				rc = 9;
				break;
			case DT_STRING:
				rc = 10;
				break;
			case DT_OCTET:
				rc = 1;
				break;
			case DT_DATETIME:
				rc = 8;
				break;
			case DT_TIME:
				rc = 7;
				break;
			case DT_DATE:
				rc = 6;
				break;
			case DT_BINARY:
				rc = 1;
				break;
			default:
				rc = 10;
		}
		lastDataType = dataType;
		lastDataTypeTranslation = rc;
		return rc;
	}

	/**
	 * ValueLength is exposed only for folder-attribute controls; otherwise the result is -1, even
	 * when the property is set.
	 */
	public int getValueLength()
	{
		return (userDataType != null && userDataType.equalsIgnoreCase(VALUE_USER_DATA_TYPE_FOLDER)) ? //
		valueLength : -1;
	}

	public boolean isKeepValues()
	{
		return keepValues;
	}

	public boolean isRetentionBaseDate()
	{
		return retentionBaseDate;
	}

	public boolean isTabstop()
	{
		return tabstop;
	}

	@Override
	public boolean isEnabled()
	{
		return enabled;
	}

	@Override
	public String getControlGUID()
	{
		return controlGUID;
	}

	@Override
	public boolean isWriteProtected()
	{
		return writeProtected;
	}

	@Override
	public String getOperator()
	{
		return operator;
	}

	/**
	 * Blank text becomes null, the same rule initFields applies to the Operator attribute.
	 */
	public void setOperator(String operator)
	{
		this.operator = operator;
		if (this.operator != null && this.operator.trim().length() == 0)
		{
			this.operator = null;
		}
	}

	@Override
	public int getProposalFilter()
	{
		return proposalFilter;
	}

	public void setProposalFilter(int proposalFilter)
	{
		this.proposalFilter = proposalFilter;
	}

	public int getRelationshipOperator()
	{
		return relationshipOperator;
	}

	public void setRelationshipOperator(int relationshipOperator)
	{
		this.relationshipOperator = relationshipOperator;
	}

	public boolean isShowProposals()
	{
		return showProposals;
	}

	public void setShowProposals(boolean showProposals)
	{
		this.showProposals = showProposals;
	}
	
	/**
	 * Never null after initFields; it stays null for controls built by the element-free
	 * constructor.
	 */
	@Override
	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Get default values as the list of strings. Default categories are separated by semicolons ";".
	 * A semicolon preceded by a backslash is not a separator; two backslashes mean one backslash. 
	 * @return list of categories
	 */
	public List<String> getDefaultValues() {
		List<String> defaultValuesList = new ArrayList<>(0);

		// The string is read from left to right: "\\" gives one backslash, "\;" gives a literal
		// semicolon, and any other semicolon separates values. Example: a;b\;c
		// yields [a, b;c]. Trailing empty entries are dropped, so "a;b;" yields [a, b].
		// This branch returns a fixed-size list from Arrays.asList, so callers cannot add or
		// remove elements.
		if (defaultValues != null && !defaultValues.isEmpty()) {
			
			// split categories and replace escaped characters with their meaning
			defaultValuesList = splitDefaultValues(defaultValues);
			
		} else if (getDefaultValue() != null && !getDefaultValue().isEmpty()) {
			// Fallback when DefaultValues is unset: the single DefaultValue becomes a one-element
			// list. initFields leaves defaultValue as an empty string when it is missing, so the
			// isEmpty test is what produces an empty list. This case and the empty case return a
			// growable ArrayList.
			defaultValuesList.add(getDefaultValue());
		}
			
		return defaultValuesList;
	}

	/**
	 * Walks the string once, so escapes are resolved left to right. A backslash before any other
	 * character is kept as it is, so a\x stays a\x, and a single trailing backslash also stays.
	 * Inner empty entries survive, so a;;b gives [a, , b], while input made only of separators,
	 * such as ;;, gives an empty list.
	 */
	private static List<String> splitDefaultValues(String value)
	{
		List<String> values = new ArrayList<>();
		StringBuilder current = new StringBuilder();
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (c == '\\' && i + 1 < value.length() && (value.charAt(i + 1) == '\\' || value.charAt(i + 1) == ';'))
			{
				// The pre-increment consumes the escaped character, so the loop does not treat it
				// as a separator or as another escape.
				current.append(value.charAt(++i));
			}
			else if (c == ';')
			{
				values.add(current.toString());
				current.setLength(0);
			}
			else
			{
				current.append(c);
			}
		}
		// The final segment is added even when empty, and the loop then strips every empty entry
		// from the end.
		values.add(current.toString());
		while (!values.isEmpty() && values.get(values.size() - 1).isEmpty())
		{
			values.remove(values.size() - 1);
		}
		return Arrays.asList(values.toArray(new String[0]));
	}

	@Override
	public int getMinimumInputLength()
	{
		return minimumInputLength;
	}

	@Override
	public String getAdditionalProperty(String name)
	{
		// Returns null when the map itself is null or has no entry for the key.
		return (this.additionalProperties == null) ? null : this.additionalProperties.get(name);
	}

	public int getMinimumProposalFilterLength()
	{
		return minimumProposalFilterLength;
	}

	public String getLabelText()
	{
		return labelText;
	}
	
	public IColor getLabelColor() 
	{
		return labelColor;
	}

	/**
	 * Null when MinimumFulltextRelevance is absent or not an integer; the same holds for
	 * getMaximumFulltextDistance.
	 */
	public Integer getMinimumFulltextRelevance()
	{
		return minimumFulltextRelevance;
	}

	public Integer getMaximumFulltextDistance()
	{
		return maximumFulltextDistance;
	}

	public String getLabelText(ISession session)
	{
		return getTranslation(session, PROPERTY_LABEL_TEXT, labelText);
	}

	/**
	 * Recognises exactly three five-character prefixes, NAME:, GUID: and INTG:, matched
	 * case-sensitively. Any other non-blank text is logged and gives null, as does null or blank
	 * input.
	 */
	private static ControlReferenceType getControlReferenceType(String sourceString)
	{
		ControlReferenceType ctrlRefType = null;
		if (sourceString != null && sourceString.trim().length() > 0)
		{
			if (sourceString.startsWith("NAME:"))
			{
				ctrlRefType = ControlReferenceType.CONTROL_NAME;
			}
			else if (sourceString.startsWith("GUID:"))
			{
				ctrlRefType = ControlReferenceType.DESCRIPTOR_ID;
			}
			else if (sourceString.startsWith("INTG:"))
			{
				ctrlRefType = ControlReferenceType.INTERNAL_DESCRIPTOR_GUID;
			}
			else
			{
				LOG.info("Invalid ControlReferenceType in " + sourceString);
			}
		}

		return ctrlRefType;
	}

	/**
	 * Collects mappings from keys of the form prefix + index + Src, Dst or Vtm. Example with
	 * prefix Map: Map0Src=NAME:Title and Map2Dst=GUID:abc give max 2. Index 0 yields source Title
	 * with no destination, index 1 has no keys and is skipped, and index 2 yields destination abc
	 * with no source.
	 */
	protected List<IControlMapping> parseControls(String prefix)
	{
		int max = findMaxValueForControl(prefix);
		List<IControlMapping> mappings = new ArrayList<>(0);
		// control numbering starts with 0
		for (int i = 0; i <= max; i++)
		{
			String sourceString = additionalProperties.get(prefix + i + "Src");
			String destinationString = additionalProperties.get(prefix + i + "Dst");
			ControlReferenceType sourceReferenceType = getControlReferenceType(sourceString);
			ControlReferenceType destinationReferenceType = getControlReferenceType(destinationString);
			// substring(5) strips the recognised five-character prefix and the rest is trimmed; an
			// unrecognised reference gives null text as well as a null type.
			String source = (sourceReferenceType != null) ? sourceString.substring(5).trim() : null;
			String destination = (destinationReferenceType != null) ? destinationString.substring(5).trim() : null;
			// The Vtm entry is passed to ValueTransferMode.fromString whether or not it exists, so
			// a missing key hands it null.
			ValueTransferMode valueTransferMode = ValueTransferMode.fromString(additionalProperties.get(prefix + i
					+ "Vtm"));
			// A mapping is kept when at least one side is recognised; gaps in the numbering
			// produce nothing.
			if (sourceReferenceType != null || destinationReferenceType != null)
			{
				IControlMapping controlMapping = new ControlMapping(sourceReferenceType, source, destinationReferenceType,
						destination, valueTransferMode);
				mappings.add(controlMapping);
			}
		}
		return mappings;
	}

	/**
	 * Returns the highest index found among Src and Dst keys, or -1 when there are none, in which
	 * case parseControls builds an empty list. Keys whose middle part is not an integer, such as
	 * prefixabcSrc, are logged and ignored; Vtm keys never raise the maximum.
	 */
	private int findMaxValueForControl(String prefix)
	{
		int max = -1;
		for (Map.Entry<String, String> entry : additionalProperties.entrySet())
		{
			if (entry.getKey().startsWith(prefix)
					&& (entry.getKey().endsWith("Dst") || entry.getKey().endsWith("Src")))
			{
				try
				{
					// The middle part is everything between the prefix and the three-character
					// suffix; a key that is just prefix plus Src gives an empty string, which
					// fails to parse.
					String number = entry.getKey().substring(prefix.length(), entry.getKey().length() - 3);
					int val = Integer.parseInt(number);
					if (val > max)
					{
						max = val;
					}
				}
				catch (RuntimeException e)
				{
					LOG.info("Failed to parse control mapping " + entry.getKey(), e);
				}
			}
		}
		return max;
	}

	/**
	 * Gets the property value and trims it.
	 * If the value is empty (after trim) returns the defaultValue.
	 * @param property
	 * @param defaultValue
	 * @return trimmed value or default value
	 */
	public String getTrimmedProperty(String property, String defaultValue)
	{
		String value = additionalProperties.get(property);
		String valueToReturn;
		if(value == null)
		{
			valueToReturn = defaultValue;
		}
		else
		{
			value = value.trim();
			valueToReturn = value.isEmpty() ? defaultValue : value;
		}
		return valueToReturn;
	}
	
	/**
	 * Entry point for building a component from any layout element. A null element throws
	 * BlueLineException, but an unrecognised type does not throw: parseType's null result makes
	 * createComponent return null.
	 */
	public static IComponent createComponentInstance(final Element element, final IIntuitivMetaDataBasic metaDataBasic, final ViewWrapper viewWrapper, final String serverKey)
	{
		if (element == null)
		{
			throw new BlueLineException("Cannot create component because element is null.");
		}

		String type = BluelineUtils.getAttribute(element, ViewControl.ATTRB_MULTIV);
		String guid = BluelineUtils.getAttribute(element, ATTRB_CONTROLGUID);

		ComponentType parsedType = ComponentType.parseType(type, guid);
		
		return createComponent(parsedType, element, metaDataBasic, viewWrapper, serverKey);
	}

	/**
	 * Picks the concrete class from the parsed type. Only DB_RECORD_SELECTOR and CATEGORY_TREE
	 * receive metaDataBasic, and a few constructors take serverKey before viewWrapper. A null
	 * type, a type without a case, or a MetaDataException from a constructor all give null, the
	 * last one logged only at debug level.
	 */
	private static IComponent createComponent(final ComponentType type, final Element element, final IIntuitivMetaDataBasic metaDataBasic, final ViewWrapper viewWrapper, final String serverKey)
	{
		IComponent comp = null;
		if (type != null)
		{
			try
			{
				switch (type)
				{
					case MASKED_EDIT:
						comp = new TextControl(element, viewWrapper, serverKey);
						break;
					case SELECTION_BOX:
						comp = new ComboBoxControl(element, viewWrapper, serverKey);
						break;
					case DATE:
						comp = new DateControl(element, viewWrapper, serverKey);
						break;
					case CHECK_BOX:
						comp = new CheckBoxControl(element, viewWrapper, serverKey);
						break;
					case BUTTON:
						comp = new ButtonControl(element, viewWrapper, serverKey);
						break;
					case MULTI_LINE_EDIT:
						comp = new MultiLineControl(element, viewWrapper, serverKey);
						break;
					case MULTI_VALUE_EDIT:
						comp = new MultiValueControl(element, viewWrapper, serverKey);
						break;
					case MULTI_VALUE_SELECTION_BOX:
						comp = new MultiValueSelectionBoxControl(element, viewWrapper, serverKey);
						break;
					case PICTURE_BOX:
						comp = new PictureBoxControl(element, viewWrapper, serverKey);
						break;
					case DB_RECORD_SELECTOR:
						comp = new DBRecordSelector(element, metaDataBasic, viewWrapper, serverKey);
						break;
					case FORMATTED_LABEL:
						comp = new FormattedLabel(element, serverKey, viewWrapper);
						break;
	
					case CONTROL_CONTAINER:
						comp = new ControlContainer(element, viewWrapper, serverKey);
						break;
	
					case CATEGORY_TREE:
						comp = new CategoryTree(element, metaDataBasic, viewWrapper, serverKey);
						break;
					
					case TIME_LINE: 
						comp = new TimeLineControl(element, viewWrapper, serverKey);
						break;
						
					case RETENTION_RULE_SELECTOR:
						comp = new RetentionRuleSelector(element, serverKey, viewWrapper);
						break;
						
					case TABBED_DLG:
						comp = new TabbedDlgControl(element, viewWrapper, serverKey);
						break;
						
					case CLASSIFICATION_SCHEME_VIEW:
						comp = new ClassificationSchemeView(element, serverKey, viewWrapper);
						break;
						
					case DOCUMENT_SELECTOR:
						comp = new DocumentSelectorControl(element, viewWrapper, serverKey);
						break;
						
						
					case QUICK_SEARCH_DOCUMENT_SELECTOR:
						comp = new QuickSearchDocumentSelectorControl(element, viewWrapper, serverKey);
						break;
						
					case LABEL:
						comp = new Label(element, viewWrapper);
						break;
	
					case FRAME:
						comp = new Frame(element, viewWrapper);
						break;
	
					// Types without a case are logged as a warning and produce null.
					default:
						logger.warn("unknown component type found: " + type);
						break;
				}
			}
			catch (MetaDataException mde)
			{
				logger.debug(mde);
			}
		}
		return comp;
	}

	/**
	 * A missing BuddyControlMode property passes null to BuddyControlMode.fromString.
	 */
	protected BuddyControlMode parseBuddyControlMode()
	{
		return BuddyControlMode.fromString(additionalProperties.get(PROPERTY_BUDDY_CONTROL_MODE));
	}
	
	/**
	 * The comparison is exact and case-sensitive: primaryparent or a padded value fall through to
	 * OBJECT, as do null, Object and any other text.
	 */
	private ValueSource parseValueSource(String attribute)
	{
		if ("PrimaryParent".equals(attribute))
		{
			return ValueSource.PRIMARY_PARENT;
		}
		if (attribute == null || "Object".equals(attribute))
		{
			return ValueSource.OBJECT;
		}
		return ValueSource.OBJECT;
	}

	@Override
	public ValueSource getValueSource()
	{
		return valueSource;
	}
}
