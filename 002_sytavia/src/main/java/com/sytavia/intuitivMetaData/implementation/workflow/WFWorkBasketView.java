/*
 * Describes one view of a work basket: name, title, type, aggregation summary GUID, color
 * mappings, grouping depth, result type and result columns. A view can be built from a DOM element
 * or from another view through the copy constructor. It can also be refilled by resolveDefinition
 * from the first stored "wfWBViewDefinition" entry in a metadata store. Both parseXML overloads
 * end in the element version, which appends the parsed "Column" controls to the list.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IColorMapping;
import com.sytavia.blueline.metaDataComponents.IWFResultControl;
import com.sytavia.blueline.metaDataComponents.IWFWorkBasketView;
import com.sytavia.intuitivMetaData.implementation.ColorMapping;
import com.sytavia.intuitivMetaData.implementation.IntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;
import com.sytavia.intuitivMetaData.interfaces.IAppDataEntry;
import com.sytavia.intuitivMetaData.interfaces.IMetaDataStore;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WFWorkBasketView extends TranslatedObject2 implements IWFWorkBasketView {

  private static final Log log = BluelineUtils.getLog("blueline.workflow.workbasketview");

  private String guid = null;
  private String name = null;
  private String title = null;
  /**
   * Not read by parseXML. It is set only through setType or copied from a source view.
   */
  private String type = null;
  private String aggregationSummaryGUID = null;
  /**
   * Appended to by parseXML and addResultControl and never cleared, so each further parse adds its
   * columns after the existing ones.
   */
  private List<IWFResultControl> controls = new ArrayList<IWFResultControl>();
  private String systemID = null;
  private String appMetaDataID;
  private IColorMapping[] colorMappings;
  private int resultType;
  private int autoExpandGroupDepth;

  /**
   * The guid comes from the caller, because parseXML reads no GUID attribute from the element.
   */
  public WFWorkBasketView(String systemID, Element element, String guid, String appMetaDataID) {
    this.systemID = systemID;
    this.guid = guid;
    this.appMetaDataID = appMetaDataID;
    parseXML(element);
  }

  /**
   * Copies field by field. The controls list, color mapping array and direct translations are
   * shared by reference with the source, so addResultControl on either view changes both. setType
   * or setTitle changes only the view it is called on.
   */
  public WFWorkBasketView(WFWorkBasketView source) {
    name = source.name;
    guid = source.guid;
    title = source.title;
    type = source.type;
    aggregationSummaryGUID = source.aggregationSummaryGUID;
    controls = source.controls;
    systemID = source.systemID;
    appMetaDataID = source.appMetaDataID;
    colorMappings = source.colorMappings;
    directTranslations = source.directTranslations;
    autoExpandGroupDepth = source.autoExpandGroupDepth;
    resultType = source.resultType;
  }

  public String getGuid() {
    return guid;
  }

  public String getId() {
    return guid;
  }
  
  public void setGuid(String g) {
    guid = g;
  }

  public void setId(String g) {
    guid = g;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketView#getWFResultControls()
   */
  public IWFResultControl[] getWFResultControls() {
    // Copies into a new array on each call, so changes to the array do not reach the internal
    // list.
    int len = controls.size();
    IWFResultControl[] c = new IWFResultControl[len];
    for (int i = 0; i < len; i++) {
      c[i] = controls.get(i); 
    }
    return c;
  }

  public void addResultControl(IWFResultControl rc) {
    controls.add(rc);
  }

  public String getAggregationSummaryGUID() {
    return aggregationSummaryGUID;
  }

  public void setAggregationSummaryGUID(String dlgGuid) {
    this.aggregationSummaryGUID = dlgGuid;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketView#getName()
   */
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketView#getTitle()
   */
  public String getTitle() {
    return title;
  }

  public String getTitle(ISession session) {
    return getTranslatedText(session, "Title", title);
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketView#getType()
   */
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  void resolveDefinition(IMetaDataStore store) {
    try {
      // Fetches entries by this view's GUID and the "wfWBViewDefinition" kind. Only the first
      // entry is parsed, and an empty result leaves the view unchanged.
      IAppDataEntry[] ade = store.getAppData(guid, "wfWBViewDefinition");
      if (ade.length < 1) {
        return;
      }
      parseXML(ade[0].getData());
    } catch (Exception t) {
      // Any exception from the lookup or from parsing is logged with the GUID and swallowed. The
      // fields stay as they were or are left partly overwritten.
      log.error("Unable to resolve definition of WFWorkBasketView guid=" + guid, t);
    }

  }

  /**
   * Parses an XML definition and reads name, title, aggregation summary GUID,
   * color mappings, translations and result columns from it.
   * 
   * @param xml
   */
  void parseXML(String xml) {
    Document doc = IntuitivMetaData.parseDocument(xml, true);
    Element elem = doc.getDocumentElement();
    parseXML(elem);
  }

  void parseXML(Element e) {
    // Each attribute is read again, so the new values replace the previous ones rather than
    // merging with them.
    name = BluelineUtils.getAttribute(e, "Name");
    title = BluelineUtils.getAttribute(e, "Title");
    // Only the GUID is stored; this class never looks up the summary object itself.
    aggregationSummaryGUID = BluelineUtils.getAttribute(e, "AggregationSummaryGUID");
    colorMappings = ColorMapping.parseColorMapping(e, true);
    initializeDirectTranslations(e);
    autoExpandGroupDepth = ParseHelper.parseInt(BluelineUtils.getAttribute(e, "AutoExpandGroupDepth"), 0);
    resultType = ParseHelper.parseInt(BluelineUtils.getAttribute(e, "ResultType"), 0);

    ParseHelper ph = new ParseHelper();
    // Columns are read from "Column" elements, unlike result dialogs, which use "wfResultControl".
    IWFResultControl[] rc = ph.parseResultControlList( e, "Column");
    for (int i = 0; i < rc.length; i++) {
      addResultControl(rc[i]);
    } 
  }

  public String getSystemID() {
    return systemID;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketView#getDisplayString()
   */
  @Override
  public String getDisplayString() {
    String displayString = getTitle();
    // An empty title counts as missing, so the name is shown instead.
    if (displayString == null || "".equals(displayString)) {
      displayString = name;
    }
    return displayString;
  }

  @Override
  public String getDisplayString(ISession session) {
    String displayString = getTitle(session);
    if (displayString == null || "".equals(displayString)) {
      displayString = getTranslatedText(session, "Name", name);
    }
    return displayString;
  }

  public IColorMapping[] getColorMappings() {
    return colorMappings;
  }

  public int getResultType() {
    return resultType;
  }

  public int getAutoExpandGroupDepth() {
    return autoExpandGroupDepth;
  }

	public String getAppMetaDataID() {
		// Set only by the element constructor or copied from a source view; parseXML does not
		// change it.
		return appMetaDataID;
	}

}
