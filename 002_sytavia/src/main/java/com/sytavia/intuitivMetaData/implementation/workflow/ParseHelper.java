/*
 * Turns workflow metadata XML into result-column and control objects, and offers lenient parsers
 * for the attribute strings those elements carry. parseResultControlList builds one
 * WFResultControl per matching element: it reads the shared attributes first, then applies one of
 * two sort readers, chosen by tag name. parseControlList builds a WFControl for each direct
 * "Control" child and its first Position. The static helpers fall back to the caller's default
 * when the value text is malformed, logging where noted. Instances hold no state of their own, so
 * one helper can serve any number of calls.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IWFResultControl;
import com.sytavia.intuitivMetaData.implementation.component.ColorDescriptor;
import com.sytavia.intuitivMetaData.interfaces.IAppDataEntry;
import com.sytavia.intuitivMetaData.interfaces.IMetaDataStore;

import de.sst.tools.BluelineUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ParseHelper
{

  private static final Log log = BluelineUtils.getLog("blueline.workflow.parserhelper");

  /**
   * getElementsByTagName collects matching elements at any depth below root, in document order,
   * not just direct children. Only the tag "Column" selects the renumbering sort readers; every
   * other tag keeps sort values as written. With no matches the result is an empty array, not
   * null.
   */
  public IWFResultControl[] parseResultControlList(final Element root, final String tagName)
  {
    final List<IWFResultControl> controls = new ArrayList<>();
    final NodeList nl = root.getElementsByTagName(tagName);
    for (int i = 0; i < nl.getLength(); i++)
    {
      final Element e = (Element) nl.item(i);
      // "Column" elements use a different numbering for sort level and sort order
      if ("Column".equals(tagName))
      {
        controls.add(parseResultControl2(e));
      }
      else
      {
        controls.add(parseResultControl(e));
      }
    }

    final IWFResultControl[] ret = new IWFResultControl[controls.size()];
    for (int i = 0; i < ret.length; i++)
    {
      ret[i] = controls.get(i);
    }
    return ret;
  }

  /**
   * Fills in the attributes shared by both sort variants; the sort readers run afterwards and only
   * add to the same object. Visible is true for any value other than exactly "0".
   */
  private void parseResultControl(final WFResultControl rc, final Element e)
  {
    rc.initializeDirectTranslations(e);
    rc.setAlignmentId(BluelineUtils.getAttribute(e, "Alignment"));
    String assignedStringMatrixID = BluelineUtils.getAttribute(e, "ValueListGUID");
    rc.setHierarchyLevel(parseInt(BluelineUtils.getAttribute(e, "HierarchyLevel"), 0));
    rc.setTitle(BluelineUtils.getAttribute(e, "Title"));
    rc.setUserData(BluelineUtils.getAttribute(e, "UserData"));
    rc.setVisible(!("0".equals(BluelineUtils.getAttribute(e, "Visible"))));

    // Only the value-list id is trimmed; the numeric attributes go to parseInt as they are.
    if (assignedStringMatrixID != null)
    {
      assignedStringMatrixID = assignedStringMatrixID.trim();
    }

    final int assignedStringMatrixDisplayColumn = parseInt(BluelineUtils.getAttribute(e, "ValueListDisplayColumn"), -1);
    final int assignedStringMatrixIndexColumn = parseInt(BluelineUtils.getAttribute(e, "ValueListDataColumn"), -1);
    int assignedStringMatrixSortColumn = parseInt(BluelineUtils.getAttribute(e, "ValueListSortColumn"), -1);

    // A missing, unparsable or explicit -1 sort column means sort by the data column:
    // ValueListDataColumn="2" with no ValueListSortColumn stores 2. If both are absent, the sort
    // column stays -1.
    if (assignedStringMatrixSortColumn == -1)
    {
      assignedStringMatrixSortColumn = assignedStringMatrixIndexColumn;
    }

    final int maxColumnWidth = parseInt(BluelineUtils.getAttribute(e, "MaxColumnWidth"), 0);

    rc.setAssignedStringMatrixID(assignedStringMatrixID);
    rc.setAssignedStringMatrixDisplayColumn(assignedStringMatrixDisplayColumn);
    rc.setAssignedStringMatrixIndexColumn(assignedStringMatrixIndexColumn);
    rc.setAssignedStringMatrixSortColumn(assignedStringMatrixSortColumn);
    rc.setMaxColumnWidth(maxColumnWidth);
  }

  private IWFResultControl parseResultControl(final Element e)
  {
    final WFResultControl rc = new WFResultControl();
    parseResultControl(rc, e);
    parseSortLevel(rc, BluelineUtils.getAttribute(e, "SortLevel"));
    parseSortOrder(rc, BluelineUtils.getAttribute(e, "SortOrder"));
    return rc;
  }

  private IWFResultControl parseResultControl2(final Element e)
  {
    final WFResultControl rc = new WFResultControl();
    parseResultControl(rc, e);
    parseSortLevel2(rc, BluelineUtils.getAttribute(e, "SortLevel"));
    parseSortOrder2(rc, BluelineUtils.getAttribute(e, "SortOrder"));
    return rc;
  }

  /**
   * The first character decides the type; a null or empty value leaves the sort order unset. A leading
   * digit means a numeric order, and anything else is stored as an id. "12x" starts with a digit
   * but fails to parse, so it logs an error and stores 0.
   */
  private void parseSortOrder(final WFResultControl rc, final String so)
  {
    if ((so == null) || so.isEmpty())
    {
      return;
    }
    if ((so.charAt(0) >= '0') && (so.charAt(0) <= '9'))
    {
      rc.setSortOrder(parseInt(so, 0));
    }
    else
    {
      rc.setSortOrderId(so);
    }
  }

  /**
   * Splits a numeric order from an id in the same way as parseSortOrder, except that 1 and 2 are
   * swapped: "1" stores 2, "2" stores 1 and "3" stores 3. A leading-digit value that fails to
   * parse becomes 0 and is not swapped.
   */
  private void parseSortOrder2(final WFResultControl rc, final String so)
  {
    if ((so == null) || so.isEmpty())
    {
      return;
    }
    if ((so.charAt(0) >= '0') && (so.charAt(0) <= '9'))
    {
      final int value = parseInt(so, 0);
      if (value == 1)
      {
        rc.setSortOrder(2);
      }
      else if (value == 2)
      {
        rc.setSortOrder(1);
      }
      else
      {
        rc.setSortOrder(value);
      }
    }
    else
    {
      rc.setSortOrderId(so);
    }
  }

  /**
   * A null or empty value leaves the sort level untouched. A leading digit stores the parsed
   * number, or 0 if it fails to parse, and anything else is kept as a sort level id.
   */
  private void parseSortLevel(final WFResultControl rc, final String sl)
  {
    if ((sl == null) || sl.isEmpty())
    {
      return;
    }
    if ((sl.charAt(0) >= '0') && (sl.charAt(0) <= '9'))
    {
      rc.setSortLevel(parseInt(sl, 0));
    }
    else
    {
      rc.setSortLevelId(sl);
    }
  }

  /**
   * Values 1 to 4 pass through unchanged and only 5 is remapped, to 0, so "5" stores 0 while "6"
   * stores 6. Non-digit text is stored as an id, and null or empty input sets nothing.
   */
  private void parseSortLevel2(final WFResultControl rc, final String sl)
  {
    if ((sl == null) || sl.isEmpty())
    {
      return;
    }
    if ((sl.charAt(0) >= '0') && (sl.charAt(0) <= '9'))
    {
      final int value = parseInt(sl, 0);
      if (value == 1)
      {
        rc.setSortLevel(1);
      }
      else if (value == 2)
      {
        rc.setSortLevel(2);
      }
      else if (value == 3)
      {
        rc.setSortLevel(3);
      }
      else if (value == 4)
      {
        rc.setSortLevel(4);
      }
      else if (value == 5)
      {
        rc.setSortLevel(0);
      }
      else
      {
        rc.setSortLevel(value);
      }
    }
    else
    {
      rc.setSortLevelId(sl);
    }
  }

  /**
   * Null, empty or whitespace-only text returns defaultValue without logging. Other text is parsed
   * untrimmed, so " 7" or "7.5" logs an error and yields defaultValue, while "-3" parses to -3.
   */
  public static int parseInt(final String s, final int defaultValue)
  {
    int i = defaultValue;
    if ((s == null) || (s.trim().length() == 0))
    {
      return i;
    }
    try
    {
      i = Integer.parseInt(s);
    }
    catch (final NumberFormatException nfe)
    {
      log.error("Unable to parse integer " + s, nfe);
    }
    return i;
  }

  /**
   * Blank input returns defaultValue silently. Otherwise a new SimpleDateFormat is built from
   * format on every call, so no formatter instance is shared between callers; a parse failure is
   * logged and returns defaultValue.
   */
  public static Date parseDate(final String s, final String format, final Date defaultValue)
  {
    if ((s != null) && (s.trim().length() != 0))
    {
      Date d = defaultValue;
      try
      {
        final SimpleDateFormat sdf = new SimpleDateFormat(format);
        d = sdf.parse(s);
      }
      catch (final ParseException e)
      {
        log.error("Unparsable date: " + s, e);
      }
      return d;
    }
    return defaultValue;
  }

  /**
   * Returns null when XMLParser.parse yields no document, so callers must check before reading
   * attributes.
   */
  public Element parseXML(final String xml)
  {
    final Document doc = XMLParser.parse(xml);
    if (doc == null)
    {
      return null;
    }
    else
    {
      return doc.getDocumentElement();
    }
  }

  /**
   * Only the first entry for guid and dataType is used, and an empty result gives null. Any
   * exception, including one from a null array, is logged and also gives null, because xml is
   * assigned only after every step succeeds.
   */
  public String getXMLFromMetaStore(final IMetaDataStore store, final String guid, final String dataType)
  {
    String xml = null;
    try
    {
      final IAppDataEntry[] ade = store.getAppData(guid, dataType);
      if (ade.length < 1)
      {
        return null;
      }
      xml = ade[0].getData();
    }
    catch (final Exception t)
    {
      log.error("Exception during resolveDefinition", t);
    }
    return xml;
  }

  /**
   * Only direct children named "Control" are taken, so nested Control elements are skipped. A
   * control's Position is the first Position element anywhere beneath it, and setPos is not called
   * when there is none. ReadOnly, Required and Visible are true unless the attribute is exactly
   * "0".
   */
  public WFControl[] parseControlList(final Element root)
  {
    final List<Element> ctrls = findNodes(root, "Control");
    final WFControl[] ret = new WFControl[ctrls.size()];
    for (int i = 0; i < ctrls.size(); i++)
    {
      final WFControl wfc = new WFControl();
      final Element e = ctrls.get(i);
      final NodeList nl = e.getElementsByTagName("Position");
      if (nl.getLength() > 0)
      {
        wfc.setPos(parsePosition((Element) nl.item(0)));
      }
      wfc.setGuid(BluelineUtils.getAttribute(e, "GUID"));
      wfc.setName(BluelineUtils.getAttribute(e, "Name"));
      wfc.setReadOnly(!"0".equals(BluelineUtils.getAttribute(e, "ReadOnly")));
      wfc.setRequired(!"0".equals(BluelineUtils.getAttribute(e, "Required")));
      wfc.setToolTipText(BluelineUtils.getAttribute(e, "ToolTipText"));
      wfc.setUserData(BluelineUtils.getAttribute(e, "UserData"));
      wfc.setVisible(!("0".equals(BluelineUtils.getAttribute(e, "Visible"))));
      ret[i] = wfc;
    }
    return ret;
  }

  /**
   * Factor defaults to 1 while the offsets and sizes default to 0.
   */
  private WFPosition parsePosition(final Element pe)
  {
    final WFPosition p = new WFPosition();
    p.setFactor(parseInt(BluelineUtils.getAttribute(pe, "Factor"), 1));
    p.setHeight(parseInt(BluelineUtils.getAttribute(pe, "Height"), 0));
    p.setLeft(parseInt(BluelineUtils.getAttribute(pe, "Left"), 0));
    p.setTop(parseInt(BluelineUtils.getAttribute(pe, "Top"), 0));
    p.setWidth(parseInt(BluelineUtils.getAttribute(pe, "Width"), 0));
    return p;
  }

  /**
   * Walks only the immediate child nodes, skips non-element nodes such as text, and matches the
   * tag name exactly and case-sensitively.
   */
  private List<Element> findNodes(final Element root, final String tag)
  {
    final NodeList nl = root.getChildNodes();
    final ArrayList<Element> al = new ArrayList<>();
    for (int i = 0; i < nl.getLength(); i++)
    {
      if (nl.item(i) instanceof Element)
      {
        final Element e = (Element) nl.item(i);
        if (tag.equals(e.getTagName()))
        {
          al.add(e);
        }
      }
    }
    return al;
  }

  /**
   * Null returns defaultValue at once; other text is trimmed before matching. "0" or "false" in
   * any case gives false, "1" or "true" gives true, and anything else, such as "yes" or blank
   * text, gives defaultValue, so " TRUE " yields true.
   */
  public static boolean parseBoolean(String str, final boolean defaultValue)
  {
    boolean rc = false;
    if (str == null)
    {
      return defaultValue;
    }
    str = str.trim();
    if (str.length() == 0)
    {
      rc = defaultValue;
    }
    else if (("0".equals(str)) || ("False".equalsIgnoreCase(str)))
    {
      rc = false;
    }
    else if (("1".equals(str)) || ("True".equalsIgnoreCase(str)))
    {
      rc = true;
    }
    else
    {
      rc = defaultValue;
    }
    return rc;
  }

  /**
   * Non-empty text must parse as a long with no surrounding spaces; "abc" or " 5" logs a warning
   * and returns defaultColor. Null or empty input returns defaultColor without logging.
   */
  public static IColor parseIColor(String colorAttributeValue, IColor defaultColor)
  {
    IColor colorToReturn = defaultColor;
    if(colorAttributeValue != null && !colorAttributeValue.isEmpty())
    {
      try
      {
        long colorValue = Long.parseLong(colorAttributeValue);
        colorToReturn = new ColorDescriptor(Long.valueOf(colorValue));
      }
      catch (NumberFormatException e)
      {
        log.warn("Could not read color attribute value '" + colorAttributeValue + "'. Return default color.");
      }
    }
    return colorToReturn;
  }

  /**
   * Only null or empty text falls back; whitespace such as " " is returned unchanged.
   */
  public static String parseString(String attributeValue, String defaultValue)
  {
    String parsedValue = defaultValue;
    if(attributeValue != null && !attributeValue.isEmpty())
    {
      parsedValue = attributeValue;
    }
    return parsedValue;
  }

}
