package com.sytavia.blueline.metaDataComponents;

/**
 * value to determine the type of converted re representation
 * 
 */
public enum RepresentationConversionType 
{
	/**
	 * convert to default pdf representation
	 */
	PDF, 
	/**
	 * convert to pdf document with pdf a compatible fulltext
	 */
	PDFA, 
	/**
	 * convert to tiff representation
	 */
	TIFF
}
