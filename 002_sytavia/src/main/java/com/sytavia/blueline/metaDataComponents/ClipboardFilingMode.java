/*
 * How clipboard content is filed; DEFAULT_VALUE is USE_FILING_ENVIRONMENT, not the constant named
 * USE_DEFAULT.
 */
package com.sytavia.blueline.metaDataComponents;

public enum ClipboardFilingMode 
{
    USE_DEFAULT,
    USE_QUICK_FILING,
    USE_FILING_ENVIRONMENT;
    
    public static final ClipboardFilingMode DEFAULT_VALUE = USE_FILING_ENVIRONMENT;
}
