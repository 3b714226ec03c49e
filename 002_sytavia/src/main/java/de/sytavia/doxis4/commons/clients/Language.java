package de.sytavia.doxis4.commons.clients;

import java.util.Objects;

/**
 * A language of value-list translations: a language ID and a sub type. A blank sub type is the
 * same as none.
 */
public final class Language {

	private final String languageID;
	private final String subType;

	public Language(String languageID, String subType) {
		this.languageID = languageID;
		this.subType = subType == null || subType.trim().isEmpty() ? "" : subType;
	}

	public String getLanguageID() {
		return languageID;
	}

	public String getSubType() {
		return subType;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Language)) {
			return false;
		}
		Language other = (Language) o;
		return Objects.equals(languageID, other.languageID) && subType.equals(other.subType);
	}

	@Override
	public int hashCode() {
		return Objects.hash(languageID, subType);
	}
}
