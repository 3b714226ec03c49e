/*
 * Holds one document-reference list definition read from an XML element: names, icon and grouping
 * settings, version-list mode, result columns and color mappings. The parsing constructor reads
 * everything at once, passing the "Column" descendants to ParseHelper and the color rules to
 * ColorMapping. The copy constructor shares the source's arrays and translation data instead of
 * duplicating them. The display methods prefer the title and fall back to the name, and their
 * session variants go through the inherited translation lookup.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IColorMapping;
import com.sytavia.blueline.metaDataComponents.IWFDocRefList;
import com.sytavia.blueline.metaDataComponents.IWFResultControl;
import com.sytavia.blueline.metaDataComponents.WFDocRefListVersionListDetermination;
import com.sytavia.intuitivMetaData.implementation.ColorMapping;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

public class WFDocRefList extends TranslatedObject2 implements IWFDocRefList
{
  public WFDocRefList(final String systemID, final Element element, final String guid)
  {
    this.systemID = systemID;
    this.guid = guid;
    name = BluelineUtils.getAttribute(element, "Name");
    title = BluelineUtils.getAttribute(element, "Title");
    initializeDirectTranslations(element);
    useMimeTypeIcon = parseBoolean(BluelineUtils.getAttribute(element, "UseMimeTypeIcon"), false);
    autoExpandGroupDepth = ParseHelper.parseInt(BluelineUtils.getAttribute(element, "AutoExpandGroupDepth"), 0);

    // Only the value 1 selects the document display definition; 0, any other number, or a missing
    // or unparsable attribute selects the dynamic mode.
    int versionListIdf = ParseHelper.parseInt(BluelineUtils.getAttribute(element, "VersionListDetermination"), 0);
    if(versionListIdf == 1)
    {
      this.versionListDetermination = WFDocRefListVersionListDetermination.USE_DOCUMENT_DISPLAY_DEFINITION;
    }
    else
    {
      this.versionListDetermination = WFDocRefListVersionListDetermination.USE_DYNAMIC;
    }

    resultType = ParseHelper.parseInt(BluelineUtils.getAttribute(element, "ResultType"), 0);
    final ParseHelper ph = new ParseHelper();
    controls = ph.parseResultControlList(element, "Column");
    colorMappings = ColorMapping.parseColorMapping(element, false);
    // Left null so that getFullyQualifiedName falls back to the current name. The type field is
    // not read from the element and stays null until setType is called.
    fullyQualifiedName = null;
  }

  /**
   * Arrays and translation data are assigned by reference, so changing an entry of one list's
   * controls or color mappings affects both lists. fullyQualifiedName is copied through its
   * getter, so when the source has none, the copy gets a fixed value equal to the source's name at
   * copy time. A later setName on the copy does not change that value.
   */
  public WFDocRefList(final WFDocRefList source)
  {
    name = source.name;
    title = source.title;
    type = source.type;
    guid = source.guid;
    controls = source.controls;
    systemID = source.systemID;
    useMimeTypeIcon = source.useMimeTypeIcon;
    colorMappings = source.getColorMappings();
    directTranslations = source.directTranslations;
    fullyQualifiedName = source.getFullyQualifiedName();
    autoExpandGroupDepth = source.autoExpandGroupDepth;
    resultType = source.resultType;
    versionListDetermination = source.getVersionListDetermination();
  }

  /**
   * Unlike ParseHelper.parseBoolean, this matches against the untrimmed text, so " 1" falls
   * through to defaultValue; whitespace-only input also gives defaultValue.
   */
  private boolean parseBoolean(final String str, final boolean defaultValue)
  {
    boolean rc = false;
    if ((str == null) || (str.trim().length() == 0))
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
   * Never returns null: a null array, which setResultControls can store, reads back as a new empty
   * array.
   */
  public IWFResultControl[] getResultControls()
  {
    if (controls == null)
    {
      return new IWFResultControl[0];
    }
    return controls;
  }

  public void setResultControls(final IWFResultControl[] l)
  {
    controls = l;
  }

  public String getGuid()
  {
    return guid;
  }

  public void setGuid(final String guid)
  {
    this.guid = guid;
  }

  public String getName()
  {
    return name;
  }

  public void setName(final String name)
  {
    this.name = name;
  }

  public String getTitle()
  {
    return title;
  }

  public String getTitle(final ISession session)
  {
    return getTranslatedText(session, "Title", title);
  }

  public void setTitle(final String title)
  {
    this.title = title;
  }

  public String getType()
  {
    return type;
  }

  public void setType(final String type)
  {
    this.type = type;
  }

  public String getSystemID()
  {
    return systemID;
  }

  public boolean isUseMimeTypeIcon()
  {
    return useMimeTypeIcon;
  }

  public IColorMapping[] getColorMappings()
  {
    return colorMappings;
  }

  private String name;
  private String fullyQualifiedName;
  private String title;
  private String type;
  private String guid;
  private IWFResultControl[] controls;
  private String systemID;
  private boolean useMimeTypeIcon;
  private IColorMapping[] colorMappings;
  private int resultType;
  private int autoExpandGroupDepth;
  private WFDocRefListVersionListDetermination versionListDetermination;

  /**
   * The title is used unless it is null or empty; then the untranslated name is returned, which
   * may itself be null.
   */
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
    if(displayString == null || "".equals(displayString))
    {
      displayString = getTranslatedText(session, "Name", name);
    }
    return displayString;
  }

  /**
   * The stored qualified name wins when set; only the copy constructor can make it non-null.
   */
  public String getFullyQualifiedName()
  {
    if(this.fullyQualifiedName != null)
    {
      return this.fullyQualifiedName;
    }
    return this.getName();
  }

  public int getResultType()
  {
    return resultType;
  }

  public int getAutoExpandGroupDepth()
  {
    return autoExpandGroupDepth;
  }

  public WFDocRefListVersionListDetermination getVersionListDetermination()
  {
    return versionListDetermination;
  }

}
