/*
 * Names the kinds of machine-learning model, as plain constants without data.
 */
package com.sytavia.blueline.ml;

public enum MLModelType 
{
    /**
     * Declaration order sets each constant's ordinal.
     */
    CLASSIFICATION,
	WORD_EMBEDDING,
    LANGUAGE_DETECTION,
    NER,
    TERM_VECTOR,
    METADATA_EXTRACTION,
    OCR,
    SENTIMENT	

}
