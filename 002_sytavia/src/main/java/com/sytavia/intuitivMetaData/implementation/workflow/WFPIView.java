/*
 * Represents a view definition parsed from an XML element: a name, a title, a default item, a show
 * value and an ordered list of WFPIViewItem entries. The parsing constructor sets the -1 defaults
 * and an empty item list before parseXML runs. As a result, numbers that cannot be parsed keep
 * those defaults, and items are appended in document order. The copy constructor shares the item
 * list and translations with its source. The display methods prefer the title and fall back to the
 * name.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IWFPIView;
import com.sytavia.blueline.metaDataComponents.IWFPIViewItem;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WFPIView extends TranslatedObject2 implements IWFPIView
{
  public WFPIView(final String systemID, final Element element, final String guid, final String appMetaDataID)
  {
    this.systemID = systemID;
    this.guid = guid;
    this.appMetaDataID = appMetaDataID;
    // -1 remains whenever DefaultItem or Show is missing or not an integer, because parseXML
    // ignores the parse error.
    defaultItem = -1;
    show = -1;
    piViewItems = new ArrayList<>();
    parseXML(element);
  }

  public WFPIView(final WFPIView source)
  {
    defaultItem = source.defaultItem;
    guid = source.guid;
    name = source.name;
    type = source.type;
    show = source.show;
    title = source.title;
    systemID = source.systemID;
    appMetaDataID = source.appMetaDataID;
    // The same list object is shared with the source, not copied; only the items' references are
    // common to both views.
    this.piViewItems = source.piViewItems;
    this.directTranslations = source.directTranslations;
  }

  public int getDefaultItem()
  {
    return defaultItem;
  }

  public String getName()
  {
    return name;
  }

  /**
   * Builds a fresh array on each call, so callers can replace entries without touching the stored
   * list; the item objects themselves are shared.
   */
  public IWFPIViewItem[] getPIViewItems()
  {
    final IWFPIViewItem[] arr = new IWFPIViewItem[piViewItems.size()];
    for (int i = 0; i < arr.length; i++)
    {
      arr[i] = piViewItems.get(i);
    }
    return arr;
  }

  public int getShow()
  {
    return show;
  }

  public String getTitle()
  {
    return title;
  }
  
  public String getTitle(final ISession session)
  {
    return getTranslatedText(session, "Title", title);
  }

  public String getGuid()
  {
    return guid;
  }

  public void setGuid(final String guid)
  {
    this.guid = guid;
  }

  public void setDefaultItem(final int defaultItem)
  {
    this.defaultItem = defaultItem;
  }

  public void setName(final String name)
  {
    this.name = name;
  }

  public void setShow(final int show)
  {
    this.show = show;
  }

  public void setTitle(final String title)
  {
    this.title = title;
  }

  /**
   * Must run after piViewItems is created, because items are appended to it. Integer.parseInt
   * throws NumberFormatException for null as well as for bad text, so the same empty catch also
   * covers a missing attribute.
   */
  private void parseXML(final Element e)
  {
    name = BluelineUtils.getAttribute(e, "Name");
    title = BluelineUtils.getAttribute(e, "Title");
    initializeDirectTranslations(e);
    try
    {
      defaultItem = Integer.parseInt(BluelineUtils.getAttribute(e, "DefaultItem"));
    }
    catch (final NumberFormatException e1)
    {}
    try
    {
      show = Integer.parseInt(BluelineUtils.getAttribute(e, "Show"));
    }
    catch (final NumberFormatException e1)
    {}
    // Item elements are collected at any depth in document order. A missing or non-integer Type
    // becomes 0. An item is visible only when Visible is exactly "1", so "true" or an absent
    // attribute gives false.
    final NodeList items = e.getElementsByTagName("Item");
    for (int i = 0; i < items.getLength(); i++)
    {
      final Element el = (Element) items.item(i);
      String typeValue = BluelineUtils.getAttribute(el, "Type");
      int itype = 0;
      try
      {
        itype = Integer.parseInt(typeValue);
      }
      catch (final NumberFormatException nfe)
      {
        itype = 0;
      }
      final WFPIViewItem pivItem = new WFPIViewItem(itype, "1".equals(BluelineUtils.getAttribute(el, "Visible")));
      piViewItems.add(pivItem);
    }
  }

  private int defaultItem;
  private String guid;
  private String name;
  private String type;
  private int show;
  private String title;
  private List<WFPIViewItem> piViewItems;
  private String systemID;
  private String appMetaDataID;

  public String getType()
  {
    return type;
  }

  public void setType(final String type)
  {
    this.type = type;
  }

  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder();
    sb.append("WFPIView[");
    sb.append(name);
    sb.append(",");
    sb.append(title);
    sb.append("] : ");
    // Produces, for example, "WFPIView[n,t] : WFPIViewItem[0,true] ", with a space after each
    // item, including the last.
    for (int i = 0; i < piViewItems.size(); i++)
    {
      sb.append(piViewItems.get(i).toString() + " ");
    }
    return sb.toString();
  }

  public String getSystemID()
  {
    return systemID;
  }

  public String getDisplayString()
  {
    String displayString = getTitle();
    if(displayString == null || "".equals(displayString))
    {
      displayString = name;
    }
    return displayString;
  }

  /**
   * The name is translated and used only when the translated title is null or empty.
   */
  public String getDisplayString(ISession session)
  {
    String displayString = getTitle(session);
    if (displayString == null || "".equals(displayString))
    {
      displayString = getTranslatedText(session, "Name", name);
    }
    return displayString;
  }

  public String getAppMetaDataID()
  {
    return appMetaDataID;
  }

}
