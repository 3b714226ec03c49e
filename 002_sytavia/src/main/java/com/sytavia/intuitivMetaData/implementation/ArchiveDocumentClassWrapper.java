/*
 * Wraps one "DocClassArchive" XML element as an archive document class for the metadata layer. The
 * constructor reads everything it needs from the element at once: dialog definitions, template and
 * display GUIDs, and the scalar attributes. Archive dialogs, key-change dialogs, document
 * templates and document displays are resolved later, on first access, through the shared
 * IntuitivMetaData and then cached in fields. The two dialog caches use double-checked locking on
 * volatile arrays; the template and display caches are filled without a lock. Most of the
 * remaining interface methods return fixed values (null, false, empty arrays or lists, NONE-style
 * constants) or throw. getDefaultDatabaseID loads both dialog caches as a side effect.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.AdditionalItemType;
import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IRetentionRule;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.InheritPrimaryParentRetention;
import com.sytavia.blueline.LinkType;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.NotImplementedException;
import com.sytavia.blueline.metaDataComponents.DatabaseArchiveClassScope;
import com.sytavia.blueline.metaDataComponents.DeletableVersionType;
import com.sytavia.blueline.metaDataComponents.DescriptorMappingTrigger;
import com.sytavia.blueline.metaDataComponents.DescriptorMappingUsage;
import com.sytavia.blueline.metaDataComponents.IArchiveDlg;
import com.sytavia.blueline.metaDataComponents.IDocumentDisplay;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IObjectClass;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.blueline.metaDataComponents.InheritAnnotations;
import com.sytavia.blueline.metaDataComponents.MimeTypeMode;
import com.sytavia.blueline.metaDataComponents.OverlayFulltextMode;
import com.sytavia.blueline.metaDataComponents.RepresentationConversionType;
import com.sytavia.blueline.metaDataComponents.UpdateMode;
import com.sytavia.blueline.metaDataComponents.VersionDeletionMode;
import com.sytavia.blueline.notification.ITemplateDefinition;
import com.sytavia.blueline.security.DeletionConstraint;
import com.sytavia.blueline.security.DocumentInstanceRight;
import com.sytavia.blueline.security.IExtSecurityEntries;
import com.sytavia.blueline.security.ReadAccessRuleUsage;
import com.sytavia.blueline.security.WriteAccessRuleUsage;
import com.sytavia.intuitivMetaData.interfaces.IAppDataEntry;

import de.serac.bluelineimpl.interfaces.metaDataComponents.IInternalArchiveClass;
import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An instance exists only for an element whose tag equals TAG; for any other element, or a null
 * one, the constructor throws MetaDataException.
 */
public class ArchiveDocumentClassWrapper extends TranslatedObject2
implements IInternalArchiveClass{
	/**
	 * Closes the quoted class name in the debug messages of the dialog loaders, and is followed by
	 * the dialog count.
	 */
	private static final String 	NO_OF_DIALOGS	= "\". no. of dialogs: " ;
	/**
	 * Tag name the constructor requires on its element.
	 */
	public static final String TAG = "DocClassArchive";
	public static final String ATTRB_NAME	  = "Name";
	public static final String ATTRB_ICON	  = "Icon";
	public static final String ATTRB_DEFAULT_RETENTION_RULE	= "DefaultRetentionRule";
	public static final String ATTRB_PREFERRED_CONTENT_TYPE	= "PreferredContentType";
	public static final String ATTRB_DEFAULT_REPRESENTATION_FULLTEXT_MODE	= "DefaultRepresentationFulltextMode";
	public static final String VALUE_MASKID_DEFAULT = "default";
	/**
	 * The notification template attributes hold GUIDs. Their getters report an empty value as
	 * null.
	 */
	public static final String ATTRB_DEFAULT_NOTIFICATION_TEMPLATE_SUBJECT	= "DefaultSubjectNotificationTemplateGUID";
	public static final String ATTRB_DEFAULT_NOTIFICATION_TEMPLATE_BODY	= "DefaultBodyNotificationTemplateGUID";
	private static final String ATTR_DESCRIPTOR_MAPPING_TRIGGER = "DescriptorMappingTrigger";
	
	/**
	 * Type/GUID pairs parsed from the ArchiveDlgDefinition elements, in document order. They feed
	 * loadArchiveDlgs, and getArchiveDlgTypes uses them while the cache is still empty.
	 */
	private DlgDef[] archiveDlgDefs;
	private String name;
	private String icon;
	private DlgDef[] keyChangeDlgDefs;
	private String guid;
	private IntuitivMetaData metaData;
	private static final Log logger = BluelineUtils.getLog("blueline.metadata.seratio");

	/**
	 * Lazily filled dialog caches, where null means not loaded yet. Only the two load methods
	 * assign them, and never back to null. volatile lets the unsynchronized first read in those
	 * methods see a fully built array.
	 */
	private volatile IArchiveDlg[] archiveDlgs;
	private volatile IArchiveDlg[] keyChangeDlgs;
	private String systemID;
	private String displayNameRule;
	private String displayTypeRule;
	private String serverKey;
	private String defaultRetentionRuleID;
	/**
	 * Parsed integer attributes that fall back to 0 when the attribute is missing, blank or not a
	 * number.
	 */
	private int preferredContentType;
	private int defaultRepresentationFulltextMode;
	private String defaultSubjectNotificationTemplateID;
	private String defaultBodyNotificationTemplateID;
	/**
	 * One entry per DocumentTemplate element. getDocumentTemplates resolves these IDs on first
	 * use.
	 */
	private List<String> documentTemplateGUIDs;	
	/**
	 * Parallel lists: the display GUID and the display type at the same index come from the same
	 * DocumentDisplay element.
	 */
	private List<String> documentDisplayGUIDs;
	private List<String> documentDisplayTypes;
	
	/**
	 * Cache for resolved templates, null until the first getDocumentTemplates call; an empty
	 * result is cached as a zero-length array.
	 */
	private IDocumentTemplate[] documentTemplates;	
	private IDocumentDisplay[] documentDisplays;
	private String descriptorMappingID;
	private InheritAnnotations inheritAnnotations;
	private RepresentationConversionType representationConversionType;
	private DescriptorMappingTrigger descriptorMappingTrigger;
	
	public ArchiveDocumentClassWrapper(String systemID, Element element, String guid, IntuitivMetaData metaData){
		// metaData is dereferenced before the element check, so it must be non-null even when the
		// element will be rejected.
		this.serverKey = metaData.getServerKey();
	
		if(null != element && ArchiveDocumentClassWrapper.TAG.equals(element.getTagName())){
			this.metaData = metaData;
			this.systemID = systemID;
			// getElementsByTagName matches every descendant with that tag, not only direct
			// children, in document order.
			NodeList list = element.getElementsByTagName("ArchiveDlgDefinition");
			int iLength = list.getLength();
			this.archiveDlgDefs = new DlgDef[iLength];
			for(int i=0;i<iLength;++i){
				this.archiveDlgDefs[i] = new DlgDef((Element)list.item(i));
			}
			
			this.keyChangeDlgDefs = new DlgDef[iLength];
			list = element.getElementsByTagName("KeyChangeDlgDefinition");
			iLength = list.getLength();
			
			this.keyChangeDlgDefs = new DlgDef[iLength];
			for(int i=0;i<iLength;++i){
				this.keyChangeDlgDefs[i] = new DlgDef((Element)list.item(i));
			}
			// Passes the same element to the superclass's translation setup.
			// getDisplayString(session) and the session-aware rule getters later call
			// getTranslatedText with keys such as Name.
			initializeDirectTranslations(element);
			
			list = element.getElementsByTagName("DocumentTemplate");
			iLength = list.getLength();
			this.documentTemplateGUIDs = new ArrayList<String>();
			for(int i=0; i<iLength; i++)
			{
				// The GUID is stored unchecked; IDs that do not resolve are dropped later, in
				// getDocumentTemplates.
				String dtid = BluelineUtils.getAttribute((Element)list.item(i), "GUID");
				this.documentTemplateGUIDs.add( dtid );
			}
			
			list = element.getElementsByTagName("DocumentDisplay");
			iLength = list.getLength();
			this.documentDisplayGUIDs = new ArrayList<String>();
			this.documentDisplayTypes = new ArrayList<String>();
			// Both lists are appended in the same iteration, which keeps the index alignment
			// getDocumentDisplays needs when it walks the two iterators in step.
			for(int i=0; i<iLength; i++)
			{
				String dtid = BluelineUtils.getAttribute((Element)list.item(i), "GUID");
				String type = BluelineUtils.getAttribute((Element)list.item(i), "Type");
				this.documentDisplayGUIDs.add( dtid );
				this.documentDisplayTypes.add( type );
			}
				
			
			this.name = BluelineUtils.getAttribute(element, ATTRB_NAME);
			this.icon = BluelineUtils.getAttribute(element, ATTRB_ICON);
			this.defaultRetentionRuleID =  BluelineUtils.getAttribute(element, ATTRB_DEFAULT_RETENTION_RULE);
			// Example: a missing PreferredContentType, or a value "x", yields 0.
			this.preferredContentType =  parseInt(BluelineUtils.getAttribute(element, ATTRB_PREFERRED_CONTENT_TYPE), 0);
			this.defaultRepresentationFulltextMode = parseInt(BluelineUtils.getAttribute(element, ATTRB_DEFAULT_REPRESENTATION_FULLTEXT_MODE), 0);
			this.defaultBodyNotificationTemplateID	 = BluelineUtils.getAttribute(element, ATTRB_DEFAULT_NOTIFICATION_TEMPLATE_BODY);
			this.defaultSubjectNotificationTemplateID	 = BluelineUtils.getAttribute(element, ATTRB_DEFAULT_NOTIFICATION_TEMPLATE_SUBJECT);
			this.descriptorMappingTrigger = DescriptorMappingTrigger.get(BluelineUtils.getAttribute(element, ATTR_DESCRIPTOR_MAPPING_TRIGGER));
			this.guid = guid;
			this.descriptorMappingID = BluelineUtils.getAttribute(element, "DescriptorMappingGUID");
			// A missing attribute defaults to 4, which maps to INHERIT_WHEN_VERSIONING_OR_COPYING.
			// A present but unmapped value such as "3" logs a warning and becomes INHERIT_NEVER. A
			// non-numeric value is logged by parseInt and then takes the default 4.
			int inheritAnnotationsInt = parseInt(BluelineUtils.getAttribute(element, "InheritAnnotations"), 4);
			switch(inheritAnnotationsInt) {
			case 0:
				this.inheritAnnotations = InheritAnnotations.INHERIT_NEVER;
				break;
			case 1:
				this.inheritAnnotations = InheritAnnotations.INHERIT_WHEN_VERSIONING;
				break;
			case 2:
				this.inheritAnnotations = InheritAnnotations.INHERIT_WHEN_COPYING;
				break;
			case 4:
				this.inheritAnnotations = InheritAnnotations.INHERIT_WHEN_VERSIONING_OR_COPYING;
				break;
			default:
				logger.warn("Found invalid integer value for inherit annotations: " + inheritAnnotationsInt);
				this.inheritAnnotations = InheritAnnotations.INHERIT_NEVER;
				break;
				
			}
			// A missing attribute defaults to 1, which maps to PDF; "2" maps to PDFA and "4" to
			// TIFF. Any other number, such as "3", logs a warning and falls back to PDF.
			int representationConversionInt = parseInt(BluelineUtils.getAttribute(element, "RepresentationConversion"), 1);
			switch(representationConversionInt) {
			case 1:
				this.representationConversionType = RepresentationConversionType.PDF;
				break;
			case 4:
				this.representationConversionType = RepresentationConversionType.TIFF;
				break;
			case 2:
				this.representationConversionType = RepresentationConversionType.PDFA;
				break;
			default:
				logger.warn("Found invalid integer value for representation conversion: " + representationConversionInt);
				this.representationConversionType = RepresentationConversionType.PDF;
				break;
			}
		}else{
			// Reached for a null element or a tag other than TAG; the object is never created.
			throw new MetaDataException("Invalid element for ArchiveDocumentClassWrapper");
		}		
	}

	/**
	 * Returns defaultValue for a null or blank string. The string is parsed untrimmed, so a padded
	 * value such as " 7" passes the blank check, fails in Integer.parseInt, is logged at info
	 * level and also yields defaultValue.
	 */
	private int parseInt(String str, int defaultValue) {
		int rc = defaultValue; 
		if(str != null && str.trim().length() > 0) {
			try {
				rc = Integer.parseInt(str);
			}
			catch(Exception t) {
				logger.info("Failed to parse integer value for " + str + ": " + t);
			}
		}
		return rc;
	}
	
	@Override
	public String getName(){
		return this.name;
	}
	
	@Override
	public String getDisplayString(ISession session){
		// Looks up the session's translation under key Name, passing the raw name as the last
		// argument.
		return getTranslatedText(session, ATTRB_NAME, name);
	}
	
	@Override
	public String getDisplayString(){
		return this.name;
	}
	
	@Override
	@Deprecated
	public String getGUID(){
		return this.guid;
	}
	
	/**
	 * Returns the cached array itself, so every caller shares the same instance.
	 */
	public IArchiveDlg[] getArchiveDlgs() {
		return loadArchiveDlgs();
	}

	@Override
	public IArchiveDlg getArchiveDlg(String type){
		if(null == type) return null;
		IArchiveDlg[] archiveDialogs = loadArchiveDlgs();
		for(int i=0;i<archiveDialogs.length;++i){
			if(type.equals(archiveDialogs[i].getType())) {
				return archiveDialogs[i];
			}
		}
		return null;
	}
	
	public IArchiveDlg[] getKeyChangeDlgs() {
		return loadKeyChangeDlgs();
	}

	@Override
	public IArchiveDlg getKeyChangeDlg(String type) {
		if(null == type) return null;
		IArchiveDlg[] keyChangeDialogs = loadKeyChangeDlgs();
		for(int i=0;i<keyChangeDialogs.length;++i){
			if(type.equals(keyChangeDialogs[i].getType())){
				return keyChangeDialogs[i];
			}
		}
		return null;
	}

	@Override
	public String getID() {
		return guid;
	}

	@Override
	public String getInternalID() {
		return getID();
	}
	
	/**
	 * Double-checked locking: the first, unlocked check serves the common case, and the check
	 * repeated inside the lock makes sure that callers racing on the first access load the dialogs
	 * only once.
	 */
	private IArchiveDlg[] loadArchiveDlgs(){
		if(null != this.archiveDlgs){
			ArchiveDocumentClassWrapper.logger.debug("Getting archive dialogs "
				+ "from ArchiveClass \"" + getName() 
				+ NO_OF_DIALOGS +this.archiveDlgs.length );
			return this.archiveDlgs;
		}
		synchronized(this){
			if(null != this.archiveDlgs){
				ArchiveDocumentClassWrapper.logger.debug("Getting archive dialogs "
					+ "from ArchiveClass \"" + getName() 
					+ "\" guid:  \"" + getID()
					+ NO_OF_DIALOGS+this.archiveDlgs.length);
				return this.archiveDlgs;
			}
			// The field is assigned only after loadDialogs has built the whole array, so other
			// threads see either null or the finished array.
			this.archiveDlgs = loadDialogs("archive dialog", this.archiveDlgDefs);	
			ArchiveDocumentClassWrapper.logger.debug("loaded archive dialogs "
				+ "to ArchiveClass \"" +getName()
				+ "\" : " +this.archiveDlgs.length);
			return this.archiveDlgs;
		}
	}
	
	/**
	 * Same locking pattern as loadArchiveDlgs, but for the key-change definitions and cache.
	 */
	private IArchiveDlg[] loadKeyChangeDlgs(){
		if(null != this.keyChangeDlgs){
			ArchiveDocumentClassWrapper.logger.debug("Getting key change dialogs "
				+ "from ArchiveClass \"" + getName() 
				+ NO_OF_DIALOGS+this.keyChangeDlgs.length);
			return this.keyChangeDlgs;
		}
		synchronized(this){
			if(null != this.keyChangeDlgs){
				ArchiveDocumentClassWrapper.logger.debug("Getting key change dialogs "
					+ "from ArchiveClass \"" + getName() 
					+ "\" guid: \"" + getID()
					+ NO_OF_DIALOGS+this.keyChangeDlgs.length);
				return this.keyChangeDlgs;
			}
			this.keyChangeDlgs = loadDialogs("keyChange dialog", this.keyChangeDlgDefs);	
			ArchiveDocumentClassWrapper.logger.debug("loaded key change dialogs "
				+ "to ArchiveClass  \"" +getName()
				+ "\" : " +this.keyChangeDlgs.length);
			return this.keyChangeDlgs;
		}
	}
	
	/**
	 * Builds one FilingViewWrapper per definition, fetching the dialog XML by GUID with the
	 * archive-dialog data type. A definition with no stored XML, or one whose lookup throws
	 * BlueLineException, is logged and skipped. The result can therefore be shorter than dlgDefs:
	 * three definitions with one missing give two dialogs.
	 */
	private IArchiveDlg[] loadDialogs(final String dlgType, final DlgDef[] dlgDefs){
		ArchiveDocumentClassWrapper.logger.debug("loading " + dlgType
			+ " to ArchvieClass \"" + getName() + "\"");
		ArrayList<FilingViewWrapper> vDlgs = new ArrayList<FilingViewWrapper>(dlgDefs.length);
		for(int j=0;j<dlgDefs.length;++j){
			String type = dlgDefs[j].getType();
			String dlgGUID = dlgDefs[j].getGUID();	
			ArchiveDocumentClassWrapper.logger.debug("getting " 
				+ dlgType + " guid: "
				+ dlgGUID + " type: "
				+ type);
			try {
				IAppDataEntry[] dlgXMLs = 
					this.metaData.getMetaDataStore().getAppData(
						dlgGUID, this.metaData.getDataTypeArchiveDlg());

				if(dlgXMLs.length < 1){
					ArchiveDocumentClassWrapper.logger.error("search for " + dlgType 
							+ " xml failed. guid: "
							+ dlgGUID  );
				}else{
					// Only the first returned entry is parsed. The wrapper receives the type from
					// the definition and this class as its owner.
					FilingViewWrapper dlgWrapper = new 
						FilingViewWrapper(IntuitivMetaData.parseDocument(
								dlgXMLs[0].getData(), true).getDocumentElement(), 
								type, this, this.serverKey, this.metaData);
					ArchiveDocumentClassWrapper.logger.debug(dlgType +": " 
							+ dlgWrapper.toString());
					vDlgs.add(dlgWrapper);
				}
			} catch (BlueLineException blX) {
				ArchiveDocumentClassWrapper.logger.error("exception getting " 
					+ dlgType + " guid: "
					+ dlgGUID + " type: "
					+ type + " "+ blX.getMessage(), blX );
			}
		}
		return vDlgs.toArray(new FilingViewWrapper[vDlgs.size()]);
	}

	@Override
	public String toString() {
		return getName();
	}
	
	@Override
	public String getSystemID() {
		return this.systemID;
	}
	
	@Override
	public String getSecurityObjectClassName(){
		// A fixed security class name that every instance shares; the security object ID is the
		// class GUID.
		return "ArchiveDocClasses";
	}
	
	@Override
	public String getSecurityObjectID(){
		return getID();
	}


	@Override
	public String getDisplayNameRule() {
		// Stays null until setDisplayNameRule is called; the constructor does not read this value
		// from the element.
		return this.displayNameRule;
	}
	
	@Override
	public String getDisplayNameRule(final ISession session) {
		return getTranslatedText(session, "DisplayNameRule", this.displayNameRule);
	}

	@Override
	public String getDisplayTypeRule() {
		return this.displayTypeRule;
	}
	
	@Override
	public String getDisplayTypeRule(final ISession session) {
		return getTranslatedText(session, "DisplayTypeRule", this.displayTypeRule);
	}
	
	public void setDisplayNameRule(final String displayNameRule) {
		this.displayNameRule = displayNameRule;
	}

	public void setDisplayTypeRule(final String displayTypeRule) {
		this.displayTypeRule = displayTypeRule;
	}
	public String getDefaultRetentionRuleID() {
		return this.defaultRetentionRuleID;
	}
	public int getPreferredContentType() {
		return this.preferredContentType;
	}
	public int getDefaultRepresentationFulltextMode() {
		return this.defaultRepresentationFulltextMode;
	}
	/**
	 * Resolves each template GUID against the system on first call and skips IDs for which
	 * metaData returns null. Later calls return the cached array unchanged.
	 */
	public IDocumentTemplate[] getDocumentTemplates()
	{
		if( this.documentTemplates == null )
		{
			if( this.documentTemplateGUIDs.isEmpty() )
				this.documentTemplates = new IDocumentTemplate[0];				
			else
			{
				ArrayList<IDocumentTemplate> v = new ArrayList<IDocumentTemplate>();
				Iterator<String> it = this.documentTemplateGUIDs.iterator();
				while( it.hasNext() )
				{
					String templateID = it.next();					
					IDocumentTemplate dt = this.metaData.getDocumentTemplate( templateID, this.systemID );					
					if( dt != null )
						v.add(dt);				
				}
				this.documentTemplates = v.toArray(new IDocumentTemplate[ v.size() ]);
			}						
		}
		return this.documentTemplates;			
	}
	
	@Override
	public String getBreadcrumbDefinitionId() {
		return null;
	}
		
	@Override
	public boolean allowsInstanceRights() {
		return false;
	}	
	
	/**
	 * Resolves each display GUID and copies the result into a new DocumentDisplay carrying this
	 * class's type for that entry. The cast requires getDocumentDisplay to return DocumentDisplay
	 * instances; unresolved GUIDs are skipped.
	 */
	public IDocumentDisplay[] getDocumentDisplays()
	{
		if( this.documentDisplays == null )
		{
			if( this.documentDisplayGUIDs.isEmpty() )
				this.documentDisplays = new IDocumentDisplay[0];				
			else
			{
				ArrayList<IDocumentDisplay> v = new ArrayList<IDocumentDisplay>();
				Iterator<String> it = this.documentDisplayGUIDs.iterator();
				Iterator<String> it2 = this.documentDisplayTypes.iterator();
				while( it.hasNext() )
				{
					String templateID = it.next();	
					String type = it2.next();
					IDocumentDisplay temp = this.metaData.getDocumentDisplay( templateID, this.systemID );					
					if( temp != null ) 
					{
						IDocumentDisplay dd = new DocumentDisplay( ((DocumentDisplay)temp), type);
						v.add(dd);
					}
				}
				
				this.documentDisplays = v.toArray(new IDocumentDisplay[ v.size() ]);
			}						
		}
		return this.documentDisplays;		
	}

	@Override
	public IDocumentDisplay getDocumentDisplay(final String ptype) {
		if(null == ptype) return null;
		final String type = ptype.trim();
		IDocumentDisplay[] docDisplays = getDocumentDisplays ();
		for(int i=0;i<docDisplays.length;++i){
			if(type.equals(docDisplays[i].getType())) {
				return docDisplays[i];
			}
		}
		return null;
	}
	
	@Override
	public String[] getAssignedDescriptorIDs() {
		// Throws on every call; callers must not rely on this method for descriptor IDs.
		throw new NotImplementedException ("getAssignedDescriptorIDs", true);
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
		throw new NotImplementedException("getAssignedDatabaseIDs", true);
	}

	/**
	 * Returns the first non-blank database ID from the archive dialogs in definition order, then
	 * from the key-change dialogs, and null if none has one. Both loaders run first because the
	 * loops read the cache fields directly.
	 */
	@Override
	public String getDefaultDatabaseID() {
		this.loadArchiveDlgs();
		for (int i = 0; i < this.archiveDlgs.length; i++) {
			if ((this.archiveDlgs[i].getDatabaseID() != null) && (!"".equals(this.archiveDlgs[i].getDatabaseID().trim()))) {
				return this.archiveDlgs[i].getDatabaseID();
			}
		}
		this.loadKeyChangeDlgs();
		for (int i = 0; i < this.keyChangeDlgs.length; i++) {
			if ((this.keyChangeDlgs[i].getDatabaseID() != null) && (!"".equals(this.keyChangeDlgs[i].getDatabaseID().trim()))) {
				return this.keyChangeDlgs[i].getDatabaseID();
			}
		}

		return null;
	}

	@Override
	public String getFullyQualifiedName() {
			return this.getName();
	}

	@Override
	public IObjectClass getParentClass() {
			return null;
	}
	
	@Override
	public String[] getAssignedRetentionRuleIDs() {

		// Reports every retention rule of the system, not a per-class subset, in the order the
		// metadata returns them; a null result becomes an empty array.
		IRetentionRule[] rules = this.metaData.getRetentionsRules(this.systemID);
		if(rules == null)
			return new String[0];
		String[] rc = new String[rules.length];
		for(int i=0; i<rc.length; i++) {
			rc[i] = rules[i].getId();
		}
		return rc;
	}
	
	@Override
	public boolean isAdoptFulltextAttributes() {
			return false;
	}
	
	
	/**
	 * Uses the loaded dialogs once the cache is filled, and the definitions before that. The
	 * result can shrink after loading: three definitions with one failed load give three types
	 * before and two after.
	 */
	@Override
	public String[] getArchiveDlgTypes() {
		
		if(this.archiveDlgs != null)
		{
			String[] rc = new String[this.archiveDlgs.length];
			for(int i=0; i<this.archiveDlgs.length; i++) 
				rc[i] = archiveDlgs[i].getType();
			return rc;
		}
		
		String[] rc = new String[this.archiveDlgDefs.length];
		for(int i=0; i<this.archiveDlgDefs.length; i++) 
			rc[i] = archiveDlgDefs[i].getType();
			
		return rc;
	}

	@Override
	public String[] getAllowedMimeTypes() {
			return new String[0];
	}
	
	@Override
	public InheritAnnotations getInheritAnnotations() {
		return this.inheritAnnotations;
	}
	
	@Override
	public RepresentationConversionType getRepresentationConversionType() {
		return this.representationConversionType;
	}

	@Override
	public String getDescriptorMappingID()
	{
		return this.descriptorMappingID;
	}
	
	@Override
	public OverlayFulltextMode getOverlayFulltextMode() {
		return OverlayFulltextMode.NONE;
	}
	

	@Override
	public MimeTypeMode getMimeTypeMode() {
		return MimeTypeMode.ALLOW_MIXING;
	}

	@Override
	public String getContextViewDefinitionID() {
		return null;
	}

	@Override
	public DatabaseArchiveClassScope getDatabaseScope() {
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
	public Date getModificationDate()
	{
		return null; // Per default no date available
	}
	
	@Override
	public int getDefaultMutability() {
		return 4;
	}

	@Override
	public String getIconID() {
		return icon;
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
	public boolean isAdditionalItemAllowed(AdditionalItemType additionalItem) {	
		return false;
	}
	
	@Override
	public IExtSecurityEntries<DocumentInstanceRight> getSecurityEntries() {
		// Throws on every call; this class provides no security entries.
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
		// Each call returns a new, empty, unmodifiable list.
		return Collections.unmodifiableList(new ArrayList<IObjectClassBase>());
	}



	@Override
	public List<IDatabase> getAllowedTargetDatabases() {
		return Collections.unmodifiableList(new ArrayList<IDatabase>());
	}



	@Override
	public boolean areAllMimeTypesAllowed() {
		return true;
	}


	@Override
	public String getDefaultFilterRuleTypeID() {
		return null;
	}
	
	@Override
	public boolean areContentLinksAllowed() {
		return false;
	}


	@Override
	public DeletionConstraint getDeletionConstraint() {
		return DeletionConstraint.NONE;
	}


	@Override
	public boolean areDynamicGroupsAllowedInSecurityEntries() {
		return false;
	}


	@Override
	public boolean areDynamicGroupsUsedInSecurityEntries() {
		return false;
	}
	

	@Override
	public List<DescriptorMappingUsage> getDescriptorMappingUsage() {
		// Arrays.asList gives a fixed-size list, so callers cannot add or remove usages.
		return Arrays.asList(new DescriptorMappingUsage[] { DescriptorMappingUsage.SMART_OFFICE_PLUS });
	}


	@Override
	public boolean isDescriptorMappingAppliedOnUpdate() {
		return false;
	}


	@Override
	public int getRetainedVersionsCount() {
		return 0;
	}


	@Override
	public DeletableVersionType getDeletableVersionType() {
		return DeletableVersionType.NONE;
	}


	@Override
	public VersionDeletionMode getVersionDeletionMode() {
		return VersionDeletionMode.MANUALLY_ONLY;
	}

	@Override
	public UpdateMode getUpdateMode() {
		return UpdateMode.USE_DEFAULT;
	}

	@Override
	public String getDefaultSubjectNotificationTemplateID() {
		// An empty stored GUID is reported as null, while a whitespace-only value is returned
		// unchanged.
		String templateID = null; 
		final String value = this.defaultSubjectNotificationTemplateID;
		if ((null != value) && (value.isEmpty() == false)) {
			templateID = value;
		}
		
		return templateID;
	}


	@Override
	public String getDefaultBodyNotificationTemplateID() {
		// Same normalization as the subject template: an empty string becomes null.
		String templateID = null; 
		final String value = this.defaultBodyNotificationTemplateID;
		if ((null != value) && (value.isEmpty() == false)) {
			templateID = value;
		}
		
		return templateID;
	}


	@Override
	public DescriptorMappingTrigger getDescriptorMappingTrigger() {
		return this.descriptorMappingTrigger;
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
	public boolean isFulltextAllowedForContent() {
		return true;
	}

	@Override
	public boolean isCommentPreviewAllowed() {
		return false;
	}

	@Override
	public boolean isDescriptorValidationActivated() {
		return false;
	}
	
}
