/*
 * Three plain constants whose only data are their names and ordinals.
 */
package com.sytavia.blueline.bpm;

public enum RefinementType
{
  ENFORCE_MODEL, COPY_MODEL, ADHOC
}
