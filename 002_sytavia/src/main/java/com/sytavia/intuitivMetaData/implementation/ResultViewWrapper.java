/*
 * Wraps a ResultDlg XML element and parses all its display settings, child controls, colour
 * mappings and adaptive card references in the constructor. The getters then return these stored
 * values. Boolean attributes are read in two ways: the breadcrumb and hotspot flags go through the
 * local getBooleanValue, and all others go through ParseHelper.parseBoolean with a per-attribute
 * default. Child controls become ResultViewControl objects, which getViewControl searches by GUID
 * and getControls copies into a new array. Lists of IDs are returned as read-only views.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IColorMapping;
import com.sytavia.blueline.metaDataComponents.IResultControl;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.blueline.metaDataComponents.ResultDlgVersionListDetermination;
import com.sytavia.intuitivMetaData.implementation.component.ResultViewControl;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaDataBasic;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ResultViewWrapper extends LabeledWrapper 
							     implements IResultDlg
{
	public static final String TAG = "ResultDlg";
	public static final String ATTRB_TITLE = "Title";
	
	private String maskID;
	private List<ResultViewControl> controls;
	private String systemID;
	private String securityObjectId;
	private String guid; 
	private boolean showBreadcrumb;
  private boolean overrideBreadcrumbDatabases;
  private boolean overrideBreadcrumbSearchRange;
	private boolean showHotSpots;
	private String name; 
	private boolean useMimeTypeIcon;
	private IColorMapping[] colorMappings;
	private int resultType;
	private int autoExpandGroupDepth; 
	private boolean showCounterColumn; 
	private boolean autoExtendVersionAttributes;
	private ResultDlgVersionListDetermination versionListDetermination;
	private boolean useAlternatingRowColors;
	private boolean showRowLines;
	private boolean showColumnLines;
	private boolean expandMultiValues;
	private int hotSpotLineCount;
	private int rowFootnoteLineCount; 
	private String rowFootnoteFormat; 
	private String aggregationSummaryID; 
  private boolean singleValueDescriptorsOnly;
  private int iconHeight;
  private boolean useThumbnailIcon;
  /**
   * The constructor replaces this initial list with a new one before filling it.
   */
  private List<String> alternativeResultDlgDefinitionIDs = new ArrayList<String>();
  private String compactResultDlgDefinitionID = null; 
  private boolean optimizeViewForFulltext = false; 
  
  private String defaultAdaptiveCardID = null;
  private boolean offerTypeSpecificAdaptiveCards;
  /**
   * Holds the GUIDs of AdaptiveCard children, plus the default card ID appended when it is not
   * already listed. The list is built in parseAdaptiveCardProperties.
   */
  private ArrayList<String> adaptiveCardIds;
  
  private boolean rowFootnoteUIAccessibleValueDescription;
  
  private boolean alwaysShowFilter;
  
  /** 
   * Deklaration ist in Konfiguration optional
   */
  private boolean getBooleanValue(String valueString, boolean defaultValue) {
    if (valueString != null && valueString.trim().length() > 0)
      return ("1".equals(valueString) || "-1".equals(valueString) || "true".equals(valueString));
    return defaultValue;
  }
  
  public ResultViewWrapper(String systemID, final Element element, final String guid, final String securityObjectId, String name, IIntuitivMetaDataBasic intuitivMetaData) {
		// As in the sibling classes, the superclass receives the element before the tag check can
		// reject it.
		super(element);
		if (element == null || ! TAG.equals(element.getTagName()))
			throw new MetaDataException("Invalid element for ResultDlg");
		this.guid = guid;
		this.systemID = systemID;
		this.securityObjectId = securityObjectId;
		
    // These four flags use getBooleanValue, so they may accept different spellings than the flags
    // parsed with ParseHelper below.
    showBreadcrumb = getBooleanValue(BluelineUtils.getAttribute(element,  "ShowBreadcrumb"), false);
    overrideBreadcrumbDatabases = getBooleanValue(BluelineUtils.getAttribute(element,  "OverrideBreadcrumbDatabases"), false);
    overrideBreadcrumbSearchRange = getBooleanValue(BluelineUtils.getAttribute(element,  "OverrideBreadcrumbSearchRange"), false);
		showHotSpots = getBooleanValue(BluelineUtils.getAttribute(element, "ShowHotspots"), false);
		
		autoExpandGroupDepth = ParseHelper.parseInt(BluelineUtils.getAttribute(element, "AutoExpandGroupDepth"), 0); 
		
		resultType = ParseHelper.parseInt(BluelineUtils.getAttribute(element, "ResultType"), 0); 
		// A missing IconHeight falls back to 1, not 0.
		iconHeight = ParseHelper.parseInt(BluelineUtils.getAttribute(element, "IconHeight"), 1);
		
		useThumbnailIcon = ParseHelper.parseBoolean( BluelineUtils.getAttribute(element, "UseThumbnailIcon"), false);
		
		this.name = name;
		
		useMimeTypeIcon = ParseHelper.parseBoolean( BluelineUtils.getAttribute(element, "UseMimeTypeIcon"), false);
		
		// Both spellings of the attribute are accepted. The longer spelling is used if it is
		// present and not blank; otherwise the shorter one is tried.
		String showCounterColumnString = BluelineUtils.getAttribute(element, "ShowCounterColumn"); 
		if (showCounterColumnString == null || showCounterColumnString.trim().length() == 0) {
			// Fallback auf die Schreibweise ohne abschliessendes "n"
			showCounterColumnString = BluelineUtils.getAttribute(element, "ShowCounterColum");
		} 
		// The counter column, alternating row colours and both line types are on unless the
		// configuration turns them off.
		showCounterColumn = ParseHelper.parseBoolean( showCounterColumnString, true); 
		
		useAlternatingRowColors = ParseHelper.parseBoolean( BluelineUtils.getAttribute(element,  "UseAlternatingRowColors"), true);
		showRowLines = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element,  "ShowRowLines"), true);
		showColumnLines = ParseHelper.parseBoolean( BluelineUtils.getAttribute(element, "ShowColumnLines"), true);
		expandMultiValues = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, "ExpandMultiValues"), false);
		hotSpotLineCount = ParseHelper.parseInt(BluelineUtils.getAttribute(element, "HotspotLineCount"), 2);
		
		rowFootnoteLineCount = ParseHelper.parseInt( BluelineUtils.getAttribute(element, "RowFootnoteLineCount"), 0); 
		rowFootnoteFormat = BluelineUtils.getAttribute(element, "RowFootnoteFormatString"); 
		
		singleValueDescriptorsOnly = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, "SingleValueDescriptorsOnly"), false);
		autoExtendVersionAttributes = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, "AutoExtendVersionAttributes"), true);
		// Only the value 1 selects USE_DOCUMENT_DISPLAY_DEFINITION. The values 0 and 2, and a
		// missing attribute, all map to USE_CURRENT_DEFINITION.
		int versionListDet = ParseHelper.parseInt( BluelineUtils.getAttribute(element, "VersionListDetermination"), 0);
		if (versionListDet == 1) {
			versionListDetermination = ResultDlgVersionListDetermination.USE_DOCUMENT_DISPLAY_DEFINITION;		
		} else {
			// Default 0
			versionListDetermination = ResultDlgVersionListDetermination.USE_CURRENT_DEFINITION;
		}
		
    // getElementsByTagName matches ResultControl elements at any depth below this element, in
    // document order, not just direct children.
    NodeList cntrlList = element.getElementsByTagName("ResultControl");
    final int iLength = cntrlList.getLength();
    controls = new ArrayList<ResultViewControl>(iLength);
    for (int i = 0; i < iLength; ++i) {
    	final ResultViewControl cntrl = new ResultViewControl((Element)cntrlList.item(i), intuitivMetaData);
      controls.add(cntrl);
    }
		
    colorMappings = ColorMapping.parseColorMapping(element, false);
    
    aggregationSummaryID = BluelineUtils.getAttribute(element, "AggregationSummaryGUID");
    
    optimizeViewForFulltext = ParseHelper.parseBoolean( BluelineUtils.getAttribute(element, "OptimizeViewForFulltext"), false);
    
    alternativeResultDlgDefinitionIDs = new ArrayList<String>();
    // Unlike the control search, this loop looks only at direct children.
    NodeList nodeList = element.getChildNodes();
    for (int i = 0; i < nodeList.getLength(); i++) {
      Node node = nodeList.item(i);
      // Node type 1 is the DOM element node type, so only element nodes are cast to Element.
      // Entries without a GUID attribute are skipped.
      if (node != null && "AlternativeResultDlgDefinition".equals(node.getNodeName()) && node.getNodeType() == 1) {
      	String altGUID = BluelineUtils.getAttribute((Element) node, "GUID");
      	if (altGUID != null) { 
      		alternativeResultDlgDefinitionIDs.add(altGUID);
      	}
      }
    }
    
    compactResultDlgDefinitionID  = BluelineUtils.getAttribute(element, "CompactResultDlgDefinitionGUID"); 
    // Loads translations that getDisplayString(ISession) later looks up under the Title key.
    this.initializeDirectTranslations(element);
    
    this.parseAdaptiveCardProperties(element);
    
    rowFootnoteUIAccessibleValueDescription = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, "RowFootnoteUIAccessibleValueDescription"), false); 
    alwaysShowFilter = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, "AlwaysShowFilter"), false);
	}
	
	/** Adaptive Cards */
	private void parseAdaptiveCardProperties(final Element element) {
	  // A default card is taken only when the attribute is present and non-empty. Otherwise
	  // defaultAdaptiveCardID keeps its initial null.
	  String valueForDefault = BluelineUtils.getAttribute(element, "DefaultAdaptiveCard");
	  if (valueForDefault != null && ! valueForDefault.isEmpty()) {
	    defaultAdaptiveCardID = valueForDefault;
	  }
    offerTypeSpecificAdaptiveCards = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, "OfferTypeSpecificAdaptiveCards"), false);
    
    adaptiveCardIds = new ArrayList<String>();
    final NodeList nodeList = element.getChildNodes();
    for (int i = 0; i < nodeList.getLength(); i++) {
      final Node node = nodeList.item(i);
      // Only direct AdaptiveCard element children with a GUID are collected, in document order.
      if (node != null && "AdaptiveCard".equals(node.getNodeName()) && node.getNodeType() == 1) {
        final String adCardGUID = BluelineUtils.getAttribute((Element) node, "GUID");
        if (adCardGUID != null) { 
          adaptiveCardIds.add(adCardGUID);
        }
      }
    }
    // Ensures the default card appears in the list exactly once. With children A and B and default
    // C, the list is [A, B, C]. With default B, it stays [A, B].
    if (defaultAdaptiveCardID != null && ! adaptiveCardIds.contains(defaultAdaptiveCardID)) {
      adaptiveCardIds.add(defaultAdaptiveCardID);
    }
	}
	
  /**
   * Performs a linear search that returns the first control whose GUID equals the argument. It
   * returns null for a null argument or when no control matches.
   */
  public ResultViewControl getViewControl(String cntrlGUID) {
    if (cntrlGUID == null)
      return null;
    for (ResultViewControl control : controls) {
      if (cntrlGUID.equals(control.getGUID()))
        return control;
    }
    return null;
  }

  @Override
  protected String getLabelAttrName() {
    return ATTRB_TITLE;
  }
  
	/**
	 * Produces the GUID and label on one line, then each control's own text on its own line.
	 */
	public String toString() {
	  StringBuilder buf = new StringBuilder("ResultView GUID: ");
	  buf.append(getGUID()).append(" title: ").append(getLabel());
	  for (ResultViewControl control : controls) {
      buf.append('\n').append(control.toString());
    }
	  return buf.toString();
	}
	
	/**
	 * Builds a fresh array on each call, so callers can reorder or replace its entries without
	 * affecting the stored list. The control objects themselves are shared.
	 */
	public IResultControl[] getControls() {
    ResultViewControl[] cntrls = new ResultViewControl[controls.size()];
    controls.toArray(cntrls);
	  return cntrls;
	}
	
	public String getType() {
	  return maskID;
	}
	
	public String getID() {	  
    return getGUID();
  }

  public String getGUID() {
    return guid;
  }
  
  public String getSecurityObjectClassName() {
    return "ResultDlgDefinitions";
  }


  /**
   * Falls back to the GUID when no separate security object ID was supplied.
   */
  public String getSecurityObjectID() {
    if (securityObjectId != null)
      return securityObjectId;
    return getID();
  }

  public String getSystemID() {
    return systemID;
  }

  public boolean isOverrideBreadcrumbDatabases() {
    return overrideBreadcrumbDatabases;
  }
  
  public boolean isOverrideBreadcrumbSearchRange() {
    return overrideBreadcrumbSearchRange;
  }

  public boolean isShowBreadcrumb() {
    return showBreadcrumb;
  }

  public boolean isShowHotSpots() {
    return showHotSpots;
  }

  public String getName() {
    return name;
  }

  public boolean isUseMimeTypeIcon() {
    return useMimeTypeIcon;
  }
  
  public IColorMapping[] getColorMappings() {
    return colorMappings;
  }

  /**
   * Returns the label inherited from LabeledWrapper untranslated. The session overload below
   * translates it under the Title key.
   */
  public String getDisplayString() {
    return label;
  }
  
  public String getDisplayString(ISession session) {
    return getTranslatedText(session, getLabelAttrName(), label);
  }
  
  public String getFullyQualifiedName() {
    return getName();
  }

  public int getResultType() {
    return resultType;
  }
  
  public int getAutoExpandGroupDepth() {
    return autoExpandGroupDepth;
  }
  
  public boolean isShowCounterColumn() {
    return showCounterColumn;
  }
    
  public ResultDlgVersionListDetermination getVersionListDetermination() {
    return versionListDetermination;
  }

  public boolean isAutoExtendVersionAttributes() {
    return autoExtendVersionAttributes;
  }
  
  public boolean isUseAlternatingRowColors() {
    return useAlternatingRowColors;
  }
  
  public boolean isShowRowLines() {
    return showRowLines;
  }

  public boolean isShowColumnLines() {
    return showColumnLines;
  }

  public boolean isExpandMultiValues() {
    return expandMultiValues;
  }
  
  public boolean isSingleValueDescriptorsOnly() {
    return singleValueDescriptorsOnly;
  }
  
  /** Adaptive Cards */
  public List<String> getAdaptiveCardIDs() {
    // Returns a read-only view. Callers cannot add or remove cards, though the view reflects the
    // list built in the constructor.
    return Collections.unmodifiableList(adaptiveCardIds);
  }

  /** Adaptive Cards */
  public String getDefaultAdaptiveCardID() {
    return defaultAdaptiveCardID;
  }
  
  /** Adaptive Cards */
  public boolean isOfferTypeSpecificAdaptiveCards() {
    return offerTypeSpecificAdaptiveCards;
  }
  
  public int getHotSpotLineCount() {
    return hotSpotLineCount;
  }

  public int getRowFootnoteLineCount() {    
    return rowFootnoteLineCount;
  }

  public String getRowFootnoteFormatString() {
    return rowFootnoteFormat;
  }

  public String getAggregationSummaryID() {
    return aggregationSummaryID;
  }
  
  public boolean isUseThumbnailIcon() {
  	return useThumbnailIcon;
  }

  public int getIconHeight() {
  	return iconHeight;
  }

  public List<String> getAlternativeResultDlgDefinitionIDs() {
  	// Also a read-only view over the list filled from the direct AlternativeResultDlgDefinition
  	// children.
  	return Collections.unmodifiableList(alternativeResultDlgDefinitionIDs);
  }
  
  public String getCompactResultDlgDefinitionID() {
  	return compactResultDlgDefinitionID;
  }
  
  public boolean isOptimizeViewForFulltext() {
  	return optimizeViewForFulltext;
  }

  @SuppressWarnings("javadoc")
  public boolean isRowFootnoteUIAccessibleValueDescription() {
    return rowFootnoteUIAccessibleValueDescription;
  }

  @Override
  public String getInternalID() {
    return getID();
  }

  @Override
  public boolean isAlwaysShowFilter() {
    return alwaysShowFilter;
  }
}
