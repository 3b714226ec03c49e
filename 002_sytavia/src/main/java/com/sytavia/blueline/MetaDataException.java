/*
 * Metadata exception whose constructors and message accessors do nothing but delegate to
 * BlueLineException.
 */
package com.sytavia.blueline;

public class MetaDataException extends BlueLineException
{
  private static final long serialVersionUID = 3532851616172581365L;

  public MetaDataException()
  {
    super();
  }

  public MetaDataException(String msgStr)
  {
    super(msgStr);
  }

  /**
   * Unlike the String constructor, this one hands ex itself to the superclass.
   */
  public MetaDataException(Exception ex) {
    super(ex);
  }
  
  // Exception Message setter
  @Override
  public void setExceptionMessage(ExceptionMessage message) {
    // Both overrides only call the superclass, so they behave exactly as the inherited methods do.
    super.setExceptionMessage(message);
  }

  /**
   * Supplies the exception message
   * 
   * @return exception message
   */
  @Override
  public ExceptionMessage getExceptionMessage() {
    return super.getExceptionMessage();
  }

}
