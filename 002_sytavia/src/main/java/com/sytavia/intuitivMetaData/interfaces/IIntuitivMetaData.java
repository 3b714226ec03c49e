/*
 * Declares session-scoped lookups for the system's metadata components, such as archive and folder
 * classes, query classes, workflow processes and work baskets, string matrices, result dialogs,
 * aggregation summaries, templates and stamps. Most kinds come in pairs: a plural getter returning
 * an array of definitions and a singular getter resolving one by name. Every method declared here
 * takes an ISession, unlike the database connection lookup inherited from IIntuitivMetaDataBasic.
 */
package com.sytavia.intuitivMetaData.interfaces;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IActiveXWindowDefinition;
import com.sytavia.blueline.metaDataComponents.IAggregationSummary;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IGlobalSettings;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.blueline.metaDataComponents.IStampDefinition;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.metaDataComponents.IWFProcess;
import com.sytavia.blueline.metaDataComponents.IWFQueryClass;
import com.sytavia.blueline.metaDataComponents.IWFResultDlg;
import com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition;
import com.sytavia.intuitivMetaData.implementation.DescriptorMappingTable;
import com.sytavia.intuitivMetaData.implementation.DocumentTemplate;

/**
 * Extending IIntuitivMetaDataBasic lets any implementation of this interface also serve callers
 * holding only the basic type.
 */
public abstract interface IIntuitivMetaData extends IIntuitivMetaDataBasic
{
  public abstract IArchiveClass[] getArchiveClasses(ISession session);

  public abstract IArchiveClass getArchiveClass(String name, ISession session);

  public abstract IArchiveFolderClass[] getArchiveFolderClasses(ISession session);

  public abstract IArchiveFolderClass getArchiveFolderClass(String name, ISession session);

  public abstract IQueryClass[] getQueryClasses(ISession session);

  public abstract IQueryClass getQueryClass(String name, ISession session);

  public abstract IWFQueryClass[] getWFQueryClasses(ISession session);

  public abstract IWFQueryClass getWFQueryClass(String name, ISession session);

  public abstract IWFProcess getWFProcess(String name, ISession session);

  public abstract IWFProcess[] getWFProcesses(ISession session);

  public abstract IWFWorkBasketDefinition getWFWorkBasketDefinition(String name, ISession session);

  public abstract IWFWorkBasketDefinition[] getWFWorkBasketDefinitions(ISession session);

  public abstract IFilingEnvironment getFilingEnvironment(String name, ISession session);

  public abstract IFilingEnvironment[] getFilingEnvironments(ISession session);

  public abstract IStringMatrix[] getStringMatrices(ISession session);

  public abstract IStringMatrix getStringMatrix(String name, ISession session);

  /**
   * Resolves a string matrix by its identifier instead of its name; string matrices are the only
   * kind here offering both lookups.
   */
  public abstract IStringMatrix getStringMatrixByID(String id, ISession session);

  public abstract IWFResultDlg[] getWFResultDlgs(ISession session);

  public abstract IWFResultDlg getWFResultDlg(String name, ISession session);

  public abstract IResultDlg[] getResultDlgs(ISession session);

  public abstract IResultDlg getResultDlg(String name, ISession session);

  public abstract IAggregationSummary getAggregationSummary(String name, ISession session);

  public abstract IAggregationSummary[] getAggregationSummaries(ISession session);

  /**
   * DMS aggregation summaries share the IAggregationSummary type with those from
   * getAggregationSummary but come from a separate getter pair, so callers must pick the matching
   * pair for a name.
   */
  public abstract IAggregationSummary getDMSAggregationSummary(String name, ISession session);

  public abstract IAggregationSummary[] getDMSAggregationSummaries(ISession session);

  /**
   * Document templates are returned as the concrete DocumentTemplate class rather than an
   * interface, so implementations are tied to that class.
   */
  public abstract DocumentTemplate[] getDocumentTemplates(ISession session);

  public abstract DocumentTemplate getDocumentTemplate(String name, ISession session);

  /**
   * Global settings take no name and come back as a single object rather than an array.
   */
  public abstract IGlobalSettings getGlobalSettings(ISession session);

  public abstract IActiveXWindowDefinition getActiveXWindowDefinition(String name, ISession session);

  public abstract IActiveXWindowDefinition[] getActiveXWindowDefinitions(ISession session);

  public abstract IQuickSearchShortcutDefinition[] getQuickSearchShortcutDefinitions(ISession session);

  /**
   * Session comes first and name second here, the reverse of most singular getters; because the
   * two types differ, a swapped call fails to compile.
   */
  public abstract IQuickSearchShortcutDefinition getQuickSearchShortcutDefinition(ISession session, String name);

  public abstract IStampDefinition getStampDefinition(String name, ISession session);

  public abstract IStampDefinition[] getStampDefinitions(ISession session);

  /**
   * Descriptor mapping tables, like document templates, use a concrete class from the
   * implementation package, and their singular lookup again takes session before name.
   */
  public abstract DescriptorMappingTable[] getDescriptorMappingTables(ISession session);

  public abstract DescriptorMappingTable getDescriptorMappingTable(ISession session, String name);
}
