package com.sytavia.blueline;

/**
 * Interface for objects containing a session.
 */
public interface ISessionAware
{

  /**
   * This methods returns the session belonging to this object.
   * 
   * @return the session handle
   */
  public ISession getSession();
}
