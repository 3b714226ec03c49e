/*
 * Picture box control whose image is read as text from the PICTUREDATA property. The first three
 * characters choose between two encodings. In the first, "b64" is followed by a three-character
 * image type and Base64 data. In the second, a three-character type ("ico" or "bmp") is followed
 * by hex digit pairs. The decoded bytes and the type are kept for getImageData and getImageType.
 * Missing or too-short data raises MetaDataException only when no custom icon ID is set and the
 * archive configuration for the server key asks for it; otherwise the image stays null. Tooltip,
 * transparency settings and the thumbnail flag are read alongside.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IPictureBox;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import de.serac.bluelineimpl.config.BLConfig;
import de.sst.tools.BluelineUtils;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.w3c.dom.Element;

public class PictureBoxControl extends ViewControl implements IPictureBox {

	public static final String VALUE_TYPE = ComponentType.PICTURE_BOX.typeName;

	public static final String ATTRB_DATA = "PICTUREDATA";

	private static final String ATTRB_TRANSPARENT = "TRANSPARENT";
	private static final String ATTRB_TRANSPARENT_COLOR = "TRANSPARENTCOLOR";
	private static final String ATTR_SHOW_THUMBNAIL = "ShowThumbnail";

	private static final int TYPE_LEN = 3;
	/**
	 * Length of the "b64" marker plus the three-character type, so Base64 data starts at index 6.
	 */
	private static final int NEW_TYPE_LEN = TYPE_LEN * 2;

	private String tooltipText;
	protected byte[] imgData;
	protected String imgType;

	private static final Log log = BluelineUtils.getLog(PictureBoxControl.class);

	private String customIconID;

	private boolean transparent;
	private IColor transparentColor;
	private boolean showThumbnail;

	public PictureBoxControl(Element elem, ViewWrapper view, String serverKey) {
		super(elem, ComponentType.PICTURE_BOX.value, view, serverKey);
		tooltipText = BluelineUtils.getAttribute(elem, "ToolTipText");
		customIconID = additionalProperties.get("CUSTOMICON");
		transparent = parseBoolean(ATTRB_TRANSPARENT, false);
		transparentColor = new ColorDescriptor(getTrimmedProperty(ATTRB_TRANSPARENT_COLOR, "16777215"), serverKey);
		showThumbnail = parseBoolean(ATTR_SHOW_THUMBNAIL, false);
		// Runs last so that customIconID is already set when setImageData checks it.
		setImageData(additionalProperties.get(ATTRB_DATA), serverKey);
		log.debug("Created PictureBoxControl of type " + imgType);

	}

	private void setImageData(String s, String serverKey) {
		if ((s == null) || (s.length() < TYPE_LEN)) {
			if (customIconID == null) {
				String msg = "Wrong Data for picture box";
				log.debug(msg);
				if (BLConfig.getArchiv(serverKey).isExceptionForEmptyPictureBox()) {
					throw new MetaDataException(msg);
				}
			}
			return;
		}
		String prefix = s.substring(0, TYPE_LEN).toLowerCase();
		if ("b64".equals(prefix)) {
			// A string of 3 to 5 characters such as "b64pn" cannot hold a type, so this throws
			// even when a custom icon is set.
			if (s.length() < NEW_TYPE_LEN) {
				throw new MetaDataException("Wrong Data for picture box");
			}
			// For example "b64png" followed by data gives type "png" and decodes everything from
			// index 6 on. The type in this format is lower-cased but not checked against ico or
			// bmp.
			String data = s.substring(NEW_TYPE_LEN);
			this.imgData = decode(data);
			String type = s.substring(TYPE_LEN, NEW_TYPE_LEN);
			this.imgType = type.toLowerCase();
		} else {
			setImageDataOldFormat(s);
		}
	}

	/**
	 * Converts s to bytes with the platform default charset, then decodes them with commons-codec
	 * Base64.
	 */
	public byte[] decode(String s) {
		Base64 decoder = new Base64();
		return decoder.decode(s.getBytes());
	}

	public String getImageType() {
		return this.imgType;
	}

	public byte[] getImageData() {
		return this.imgData;
	}

	/**
	 * The comparison is case-sensitive, so an old-format prefix such as "BMP" is rejected.
	 */
	private void setImgType(String t) {
		imgType = t;
		if ((!"ico".equals(t)) && (!"bmp".equals(t))) {
			throw new MetaDataException("Unsupported image format " + t);
		}
	}

	private void setImageDataOldFormat(String s) {
		// dataLen starts as the number of hex characters and is then halved to the byte count;
		// e.g. "bmp0AFF" has 4 hex characters and gives the two bytes 0x0A and 0xFF.
		int dataLen = (s.length() - TYPE_LEN);
		if (dataLen % 2 != 0) {
			log.debug("Hex string for picturebox length must be even, is " + dataLen);
			throw new MetaDataException("Hex string for picturebox length must be even, is " + dataLen);
		}
		dataLen /= 2;
		// The type is checked before the loop, so an unsupported prefix fails before any hex is
		// parsed.
		setImgType(s.substring(0, TYPE_LEN));
		s = s.substring(TYPE_LEN);
		imgData = new byte[dataLen];
		for (int i = 0; i < dataLen; ++i) {
			try {
				// Byte i comes from characters 2i and 2i+1. A pair such as "-1" parses to -1 and
				// is caught by the range check below.
				short x = Short.parseShort(s.substring(i + i, i + i + 2), 16);
				if ((x < 0) || (x > 255)) {
					throw new MetaDataException(
					"Illegal hex digits " + s.substring(i + i, i + i + 2) + " at position " + (i + i) + " in image data");
				}
				imgData[i] = (byte) x;
			} catch (NumberFormatException e) {
				throw new MetaDataException(
				"Illegal hex digits " + s.substring(i + i, i + i + 2) + " at position " + (i + i) + " in image data");
			}
		}
	}

	@Override
	public String getToolTipText() {
		return tooltipText;
	}

	@Override
	public String getCustomIconID() {
		return customIconID;
	}

	@Override
	public boolean isTransparent() {
		return transparent;
	}

	@Override
	public IColor getTransparentColor() {
		return transparentColor;
	}

	@Override
	public boolean isShowThumbnail() {
		return showThumbnail;
	}

}
