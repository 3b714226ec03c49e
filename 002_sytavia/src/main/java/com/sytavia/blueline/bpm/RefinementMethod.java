/*
 * Two constants only, with no values or behavior attached.
 */
package com.sytavia.blueline.bpm;

public enum RefinementMethod
{
  REFINE_DIALOG, REFINE_DIALOG_OR_TASK_LIST
}
