/*
 * Builds each message by appending fixed wording to errStr, with the ita flag choosing which
 * wording is used.
 */
package com.sytavia.blueline;

public class NotImplementedException extends BlueLineException
{
  private static final long serialVersionUID = 7642579155056862142L;

  public NotImplementedException()
  {
    super();
  }

  public NotImplementedException(String errStr)
  {
    // For example, new NotImplementedException("Search") gives "Search is not implemented!", while
    // ita set to true gives "Search is not supported for ITA servers!".
    this(errStr, false);
  }

  public NotImplementedException(String errStr, boolean ita)
  {
    super(errStr + (ita ? " is not supported for ITA servers!" : " is not implemented!"));
  }

  public NotImplementedException(String errStr, boolean ita, String hint)
  {
    // The chosen text ends with a space so that hint follows it; a null hint is appended as the
    // text null.
    super(errStr + (ita ? " is not supported for ITA servers! " : " is not supported (and not implemented)! ") + hint);
  }
}
