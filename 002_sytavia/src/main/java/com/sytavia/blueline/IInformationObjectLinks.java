package com.sytavia.blueline;

import com.sytavia.blueline.bpm.IProcessInstance;

import java.util.List;

/**
 * Provides methods for manipulating links of an information object.
 */
public interface IInformationObjectLinks
{
  /**
   * Returns a list of all links that are assigned to this information object.
   * 
   * @return list of related links
   * @throws BlueLineException
   */
  List<ILink> getLinks() throws BlueLineException;

  /**
   * Adds a new link to the given information object and returns the new link. If the new link is already published at the time of the call of this method it is potentially dirty as node information problems. It is recommended to commit the created link
   * to get a reliable information flow.
   * 
   * @param iobID
   *          ID of the information object that is the link target
   * @return the new link
   * @throws BlueLineException
   */
  ILink addInformationObject(String iobID) throws BlueLineException;

  /**
   * Adds a new link to the given information object with the given grouping process instance and returns the new link. If the new link is already published at the time of the call of this method it is potentially dirty as node information problems. It is
   * recommended to commit the created link to get a reliable information flow.
   * 
   * @param iobID
   *          ID of the information object that is the link target
   * @param groupingProcessInstance
   *          ID of the related grouping process instance, relation not checked on this method, so can be controled by the calling party.
   * @return the new link
   */
  ILink addInformationObject(String iobID, IProcessInstance groupingProcessInstance);

  /**
   * Removes all links that are connected to the given information object,
   * 
   * @param iobID
   *          ID of the information object that is the link target
   * @param includePending
   *          If true, it will try to remove not only primary links but also all hidden links. This happens at own push risk. If false only primary links will be removed
   * @return Number of removed links.
   * @throws BlueLineException
   */
  int removeInformationObject(String iobID, boolean includePending) throws BlueLineException;

  /**
   * Creates a hit list with all resolved targets of the links related to this information object.
   * 
   * @param version
   *          Version of the target information object, which should be used, may be null if the target-version is not relevant
   * @param limit
   *          Limit of the number of results (0 means: limit is obsolete)
   * @param includePending
   *          True, if also hidden links should be considered
   * @return document hit list instance
   * @throws BlueLineException
   */
  IDocumentHitList resolveInformationObjects(VersionIdentifier version, int limit, boolean includePending) throws BlueLineException;

  /**
   * Checks, if the list of related links has already been read out from DTF.
   * 
   * @return
   */
  boolean isInitialized();

  /**
   * Refreshes the related link list. The modification state is kept.
   */
  void refresh();

  /**
   * Prepares the given query parameter.
   * 
   * @param folderNode
   *          the query parameter to prepare
   * @throws BlueLineException
   */
  void prepareQueryParameter(IQueryParameter folderNode) throws BlueLineException;
}
