package de.sst.tools;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Static helpers shared by the client API.
 */
public final class BluelineUtils {

	private BluelineUtils() {
		// no instances of this class
	}

	public static Log getLog(Class<?> clazz) {
		return LogFactory.getLog(clazz);
	}

	public static Log getLog(String name) {
		return LogFactory.getLog(name);
	}

	/**
	 * @return the value, when it is not null
	 * @throws BlueLineException naming the parameter, when the value is null
	 */
	public static <T> T checkParameterNotNull(T value, String name) {
		if (value == null) {
			throw new BlueLineException("Invalid <null> value for parameter: " + name);
		}
		return value;
	}

	/**
	 * Copies the rest of the input to the output; neither stream is closed.
	 */
	public static void copyStream(InputStream in, OutputStream out) throws IOException {
		in.transferTo(out);
	}

	/**
	 * @return the name with every character not allowed in file names (\ / : * ? " &lt; &gt; | and control
	 *         characters) replaced by the replacement, or by '_' when it is null; null for a null name
	 */
	public static String createEscapedFilename(String name, String replacement) {
		if (name == null) {
			return null;
		}
		String rep = replacement != null ? replacement : "_";
		StringBuilder sb = new StringBuilder(name.length());
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (Character.isISOControl(c) || "\\/:*?\"<>|".indexOf(c) >= 0) {
				sb.append(rep);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * @return the attribute's value, or null when the element has no such attribute
	 */
	public static String getAttribute(Element element, String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	/**
	 * @return the attribute's value, or "" when the element has no such attribute
	 */
	public static String getAttributeAsEmptyString(Element element, String name) {
		return element.getAttribute(name);
	}

	/**
	 * The rules of {@link ParseHelper#parseBoolean(String, boolean)}, with false as the default.
	 */
	public static boolean parseBoolean(String value) {
		return ParseHelper.parseBoolean(value, false);
	}

	/**
	 * The rules of {@link ParseHelper#parseBoolean(String, boolean)}.
	 */
	public static boolean parseBoolean(String value, boolean defaultValue) {
		return ParseHelper.parseBoolean(value, defaultValue);
	}

	/**
	 * The rules of {@link ParseHelper#parseInt(String, int)}.
	 */
	public static int parseInt(String value, int defaultValue) {
		return ParseHelper.parseInt(value, defaultValue);
	}

	/**
	 * @return now less count days, months or years; the fixed start for FIXED_RANGE and
	 *         FIXED_START; null without a unit
	 */
	public static Date getQueryFrom(SearchUnit unit, int count, Date fixedStart) {
		if (unit == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		switch (unit) {
		case DAY:
			cal.add(Calendar.DAY_OF_MONTH, -count);
			return cal.getTime();
		case MONTH:
			cal.add(Calendar.MONTH, -count);
			return cal.getTime();
		case YEAR:
			cal.add(Calendar.YEAR, -count);
			return cal.getTime();
		default:
			return fixedStart;
		}
	}

	/**
	 * @return the fixed end for FIXED_RANGE, now for the other units, null without a unit
	 */
	public static Date getQueryTo(SearchUnit unit, Date fixedEnd) {
		if (unit == null) {
			return null;
		}
		return unit == SearchUnit.FIXED_RANGE ? fixedEnd : new Date();
	}

	/**
	 * @return a new namespace-unaware document builder
	 */
	public static DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder();
	}

	/**
	 * Parses XML text.
	 */
	public static Document parseXML(String xml) throws IOException, SAXException, ParserConfigurationException {
		return createDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}
}
