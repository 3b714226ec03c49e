package com.sytavia.blueline.notification;

/**
 * Template may be used to create content for body and subject of mail messages, but also for other usages such as to create formatted texts in Word,
 * spreadsheets, html or plain text.
 */
public enum TemplateOutputType {
  /**
   * HTML text to be delivered as target content of a mail.
   */
  HTML,
  /**
   * Plain text to be delivered as target content of a mail.
   */
  TEXT_PLAIN,
  /**
   * Adaptive card schema in JSON string format received from template.
   */
  ADAPTIVE_CARD_JSON,
  /**
   * Template to create html card payload for the adaptive card delivery channel.
   */
  ADAPTIVE_CARD_HTML,
  /**
   * PDF output.
   */
  PDF,
  /**
   * Word output.
   */
  WORD,
  /**
   * Excel output.
   */
  EXCEL,
  /**
   * Jasper output.
   */
  JASPER
}
