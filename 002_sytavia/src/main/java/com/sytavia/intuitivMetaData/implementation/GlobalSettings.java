package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.PasswordExpireRule;
import com.sytavia.blueline.PasswordExpireUnit;
import com.sytavia.blueline.bpm.WorkbasketAutoAccessibleBy;
import com.sytavia.blueline.metaDataComponents.IDocumentDisplay;
import com.sytavia.blueline.metaDataComponents.IGlobalSettings;
import com.sytavia.blueline.metaDataComponents.KeyChangeWindowMode;
import com.sytavia.blueline.metaDataComponents.MailImportMode;
import com.sytavia.blueline.metaDataComponents.UpdateMode;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaData;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Global settings applying for all objects in the particular project.
 * 
 *
 */
public class GlobalSettings implements IGlobalSettings {
   

	/**
	 * The GUID of the <code>GlobalSettings</code>
	 */
	private String guid;
	
	/**
	 * The system id to get children from.
	 */
	private String systemId;

	/**
	 * Array of {@link IDocumentDisplay} associated with these
	 * <code>GlobalSettings</code>.
	 */
	private IDocumentDisplay[] documentDisplays;

	/**
	 * The type of the <code>GlobalSettings</code>
	 */
	private String type;
	
	/** ID of the default language associated with the global settings */
	private String defaultLanguageId;
	
	/** ID of the default quick search associated with the global settings */
	private String mainQuickSearchDefinitionId;

	/** ID of the application based meta data object this object is taken from */
	private String appMetaDataID;

	/**
	 * XML tag used for <code>GlobalSettings</code> items.
	 */
	private static final String TAG = "GlobalSettings";
	

	/**
	 * XML tag used for describing <code>DocumentDisplay</code> of the 
	 * global settings
	 */
	private static final String TAG_DOCUMENTDISPLAYS = "DocumentDisplay";
	
	/** Reference to metadata system this object is contained */
	private IIntuitivMetaData metaData;

	/** References to the document displays associated with the global settings */
	private ArrayList<DialogReference> documentDisplayReferences;

	/** version of the script engine */
	private String scriptEngineVersion;

	/** ignore embedded mail attachments */
	private boolean ignoreEmbeddedAttachments;
	
	/** import mode for the messages */
	private MailImportMode mailImportMode;

	/** extract mail attachments */
	private boolean extractMailAttachments;

	/** iRoom invitation templates group guid */
	private String iRoomInvitationTemplatesGroupGUID;

	/** iRoom invitation audit operation type number */
	private int iRoomInvitationAuditOperationTypeNumber;
	
	/** iRoom share audit operation type number */
	private int iRoomShareAuditOperationTypeNumber;
	
	/** update mode for documents */
	private UpdateMode documentUpdateMode;
	
	/** update mode for folders */
	private UpdateMode folderUpdateMode;
	
	/** update mode for tasks */
	private UpdateMode taskUpdateMode;
	
	/** URL for SharePoint server */
	private String sharePointURL;
	
	/** URL for SharePoint proxy */
	private String sharePointProxyURL;
	
	/** list of extensions for document editing in external applications */
	private List<String> fileMonitorExtensionsForEdit;
	

	/** Possible modes of keychange window */
	private KeyChangeWindowMode keyChangeWindowMode;
	
	/** Describes, if the key change dialog is modal or not */
	private boolean modalKeyChange;
	
	/** Describes, if the additional items are loaded asynchronously */
	private boolean loadAddItemAsync;
	
	/** Describes, if the loading of document data is asynchronously */
	private boolean loadDocumentDataAsync;
	

	public GlobalSettings(String systemID, Element object, String guid, String appMetaDataId, IIntuitivMetaData metaData) {
		/**
		 * Test if object is actually an Element containing valid
		 * <code>GlobalSettings</code>.
		 */
		if (object == null || !TAG.equals(object.getTagName())) {
			throw new MetaDataException("Invalid element for document display");
		}

		this.guid = guid;
		this.appMetaDataID = appMetaDataId;
		this.systemId = systemID;
		this.metaData = metaData;

		// notEmpty turns an empty attribute into null, so these getters return null for both an
		// absent and an empty attribute.
		this.defaultLanguageId = notEmpty(BluelineUtils.getAttribute(object, "DefaultLangID"));
		this.mainQuickSearchDefinitionId = notEmpty(BluelineUtils.getAttribute(object, "MainQuickSearchDefinitionGUID"));
		this.sharePointProxyURL = notEmpty(BluelineUtils.getAttribute(object, "SharePointProxyURL"));
		this.sharePointURL = notEmpty(BluelineUtils.getAttribute(object, "SharePointURL"));

		// The defaults passed differ: false for extracting attachments, true for ignoring embedded
		// ones and for the three settings below.
		this.extractMailAttachments = BluelineUtils.parseBoolean(BluelineUtils.getAttribute(object, "ExtractMailAttachments"), false);
		this.ignoreEmbeddedAttachments = BluelineUtils.parseBoolean(BluelineUtils.getAttribute(object, "IgnoreEmbeddedAttachments"), true);

		this.modalKeyChange = BluelineUtils.parseBoolean(BluelineUtils.getAttribute(object, "ModalKeyChange"), true);
		this.loadAddItemAsync = BluelineUtils.parseBoolean(BluelineUtils.getAttribute(object, "LoadAdditionalItemsAsync"), true);
		this.loadDocumentDataAsync = BluelineUtils.parseBoolean(BluelineUtils.getAttribute(object, "LoadDocumentDataAsync"), true);

		// Numeric code to label: 0 gives "Automatic", 1 gives "V9", any other value such as 5
		// gives "Unknown".
		int scriptEngineVersion = BluelineUtils.parseInt(BluelineUtils.getAttribute(object, "ScriptEngineVersion"), 0);
		if (0 == scriptEngineVersion) {
			this.scriptEngineVersion = "Automatic";
		} else if (1 == scriptEngineVersion) {
			this.scriptEngineVersion = "V9";
		} else {
			this.scriptEngineVersion = "Unknown";
		}


		// The stored number is used as an index into MailImportMode.values(), so reordering the
		// enum constants changes what stored values mean; -1 or values().length falls back to MSG.
		int importMode = BluelineUtils.parseInt(BluelineUtils.getAttribute(object, "MailImportMode"), 0);
		if (importMode >= 0 && importMode < MailImportMode.values().length) {
			this.mailImportMode = MailImportMode.values()[importMode];
		} else {
			this.mailImportMode = MailImportMode.MSG;
		}
			

		// Only GUID and Type are kept here; the displays themselves are looked up lazily in
		// initDocumentDisplaysWorker. Matches at any depth below the element are included.
		NodeList subNodeList = object.getElementsByTagName(TAG_DOCUMENTDISPLAYS);
		int iLength = subNodeList.getLength();
		documentDisplayReferences = new ArrayList<DialogReference>();
		for (int i = 0; i < iLength; i++) {
			String dtid = BluelineUtils.getAttribute((Element) subNodeList.item(i), "GUID"); 
			String type = BluelineUtils.getAttribute((Element) subNodeList.item(i), "Type");
			DialogReference dialogReference = new DialogReference(dtid, type, null);
			documentDisplayReferences.add(dialogReference);
		}

		this.iRoomInvitationTemplatesGroupGUID = notEmpty(BluelineUtils.getAttribute(object, "IRoomInvitationTemplatesGroupGUID"));
		this.iRoomInvitationAuditOperationTypeNumber = BluelineUtils.parseInt(BluelineUtils.getAttribute(object, "IRoomInvitationAuditOperationTypeNumber"), 0);
		this.iRoomShareAuditOperationTypeNumber = BluelineUtils.parseInt(BluelineUtils.getAttribute(object, "IRoomShareAuditOperationTypeNumber"), 0);
		
		this.documentUpdateMode = UpdateMode.getValueOf(BluelineUtils.parseInt(BluelineUtils.getAttribute(object, "DocumentUpdateMode"), 2), UpdateMode.ON_OPEN);
		this.folderUpdateMode = UpdateMode.getValueOf(BluelineUtils.parseInt(BluelineUtils.getAttribute(object, "FolderUpdateMode"), 2), UpdateMode.ON_OPEN);
		this.taskUpdateMode = UpdateMode.getValueOf(BluelineUtils.parseInt(BluelineUtils.getAttribute(object, "TaskUpdateMode"), 2), UpdateMode.ON_OPEN);
		
		// Same index scheme as the mail import mode, with NO_VIEWER for out-of-range values.
		int keyChangeMode = BluelineUtils.parseInt(BluelineUtils.getAttribute(object, "KeyChangeWindowMode"), 0);
		if (keyChangeMode >= 0 && keyChangeMode < KeyChangeWindowMode.values().length) {
			this.keyChangeWindowMode = KeyChangeWindowMode.values()[keyChangeMode];
		} else {
			this.keyChangeWindowMode = KeyChangeWindowMode.NO_VIEWER;
		}
		
		// Only the first FileMonitorExtensionsForEdit element is read. Each Ext is trimmed and
		// loses one leading dot, so " .docx " becomes "docx" and "..x" becomes ".x"; a bare "."
		// ends up empty and is skipped.
		this.fileMonitorExtensionsForEdit = new ArrayList<String>();
		subNodeList = object.getElementsByTagName("FileMonitorExtensionsForEdit");
		if (subNodeList.getLength() > 0) {
			object = (Element) subNodeList.item(0);
			subNodeList = object.getElementsByTagName("Ext");
			iLength = subNodeList.getLength();
			for (int i = 0; i < iLength; i++) {
				String extensionValue = subNodeList.item(i).getTextContent();
				if (extensionValue != null) {
					extensionValue = extensionValue.trim();
					if (extensionValue.startsWith(".")) {
						extensionValue = extensionValue.substring(1);
					}
					if (extensionValue.length() > 0) {
						fileMonitorExtensionsForEdit.add(extensionValue);
					}
				}
			}
		}
	}

	/**
	 * Setup constructor.
	 * 
	 * @param source
	 *            Source <code>GlobalSettings</code>
	 * @param type
	 *            Type of the <code>GlobalSettings</code> to be copied
	 */
	public GlobalSettings(GlobalSettings source, String type) {
		// Copies only type, GUID, system ID, the display array, the display references, the
		// metadata reference and the edit extensions; these are shared with the source, not
		// duplicated, and all other settings keep their defaults.
		this.type = type;
		this.guid = source.guid;
		this.systemId = source.systemId;
		this.documentDisplays = source.documentDisplays;
		this.documentDisplayReferences = source.documentDisplayReferences;
		this.metaData = source.metaData;
		this.fileMonitorExtensionsForEdit = source.fileMonitorExtensionsForEdit;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sytavia.blueline.metaDataComponents.IGlobalSettings#getId()
	 */
	public String getId() {
		return guid;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sytavia.blueline.metaDataComponents.IMetaDataItem#getSystemId()
	 */
	public String getSystemId() {
		return systemId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sytavia.blueline.metaDataComponents.IMetaDataItem#getType()
	 */
	public String getType() {
		return type;
	}

	/**
	 * Returns an empty array when there are no references or no metaData. References whose display
	 * is not found are dropped, so the result can be shorter than the reference list. Each found
	 * display is copied with the type taken from its reference.
	 */
	protected IDocumentDisplay[] initDocumentDisplaysWorker() {
		IDocumentDisplay rc[];

		if (this.documentDisplayReferences.isEmpty()) {
			rc = new IDocumentDisplay[0];
		} else {
			List<IDocumentDisplay> v = new ArrayList<IDocumentDisplay>();
			Iterator<DialogReference> it = this.documentDisplayReferences.iterator();
			while (it.hasNext()) {
				DialogReference dr = it.next();
				if (metaData != null) {
					// metaData must implement IInternalIntuitivMetaData, or this cast throws
					// ClassCastException.
					IDocumentDisplay temp = ((IInternalIntuitivMetaData) metaData).getDocumentDisplay(dr.getID(),systemId);
					
					if (temp != null) {
						IDocumentDisplay dd = new DocumentDisplay((DocumentDisplay) temp,dr.getType());
						v.add(dd);
					}
				}
			}

			rc = new IDocumentDisplay[v.size()];
			if (!v.isEmpty()) {
				v.toArray(rc);
			}
		}
		return rc;
	}
	
	/**
	 * Returns the stored list itself, so changes by callers affect later lazy resolution.
	 */
	public List<DialogReference> getDocumentDisplayReferences() {
		return this.documentDisplayReferences;
	}

	/** Initialize the list of <code>DocumentDisplay</code>s. */
	private synchronized void initDocumentDisplays() {
		// Synchronized with a second null check, so callers that race past the unsynchronized
		// check in the getters still resolve the displays only once.
		if (this.documentDisplays == null) {
			this.documentDisplays = initDocumentDisplaysWorker();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sytavia.blueline.metaDataComponents.IGlobalSettings#getDocumentDisplays()
	 */
	public IDocumentDisplay[] getDocumentDisplays() {
		if (this.documentDisplays == null) {
			initDocumentDisplays();
		}

		return this.documentDisplays;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sytavia.blueline.metaDataComponents.IGlobalSettings#getDocumentDisplay
	 * (java.lang.String)
	 */
	public IDocumentDisplay getDocumentDisplay(String type) {
		if (this.documentDisplays == null) {
			initDocumentDisplays();
		}
		for (int i = 0; i < this.documentDisplays.length; i++) {
			// The first display whose type equals the argument wins; null is returned when none
			// matches.
			if (this.documentDisplays[i].getType().equals(type)) {
				return this.documentDisplays[i];
			}
		}
		return null;
	}

	@Override
	public String getDefaultLanguageId() {
		return defaultLanguageId;
	}

	@Override
	public String getMainQuickSearchDefinitionId() {
		return mainQuickSearchDefinitionId;
	}

	/**
	 * The password and authentication defaults below are fixed values, not read from the XML.
	 */
	@Override
	public String getDefaultPasswordFormat() {
		return null;
	}

	@Override
	public PasswordExpireRule getDefaultPasswordExpireRule() {
		return null;
	}

	@Override
	public int getDefaultPasswordExpireCount() {
		return 0;
	}

	@Override
	public PasswordExpireUnit getDefaultPasswordExpireUnit() {
		return null;
	}

	@Override
	public int getDefaultMaxPasswordHistoryEntries() {
		return 0;
	}

	@Override
	public int getDefaultMinPasswordLength() {
		return 0;
	}

	@Override
	public int getDefaultMaxLoginFailures() {
		return 0;
	}

	@Override
	public int getDefaultAuthenticationStyle() {
		return 1;
	}

	/**
	 * Return the ID of the app meta data object this meta data is taken from.
	 */
	public String getAppMetaDataID() {
		return this.appMetaDataID;
	}

	@Override
	public MailImportMode getMailImportMode() {
		return this.mailImportMode;
	}

	@Override
	public UpdateMode getTaskUpdateMode() {
		return this.taskUpdateMode;
	}

	@Override
	public boolean isExtractMailAttachments() {
		return this.extractMailAttachments;
	}
	
	@Override
	public boolean isIgnoreEmbeddedAttachments() {
		return this.ignoreEmbeddedAttachments;
	}

	@Override
	public String getScriptEngineVersion() {
		return this.scriptEngineVersion;
	}

	@Override
	public String getIRoomInvitationTemplatesGroupGUID() {
		return this.iRoomInvitationTemplatesGroupGUID;
	}

	@Override
	public int getIRoomInvitationAuditOperationTypeNumber() {
		return this.iRoomInvitationAuditOperationTypeNumber;
	}

	@Override
	public int getIRoomShareAuditOperationTypeNumber() {
		return iRoomShareAuditOperationTypeNumber;
	}

	@Override
	public UpdateMode getDocumentUpdateMode() {
		return documentUpdateMode;
	}

	@Override
	public UpdateMode getFolderUpdateMode() {
		return folderUpdateMode;
	}

	@Override
	public String getSharePointURL() {
		return sharePointURL;
	}

	@Override
	public String getSharePointProxyURL() {
		return sharePointProxyURL;
	}

	@Override
	public List<String> getFileMonitorExtensionsForEdit() {
		// Read-only view of the list filled by the constructor.
		return Collections.unmodifiableList(fileMonitorExtensionsForEdit);
	}

	@Override
	public WorkbasketAutoAccessibleBy getDefaultWorkbasketAutoAccessibleBy() {
		return WorkbasketAutoAccessibleBy.NONE;
	}

	@Override
	public boolean isLoadDocumentDataAsync() {
		return this.loadDocumentDataAsync;
	}

	@Override
	public boolean isLoadAdditionalItemAsync() {
		return this.loadAddItemAsync;
	}
	
	@Override
	public KeyChangeWindowMode getKeyChangeWindowMode() {
		return keyChangeWindowMode;
	}


	@Override
	public boolean isModalKeyChange() {
		return modalKeyChange;
	}


	/**
	 * Maps null and "" to null; whitespace-only strings are returned unchanged.
	 */
	private String notEmpty(String str) {
		if (str == null || str.length() == 0) {
			return null;
		}
		return str;
	}

}
