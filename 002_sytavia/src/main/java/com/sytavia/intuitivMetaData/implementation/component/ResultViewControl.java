package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.ColumnValueFormatRule;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IControl;
import com.sytavia.blueline.metaDataComponents.IResultControl;
import com.sytavia.blueline.metaDataComponents.ValueSource;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;
import com.sytavia.intuitivMetaData.implementation.Wrapper;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaDataBasic;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

/**
 * Within this class we define a result control (column) definition.
 */
public class ResultViewControl extends Wrapper implements IResultControl {
  final static public String TAG = "ResultControl";
  final static public String ATTRB_GUID = "UserData";
  final static public String ATTRB_SORTORDER = "SortOrder";
  final static public String ATTRB_MSORT = "SortLevel";
  final static public String ATTRB_SORTPOS = "HierarchyLevel";
  final static public String ATTRB_ALIGN = "Alignment";
  final static public String ATTRB_VALUE_LIST_GUID = "ValueListGUID";
  final static public String ATTRB_VALUE_LIST_DISPLAY_COLUMN = "ValueListDisplayColumn";
  final static public String ATTRB_VALUE_LIST_DATA_COLUMN = "ValueListDataColumn";
  final static public String ATTRB_VALUE_LIST_SORT_COLUMN = "ValueListSortColumn";
  final static public String ATTRB_SINGLE_KEY_CHANGE_DIALOG_TITLE_COLUMN = "SingleKeyChangeDialogTitle";
  final static public String ATTRB_SINGLE_KEY_CHANGE_CONTROL_COLUMN = "SingleKeyChangeControl";
  final static public String ATTRB_MAX_COLUMN_WIDTH = "MaxColumnWidth";
  final static public String ATTRB_CODE = "Code";
  final static public String ATTRB_TOOLTIP_TEXT = "ToolTipText";
  final static public String ATTRB_ICON_ID = "Icon";
  // additional labels
  final static public String ATTRB_LABEL = "Title";
  final static public String ATTRB_UI_ACCESSIBLE = "UIAccessibleValueDescription";
  // all needed values for alignment
  final static public String VALUE_ALIGN_LEFT = "Left";
  final static public String VALUE_ALIGN_RIGHT = "Right";
  final static public String VALUE_ALIGN_CENTER = "Center";
  final static public String VALUE_ALIGN_LEFT2 = "1";
  final static public String VALUE_ALIGN_RIGHT2 = "2";
  final static public String VALUE_ALIGN_CENTER2 = "3";
  // all needed values for order
  final static public String VALUE_SORT_ASC = "Increasing";
  final static public String VALUE_SORT_DSC = "Decreasing";
  final static public String VALUE_SORT_NONE = "None";
  // all needed values for multi sort
  final static public String VALUE_MSORT_TOP = "HitAtTop";
  /**
   * Shares its text with VALUE_SORT_ASC. The two are read from different attributes (SortLevel and
   * SortOrder), so they do not clash.
   */
  final static public String VALUE_MSORT_ASC = "Increasing";
  final static public String VALUE_MSORT_TOP_ASC = "Increasing.HitAtTop";
  final static public String VALUE_MSORT_DSC = "Decreasing";

  /* Local data part */
  private final boolean uiAccessible;
  // visibility of this result control
  private boolean visible = true;
  // sort order of this result control
  private int sortOrder = 0;
  // alignment of this result control
  private int alignment = 0;
  // sort level (0 = first!) in the hierarchy of order columns
  private int sortPosition = 0;
  // describes how to support multiple levels
  private int multipleSort = 0;
  private String label = null;
  private String assignedStringMatrixID = null;
  private int assignedStringMatrixDisplayColumn = -1;
  private int assignedStringMatrixIndexColumn = -1;
  private int assignedStringMatrixSortColumn = -1;
  private int maxColumnWidth = 0;
  private boolean hideWhenEmpty;
  private String singleKeyChangeDialogTitle;
  private String code;
  private String toolTipText;
  private String iconID;
  private IControl singleKeyChangeControlDefinition;
  private ColumnValueFormatRule displayValueFormatRule;
  private ColumnValueFormatRule groupValueFormatRule;
  private ColumnValueFormatRule filterValueFormatRule;
  private ValueSource valueSource;


  /**
   * Only "PrimaryParent" selects PRIMARY_PARENT. Null, "Object" and any other text all give
   * OBJECT, so an unknown value never fails.
   */
  private ValueSource parseValueSource(String attribute) {
    if("PrimaryParent".equals(attribute)) {
      return ValueSource.PRIMARY_PARENT;
    } else if(attribute == null || "Object".equals(attribute)) {
      return ValueSource.OBJECT;
    } else {
      return ValueSource.OBJECT;
    }
  }

  /**
   * Parses the ColumnValueFormatRule out of the MetaData Document.
   * @param clientValue client value to match
   * @return the ColumnValueFormatRule, may not be <code>null</code>
   */
  public static ColumnValueFormatRule parseColumnValueFormatRule(int clientValue) {
    // Returns the first constant whose client value matches. Unmatched values give NONE, so
    // callers never get null.
    for(ColumnValueFormatRule columnValueFormatRule : ColumnValueFormatRule.values()) {
      if(columnValueFormatRule.getClientValue() == clientValue) {
        return columnValueFormatRule;
      }
    }

    return ColumnValueFormatRule.NONE;
  }

  /**
   * Null, blank or non-numeric text yields defaultValue. The text is not trimmed before parsing,
   * so a padded number such as " 5" also falls back to the default.
   */
  private int parseInt(String value, int defaultValue) {
    int intVal = defaultValue;
    if (value != null && value.trim().length() > 0) {
      try {
        intVal = Integer.parseInt(value);
      }
      catch (NumberFormatException ignored) {
      }
    }
    return intVal;
  }

  /* Constructors */

  /**
   * Creates a ResultViewControl instance from the given element.
   *
   * @param elem XML element with a result control definition
   * @param metaData meta data used to read the single key change control definition
   */
  public ResultViewControl(Element elem, IIntuitivMetaDataBasic metaData) {
    // call parent constructor
    super(elem);

    // parse attributes
    String sText = BluelineUtils.getAttribute(elem, "Visible");

    // Any value other than "0" (case ignored), including null, leaves the column visible.
    this.visible = !"0".equalsIgnoreCase(sText);

    sText = BluelineUtils.getAttribute(elem, ATTRB_SORTORDER);
    // getSortOrderID, getAlignmentID and getMultipleSortID call equals on the text, so a null
    // attribute value is passed as empty text and gives the default.
    this.sortOrder = getSortOrderID(sText != null ? sText : "");

    sText = BluelineUtils.getAttribute(elem, ATTRB_ALIGN);
    this.alignment = getAlignmentID(sText != null ? sText : "");

    sText = BluelineUtils.getAttribute(elem, ATTRB_MSORT);
    this.multipleSort = getMultipleSortID(sText != null ? sText : "");

    sText = BluelineUtils.getAttribute(elem, ATTRB_SORTPOS);
    // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so a
    // missing HierarchyLevel also becomes 0.
    try {
      this.sortPosition = Integer.parseInt(sText);
    }
    catch (NumberFormatException nfe) {
      this.sortPosition = 0;
    }
    // title
    this.label = BluelineUtils.getAttribute(elem, ATTRB_LABEL);
    assignedStringMatrixID = BluelineUtils.getAttribute(elem, ATTRB_VALUE_LIST_GUID);
    if (assignedStringMatrixID != null) {
      assignedStringMatrixID = assignedStringMatrixID.trim();  // remove possible surrounding blanks
    }
    assignedStringMatrixDisplayColumn = parseInt(BluelineUtils.getAttribute(elem, ATTRB_VALUE_LIST_DISPLAY_COLUMN), -1);
    assignedStringMatrixIndexColumn = parseInt(BluelineUtils.getAttribute(elem, ATTRB_VALUE_LIST_DATA_COLUMN), -1);
    assignedStringMatrixSortColumn = parseInt(BluelineUtils.getAttribute(elem, ATTRB_VALUE_LIST_SORT_COLUMN), -1);
    // Must run after the display column is parsed. A missing or invalid sort column takes the
    // display column: display 2 with no sort attribute gives sort column 2. It stays -1 only if
    // both are unset.
    if (assignedStringMatrixSortColumn == -1) {assignedStringMatrixSortColumn = assignedStringMatrixDisplayColumn; } // fall back to display column

    maxColumnWidth = parseInt(BluelineUtils.getAttribute(elem, ATTRB_MAX_COLUMN_WIDTH), 0); // 0 = not set
    initializeDirectTranslations(elem);
    singleKeyChangeDialogTitle = BluelineUtils.getAttribute(elem, ATTRB_SINGLE_KEY_CHANGE_DIALOG_TITLE_COLUMN);
    code = BluelineUtils.getAttribute(elem, ATTRB_CODE);
    iconID = BluelineUtils.getAttribute(elem, ATTRB_ICON_ID);
    toolTipText= BluelineUtils.getAttribute(elem, ATTRB_TOOLTIP_TEXT);

    hideWhenEmpty = ParseHelper.parseBoolean(BluelineUtils.getAttribute(elem, "HideWhenEmpty"), false);

    // A separate ViewWrapper parses this element's children. Only the first component is kept, and
    // only if it is an IControl. Otherwise the definition stays null and further children are
    // ignored.
    ViewWrapper vw = new ViewWrapper(null, null, metaData);
    vw.initComponents(elem, null);
    IComponent[] comps = vw.getComponents();
    if(comps != null && comps.length > 0 && comps[0] instanceof IControl) {
      singleKeyChangeControlDefinition = (IControl)comps[0];
    }

    // A missing or non-numeric rule attribute is read as client value 0 and then mapped. Values
    // matching no ColumnValueFormatRule become NONE.
    displayValueFormatRule = parseColumnValueFormatRule(parseInt(BluelineUtils.getAttribute(elem, "DisplayValueFormatRule"), 0));
    groupValueFormatRule = parseColumnValueFormatRule(parseInt(BluelineUtils.getAttribute(elem, "GroupValueFormatRule"), 0));
    filterValueFormatRule = parseColumnValueFormatRule(parseInt(BluelineUtils.getAttribute(elem, "FilterValueFormatRule"), 0));

    // Defaults to true when absent, unlike HideWhenEmpty, which defaults to false.
    uiAccessible = ParseHelper.parseBoolean(BluelineUtils.getAttribute(elem, ATTRB_UI_ACCESSIBLE), true);
    valueSource = parseValueSource(BluelineUtils.getAttribute(elem, "ValueSource"));
  }

  // ============================================================================================
  // Now the real interface method implementations to work with this class
  // ============================================================================================

  /**
   * @return true if the result control should be visible
   */
  public boolean isVisible() {
    return this.visible;
  }

  /**
   * @return None = 0, Increasing = 1, Decreasing = 2
   */
  public int getSortOrder() {
    return this.sortOrder;
  }

  /**
   * @return Left = 0, Center = 1, Right = 2
   */
  public int getAlignment() {
    return this.alignment;
  }

  /**
   * Returns the information of this control about which position in the sort hierarchy it has to fulfill.
   * 0 = first, 1 = second, and so on...
   *
   * @return int with position in hierarchy of sort columns
   */
  public int getSortPosition() {
    return this.sortPosition;
  }

  /**
   * Returns the information of this control about how multiple sort should be realized with this control.
   *
   * @return 0 = hit at top, 1 = increasing, 2 = hit at top and increasing, default = 3
   */
  public int getMultipleSort() {
    return this.multipleSort;
  }

  @Override
  protected String getGUIDAttrName() {
    return ATTRB_GUID;
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder("Control GUID: ");
    // Uses the untranslated label.
    buf.append(getGUID()). append (" title: ") .append (getLabel())
       .append(" align: ").append (alignment)
       .append(" order: ").append (sortOrder)
       .append(" visible: ").append  (visible)
       .append(" multiple: ").append (multipleSort)
       .append(" level: ").append (sortPosition);
    return buf.toString();
  }

  /* Some tool methods */
  private int getAlignmentID(String align) {
    // align must not be null. "Center", "3" and any unrecognised value all fall through to 1,
    // matching getAlignment's Left 0, Center 1, Right 2.
    if (align.equals(VALUE_ALIGN_LEFT))
      return 0;
    if (align.equals(VALUE_ALIGN_LEFT2))
      return 0;
    if (align.equals(VALUE_ALIGN_RIGHT))
      return 2;
    if (align.equals(VALUE_ALIGN_RIGHT2))
      return 2;

    return 1; // default is center alignment
  }

  private int getMultipleSortID(String multipleSort) {
    // multipleSort must not be null. "Decreasing" is not matched here, so it yields 3 like any
    // unrecognised value.
    if (multipleSort.equals(VALUE_MSORT_TOP))
      return 0;
    if (multipleSort.equals(VALUE_MSORT_ASC))
      return 1;
    if (multipleSort.equals(VALUE_MSORT_TOP_ASC))
      return 2;

    return 3; // default
  }

  private int getSortOrderID(String order) {
    // order must not be null. "None" and unrecognised values give 0.
    if (order.equals(VALUE_SORT_ASC))
      return 1;
    if (order.equals(VALUE_SORT_DSC))
      return 2;

    return 0; // default is none
  }

  public String getLabel() {
    return label;
  }

  public String getLabel(ISession session) {
    // The translation key is "Title", the same attribute the untranslated label is read from.
    return getTranslatedText(session, ATTRB_LABEL, this.label);
  }

  @Override
  public String getID() {
    return this.getGUID();
  }

  public int getAssignedStringMatrixDisplayColumn() {
    return assignedStringMatrixDisplayColumn;
  }

  public int getAssignedStringMatrixIndexColumn() {
    return assignedStringMatrixIndexColumn;
  }

  public int getAssignedStringMatrixSortColumn() {
    return assignedStringMatrixSortColumn;
  }

  public String getAssignedStringMatrixID() {
    return assignedStringMatrixID;
  }

  public int getMaxColumnWidth() {
    return maxColumnWidth;
  }

  public String getSingleKeyChangeDialogTitle() {
    return singleKeyChangeDialogTitle;
  }

  public IControl getSingleKeyChangeControlDefinition() {
    return singleKeyChangeControlDefinition;
  }

  public ColumnValueFormatRule getDisplayValueFormatRule() {
    return displayValueFormatRule;
  }

  public ColumnValueFormatRule getGroupValueFormatRule() {
    return groupValueFormatRule;
  }

  public ColumnValueFormatRule getFilterValueFormatRule() {
    return filterValueFormatRule;
  }

  @Override
  public String getSingleKeyChangeDialogTitle(ISession session) {
    // The translation key equals the value of ATTRB_SINGLE_KEY_CHANGE_DIALOG_TITLE_COLUMN.
    return getTranslatedText(session, "SingleKeyChangeDialogTitle", singleKeyChangeDialogTitle);
  }

  @Override
  public boolean isHideWhenEmpty() {
    return hideWhenEmpty;
  }

  @Override
  public String getIconID() {
    return iconID;
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override
  public String getToolTipText() {
    return toolTipText;
  }

  @Override
  public boolean isUIAccessibleValueDescription() {
    return uiAccessible;
  }

  @Override
  public ValueSource getValueSource() {
    return this.valueSource;
  }

}
