/*
 * Builds a workflow result dialog definition from a "wfResultDlg" DOM element. The constructor
 * checks the tag, reads the title, grouping depth, result type and color mappings, and loads
 * translations. It then calls resolveDefinition, which parses the aggregation summary reference
 * and the result controls. When a metadata source is given, the aggregation summary GUID is
 * resolved through it using this dialog's system ID. Display strings fall back from title to name,
 * both with and without a session.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IAggregationSummary;
import com.sytavia.blueline.metaDataComponents.IColorMapping;
import com.sytavia.blueline.metaDataComponents.IWFResultControl;
import com.sytavia.blueline.metaDataComponents.IWFResultDlg;
import com.sytavia.intuitivMetaData.implementation.ColorMapping;
import com.sytavia.intuitivMetaData.implementation.IInternalIntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;

public class WFResultDlg extends TranslatedObject2 implements IWFResultDlg {

  /**
   * Filled in document order by parseXML and by addResultControl. The list is only appended to and
   * never cleared, so parsing the same element twice would list its controls twice.
   */
  private List<IWFResultControl> controls = new ArrayList<IWFResultControl>();
  private String title = null;
  private IAggregationSummary aggregationSummary = null;
  private String aggregationSummaryID = null;
  private String id;
  private static final String TAG = "wfResultDlg";
  private static final Log logger = BluelineUtils.getLog("blueline.metadata.seratio");
  private String systemID;
  private String name;
  private IColorMapping[] colorMappings;
  private int resultType;
  private int autoExpandGroupDepth;

  public WFResultDlg(String systemID, Element el, String guid, IInternalIntuitivMetaData metaData, String name) {
    // A null element or a wrong tag name fails at once with a MetaDataException that carries the
    // tag name (or null). No field has been set at that point.
    if (el == null || !TAG.equals(el.getTagName())) {
      throw new MetaDataException("Invalid element for WFResultDlg: " + (el == null ? null : el.getTagName()));
    }
    this.systemID = systemID;
    this.id = guid;
    this.name = name;
    this.setTitle(BluelineUtils.getAttribute(el, "Title"));
    // The raw attribute text goes to ParseHelper with 0 as the fallback argument. ResultType on
    // the next line is handled the same way.
    this.autoExpandGroupDepth = ParseHelper.parseInt(BluelineUtils.getAttribute(el, "AutoExpandGroupDepth"), 0);
    this.resultType = ParseHelper.parseInt(BluelineUtils.getAttribute(el, "ResultType"), 0);
    colorMappings = ColorMapping.parseColorMapping(el, true);
    // Loads the direct translations that getTitle(session) and getDisplayString(session) read
    // through the "Title" and "Name" keys.
    initializeDirectTranslations(el);
    // Passes true, so the aggregation summary is always looked up during construction. Any
    // exception in that step is logged rather than thrown, which can leave the dialog partly
    // filled.
    resolveDefinition(el, guid, true, metaData);
  }

  public String getName() {
    return name;
  }

  @Override
  public String getDisplayString() {
    String displayString = getTitle();
    // An empty title counts as missing, so a blank Title attribute shows the name instead.
    if (displayString == null || "".equals(displayString)) {
      displayString = name;
    }
    return displayString;
  }

  @Override
  public String getDisplayString(ISession session) {
    String displayString = getTitle(session);
    if (displayString == null || "".equals(displayString)) {
      // Looks up the "Name" translation key, passing the raw name alongside as the value.
      displayString = getTranslatedText(session, "Name", name);
    }
    return displayString;
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFResultDlg#getTitle()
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
   * @see com.sytavia.blueline.metaDataComponents.IWFResultDlg#getWFResultControls()
   */
  public IWFResultControl[] getWFResultControls() {
    // Copies into a fresh array on each call, so callers can reorder or null out entries without
    // touching the internal list.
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

  /**
   * Exceptions from parsing are logged under the metadata logger and swallowed, so construction
   * still succeeds. The id is reassigned only after a parse that does not throw.
   */
  private void resolveDefinition(Element el, String id, boolean resolveAggregation,
      IInternalIntuitivMetaData metaData) {
    try {
      parseXML(el, resolveAggregation, metaData);
      this.id = id;

    } catch (Exception t) {
      logger.error("Problem resolving definition", t);
    }
  }

  /**
   * Reads the title, the aggregation summary and the result controls from an
   * XML definition element.
   * @param e
   */
  private void parseXML(Element e, boolean resolveAggregation, IInternalIntuitivMetaData metaData) {
    // Overwrites the title already set in the constructor with the same attribute.
    title = BluelineUtils.getAttribute(e, "Title");
    if (resolveAggregation) {
      // The raw GUID is kept in aggregationSummaryID even when it is blank or cannot be resolved.
      // So getAggregationSummaryID may be non-null while getAggregationSummary returns null.
      String aggr = BluelineUtils.getAttribute(e, "AggregationSummaryGUID");
      aggregationSummaryID = aggr;
      // Resolution needs both a metadata source and a GUID containing non-whitespace text;
      // otherwise the summary is reset to null.
      if (metaData != null && aggr != null && aggr.trim().length() > 0) {
        aggregationSummary = metaData.getAggregationSummary(aggr, systemID);
      } else {
        aggregationSummary = null;
      }
    }
    

    ParseHelper ph = new ParseHelper();
    // Result controls come from "wfResultControl" elements as parsed by ParseHelper and are
    // appended in the order returned.
    IWFResultControl[] rc = ph.parseResultControlList( e, "wfResultControl");
    for (int i = 0; i < rc.length; i++) {
      addResultControl(rc[i]);
    } 
  }

  /*
   * (non-Javadoc)
   * @see com.sytavia.blueline.metaDataComponents.IWFResultDlg#getAggregationSummary()
   */
  public IAggregationSummary getAggregationSummary() {
    return aggregationSummary;
  }

  public String getAggregationSummaryID() {
    return aggregationSummaryID;
  }

  public String getID() {
    return id;
  }

  public String getSystemID() {
    return systemID;
  }

  @Override
  public String getFullyQualifiedName() {
    return getName();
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

}
