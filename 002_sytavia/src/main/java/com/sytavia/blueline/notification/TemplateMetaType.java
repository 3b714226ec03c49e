package com.sytavia.blueline.notification;

/**
 * Templates are not just defined to create emails, they can also be used for other purposes. Thus, there are various meta types for
 * templates.
 */
public enum TemplateMetaType {
  /**
   * A template describing the rendering of a subscription notification.
   */
  SUBSCRIPTION,
  /**
   * A template describing the rendering of a user invitation.
   */
  USER_INVITATION,
  /**
   * Template to write a card payload for the adaptive card delivery channel.
   */
  ADAPTIVE_CARDS_DELIVERY,
  /**
   * Password recovery.
   */
  PASSWORD_RECOVERY,
  /**
   * When creating a confide account automatically, the user is sent the new user name when created.
   */
  CONFIDE_NEW_ACCOUNT_LOGIN_NAME,
  /**
   * When creating a confide account automatically, the user is sent the generated new password.
   */
  CONFIDE_NEW_ACCOUNT_GEN_PW,
  /**
   * When the password for a confide account has changed due to request, the user is sent the newly generated password.
   */
  CONFIDE_CHANGED_GEN_PW
}
