package de.sytavia.doxis4.commons.clients;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one {@link Language} per language ID and sub type.
 */
public class Languages {

	private final Map<Language, Language> languages = new ConcurrentHashMap<>();

	/**
	 * @return the language of the ID and sub type
	 */
	public Language get(String languageID, String subType) {
		Language language = new Language(languageID, subType);
		return languages.computeIfAbsent(language, l -> l);
	}
}
