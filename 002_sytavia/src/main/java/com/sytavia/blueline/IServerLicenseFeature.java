/*
 * Exposes one license feature's ID, limit, tolerance, unlimited flag and expiry date.
 */
package com.sytavia.blueline;

import java.util.Date;

public interface IServerLicenseFeature
{
  public String getID();

  public long getLimit();

  public long getTolerance();

  public boolean isUnlimited();

  public Date getExpiryDate();
}
