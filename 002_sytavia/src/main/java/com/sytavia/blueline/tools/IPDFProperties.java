package com.sytavia.blueline.tools;

import com.sytavia.blueline.BlueLineException;

import java.util.Date;

/**
 * Provides general PDF file information using Blueline library.
 */
public interface IPDFProperties {
	/**
	 * Returns the PDF title.
	 *
	 * @return the PDF title
	 */
	String getTitle() throws BlueLineException;

	/**
	 * Returns the PDF subject.
	 *
	 * @return the PDF subject
	 */
	String getSubject() throws BlueLineException;

	/**
	 * Returns the PDF creator.
	 *
	 * @return the PDF creator
	 */
	String getCreator() throws BlueLineException;

	/**
	 * Returns the PDF creator tool.
	 *
	 * @return the PDF creator tool
	 */
	String getCreatorTool() throws BlueLineException;

	/**
	 * Returns the PDF producer.
	 *
	 * @return the PDF producer
	 */
	String getProducer() throws BlueLineException;

	/**
	 * Returns the PDF version.
	 *
	 * @return the PDF version
	 */
	String getVersion() throws BlueLineException;

	/**
	 * Returns the creation date of the PDF.
	 *
	 * @return the creation date of the PDF
	 */
	Date getCreationDate() throws BlueLineException;

	/**
	 * Returns the date of the PDF last modification.
	 *
	 * @return the date of the PDF last modification
	 */
	Date getModificationDate() throws BlueLineException;

	/**
	 * Returns the set of keywords associated with the PDF.
	 *
	 * @return the set of keywords associated with the PDF
	 */
	String getKeywords() throws BlueLineException;

	/**
	 * Returns one of the following:
	 * - true XML forms architecture is in the PDF
	 * - false XML forms architecture is not in the PDF
	 *
	 * @return one of the following:
	 *         - true XML forms architecture is in the PDF
	 *         - false XML forms architecture is not in the PDF
	 */
	boolean isXFAFile() throws BlueLineException;

	/**
	 * Returns the number of pages in the PDF.
	 *
	 * @return the number of pages in the PDF
	 */
	int getPageCount() throws BlueLineException;

	/**
	 * Returns one of the following:
	 * - true the PDF is optimized for remote access
	 * - false the PDF is NOT optimized for remote access
	 *
	 * @return one of the following:
	 *         - true the PDF is optimized for remote access
	 *         - false the PDF is NOT optimized for remote access
	 */
	boolean isFastWebAccess() throws BlueLineException;

	/**
	 * Returns one of the following:
	 * - true the PDF is a portfolio PDF
	 * - false the PDF is not a portfolio PDF
	 *
	 * @return one of the following:
	 *         - true the PDF is a portfolio PDF
	 *         - false the PDF is not a portfolio PDF
	 */
	boolean isPortfolio() throws BlueLineException;
}
