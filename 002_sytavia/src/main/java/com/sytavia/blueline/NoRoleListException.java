/*
 * Exception that carries only a message; it has no no-argument constructor.
 */
package com.sytavia.blueline;

public class NoRoleListException extends BlueLineException
{
  private static final long serialVersionUID = 2350442550711594610L;

  public NoRoleListException(String errMsg)
  {
    super(errMsg);
  }
}
