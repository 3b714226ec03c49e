package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IQueryDlg;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.intuitivMetaData.interfaces.IAppDataEntry;

import de.serac.bluelineimpl.interfaces.metaDataComponents.IInternalQueryClass;
import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Query dialogs are built lazily on first request. For each definition, the dialog XML is fetched
 * from the metadata store, parsed, and wrapped together with its linked result dialog, and the
 * array is then cached. A definition whose XML is missing or whose load throws BlueLineException
 * is logged and skipped, so the cache can hold fewer dialogs than there are definitions. The
 * security ID and the internal ID both reuse the guid.
 */
public class QueryDocumentClassWrapper extends TranslatedObject2 implements IInternalQueryClass {

	private QueryDlgDef[] queryDlgDefs;
	private String name;
	private String icon;	
	private String guid;
	public final static String TAG = "DocClassQuery";
	public final static String ATTRB_NAME = "Name";
	public final static String ATTRB_ICON = "Icon";
	public final static String ATTRB_RETENTION_STATE = "RetentionState";

	private IntuitivMetaData metaData;
	private static final Log logger = BluelineUtils.getLog("blueline.metadata.seratio");

	private volatile IQueryDlg[] queryDlgs;


	private String systemID;

	private String serverKey;

	/**
	 * A bit mask: 1 enables the active state, 2 the removed state, and 3 both. It is kept within 1
	 * to 3 and defaults to 1.
	 */
	private int retentionState = 1;

	private String parentID = null;

	private String defaultSubjectNotificationTemplateID;	

	private String defaultBodyNotificationTemplateID;
	
	public QueryDocumentClassWrapper(String systemID, Element element, String guid, String parentID, IntuitivMetaData metaData) {
		// This runs before the element check, so a null metaData gives a NullPointerException even
		// for an invalid element.
		serverKey = metaData.getServerKey();
		if(element != null && TAG.equals(element.getTagName())) {
			this.metaData = metaData;
			this.systemID = systemID;
			// getElementsByTagName searches all descendants, not only direct children, in document
			// order, and the definition array keeps that order.
			NodeList list = element.getElementsByTagName(QueryDlgDef.TAG);
			int iLength=list.getLength();
			queryDlgDefs = new QueryDlgDef[iLength];
			for (int i=0; i<iLength; i++) {
				queryDlgDefs[i] = new QueryDlgDef((Element)list.item(i));
			}
			name = BluelineUtils.getAttribute(element, ATTRB_NAME);
			icon = BluelineUtils.getAttribute(element, ATTRB_ICON);
			defaultBodyNotificationTemplateID = BluelineUtils.getAttribute(element, "DefaultBodyNotificationTemplateGUID");
			defaultSubjectNotificationTemplateID = BluelineUtils.getAttribute(element, "DefaultSubjectNotificationTemplateGUID");
			this.initializeDirectTranslations(element);
			
			String retStateStr = BluelineUtils.getAttribute(element, ATTRB_RETENTION_STATE);
			// A missing or blank attribute gives 1. A non-integer such as "x", or an out-of-range
			// value such as "5", is logged and also gives 1, while "2" enables only the removed
			// state.
			if(retStateStr != null && retStateStr.trim().length() > 0) {
				try {
					retentionState = Integer.parseInt(retStateStr);
					if(retentionState < 1 || retentionState > 3) {
						logger.error("Wrong value for retention state: "+retStateStr);
						retentionState = 1;
					}
				} catch(NumberFormatException e) {
					logger.error("Error reading retention state: "+retStateStr, e);
					retentionState = 1;
				}
			} else {
				retentionState = 1;
			}
			this.guid = guid;
			this.parentID = parentID;

		} else {
			// Wrong or null elements are rejected, so every constructed wrapper has a definition
			// array.
			throw new MetaDataException("Invalid element for QueryDocumentClassWrapper");
		}
	}



	public QueryDlgDef[] getQueryDlgDefs() {
		return queryDlgDefs;
	}



	public String getName() {
		return name;
	}

	@Override
	public String getDisplayString() {
		return name;
	}

	@Override
	public String getDisplayString(ISession session) {
		return getTranslatedText(session, ATTRB_NAME, name);
	}	
	
	@Override
	public IQueryDlg[] getQueryDlgs() {
		return loadQueryDlgs();
	}

	@Override
	public IQueryDlg getQueryDlg(String type) {
		IQueryDlg dlg = null;
		// A null type returns null without loading any dialogs. Otherwise the first loaded dialog
		// whose type equals the argument exactly is returned, or null if none matches.
		if(type != null) {
			IQueryDlg[] loadedQueryDlgs = loadQueryDlgs();
			for (int i=0; dlg == null && i<loadedQueryDlgs.length; i++) {
				if(type.equals(loadedQueryDlgs[i].getType())) {
					dlg = loadedQueryDlgs[i];
				}
			}
		}
		return dlg;
	}

	private IResultDlg retrieveResultDialog(String resultGUID, String type) {
		// An empty GUID means there is no result dialog. A null GUID is not caught here and is
		// passed on to getResultDlg.
		if("".equals(resultGUID)) {
			return null;
		}
		try {
			return metaData.getResultDlg(resultGUID,this.systemID);
		} catch (MetaDataException mX) {
			logger.error("retrieval of result dialog failed. guid: "+resultGUID+createTypeKeyValueString(type), mX);			
			return null;
		}
	}
	private static String createTypeKeyValueString(String type) {
		return " type: " + type;
	}	
	@Override
	@Deprecated
	public String getGUID() {		
		return guid;
	}	
	

	@Override
	public String getID() {	
		return guid;
	}

	/**
	 * Double-checked locking: the volatile field lets the unlocked first check see a fully built
	 * array. The second check inside the lock stops two threads from building the dialogs twice.
	 * Once set, the array is never rebuilt, even if some dialogs failed to load.
	 */
	private IQueryDlg[] loadQueryDlgs() {
		if(null != queryDlgs){
			logger.debug("Getting query dialogs from IQueryClass guid: \""+this.getID()+"\". no. of dialogs: "+queryDlgs.length );
			return queryDlgs;
		}
		synchronized (this) {
			if(null != queryDlgs){
				logger.debug("Getting query dialogs from IQueryClass guid: \""+this.getID()+"\" no. of dialogs: "+queryDlgs.length );
				return queryDlgs;
			}
			ArrayList<QueryViewWrapper> vDlgs = new ArrayList<QueryViewWrapper>();
			for (int j=0; j<queryDlgDefs.length; j++) {
				String type = queryDlgDefs[j].getType();
				String dlgGUID = queryDlgDefs[j].getGUID();
				logger.debug("loading query dlg guid: "+dlgGUID+createTypeKeyValueString(type));
				try {
					// When several entries match, only the first is used.
					IAppDataEntry[] dlgXMLs = metaData.getMetaDataStore().getAppData(dlgGUID, metaData.getDataTypeQueryDlg());
					if (dlgXMLs.length<1) {
						logger.error("search for query dialog xml failed. guid: "+dlgGUID);
					} else {

						QueryViewWrapper dlgWrapper = new QueryViewWrapper(IntuitivMetaData.parseDocument(dlgXMLs[0].getData(),true).getDocumentElement(),
								type, retrieveResultDialog(queryDlgDefs[j].getResultDlgGUID(), type), this, this.serverKey,this.metaData);
						vDlgs.add(dlgWrapper);
						logger.debug("queryDlg "+dlgWrapper.toString());

					}
				} catch (BlueLineException blX) {
					logger.error("exception query dlg guid: "+dlgGUID+createTypeKeyValueString(type)+" "+blX.getMessage(), blX);
				}
			}
			// The field is assigned only after the list is complete, so other threads never see a
			// partly filled array.
			queryDlgs = vDlgs.toArray(new IQueryDlg[vDlgs.size()]);
			logger.info("loaded query dialogs to IQueryClass \""+this.getName()+"\" : "+queryDlgs.length);
			return queryDlgs;

		}
	}

	@Override
	public String toString() {
		return getName();
	}

	@Override
	public String getSystemID() {
		return systemID;
	}

	@Override
	public String getSecurityObjectClassName() {
		return "QueryDocClasses";
	}

	@Override
	public String getSecurityObjectID() {
		return getID();
	}

	@Override
	public boolean isRetentionStateActiveEnabled() {
		// Bit tests on the mask: state 1 enables only active, 2 only removed, and 3 both.
		return (retentionState & 1) != 0;
	}

	@Override
	public boolean isRetentionStateRemovedEnabled() {
		return (retentionState & 2) != 0;
	}

	@Override
	public String getFullyQualifiedName() {
		return getName();
	}

	@Override
	public String[] getQueryDlgTypes() {
		// Before the dialogs are loaded, the types come from the definitions. After loading, they
		// come from the loaded dialogs, which can be fewer when some failed to load.
		if(queryDlgs != null) {
			String[] rc = new String[queryDlgs.length];
			for(int i = 0; i < queryDlgs.length; i++) {
				rc[i] = queryDlgs[i].getType();
			}
			return rc;
		} else {
			String[] rc = new String[queryDlgDefs.length];
			for(int i = 0; i < queryDlgDefs.length; i++) {
				rc[i] = queryDlgDefs[i].getType();
			}
			return rc;
		}
	}

	@Override
	public Date getModificationDate() {
		// No modification date is kept, so this always returns null.
		return null;
	}



	@Override
	public String getIconID()
	{
		return icon;
	}



	@Override
	public String getParentCategoryID()
	{
		return parentID;
	}



	@Override
	public String getDefaultSubjectNotificationTemplateID() {
		return defaultSubjectNotificationTemplateID;
	}



	@Override
	public String getDefaultBodyNotificationTemplateID() {
		return defaultBodyNotificationTemplateID;
	}

	@Override
	public String getInternalID()
	{
		return getID();
	}
}
