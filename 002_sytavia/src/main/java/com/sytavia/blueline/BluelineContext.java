package com.sytavia.blueline;

import com.sytavia.context.ApiContextImpl;

/**
 *
 * The {@link BluelineContext} represents the execution context on how to execute the BlueLine API.<br>
 * Depending on the way of execution and the user parameters the context helps to find out on how to build up a 
 * connection to the document server.
 *
 */
public abstract class BluelineContext {

  private static BluelineContext apiContext = null;
 
  /**
   * Lazily creates one ApiContextImpl. The method is synchronized so that concurrent first calls
   * share that instance. init is not called here.
   */
  public synchronized static BluelineContext getInstance() throws Exception {

    if (null == apiContext) {
      apiContext = new ApiContextImpl();
    }
    return apiContext;
  }

  public abstract void init();

  public abstract void shutdown();
}
