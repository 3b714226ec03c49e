/*
 * Builds a workflow query class from an XML string. parseXML reads the Name attribute and the
 * translations. For each wfWorkflowItemQueryDlgDefinition it records a DialogReference with GUID,
 * Type and ResultDefinitionGUID. When a metadata repository is present, it also copies the
 * referenced query dialog template, sets its type and result definition, resolves its result
 * dialog, and stores it in a map. Lookups by type search the stored dialogs.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IWFQueryClass;
import com.sytavia.blueline.metaDataComponents.IWFWorkflowItemQueryDlg;
import com.sytavia.intuitivMetaData.implementation.DialogReference;
import com.sytavia.intuitivMetaData.implementation.IInternalIntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.IntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;

import de.sst.tools.BluelineUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WFQueryClass extends TranslatedObject2 implements IWFQueryClass {
	
	private String systemId;
	private String guid;
	private String name;
	
	/**
	 * Keyed by the copied dialog's GUID rather than its type, so lookups by type must scan the
	 * values.
	 */
	private HashMap <String,IWFWorkflowItemQueryDlg> queryDlg = new HashMap<String,IWFWorkflowItemQueryDlg> ();
	private String securityObjectID = null;
	private DialogReference [] dialogReferences;
	
	public WFQueryClass (String xml, String systemId, String guid, IInternalIntuitivMetaData metaData, String securityObjectID) {
		this.systemId = systemId;
		this.guid = guid;		
		this.securityObjectID = securityObjectID;
        // metaData is not kept in a field. It is used only while parsing.
        this.parseXML(xml, metaData);
	}

	public IWFWorkflowItemQueryDlg getWFWorkflowItemQueryDlg(String type) {
		// Linear scan comparing each dialog's type. If several dialogs share a type, the first one
		// in HashMap order wins. A null type throws NullPointerException as soon as the map is
		// non-empty.
		Iterator <IWFWorkflowItemQueryDlg> it = queryDlg.values().iterator();
		while (it.hasNext()) {
			IWFWorkflowItemQueryDlg rc = it.next();
			if (type.equals(rc.getType())) {
				return rc;
			}
		}
		// Reached only when no type matched. The argument is then tried as a GUID key.
		return queryDlg.get(type);
	}

	public IWFWorkflowItemQueryDlg[] getWFWorkflowItemQueryDlgs() {
		IWFWorkflowItemQueryDlg [] dlg = new IWFWorkflowItemQueryDlg[queryDlg.size()];
		Iterator<IWFWorkflowItemQueryDlg> it = queryDlg.values().iterator();
		for (int i = 0; i < dlg.length; i++) {
			dlg[i] = it.next();
		}
		return dlg;
	}

	public String getID() {
		return guid;
	}

	public String getName() {
		return name;
	}

	public DialogReference[] getQueryDialogReferences () {
		// Returns the internal array itself, one entry per definition element in document order.
		return dialogReferences;
	}
	
	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	@Override
	public String toString () {
		// A null name is printed as "null".
		return this.name + ", " + this.systemId + ", " + this.guid;
	}
	
    private void parseXML(String xml, IInternalIntuitivMetaData metaData) {
        Document doc = IntuitivMetaData.parseDocument(xml, true);
        Element wfQueryClass  = doc.getDocumentElement();       
        parseXML(wfQueryClass, metaData );
    }
    
    private void parseXML(Element wfQueryClass, IInternalIntuitivMetaData metaData) {
		this.name = BluelineUtils.getAttribute(wfQueryClass, "Name");
    	
        initializeDirectTranslations(wfQueryClass);
        
        NodeList nl = wfQueryClass.getElementsByTagName("wfWorkflowItemQueryDlgDefinition");
        // Sized to the number of matching descendants. Every slot is filled even when no template
        // is found or metaData is null.
        dialogReferences = new DialogReference[nl.getLength()];
		for (int i = 0; i < nl.getLength(); i++) {
            Element dlg = (Element)nl.item(i);
            String guid = BluelineUtils.getAttribute(dlg, "GUID");
            String type = BluelineUtils.getAttribute(dlg, "Type");
            String resultDlgDef = BluelineUtils.getAttribute(dlg,"ResultDefinitionGUID");
            dialogReferences[i] = new DialogReference(guid, type, resultDlgDef);

            if (metaData != null) {            
            	WFWorkflowItemQueryDlg wfqd = metaData.getWFWorkflowItemQueryDlgTemplate(guid, systemId);
            	if (wfqd != null) {
            		// The copy receives the type and the result definition GUID before
            		// resolveResultDialog is called with the repository.
            		WFWorkflowItemQueryDlg wfqdCopy = new WFWorkflowItemQueryDlg(wfqd);
           	        wfqdCopy.setType(type);
        	        wfqdCopy.setResultDefinitionGUID(resultDlgDef);
        	        wfqdCopy.resolveResultDialog(metaData);
            		queryDlg.put(wfqdCopy.getGUID(), wfqdCopy);
            	}
            }
        }
    }

	public String getSecurityObjectClassName() {
		return "wfQueryClasses";
	}

	public String getSecurityObjectID() {
		// Prefers the ID given to the constructor, otherwise the guid.
		if (this.securityObjectID != null) {
			return this.securityObjectID;
		} else {
			return this.getID();
		}
	}

	public String getDisplayString() {
		return this.name;
	}

	public String getDisplayString(ISession session) {
		return getTranslatedText(session, "Name", name);
	}

	public String getFullyQualifiedName() {
		return this.getName();
	}

    public String[] getWFWorkflowItemQueryDlgTypes() {
        // Types come out in HashMap order, matching getWFWorkflowItemQueryDlgs.
        IWFWorkflowItemQueryDlg[] dlgs = getWFWorkflowItemQueryDlgs();
        String[] rc = new String[dlgs.length];
        for (int i=0; i<rc.length; i++) {
            rc[i] = dlgs[i].getType();
        }
        return rc;
    }

}
