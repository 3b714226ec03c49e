package com.sytavia.blueline.tools;

/**
 * Provides general PDF file information using Blueline library. The PDF
 * properties are accompanied with detailed information about PDF
 * security-related properties.
 */
public interface IPDFAnalyzer extends AutoCloseable {
	/**
	 * Returns the name of the analyzed file.
	 * @return the name of the analyzed file
	 */
	String getFileName();

	/**
	 * Returns PDF properties.
	 * @return PDF properties
	 */
	IPDFProperties getPDFProperties();

	/**
	 * Returns detailed information about PDF security-related properties.
	 * @return if the file is <code>null</code>, the information cannot be obtained, and the properties will
	 * 		have undefined content. In such case, the calling code must check this
	 * 		value against <code>null</code>.
	 */
	IPDFSecurity getPDFSecurity();
}
