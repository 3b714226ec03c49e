package com.sytavia.blueline.tools.mail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.datatypes.Types;
import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Builds small Outlook .msg files for the tests: an OLE2 file system holding one
 * __substg1.0_IIIITTTT stream per string or binary MAPI property and a __properties_version1.0
 * stream for the fixed-length ones (dates), with recipient, attachment and embedded message storages.
 */
final class MsgFiles {

	/** Milliseconds from 1601-01-01 (the FILETIME start) to 1970-01-01. */
	private static final long FILETIME_EPOCH_OFFSET_MS = 11644473600000L;

	private MsgFiles() {
	}

	/** A new top-level message. */
	static Storage message() {
		POIFSFileSystem fs = new POIFSFileSystem();
		Storage message = new Storage(fs.getRoot(), 32);
		message.fs = fs;
		return message;
	}

	/** One storage (message, recipient or attachment) of a .msg file. */
	static final class Storage {
		private final DirectoryEntry dir;
		private final int headerSize;
		private final ByteArrayOutputStream fixedProperties = new ByteArrayOutputStream();
		private final List<Storage> children = new ArrayList<>();
		private POIFSFileSystem fs;

		private Storage(DirectoryEntry dir, int headerSize) {
			this.dir = dir;
			this.headerSize = headerSize;
		}

		Storage string(MAPIProperty property, String value) throws IOException {
			return stream(property.id, Types.UNICODE_STRING.getId(), value.getBytes(StandardCharsets.UTF_16LE));
		}

		Storage binary(MAPIProperty property, byte[] value) throws IOException {
			return stream(property.id, Types.BINARY.getId(), value);
		}

		/** A stream named by hand, e.g. a property POI does not know by name. */
		Storage stream(int id, int type, byte[] value) throws IOException {
			dir.createDocument(String.format("__substg1.0_%04X%04X", id, type), new ByteArrayInputStream(value));
			return this;
		}

		Storage time(MAPIProperty property, Instant value) {
			ByteBuffer entry = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
			entry.putShort((short) Types.TIME.getId()).putShort((short) property.id).putInt(6);
			entry.putLong((value.toEpochMilli() + FILETIME_EPOCH_OFFSET_MS) * 10000L);
			fixedProperties.writeBytes(entry.array());
			return this;
		}

		Storage recipient(int number) throws IOException {
			return child(String.format("__recip_version1.0_#%08X", number), 8);
		}

		Storage attachment(int number) throws IOException {
			return child(String.format("__attach_version1.0_#%08X", number), 8);
		}

		/** The message held by this attachment storage. */
		Storage embeddedMessage() throws IOException {
			return child(String.format("__substg1.0_%04X%04X", MAPIProperty.ATTACH_DATA.id, Types.DIRECTORY.getId()), 24);
		}

		private Storage child(String name, int childHeaderSize) throws IOException {
			Storage child = new Storage(dir.createDirectory(name), childHeaderSize);
			children.add(child);
			return child;
		}

		private void finish() throws IOException {
			for (Storage child : children) {
				child.finish();
			}
			ByteArrayOutputStream properties = new ByteArrayOutputStream();
			properties.writeBytes(new byte[headerSize]);
			properties.writeBytes(fixedProperties.toByteArray());
			dir.createDocument("__properties_version1.0", new ByteArrayInputStream(properties.toByteArray()));
		}

		/** Writes the whole message; call on the top-level storage only. */
		File write(File file) throws IOException {
			finish();
			try (OutputStream out = new FileOutputStream(file)) {
				fs.writeFilesystem(out);
			}
			return file;
		}
	}
}
