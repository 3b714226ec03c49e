/*
 * A translation dictionary for one language, identified by a language ID and a language tag.
 * getTranslation looks up the translated string for a key.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IDictionary {

	public String getId();
	public String getLanguageID();
	public String getSubType();
	public String getSystemID();
	public String getTranslation(String key);
	public String getDisplayString();
	public String getLanguageTag();
}
