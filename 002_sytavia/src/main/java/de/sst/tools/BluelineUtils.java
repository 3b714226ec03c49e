package de.sst.tools;

import com.sytavia.blueline.BlueLineException;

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
}
