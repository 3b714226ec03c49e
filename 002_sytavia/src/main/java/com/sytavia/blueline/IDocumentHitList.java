package com.sytavia.blueline;

import com.sytavia.blueline.resultset.IResultSet;

import java.util.List;

/**
 * The interface of a IDocument hit list. Contains documents that are matching the query.
 *
 * @see IDocument
 */
public interface IDocumentHitList {

    /**
     * Retrieves the set of IDocument that is stored in the list.
     *
     * @return the set of all IDocument objects that are stored in the list.
     */
    public IDocument[] getDocuments();

    /**
     * Retrieves documents that are stored in the list as BPM information objects.
     *
     * @return documents that are stored in the list as BPM information objects.
     */
    public IInformationObject[] getInformationObjects();

    /**
     * Retrieves the set of IDocumentObjects that is stored in the list.
     *
     * @return the set of all IDocumentObjects that are stored in the list.
     */
    public IDocument[] getDocumentObjects();

    /**
     * Retrieves the total hits of the query without skip/max hits settings.
     *
     * @return the total hits number.
     */
    public long getTotalHitCount();

    /**
     * Retrieves the score for the given document of this hit list with over all 100 percent.
     *
     * @param document the {@link IDocument}.
     * @return the score of the given document relation to 100 percent.
     */
    public int getScore(IDocument document);

    /**
     * Retrieves the score for the given IInformationObject of this hit list with over all 100 percent.
     *
     * @param informationObject the {@link IInformationObject}.
     * @return the score of the given document relation to 100 percent.
     */
    public int getScore2(IInformationObject informationObject);

    /**
     * Retrieves the HitList information (score, etc...) for the given document based on the stored information.
     *
     * @param document the {@link IDocument}.
     * @return a hit list info for a fulltext document.
     * @throws BlueLineException the blue line api exception contains the reason. If no hit info is available an {@link NotAvailableException} is thrown.
     * @deprecated Use {@link #getHitListInfos2(IInformationObject)} instead.
     */
    @Deprecated
    public IHitListInfo getHitListInfo(IDocument document) throws BlueLineException;

    /**
     * Retrieves the hit list infos for a given document based on the stored information.
     *
     * @param document given document.
     * @return an array of IHitListInfo objects.
     * @throws BlueLineException the blue line api exception contains the reason. If no hit info is available an empty array is returned.
     */
    public IHitListInfo[] getHitListInfos(IDocument document) throws BlueLineException;

    /**
     * Retrieves the hit list infos for a given IInformationObject based on the stored information.
     *
     * @param informationObject given {@link IInformationObject}.
     * @return an array of IHitListInfo objects.
     * @throws BlueLineException the blue line api exception contains the reason. If no hit info is available an empty array is returned.
     */
    public IHitListInfo[] getHitListInfos2(IInformationObject informationObject) throws BlueLineException;

    /**
     * Retrieves the characterizing words of the query for the result hit list. The Orders aren't defined.
     *
     * @return a list of the characterizing words.
     * @throws BlueLineException the blue line api exception contains the reason.
     */
    public List<String> getCharacterizingWords() throws BlueLineException;

    /**
     * Retrieves the hot spot for the given document based on the stored information.
     *
     * @param doc the {@link IDocument}.
     * @return a String which refers to the location where a match was found.
     */
    public String getHotSpot(IDocument doc);

    /**
     * Retrieves the hot spot for the given IInformationObject based on the stored information.
     *
     * @param informationObject the {@link IInformationObject}.
     * @return a String which refers to the location where a match was found.
     */
    public String getHotSpot2(IInformationObject informationObject);

    /**
     * Returns <code>true</code> if hit count has been truncated.
     *
     * @return <code>true</code> if MaxHits and IRS MaxHits are exceeded
     */
    public boolean isResultSetTruncated();

    /**
     * Retrieves an RLinksManager object that can be used to load referencing and referenced document objects of one
     * specified vertex object.
     *
     * @return RLinksManager
     */
    public IReferencingLinksManager getReferencingLinksManager();

    /**
     * Retrieves a list of suggested queries based on the search word.
     *
     * @return list of suggested queries
     */
    public List<String> getQuerySuggestions();

    /**
     * Replaces the old information object with the new one in the hit list.
     *
     * @param oldObject old information object.
     * @param newObject new information object.
     * @return <code>true</code> if the old object was replaced.
     */
    public boolean replaceInformationObject(IInformationObject oldObject, IInformationObject newObject);

    /**
     * Removes an information object from the hit list.
     *
     * @param informationObject the information object to remove.
     * @return <code>true</code> if the object was removed.
     */
    boolean removeInformationObject(IInformationObject informationObject);

    /**
     * Retrieves the info label for current information object. The meaning of the label depends on the type of information requested.
     *
     * @param  informationObject information object
     * @param  type A type representing the type of information to be returned. Can be one of the following:
     * <ul> <li> 0, for metadata information<br>
     * <li> 1 For Hierarchy information, the label will contain the hierarchy path of the hit. Each item in the path will be separated using a (@Š@Š).
     * <li> 2 For Hierarchy information, the label will contain all the paths for the current hit separated using a (@Š@Š||@Š@Š).
     *
     * </ul>
     *
     * @return String label for current hit
     */
    public String getClusterLabel(IInformationObject informationObject, int type);

    /**
     * Return a list of strings describing the labels for the current hit
     *
     * @param  obj information object
     * @param  type A type representing the type of information to be returned. Can be one of the following:
     * <ul> <li> 0, Metadata cluster information<br>
     * <li> 1 Metadata cluster information represented as an array of labels<br>
     * <li> 2 Hierarchical cluster information
     * </ul>
     *
     * @return String Label for current hit.
     */
    public List<String> getClusterLabels(IInformationObject obj, int type);

    /**
     * Retrieves the results of the facet categories.
     *
     * @return Aggregation result sets.
     */
    public List<IResultSet> getAggregationResults();

    /**
     * Gets the hit list information about the related objects of the given information.
     *
     * @param informationObject the information object
     * @return the related objects hit list information.
     */
    public List<IRelatedObjectInformation> getRelatedObjectInformation(IInformationObject informationObject);

}
