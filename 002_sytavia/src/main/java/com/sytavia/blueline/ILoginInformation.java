/*
 * Login statistics: failure count, last login date and last failed password check date.
 */
package com.sytavia.blueline;

import java.util.Date;

public interface ILoginInformation {

    int getLoginFailures();

    Date getLastLoginDate();

    Date getLastFailedPasswordCheckDate();

}
