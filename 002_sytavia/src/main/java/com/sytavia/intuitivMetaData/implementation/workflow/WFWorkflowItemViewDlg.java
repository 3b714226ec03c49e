/*
 * Holds a workflow item view dialog: its identifiers, its modification date and a view wrapper
 * parsed from the given XML element. Display text prefers the wrapper's title and otherwise uses
 * the Name attribute, optionally translated for a session. The process and database are filled in
 * only through setters. With a null element, or when the wrapper's controls fail to parse, vw
 * stays null, and the title methods then yield an empty string.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IWFProcess;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;
import com.sytavia.intuitivMetaData.implementation.component.ViewControl;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaDataBasic;

import de.serac.bluelineimpl.interfaces.metaDataComponents.IInternalWFWorkflowItemViewDlg;
import de.sst.tools.BluelineUtils;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;

public class WFWorkflowItemViewDlg extends TranslatedObject2 implements IInternalWFWorkflowItemViewDlg {
	private IWFProcess process;

	private String name, type = null;
	private String guid;
	private String database;
	private ViewWrapper vw;
	private final static Log log = BluelineUtils.getLog(WFWorkflowItemViewDlg.class);
	private String systemID;
	private String appMetaDataID;
	private Date modificationDate;

	public WFWorkflowItemViewDlg(String systemID, Element el, String guid, IIntuitivMetaDataBasic metaData, String serverKey,
	                             Date modificationDate, String appMetaDataID) {
		this.systemID = systemID;
		this.guid = guid;
		this.appMetaDataID = appMetaDataID;
		this.modificationDate = modificationDate;
		// A null element leaves name and vw unset, so only the IDs and modification date are
		// known.
		if (el == null)
			return;
		// get simple attributes
		this.name = BluelineUtils.getAttribute(el, "Name");
		try {
			this.vw = new ViewWrapper(el, type, serverKey, metaData);
		} catch (MetaDataException e) {
			log.error("Could not parse the view controls of dialog " + name + " " + guid, e);
		}
	}

	/**
	 * Shallow copy: the copy shares the process, view wrapper, translations and modification Date
	 * with the source.
	 */
	public WFWorkflowItemViewDlg(WFWorkflowItemViewDlg source) {
		this.process = source.process;
		this.name = source.name;
		this.type = source.type;
		this.guid = source.guid;
		this.database = source.database;
		this.vw = source.vw;
		this.systemID = source.systemID;
		this.appMetaDataID = source.appMetaDataID;
		this.modificationDate = source.modificationDate;
		this.directTranslations = source.directTranslations;
	}

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	@Override
	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		if (vw != null)
			return vw.getTitle();
		else
			return "";
	}

	/**
	 * Falls back to the Name attribute when the title is null or empty.
	 */
	public String getDisplayString() {
		String displayString = getTitle();
		if (displayString == null || "".equals(displayString))
			displayString = name;
		return displayString;
	}

	/**
	 * Translates the "Title" key for the session, passing the wrapper's untranslated title, or ""
	 * when there is no wrapper.
	 */
	public String getTitle(ISession session) {
		String title;
		if (vw != null)
			title = vw.getTitle();
		else
			title = "";
		return getTranslatedText(session, "Title", title);
	}

	/**
	 * Example: when the title translation is empty, a dialog named "Approve" shows the session
	 * translation of its "Name" key, with "Approve" passed in.
	 */
	public String getDisplayString(ISession session) {
		String displayString = getTitle(session);
		if (displayString == null || "".equals(displayString))
			displayString = getTranslatedText(session, "Name", this.name);
		return displayString;
	}

	public IWFProcess getProcess() {
		return process;
	}

	public void setProcess(IWFProcess process) {
		this.process = process;
	}

	public ViewControl getViewControl(String guid) {
		return vw.getViewControl(guid);
	}

	public IComponent getComponent(String guid) {
		return getViewControl(guid);
	}

	public ViewControl[] getViewControls() {
		return vw.getViewControls();
	}

	public IComponent[] getComponents() {
		return vw.getComponents();
	}

	@Override
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSystemID() {
		return systemID;
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public String getAppMetaDataID() {
		return appMetaDataID;
	}
}
