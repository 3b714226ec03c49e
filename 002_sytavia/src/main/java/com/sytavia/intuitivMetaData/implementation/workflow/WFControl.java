/*
 * Carries the data of one workflow form control in mutable fields with getters and setters and no
 * checks. A WFPosition holds where the control sits, and the flags and texts are stored exactly as
 * set.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

/**
 * A control of a workflow form, as read by ParseHelper.parseControlList.
 */
public class WFControl
{
  /**
   * Until set, the strings and pos stay null and all three flags false, so a control never marked
   * visible reports isVisible as false.
   */
  private String guid;
  private String name;
  /**
   * setPos stores the given reference and getPos returns it, so later changes to that WFPosition
   * show through this control.
   */
  private WFPosition pos;
  private boolean readOnly;
  private boolean required;
  private boolean visible;
  private String toolTipText;
  private String userData;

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

  public WFPosition getPos()
  {
    return pos;
  }

  public void setPos(final WFPosition pos)
  {
    this.pos = pos;
  }

  public boolean isReadOnly()
  {
    return readOnly;
  }

  public void setReadOnly(final boolean readOnly)
  {
    this.readOnly = readOnly;
  }

  public boolean isRequired()
  {
    return required;
  }

  public void setRequired(final boolean required)
  {
    this.required = required;
  }

  public boolean isVisible()
  {
    return visible;
  }

  public void setVisible(final boolean visible)
  {
    this.visible = visible;
  }

  public String getToolTipText()
  {
    return toolTipText;
  }

  public void setToolTipText(final String toolTipText)
  {
    this.toolTipText = toolTipText;
  }

  public String getUserData()
  {
    return userData;
  }

  public void setUserData(final String userData)
  {
    this.userData = userData;
  }
}
