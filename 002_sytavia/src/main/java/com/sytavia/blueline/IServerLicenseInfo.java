/*
 * Server license summary with the holder, expiry date and license type, plus lists of feature
 * entries and consumption entries.
 */
package com.sytavia.blueline;

import java.util.Date;
import java.util.List;

public interface IServerLicenseInfo
{
  public String getLicenseHolder();

  public Date getExpiryDate();

  public ServerLicenseType getServerLicenseType();

  public List<IServerLicenseFeature> getServerLicenseFeatures();

  public List<IServerLicenseConsumption> getServerLicenseConsumptions();
}
