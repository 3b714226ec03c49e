package com.sytavia.blueline.tools;

/**
 * Provides detailed information about PDF security-related properties.
 */
public interface IPDFSecurity {
	/**
	 * Returns one of the following:
	 * - true the PDF is password protected:
	 * - false the PDF does NOT requires a password to open
	 *
	 * @return one of the following:
	 *         - true the PDF is password protected:
	 *         - false the PDF does NOT requires a password to open
	 */
	boolean isPasswordProtected();

	/**
	 * Returns one of the following:
	 * - true the PDF can be printed in the highest resolution:
	 * - false the PDF cannot be printed
	 *
	 * @return one of the following:
	 *         - true the PDF can be printed in the highest resolution:
	 *         - false the PDF cannot be printed
	 */
	boolean canPrintHighResolution();

	/**
	 * Returns one of the following:
	 * - true the PDF can be printed in the lowest resolution:
	 * - false the PDF cannot be printed
	 *
	 * @return one of the following:
	 *         - true the PDF can be printed in the lowest resolution:
	 *         - false the PDF cannot be printed
	 */
	boolean canPrintLowResolution();

	/**
	 * Returns one of the following:
	 * - true the PDF can be opened:
	 * - false the PDF cannot be opened (a password is required)
	 *
	 * @return one of the following:
	 *         - true the PDF can be opened:
	 *         - false the PDF cannot be opened (a password is required)
	 */
	boolean canOpen();

	/**
	 * Returns one of the following:
	 * - true the PDF content can be copied
	 * - false the PDF content cannot be copied
	 *
	 * @return one of the following:
	 *         - true the PDF content can be copied
	 *         - false the PDF content cannot be copied
	 */
	boolean canCopyContent();

	/**
	 * Returns one of the following:
	 * - true the PDF content can be accessed for accessibility purposes
	 * - false the PDF content cannot be accessed for accessibility purposes
	 *
	 * @return one of the following:
	 *         - true the PDF content can be accessed for accessibility purposes
	 *         - false the PDF content cannot be accessed for accessibility purposes
	 */
	boolean canCopyContentForAccessibility();

	/**
	 * Returns one of the following:
	 * - true comments can be added
	 * - false comments cannot be added
	 *
	 * @return one of the following:
	 *         - true comments can be added
	 *         - false comments cannot be added
	 */
	boolean canCreateComments();

	/**
	 * Returns one of the following:
	 * - true the PDF can be changed
	 * - false the PDF cannot be changed
	 *
	 * @return one of the following:
	 *         - true the PDF can be changed
	 *         - false the PDF cannot be changed
	 */
	boolean canFillForm();

	/**
	 * Returns one of the following:
	 * - true the PDF can be signed
	 * - false the PDF cannot be signed
	 *
	 * @return one of the following:
	 *         - true the PDF can be signed
	 *         - false the PDF cannot be signed
	 */
	boolean canSign();

}
