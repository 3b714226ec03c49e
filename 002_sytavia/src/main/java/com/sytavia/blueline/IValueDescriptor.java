package com.sytavia.blueline;

public interface IValueDescriptor extends IDescriptor
{
  /**
   * Returns the instance of the descriptor (<code>IDescriptor</code> object) which is represented by this value descriptor.
   * <br>
   * The instance can be safely typecasted to the interface name of the appropriate data type which accesses the descriptor.
   *
   * @return the instance of the descriptor.
   */
  public IDescriptor getDescriptor();

  /**
   * Returns information if the given value is valid.
   * <br>
   * This method is implemented for checking before calling eg <code>addValue(StringValue object)</code>.
   *
   * @param value value to check
   * @return <code>true</code>if value is valid, otherwise <code>false</code>
   */
  public boolean isValid(IValue value);

  /**
   * Returns all values of this descriptor.
   *
   * @return all values of this descriptor
   */
  public IValue[] getValues();

  /**
   * Returns all values of this descriptor as Strings.
   *
   * @return all values of this descriptor as Strings
   */
  public String[] getStringValues();

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each IStringValue object in the array must have set the MaxLength of the descriptor as InputLength attribute.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(IStringValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as InputLength attribute.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(IStringValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(String[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(String value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each<code>IDateValue</code>object in the array must have set the MaxLength of the descriptor as DisplayLength
   * attribute. The values must be<code>long</code>.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(IDateValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as DisplayLength attribute.
   * The value must be<code>long</code>.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(IDateValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each<code>IIntegerValue</code>object in the array must have set the MaxLength of the descriptor as
   * DisplayLength attribute. The values must be<code>int</code>.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(IIntegerValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as DisplayLength attribute. The value must be
   * <code>int</code>.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(IIntegerValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each<code>ILongValue</code>object in the array must have set the MaxLength of the descriptor as DisplayLength
   * attribute. The values must be<code>long</code>.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(ILongValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as DisplayLength attribute. The value must be <code>
   * long</code>.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(ILongValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each<code>IDoubleValue</code>object in the array must have set the MaxLength of the descriptor as DisplayLength
   * attribute. The values must be<code>double</code>.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(IDoubleValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as DisplayLength attribute. The value must be
   * <code>double</code>.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(IDoubleValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each<code>IFloatValue</code>object in the array must have set the MaxLength of the descriptor as DisplayLength
   * attribute. The values must be<code>float</code>.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(IFloatValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as DisplayLength attribute. The value must be<code>
   * float</code>.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(IFloatValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each<code>IBooleanValue</code>object in the array must have set the MaxLength of the descriptor as DisplayLength
   * attribute. The values must be<code>boolean</code>.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(IBooleanValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as DisplayLength attribute. The value must be<code>
   * boolean</code>.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(IBooleanValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each<code>IByteValue</code>object in the array must have set the MaxLength of the descriptor as DisplayLength
   * attribute. The values must be<code>byte</code>.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(IByteValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as DisplayLength attribute. The value must
   * be<code>byte</code>.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(IByteValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each<code>IBinaryValue</code>object in the array must have set the MaxLength of the descriptor as DisplayLength
   * attribute. The values must be<code>byte[]</code>.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(IBinaryValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as DisplayLength attribute. The value must
   * be<code>byte[]</code>.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(IBinaryValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each<code>IShortValue</code>object in the array must have set the MaxLength of the descriptor as DisplayLength
   * attribute. The values must be<code>short</code>.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(IShortValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as DisplayLength attribute. The value must be
   * <code>short</code>.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(IShortValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * Each<code>ICharacterValue</code>object in the array must have set the MaxLength of the descriptor as DisplayLength
   * attribute. The values must be<code>char</code>.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValues(ICharacterValue[] values) throws BlueLineException;

  /**
   * Adds a value to this descriptor.
   * <br>
   * The value object must have set the MaxLength of the descriptor as DisplayLength attribute. The value must be
   * <code>char</code>.
   *
   * @param value value to add
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void addValue(ICharacterValue value) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   *
   * @param values the values for this descriptor
   * @exception BlueLineException thrown if the values cannot be set
   */
  public void setValues(IValue[] values) throws BlueLineException;

  /**
   * Sets the values for this descriptor.
   * <br>
   * The value must have length of MaxLength of the descriptor.
   *
   * @param value the value for this descriptor
   * @exception BlueLineException thrown if no descriptor object is bound
   */
  public void setValue(String value) throws BlueLineException;

}
