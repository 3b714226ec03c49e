package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.DatabaseDescriptorScope;
import com.sytavia.blueline.security.ISecurityObject;

import java.io.Serializable;

/**
 * The interface IDescriptor.
 * To get the descriptor of a document use {@link IInformationObject#getDocumentDescriptors()}
 */
public interface IDescriptor extends Serializable, ISecurityObject {

    /**
     * Data type codes run from 1 to 13 with no gaps, and 0 is not among them. Their names match
     * the kinds that getType documents (long, string, date, time and so on). getDescriptorType is
     * a separate getter, and nothing in this interface ties its result to these codes. These are
     * compile-time constants inlined into callers, so renumbering one requires recompiling all of
     * them.
     */
    int TYPE_SHORT = 1;

    int TYPE_INTEGER = 2;

    int TYPE_LONG = 3;

    /**
     * TYPE_FLOAT is deprecated but still holds 4, inside the 1 to 13 range. TYPE_DOUBLE therefore
     * stays at 5. While the constant exists, a switch over getType should still expect 4.
     */
    @Deprecated
    int TYPE_FLOAT = 4;

    int TYPE_DOUBLE = 5;

    int TYPE_DATE = 6;

    int TYPE_TIME = 7;

    int TYPE_DATETIME = 8;

    int TYPE_CHAR = 9;

    int TYPE_STRING = 10;

    int TYPE_BOOLEAN = 11;

    int TYPE_BYTE = 12;

    int TYPE_BINARY = 13;

    /**
     * Multi-value codes form their own numbering and overlap the TYPE_ codes: 1 and 2 appear in
     * both sets. A getMultiValueType result must never be compared with a TYPE_ constant. NONE (0)
     * marks a single value, although the getMultiValueType documentation lists only LIST and SET.
     */
    int MULTI_VALUE_TYPE_NONE = 0;

    int MULTI_VALUE_TYPE_LIST = 1;

    int MULTI_VALUE_TYPE_SET = 2;

    /**
     * Gets the name of the descriptor.
     *
     * @return the name of the descriptor.
     */
    String getName();

    /**
     * Retrieves the maximum length of the descriptor.
     *
     * @return the maximum length of the descriptor.
     */
    int getLength();

    /**
     * Retrieves the format string.
     *
     * @return the format string.
     */
    @Deprecated
    IFormatString getFormat();

    /**
     * Retrieves the descriptor format.
     *
     * @return the descriptor format.
     */
    IDescriptorFormat getDescriptorFormat();

    /**
     * Retrieves the ID of the descriptor. Usually the given id is a string and unique so that by IDescriptorTable.add() no
     * AlreadyExistsRemoteException can be thrown.
     *
     * @return the ID of the descriptor.
     */
    String getId();

    /**
     * Retrieves the internal id of the descriptor.
     *
     * @return the internal id of the descriptor.
     */
    String getInternalId();

    /**
     * Retrieves the system where the descriptor is defined.
     *
     * @return the system where the descriptor was defined. Null if descriptor is defined in this database.
     */
    ISystem getSystem();

    /**
     * Retrieves the descriptor type.
     *
     * @return the descriptor type.
     */
    int getDescriptorType();

    /**
     * Retrieves the descriptor data type (long, string, date, time, ...).
     *
     * @return the descriptor data type.
     */
    int getType();

    /**
     * Returns true if this descriptor is an index descriptor.
     *
     * @return true if this descriptor is an index descriptor.
     */
    boolean isIndex();

    /**
     * Returs true if this descriptor is a reference descriptor.
     *
     * @return true if this descriptor is a reference descriptor.
     */
    boolean isFulltextReferenz();

    /**
     * Returs true if this descriptor is fulltext and the engine is activated for fulltext search.
     *
     * @return true if this descriptor is a fulltext descriptor.
     */
    boolean isFulltext();

    /**
     * Returns whether the descriptor is for internal usage only.
     *
     * @return true or false
     */
    boolean isInternal();

    /**
     * Returns the multi value type.
     * See
     * <li>{@link #MULTI_VALUE_TYPE_LIST}
     * <li>{@link #MULTI_VALUE_TYPE_SET}
     *
     * @return the multi value type
     */
    int getMultiValueType();

    /**
     * Name of the descriptor in long format.
     *
     * @return the name of the descriptor within namespace represented by dot separated string.
     */
    String getFullyQualifiedName();

    /**
     * Returns the descriptor name as query literal. Use this method if you have to use this descriptor in a query.
     *
     * @return the query literal as defined in {@link IQueryToken}.
     */
    public String getQueryLiteral();

    /**
     * Returns the format string of the descriptor. A format string limits the number of values.
     * <li>String (varchar)
     * <ul><li> Any All characters allowed. Freetext
     * <li> ALPHA_LOWERCASE In lower case letters. No numbers.
     * <li> Alpha_Uppercase In upper case letters. No numbers.
     * <li> AlphaNumeric_Lowercase In upper and lowercase letter. Numbers allowed.
     * <li> AlphaNumeric_Uppercase In upper and lowercase letter. Numbers allowed.
     * </ul>
     *
     * <li>Integer
     * <ul><li> Digit_Any Is a leading zero allowed to symbolize an integer value.
     * <li> Number_Any Number which has to be separated by dot and include two numbers after the dot.
     * <li> Number_LeadingZero Number with leading zero.
     * </ul>
     *
     * <li>Date
     * <ul><li> ITAdatum
     * <li> Wfdatetime
     * </ul>
     *
     * <li>Currency
     * <ul><li> Currency Number which has to be separated by dot and include two numbers after the dot.
     * </ul>
     *
     * @return the format string.
     */
    @Deprecated
    String getDisplayString();

    /**
     * Returns the format string of the descriptor. A format string limits the number of values.
     * <li>String (varchar)
     * <ul><li> Any All characters allowed. Freetext
     * <li> ALPHA_LOWERCASE In lower case letters. No numbers.
     * <li> Alpha_Uppercase In upper case letters. No numbers.
     * <li> AlphaNumeric_Lowercase In upper and lowercase letter. Numbers allowed.
     * <li> AlphaNumeric_Uppercase In upper and lowercase letter. Numbers allowed.
     * </ul>
     *
     * <li>Integer
     * <ul><li> Digit_Any Is a leading zero allowed to symbolize an integer value.
     * <li> Number_Any Number which has to be separated by dot and include two numbers after the dot.
     * <li> Number_LeadingZero Number with leading zero.
     * </ul>
     *
     * <li>Date
     * <ul><li> ITAdatum
     * <li> Wfdatetime
     * </ul>
     *
     * <li>Currency
     * <ul><li> Currency Number which has to be separated by dot and include two numbers after the dot.
     * </ul>
     *
     * @param session Session
     * @return the format string.
     */
    String getDisplayString(ISession session);

    /**
     * Returns true if the descriptor is a "fulltext" attribute.
     *
     * @return true if the descriptor is a fulltext attribute.
     */
    boolean isFulltextAttribute();

    /**
     * Retrieves the label of the IDescriptor as it is set in the IDTDocument with the internal label table.
     *
     * @return the label.
     */
    String getLabel();

    /**
     * Returns whether the descriptor is specialized for BPM Process Instances.
     *
     * @return true or false
     */
    boolean isBpmProcessInstanceDescriptor();

    /**
     * Returns whether the descriptor is specialized for BPM Tasks.
     *
     * @return true or false
     */
    boolean isBpmTaskDescriptor();

    /**
     * Retrieves the descriptor usage.
     *
     * @return the descriptor usage.
     */
    DescriptorUsage getDescriptorUsage();

    /**
     * Retrieves some specific descriptor usage for IBPMObject.
     *
     * @return IBPMDocument.descriptor_usage.
     */
    DescriptorUsage getBpmDescriptorUsage();

    /**
     * Retrieves the descriptor's index type.
     *
     * @return the descriptor's index type. 0 = undefined/authomatic, 1 = standard index, 2 = fulltext, 3 = Default value, 4 = no index
     */
    DescriptorIndexType getIndexType();

    /**
     * Is version independent.
     *
     * @return true, if is version independent
     */
    boolean isVersionIndependent();

    /**
     * Gets the string matrix id.
     *
     * @return the string matrix id
     */
    String getStringMatrixID();

    /**
     * Gets the string matrix data column.
     *
     * @return the string matrix data column
     */
    int getStringMatrixDataColumn();

    /**
     * Gets the string matrix display column.
     *
     * @return the string matrix display column
     */
    int getStringMatrixDisplayColumn();

    /**
     * Gets the string matrix sort column.
     *
     * @return the string matrix sort column
     */
    int getStringMatrixSortColumn();

    /**
     * Returns <code>true</code> if descriptor validation is activated.
     *
     * @return <code>true</code> if descriptor validation is activated.
     */
    public boolean isDescriptorValidationActivated();

    /**
     * Returns the type of descriptor validation used by this descriptor.
     *
     * @return the type of descriptor validation.
     */
    public DescriptorValidationType getDescriptorValidationType();

    /**
     * Returns the external descriptor validation script.
     *
     * @return the external descriptor validation script.
     */
    public String getDescriptorValidationScript();

    /**
     * Returns the descriptor´s validation error message.
     *
     * @return the descriptor´s validation error message.
     */
    public String getDescriptorValidationErrorMessage();

    /**
     * Returns the database scope of the descriptor.
     *
     * @return the database scope.
     */
    public DatabaseDescriptorScope getDatabaseScope();
}
