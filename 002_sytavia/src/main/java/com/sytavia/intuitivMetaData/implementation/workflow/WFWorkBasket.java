/*
 * Holds a workflow work basket definition parsed from an XML string: search range and unit, hit
 * limit, refresh settings, a working-status bit mask, open-range flags and the views it uses. The
 * constructor stores the GUID, metadata source, security object ID and system ID before calling
 * parseXML, because parsing looks up each referenced view template through that metadata source
 * and system ID. Each template found is copied, given the type from its reference, and stored by
 * type. Every reference is also kept as a DialogReference, whether or not its template was found.
 * getRangeFrom and getRangeTo turn the settings into whole-day date bounds using two shared date
 * formats.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition;
import com.sytavia.blueline.metaDataComponents.IWFWorkBasketView;
import com.sytavia.intuitivMetaData.implementation.DialogReference;
import com.sytavia.intuitivMetaData.implementation.IInternalIntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.IntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;

import de.sst.tools.BluelineUtils;
import de.sst.tools.SearchUnit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WFWorkBasket extends TranslatedObject2 implements IWFWorkBasketDefinition {

  private static final Log log = BluelineUtils.getLog("blueline.workflow.workbasket");

  private String name = null;
  private String guid = null;
  private String title = null;
  /**
   * These field defaults last only until parseXML runs. Parsing sets range to 60 when the Range
   * attribute is missing, and sets autoOpen to false when AutoOpen is absent.
   */
  private int range = 12;
  private int rangeUnit = 1;
  private boolean autoOpen = true;
  private int hitLimit = 100;
  private int updateInterval = 60;
  private int updateRule = 1;
  private int updateUnit = 1;
  /**
   * Bit mask tested by the isStatus methods, for example 0x8 for accepted and 0x200 for completed.
   */
  private int workingStatus = 0;
  private IInternalIntuitivMetaData metaData = null;
  /**
   * Views keyed by their type string. A later reference with the same type replaces the earlier
   * view.
   */
  private HashMap<String, WFWorkBasketView> wbViews = null;
  private DialogReference[] wbViewReferences = null;
  /**
   * Both formats are shared by all instances and used only through the static synchronized
   * helpers, since SimpleDateFormat keeps mutable state while formatting or parsing.
   */
  private static final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
  private static final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
  private String securityObjectID = null;
  private String systemID;
  private boolean startRangeOpen;
  private boolean endRangeOpen; 

  /**
   * Constructor for the WFWorkBasket class. Requires a valid XML string to
   * parse.
   * @param xml
   */
  public WFWorkBasket(String xml, String systemID, String guid, IInternalIntuitivMetaData metaData, String securityObjectID) {
    // These fields must be set before parseXML, because parsing reads metaData and systemID to
    // resolve the view templates.
    this.guid = guid;
    this.metaData = metaData;
    this.wbViews = new HashMap<String, WFWorkBasketView>();
    this.securityObjectID = securityObjectID;
    this.systemID = systemID;
    parseXML(xml);
  }

  public IWFWorkBasketView getWFWorkBasketView() {
    // Returns the view registered under the type "default". It is null if no reference had that
    // type or if that reference's template was not found.
    return wbViews.get("default");
  }

  public boolean isAutoOpen() {
    return autoOpen;
  }

  public void setAutoOpen(boolean autoOpen) {
    this.autoOpen = autoOpen;
  }

  public String getGuid() {
    return guid;
  }

  public String getId() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public int getHitLimit() {
    return hitLimit;
  }

  public void setHitLimit(int hitLimit) {
    this.hitLimit = hitLimit;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition#getName()
   */
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition#getRange()
   */
  public int getRange() {
    return range;
  }

  public void setRange(int range) {
    this.range = range;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition#getRangeUnit()
   */
  public int getRangeUnit() {
    return rangeUnit;
  }

  public void setRangeUnit(int rangeUnit) {
    this.rangeUnit = rangeUnit;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition#getTitle()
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

  public int getUpdateInterval() {
    return updateInterval;
  }

  public void setUpdateInterval(int updateInterval) {
    this.updateInterval = updateInterval;
  }

  public int getUpdateRule() {
    return updateRule;
  }

  public void setUpdateRule(int updateRule) {
    this.updateRule = updateRule;
  }

  public int getUpdateUnit() {
    return updateUnit;
  }

  public void setUpdateUnit(int updateUnit) {
    this.updateUnit = updateUnit;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition#getWorkingStatus()
   */
  public int getWorkingStatus() {
    return workingStatus;
  }

  public void setWorkingStatus(int workingStatus) {
    this.workingStatus = workingStatus;
  }

  public boolean isStatusAccepted() {
    // Any set bit under the mask gives true. With the parse default 238 (0xEE), the new, seen,
    // accepted, executed, finished and suspended checks are true, and released and completed are
    // false.
    return ((workingStatus & 8) > 0);
  }

  public boolean isStatusCompleted() {
    return ((workingStatus & 0x200) > 0);
  }

  public boolean isStatusExecuted() {
    return ((workingStatus & 0x20) > 0);
  }

  public boolean isStatusFinished() {
    return ((workingStatus & 0x40) > 0);
  }

  public boolean isStatusNew() {
    return ((workingStatus & 2) > 0);
  }

  public boolean isStatusReleased() {
    return ((workingStatus & 0x100) > 0);
  }

  public boolean isStatusSeen() {
    return ((workingStatus & 4) > 0);
  }

  public boolean isStatusSuspended() {
    return ((workingStatus & 0x80) > 0);
  }

  /**
   * Parses the XML string. Retrieves the attributes for the workbasket by
   * parsing the XML's attributes.
   * @param xml
   */
  void parseXML(String xml) {
    // The root element of the parsed document is treated as the work basket definition element.
    Document doc = IntuitivMetaData.parseDocument(xml, true);
    Element e = doc.getDocumentElement();
    parseXML(e);
  }

  void parseXML(Element e) {
    // Translations are read first, from the same element that supplies the name and title used by
    // the session-aware getters.
    initializeDirectTranslations(e);
    name = BluelineUtils.getAttribute(e, "Name");
    title = BluelineUtils.getAttribute(e, "Title");

    String ru = BluelineUtils.getAttribute(e, "RangeUnit");
    // Maps day to 0, month to 1 and year to 2, matching the cases in getRangeFrom. A missing or
    // unknown RangeUnit falls back to month (1).
    if ("year".equals(ru)) {
      rangeUnit = 2;
    } else if ("month".equals(ru)) {
      rangeUnit = 1;
    } else if ("day".equals(ru)) {
      rangeUnit = 0;
    } else {
      // use default if nothing else set
      rangeUnit = 1;
    }

    // Only the exact string "1" enables auto open, so a missing attribute gives false.
    autoOpen = "1".equals(BluelineUtils.getAttribute(e, "AutoOpen"));

    // Only "0" gives rule 0; any other value, including a missing attribute, gives 1. UpdateUnit
    // below works the same way: only "second" gives 0, everything else gives 1.
    updateRule = "0".equals(BluelineUtils.getAttribute(e, "UpdateRule")) ? 0 : 1;

    updateUnit = "second".equals(BluelineUtils.getAttribute(e, "UpdateUnit")) ? 0 : 1;

    this.range = parseInt(BluelineUtils.getAttribute(e, "Range"), 60);
    this.hitLimit = parseInt(BluelineUtils.getAttribute(e, "HitLimit"), 100);
    this.updateInterval = parseInt(BluelineUtils.getAttribute(e, "UpdateInterval"), 60);
    // When WorkingStatus is absent or blank, the mask defaults to 238, so the basket matches every
    // status tested here except released and completed.
    this.workingStatus = parseInt(BluelineUtils.getAttribute(e, "WorkingStatus"), 238);

    startRangeOpen = ParseHelper.parseBoolean(BluelineUtils.getAttribute(e, "StartRangeOpen"), false);
    // When the attributes are absent, the start of the range defaults to closed and the end
    // defaults to open.
    endRangeOpen = ParseHelper.parseBoolean(BluelineUtils.getAttribute(e, "EndRangeOpen"), true);

    // getElementsByTagName matches descendants at any depth, not only direct children, and returns
    // them in document order.
    NodeList nl = e.getElementsByTagName("wfWBViewDefinition");
    List<DialogReference> wbvReferences = new ArrayList<DialogReference>();
    if (nl != null && nl.getLength() > 0) {
      for (int i = 0; i < nl.getLength(); i++) {
        Element wbv = (Element) nl.item(i);
        String wbvguid = BluelineUtils.getAttribute(wbv, "GUID");
        String type = BluelineUtils.getAttribute(wbv, "Type");
        // The reference is recorded before the template lookup, so unresolved GUIDs still appear
        // in getWFWorkBasketViewReferences.
        DialogReference dialogReference = new DialogReference(wbvguid, type, null);
        wbvReferences.add(dialogReference);
        if (metaData != null) {
          WFWorkBasketView workBasketView = metaData.getWFWorkBasketViewTemplate(wbvguid, systemID);
          if (workBasketView != null) {
            // The template is copied so that setting the type does not change the shared template.
            // The copy still shares the template's control list and color mapping array.
            WFWorkBasketView workBasketViewCopy = new WFWorkBasketView(workBasketView);
            workBasketViewCopy.setType(type); // type is taken from the reference, not from the template
            wbViews.put(workBasketViewCopy.getType(), workBasketViewCopy);
          }
        }
      }
    }
    // The array is sized to the list, so an empty list stores a zero-length array. After a
    // completed parse, the getter's null branch is therefore not reached.
    wbViewReferences = new DialogReference[wbvReferences.size()];
    if (!wbvReferences.isEmpty()) {
      wbvReferences.toArray(wbViewReferences);
    }
  }

  /**
   * Null or blank input returns the default silently. Non-numeric text logs an error and also
   * returns the default; for example, "abc" for HitLimit gives 100.
   */
  private int parseInt(String s, int defaultValue) {
    int i = defaultValue;
    if (s != null && s.trim().length() > 0) {
      try {
        i = Integer.parseInt(s);
      } catch (NumberFormatException nfe) {
        log.error("Unable to parse integer " + s, nfe);
      }
    }
    return i;
  }

  /**
   * Returns <code>IWFWorkBasketView</code> interface for a specified type, or
   * <code>null</code> if no view exists for this type.
   * 
   * @param type
   *          Type of view
   * @return view for this type
   */
  public IWFWorkBasketView getWFWorkBasketView(String type) {
    return wbViews.get(type);
  }
  
  /**
   * Returns all <code>IWFWorkBasketView</code> interface objects.
   * 
   * @return Array of <code>IWFWorkBasketView</code> interface objects which have been loaded previously
   */
  public IWFWorkBasketView[] getWFWorkBasketViews() {
    if (wbViews == null || wbViews.size() == 0) {
      return new IWFWorkBasketView[0];
    }
    // The order follows HashMap iteration, not the order of the references in the XML.
    IWFWorkBasketView[] wbv = new IWFWorkBasketView[wbViews.size()];
    Iterator<WFWorkBasketView> it = wbViews.values().iterator();
    for (int i = 0; i < wbv.length; i++) {
      wbv[i] = it.next();
    }
    return wbv;
  }

  /**
   * Returns references to <code>IWFWorkBasketView</code> interface objects contained in this <code>IWFWorkBasket</code>.
   * These references contain the GUIDs to allow determining the actually loaded <code>IWFWorkBasketView</code>s.
   * 
   * @return Array of references to <code>IWFWorkBasketView</code> interface objects
   */
  public DialogReference[] getWFWorkBasketViewReferences() {
    if (wbViewReferences == null) {
      return new DialogReference[0];
    } else {
      // Returns the stored array itself, so a caller's changes to its elements are seen by later
      // calls.
      return wbViewReferences;
    }
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition#getRangeFrom()
   */
  public Date getRangeFrom() {
    Date dateTime;
    // The range count and unit are passed to BluelineUtils.getQueryFrom. Unit 3, or any other
    // unmatched value, skips that call and starts from the current time.
    switch (this.rangeUnit) {
      case 0:
        dateTime = BluelineUtils.getQueryFrom(SearchUnit.DAY, this.range, null);
        break;
      case 1:
        dateTime = BluelineUtils.getQueryFrom(SearchUnit.MONTH, this.range, null);
        break;
      case 2:
        dateTime = BluelineUtils.getQueryFrom(SearchUnit.YEAR, this.range, null);
        break;
      case 3:
      default:
        dateTime = new Date();
    }
    // Formatting with yyyyMMdd drops the time of day. Reparsing with " 00:00:00" appended gives
    // midnight at the start of that day in the default time zone.
    String dateTimeString = formatDate(dateTime);
    Date date;
    try {
      date = parseDate(dateTimeString + " 00:00:00");
    } catch (ParseException e) {
      // fallback - use time part we have
      date = dateTime;
    }
    return date;
  }

  

  private static synchronized String formatDate(Date dateTime) {
    return sdf1.format(dateTime);
  }

  private static synchronized Date parseDate(String dateTimeString) throws ParseException {
    return sdf2.parse(dateTimeString);
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition#getRangeTo()
   */
  public Date getRangeTo() {
    // The end bound is always today at 23:59:59, whatever the range and unit are.
    Date dateTime = new Date();
    String dateTimeString = formatDate(dateTime);
    Date date;
    try {
      date = parseDate(dateTimeString + " 23:59:59");
    } catch (ParseException e) {
      // fallback - use time part we have
      date = dateTime;
    }
    return date;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.ISecurityObject#getSecurityObjectClassName()
   */
  public String getSecurityObjectClassName() {
    return "wfWorkbasketDefinitions";
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.ISecurityObject#getSecurityObjectID()
   */
  public String getSecurityObjectID() {
    // An explicit security object ID given to the constructor takes precedence; otherwise the GUID
    // serves as the ID.
    if (this.securityObjectID != null) {
      return this.securityObjectID;
    }
    return getId();
  }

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
  
  public boolean isStartRangeOpen() {
    return startRangeOpen;
  }
  
  public boolean isEndRangeOpen() {
    return endRangeOpen;
  }

  public String getSystemId() {
    return systemID;
  }

	public String getAppMetaDataID() {
		// Returns the same value as getSecurityObjectID, so the fallback to the GUID applies here
		// too.
		return getSecurityObjectID();
	}
}
