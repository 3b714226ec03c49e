/*
 * Lists four license kinds; with no fields, only the name and ordinal identify each one.
 */
package com.sytavia.blueline;

public enum LicenseType
{
  NORMAL_USER, NAMED_USER, TECHNICAL_USER, LIGHTWEIGHT_USER
}
