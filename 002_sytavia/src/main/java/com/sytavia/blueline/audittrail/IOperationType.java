package com.sytavia.blueline.audittrail;

/**
 * This operation type object describes
 * an operation type that a user may deploy.
 *
 */
public interface IOperationType {

    /**
     * Gets the identifier of the audit category.
     *
     * @return Identifier of the audit category to which this operation type belongs.
     */
    String getAuditCategoryId();

    /**
     * Gets the description of this operation type.
     *
     * @return Description of this operation type.
     */
    String getDescription();

    /**
     * Gets a description to be associated with the operation.
     *
     * @return Description for the operation.
     */
    String getDescriptionDefinition();

    /**
     * Gets the operation type number.
     *
     * @return Number of this operation type.
     */
    int getOperationTypeNr();

    /**
     * Gets a description of the first linked target.
     *
     * @return Description of the first target.
     */
    String getDescriptionTarget1();

    /**
     * Gets a description of the second linked target.
     *
     * @return Description of the second target.
     */
    String getDescriptionTarget2();

    /**
     * Gets a description of the third linked target.
     *
     * @return Description of the third target.
     */
    String getDescriptionTarget3();

    /**
     * Gets the subcategory for a specific audit category.
     *
     * @return subcategory number
     */
    int getSubNr();
    
    /**
     * Returns the id of the operation type which acts as an unique identifier.
     * 
     * @return id of the operation type
     */
    String getId();
    
	/**
     * Returns the appropriate description string for GUI use.
     * 
     * @return The appropriate description string for GUI use.
     */
    String getDisplayString();
}
