package de.serac.shared.util;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the client.
 */
public final class Tools {

	private Tools() {
		// no instances of this class
	}

	/**
	 * Creates a new, unique, empty file in the directory, which is made if it is missing.
	 *
	 * @param dir the directory
	 * @param suffix the end of the file name, e.g. ".msg"
	 * @param code a short code of the caller that the file name holds
	 * @return the new file
	 */
	public static File createTempFile(File dir, String suffix, String code) throws IOException {
		if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
			throw new IOException("Could not create directory " + dir);
		}
		return File.createTempFile("bl" + code + "_", suffix, dir);
	}
}
