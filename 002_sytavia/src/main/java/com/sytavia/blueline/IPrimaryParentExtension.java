package com.sytavia.blueline;

/**
 * Settings for a case type's primary parent: the allowed parent type, how it is linked, and which
 * permissions and retention pass down from it. Every getter can throw BlueLineException, so even
 * reads need failure handling.
 */
public interface IPrimaryParentExtension
{

    /**
     *
     * @return Returns primary parent type ID, that defines the only type of case the current case can be linked to.
     * @throws BlueLineException
     */
    String getPrimaryParentTypeID( ) throws BlueLineException;

    /**
     *
     * @return true if primary parent type has to be linked via hard-link only, false if hard-link and soft-link are
     *         allowed
     * @throws BlueLineException
     */
    boolean isPrimaryParentViaLinkOnly( ) throws BlueLineException;

    /**
     *
     * @return true if the parent has to be automatically determined, false if no links are allowed, but the parent is
     *         explicit linked
     * @throws BlueLineException
     */
    boolean isAutoDeterminePrimaryParent( ) throws BlueLineException;

    /**
     *
     * @return true if the parent's permissions shall be set to case to, false otherwise
     * @throws BlueLineException
     */
    boolean isInheritPrimaryParentPermissions( ) throws BlueLineException;

    /**
     *
     * @return the way the retention of the primary parent is inherited
     * @throws BlueLineException
     */
    InheritPrimaryParentRetention getInheritPrimaryParentRetention( ) throws BlueLineException;

    /**
     * @return true if the type of inheritance may be changed. false if a changes of the inheritance retention
     * may cause side effects.
     */
    boolean isChangingInheritPrimaryParentRetentionAllowed( ) throws BlueLineException;

}
