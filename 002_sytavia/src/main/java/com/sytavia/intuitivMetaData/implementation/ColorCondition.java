/*
 * Holds one color-coding condition: an operator and a comparison value paired with foreground and
 * background colors. All four are set once through the protected constructor and read back through
 * getters.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IColorCondition;

/**
 * Color-coding condition for filing view wrapper
 *
 */
public class ColorCondition implements IColorCondition {

	/**
	 * None of these fields is reassigned after construction; no setters exist.
	 */
	private String operator;
	private String value;
	private IColor foreColor;
	private IColor backColor;
	
	protected ColorCondition(String operator, String value,
			IColor foreColor, IColor backColor) {
		this.operator = operator;
		this.value = value;
		this.foreColor = foreColor;
		this.backColor = backColor;		
	}
	
	public IColor getBackgroundColor() {
		return backColor;
	}

	public IColor getForegroundColor() {
		return foreColor;
	}

	public String getOperator() {
		return operator;
	}

	public String getValue() {
		return value;
	}

}
