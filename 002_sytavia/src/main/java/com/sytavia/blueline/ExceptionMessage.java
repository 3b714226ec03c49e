package com.sytavia.blueline;

import java.io.Serializable;

/**
 *
 * A message used in exception handling of some operations. This message carries a tag and some string parameters to
 * pass the intention but also context of the exception.
 *
 */
public class ExceptionMessage implements Serializable {
  // ---------------------------------------------------------------------------
  private static final long serialVersionUID = -3501122737109800548L;
  // ---------------------------------------------------------------------------
  protected String tag;
  // ---------------------------------------------------------------------------
  protected Object[] params;
  // ---------------------------------------------------------------------------

  public ExceptionMessage(String tag, Object[] params) {
    // Tags in use are TRACE for a text message and EXCEP for a wrapped exception.
    this.tag = tag;
    // The array is stored as given, not copied, so callers that share it see later changes.
    this.params = params;
  }

  // ---------------------------------------------------------------------------

  public String getTag() {
    return tag;
  }

  // ---------------------------------------------------------------------------

  public Object[] getParameter() {
    return params;
  }
}
