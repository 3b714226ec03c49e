/*
 * Tests the XML parsing helpers of IntuitivMetaData directly on DOM elements, with no server
 * behind them. It covers document parsing, the dialog components built by ViewWrapper,
 * GlobalScript serialisation round trips, the query dates of DatabaseBreadcrumbDefinition and the
 * dates of ViewVersionWrapper. Each input is written inline and turned into an element by parse.
 * The date checks compare calendar days in the system time zone through day, so they do not depend
 * on the time of day.
 */
package com.sytavia.intuitivMetaData.implementation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IFormattedLabel;
import com.sytavia.blueline.metaDataComponents.IMaskedEdit;
import com.sytavia.intuitivMetaData.implementation.component.ViewControl;

import java.awt.SystemColor;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * Single metadata objects parsed from XML without a server.
 */
class MetaDataParsingTest {

	/**
	 * Delegates to IntuitivMetaData.parseDocument with true as its second argument and returns the
	 * root element, or passes on the MetaDataException it throws.
	 */
	private static Element parse(String xml) {
		return IntuitivMetaData.parseDocument(xml, true).getDocumentElement();
	}

	@Test
	void parseDocumentCutsTheDoctypeAndRejectsMalformedXml() {
		// The DTD file does not exist, so this parse only succeeds if the doctype is never
		// resolved.
		assertEquals("1", parse("<?xml version=\"1.0\"?><!DOCTYPE r SYSTEM \"missing.dtd\"><r a=\"1\"/>").getAttribute("a"));
		// An unterminated start tag must come out as MetaDataException, not as a raw parser
		// exception.
		assertThrows(MetaDataException.class, () -> IntuitivMetaData.parseDocument("<r a=\"1\"", true));
	}

	@Test
	void viewWithoutServer() {
		// After Java unescaping, the attribute holds C:\\;D\;E. Backslash escapes both itself and
		// the semicolon, and only a bare semicolon splits, which gives the two values "C:\" and
		// "D;E".
		Element dialog = parse("<ArchiveDlg><DynamicDlg Title=\"Note\">"
				+ "<Control ControlType=\"MaskedEdit\" UserData=\"{D-NOTE}\" Name=\"Note\">"
				+ "<AdditionalProperty Name=\"DefaultValues\" Value=\"C:\\\\;D\\;E\"/></Control>"
				+ "<Control ControlType=\"Label\" UserData=\"\" Name=\"Caption\">"
				+ "<AdditionalProperty Name=\"FontWeight\" Value=\"700\"/>"
				+ "<AdditionalProperty Name=\"FontSize\" Value=\"8.25\"/>"
				+ "<AdditionalProperty Name=\"BackColor\" Value=\"2147483663\"/></Control>"
				+ "</DynamicDlg></ArchiveDlg>");
		// The dialog element with the view name "default" and null for the two remaining
		// arguments, which is enough to build components without a server.
		IComponent[] components = new ViewWrapper(dialog, "default", null, null).getComponents();
		assertEquals(2, components.length);
		assertEquals("{D-NOTE}", ((IMaskedEdit) components[0]).getDescriptorID());
		assertEquals(List.of("C:\\", "D;E"), ((ViewControl) components[0]).getDefaultValues());
		IFormattedLabel label = (IFormattedLabel) components[1];
		// FontWeight 700 must yield a bold font.
		assertTrue(label.getFont().isBold());
		// FontSize 8.25 yields 8, because Font.getSize returns the point size as an int.
		assertEquals(8, label.getFont().getSize());
		assertEquals(SystemColor.control, label.getBackgroundColor().getColor(), "Windows system colour 15, the button face");
	}

	@Test
	void globalScriptRoundTrip() {
		// The CDATA section keeps the "<" in the source literal, which the round trip below must
		// preserve.
		GlobalScript script = new GlobalScript("<GlobalScript Name=\"Init\" Type=\"Client\" LoadPriority=\"3\">"
				+ "<Script Type=\"VBScript\"><Text><![CDATA[If a < b Then x = 1]]></Text></Script></GlobalScript>",
				"{GS-INIT}", "{APP}", false, "CR1");
		assertEquals("Init", script.getName());
		assertEquals(3, script.getLoadPriority());

		// The copy is rebuilt only from the serialised XML, so type, script type and source code
		// must all survive convertObjectToXml.
		GlobalScript copy = roundTrip(script);
		assertEquals("Client", copy.getType());
		assertEquals("VBScript", copy.getScriptType());
		assertEquals("If a < b Then x = 1", copy.getSourceCode());
	}

	@Test
	void globalScriptNameAndTypeWithMarkupCharacters() {
		GlobalScript script = new GlobalScript();
		// The name and type carry characters that must be escaped in XML: ampersand, angle
		// brackets and double quotes.
		script.setName("Tom & Jerry <1>");
		script.setType("\"client\"");
		// The source contains "]]>", which would end a CDATA section early if it were written into
		// one unchanged.
		script.setSourceCode("x = a(b(1)]]>0)");
		GlobalScript copy = roundTrip(script);
		assertEquals("Tom & Jerry <1>", copy.getName());
		assertEquals("\"client\"", copy.getType());
		assertEquals("x = a(b(1)]]>0)", copy.getSourceCode());
	}

	@Test
	void queryRangeOfTheRangeUnits() {
		// With unit 3, both dates come straight from RangeStart and RangeEnd in yyyyMMdd form.
		Date from = new DatabaseBreadcrumbDefinition(parse("<B RangeUnit=\"3\" RangeStart=\"20200101\" RangeEnd=\"20201231\"/>")).getQueryFrom();
		Date to = new DatabaseBreadcrumbDefinition(parse("<B RangeUnit=\"3\" RangeStart=\"20200101\" RangeEnd=\"20201231\"/>")).getQueryTo();
		assertEquals(LocalDate.of(2020, 1, 1), day(from));
		assertEquals(LocalDate.of(2020, 12, 31), day(to));

		// With unit 4, the start is fixed from RangeStart and the end is today.
		DatabaseBreadcrumbDefinition fixedStart = new DatabaseBreadcrumbDefinition(parse("<B RangeUnit=\"4\" RangeStart=\"20200101\"/>"));
		assertEquals(LocalDate.of(2020, 1, 1), day(fixedStart.getQueryFrom()));
		assertEquals(LocalDate.now(), day(fixedStart.getQueryTo()));

		// With unit 2, RangeCount counts days back from today, so a count of 10 starts ten days
		// ago. Units 1 and 0 do the same in months and in years.
		DatabaseBreadcrumbDefinition tenDays = new DatabaseBreadcrumbDefinition(parse("<B RangeUnit=\"2\" RangeCount=\"10\"/>"));
		assertEquals(LocalDate.now().minusDays(10), day(tenDays.getQueryFrom()));
		assertEquals(LocalDate.now(), day(tenDays.getQueryTo()));
		assertEquals(LocalDate.now().minusMonths(2), day(new DatabaseBreadcrumbDefinition(parse("<B RangeUnit=\"1\" RangeCount=\"2\"/>")).getQueryFrom()));
		assertEquals(LocalDate.now().minusYears(1), day(new DatabaseBreadcrumbDefinition(parse("<B RangeUnit=\"0\" RangeCount=\"1\"/>")).getQueryFrom()));

		// An unknown unit yields no range: both dates are null.
		DatabaseBreadcrumbDefinition unknown = new DatabaseBreadcrumbDefinition(parse("<B RangeUnit=\"9\"/>"));
		assertNull(unknown.getQueryFrom());
		assertNull(unknown.getQueryTo());
	}

	@Test
	void viewVersionDates() {
		// ValidFrom is read as yyyyMMddHHmmss. With no end attribute the deletion date is null,
		// and toString prints "none" for it.
		ViewVersionWrapper version = new ViewVersionWrapper(parse("<Version GUID=\"{V}\" VersionTag=\"0002\" ValidFrom=\"20240131120000\"/>"), null);
		assertEquals(LocalDate.of(2024, 1, 31), day(version.getCreationDate()));
		assertNull(version.getDeletionDate());
		assertTrue(version.toString().contains("from: 20240131120000 to: none"), version.toString());
		// A date in dotted form is rejected when the wrapper is constructed, not when the date is
		// first read.
		assertThrows(MetaDataException.class, () -> new ViewVersionWrapper(parse("<Version ValidFrom=\"31.01.2024\"/>"), null));
	}

	/**
	 * The bytes from convertObjectToXml are decoded as UTF-8 and parsed into a new script with the
	 * same ID, with null and false for the other arguments.
	 */
	private static GlobalScript roundTrip(GlobalScript script) {
		return new GlobalScript(new String(script.convertObjectToXml(), StandardCharsets.UTF_8), script.getID(), null, false, null);
	}

	/**
	 * Reduces a Date to its calendar day in the system default time zone.
	 */
	private static LocalDate day(Date date) {
		return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}
}
