package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IDictionary;

import de.serac.bluelineimpl.interfaces.IInternalSession;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds per-object translations keyed as "languageId###subType###property" and falls back to the
 * session's translation of the plain text. For example, language "en", no sub type and property
 * "Title" give the key "en######Title".
 */
public class TranslatedObject2 {

    /**
     * Stays null until the first translation is added. Every reader treats null as "no direct
     * translations".
     */
    protected Map<String, String> directTranslations = null;

    /**
     * Returns the translation for the property which has the specified name.
     */
    public String getTranslatedText(ISession session, String property, String text) {
        return translate(session, property, text);
    }

    /**
     * Return the translation of a property which has the specified name in the specified language.
     */
    public String getDirectTranslation(IDictionary dictionary, String property) {
        if ((dictionary == null) || (property == null) || (directTranslations == null)) {
            return null;
        }
        // The key must be built exactly as it is on insert, or the lookup misses.
        String lid = getPropertyLanguageId(dictionary.getLanguageID(), dictionary.getSubType(), property);
        return directTranslations.get(lid);
    }

    public void initializeDirectTranslations(Element element) {
        NodeList list = element.getChildNodes();
        int iLength = list.getLength();
        for (int i = 0; i < iLength; ++i) {
            if (list.item(i) instanceof Element) {
                Element e = (Element) list.item(i);
                if ("Translation".equals(e.getTagName())) {
                    addDirectTranslation(e);
                }
            }
        }
    }

    /**
     * Returns the translation for the property which has the specified name.
     */
    private String translate(ISession session, String property, String text) {
        // A null or empty text is returned unchanged, even if a direct translation exists for the
        // property.
        if ((session == null) || (session.getLanguage() == null) || (text == null) || "".equals(text)) {
            return text;
        }

        // 1. Try to find the translation in the direct translations of this object

        if ((property != null) && (directTranslations != null)) {
            // Try to get the translation for the specified property in the session language/sub type
            String lid = getPropertyLanguageId(session.getLanguage().getLanguageID(), session.getLanguage().getSubType(), property);
            // A direct translation for the session language and sub type wins over the session's
            // own translation.
            String translation = directTranslations.get(lid);

            if (translation != null) {
                return translation;
            }
        }

        // 2. Next we try the translation provided by the session
        
        String translation = ((IInternalSession) session).getTranslation(text);
        // The session lookup is keyed by the untranslated text, not the property. The cast above
        // requires the session to be an IInternalSession.
        if (translation != null) {
            return translation;
        }

        // 3. When the translation could not be found, the language independent text is returned
        return text;
    }

    private String getPropertyLanguageId(String languageId, String subType, String property) {
        // A null or whitespace-only sub type becomes "", so "en### ###Name" and "en######Name"
        // never coexist. No part may contain "###", or the split in getXMLRepresentation misreads
        // the key.
        if (subType == null || subType.trim().length() == 0) {
            subType = "";
        }
        return languageId + "###" + subType + "###" + property;
    }

    /**
     * Creates the map only if it is still absent. The lock covers creation only; later puts run
     * outside it.
     */
    private synchronized void initDirectTranslations() {
        if (directTranslations == null) {
            directTranslations = new HashMap<String, String>();
        }
    }

    /**
     * Adds a (direct) translation to the object.
     */
    protected void addDirectTranslation(Element translation) {
        // A later element with the same language, sub type and name replaces the earlier entry.
        Translation t = new Translation(translation);

        if (directTranslations == null) {
            initDirectTranslations();
        }

        directTranslations.put(getPropertyLanguageId(t.getLanguageId(), t.getSubType(), t.getProperty()), t.getText());
    }

    /**
     * Adds a (direct) translation to the object. If a translation exists for the given property and dictionary already, the respective entry
     * gets replaced.
     * 
     * @param dictionary
     *            dictionary that has <code>propertyName</code> and <code>value</code> in its supported language(s)
     * @param propertyName
     *            name of property that should be translated; this should be available in the <code>dictionary</code>'s supported languages
     * @param value
     *            translated value for the given property
     * @return previous existing <i>or</i> <code>null</code>, if respective entry was not available.
     */
    protected String addDirectTranslation(IDictionary dictionary, String propertyName, String value) {
        initDirectTranslations();

        // The dictionary is dereferenced, so it must not be null. Returns the replaced value, or
        // null if there was none.
        return directTranslations.put(getPropertyLanguageId(dictionary.getLanguageID(), dictionary.getSubType(), propertyName), value);
    }

    /**
     * Returns the string as XML encoded string, where special characters (like the &lt;) are replaced, so that the XML parser reads it correctly
     * and transforms the codes into the initial characters of the string.
     */
    public static String getXMLEncodedText(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder buffer = new StringBuilder(text.length() * 2);
        char c;
        for (int i = 0; i < text.length(); ++i) {
            c = text.charAt(i);
            // All five XML special characters are escaped in one pass, so the ampersands of the
            // produced entities are not escaped again. For example, "a<b" becomes "a&lt;b".
            if (c == '\'') {
                buffer.append("&apos;");
            }
            else if (c == '"') {
                buffer.append("&quot;");
            }
            else if (c == '<') {
                buffer.append("&lt;");
            }
            else if (c == '>') {
                buffer.append("&gt;");
            }
            else if (c == '&') {
                buffer.append("&amp;");
            }
            else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * Gets the XML representation of the translations.
     * 
     * @return the translations as <code>Translation</code> elements, or an empty string if there are none
     */
    protected String getXMLRepresentation() {
        if (directTranslations == null) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : this.directTranslations.entrySet()) {
            // A null value can be stored through addDirectTranslation(IDictionary, ...), and it is
            // not written out.
            if (entry.getValue() == null) {
                continue;
            }

            // String.split drops trailing empty strings. So "en######" yields ["en"] and
            // "en######Title" yields ["en", "", "Title"], which is why the length is checked
            // before each index.
            String[] keys = entry.getKey().split("###");
            String subType = "";
            if (keys.length > 1) {
                subType = keys[1] != null ? keys[1] : "";
            }

            String property = "";
            if (keys.length > 2) {
                property = keys[2] != null ? keys[2] : "";
            }

            stringBuilder.append("<Translation ");
            stringBuilder.append("Name=\"" + TranslatedObject2.getXMLEncodedText(property) + "\" ");
            // The language id is written without XML encoding.
            stringBuilder.append("LangID=\"" + keys[0] + "\" ");
            stringBuilder.append("SubType=\"" + TranslatedObject2.getXMLEncodedText(subType) + "\" ");
            stringBuilder.append("Translation=\"" + TranslatedObject2.getXMLEncodedText(entry.getValue()) + "\" ");
            stringBuilder.append("/>");
        }

        return stringBuilder.toString();
    }
}
