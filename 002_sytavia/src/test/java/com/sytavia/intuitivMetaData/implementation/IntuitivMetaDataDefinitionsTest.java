/*
 * Checks the remaining IntuitivMetaData lookups: document templates with their mapping tables,
 * global settings, ActiveX window definitions, stamps, document displays, retention rules and raw
 * app data entries. It also checks MetaDataConnector, which finds repositories, rules, stamps and
 * quick searches by ID or by name for one session. The cache test counts how often the server is
 * asked for metadata, to show that repeated calls are served from MetaDataCache until removeServer
 * or resetCache drops the data.
 */
package com.sytavia.intuitivMetaData.implementation;

import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.SYSTEM_A;
import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.SYSTEM_B;
import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.session;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IRetentionRule;
import com.sytavia.blueline.metaDataComponents.IQuickSearchDefinition;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.intuitivMetaData.interfaces.IAppDataEntry;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Document templates, mapping tables, settings and the other definitions; the metadata cache; the
 * metadata connector.
 */
class IntuitivMetaDataDefinitionsTest {

	/**
	 * Kept as a field so tests can read its metaDataCalls counter and hand its proxy to the cache
	 * and the connector.
	 */
	private final MetaDataStandIns.Server server = MetaDataStandIns.server();
	private final IntuitivMetaData metaData = new IntuitivMetaData(server.proxy);
	private final ISession sessionA = session(SYSTEM_A);

	@Test
	void otherDefinitions() {
		DocumentTemplate letter = metaData.getDocumentTemplate("{DT-LETTER}", sessionA);
		assertEquals("Letter", letter.getName());
		assertEquals(1, letter.getApplicationType());
		assertEquals("Letter fields", letter.getDescriptorMappingTable().getName());
		assertEquals(1, metaData.getDocumentTemplates(sessionA).length);
		assertEquals(1, metaData.getDescriptorMappingTable(sessionA, "{DMT-LETTER}").getCount());

		assertEquals("de", metaData.getGlobalSettings(sessionA).getDefaultLanguageId());
		assertEquals("0", metaData.getGlobalSettings(session(SYSTEM_B)).getDefaultLanguageId(), "the default object");

		assertEquals("PDF viewer", metaData.getActiveXWindowDefinition("{AX-VIEWER}", sessionA).getTitle());
		assertEquals(1, metaData.getActiveXWindowDefinitions(sessionA).length);
		assertArrayEquals(new String[] { "PAID" }, metaData.getStampDefinition("{ST-PAID}", sessionA).getText());
		// A system without stamps yields an empty array, not null.
		assertEquals(0, metaData.getStampDefinitions(session(SYSTEM_B)).length);
		// This lookup takes a system ID instead of a session.
		assertEquals("Invoice", metaData.getDocumentDisplay("{DD-INVOICE}", SYSTEM_A).getTitle());

		// Compared as sets, so the order in which rules are returned does not matter.
		assertEquals(Set.of("R1", "R2"), ids(metaData.getRetentionsRules(SYSTEM_A)));
		assertEquals(0, metaData.getRetentionsRules("SYS_UNKNOWN").length);

		// Raw entries are found by data GUID and entry type, and each is tagged with the system it
		// belongs to.
		IAppDataEntry[] entries = metaData.getMetaDataStore().getAppData("{AC-INVOICE}", "DocClassArchive");
		assertEquals(1, entries.length);
		assertEquals(SYSTEM_A, entries[0].getSystemID());
		assertEquals("{AC-INVOICE}", entries[0].getDataGUID());
		assertNull(metaData.getDocumentTemplate("{DT-UNKNOWN}", sessionA));
	}

	@Test
	void cacheResetMakesTheNextCallLoadAgain() {
		metaData.getArchiveClasses(sessionA);
		// The first call may make several metadata requests, and that count is the unit for the
		// later checks; for example, 3 loads give totals of 3, 3, 6 and 9.
		int loads = server.metaDataCalls;
		metaData.getArchiveClasses(sessionA);
		assertEquals(loads, server.metaDataCalls, "served from the cache");

		// Dropping this server's entry makes the next call load all of its metadata again.
		MetaDataCache.getInstance().removeServer(server.proxy);
		metaData.getArchiveClasses(sessionA);
		assertEquals(2 * loads, server.metaDataCalls);

		// resetCache empties the whole cache, so the next call costs the same number of loads
		// again.
		MetaDataCache.resetCache();
		metaData.getArchiveClasses(sessionA);
		assertEquals(3 * loads, server.metaDataCalls);
	}

	@Test
	void connectorServesRepositoriesRetentionRulesAndStamps() {
		MetaDataConnector connector = new MetaDataConnector(sessionA, metaData, server.proxy);
		// Repositories are found by name, and rules and stamps by ID or by name.
		assertEquals("DB1", connector.getContentRepositoryByName("Archive").getId());
		assertEquals("One year", connector.getRetentionRule("R2").getName());
		assertEquals("R1", connector.getRetentionRuleByName("A.Ten years").getId());
		assertEquals("{ST-PAID}", connector.getStampDefinitionByName("Paid").getID());
		assertNull(connector.getStampDefinition("{ST-UNKNOWN}"));
	}

	@Test
	void connectorServesQuickSearchDefinitions() {
		MetaDataConnector connector = new MetaDataConnector(sessionA, metaData, server.proxy);
		IQuickSearchDefinition invoices = connector.getQuickSearchDefinitionByName("Invoices");
		assertEquals(25, invoices.getHitLimit());
		assertArrayEquals(new String[] { "DB1" }, invoices.getDatabaseIDs());
		assertEquals("{RD-INVOICE}", invoices.getResultDlg().getID());
		IQuickSearchShortcutDefinition number = connector.getQuickSearchShortcutDefinition("{QSSD-NUMBER}");
		// The quick search refers to the same shortcut definition that the connector returns by
		// ID, compared with equals.
		assertArrayEquals(new IQuickSearchShortcutDefinition[] { number }, invoices.getQuickSearchShortcutDefinitions());
		assertEquals("Number", number.getName());
		assertEquals(20, number.getHitLimit());
		assertArrayEquals(new String[] { "{AC-INVOICE}" }, number.getClassIDs());
		// Two shortcut definitions exist in all, and only one is listed for Invoices.
		assertEquals(2, connector.getQuickSearchShortcutDefinitions().length);
		assertNull(connector.getQuickSearchDefinition("{QSD-UNKNOWN}"));
	}

	private static Set<String> ids(IRetentionRule[] rules) {
		// Duplicate IDs collapse into one element of the set.
		return Arrays.stream(rules).map(IRetentionRule::getId).collect(Collectors.toSet());
	}
}
