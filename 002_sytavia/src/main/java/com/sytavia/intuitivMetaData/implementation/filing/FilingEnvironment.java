/*
 * Represents a filing environment read from an XML string. The constructor stores the GUID, system
 * ID, parent ID and IntuitivMetaData instance, then parses the XML. Parsing sets the name, icon,
 * use-all flags, default pane and global-usage switch, and resolves each listed archive, folder,
 * query and workflow class GUID through that metadata instance. Resolved classes go into maps
 * keyed by GUID. One default per kind is resolved last, after a check that it appears among the
 * resolved classes unless the matching use-all flag is set. Outside parsing, the maps are only
 * read, through getters.
 */
package com.sytavia.intuitivMetaData.implementation.filing;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.blueline.metaDataComponents.IWFProcess;
import com.sytavia.blueline.metaDataComponents.IWFQueryClass;
import com.sytavia.blueline.metaDataComponents.MailImportMode;
import com.sytavia.intuitivMetaData.implementation.IntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;

import de.sst.tools.BluelineUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FilingEnvironment extends TranslatedObject2 implements IFilingEnvironment
{
	private String name = null;
	private String icon = null;
	/**
	 * Each use-all flag is set during parsing from an attribute that must equal "1"; any other
	 * value, or a missing attribute, leaves the flag false.
	 */
	private boolean useAllArchiveDocClasses = false;
	private boolean useAllArchiveFolderClasses = false;
	private boolean useAllWFQueryClasses = false;
	private boolean useAllWFProcessDefinitions = false;
	private boolean useAllDocQueryClasses = false;
	
	private IntuitivMetaData imd = null;
	private String guid = null;
	/**
	 * Each map goes from GUID to resolved class. A GUID repeated in the XML overwrites the earlier
	 * entry, and the array getters follow HashMap iteration order, not XML order.
	 */
	private HashMap<String, IArchiveClass> docClasses = new HashMap<String, IArchiveClass>();
	private HashMap<String, IWFQueryClass> wfQueryClasses = new HashMap<String, IWFQueryClass>();
	private HashMap<String, IWFProcess> wfProcessDefinitions = new HashMap<String, IWFProcess>();
	private HashMap<String, IArchiveFolderClass> folderClasses = new HashMap<String, IArchiveFolderClass>();
	private HashMap<String, IQueryClass> docQueryClasses = new HashMap<String, IQueryClass>(); 
	/**
	 * Each default stays null when its attribute is blank, when the membership check in parseXML
	 * cleared it, or when its lookup failed or threw.
	 */
	private IArchiveClass defaultArchClass = null;
	private IWFProcess defaultWFProcessDef = null;
	private IWFQueryClass defaultWFQueryClass = null;
	private IArchiveFolderClass defaultArchiveFolderClass = null;
	private IQueryClass defaultQueryClass = null; 
	
	private static final Log log = BluelineUtils.getLog("blueline.metadata.seratio");
	
	private String systemID;
	private int defaultPane;
	private boolean globalUsageAllowed;
	private String parentID;
	
	public FilingEnvironment(String xml, String systemID, String guid, String parentID, IntuitivMetaData imd)
	{
		this.guid = guid;
		this.imd = imd;
		this.systemID = systemID;
		this.parentID = parentID;
		// Runs last so that imd and systemID are already set; parseXML(Element) needs both to
		// resolve class GUIDs.
		parseXML(xml);
	}

	@Override
	public IArchiveFolderClass getDefaultArchiveFolderClass()
	{
		return defaultArchiveFolderClass;
	}
	
	@Override
	public IArchiveClass getDefaultArchiveClass() {
		return defaultArchClass;
	}

	@Override
	public IArchiveClass[] getArchiveClasses()
	{
		// Returns null rather than an empty array when no archive class resolved, as
		// getQueryClasses and getArchiveFolderClasses also do; getWFProcessDefinitions and
		// getWFQueryClasses return an empty array instead.
		if(docClasses.size() == 0)
			return null;
		Iterator<IArchiveClass> it = docClasses.values().iterator();
		IArchiveClass[] iac = new IArchiveClass[docClasses.size()];
		int i = 0;
		while(it.hasNext())
		{
			iac[i++] = it.next();
		}
		return iac;
	}
	
    public IQueryClass getDefaultQueryClass() 
    {
        return defaultQueryClass;
    }
    
	public IQueryClass[] getQueryClasses()
	{
		if(docQueryClasses.size() == 0)
			return null;
		Iterator<IQueryClass> it = docQueryClasses.values().iterator();
		IQueryClass[] iac = new IQueryClass[docQueryClasses.size()];
		int i = 0;
		while(it.hasNext())
		{
			iac[i++] = it.next();
		}
		return iac;
	}

	@Override
	public IWFProcess getDefaultWFProcessDefinition() {
		return defaultWFProcessDef;
	}

	@Override
	public IWFQueryClass getDefaultWFQueryClass() {
		return defaultWFQueryClass;
	}
	
	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayString() {
		return name;
	}

	@Override
	public String getDisplayString(ISession session) {
		// Looks up a translation for the "Name" key through the inherited helper, passing the
		// untranslated name along; the session-free overload and getName return the name as is.
		return getTranslatedText(session, "Name", name);
	}

	@Override
	public boolean isGlobalUsageAllowed() {
		return globalUsageAllowed;
	}
	
	@Override
	public boolean isUseAllArchiveDocClasses() {
		return useAllArchiveDocClasses;
	}

	@Override
	public boolean isUseAllArchiveFolderClasses() {
		return useAllArchiveFolderClasses;
	}

	@Override
	public boolean isUseAllQueryClasses() {
		return useAllDocQueryClasses;
	}

	@Override
	public boolean isUseAllWFQueryClasses() {
		return useAllWFQueryClasses;
	}
	
	@Override
	public boolean isUseAllWFProcessDefinitions() {
		return useAllWFProcessDefinitions;
	}
	
	void parseXML(String xml)
	{
		Document doc = IntuitivMetaData.parseDocument(xml,true);
		Element elem = doc.getDocumentElement();
		parseXML(elem);
	}
	
	private boolean isValid(String s)
	{
		// Rejects null and strings that are empty after trimming, so "  " gives false and a
		// default cleared to "" is never looked up.
		if(s == null)return false;
		s = s.trim();
		if("".equals(s))
			return false;
		return true;
	}
	
	void parseXML(Element elem)
	{
		name = BluelineUtils.getAttribute(elem,"Name");
		icon = BluelineUtils.getAttribute(elem,"Icon");
		String defaultDocClassArch = BluelineUtils.getAttribute(elem,"DefaultDocClassArchive");
		// Only the exact string "1" turns a use-all flag on, so "true", "01" or a missing
		// attribute leave it false.
		useAllArchiveDocClasses = "1".equals(BluelineUtils.getAttribute(elem,"UseAllArchiveDocClasses"));
		String defaultWFProcDef = BluelineUtils.getAttribute(elem,"DefaultWFProcessDefinition");
		useAllWFProcessDefinitions = "1".equals(BluelineUtils.getAttribute(elem,"UseAllWFProcessDefinitions"));
		String defaultWFQueryCls = BluelineUtils.getAttribute(elem,"DefaultWFQueryClass");
		useAllWFQueryClasses = "1".equals(BluelineUtils.getAttribute(elem,"UseAllWFQueryClasses"));
		String defaultArchiveFolderCls = BluelineUtils.getAttribute(elem,"DefaultArchiveFolderClass");
		useAllArchiveFolderClasses = "1".equals(BluelineUtils.getAttribute(elem,"UseAllArchiveFolderClasses"));
		String defaultQueryDocCls =BluelineUtils.getAttribute(elem,"DefaultQueryDocClass");		
		useAllDocQueryClasses = "1".equals(BluelineUtils.getAttribute(elem,"UseAllQueryDocClasses"));
		
		initializeDirectTranslations(elem);
		
		String defaultPaneString = BluelineUtils.getAttribute(elem,"DefaultPane");
		// Values outside 0 to 5, and unparsable text, fall back to pane 1. For example, "7" parses
		// and is replaced by 1. Integer.parseInt does not trim, so " 3 " throws and also yields 1.
		if(defaultPaneString != null && defaultPaneString.trim().length() > 0)
		{
			try
			{
				defaultPane = Integer.parseInt(defaultPaneString);
				if (defaultPane < 0 || defaultPane > 5)
				{
					defaultPane = 1;
				}
			}
			catch(Exception t)
			{
				defaultPane = 1;
			}
		}
		else
			defaultPane = 1;
		
		String globalUsageAllowedString = BluelineUtils.getAttribute(elem,"AllowGlobalUsage");
		// A missing or empty attribute allows global usage; only "0" forbids it, so "false" still
		// yields true.
		if(globalUsageAllowedString != null && globalUsageAllowedString.length() > 0) {
			globalUsageAllowed = !"0".equals(globalUsageAllowedString);
		}else
			globalUsageAllowed = true;
		
		NodeList nl;
		Element dca;
		String id;
		
		boolean defaultFound;
		
		// getElementsByTagName matches descendants at any depth, not only direct children.
		nl = elem.getElementsByTagName("DocClassArchive");
		defaultFound = false;
		for (int i = 0; i < nl.getLength(); i++) {
			dca = (Element) nl.item(i);
			id = BluelineUtils.getAttribute(dca,"GUID");
			try {
				// A lookup that throws is logged and the loop moves on, so one bad GUID does not
				// stop the others; a null result is skipped without logging. defaultFound turns
				// true only for a GUID that actually resolved.
				IArchiveClass iac = imd.getArchiveClass(id,systemID);
				if (iac != null) {
					
					if(id != null && id.equals(defaultDocClassArch)) defaultFound = true;
					
					docClasses.put(id, iac);
				}
			}
			catch (MetaDataException e) {
				log.error("Error parsing FilingEnvironment",e);
			}
		}
		// Check the defaults here by classes
		// If the default isn't found in the list of classes, and we're not allowed to get all the classes
		// then the default is bogus, and it should be emptied!
		if(!defaultFound) {
			if(!useAllArchiveDocClasses) {
				if(!"".equals(defaultDocClassArch)) {
					defaultDocClassArch = "";
				}
			}
		}
		
		nl = elem.getElementsByTagName("WFQueryClass");
		defaultFound = false;
		for (int i = 0; i < nl.getLength(); i++) {
			dca = (Element) nl.item(i);
			id = BluelineUtils.getAttribute(dca,"GUID");
			try {
				// Workflow query classes in the list are resolved with a null system ID, whereas
				// the default workflow query class further down is resolved with systemID.
				IWFQueryClass iwqc = imd.getWFQueryClass(id,(String)null);
				if (iwqc != null) {
					
					if(id != null && id.equals(defaultWFQueryCls)) defaultFound = true;
					wfQueryClasses.put(id, iwqc);
				}
			}
			catch (MetaDataException e) {
				log.error("Error parsing FilingEnvironment",e);
			}
		}
		if(!defaultFound) {
			if(!useAllWFQueryClasses) {
				if(!"".equals(defaultWFQueryCls)) {
					defaultWFQueryCls = "";
				}
			}
		}
		
		nl = elem.getElementsByTagName("WFProcessDefinition");
		defaultFound = false;
		for (int i = 0; i < nl.getLength(); i++) {
			dca = (Element) nl.item(i);
			id = BluelineUtils.getAttribute(dca,"GUID");
			try {
				IWFProcess prc = imd.getWFProcess(id,systemID);
				if (prc != null) {
					
					if(id != null && id.equals(defaultWFProcDef)) defaultFound = true;
					
					wfProcessDefinitions.put(id, prc);
				}
			}
			catch (MetaDataException e) {
				log.error("Error parsing FilingEnvironment",e);
			}
		}
		if(!defaultFound) {
			if(!useAllWFProcessDefinitions) {
				if(!"".equals(defaultWFProcDef)) {
					defaultWFProcDef = "";
				}
			}
		}
		
		nl = elem.getElementsByTagName("ArchiveFolderClass");
		defaultFound = false;
		for(int i=0;i<nl.getLength();i++)
		{
			dca = (Element)nl.item(i);
			id = BluelineUtils.getAttribute(dca,"GUID");
			try {
				IArchiveFolderClass iac = imd.getArchiveFolderClass(id,systemID);
				if(iac != null) { 
					if(id != null && id.equals(defaultArchiveFolderCls)) defaultFound = true;
					
					folderClasses.put(id, iac);
				}
			}catch(MetaDataException e)
			{
				log.error("Error parsing FilingEnvironment",e);
			}
		}
		if(!defaultFound) {
			if(!useAllArchiveFolderClasses) {
				if(!"".equals(defaultArchiveFolderCls)) {
					defaultArchiveFolderCls = "";
				}
			}
		}
		
		nl = elem.getElementsByTagName("DocClassQuery");
		defaultFound = false;
		for(int i=0;i<nl.getLength();i++)
		{
			dca = (Element)nl.item(i);
			id = BluelineUtils.getAttribute(dca,"GUID");
			try {
				IQueryClass iac = imd.getQueryClass(id,systemID);
				if(iac != null) { 
					if(id != null && id.equals(defaultQueryDocCls)) defaultFound = true;
					
					docQueryClasses.put(id, iac);
				}
			}catch(MetaDataException e)
			{
				log.error("Error parsing FilingEnvironment",e);
			}
		}
		if(!defaultFound) {
			if(!useAllDocQueryClasses) {
				if(!"".equals(defaultQueryDocCls)) {
					defaultQueryDocCls = "";
				}
			}
		}
		
		try {
			// All five default lookups share one try, so an exception in one leaves every later
			// default null. Besides blank values, the archive-class default also skips the literal
			// "0000". A default that was kept because its use-all flag is set gets resolved here
			// even if it is absent from the list.
			if(isValid(defaultDocClassArch) && !"0000".equals(defaultDocClassArch))
				defaultArchClass = imd.getArchiveClass(defaultDocClassArch, systemID);
			
			if(isValid(defaultWFProcDef))
				defaultWFProcessDef = imd.getWFProcess(defaultWFProcDef, systemID);
			
			if(isValid(defaultWFQueryCls))
				defaultWFQueryClass = imd.getWFQueryClass(defaultWFQueryCls,systemID);
			
			if(isValid(defaultArchiveFolderCls))
				defaultArchiveFolderClass = imd.getArchiveFolderClass(defaultArchiveFolderCls,systemID);
			
			if(isValid(defaultQueryDocCls))
				defaultQueryClass = imd.getQueryClass(defaultQueryDocCls,systemID);
		}catch(MetaDataException e) {
			log.error("Error parsing FilingEnvironment",e);
		}
	}

	@Override
	public String getId() {
		return guid;
	}

	@Override
	public IArchiveFolderClass[] getArchiveFolderClasses() {
		if(folderClasses.size() == 0)
			return null;
		Iterator<IArchiveFolderClass> it = folderClasses.values().iterator();
		IArchiveFolderClass[] iac = new IArchiveFolderClass[folderClasses.size()];
		int i = 0;
		while(it.hasNext())
		{
			iac[i++] = it.next();
		}
		return iac;
	}
	
	@Override
	public IWFProcess[] getWFProcessDefinitions() {
		// Walks the keys and fetches each value, giving an empty array rather than null when
		// nothing resolved.
		IWFProcess[] prc = new IWFProcess[wfProcessDefinitions.size()];
		Iterator<String> it = wfProcessDefinitions.keySet().iterator();
		for(int i=0;i<prc.length;i++) {
			prc[i] = wfProcessDefinitions.get(it.next());
		}
		return prc;
	}
	
	@Override
	public IWFQueryClass[] getWFQueryClasses() {
		IWFQueryClass[] prc = new IWFQueryClass[wfQueryClasses.size()];
		Iterator<String> it = wfQueryClasses.keySet().iterator();
		for(int i=0;i<prc.length;i++) {
			prc[i] = wfQueryClasses.get(it.next());
		}
		return prc;
	}

	@Override
	public String getSecurityObjectClassName() {
		// Pairs the fixed class name "FilingEnvironments" with getSecurityObjectID, which returns
		// the GUID passed to the constructor.
		return "FilingEnvironments";
	}

	@Override
	public String getSecurityObjectID() {
		return getId();
	}

	public String getSystemID() {
		return systemID;
	}

	@Override
	public int getDefaultPane() {
		return defaultPane;
	}

	@Override
	public String getFullyQualifiedName() {
		// Returns the same value as getName; no parent path is prepended.
		return getName();
	}

	@Override
	public String getIconID() {
		return icon;
	}

	@Override
	public String getParentCategoryID() {
		return parentID;
	}

	/**
	 * These four methods return constants: false for mail attachment extraction, a null mail
	 * import mode, false for document-class display, and false for batch environment.
	 */
	public boolean isExtractMailAttachments() {
		return false;
	}

	public MailImportMode getMailImportMode() {
		return null;
	}

	public boolean isUseDocClassDocumentDisplay() {
		return false;
	}

	public boolean isBatchEnvironment() {
		return false;
	}

	@Override
	public String getInternalId() {
		return getId();
	}
}
