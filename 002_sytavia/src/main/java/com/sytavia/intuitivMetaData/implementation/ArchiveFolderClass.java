/*
 * Represents one archive folder class read from a metadata XML element. The constructor checks the
 * tag and records the archive and key-change dialog definitions. It reads the name, icon, folder
 * definition, notification template and write-access attributes, and resolves folder displays
 * keyed by their type. Archive dialog objects are built lazily on first request, under
 * double-checked locking on the volatile archiveDlgs field: each definition's GUID is looked up in
 * the metadata store and its XML is parsed into a FilingViewWrapper. Most remaining interface
 * methods return fixed values, empty collections or null, and a few throw.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.AdditionalItemType;
import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.InheritPrimaryParentRetention;
import com.sytavia.blueline.LinkType;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.NotImplementedException;
import com.sytavia.blueline.SubscribedReferencedObjects;
import com.sytavia.blueline.metaDataComponents.ClipboardFilingMode;
import com.sytavia.blueline.metaDataComponents.DescriptorPropagationType;
import com.sytavia.blueline.metaDataComponents.FilingEnvironmentRelationshipMode;
import com.sytavia.blueline.metaDataComponents.IArchiveDlg;
import com.sytavia.blueline.metaDataComponents.IDescriptorPropagation;
import com.sytavia.blueline.metaDataComponents.IFolderDisplay;
import com.sytavia.blueline.metaDataComponents.IObjectClass;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.blueline.metaDataComponents.LocalNodeDeletionMode;
import com.sytavia.blueline.metaDataComponents.QuickFilingMode;
import com.sytavia.blueline.metaDataComponents.UpdateMode;
import com.sytavia.blueline.notification.ITemplateDefinition;
import com.sytavia.blueline.security.DeletionConstraint;
import com.sytavia.blueline.security.IExtSecurityEntries;
import com.sytavia.blueline.security.ReadAccessRuleUsage;
import com.sytavia.blueline.security.RecordInstanceRight;
import com.sytavia.blueline.security.WriteAccessRuleUsage;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;
import com.sytavia.intuitivMetaData.interfaces.IAppDataEntry;

import de.serac.bluelineimpl.interfaces.metaDataComponents.IInternalArchiveFolderClass;
import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Archive folder class for ITA
 */
@SuppressWarnings({"deprecation"})
public class ArchiveFolderClass extends TranslatedObject2 implements IInternalArchiveFolderClass {

    // Shared by all instances; it receives debug traces of dialog loading and error reports for
    // dialogs that cannot be fetched.
    private static final Log logger = BluelineUtils.getLog("blueline.metadata.seratio");

    // The constructor rejects any element whose tag name differs from this value.
    public static final String TAG = "ArchiveFolderClass"; //$NON-NLS-1$
    
    // Attribute read into name; the same string is the translation key used by
    // getDisplayString(ISession).
    public static final String ATTRB_NAME = "Name";
    
    public static final String ATTRB_ICON = "Icon";
    
    // Attribute holding the single folder definition ID that getAllowedFolderDefinitionIDs wraps
    // into a set.
    public static final String ATTRB_FOLDERDEFINITIONID = "FolderDefinitionID";
    
    // Attribute parsed as an integer, with 0 passed as the default.
    public static final String ATTRB_WRITEACCESS = "WriteAccess";
    
    /**
     * Name of the folder class
     */
    private String name;
    
    // Icon ID handed out unchanged by getIconID.
    private String icon;
    
    // When null, getAllowedFolderDefinitionIDs returns an empty set.
    private String folderDefinitonID;

    /**
     * System this folder class belongs to
     */
    private String systemID;
    
    /**
     * GUID of the archive folder class
     */
    private String guid;
    
    // Supplies the metadata store and the archive dialog data type that loadDialogs uses, and the
    // store the constructor resolves folder displays against.
    private IntuitivMetaData metaData;
    
    /**
     * Dialogs for this class. Filled with values 
     * on demand and synchornized
     */
    private volatile IArchiveDlg[] archiveDlgs;
    
    /**
     * Dialog definitions
     */
    private DlgDef[] archiveDlgDefs;
    
    /**
     * keychange dialogs definitions
     */
    private DlgDef[] keyChangeDlgDefs;
    
    /**
     * folder displays indexed by type
     */
    private HashMap<String, FolderDisplay> folderDisplays;
    
    /**
     * Rule for calculating display names of folders using the 
     * metadata.
     */
    private String displayNameRule;
    
    // Like displayNameRule, this is set only through its setter, so it stays null until
    // setDisplayTypeRule is called.
    private String displayTypeRule;
    
    // Copied from metaData at construction and passed to every FilingViewWrapper built in
    // loadDialogs.
    private String serverKey;
    
    // Write-access level from the WriteAccess attribute; 0 when the attribute gives no value.
    private int writeAccess;
    
    // Both template IDs come from the element's DefaultSubjectNotificationTemplateGUID and
    // DefaultBodyNotificationTemplateGUID attributes.
    private String defaultSubjectNotificationTemplateID;
    private String defaultBodyNotificationTemplateID;

    /**
     * Internal Constructor
     */
    public ArchiveFolderClass(String systemID, Element element, String guid, IntuitivMetaData metaData) {
        
        // This reads metaData before the element check, so a null metaData fails with
        // NullPointerException even when the element is also invalid.
        this.serverKey = metaData.getServerKey();
        // check element
        if (element == null || !TAG.equals(element.getTagName()))
            throw new MetaDataException("Invalid element for ArchiveFolderClass");
        
        this.metaData = metaData;
        
        this.systemID = systemID;
        
        folderDisplays = new HashMap<>();
        
        // parse archive dialogs
        NodeList list = element.getElementsByTagName("ArchiveDlgDefinition");
        // getElementsByTagName searches all descendants, not only direct children, so matching
        // elements at any depth are taken, in document order.
        int iLength = list.getLength();
        archiveDlgDefs = new DlgDef[iLength];
        for (int i = 0; i < iLength; i++)          
            archiveDlgDefs[i] = new DlgDef((Element)list.item(i));    
        // parse keychangedialogs
        keyChangeDlgDefs = new DlgDef[iLength];
        // The same list variable is reused for the key-change definitions.
        list = element.getElementsByTagName("KeyChangeDlgDefinition");
        iLength = list.getLength();
        // Each array is sized from its own count. For example, 3 archive and 1 key-change
        // definitions give arrays of length 3 and 1.
        keyChangeDlgDefs = new DlgDef[iLength];
        for (int i = 0; i < iLength; i++)
            keyChangeDlgDefs[i] = new DlgDef((Element)list.item(i));
        
        // Hands the element to the inherited translation setup that the session-aware getters rely
        // on.
        initializeDirectTranslations(element);
        
        name = BluelineUtils.getAttribute(element, ATTRB_NAME);
        icon = BluelineUtils.getAttribute(element, ATTRB_ICON);
        folderDefinitonID = BluelineUtils.getAttribute(element, ATTRB_FOLDERDEFINITIONID);
        defaultSubjectNotificationTemplateID = BluelineUtils.getAttribute(element, "DefaultSubjectNotificationTemplateGUID");
        defaultBodyNotificationTemplateID = BluelineUtils.getAttribute(element, "DefaultBodyNotificationTemplateGUID"); 
        // A missing or non-numeric attribute is meant to yield the default 0 passed here.
        writeAccess = ParseHelper.parseInt(BluelineUtils.getAttribute(element, ATTRB_WRITEACCESS), 0);
        this.guid = guid;
        
        // parse folder displays
        NodeList fds = element.getElementsByTagName("FolderDisplay");
        // Guards against a null list before iterating; an empty list leaves folderDisplays empty.
        if (fds != null) {
            if (fds.getLength() > 0) {
                FolderDisplay folderDisplay;
                for (int i = 0; i < fds.getLength(); i++) {
                    Element fd = (Element) fds.item(i);
                    // Each display starts from its GUID attribute. Its type is set before
                    // resolveDefinition runs against the metadata store.
                    folderDisplay = new FolderDisplay(BluelineUtils.getAttribute(fd, "GUID"), null);
                    folderDisplay.setType(BluelineUtils.getAttribute(fd, "Type"));
                    folderDisplay.resolveDefinition(metaData.getMetaDataStore(), true);
                    // The map is keyed by type, so a later FolderDisplay with the same type
                    // replaces an earlier one.
                    folderDisplays.put(folderDisplay.getType(), folderDisplay);
                }
            } // IF
        } // IF
        
    } // constructor
    
    /**
     * Gets the system name of this folder class
     */
    public String getSystemID() {
        return systemID;
    }

    /**
     * Gets the GUID of this folder class
     */
    public String getID() {
        return guid;
    }
    
    // The internal ID is the same GUID as getID.
    public String getInternalID() {
        return getID();
    }

    /**
     * Gets the name of this folder class
     */
    public String getName() {
        return name;
    } // getName
    
    /* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IObjectClass#getDisplayString()
	 */
    public String getDisplayString() {
    	// Returns the untranslated name; the session overload below gives the translated form.
    	return this.name;
    }
    
    public String getDisplayString(ISession session) {
    	// Looks up the translation under the Name key, with the raw name as the untranslated
    	// value.
    	return getTranslatedText(session, ATTRB_NAME, name);
    } // getDisplayString()

    
    public String getFolderDefinitionID() {
    	return this.folderDefinitonID;
    }

    // Builds a one-element set when an ID is present; for example, ID "X" gives {"X"}. Otherwise
    // it returns the immutable empty set.
    public Set<String> getAllowedFolderDefinitionIDs() {
        if (folderDefinitonID != null) {
            return Stream.of(folderDefinitonID).collect(Collectors.toSet());
        }
        return Collections.emptySet();
    }

    public int getWriteAccess() {
        return writeAccess;
    }
    
    /** 
     * Returns an array of all archive dialog instances for this folder class
     */
    public IArchiveDlg[] getArchiveDlgs() {
    	// Every call goes through the lazy loader and returns the cached array itself, so all
    	// callers share one array instance.
    	return loadArchiveFolderDlgs();
    } // getArchiveDlgs

    /**
     * Returns a specific archive dialog instance for this folder class.
     * 
     * @param type The type (dialog type ID) of the archive dialog to return
     * @return The requested dialog instance (<code>null</code>, if requested not found)
     */
    public IArchiveDlg getArchiveDlg(String type) {
        // check type
        if (type == null)
            return null;
        
        // get all dlgs
        IArchiveDlg[] cArchiveDlgs = loadArchiveFolderDlgs();
        
        // loop through all dialogs
        for (int i = 0; i < cArchiveDlgs.length; i++) {
            // check type
            if (type.equals(cArchiveDlgs[i].getType()))
                return cArchiveDlgs[i];
        } // FOR
        
        // not found
        return null;
    }
    
	// The first null check avoids locking once the dialogs are loaded. Because the field is
	// volatile, a thread that sees a non-null array also sees its fully built contents.
	private IArchiveDlg[] loadArchiveFolderDlgs() {
		// already loaded?
	    if (null != archiveDlgs) {       	
	    	logger.debug("Getting archive dialogs from ArchiveClass \"" + getName() +
	    			"\". no. of dialogs: " + archiveDlgs.length);
	    	return archiveDlgs;
	    } else {
	    	
	    	// The lock is this instance. The second null check stops two threads that both saw
	    	// null from loading the dialogs twice.
	    	synchronized (this) {
	    		// Check again, now in synchronized block
	    		if (null != archiveDlgs) {
			    	logger.debug("Getting archive dialogs from ArchiveClass \"" + getName() +
							"\" guid:  \"" + this.getID() +
			    			"\". no. of dialogs: " + archiveDlgs.length);
			    	return archiveDlgs;
	    		}
		    	
		    	// load dialogs
		    	archiveDlgs = loadDialogs("archive dialog");
		    	
		    	// If loadDialogs throws, archiveDlgs is not assigned and stays null, so the next
		    	// call tries the load again.
		    	logger.debug("loaded archive dialogs to ArchiveClass \"" + getName() +
		    			"\" : " + archiveDlgs.length);
		    				    	
		    	//return result
		    	return archiveDlgs;
	    	}
	    }
	    
	}
    
    /**
     * Loads all dialogs from the metadata store
     * @param dlgType
     * @return Array of all dialogs of this folder class
     */
    private IArchiveDlg[] loadDialogs(String dlgType) {
		// Builds one wrapper per archive dialog definition, in definition order. A definition
		// whose XML is missing, or whose lookup throws BlueLineException, is logged and skipped,
		// so 3 definitions with one missing yield 2 dialogs. dlgType only labels the log messages.
		logger.debug("loading " + dlgType + " to ArchvieClass \"" + getName() +
    			"\"");		
    	// vector for dialogs
    	ArrayList<FilingViewWrapper> vDlgs = new ArrayList<>(archiveDlgDefs.length);
    	
    	// loop throu dlg defs
    	for (int j = 0; j < archiveDlgDefs.length; j++) {
    		String type = archiveDlgDefs[j].getType(); 
    		String dlgGUID = archiveDlgDefs[j].getGUID();
    		logger.debug("getting " + dlgType + " guid: " + dlgGUID + " type: " + type);
    		try {
	    		// Fetches the application data entries stored under the dialog GUID with the
	    		// archive dialog data type.
	    		IAppDataEntry[] dlgXMLs = metaData.getMetaDataStore().getAppData(
	    				dlgGUID,
	    				metaData.getDataTypeArchiveDlg());
	    		// No entry for this GUID: the definition is logged and left out of the result.
	    		if (dlgXMLs.length < 1) {
	    			logger.error("search for " + dlgType + " xml failed. guid: " + dlgGUID);
	    		} else {
		    		// Only the first entry is used. Its XML is parsed and the root element is
		    		// wrapped together with the definition's type, this folder class, the server
		    		// key and the metadata.
		    		FilingViewWrapper dlgWrapper = new FilingViewWrapper(
		    				IntuitivMetaData.parseDocument(dlgXMLs[0].getData(), true).getDocumentElement(),
		    				type, this, serverKey, metaData);
		    		logger.debug(dlgType + ": " + dlgWrapper.toString());
		    		vDlgs.add(dlgWrapper);
	    		}
    		} catch (BlueLineException blX) {
    			// Only BlueLineException is caught here; any other exception from parsing or
    			// wrapping leaves this method and aborts the whole load.
    			logger.error("exception getting " + dlgType + " guid: " +
    					dlgGUID + " type: " + type + " " + blX.getMessage(), blX);
    		}
    		
    	} // FOR

    	// The typed array makes every element a FilingViewWrapper, which callers see as
    	// IArchiveDlg.
    	return vDlgs.toArray(new FilingViewWrapper[vDlgs.size()]);
    }

    // Returns a new array on each call. Element order follows HashMap iteration, not XML order,
    // and an empty map gives an empty array.
    public IFolderDisplay[] getFolderDisplays() {
        if (folderDisplays == null || folderDisplays.size() == 0)
            return new IFolderDisplay[0];
        IFolderDisplay[] fds = new IFolderDisplay[folderDisplays.size()];
        Iterator<FolderDisplay> it = folderDisplays.values().iterator();
        for (int i = 0; i < fds.length; i++) {
            fds[i] = (IFolderDisplay) it.next();
        }
        return fds;
    }

    public IFolderDisplay getFolderDisplay(String type) {
        // Returns null when no display was registered under that type.
        return (IFolderDisplay) folderDisplays.get(type);
    }
    
    // Fixed security class name shared by all archive folder classes; the object ID below is the
    // GUID.
    public String getSecurityObjectClassName() {
        return "ArchiveFolderClasses"; //$NON-NLS-1$
    } // getSecurityObjectClassName

    public String getSecurityObjectID() {
        return getID();
    } // getSecurityObjectID
    
    // Building the text also triggers the lazy dialog load, which may query the metadata store.
    public String toString() {
        StringBuilder rc = new StringBuilder();
        rc.append("\nArchiveFolderClass: "); //$NON-NLS-1$
        rc.append(name);
        rc.append("\n   System         : "); //$NON-NLS-1$
        rc.append(systemID);
        rc.append("\n   GUID           : "//$NON-NLS-1$
                );
        rc.append(guid);

        rc.append("\n   FolderDefinitionID: "//$NON-NLS-1$
        );
        rc.append(this.folderDefinitonID);
                
        Iterator<FolderDisplay> it = folderDisplays.values().iterator();
        while (it.hasNext())
            rc.append(it.next().toString());
        // Try to get the archive dialogs, but do nothing when
        // there are any exceptions
        try {
            // A MetaDataException during the dialog load is swallowed, so the text then ends after
            // the folder displays.
            IArchiveDlg[] dlgs = getArchiveDlgs();
            for (int i = 0; i < dlgs.length; i++)
                rc.append(dlgs[i].toString());
        } catch (MetaDataException e) {            
        }
        return rc.toString();
    } // toString

	// The constructor never assigns displayNameRule, so this is null until setDisplayNameRule is
	// called.
	@Override
	public String getDisplayNameRule() {
		return displayNameRule;
	}

	public String getDisplayNameRule(ISession session) {
		// Translated under the DisplayNameRule key, with the raw rule as the untranslated value.
		return getTranslatedText(session, "DisplayNameRule", displayNameRule);
	}

	@Override
	public String getDisplayTypeRule() {
		return displayTypeRule;
	}
	
	public String getDisplayTypeRule(ISession session) {
		// Translated under the DisplayTypeRule key, with the raw rule as the untranslated value.
		return getTranslatedText(session, "DisplayTypeRule", displayTypeRule);
	}

	public void setDisplayNameRule(String displayNameRule) {
		this.displayNameRule = displayNameRule;
	}

	public void setDisplayTypeRule(String displayTypeRule) {
		this.displayTypeRule = displayTypeRule;
	}

	@Override
	public String getBreadcrumbDefinitionId() {
		return null;
	}

	@Override
	public boolean allowsInstanceRights() {
		
		return false;
	}

	@Override
	public String[] getAssignedDescriptorIDs() {
		// Always throws; callers must not rely on descriptor IDs for this class.
		throw new NotImplementedException("getAssignedDescriptorIDs", true);
    }
	

	@Override
	public String[] getAssignedDescriptorProfileIDs() {
		return new String[0];
	}
	
	@Override
	public String[] getMandatoryDescriptorIDs() {
		return new String[0];
	}
	
	@Override
	public String[] getReadOnlyDescriptorIDs() {
		return new String[0];
	}

	@Override
	public String[] getAssignedDatabaseIDs() {
		// Always throws, like getAssignedDescriptorIDs.
		throw new NotImplementedException("getAssignedDatabaseIDs", true);
	}

	@Override
	public String getDefaultDatabaseID() {
		// Forces the dialog load so archiveDlgs is non-null before the loop reads it.
		loadArchiveFolderDlgs();
		for (int i = 0; i < this.archiveDlgs.length; i++) {
			// Returns the first dialog whose database ID is non-null and non-blank after trimming.
			// For example, IDs null, " ", "DB1" give "DB1". The value is returned untrimmed, and
			// null means no dialog had one.
			if ((this.archiveDlgs[i].getDatabaseID() != null) && !"".equals(this.archiveDlgs[i].getDatabaseID().trim())) {
				return this.archiveDlgs[i].getDatabaseID();
			}
		}
		return null;
	}

	@Override
	public String getFullyQualifiedName() {
		return getName();
	}

	@Override
	public IObjectClass getParentClass() {

		return null;
	}

	@Override
	public String[] getAssignedRetentionRuleIDs() {
		return new String[0];
	}

	@Override
	public String getDefaultRetentionRuleID() {
		return null;
	}


	@Override
	public String[] getArchiveDlgTypes() {
		// If the dialogs are already loaded, their types are returned. Otherwise the types come
		// from the definitions, without triggering a load. The two can differ in length when some
		// definitions were skipped during loading.
		if (archiveDlgs != null) {
			String[] rc = new String[archiveDlgs.length];
			for (int i = 0; i < archiveDlgs.length; i++) {
				rc[i] = archiveDlgs[i].getType();
			}
		
			return rc;
		} else {
			String[] rc = new String[archiveDlgDefs.length];
			for (int i = 0; i < archiveDlgDefs.length; i++) {
				rc[i] = archiveDlgDefs[i].getType();
			}
		
			return rc;
		}
	}

	@Override
	public Date getModificationDate() {
		return null;
	}

	@Override
	public String getIconID() {
		return this.icon;
	}

	@Override
	public ReadAccessRuleUsage getReadAccessRuleUsage() {
		return ReadAccessRuleUsage.NONE;
	}

	@Override
	public WriteAccessRuleUsage getWriteAccessRuleUsage() {
		return WriteAccessRuleUsage.NONE;
	}

	@Override
	public boolean isAdoptFulltextAttributes() {
		return false;
	}

	@Override
	public boolean isAdditionalItemAllowed(AdditionalItemType type) {
		return false;
	}

	@Override
	public boolean isCheckFilterRulesWithinObjectContext() {
		return false;
	}

	@Override
	public IExtSecurityEntries<RecordInstanceRight> getSecurityEntries() {
		// Always throws BlueLineException; security entries are not available from this class.
		throw new BlueLineException("getSecurityEntries is not implemented for ITA");
	}

	@Override
	public boolean isAdoptFulltextAdditionalItems(AdditionalItemType additionalItemType) {
		return false;
	}

	@Override
	public String getPrimaryParentTypeID() {
		return null;
	}

	@Override
	public boolean isPrimaryParentViaLinkOnly() {
		return false;
	}

	@Override
	public boolean isAutoDeterminePrimaryParent() {
		return false;
	}

	@Override
	public boolean isInheritPrimaryParentPermissions() {
		return false;
	}

	@Override
	public InheritPrimaryParentRetention getInheritPrimaryParentRetention() {
		return InheritPrimaryParentRetention.INACTIVE;
	}

	@Override
	public boolean isChangingInheritPrimaryParentRetentionAllowed() {
		return false;
	}

	@Override
	public List<IObjectClassBase> getAllowedTargetClasses() {
		// An unmodifiable empty list, so callers cannot add target classes to it.
		return Collections.unmodifiableList(new ArrayList<>());
	}

	@Override
	public List<IDatabase> getAllowedTargetDatabases() {
		return Collections.unmodifiableList(new ArrayList<>());
	}

	@Override
	public String getDefaultFilterRuleTypeID() {
		return null;
	}

	@Override
	public DeletionConstraint getDeletionConstraint() {
		return DeletionConstraint.NONE;
	}

	@Override
	public List<IDescriptorPropagation> getDescriptorPropagations() {
		return Collections.emptyList();
	}

	@Override
	public DescriptorPropagationType getDescriptorPropagationType() {
		return DescriptorPropagationType.NONE;
	}

	@Override
	public boolean isFilingEnvironmentSupported() {
		// Filing through the filing environment is supported, while quick filing reports false and
		// falls back to the dialog mode.
		return true;
	}

	@Override
	public boolean isQuickFilingSupported() {
		return false;
	}

	@Override
	public QuickFilingMode getQuickFilingMode() {
		return QuickFilingMode.USE_DIALOG;
	}

	@Override
	public ClipboardFilingMode getClipboardFilingMode() {
		return ClipboardFilingMode.USE_FILING_ENVIRONMENT;
	}

	@Override
	public UpdateMode getUpdateMode() {
		return UpdateMode.USE_DEFAULT;
	}


	@Override
	public String getDefaultSubjectNotificationTemplateID() {
		return this.defaultSubjectNotificationTemplateID;
	}

    @Override
    public String getDefaultBodyNotificationTemplateID() {
        return this.defaultBodyNotificationTemplateID;
    }

	@Override
	public boolean isCommentPreviewAllowed() {
		return false;
	}

	@Override
	public FilingEnvironmentRelationshipMode getFilingEnvironmentRelationshipMode() {
		return FilingEnvironmentRelationshipMode.USE_DEFAULT;
	}
	
	@Override
	public String getDefaultAdaptiveCardTemplateDefinitionID() {
		return null;
	}

	@Override
	public ITemplateDefinition getDefaultAdaptiveCardTemplateDefinition() {
		return null;
	}

	@Override
    public boolean usesMultiValueDescriptors() {
        return false;
    }

	@Override
	public List<String> getDashboardDefinitionIDs() {
		// Unlike the other empty results, this returns a new mutable list on each call.
		return new ArrayList<>();
	}

	@Override
	public boolean isDescriptorValidationActivated() {
		return false;
	}

	@Override
	public boolean isInheritParentNodeProperties() {
		return false;
	}

    @Override
    public boolean isCopyRecordOffered() {
        return false;
    }

    @Override
    public boolean isCopyGlobalNodesAsLocalNodesInCopyRecord() {
        return false;
    }

    @Override
    public String getTargetArchiveFolderClassIDInCopyRecord() {
        return null;
    }

    @Override
    public boolean isCopyRetentionPropertiesInCopyRecord() {
        return false;
    }

    @Override
    public String getDefaultTargetClassID() {
        return null;
    }

    @Override
    public String getContextViewDefinitionID() {
        return null;
    }

    @Override
    public String getLinkTagStringMatrixID(LinkType linkType) {
        return null;
    }

    @Override
    public String getDefaultLinkTag(LinkType linkType) {
        return null;
    }
    
    @Override
    public LocalNodeDeletionMode getLocalNodeDeletionMode() {
    	// Returns null rather than a LocalNodeDeletionMode constant, so callers must handle null.
    	return null;
    }
    @Override
	public SubscribedReferencedObjects getDefaultNotificationSubscribedReferencedObjects(){
		return SubscribedReferencedObjects.NONE;
	}

	@Override
	public List<SubscribedReferencedObjects> getAvailableNotificationSubscribedReferencedObjects() {
		return Collections.emptyList();
	}

}
