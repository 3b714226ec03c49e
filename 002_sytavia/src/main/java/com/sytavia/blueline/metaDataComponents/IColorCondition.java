/*
 * One color rule: a value and an operator, paired with the foreground and background IColor that
 * go with them.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IColorCondition {
	public String getValue();
	public String getOperator();
	public IColor getForegroundColor();
	public IColor getBackgroundColor();
}
