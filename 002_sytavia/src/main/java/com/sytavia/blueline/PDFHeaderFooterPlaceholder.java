/*
 * Defines the tokens allowed in PDF header and footer text and replaces them with page numbers and
 * descriptor data. Each constant holds a template, and a name in angle brackets marks where a
 * descriptor id goes. replaceAllPlaceholders walks the constants in declaration order and inserts
 * the two page counters directly. Descriptor tokens pass through two helpers that fetch the
 * descriptor from the session's document server. Found descriptors are cached by id for the length
 * of that one call.
 */
package com.sytavia.blueline;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * Enumeration of all available placeholders for replacement tokens in file export PDF headers/footers.
 * </p>
 * <p>
 * In addition, a class of helper methods is provided, in order to reliably deal with string modifications related to
 * these PDF header/footer placeholders.
 * </p>
 */
public enum PDFHeaderFooterPlaceholder {

	PAGE_NUMBER("{pagenumber}"),
	MAX_PAGE_COUNT("{maxpagecount}"),
	DESCRIPTOR_NAME("{descriptorname <descid>}"),
	DESCRIPTOR_VALUE("{descriptorvalue <descid>}")

	;

	/**
	 * Group 1 captures the token name and group 2 the optional argument after one space. For
	 * example, "{descriptorvalue 17}" gives "descriptorvalue" and "17".
	 */
	private static final Pattern PATTERN_PLACEHOLDER_PROPERTYVALUE= Pattern.compile("\\{(\\w+) ?([^}]+)?}");
	private static final String UNRESOLVED_VALUE = "?";
	private static final String DESCRIPTOR_ID_PROPERTY = "descid";
	
	private final String placeHolderString;

	private PDFHeaderFooterPlaceholder(final String placeholderString) {
		this.placeHolderString = placeholderString;
	}

	public String getPlaceholderString() {
		return getPlaceholderString(null);
	}	

	/**
	 * Swaps the angle-bracket marker for the given id. For example, DESCRIPTOR_NAME with "17"
	 * yields "{descriptorname 17}". For PAGE_NUMBER there is no marker, so the template comes back
	 * unchanged.
	 */
	public String getPlaceholderString(final String propertyValue) {
		final String valPlaceholderName = this.getInternalPropertyValueName();
		final String result;
		if (propertyValue != null) {
			final String regexForValToReplace = "<" + valPlaceholderName + ">";
			result = this.placeHolderString.replaceAll(regexForValToReplace, Matcher.quoteReplacement(propertyValue));
		} else {
			result = this.placeHolderString;
		}
		return result;
	}
	
	/**
	 * Returns the content of the last <...> pair, such as "descid". It returns null when the
	 * template has none.
	 */
	private String getInternalPropertyValueName() {
		final String regexForPropertyPair = "<([^>]+)>";
		final Pattern p = Pattern.compile(regexForPropertyPair);
		final Matcher m = p.matcher(this.placeHolderString);
		String result = null;
		while (m.find()) {
			if (m.group(1) != null) {
				result = m.group(1);
			}
		}
		return result;
	}
	
	/**
	 * Yields "pagenumber" for "{pagenumber}" and "descriptorname" for a descriptor template.
	 */
	public String getPlaceholderName() {
		final Matcher m = PATTERN_PLACEHOLDER_PROPERTYVALUE.matcher(this.placeHolderString);
		String name = null;
		while (m.find()) {
			name = m.group(1);
		}
		return name;
	}

	/**
	 * Both the token and the value are quoted, so regex metacharacters in either are matched and
	 * inserted literally. Null text is returned as null.
	 */
	public static String replaceWithValue(final PDFHeaderFooterPlaceholder placeholder, final String text,
			final String propertyValue, final String value) {
		String result = text;
		if (text != null) {
			result = text.replaceAll(Pattern.quote(placeholder.getPlaceholderString(propertyValue)),
					Matcher.quoteReplacement(value));
		}
		return result;
	}

	public static String replaceAllPlaceholders(final ISession session, final String text, final IDocument document,
			final int currentPageNumber, final int maxPageCount) {
		String result = text;
		if (text != null) {
			final PDFHeaderFooterPlaceholder[] placeholders = PDFHeaderFooterPlaceholder.values();
			// This map is shared by both descriptor passes, so a name token and a value token for
			// the same id need one server lookup.
			Map<String, Object> propertyObjects = new HashMap<String, Object>(1);
			for (PDFHeaderFooterPlaceholder placeholder : placeholders) {
				if (placeholder == PDFHeaderFooterPlaceholder.PAGE_NUMBER) {
					result = result.replaceAll(Pattern.quote(PDFHeaderFooterPlaceholder.PAGE_NUMBER.getPlaceholderString()), String.valueOf(currentPageNumber));
				} else if (placeholder == PDFHeaderFooterPlaceholder.MAX_PAGE_COUNT) {
					result = result.replaceAll(Pattern.quote(PDFHeaderFooterPlaceholder.MAX_PAGE_COUNT.getPlaceholderString()), String.valueOf(maxPageCount));
				} else {
					result = replaceDescriptorPlaceholderForDoc(session, document, result, propertyObjects, placeholder);
				}
			}
		}
		return result;
	}
	
	private static String replaceDescriptorPlaceholderForDoc(final ISession session, final IDocument document,
			final String text, final Map<String, Object> propertyObjects, final PDFHeaderFooterPlaceholder placeholder) {
		String result = text;
		// Without a session, descriptor tokens stay in the text as they are.
		if (session != null) {
			final String placeholderName = placeholder.getPlaceholderName();
			final Pattern placeHolderOccurences = Pattern.compile("\\{"+placeholderName+" ?([^}]+)?}");
			final Matcher m = placeHolderOccurences.matcher(text);
			// Scanning the original text finds every id. A repeated id replaces again, but it no
			// longer matches after the first pass.
			while (m.find()) {
				final String propertyValue = m.group(1);
				result = replaceAllOccurencesOfCertainDescriptor(session, document, result, propertyObjects, placeholder, propertyValue);
			}
		}
		return result;
	}
	
	private static String replaceAllOccurencesOfCertainDescriptor(final ISession session, final IDocument document,
			final String text, final Map<String, Object> propertyObjects, 
			final PDFHeaderFooterPlaceholder placeholder, final String descId) {
		// resolved descriptors are cached per descriptor id
		final String propertyName = DESCRIPTOR_ID_PROPERTY + descId;
		// The cache key prefixes the id, so id "17" is stored under "descid17".
		final IDescriptor desc = propertyObjects.get(propertyName) != null ? (IDescriptor) propertyObjects
				.get(propertyName)
				: session.getDocumentServer().getDescriptor(descId, session);
		final String val;
		// Unresolved ids get "?" and are not cached, so each later occurrence queries the server
		// again.
		if (desc == null) {
			val = UNRESOLVED_VALUE;
		} else {
			propertyObjects.putIfAbsent(propertyName, desc);
			if (placeholder == PDFHeaderFooterPlaceholder.DESCRIPTOR_NAME) {
				val = desc.getName();
			} else {
				val = document != null ? document.getDescriptorValue(desc.getId()) : "";
			}
		}
		// Replaces the exact token for this id literally. A null name or value becomes the text
		// "null".
		return placeholder == PDFHeaderFooterPlaceholder.DESCRIPTOR_NAME ? text.replaceAll(
				Pattern.quote(PDFHeaderFooterPlaceholder.DESCRIPTOR_NAME
						.getPlaceholderString(descId)),
				Matcher.quoteReplacement(String.valueOf(val))) : text.replaceAll(
				Pattern.quote(PDFHeaderFooterPlaceholder.DESCRIPTOR_VALUE
						.getPlaceholderString(descId)),
				Matcher.quoteReplacement(String.valueOf(val)));
	} 


}
