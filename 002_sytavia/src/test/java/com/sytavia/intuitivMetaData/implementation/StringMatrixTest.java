/*
 * Checks how IntuitivMetaData exposes string matrices read from the metadata resource. It covers
 * lookup by name and by ID per system, values per session language with the original as fallback,
 * matrices backed by a database connection definition, and records with too few or no entries. The
 * counts show SYS_A holding three matrices and SYS_B one usable matrix.
 */
package com.sytavia.intuitivMetaData.implementation;

import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.SYSTEM_A;
import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.SYSTEM_B;
import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;

import de.sytavia.doxis4.commons.clients.gvl.GlobalValueListException;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * String matrices (value lists) read from their XML through the stand-in server.
 */
class StringMatrixTest {

	/**
	 * A new instance per test method, so each test loads the matrices afresh.
	 */
	private final IntuitivMetaData metaData = new IntuitivMetaData(MetaDataStandIns.server().proxy);
	private final ISession sessionA = session(SYSTEM_A);

	@Test
	void matricesWithTheirValuesPerLanguage() {
		assertEquals(3, metaData.getStringMatrices(sessionA).length);
		IStringMatrix colours = metaData.getStringMatrix("Colours", sessionA);
		assertEquals("{SM-COLOURS}", colours.getID());
		assertEquals(2, colours.getRowCount());
		assertEquals(2, colours.getColumnCount());
		// Row and column indices start at 0, so row 0, column 1 is "Red" in the rows R/Red and
		// G/Green.
		assertEquals("Red", colours.getValue(0, 1));
		assertEquals(List.of(List.of("R", "Red"), List.of("G", "Green")), colours.getRows());
		// A column without a name gives an empty string, not null.
		assertEquals("", colours.getColumnName(0));
		// Identity comparison: the lookups by ID and by name return the same object.
		assertTrue(metaData.getStringMatrixByID("{SM-COLOURS}", sessionA) == colours);

		ISession german = session(SYSTEM_A, "de");
		// The German session translates row 0, column 1 into "Rot".
		assertEquals("Rot", colours.getValue(german, 0, 1));
		assertEquals("Green", colours.getValue(german, 1, 1), "no translation: the original value");
		assertEquals("Red", metaData.getStringMatrix("Colours", german).getOriginalValue(0, 1));

		// SYS_B has its own "Colours" matrix whose first value is "Blue", so names are resolved
		// per system.
		assertEquals("Blue", metaData.getStringMatrix("Colours", session(SYSTEM_B)).getValue(0, 0));
		assertNull(metaData.getStringMatrix("Unknown", sessionA));
	}

	@Test
	void databaseMatrixEndsInTheMissingConnectionDefinition() {
		IStringMatrix countries = metaData.getStringMatrix("Countries", sessionA);
		assertEquals("{DBC-CRM}", countries.getDBConnectionDefinitionID());
		assertEquals("{DBR-COUNTRIES}", countries.getDBRecordsetDefinitionID());
		// Reading rows needs the connection definition, which is not among the loaded records, so
		// reading fails and the message names its ID.
		BlueLineException e = assertThrows(BlueLineException.class, countries::getRowCount);
		assertTrue(e.getMessage().contains("{DBC-CRM}"), e.getMessage());
		assertThrows(BlueLineException.class, countries::refresh);
	}

	@Test
	void matrixWithTooFewEntriesFailsOnUseOnly() {
		IStringMatrix shortMatrix = metaData.getStringMatrix("Short", sessionA);
		// The column count is available without the entries, and only reading rows detects that
		// they are too few.
		assertEquals(2, shortMatrix.getColumnCount());
		assertThrows(GlobalValueListException.class, shortMatrix::getRowCount);
	}

	@Test
	void matrixWithoutEntriesIsSkippedOnLoad() {
		ISession sessionB = session(SYSTEM_B);
		// The record without entries is dropped when the matrices are loaded, leaving SYS_B with
		// one matrix.
		assertEquals(1, metaData.getStringMatrices(sessionB).length);
		assertNull(metaData.getStringMatrix("Empty", sessionB));
	}
}
