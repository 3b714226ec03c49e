/*
 * Value type holding a String, also declared as IComparable.
 */
package com.sytavia.blueline;

public interface IStringValue
    extends IValue, IComparable {
  void setValue(String newValue);

  String getValue();
}
