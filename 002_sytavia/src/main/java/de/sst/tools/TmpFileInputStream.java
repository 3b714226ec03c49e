package de.sst.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A stream over a temporary file that deletes the file when the stream is closed.
 */
public class TmpFileInputStream extends FileInputStream {

	private final File file;

	public TmpFileInputStream(File file) throws FileNotFoundException {
		super(file);
		this.file = file;
	}

	@Override
	public void close() throws IOException {
		try {
			super.close();
		} finally {
			Files.deleteIfExists(file.toPath());
		}
	}
}
