package de.serac.bluelineimpl.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads and writes the server's timestamp strings (yyyyMMddHHmmss, local time).
 */
public final class SerDateUtil {

	private static final String FORMAT = "yyyyMMddHHmmss";

	private SerDateUtil() {
		// no instances of this class
	}

	/**
	 * @return the date, or null for null, blank or unparsable text
	 */
	public static Date parseDate(String text) {
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(FORMAT);
		format.setLenient(false);
		try {
			return format.parse(text.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	public static String toSerDateString(Date date) {
		return new SimpleDateFormat(FORMAT).format(date);
	}
}
