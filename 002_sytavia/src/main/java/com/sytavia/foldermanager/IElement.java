/*
 * Contract for an element that points to a target through a link type and a link string. It also
 * carries attributes and sits under an INodeGeneric parent.
 */
package com.sytavia.foldermanager;

import java.util.Date;

public abstract interface IElement
{
  public abstract String getId();

  public abstract int getIndex();

  public abstract FMLinkType getLinkType();

  public abstract String getLink();

  /**
   * setLink and setParent may throw FMException. The tag, label and source-element setters declare
   * no checked exception.
   */
  public abstract void setLink(String link)
      throws FMException;

  public abstract IAttributes getAttributes();

  public abstract INodeGeneric getParent();

  public abstract void setParent(INodeGeneric parent)
      throws FMException;

  public abstract Date getCreationDate();

  public abstract void setSourceElement(IElement sourceElement);

  public abstract String getTag();

  public abstract String getTagName(boolean localized);

  public abstract String getLabel();

  public abstract void setLabel(String label);

  public abstract void setTag(String tag);
}
