/*
 * Keeps metadata per document server in one shared instance that is reached through getInstance.
 * Each kind of metadata has its own map from an IDocumentServer to a String-keyed map of objects.
 * Code elsewhere loads a kind of metadata, stores the whole inner map with the matching setter,
 * and later reads it back with the getter. A getter returns null until a setter has run for that
 * server. removeServer drops one server from every map at once, while resetCache discards the
 * whole instance. Nothing here loads, copies or locks: the maps are plain HashMaps, and the inner
 * maps go in and out by reference.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.intuitivMetaData.implementation.filing.FilingEnvironment;
import com.sytavia.intuitivMetaData.implementation.workflow.AggregationSummary;
import com.sytavia.intuitivMetaData.implementation.workflow.WFDocRefList;
import com.sytavia.intuitivMetaData.implementation.workflow.WFPIView;
import com.sytavia.intuitivMetaData.implementation.workflow.WFProcess;
import com.sytavia.intuitivMetaData.implementation.workflow.WFProcessDefinitionRule;
import com.sytavia.intuitivMetaData.implementation.workflow.WFQueryClass;
import com.sytavia.intuitivMetaData.implementation.workflow.WFResultDlg;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkBasket;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkBasketView;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkflowItemQueryDlg;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkflowItemViewDlg;

import java.util.HashMap;
import java.util.Map;

/**
 * Each getter/setter pair reads or writes exactly one of the maps below, keyed by the server, so a
 * given kind of metadata is cached separately for each server.
 */
public class MetaDataCache
{
	/**
	 * Filled lazily by getInstance and cleared by resetCache; between those calls every caller of
	 * getInstance gets this same object.
	 */
	private static MetaDataCache instance;

	/**
	 * Lookups find an outer key through the server's equals and hashCode, so set, get and remove
	 * must use the same or an equal server object; HashMap also accepts a null server as a key.
	 */
	private Map<IDocumentServer, Map<String, QueryDocumentClassWrapper>> queryClasses = new HashMap<IDocumentServer, Map<String,QueryDocumentClassWrapper>>();
	private Map<IDocumentServer, Map<String, ArchiveDocumentClassWrapper>> archiveClasses = new HashMap<IDocumentServer, Map<String,ArchiveDocumentClassWrapper>>();
	private Map<IDocumentServer, Map<String, ArchiveFolderClass>> archiveFolderClasses = new HashMap<IDocumentServer, Map<String,ArchiveFolderClass>>();
	private Map<IDocumentServer, Map<String, IStringMatrix>> stringMatrices = new HashMap<IDocumentServer, Map<String,IStringMatrix>>();
	/**
	 * Separate from stringMatrices although it holds the same value type; only setStringMatricesId
	 * fills it, so storing matrices in one map never makes them visible through the other.
	 */
	private Map<IDocumentServer, Map<String, IStringMatrix>> stringMatricesId = new HashMap<IDocumentServer, Map<String,IStringMatrix>>();
	private Map<IDocumentServer, Map<String, WFQueryClass>> wfQueryClasses = new HashMap<IDocumentServer, Map<String,WFQueryClass>>();
	private Map<IDocumentServer, Map<String, WFProcess>> wfProcesses = new HashMap<IDocumentServer, Map<String,WFProcess>>();
	private Map<IDocumentServer, Map<String, WFWorkBasket>> wfWorkBaskets = new HashMap<IDocumentServer, Map<String,WFWorkBasket>>();
	private Map<IDocumentServer, Map<String, FilingEnvironment>> filingEnvironments = new HashMap<IDocumentServer, Map<String,FilingEnvironment>>();
	private Map<IDocumentServer, Map<String, ArchiveClassRule>> archiveClassRules = new HashMap<IDocumentServer, Map<String,ArchiveClassRule>>();
	private Map<IDocumentServer, Map<String, WFProcessDefinitionRule>> processDefinitionRules = new HashMap<IDocumentServer, Map<String,WFProcessDefinitionRule>>();
	/**
	 * Workflow result dialogs; the non-workflow ones go into resultDlgs below with their own value
	 * type and accessors.
	 */
	private Map<IDocumentServer, Map<String, WFResultDlg>> resultDlgsWF = new HashMap<IDocumentServer, Map<String,WFResultDlg>>();
	private Map<IDocumentServer, Map<String, ResultViewWrapper>> resultDlgs = new HashMap<IDocumentServer, Map<String,ResultViewWrapper>>();
	/**
	 * Serves both the one-argument aggregation accessors and the boolean overloads when wf is
	 * true.
	 */
	private Map<IDocumentServer, Map<String, AggregationSummary>> aggregationSummaries = new HashMap<IDocumentServer, Map<String,AggregationSummary>>();
	/**
	 * Reached only through the boolean overloads with wf false.
	 */
	private Map<IDocumentServer, Map<String, AggregationSummary>> dmsAggregationSummaries = new HashMap<IDocumentServer, Map<String,AggregationSummary>>();
	private Map<IDocumentServer, Map<String, WFDocRefList>> wfDocRefListTemplates = new HashMap<IDocumentServer, Map<String,WFDocRefList>>();
	private Map<IDocumentServer, Map<String, WFWorkflowItemViewDlg>> wfWorkflowItemViewDlgTemplates = new HashMap<IDocumentServer, Map<String,WFWorkflowItemViewDlg>>();
	private Map<IDocumentServer, Map<String, WFPIView>> wfPIViewTemplates = new HashMap<IDocumentServer, Map<String,WFPIView>>();
	private Map<IDocumentServer, Map<String, WFWorkBasketView>> wfWorkBasketViewTemplates = new HashMap<IDocumentServer, Map<String,WFWorkBasketView>>();
	private Map<IDocumentServer, Map<String, WFWorkflowItemQueryDlg>> workflowItemQueryDlgTemplates = new HashMap<IDocumentServer, Map<String,WFWorkflowItemQueryDlg>>();
	private Map<IDocumentServer, Map<String, DocumentTemplate>> documentTemplates = new HashMap<IDocumentServer, Map<String,DocumentTemplate>>();
	private Map<IDocumentServer, Map<String, DocumentDisplay>> documentDisplays = new HashMap<IDocumentServer, Map<String,DocumentDisplay>>();
	private Map<IDocumentServer, Map<String, DescriptorMappingTable>>descriptorMappingTables = new HashMap<IDocumentServer, Map<String, DescriptorMappingTable>>();
	private Map<IDocumentServer, Map<String, GlobalSettings>>globalSettings = new HashMap<IDocumentServer, Map<String, GlobalSettings>>();
	private Map<IDocumentServer, Map<String, ActiveXWindowDefinition>> activeXWindowDefinitions = new HashMap<IDocumentServer, Map<String,ActiveXWindowDefinition>>();
	private Map<IDocumentServer, Map<String, StampDefinition>> stampDefinitions = new HashMap<IDocumentServer, Map<String,StampDefinition>>();
	private Map<IDocumentServer, Map<String, QuickSearchDefinition>> quickSearchDefinitions = new HashMap<IDocumentServer, Map<String,QuickSearchDefinition>>();
	/**
	 * Every map declared here is also cleared in removeServer, so a new map needs a matching
	 * remove call there, or its data for a removed server would survive.
	 */
	private Map<IDocumentServer, Map<String, QuickSearchShortcutDefinition>> quickSearchShortcutDefinitions = new HashMap<IDocumentServer, Map<String,QuickSearchShortcutDefinition>>();


	/**
	 * Starts with all maps empty; callers normally go through getInstance rather than this
	 * constructor.
	 */
	protected MetaDataCache ()
	{
	}

	public void setQueryClasses (IDocumentServer server, Map<String, QueryDocumentClassWrapper> qClasses )
	{
		// Replaces any map stored earlier for this server and keeps the given map object itself,
		// so later changes the caller makes to it are seen by every reader; passing null makes the
		// getter return null, the same as never setting it.
		this.queryClasses.put (server, qClasses);
	}

	public Map<String, QueryDocumentClassWrapper> getQueryClasses (IDocumentServer server)
	{
		// Returns null when no setter ran for this server, or after removeServer or resetCache, so
		// callers must handle null as "not loaded yet".
		return this.queryClasses.get (server);
	}

	public void setWFQueryClasses (IDocumentServer server, Map<String, WFQueryClass> qClasses )
	{
		this.wfQueryClasses.put (server, qClasses);
	}

	public Map<String, WFQueryClass> getWFQueryClasses (IDocumentServer server)
	{
		return this.wfQueryClasses.get (server);
	}

	public void setWFProcesses (IDocumentServer server, Map<String, WFProcess> processes )
	{
		this.wfProcesses.put (server, processes);
	}

	public Map<String, WFProcess> getWFProcesses (IDocumentServer server)
	{
		return this.wfProcesses.get (server);
	}

	public void setWFWorkBaskets (IDocumentServer server,Map<String, WFWorkBasket> workbaskets )
	{
		this.wfWorkBaskets.put (server, workbaskets);
	}

	public Map<String, WFWorkBasket> getWFWorkBaskets (IDocumentServer server)
	{
		return this.wfWorkBaskets.get (server);
	}

	public Map<String, ArchiveDocumentClassWrapper> getArchiveClasses (IDocumentServer server) 
	{
		return this.archiveClasses.get (server);
	}

	public void setArchiveClasses (IDocumentServer server, Map<String, ArchiveDocumentClassWrapper> aClasses) 
	{
		this.archiveClasses.put (server, aClasses);
	}

	public Map<String, IStringMatrix> getStringMatrices (IDocumentServer server) 
	{
		// Same lookup pattern as the other getters: a plain get on the outer map, with null for an
		// unknown server.
		Map<String, IStringMatrix> result = this.stringMatrices.get (server);

		return result;
	}

	public void setStringMatrices (IDocumentServer server,Map<String, IStringMatrix> stringMatrices) 
	{
		this.stringMatrices.put (server, stringMatrices);
	}

	public Map<String, IStringMatrix> getStringMatricesId (IDocumentServer server) 
	{
		Map<String, IStringMatrix> result = this.stringMatricesId.get (server);

		return result;
	}

	public void setStringMatricesId (IDocumentServer server, Map<String, IStringMatrix> stringMatrices) 
	{
		this.stringMatricesId.put (server, stringMatrices);
	}


	public Map<String, ArchiveFolderClass> getArchiveFolderClasses (IDocumentServer server) 
	{
		return this.archiveFolderClasses.get (server);
	}

	public void setArchiveFolderClasses (IDocumentServer server, Map<String, ArchiveFolderClass> archiveFolderClasses) 
	{
		this.archiveFolderClasses.put (server, archiveFolderClasses);
	}

	public static MetaDataCache getInstance() 
	{
		// Every call after the first returns the already created object without building a new
		// one.
		if (instance != null)
			return instance;

		// Also reached on the first call after resetCache, which yields a fresh cache with all
		// maps empty.
		instance = new MetaDataCache ();

		return instance;
	}

	public static void resetCache() 
	{
		// Only drops the static reference. Code that still holds the old instance keeps reading
		// its old maps, and the next getInstance call creates a new, empty cache.
		instance = null;
	}

	public Map<String, FilingEnvironment> getFilingEnvironments (IDocumentServer server) 
	{
		return this.filingEnvironments.get (server);
	}

	public void setFilingEnvironments (IDocumentServer server, Map<String, FilingEnvironment> filingEnvironments) 
	{
		this.filingEnvironments.put (server, filingEnvironments);
	}

	/**
	 * Removes this server from all 28 maps. For example, after removeServer(s), both
	 * getQueryClasses(s) and getStampDefinitions(s) return null until their setters run again;
	 * entries for other servers are untouched.
	 */
	public void removeServer (IDocumentServer server) 
	{
		this.queryClasses.remove (server);
		this.archiveClasses.remove (server);
		this.archiveFolderClasses.remove (server); 
		this.stringMatrices.remove (server); 
		this.stringMatricesId.remove (server); 
		this.wfQueryClasses.remove (server); 
		this.wfProcesses.remove (server);
		this.wfWorkBaskets.remove (server); 
		this.filingEnvironments.remove (server); 
		this.archiveClassRules.remove (server);
		this.processDefinitionRules.remove (server);
		this.resultDlgsWF.remove (server);
		this.resultDlgs.remove (server);
		this.aggregationSummaries.remove (server);
		this.dmsAggregationSummaries.remove (server);
		this.wfDocRefListTemplates.remove (server);
		this.wfWorkflowItemViewDlgTemplates.remove (server);
		this.wfPIViewTemplates.remove (server);
		this.wfWorkBasketViewTemplates.remove (server);
		this.workflowItemQueryDlgTemplates.remove (server);
		this.documentTemplates.remove (server);
		this.descriptorMappingTables.remove (server);
		this.documentDisplays.remove (server);
		this.globalSettings.remove (server);
		this.activeXWindowDefinitions.remove (server);
		this.stampDefinitions.remove (server);
		this.quickSearchDefinitions.remove (server);
		this.quickSearchShortcutDefinitions.remove (server);
	}


	public Map<String, ArchiveClassRule> getArchiveClassRules(IDocumentServer server)
	{
		Map<String, ArchiveClassRule> result = this.archiveClassRules.get (server);

		return result;
	}

	public void setArchiveClassRules(IDocumentServer server, Map<String, ArchiveClassRule> rules)
	{
		this.archiveClassRules.put (server, rules);
	}

	public Map<String, WFProcessDefinitionRule> getProcessDefinitionRules(IDocumentServer server)
	{
		Map<String, WFProcessDefinitionRule> result = this.processDefinitionRules.get (server);

		return result;
	}

	public void setProcessDefinitionRules(IDocumentServer server, Map<String, WFProcessDefinitionRule> rules)
	{
		this.processDefinitionRules.put (server, rules);
	}

	public Map<String, WFResultDlg> getWFResultDlgs(IDocumentServer server)
	{
		Map<String, WFResultDlg> result = this.resultDlgsWF.get (server);

		return result;
	}

	public void setWFResultDlgs(IDocumentServer server, Map<String, WFResultDlg> resultDlgs)
	{
		this.resultDlgsWF.put (server, resultDlgs);
	}

	public Map<String, ResultViewWrapper> getResultDlgs(IDocumentServer server)
	{
		Map<String, ResultViewWrapper> result = this.resultDlgs.get (server);

		return result;
	}

	public void setResultDlgs(IDocumentServer server, Map<String, ResultViewWrapper> resultDlgs)
	{
		this.resultDlgs.put (server, resultDlgs);
	}

	public Map<String, AggregationSummary> getAggregationSummaries(IDocumentServer server)
	{
		Map<String, AggregationSummary> result = this.aggregationSummaries.get (server);

		return result;
	}

	public void setAggregationSummaries(IDocumentServer server, Map<String, AggregationSummary> aggregationSummaries)
	{
		this.aggregationSummaries.put (server, aggregationSummaries);
	}

	/**
	 * @param wf true for the workflow summaries, false for the DMS summaries, which are kept apart
	 */
	public Map<String, AggregationSummary> getAggregationSummaries(IDocumentServer server, boolean wf)
	{
		// With wf true this is exactly the one-argument getter, so both read the same map; with wf
		// false it reads the separate DMS map.
		return wf ? getAggregationSummaries(server) : this.dmsAggregationSummaries.get (server);
	}

	public void setAggregationSummaries(IDocumentServer server, boolean wf, Map<String, AggregationSummary> aggregationSummaries)
	{
		// setAggregationSummaries(s, true, m) behaves like setAggregationSummaries(s, m), while wf
		// false stores m only in the DMS map, where the one-argument getter never looks.
		if (wf)
			setAggregationSummaries(server, aggregationSummaries);
		else
			this.dmsAggregationSummaries.put (server, aggregationSummaries);
	}

	public Map<String, WFDocRefList> getWFDocRefListTemplates(IDocumentServer server)
	{
		Map<String, WFDocRefList> result = this.wfDocRefListTemplates.get (server);

		return result;

	}

	public void setWFDocRefListTemplates(IDocumentServer server, Map<String, WFDocRefList> templates)
	{
		this.wfDocRefListTemplates.put (server, templates);

	}

	public Map<String, WFWorkflowItemViewDlg> getWFWorkflowItemViewDlgTemplates(IDocumentServer server)
	{
		Map<String, WFWorkflowItemViewDlg> result = this.wfWorkflowItemViewDlgTemplates.get (server);

		return result;

	}

	public void setWFWorkflowItemViewDlgTemplates(IDocumentServer server, Map<String, WFWorkflowItemViewDlg> templates)
	{
		this.wfWorkflowItemViewDlgTemplates.put (server, templates);

	}

	public Map<String, WFPIView> getWFPIViewTemplates(IDocumentServer server)
	{
		Map<String, WFPIView> result = this.wfPIViewTemplates.get (server);

		return result;

	}

	public void setWFPIViewTemplates(IDocumentServer server, Map<String, WFPIView> templates)
	{
		this.wfPIViewTemplates.put (server, templates);
	}

	public Map<String, WFWorkBasketView> getWFWorkBasketViewTemplates(IDocumentServer server)
	{
		Map<String, WFWorkBasketView> result = this.wfWorkBasketViewTemplates.get (server);

		return result;

	}

	public void setWFWorkBasketViewTemplates(IDocumentServer server, Map<String, WFWorkBasketView> templates)
	{
		this.wfWorkBasketViewTemplates.put (server, templates);

	}

	public Map<String, WFWorkflowItemQueryDlg> getWFWorkflowItemQueryDlgTemplates(IDocumentServer server)
	{
		Map<String, WFWorkflowItemQueryDlg> result = this.workflowItemQueryDlgTemplates.get (server);

		return result;

	}

	public void setWFWorkflowItemQueryDlgTemplates(IDocumentServer server, Map<String, WFWorkflowItemQueryDlg> templates)
	{
		this.workflowItemQueryDlgTemplates.put (server, templates);

	}

	public Map<String, DocumentTemplate>getDocumentTemplates(IDocumentServer server)
	{
		Map<String, DocumentTemplate> result = this.documentTemplates.get (server);

		return result;

	}

	public void setDocumentTemplates(IDocumentServer server, Map<String, DocumentTemplate> templates)
	{
		this.documentTemplates.put (server, templates);

	}

	public Map<String, DescriptorMappingTable> getDescriptorMappingTables(IDocumentServer server)
	{
		Map<String, DescriptorMappingTable> result = this.descriptorMappingTables.get (server);

		return result;
	}

	public void setDescriptorMappingTables(IDocumentServer server, Map<String, DescriptorMappingTable> templates)
	{
		// The parameter is named templates, but it holds the descriptor mapping tables stored for
		// this server.
		this.descriptorMappingTables.put(server, templates);
	}


	public Map<String, DocumentDisplay> getDocumentDisplays(IDocumentServer server)
	{
		Map<String, DocumentDisplay> result = this.documentDisplays.get (server);

		return result;

	}

	public void setDocumentDisplays(IDocumentServer server, Map<String, DocumentDisplay> displays)
	{
		this.documentDisplays.put (server, displays);

	}

	public Map<String, GlobalSettings> getGlobalSettings(IDocumentServer server)
	{
		Map<String, GlobalSettings> result = this.globalSettings.get (server);

		return result;
	}

	public void setGlobalSettings(IDocumentServer server, Map<String, GlobalSettings> globalSettings)
	{
		this.globalSettings.put (server, globalSettings);
	}

	public Map<String, ActiveXWindowDefinition> getActiveXWindowDefinitions(IDocumentServer server)
	{
		Map<String, ActiveXWindowDefinition> result = this.activeXWindowDefinitions.get (server);

		return result;

	}

	public void setActiveXWindowDefinitions(IDocumentServer server, Map<String, ActiveXWindowDefinition> displays)
	{
		// The parameter is named displays, but it holds the ActiveX window definitions for this
		// server.
		this.activeXWindowDefinitions.put (server, displays);

	}

	public Map<String, StampDefinition> getStampDefinitions(IDocumentServer server)
	{
		Map<String, StampDefinition> result = this.stampDefinitions.get (server);

		return result;

	}

	public void setStampDefinitions(IDocumentServer server, Map<String, StampDefinition> displays)
	{
		// The parameter is named displays, but it holds the stamp definitions for this server.
		this.stampDefinitions.put (server, displays);

	}

	public Map<String, QuickSearchDefinition> getQuickSearchDefinitions(IDocumentServer server)
	{
		return this.quickSearchDefinitions.get (server);
	}

	public void setQuickSearchDefinitions(IDocumentServer server, Map<String, QuickSearchDefinition> definitions)
	{
		// Like every setter here, a second call for the same server replaces the first map instead
		// of merging the two.
		this.quickSearchDefinitions.put (server, definitions);
	}

	public Map<String, QuickSearchShortcutDefinition> getQuickSearchShortcutDefinitions(IDocumentServer server)
	{
		return this.quickSearchShortcutDefinitions.get (server);
	}

	public void setQuickSearchShortcutDefinitions(IDocumentServer server, Map<String, QuickSearchShortcutDefinition> definitions)
	{
		this.quickSearchShortcutDefinitions.put (server, definitions);
	}
}
