/*
 * Builds a workflow process definition from an XML string. The constructor stores the identifiers,
 * then calls parseXML, which reads three boolean flags and three kinds of child definitions:
 * wfPIViewDefinition, wfWorkflowItemViewDlgDefinition and wfDocRefListDefinition. Each child
 * always adds a DialogReference to an ID array. When a metadata repository is present, the
 * referenced template is fetched, copied, given the child's Type and stored in a map keyed by that
 * type. Getters return the maps as arrays or by type, and return the ID arrays in document order.
 * Names and display rules are translated per session through the inherited translation support.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.VersionIdentifier;
import com.sytavia.blueline.metaDataComponents.IWFDocRefList;
import com.sytavia.blueline.metaDataComponents.IWFPIView;
import com.sytavia.blueline.metaDataComponents.IWFWorkflowItemViewDlg;
import com.sytavia.intuitivMetaData.implementation.DialogReference;
import com.sytavia.intuitivMetaData.implementation.IInternalIntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.IntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;

import de.serac.bluelineimpl.interfaces.metaDataComponents.IInternalWFProcess;
import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class implements the Interface {@link IInternalWFProcess}, parsing of XML and
 * handling of nested documents matrices and viewer.
 */
public class WFProcess extends TranslatedObject2 implements IInternalWFProcess {

	private String systemId = null;
	private String guid = null;
	private IInternalIntuitivMetaData metaData = null;
	/**
	 * Keyed by the Type attribute, so a later definition with the same type replaces an earlier
	 * one. A map can therefore hold fewer entries than the matching ID array.
	 */
	private HashMap<String, WFPIView> piViews = new HashMap<String, WFPIView>();
	private HashMap<String, WFDocRefList> docRefLists = new HashMap<String, WFDocRefList>();
	private HashMap<String, WFWorkflowItemViewDlg> itemViewDlgs = new HashMap<String, WFWorkflowItemViewDlg>();

	/**
	 * Filled by parseXML in document order. These arrays also include references whose template
	 * could not be resolved or that were skipped because metaData was null.
	 */
	private DialogReference[] docRefListIDs;
	private DialogReference [] piViewIDs;
	private DialogReference [] itemViewDlgIDs;
	private String displayNameRule;
	private String displayTypeRule;
	
	/**
	 * When null, getSecurityObjectID falls back to the process guid.
	 */
	private String securityObjectID = null;
	private String name;
	private boolean useDocumentLastVersion;
	private boolean useDocumentSpecifiedVersion;
	private boolean multipleReceiversAllowed;


	/**
	 * Creates a new intuitive metadata object representing a workflow process type
	 * 
	 * @param xml The xml definition for this object
	 * @param systemId The system id in which context the process is laying.
	 * @param guid The guid of the ProcessDefinition
	 * @param metaData The metadata repository this object is a part of
	 * @param securityObjectID The security object id, or null to use the guid
	 * @param name The name of the process
	 */
	public WFProcess (String xml, String systemId, String guid, IInternalIntuitivMetaData metaData, String securityObjectID, String name) {
		this.systemId = systemId;
		this.guid = guid;
		this.metaData = metaData; 
		this.securityObjectID = securityObjectID;
		this.name = name;
		// Parsing runs last, so systemId and metaData are already set for the template lookups.
		// Because name is assigned first, setName during parsing only fills it in when the
		// constructor received null.
		this.parseXML(xml);
	}

	public String getSystemId() {
		return this.systemId;
	}

	public String getId() {
		return this.guid;
	}

	public IWFDocRefList[] getWFDocRefList() {
		// Array order follows HashMap iteration, not document order. Use getWFDocRefListIDs for
		// document order.
		if (docRefLists == null || docRefLists.size() == 0) 
			return new IWFDocRefList[0];
		IWFDocRefList[] drl = new IWFDocRefList[docRefLists.size()];
		Iterator<WFDocRefList> it = docRefLists.values().iterator();
		for (int i = 0; i < drl.length; i++) {
			drl[i] = it.next();
		}
		return drl;	
	}
	
	public DialogReference[] getWFDocRefListIDs () {
		if (docRefListIDs == null) return new DialogReference[0];
		return docRefListIDs;		
	}

	/**
	 * Gets the default piView of this process
	 * @return The {@link IWFPIView}
	 */
	public IWFPIView getWFPIView () {
		// Only a view whose Type attribute was "default" is found. If there is none, this returns
		// null.
		return piViews.get("default");
	}

	public IWFWorkflowItemViewDlg getWFWorkflowItemViewDlg (String type) {
		return itemViewDlgs.get(type);
	}

	public IWFWorkflowItemViewDlg[] getWFWorkflowItemViewDlgs () {
		// Returns an empty array when no dialog template was resolved. The order follows HashMap
		// iteration.
		IWFWorkflowItemViewDlg[] ret = new IWFWorkflowItemViewDlg[itemViewDlgs.size()];
		Iterator<WFWorkflowItemViewDlg> it = itemViewDlgs.values().iterator();
		for (int i = 0; i < ret.length; i++) {
			ret[i] = it.next();
		}
		return ret;			
	}

	public DialogReference[] getWFWorkflowItemViewDlgIDs () {
		if (itemViewDlgIDs == null) return new DialogReference[0];
		return itemViewDlgIDs;		
	}

	void parseXML (String xml) {
		Document doc = IntuitivMetaData.parseDocument(xml, true);
		Element wfProcess  = doc.getDocumentElement();		
		parseXML(wfProcess);
	}

	void parseXML (Element wfProcess) {
		// Translations are read from the root element before any child definitions are processed.
		initializeDirectTranslations(wfProcess);
		// getElementsByTagName matches descendants at any depth, not only direct children.
		NodeList piV = wfProcess.getElementsByTagName("wfPIViewDefinition");
		
		// A missing version flag falls back to false, while MultipleReceivers falls back to true.
		useDocumentLastVersion = ParseHelper.parseBoolean(BluelineUtils.getAttribute(wfProcess, "UseDocumentLastVersion"), false);
		useDocumentSpecifiedVersion = ParseHelper.parseBoolean(BluelineUtils.getAttribute(wfProcess, "UseDocumentSpecifiedVersion"), false);
		multipleReceiversAllowed = ParseHelper.parseBoolean(BluelineUtils.getAttribute(wfProcess, "MultipleReceivers"), true);
		
		ArrayList<DialogReference> pvs = new ArrayList<DialogReference> ();
		if (piV != null && piV.getLength() > 0) {			
			for (int i = 0; i < piV.getLength(); i++) {
				Element vvd = (Element)piV.item(i);
				String guid = BluelineUtils.getAttribute(vvd, "GUID");
				String type = BluelineUtils.getAttribute(vvd, "Type");
				DialogReference dr = new DialogReference(guid, type, null);				
				pvs.add(dr);
				if (metaData != null) {
					WFPIView piView = metaData.getWFPIViewTemplate(guid, systemId);
					if (piView != null) {
						// setType is applied to this copy, not to the object returned by the
						// repository.
						WFPIView piViewCopy = new WFPIView(piView);
						piViewCopy.setType(type);
						piViews.put(piViewCopy.getType(), piViewCopy);
					}
				}
			}
		}
		
		// The array is sized to the list, so toArray fills it in place. With no definitions it
		// stays a zero-length array rather than null.
		piViewIDs = new DialogReference[pvs.size()];
		if (!pvs.isEmpty()) {
			pvs.toArray(piViewIDs);
		}
		
		NodeList viewDlg = wfProcess.getElementsByTagName("wfWorkflowItemViewDlgDefinition");
		ArrayList<DialogReference> vds = new ArrayList<DialogReference> ();
		if (viewDlg != null && viewDlg.getLength() > 0) {			
			for (int i = 0; i < viewDlg.getLength(); i++) {
				Element vvd = (Element)viewDlg.item(i);
				String guid = BluelineUtils.getAttribute(vvd, "GUID");
				String type = BluelineUtils.getAttribute(vvd, "Type");
				DialogReference dr = new DialogReference(guid, type, null);				
				vds.add(dr);
				if (metaData != null) {
					WFWorkflowItemViewDlg wivd = metaData.getWFWorkflowItemViewDlgTemplate(guid, systemId);
					if (wivd != null) {
 						WFWorkflowItemViewDlg wivd2 = new WFWorkflowItemViewDlg(wivd);
						wivd2.setType(type);		// override type
						wivd2.setProcess(this);
						// setName only takes effect while name is null. The first resolved dialog
						// therefore supplies the name when the constructor got none, and later
						// dialogs leave it unchanged.
						setName(wivd2.getName());	// inherit name
						itemViewDlgs.put(wivd2.getType(), wivd2);
					}
				}
			}
		}
		
		// Same sizing pattern as for the view IDs: a zero-length array when there are no dialog
		// definitions.
		itemViewDlgIDs = new DialogReference[vds.size()];
		if (!vds.isEmpty()) {
			vds.toArray(itemViewDlgIDs);
		}
		
		
		NodeList docList = wfProcess.getElementsByTagName("wfDocRefListDefinition");
		ArrayList<DialogReference> drs = new ArrayList<DialogReference> ();
		if (docList != null && docList.getLength() > 0) {			
			for (int i = 0; i < docList.getLength(); i++) {
				Element dl = (Element)docList.item(i);
				String guid = BluelineUtils.getAttribute(dl, "GUID");
				String type = BluelineUtils.getAttribute(dl, "Type");
				DialogReference dr = new DialogReference(guid, type, null);
				drs.add(dr);
				if (metaData != null) {
					WFDocRefList drl = metaData.getWFDocRefListTemplate(guid, systemId);
					if (drl != null) {
						WFDocRefList drl2 = new WFDocRefList(drl);
						drl2.setType(type);
						docRefLists.put(drl2.getType(), drl2);
					}
				}
			}
		}
		// Same sizing pattern for the document reference list IDs.
		docRefListIDs = new DialogReference[drs.size()];
		if (!drs.isEmpty()) {
			drs.toArray(docRefListIDs);
		}
	}

	public DialogReference[] getWFPIViewIDs () {
		if (piViewIDs == null) return new DialogReference[0];
		return piViewIDs;		
	}
	
	public IWFPIView[] getWFPIViews() {
		if (piViews == null || piViews.size() == 0) 
			return new IWFPIView[0];
		IWFPIView[] drl = new IWFPIView[piViews.size()];
		Iterator<WFPIView> it = piViews.values().iterator();
		for (int i = 0; i < drl.length; i++) {
			drl[i] = it.next();
		}
		return drl;
	}

	public IWFPIView getWFPIView(String type) {
		return piViews.get(type);
	}

	public IWFDocRefList getWFDocRefList(String type) {
		return docRefLists.get(type);	
	}

	public String getSecurityObjectClassName() {
		return "wfProcessDefinitions";
	}

	public String getSecurityObjectID() {
		// Prefers the ID given to the constructor, otherwise the guid.
		if (this.securityObjectID != null) {
			return this.securityObjectID;
		} else {
			return this.getId();
		}
	}

	public String getDisplayNameRule() {
		return this.displayNameRule;
	}

	public String getDisplayTypeRule() {
		return this.displayTypeRule;
	}

	public String getDisplayNameRule(ISession session) {
		return getTranslatedText(session, "DisplayNameRule", displayNameRule);
	}

	public String getDisplayTypeRule(ISession session) {
		return getTranslatedText(session, "DisplayTypeRule", displayTypeRule);
	}

	public void setDisplayNameRule(String displayNameRule) {
		this.displayNameRule = displayNameRule;
	}

	public void setDisplayTypeRule(String displayTypeRule) {
		this.displayTypeRule = displayTypeRule;
	}

	public String getDisplayString() {
		return this.name;
	}

	public String getDisplayString(ISession session) {

		return getTranslatedText(session, "Name", name);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		// Assigns only when no name is set yet. For example, if the current name is "A", calling
		// setName("B") keeps "A".
		if (this.name == null) {
			this.name = name;
		}
	}

	public boolean isUseDocumentLastVersion() {
		return this.useDocumentLastVersion;
	}

	public String getFullyQualifiedName() {
		return this.getName();
	}
	
	public boolean isMultipleReceiversAllowed() {
		return multipleReceiversAllowed;
	}

	public boolean isUseDocumentSpecifiedVersion() {
		return useDocumentSpecifiedVersion;
	}

	public VersionIdentifier getDocumentUsage() {
		// Specified version takes precedence. If both flags are true, this returns EXACT_VERSION.
		// If neither is true, it returns CURRENT_VERSION.
		if (this.useDocumentSpecifiedVersion) {
			return VersionIdentifier.EXACT_VERSION;
		} else if (this.useDocumentLastVersion) {
			return VersionIdentifier.NEWEST_VERSION;
		} else {
			return VersionIdentifier.CURRENT_VERSION;
		}
	}

    public String[] getWFWorkflowItemViewDlgTypes() {
        // Types come out in the same HashMap order as getWFWorkflowItemViewDlgs.
        IWFWorkflowItemViewDlg[] dlgs = getWFWorkflowItemViewDlgs();
        String[] rc = new String[dlgs.length];
        for (int i=0; i<rc.length; i++) {
            rc[i] = dlgs[i].getType();
        }
        return rc;
    }
    
    public Date getModificationDate()
    {
        // No modification date is tracked, so this returns null.
        return null;
    }
}
