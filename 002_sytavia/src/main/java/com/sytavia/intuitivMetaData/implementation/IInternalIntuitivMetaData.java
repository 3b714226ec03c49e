package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IAggregationSummary;
import com.sytavia.blueline.metaDataComponents.IWFResultDlg;
import com.sytavia.intuitivMetaData.implementation.workflow.WFDocRefList;
import com.sytavia.intuitivMetaData.implementation.workflow.WFPIView;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkBasketView;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkflowItemQueryDlg;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkflowItemViewDlg;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaData;

/**
 * Internal lookups beyond IIntuitivMetaData. Most objects can be fetched either through a session
 * or through an explicit system ID, where IIntuitivMetaData.DEFAULT selects the default system.
 * GlobalSettings casts its IIntuitivMetaData to this type to resolve document displays, so any
 * metadata instance passed to GlobalSettings must implement it. getDocumentDisplay returns the
 * concrete DocumentDisplay because GlobalSettings copies the result through the DocumentDisplay
 * copy constructor with a reference-specific type. GlobalSettings skips a null result, so an
 * unknown GUID simply drops that display. In getDocumentDisplay the first argument is the display
 * GUID and the second the system ID.
 */
public interface IInternalIntuitivMetaData extends IIntuitivMetaData {
	
	/** Return the unlinked version of a <code>WFPIView</code>, mainly a template of it.
	 * @param id the GUID of the <code>WFPIView</code> to search for.
	 * @param session the session to use.
	 * @return The unlinked version of a <code>WFPIView</code>.
	 */
	public abstract WFPIView getWFPIViewTemplate(String id, ISession session);

	/** Return the unlinked version of a <code>WFPIView</code>, mainly a template of it.
	 * @param id the GUID of the <code>WFPIView</code> to search for.
	 * @param systemId the system ID, in case of the default method, 
	 * pass in <code>IIntuitivMetaData.DEFAULT</code>.
	 * @return The unlinked version of a <code>WFPIView</code>.
	 */
	public abstract WFPIView getWFPIViewTemplate(String id, String systemId);

	/** Return the unlinked version of a <code>WFWorkflowItemViewDlg</code>, mainly a template of it.
	 * @param id the GUID of the <code>WFWorkflowItemViewDlg</code> to search for.
	 * @param session the session to use.
	 * @return The unlinked version of a <code>WFWorkflowItemViewDlg</code>.
	 */
	public abstract WFWorkflowItemViewDlg getWFWorkflowItemViewDlgTemplate(String id, ISession session);

	/** Return the unlinked version of a <code>WFWorkflowItemViewDlg</code>, mainly a template of it.
	 * @param id the GUID of the <code>WFWorkflowItemViewDlg</code> to search for.
	 * @param systemId the system ID, in case of the default method, 
	 * pass in <code>IIntuitivMetaData.DEFAULT</code>.
	 * @return The unlinked version of a <code>WFWorkflowItemViewDlg</code>.
	 */
	public abstract WFWorkflowItemViewDlg getWFWorkflowItemViewDlgTemplate(String id, String systemId);

	/** Return the unlinked version of a <code>WFDocRefList</code>, mainly a template of it.
	 * @param id the GUID of the <code>WFDocRefList</code> to search for.
	 * @param session the session to use.
	 * @return The unlinked version of a <code>WFDocRefList</code>.
	 */
	public abstract WFDocRefList getWFDocRefListTemplate(String id, ISession session);

	/** Return the unlinked version of a <code>WFDocRefList</code>, mainly a template of it.
	 * @param id the GUID of the <code>WFDocRefList</code> to search for.
	 * @param systemId the system ID, in case of the default method, 
	 * pass in <code>IIntuitivMetaData.DEFAULT</code>.
	 * @return The unlinked version of a <code>WFDocRefList</code>.
	 */
	public abstract WFDocRefList getWFDocRefListTemplate(String id, String systemId);

	/**
	 *  Calculate an individual Blue::Line Server key part that uniquely identifies an instance of a Blue::Line Server.
	 */
	public String getServerKey();

	/** Return the unlinked version of a <code>IWFResulDlg</code>.
	*
	*@param id the GUID of the <code>IWFResulDlg</code> to search for.
	*@param systemId the system ID, in case of the default method,
	*pass in <code>IIntuitivMetaData.DEFAULT</code>.
	*@return The unlinked version of a <code>WFResultDlg</code>.
	*/
	public abstract IWFResultDlg getWFResultDlg(String id, String systemId);

	/** Return the unlinked version of a<code>WFWorkBasketView</code>.
	*
	*@param id the GUID of the <code>WFWorkBasketView</code> to search for.
	*@param session the session to use.
	*@return The unlinked version of a <code>WFWorkBasketView</code>.
	*/

	public abstract WFWorkBasketView getWFWorkBasketViewTemplate(String id, ISession session);

	/** Return the unlinked version of a<code>WFWorkBasketView</code>.
	*
	*@param id the GUID of the <code>WFWorkBasketView</code> to search for.
	*@param systemId the system ID, in case of the default method,
	*pass in <code>IIntuitivMetaData.DEFAULT</code>.
	*@return The unlinked version of a <code>WFWorkBasketView</code>.
	**/

	public abstract WFWorkBasketView getWFWorkBasketViewTemplate(String id, String systemId);

	/** Return the unlinked version of a <code>WFWorkflowItemQueryDlg</code>, mainly a template of it.
	 @param id the GUID of the <code>WFWorkflowItemQueryDlg</code> to search for.
	 @param session the session to use.
	 @return The unlinked version of a <code>WFWorkflowItemQueryDlg</code>.
	 */

	public abstract WFWorkflowItemQueryDlg getWFWorkflowItemQueryDlgTemplate(String id, ISession session);

	/**
	 * Return the unlinked version of a <code>WFWorkflowItemQueryDlg</code>, mainly a template of it.
	 * 
	 * @param id the GUID of the <code>WFWorkflowItemQueryDlg</code> to search
	 *        for.
	 * @param systemId the system ID, in case of the default method,
	 *        pass in <code>IIntuitivMetaData.DEFAULT</code>.
	 * @return The unlinked version of a <code>WFWorkflowItemQueryDlg</code>.
	 */
	public abstract WFWorkflowItemQueryDlg getWFWorkflowItemQueryDlgTemplate(String id, String systemId);

	/** Return the unlinked version of a <code>IAggregationSummary</code>, mainly the displaying version of it.
	*
	*@param id the GUID of the <code>AggregationSummary</code> to search for.
	*@param systemId the system ID, in case of the default method,
	*pass in <code>IIntuitivMetaData.DEFAULT</code>.
	*@return The unlinked version of the <code>AggregationSummary</code>.
	*/
	public abstract IAggregationSummary getAggregationSummary(String id, String systemId);

	/** Return the unlinked version of a <code>DescriptorMappingTable</code>, mainly the displaying version of it.
	 * @param id the GUID of the <code>DescriptorMappingTable</code> to search for.
	 * @param systemId the system ID, in case of the default method,
	 * pass in <code>IIntuitivMetaData.DEFAULT</code>.
	 * @return The unlinked version of the <code>DescriptorMappingTable</code>.
	 */
	public abstract DescriptorMappingTable getDescriptorMappingTable(String id, String systemId);

	/** Return the unlinked version of a <code>DocumentTemplate</code>, mainly the displaying version of it.
	*
	*@param id the GUID of the <code>DocumentTemplate</code> to search for.
	*@param systemId the system ID, in case of the default method,
	*pass in <code>IIntuitivMetaData.DEFAULT</code>.
	*@return The unlinked version of the <code>DocumentTemplate</code>.
	*/
	public abstract DocumentTemplate getDocumentTemplate(String id, String systemId);
	
	/** Provide the document displays from the request system.
	 * @param guid the GUID of the <code>DocumentDisplay</code> to search for.
	 * @param id the system ID, in case of the default method,
	 *        pass in <code>IIntuitivMetaData.DEFAULT</code>.
	 * @return See title.
	 */
	public DocumentDisplay getDocumentDisplay(String guid, String id);
}
