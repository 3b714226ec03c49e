/*
 * Pairs a server license consumption ID with a long count.
 */
package com.sytavia.blueline;

public interface IServerLicenseConsumption
{

  public ServerLicenseConsumptionID getID();

  public long getCount();
}
