package com.sytavia.blueline.tools.pdfsignature;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The details of a digital signature that can be appended, each with its label,
 * to the icon of a signature appearance.
 *
 */
public enum PDFSignatureDetail {

	NAME("Digitally signed by", 0),
	DISTINGUISHED_NAME("DN:", 1),
	SUBJECT("SN:", 2),
	LOCATION("Location:", 3),
	REASON("Reason:", 4),
	DATETIME("Date", 5);

	private final String label;

	private final int index;

	/**
	 * offset becomes the sort position that getOrderedDetails uses, not the ordinal.
	 */
	PDFSignatureDetail(String value, int offset) {
		label = value;
		index = offset;
	}

	/**
	 * Returns all available PDFSignatureDetails in the order in which they can be
	 * appended to the icon of a signature appearance.
	 * 
	 * @return all available PDFSignatureDetails in the order in which they can be
	 *         appended to the icon of a signature appearance
	 * @see com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceDetails#mapValues(IPDFSignatureInformation)
	 */
	public static List<PDFSignatureDetail> getOrderedDetails() {
		// Sorts by index instead of declaration order, so moving constants does not change the
		// appended order. A new LinkedList is built on each call, so callers may modify it.
		return Arrays.stream(values()).sorted(Comparator.comparingInt(PDFSignatureDetail::getIndex))
				.collect(Collectors.toCollection(LinkedList::new));
	}

	private int getIndex() {
		return index;
	}

	/**
	 * Returns the label linking to the value of the property as it will be added
	 * alongside this value to the icon of a signature appearance.
	 * 
	 * @return the label linking to the value of the property
	 */
	public String getLabel() {
		return label;
	}
}
