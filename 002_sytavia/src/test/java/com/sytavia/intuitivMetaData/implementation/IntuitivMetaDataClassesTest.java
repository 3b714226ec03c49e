/*
 * Checks that IntuitivMetaData builds archive classes with their dialogs and controls, query
 * classes with their result dialogs, folder classes and filing environments from the metadata
 * served by MetaDataStandIns.server(). Every lookup takes a session, and the tests show that its
 * system decides what is found: objects of another system come back as null or are left out of
 * arrays. Entries that cannot be built are skipped. JUnit makes a new instance for each test
 * method, so each test gets its own IntuitivMetaData and server.
 */
package com.sytavia.intuitivMetaData.implementation;

import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.SYSTEM_A;
import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.SYSTEM_B;
import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.session;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveDlg;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IControl;
import com.sytavia.blueline.metaDataComponents.IDate;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IMaskedEdit;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.blueline.metaDataComponents.IQueryDlg;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.blueline.metaDataComponents.IStaticComponent;

import java.awt.Point;

import org.junit.jupiter.api.Test;

/**
 * Archive, query and folder classes and filing environments, loaded through the stand-in server.
 */
class IntuitivMetaDataClassesTest {

	private final IntuitivMetaData metaData = new IntuitivMetaData(MetaDataStandIns.server().proxy);
	private final ISession sessionA = session(SYSTEM_A);

	@Test
	void archiveClassesWithTheirDialogsAndControls() {
		IArchiveClass[] classes = metaData.getArchiveClasses(sessionA);
		// the malformed class is skipped, the class of system B left out
		assertEquals(1, classes.length);
		ArchiveDocumentClassWrapper invoice = (ArchiveDocumentClassWrapper) metaData.getArchiveClass("{AC-INVOICE}", sessionA);
		assertEquals("Invoice", invoice.getName());

		IArchiveDlg[] dialogs = invoice.getArchiveDlgs();
		assertEquals(1, dialogs.length);
		assertEquals("default", dialogs[0].getType());
		IComponent[] components = dialogs[0].getComponents();
		// The components are expected in this order: masked edit, date, then static text.
		assertEquals(3, components.length);
		IMaskedEdit number = (IMaskedEdit) components[0];
		assertEquals("Number", number.getName());
		assertEquals("{D-NUMBER}", number.getDescriptorID());
		assertTrue(number.isMandatory());
		assertEquals(new Point(10, 20), ((com.sytavia.intuitivMetaData.implementation.component.Component) number).getLocation());
		assertTrue(components[1] instanceof IDate);
		assertEquals("Filed by accounting", ((IStaticComponent) components[2]).getLabel());
		// Key change dialogs are looked up by their type string.
		assertEquals("keychange", invoice.getKeyChangeDlg("keychange").getType());

		assertNull(metaData.getArchiveClass("{AC-UNKNOWN}", sessionA));
		assertNull(metaData.getArchiveClass("{AC-CONTRACT}", sessionA), "a class of another system");
	}

	@Test
	void queryClassesWithQueryAndResultDialogs() {
		assertEquals(1, metaData.getQueryClasses(sessionA).length);
		IQueryClass queryClass = metaData.getQueryClass("{QC-INVOICE}", sessionA);
		IQueryDlg[] dialogs = queryClass.getQueryDlgs();
		assertEquals(1, dialogs.length);
		QueryViewWrapper dialog = (QueryViewWrapper) dialogs[0];
		// The hit limit and database IDs are read from the query view itself.
		assertEquals(50, dialog.getHitLimit());
		assertArrayEquals(new String[] { "DB1" }, dialog.getDatabaseIDs());
		assertEquals("Number", ((IControl) dialog.getComponents()[0]).getName());
		// The result dialog is resolved from the query view through its ID.
		IResultDlg result = dialog.getResultDlg();
		assertEquals("{RD-INVOICE}", result.getID());
		assertEquals(2, result.getControls().length);

		// The same ID from a system B session yields null, so the class belongs to system A alone.
		assertNull(metaData.getQueryClass("{QC-INVOICE}", session(SYSTEM_B)));
	}

	@Test
	void defaultResultDialogOfEachSystem() {
		// Both systems use the ID 0000, but each resolves it to its own default result dialog.
		assertEquals("Default hits A", ((ResultViewWrapper) metaData.getResultDlg("0000", sessionA)).getLabel());
		assertEquals("Default hits B", ((ResultViewWrapper) metaData.getResultDlg("0000", session(SYSTEM_B))).getLabel());
		assertEquals(2, metaData.getResultDlgs(sessionA).length, "the invoice hits and A's default, once each");
	}

	@Test
	void folderClassesWithDisplayAndFilingViews() {
		assertEquals(1, metaData.getArchiveFolderClasses(sessionA).length);
		IArchiveFolderClass customer = metaData.getArchiveFolderClass("{FC-CUSTOMER}", sessionA);
		assertEquals("Customer", customer.getName());
		// Folder displays are looked up by type.
		assertEquals("Customers", customer.getFolderDisplay("default").getTitle());
		assertTrue(customer.getFolderDisplay("default").isAutoNumerate());
		// The archive dialogs of a folder class are filing views.
		assertEquals("Invoice", ((FilingViewWrapper) customer.getArchiveDlgs()[0]).getTitle());
		assertNull(metaData.getArchiveFolderClass("{FC-CUSTOMER}", session(SYSTEM_B)));
	}

	@Test
	void filingEnvironments() {
		assertEquals(1, metaData.getFilingEnvironments(sessionA).length);
		IFilingEnvironment accounting = metaData.getFilingEnvironment("{FE-ACCOUNTING}", sessionA);
		assertEquals("Accounting", accounting.getName());
		assertEquals("{AC-INVOICE}", accounting.getDefaultArchiveClass().getID());
		assertEquals(1, accounting.getArchiveClasses().length, "the class of system B is not resolved");
		assertEquals("{FC-CUSTOMER}", accounting.getDefaultArchiveFolderClass().getID());
		// The environment exists only for system A.
		assertNull(metaData.getFilingEnvironment("{FE-ACCOUNTING}", session(SYSTEM_B)));
	}
}
