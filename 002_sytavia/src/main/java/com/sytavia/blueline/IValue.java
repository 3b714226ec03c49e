package com.sytavia.blueline;

import java.io.Serializable;

/**
 * This class acts as base class for all datatypes which can be used by dialog boxes and descriptors.
 * <br>
 * A subclass implementation of <code>IValue</code> always consists of two classes:
 * <ul>
 * <li>a data wrapper class which implements interface <code>IValue</code>, e.g. <code>IShortValue</code>,
 * <code>IStringValue</code>,...</li>
 * <li>an internal may-be-hidden class which implements the appropriate functionality,
 * e.g. <code>TShort</code>, <code>TString</code>,...</li>
 * </ul>
 * When you finally use this datatype, you will always use interface <code>IValue</code> and never the internal hidden class.
 */
public interface IValue extends Serializable, Comparable<Object>
{
	/**
	 * Type codes run from 1 to 13, each used once, and none of them is 0.
	 */
	public static final int TYPE_SHORT = 1;
	public static final int TYPE_INTEGER = 2;
	public static final int TYPE_LONG = 3;
	/**
	 * TYPE_FLOAT is deprecated but keeps its slot, so code 4 still belongs to it and is not
	 * reused.
	 */
	@Deprecated
	public static final int TYPE_FLOAT = 4;
	public static final int TYPE_DOUBLE = 5;
	public static final int TYPE_DATE = 6;
	public static final int TYPE_TIME = 7;
	public static final int TYPE_DATETIME = 8;
	public static final int TYPE_CHAR = 9;
	public static final int TYPE_STRING = 10;
	public static final int TYPE_BOOLEAN = 11;
	public static final int TYPE_BYTE = 12;
	/**
	 * TYPE_BINARY is the highest code. A range check that relies on the codes being consecutive
	 * must change if a type is ever added after it.
	 */
	public static final int TYPE_BINARY = 13;

	/**
	 * Returns the value object as string.
	 * <br>
	 * The output format of the string is <u>not</u> because the <code>Object.toString()</code> - method is
	 * overloaded and nothing more. This string representation <u>is</u> because it has currently a well defined format
	 * (using a specific parsable syntax) and may be either printed or stored anywhere.
	 * This string representation is used by the pattern <code>toString()</code> <-> <code>valueOf()</code>.
	 * <p>Some <b>examples</b></p>:
	 <ul>
	 <li>ShortValue - 4711:[4711]</li>
	 <li>IntegerValue - -4711:[-4711]</li>
	 <li>IntegerValue - null:</li>
	 <li>StringValue - Transfer ..:[Transfer ..]</li>
	 </ul>
	 * <p>This method <u>never</u> returns <code>null</code> even if the value is <code>null</code>. In such a case
	 *  an empty string is returned
	 *
	 * @return string representation of the object - never <code>null</code>
	 */
	public String getStringRepresentation();

	/**
	 * Returns a deep copy of the object.
	 *
	 * @return a deep copy of the object
	 */
	public IValue copy();
}
