package de.sst.tools;

import com.sytavia.blueline.BlueLineException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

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
}
