package com.sytavia.blueline.reporting;

/**
 * Translation mode of a reporting query, returned by IReportingQuery.getTranslationMode.
 */
public enum TranslationMode {
	DIRECT,
	DICTIONARY;
}
