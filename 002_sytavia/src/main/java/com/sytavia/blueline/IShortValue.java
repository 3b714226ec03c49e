/*
 * Whole-number value type whose content is set and read as a short.
 */
package com.sytavia.blueline;

public interface IShortValue extends IWholeNumberValue {
  void setValue(short newValue);
  
  short getValue();
}
