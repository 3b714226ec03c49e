/*
 * Login failure exception that carries the session involved, which callers can read back later
 * through getSession.
 */
package com.sytavia.blueline;

/**
 * This Exception indicates a problem during the Login process.
 * 
 */
public class LoginException extends BlueLineException
{
  private static final long serialVersionUID = 7775369423328142743L;

  private ISession session;

  public LoginException(ISession session)
  {
    super();

    this.session = session;
  }

  public LoginException(ISession session, String msg)
  {
    super(msg);

    this.session = session;
  }

  /**
   * Only the message text of ex is passed up, not ex itself, so this call records no cause; a null
   * ex throws NullPointerException.
   */
  public LoginException(ISession session, Exception ex)
  {
    super(ex.getMessage());

    this.session = session;
  }

  public ISession getSession()
  {
    return session;
  }
}
