/*
 * Checks how IntuitivMetaData resolves workflow metadata for a session's system: query classes
 * with their query and result dialogs, processes with their views and document lists, work
 * baskets, and workflow and DMS aggregation summaries. The metadata comes from the proxy document
 * server built by MetaDataStandIns, which serves the records of the metadata.xml test resource.
 * JUnit creates a new test instance for each test method, so each test starts with its own
 * IntuitivMetaData and server. Several tests depend on that, because they check results that hang
 * on which kind of lookup or which system's session comes first.
 */
package com.sytavia.intuitivMetaData.implementation;

import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.SYSTEM_A;
import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.SYSTEM_B;
import static com.sytavia.intuitivMetaData.implementation.MetaDataStandIns.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IAggregationSummary;
import com.sytavia.blueline.metaDataComponents.IControl;
import com.sytavia.blueline.metaDataComponents.IWFProcess;
import com.sytavia.blueline.metaDataComponents.IWFResultDlg;
import com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition;
import com.sytavia.blueline.metaDataComponents.IWFWorkflowItemQueryDlg;
import com.sytavia.intuitivMetaData.implementation.workflow.AggregationSummary;
import com.sytavia.intuitivMetaData.implementation.workflow.WFProcess;
import com.sytavia.intuitivMetaData.implementation.workflow.WFResultDlg;

import org.junit.jupiter.api.Test;

/**
 * Workflow metadata and aggregation summaries, loaded through the stand-in server.
 */
class IntuitivMetaDataWorkflowTest {

	/**
	 * A fresh server and IntuitivMetaData for each test method, so lookups made in one test cannot
	 * decide the order of loading in another.
	 */
	private final IntuitivMetaData metaData = new IntuitivMetaData(MetaDataStandIns.server().proxy);
	/**
	 * A SYS_A session with no dictionary language, so values come back untranslated.
	 */
	private final ISession sessionA = session(SYSTEM_A);

	@Test
	void workflowQueryClassesProcessesAndWorkBaskets() {
		assertEquals(1, metaData.getWFQueryClasses(sessionA).length);
		// The query class is looked up by its GUID, and its query dialog by the view name
		// "default".
		IWFWorkflowItemQueryDlg query = metaData.getWFQueryClass("{WQC-TASKS}", sessionA).getWFWorkflowItemQueryDlg("default");
		assertEquals(20, query.getHitLimit());
		// The first component of the query dialog is a control, and the cast is needed because
		// getComponents returns the general component type.
		assertEquals("Subject", ((IControl) query.getComponents()[0]).getName());
		IWFResultDlg result = query.getResultDefinitionDlg();
		assertEquals("Open tasks", result.getTitle());
		// The result dialog links to its aggregation summary, so the summary's ID can be read
		// through the query class without a separate lookup.
		assertEquals("{AS-TASKS}", result.getAggregationSummary().getID());
		assertEquals(2, metaData.getWFResultDlgs(sessionA).length);

		IWFProcess process = metaData.getWFProcess("{P-APPROVAL}", sessionA);
		assertEquals(1, metaData.getWFProcesses(sessionA).length);
		assertEquals("Overview", process.getWFPIView().getName());
		assertEquals("Approve", process.getWFWorkflowItemViewDlg("default").getName());
		assertEquals("Comment", ((IControl) process.getWFWorkflowItemViewDlg("default").getComponents()[0]).getName());
		assertEquals("File", process.getWFDocRefList("default").getResultControls()[0].getTitle());
		assertEquals("Size", process.getWFDocRefList("default").getResultControls()[1].getTitle());

		IWFWorkBasketDefinition[] baskets = metaData.getWFWorkBasketDefinitions(sessionA);
		assertEquals(1, baskets.length);
		assertEquals("Inbox", baskets[0].getName());
		assertEquals("Subject", baskets[0].getWFWorkBasketView("default").getWFResultControls()[0].getTitle());
		// SYS_B has no work basket record in the resource, so the count is filtered by the
		// session's system rather than taken over the whole server.
		assertEquals(0, metaData.getWFWorkBasketDefinitions(session(SYSTEM_B)).length);
	}

	@Test
	void processDisplayRulesOfTheProcessOwnSystem() {
		// the first caller's system loads the processes of both systems
		assertEquals("Approval in A", ((WFProcess) metaData.getWFProcess("{P-APPROVAL}", sessionA)).getDisplayNameRule());
		// The same GUID gives a different display name rule for each session system, so processes
		// are kept apart per system and not just per GUID.
		assertEquals("Approval in B", ((WFProcess) metaData.getWFProcess("{P-APPROVAL}", session(SYSTEM_B))).getDisplayNameRule());
	}

	@Test
	void defaultWorkflowResultDialogOfEachSystem() {
		// The same ID "0000" gives each system its own result dialog, shown by the two different
		// titles.
		assertEquals("Default tasks A", ((WFResultDlg) metaData.getWFResultDlg("0000", sessionA)).getTitle());
		assertEquals("Default tasks B", ((WFResultDlg) metaData.getWFResultDlg("0000", session(SYSTEM_B))).getTitle());
	}

	@Test
	void workflowAndDmsAggregationSummaries() {
		IAggregationSummary[] workflow = metaData.getAggregationSummaries(sessionA);
		assertEquals(2, workflow.length, "tasks per state and A's default, once each");
		IAggregationSummary[] dms = metaData.getDMSAggregationSummaries(sessionA);
		assertEquals(1, dms.length);
		assertEquals("Documents per class", ((AggregationSummary) dms[0]).getName());
		// A workflow summary's ID is not found among the DMS summaries, so the two kinds are held
		// apart even though both are loaded for the same session.
		assertNull(metaData.getDMSAggregationSummary("{AS-TASKS}", sessionA));
	}

	@Test
	void dmsSummariesLoadedFirstStayApart() {
		// DMS summaries are loaded first here, the reverse of workflowAndDmsAggregationSummaries,
		// and the workflow summary must still be found afterwards.
		assertEquals(1, metaData.getDMSAggregationSummaries(sessionA).length);
		assertEquals("{AS-TASKS}", metaData.getAggregationSummary("{AS-TASKS}", sessionA).getID());
	}

	@Test
	void defaultAggregationSummaryOfEachSystem() {
		// As with the result dialogs, the ID "0000" resolves to a different summary in each
		// system.
		assertEquals("Default summary A", ((AggregationSummary) metaData.getAggregationSummary("0000", sessionA)).getName());
		assertEquals("Default summary B",
				((AggregationSummary) metaData.getAggregationSummary("0000", session(SYSTEM_B))).getName());
	}
}
