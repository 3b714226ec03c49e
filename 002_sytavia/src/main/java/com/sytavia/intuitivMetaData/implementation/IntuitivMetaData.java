/*
 * Serves the metadata objects of one document server, such as archive and query classes, workflow
 * definitions, dialogs, string matrices, templates and settings, which the MetaDataStore holds as
 * XML application data entries tagged with a system id. For most kinds, a private load method
 * returns the map that the process-wide MetaDataCache keeps for this server. On a miss it checks
 * again under this object's lock, parses the store's entries of one data type into objects, logs
 * and skips entries that throw MetaDataException, and puts the finished map into the cache. Public
 * getters call the matching loader first, then either look an object up by a key built from its
 * id, GUID, name or system id, or walk the map's values and keep those whose system id equals the
 * session's. Retention rules are handled differently: they are gathered per system from the
 * server's databases into a map held by this instance.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IRetentionRule;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IActiveXWindowDefinition;
import com.sytavia.blueline.metaDataComponents.IAggregationSummary;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IDBConnectionDefinition;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IGlobalSettings;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.blueline.metaDataComponents.IQueryDlg;
import com.sytavia.blueline.metaDataComponents.IQuickSearchDefinition;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.blueline.metaDataComponents.IStampDefinition;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.metaDataComponents.IWFProcess;
import com.sytavia.blueline.metaDataComponents.IWFQueryClass;
import com.sytavia.blueline.metaDataComponents.IWFResultDlg;
import com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition;
import com.sytavia.blueline.metaDataComponents.IWFWorkflowItemViewDlg;
import com.sytavia.intuitivMetaData.implementation.filing.FilingEnvironment;
import com.sytavia.intuitivMetaData.implementation.stringmatrix.StringMatrixFactory;
import com.sytavia.intuitivMetaData.implementation.workflow.AggregationSummary;
import com.sytavia.intuitivMetaData.implementation.workflow.WFDocRefList;
import com.sytavia.intuitivMetaData.implementation.workflow.WFPIView;
import com.sytavia.intuitivMetaData.implementation.workflow.WFProcess;
import com.sytavia.intuitivMetaData.implementation.workflow.WFProcessDefinitionRule;
import com.sytavia.intuitivMetaData.implementation.workflow.WFQueryClass;
import com.sytavia.intuitivMetaData.implementation.workflow.WFResultDlg;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkBasket;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkBasketView;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkflowItemQueryDlg;
import com.sytavia.intuitivMetaData.implementation.workflow.WFWorkflowItemViewDlg;
import com.sytavia.intuitivMetaData.interfaces.IAppDataEntry;
import com.sytavia.intuitivMetaData.interfaces.IMetaDataStore;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;
import de.sst.tools.BluelineUtils;
import de.sytavia.doxis4.commons.clients.gvl.GlobalValueListException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Per-instance state is the store, the server reference, the server key and the retention rule
 * map. Every other loaded map lives in the MetaDataCache singleton and is fetched and stored per
 * server object, so instances that share a server also share those maps. The loaders lock on this
 * instance, which is also the monitor of the synchronized retention rule methods, so a retention
 * rule build and a cache miss on the same instance wait for each other.
 */
public class IntuitivMetaData implements IInternalIntuitivMetaData {

    public final static String INTUITIV_GUID = "{3FF75AD1-60DE-11d6-82FC-0050046B79CC}";
    /**
     * Read once from the file.separator system property when the class is loaded, so it holds the
     * separator of the platform the JVM runs on.
     */
    public static final String SEPERATOR = System.getProperty("file.separator");

    /**
     * Data type names passed as the second argument of the store's getAppData to pick which
     * entries a loader reads. The two aggregation summary types are chosen by the wf flag of
     * loadAggregationSummaries: true selects AggregationSummaryDefinition, false the DMS variant.
     * Some loaders use these constants directly, others go through the public getDataType
     * accessors further down.
     */
    public static final String DATATYPE_AGGREGATION_SUMMARY = "AggregationSummaryDefinition";
    public static final String DATATYPE_AGGREGATION_SUMMARY_DMS = "AggregationSumDefDMS";
    public static final String DATATYPE_ARCHIVEDLG = "ArchiveDlgDefinition";
    public static final String DATATYPE_QUERYDLG = "QueryDlgDefinition";
    public static final String DATATYPE_RESULTDLG = "ResultDlgDefinition";
    public static final String DATATYPE_DOCCLASSARCHIVE = "DocClassArchive";
    public static final String DATATYPE_ARCHIVEFOLDERCLASS = "ArchiveFolderClass";
    public static final String DATATYPE_DOCCLASSQUERY = "DocClassQuery";
    public static final String DATATYPE_FILINGENVIRONMENT = "FilingEnvironment";
    public static final String DATATYPE_FOLDER_DISPLAY = "FolderDisplay";
    public static final String DATATYPE_WF_QUERYCLASS = "wfQueryClass";
    public static final String DATATYPE_WF_WORKFLOWITEM_QUERYDLG = "wfWorkflowItemQueryDlgDefinition";
    public static final String DATATYPE_WF_RESULTDLG = "wfResultDlgDefinition";
    public static final String DATATYPE_WF_WORKBASKET = "wfWBDefinition";
    public static final String DATATYPE_WF_WORKBASKET_VIEW = "wfWBViewDefinition";
    public static final String DATATYPE_WF_PROCESS = "wfExtProcessDefinition";
    public static final String DATATYPE_WF_PIVIEW = "wfPIViewDefinition";
    public static final String DATATYPE_WF_DOCREFLIST = "wfDocRefListDefinition";
    public static final String DATATYPE_WF_WORKFLOWITEMVIEWDLG = "wfWorkflowItemViewDlgDefinition";
    public static final String DATATYPE_STRINGMATRIX = "StringMatrix";
    public static final String DATATYPE_DOCUMENTTEMPLATE = "DocumentTemplate";
    public static final String DATATYPE_DESCRIPTORMAPPINGTABLE = "DescriptorMappingTable";
    public static final String DATATYPE_DOCUMENTDISPLAY = "DocumentDisplay";
    public static final String DATATYPE_GLOBALSETTINGS = "GlobalSettings";
    public static final String DATATYPE_ACTIVEX_WINDOW_DEFINITIONS = "ActiveXWindowDefinition";
    public static final String DATATYPE_STAMP_DEFINITIONS = "StampDefinition";
    public static final String DATATYPE_QUICKSEARCH_DEFINITION = "QuickSearchDefinition";
    public static final String DATATYPE_QUICKSEARCH_SHORTCUT_DEFINITION = "QuickSearchShortcutDefinition";

    /**
     * Special id that result dialogs, workflow result dialogs, aggregation summaries and archive
     * classes may each define once per system. Their loaders store such an object under both the
     * plain id and id###systemId, and lookups with a nonblank system id switch to the compound key
     * for this id only.
     */
    private static final String DEFAULT_ARCHIVE_CLASS = "0000";

    /**
     * Cache hits and loads are logged at debug or info level; a parse failure of a single entry is
     * logged at error level together with the entry's GUID.
     */
    private static final Log logger = BluelineUtils.getLog("blueline.metadata.seratio");

    /**
     * Created in the constructor from the server passed in. Getters obtain the server through
     * store.getServer() and hand it to the cache, so the cached maps belong to whatever server the
     * store reports.
     */
    private MetaDataStore store;
    /**
     * Read only by the retention rule code, which asks it for the systems and for the databases of
     * a system.
     */
    private IInternalDocumentServer docServer;
    /**
     * Copied from the server once in the constructor; getServerKey returns it and two constructors
     * below receive it.
     */
    private String serverKey;
    /**
     * Retention rules per trimmed system id, filled lazily by initRetentionRules. Unlike the other
     * metadata it is held by this instance and not by MetaDataCache, and it is read and written
     * only inside synchronized methods.
     */
    private HashMap<String, IRetentionRule[]> retentionRulesMap = new HashMap<String, IRetentionRule[]>();

    /**
     * Konstruktor
     */
    public IntuitivMetaData(IInternalDocumentServer server) {
        // The store, the server reference and the server key all come from the same server object;
        // the key is read here once, so a later change on the server is not seen by getServerKey.
        this.store = new MetaDataStore(server);
        this.docServer = server;
        this.serverKey = server.getServerKey();
    }

    @Override
    public String getServerKey() {
        return this.serverKey;
    }

    /**
     * Returns the archive classes of the session's system; the session and its system must be
     * non-null, since the system id is read for each class. The cached map can hold the default
     * class 0000 under two keys, so its values may contain the same object twice. The
     * defaultClassFound flag lets only the first 0000 of the session's system into the result.
     */
    @Override
    public IArchiveClass[] getArchiveClasses(ISession session) {
        
        // The server reported by the store decides which cached map is used; on the first call for
        // that server the map is built from the store.
        IDocumentServer server = this.store.getServer();

        Map<String, ArchiveDocumentClassWrapper> classes = this.loadArchiveClasses(server);
        ArrayList<ArchiveDocumentClassWrapper> vres = new ArrayList<ArchiveDocumentClassWrapper>();

        // Example: systems S1 and S2 each define 0000 and S2 is loaded last. The map then holds
        // 0000 -> S2's class, 0000###S1 -> S1's and 0000###S2 -> S2's. For a session on S2 the
        // loop meets S2's object twice and this flag drops the second one.
        boolean defaultClassFound = false;
        
        for (ArchiveDocumentClassWrapper aclass : classes.values()) {
            
            // Classes are compared by system id string; classes of other systems are only logged
            // at debug level.
            if (aclass.getSystemID().equals(session.getSystem().getId())) {
                // return "default" Archive Class
                if (DEFAULT_ARCHIVE_CLASS.equals(aclass.getID())) {
                    // don't add "default" Archive Class again, if it has been added already
                    if (!defaultClassFound) {
                        vres.add(aclass);    
                    }
                    // Set even when the class was not added, so any later 0000 of this system in
                    // the values is skipped.
                    defaultClassFound = true;
                // non-"default" Archive Class
                } else {
                    vres.add(aclass);    
                }
                
            } else {
                logger.debug("Ignored ArchivClass from other system:" + aclass.getID());
            }
        }

        // The array is sized to the filtered list, so toArray fills it in place; it is empty when
        // no class belongs to the session's system.
        ArchiveDocumentClassWrapper[] docClasses = new ArchiveDocumentClassWrapper[vres.size()];
        vres.toArray(docClasses);

        return docClasses;
    }

    /**
     * A null session, or one without a system, becomes the empty system id. In the overload below
     * a blank system id turns off both the compound key for 0000 and the system check, so the
     * class stored under the plain id is returned whatever its system.
     */
    @Override
    public IArchiveClass getArchiveClass(String id, ISession session) {
        String systemId;
        if (session != null && session.getSystem() != null) {
            systemId = session.getSystem().getId();
        } else {
            systemId = "";
        }
        return this.getArchiveClass(id, systemId);
    }

    /**
     * Looks up one archive class and checks that it belongs to systemId when systemId is not
     * blank. Because non-default classes are stored under their plain id, a class with the same id
     * from another system can replace this system's entry when the map is built; the system check
     * then returns null rather than the other system's class.
     */
    public IArchiveClass getArchiveClass(String id, String systemId) {
        IDocumentServer server = this.store.getServer();

        Map<String, ArchiveDocumentClassWrapper> classes = this.loadArchiveClasses(server);
        
        // Example: id 0000 with system S1 gives the key 0000###S1, which picks the default of S1.
        // Id A12 with system S1 stays A12, and so does 0000 with a null or blank system id.
        String searchId = id;
        if (id != null && id.equals(DEFAULT_ARCHIVE_CLASS) && 
        		systemId != null && systemId.trim().length() > 0 ) {
        	searchId = id + "###" + systemId;
        }
        
        ArchiveDocumentClassWrapper docClass = 
        	classes.get(searchId);

        // A miss always returns null. The folder class lookup only chooses between the error
        // message and the info message saying the id belongs to a folder class.
        if (docClass == null) {
            
            if (id != null && id.trim().length() > 0) {
                
                // Loads and caches the folder classes on first use, even though the result is used
                // only for logging here. The folder class map is keyed id###systemId, so the
                // lookup with searchId succeeds only when searchId has that form.
                Map<String, ArchiveFolderClass> folderClasses = this.loadArchiveFolderClasses(server);
                ArchiveFolderClass folderClass = folderClasses.get(searchId);
                
                if (folderClass == null) {
                    logger.error("IArchiveClass not found: " + id);
                } else {
                    logger.info("IArchiveClass found as IArchiveFolderClass: " + id);
                }
            }

            return null;
        }
        // Skipped for a null or blank systemId; then the class is returned without any system
        // check.
        if (systemId != null && systemId.trim().length() != 0) {
            if (docClass.getSystemID().equals(systemId)) {
                logger.debug("got IArchiveClass: " + id);
            } else {
                logger.error("IArchiveClass for systemid not found: " + id);
                return null;
            }
        }
        return docClass;
    }

    /**
     * Returns the query classes whose system id equals the session's; the session and its system
     * must be non-null. Query classes are stored under their plain id with no default handling, so
     * the values hold each object once.
     */
    @Override
    public IQueryClass[] getQueryClasses(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, QueryDocumentClassWrapper> classes = this.loadQueryClasses(server);
        ArrayList<QueryDocumentClassWrapper> vres = new ArrayList<QueryDocumentClassWrapper>();

        Iterator<QueryDocumentClassWrapper> iter = classes.values().iterator();

        while (iter.hasNext()) {
            QueryDocumentClassWrapper qclass = iter.next();
            if (qclass.getSystemID().equals(session.getSystem().getId())) {
                vres.add(qclass);
            } else {
                logger.debug("Ignored QueryClass from other system:" + qclass.getID());
            }
        }

        QueryDocumentClassWrapper[] docClasses = new QueryDocumentClassWrapper[vres.size()];
        vres.toArray(docClasses);

        return docClasses;
    }

    /**
     * A null session or system becomes the empty system id before the lookup.
     */
    @Override
    public IQueryClass getQueryClass(String id, ISession session) {
        String systemId;
        if (session != null && session.getSystem() != null) {
            systemId = session.getSystem().getId();
        } else {
            systemId = "";
        }

        return this.getQueryClass(id, systemId);
    }

    /**
     * Unlike getArchiveClass, the system check here is not skipped for a blank systemId. With the
     * empty string from the session overload, only a class whose own system id is empty would be
     * returned.
     */
    public IQueryClass getQueryClass(String id, String systemId) {
        IDocumentServer server = this.store.getServer();

        Map<String, QueryDocumentClassWrapper> classes = this.loadQueryClasses(server);

        // Plain id key: if two systems define the same query class id, the map holds the one
        // loaded last, and a lookup for the other system returns null at the check below.
        QueryDocumentClassWrapper docClass = classes.get(id);

        if (docClass == null) {
            logger.info("IQueryClass not found: " + id);
            return null;
        }
        if (docClass.getSystemID().equals(systemId)) {
            logger.debug("got IQueryClass: " + id);
        } else {
            logger.info("IQueryClass for systemid not found: " + id);
            return null;
        }
        return docClass;
    }

    /**
     * Plain id lookup with no system check; a miss is logged at info level and returns null.
     */
    private IWFQueryClass getWFQueryClass(String id) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFQueryClass> classes = this.loadWFQueryClasses(server);

        IWFQueryClass wqc = classes.get(id);
        if (wqc == null) {
            logger.info("IWFQueryClass not found: " + id);
        }
        return wqc;
    }

    /**
     * The session is not used; any system's query class stored under this id is returned.
     */
    @Override
    public IWFQueryClass getWFQueryClass(String id, ISession session) {
        return this.getWFQueryClass(id);
    }

    /**
     * The systemId is not used; the lookup is the same as for the session overload.
     */
    public IWFQueryClass getWFQueryClass(String id, String systemId) {
        return this.getWFQueryClass(id);
    }

    /**
     * Returns the workflow query classes of the session's system; the session and its system must
     * be non-null. Classes whose system id is null are skipped rather than compared.
     */
    @Override
    public IWFQueryClass[] getWFQueryClasses(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFQueryClass> classes = this.loadWFQueryClasses(server);
        int len = classes.size();
        Iterator<WFQueryClass> it = classes.values().iterator();
        List<WFQueryClass> wfQueryClasses = new ArrayList<WFQueryClass>();
        // Runs exactly size() times over the values iterator, which visits each value once, so
        // next() does not run past the end.
        for (int i = 0; i < len; i++) {
            WFQueryClass wqc = it.next();
            if (wqc.getSystemId() != null) {
                if (wqc.getSystemId().equals(session.getSystem().getId())) {
                    wfQueryClasses.add(wqc);
                }
            }
        }
        IWFQueryClass[] wqc = new IWFQueryClass[wfQueryClasses.size()];
        // For an empty list the zero-length array is returned as created.
        if (!wfQueryClasses.isEmpty()) {
            wfQueryClasses.toArray(wqc);
        }
        return wqc;
    }

    /**
     * The map is keyed by the work basket GUID, so id must be that GUID. No system check is made,
     * and the session is not used; a missing key returns null.
     */
    @Override
    public IWFWorkBasketDefinition getWFWorkBasketDefinition(String id, ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFWorkBasket> workbaskets = this.loadWFWorkBaskets(server);
        return (IWFWorkBasketDefinition) workbaskets.get(id);
    }

    /**
     * Filters the work baskets by the session's system id, skipping those without one; the session
     * and its system must be non-null.
     */
    @Override
    public IWFWorkBasketDefinition[] getWFWorkBasketDefinitions(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFWorkBasket> wbs = this.loadWFWorkBaskets(server);
        int len = wbs.size();
        Iterator<WFWorkBasket> it = wbs.values().iterator();
        List<WFWorkBasket> wfWorkBaskets = new ArrayList<WFWorkBasket>();

        for (int i = 0; i < len; i++) {
            WFWorkBasket wb = it.next();
            if (wb.getSystemId() != null) {
                if (wb.getSystemId().equals(session.getSystem().getId())) {
                    wfWorkBaskets.add(wb);
                }
            }
        }
        IWFWorkBasketDefinition[] wb = new IWFWorkBasketDefinition[wfWorkBaskets.size()];
        if (!wfWorkBaskets.isEmpty()) {
            wfWorkBaskets.toArray(wb);
        }
        return wb;
    }

    /**
     * The session and its system must be non-null, since the key is built from the system id.
     * Example: id P1 on system S1 looks up P1###S1, so processes with the same id on different
     * systems are kept apart.
     */
    @Override
    public IWFProcess getWFProcess(String id, ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFProcess> processes = this.loadWFProcesses(server, session);

        return processes.get(id + "###" + session.getSystem().getId());
    }

    /**
     * A null systemId is appended as the text null, giving the key P1###null, which matches only a
     * process whose own system id was null when the map was built.
     */
    public IWFProcess getWFProcess(String id, String systemId) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFProcess> processes = this.loadWFProcesses(server, systemId);

        return processes.get(id + "###" + systemId);
    }

    /**
     * Filters by the session's system id, skipping processes without one, and copies the list into
     * the array by index.
     */
    @Override
    public IWFProcess[] getWFProcesses(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFProcess> classes = this.loadWFProcesses(server, session);
        int len = classes.size();

        List<WFProcess> wfProcesses = new ArrayList<WFProcess>();
        Iterator<WFProcess> it = classes.values().iterator();
        for (int i = 0; i < len; i++) {
            WFProcess wfp = it.next();
            if (wfp.getSystemId() != null) {
                if (wfp.getSystemId().equals(session.getSystem().getId())) {
                    wfProcesses.add(wfp);
                }
            }
        }
        IWFProcess[] wqc = new IWFProcess[wfProcesses.size()];
        for (int j = 0; j < wfProcesses.size(); j++) {
            wqc[j] = wfProcesses.get(j);
        }
        return wqc;
    }

    /**
     * With a session and system, the key is id###systemId, the form the loader uses for every
     * filing environment. Without them the plain id is looked up, which matches only if the map
     * holds that exact string as a key.
     */
    @Override
    public IFilingEnvironment getFilingEnvironment(String id, ISession session) {
        IDocumentServer server = this.store.getServer();
        Map<String, FilingEnvironment> fes = this.loadFilingEnvironments(server, session);

        String key;
        if (session != null && session.getSystem() != null) {
            key = id + "###" + session.getSystem().getId();
        } else {
            key = id;
        }
        return (IFilingEnvironment) fes.get(key);
    }

    /**
     * A null session, or one without a system, lets no entry through, so the result is an empty
     * array.
     */
    @Override
    public IFilingEnvironment[] getFilingEnvironments(ISession session) {
        IDocumentServer server = this.store.getServer();
        Map<String, FilingEnvironment> fes = this.loadFilingEnvironments(server, session);

        List<FilingEnvironment> filingEnvironments = new ArrayList<FilingEnvironment>();
        Iterator<FilingEnvironment> it = fes.values().iterator();
        while (it.hasNext()) {
            FilingEnvironment fe = it.next();
            if (session != null && session.getSystem() != null) {
                if (session.getSystem().getId().equals(fe.getSystemID())) {
                    filingEnvironments.add(fe);
                }
            }
        }
        IFilingEnvironment[] fesa = new IFilingEnvironment[filingEnvironments.size()];
        filingEnvironments.toArray(fesa);
        return fesa;
    }

    /**
     * @param metaData
     *            metadata xml to parse
     * @param cutDTD
     *            enable DTD cutting
     * @return parsed document
     */
    public static Document parseDocument(String metaData, boolean cutDTD) {
        // DOCTYPE-Deklaration abschneiden (<!DOCTYPE ...>)
        if (cutDTD && metaData != null) {
            // Only the first DOCTYPE is removed, from its start up to the first '>' after it.
            // Example: <?xml version="1.0"?><!DOCTYPE a SYSTEM "a.dtd"><a/> becomes <?xml
            // version="1.0"?><a/>.
            int iDTDStart = metaData.indexOf("<!DOCTYPE");
            if (iDTDStart != -1) {
                // Without a closing '>' the text is left unchanged and parsed with its DOCTYPE.
                int iDTDEnd = metaData.indexOf('>', iDTDStart);
                if (iDTDEnd != -1) {
                    // The text before the DOCTYPE, such as an XML declaration, is kept and the
                    // rest after '>' is joined to it.
                    StringBuilder newxml = new StringBuilder(metaData.substring(0, iDTDStart));
                    newxml.append(metaData.substring(iDTDEnd + 1));
                    metaData = newxml.toString();
                }
            }
        }
        // Any exception from the parser is logged and rethrown as MetaDataException. That type
        // must be unchecked, since this method declares no throws clause, and the loaders catch
        // exactly it to skip one bad entry and go on with the next.
        Document doc = null;
        try {
            doc = parseXMLStream(metaData);
            return doc;
        } catch (Exception ex) {
            logger.error("Lesen Rules", ex);
            throw new MetaDataException(ex);
        }
    }

    /**
     * Parst einen XML-Stream und generiert ein W3 Document.
     * 
     * @param xmlStream
     *            XML als String
     * @return W3 Document
     * @throws IOException lesefehler
     * @throws SAXException Parser-Fehler
     * @throws ParserConfigurationException parser configurator fehler
     */
    public static Document parseXMLStream(String xmlStream) throws IOException, SAXException,
            ParserConfigurationException {
        // Parses the text as given; the DOCTYPE removal happens only in parseDocument.
        return BluelineUtils.parseXML(xmlStream);
    }

    /**
     * Returns the same store the loaders read; getQueryDlg casts the result back to MetaDataStore.
     */
    public IMetaDataStore getMetaDataStore() {
        return this.store;
    }

    /**
     * Every loader in this class follows this pattern. The first check returns the cached map
     * without locking. On a miss the thread takes this object's monitor and checks again, so
     * threads that waited behind the first loader reuse its map instead of reading and parsing the
     * store a second time. The map is built in a local variable and handed to the cache only when
     * complete.
     */
    private Map<String, ArchiveDocumentClassWrapper> loadArchiveClasses(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        // The cache getter is called again for the log message and for the return value; both read
        // the map stored for this server.
        if (null != cache.getArchiveClasses(server)) {
            logger.debug("Getting archive classes from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getArchiveClasses(server).size());
            return cache.getArchiveClasses(server);
        }

        // Archive class rules are loaded from inside this block; because Java monitors are
        // reentrant, the nested loader's synchronized block on this same object does not block
        // this thread.
        synchronized (this) {
            // init hash
            if (null != cache.getArchiveClasses(server)) {
                logger.debug("Getting archive classes from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getArchiveClasses(server).size());
                return cache.getArchiveClasses(server);
            }

            logger.debug("loading archive classes into cache \"" + cache.toString() + "\"");
            HashMap<String, ArchiveDocumentClassWrapper> archiveClasses = new HashMap<String, ArchiveDocumentClassWrapper>();
            // The first argument, which getQueryDlg fills with an id, is null here; the loop
            // handles however many entries the store returns, including none.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, this.getDataTypeDocClassArchive());

            for (int i = 0; i < docClassXMLs.length; i++) {
                // Entries with null or empty data are skipped without a log message.
                if (docClassXMLs[i].getData() != null && docClassXMLs[i].getData().length() > 0) {
                    try {
                        // The wrapper receives the root element of the parsed XML, the entry's
                        // system id and GUID, and this instance.
                        ArchiveDocumentClassWrapper archiveClass = new ArchiveDocumentClassWrapper(
                                docClassXMLs[i].getSystemID(),
                                parseDocument(docClassXMLs[i].getData(), true).getDocumentElement(),
                                docClassXMLs[i].getDataGUID(), this);
                        logger.debug("loaded IArchiveClass: " + archiveClass.getName() + " guid: " +
                                archiveClass.getID());
                        // now read Rule and apply to ArchiveClass
                        ArchiveClassRule acr = this.getArchiveClassRule(archiveClass.getID(),
                                docClassXMLs[i].getSystemID());
                        // The rule is found by class id and the entry's system id, so only a rule
                        // of the same system applies. Without a rule the wrapper keeps its own
                        // display rules. Rules are set before the map is cached, so cached classes
                        // already carry them.
                        if (acr != null) {
                            archiveClass.setDisplayNameRule(acr.getDisplayNameRule());
                            archiveClass.setDisplayTypeRule(acr.getDisplayTypeRule());
                        }

                        // special-case "default" Archive Class
                        if (archiveClass.getID() != null &&
                                archiveClass.getID().equals(DEFAULT_ARCHIVE_CLASS)) {
                            // Example: the 0000 class of system S1 is stored here as 0000###S1,
                            // then below also as plain 0000, where a later system's 0000 replaces
                            // it.
                            archiveClasses.put(archiveClass.getID() + "###" +
                                    archiveClass.getSystemID(), archiveClass);
                        }

                        // A later entry with the same id replaces the earlier one under the plain
                        // key, whatever its system; the getters compare system ids for this
                        // reason.
                        archiveClasses.put(archiveClass.getID(), archiveClass);
                    } catch (MetaDataException e) {
                        // Only this entry is lost; the remaining entries still load and the map is
                        // still cached. Exceptions other than MetaDataException leave the loop,
                        // nothing is cached, and the next call tries the load again.
                        logger.error("MetaDataError in DocumentArchiveClass " +
                                docClassXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded archive classes into cache \"" + cache.toString() + "\" : " +
                    archiveClasses.size());
            // After this call other threads take the unlocked fast path and receive this same map
            // object.
            cache.setArchiveClasses(server, archiveClasses);

            // The caller gets the freshly built map itself, the same object just placed in the
            // cache.
            return archiveClasses;
        }
    }

    /**
     * Load and parse filing environments
     * @param server
     * @param session 
     * @return filing environments keyed by id and system id
     */
    private Map<String, FilingEnvironment> loadFilingEnvironments(IDocumentServer server, ISession session) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        // The session parameter does not take part in loading; the cached map holds the filing
        // environments of all systems.
        if (null != cache.getFilingEnvironments(server)) {
            logger.debug("Getting filing environments from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getFilingEnvironments(server).size());
            return cache.getFilingEnvironments(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getFilingEnvironments(server)) {
                logger.debug("Getting filing environments from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getFilingEnvironments(server).size());
                return cache.getFilingEnvironments(server);
            }

            logger.debug("loading filing environments into cache \"" + cache.toString() + "\"");
            HashMap<String, FilingEnvironment> filingEnvironments = new HashMap<String, FilingEnvironment>();
            // Reads the FilingEnvironment data type directly by its constant.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, DATATYPE_FILINGENVIRONMENT);

            for (int i = 0; i < docClassXMLs.length; i++) {
                if (docClassXMLs[i].getData() != null && docClassXMLs[i].getData().length() > 0) {
                    try {
                        // The raw XML text is passed, so parsing happens inside the
                        // FilingEnvironment constructor, whose MetaDataException is caught below
                        // like a parse failure.
                        FilingEnvironment fe = new FilingEnvironment(
                        		docClassXMLs[i].getData(), 
                                docClassXMLs[i].getSystemID(),
                                docClassXMLs[i].getDataGUID(),
                                null,
                                this
                        );
                        // Keyed id###systemId; example: environment E1 of system S1 is stored as
                        // E1###S1, so the same id in two systems keeps both entries.
                        filingEnvironments.put(fe.getId() + "###" + docClassXMLs[i].getSystemID(), fe);
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in FilingEnvironment " +
                                docClassXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded filing environments into cache \"" + cache.toString() + "\" : " +
                    filingEnvironments.size());
            // Stored for this server and returned; later calls for any session of this server
            // reuse it.
            cache.setFilingEnvironments(server, filingEnvironments);
            return filingEnvironments;
        }
    }

    /**
     * Query classes are stored under their plain id with no DOCTYPE-free fast path differences, no
     * default class handling and no display rules applied.
     */
    private Map<String, QueryDocumentClassWrapper> loadQueryClasses(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getQueryClasses(server)) {
            logger.debug("Getting query classes from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getQueryClasses(server).size());
            return cache.getQueryClasses(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getQueryClasses(server)) {
                logger.debug("Getting query classes from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getQueryClasses(server).size());
                return cache.getQueryClasses(server);
            }

            logger.info("loading query classes into cache \"" + cache.toString() + "\"");
            HashMap<String, QueryDocumentClassWrapper> queryClasses = new HashMap<String, QueryDocumentClassWrapper>();
            // The data type comes from getDataTypeDocClassQuery, so a subclass overriding that
            // accessor changes which entries are read.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, this.getDataTypeDocClassQuery());

            for (int i = 0; i < docClassXMLs.length; i++) {
                if (docClassXMLs[i].getData() != null && docClassXMLs[i].getData().length() > 0) {
                    try {
                        // The wrapper is built from the parsed root element; the fourth
                        // constructor argument is null here.
                        QueryDocumentClassWrapper queryClass = new QueryDocumentClassWrapper(docClassXMLs[i].getSystemID(),
                                parseDocument(docClassXMLs[i].getData(), true).getDocumentElement(),
                                docClassXMLs[i].getDataGUID(), null, this);
                        logger.debug("loaded IQueryClass: " + queryClass.getName() + " guid: " +
                                queryClass.getID());
                        // A later entry with the same id replaces an earlier one from another
                        // system; getQueryClass compares system ids afterwards for this reason.
                        queryClasses.put(queryClass.getID(), queryClass);
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in QueryClass " +
                                docClassXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.info("loaded query classes into cache \"" + cache.toString() + "\" : " +
                    queryClasses.size());
            cache.setQueryClasses(server, queryClasses);
            return queryClasses;
        }
    }

    /**
     * Workflow query classes of all systems are loaded into one map keyed by their plain id.
     */
    private Map<String, WFQueryClass> loadWFQueryClasses(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getWFQueryClasses(server)) {
            logger.debug("Getting workflow query classes from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getWFQueryClasses(server).size());
            return cache.getWFQueryClasses(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getWFQueryClasses(server)) {
                logger.debug("Getting workflow query classes from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getWFQueryClasses(server).size());
                return cache.getWFQueryClasses(server);
            }

            logger.info("loading workflow query classes into cache \"" + cache.toString() + "\"");
            HashMap<String, WFQueryClass> queryClasses = new HashMap<String, WFQueryClass>();
            // Reads the wfQueryClass data type directly by its constant.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, DATATYPE_WF_QUERYCLASS);

            for (int i = 0; i < docClassXMLs.length; i++) {
                if (docClassXMLs[i].getData() != null && docClassXMLs[i].getData().length() > 0) {
                    try {
                        // Receives the raw XML, so parsing and its MetaDataException come from
                        // inside the constructor.
                        WFQueryClass wqc = new WFQueryClass(docClassXMLs[i].getData(),
                                docClassXMLs[i].getSystemID(),
                                docClassXMLs[i].getDataGUID(),
                                this,
                                null
                        );
                        // Plain id key: a later entry with the same id replaces the earlier one,
                        // whatever its system.
                        queryClasses.put(wqc.getID(), wqc);
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in WFQueryClass " +
                                docClassXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.info("loaded workflow query classes into cache \"" + cache.toString() + "\" : " +
                    queryClasses.size());
            cache.setWFQueryClasses(server, queryClasses);
            return queryClasses;
        }
    }

    /**
     * Loads the processes of all systems; systemId does not restrict what is read or cached. The
     * overload taking a session forwards here.
     */
    private Map<String, WFProcess> loadWFProcesses(IDocumentServer server, String systemId) {
        MetaDataCache cache = this.getCache();
        if (null != cache.getWFProcesses(server)) {
            logger.debug("Getting processes from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getWFProcesses(server).size());
            return cache.getWFProcesses(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getWFProcesses(server)) {
                logger.debug("Getting processes from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getWFProcesses(server).size());
                return cache.getWFProcesses(server);
            }

            logger.info("loading processes into cache \"" + cache.toString() + "\"");
            HashMap<String, WFProcess> processes = new HashMap<String, WFProcess>();
            // Reads the wfExtProcessDefinition data type directly by its constant.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, DATATYPE_WF_PROCESS);

            for (int i = 0; i < docClassXMLs.length; i++) {
                if (docClassXMLs[i].getData() != null && docClassXMLs[i].getData().length() > 0) {
                    try {
                        // Receives the raw XML, its system id, its GUID and this instance; the two
                        // remaining arguments are null.
                        WFProcess wprc = new WFProcess(docClassXMLs[i].getData(),
                                docClassXMLs[i].getSystemID(),
                                docClassXMLs[i].getDataGUID(),
                                this,
                                null,
                                null
                        );
                        // Keyed id###systemId from the process itself; example: P1 on S1 and P1 on
                        // S2 are stored as P1###S1 and P1###S2.
                        processes.put(wprc.getId() + "###" + wprc.getSystemId(), wprc);

                        // The display rules of the process's own system are applied before the
                        // map is cached.
                        WFProcessDefinitionRule acr = this.getProcessDefinitionRule(
                                wprc.getId(),
                                wprc.getSystemId());
                        // Without a matching rule the process keeps its own display rules. The
                        // process is put into the map before the rules are set, which still works
                        // because the map holds the same object that is changed here.
                        if (acr != null) {
                            wprc.setDisplayNameRule(acr.getDisplayNameRule());
                            wprc.setDisplayTypeRule(acr.getDisplayTypeRule());
                        }
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in WFProcess " +
                                docClassXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.info("loaded processes into cache \"" + cache.toString() + "\" : " +
                    processes.size());
            cache.setWFProcesses(server, processes);
            return processes;
        }
    }

    /**
     * A null session gives a null system id; a non-null session must have a system, since its id
     * is read here.
     */
    private Map<String, WFProcess> loadWFProcesses(IDocumentServer server, ISession session) {
        String systemId = null;
        if (session != null) {
            // The system id is only forwarded; the loader it reaches reads all systems.
            systemId = session.getSystem().getId();
        }
        return this.loadWFProcesses(server, systemId);
    }

    /**
     * Work baskets of all systems are loaded into one map keyed by GUID; the log messages of this
     * loader say processes.
     */
    private Map<String, WFWorkBasket> loadWFWorkBaskets(IDocumentServer server) {
        MetaDataCache cache = this.getCache();

        if (null != cache.getWFWorkBaskets(server)) {
            logger.debug("Getting processes from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getWFWorkBaskets(server).size());
            return cache.getWFWorkBaskets(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getWFWorkBaskets(server)) {
                logger.debug("Getting processes from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getWFWorkBaskets(server).size());
                return cache.getWFWorkBaskets(server);
            }

            logger.info("loading processes into cache \"" + cache.toString() + "\"");
            HashMap<String, WFWorkBasket> workbaskets = new HashMap<String, WFWorkBasket>();
            // Reads the wfWBDefinition data type directly by its constant.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, DATATYPE_WF_WORKBASKET);

            for (int i = 0; i < docClassXMLs.length; i++) {
                if (docClassXMLs[i].getData() != null && docClassXMLs[i].getData().length() > 0) {
                    try {
                        // Receives the raw XML, so parsing and its MetaDataException come from
                        // inside the constructor.
                        WFWorkBasket wb = new WFWorkBasket(
                                docClassXMLs[i].getData(),
                                docClassXMLs[i].getSystemID(),
                                docClassXMLs[i].getDataGUID(),
                                this,
                                null
                        );
                        // Keyed by GUID only, so getWFWorkBasketDefinition must be called with
                        // that GUID.
                        workbaskets.put(wb.getGuid(), wb);
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in WFWorkBasket " +
                                docClassXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.info("loaded processes into cache \"" + cache.toString() + "\" : " +
                    workbaskets.size());
            cache.setWFWorkBaskets(server, workbaskets);
            return workbaskets;
        }
    }

    /**
     * Builds a new query dialog wrapper on each call; nothing is cached here.
     */
    @Deprecated
    protected IQueryDlg getQueryDlg(String id, String resultGUID, ISession session) {
        ResultViewWrapper resultDlg = null;
        // A null or empty resultGUID leaves the result dialog null, which is passed on to the
        // wrapper.
        if (resultGUID != null && !"".equals(resultGUID)) {
        	// The cast holds because getResultDlg returns either null or a value from a map of
        	// ResultViewWrapper objects.
        	resultDlg = (ResultViewWrapper) this.getResultDlg(resultGUID, session);
        }

        // Reads the store directly with the given id; unlike the loaders, no cache is consulted.
        IAppDataEntry[] docClassXML = ((MetaDataStore) this.getMetaDataStore()).getAppData(id,
                this.getDataTypeQueryDlg());

        // No entry for the id logs at info level and returns null.
        if (docClassXML.length < 1) {
            logger.info("IQueryDlg not found: " + id);
            return null;
        }

        // Only the first returned entry is used. The wrapper gets the literal name default, the
        // result dialog or null, the server key and this instance.
        IQueryDlg dlg = new QueryViewWrapper(parseDocument(docClassXML[0].getData(), true).getDocumentElement(),
                "default", resultDlg, null, this.serverKey, this);
        logger.debug("got IQueryDlg " + id);
        return dlg;
    }

    /**
     * These accessors return the data type names used by the loaders. They are public and the
     * class is not final, so a subclass can override the ones the loaders call and redirect them
     * to other entries.
     */
    public String getDataTypeResultDlg() {
        return DATATYPE_RESULTDLG;
    }

    public String getDataTypeDocClassQuery() {
        return DATATYPE_DOCCLASSQUERY;
    }

    /**
     * Liefert den MetaDatentyp des Archivierungsdialogs zurück.
     */
    public String getDataTypeArchiveDlg() {
        return DATATYPE_ARCHIVEDLG;
    }

    public String getDataTypeQueryDlg() {
        return DATATYPE_QUERYDLG;
    }

    public String getDataTypeDocClassArchive() {
        return DATATYPE_DOCCLASSARCHIVE;
    }

    /**
     * Returns the process-wide singleton cache; every loader reaches the cache through this
     * method, so a subclass overriding it changes where all maps are kept.
     */
    protected MetaDataCache getCache() {
        return MetaDataCache.getInstance();
    }

    /**
     * Retrieve datatype string for string matrices
     * 
     * @return datatype string for string matrices
     */
    public String getDataTypeStringMatrix() {
        return DATATYPE_STRINGMATRIX;
    }

    /**
     * Literal data type for archive class rules, which has no public constant.
     */
    private String getDataTypeArchiveClassRule() {
        return "ArchiveClassRules";
    }

    /**
     * Literal data type for workflow process definition rules, which has no public constant.
     */
    private String getDataTypeProcessDefinitionRule() {
        return "wfExtProcessDefinitionRules";
    }

    public String getDataTypeArchiveFolderClass() {
        return DATATYPE_ARCHIVEFOLDERCLASS;
    }

    public String getDataTypeWFResultDlg() {
        return DATATYPE_WF_RESULTDLG;
    }

    public String getDataTypeDocumentTemplate() {
        return DATATYPE_DOCUMENTTEMPLATE;
    }
    
    public String getDataTypeDocumentDisplay() {
        return DATATYPE_DOCUMENTDISPLAY;
    }

    public String getDataTypeGlobalSettings() {
        return DATATYPE_GLOBALSETTINGS;
    }
    
    public String getDataTypeActiveXWindowDefinitions() {
        return DATATYPE_ACTIVEX_WINDOW_DEFINITIONS;
    }
    
    public String getDataTypeStampDefinitions() {
        return DATATYPE_STAMP_DEFINITIONS;
    }
    
    public String getDataTypeDescriptorMappingTable () {
    	return DATATYPE_DESCRIPTORMAPPINGTABLE;
    }

    /**
     * Name-based key in the form systemId###name; example: matrix Countries of system S1 gives
     * S1###Countries, which getStringMatrix rebuilds from the session's system id.
     */
    private String getStringMatrixHashMapKey(IStringMatrix stringMatrix) {
        return stringMatrix.getSystemID() + 
        		"###" + 
        		stringMatrix.getName();
    }

    /**
     * Id-based key in the form systemId###id, used for the second map that getStringMatrixByID
     * reads.
     */
    private String getStringMatrixIdHashMapKey(IStringMatrix stringMatrix) {
        return stringMatrix.getSystemID() + 
        		"###" + 
        		stringMatrix.getID();
    }    
    
    /**
     * Folder class key in the form id###systemId, with the id first, the reverse of the string
     * matrix keys; example: F1 of S1 gives F1###S1.
     */
    private String getArchiveFolderClassHashMapKey(IArchiveFolderClass folderClass) {
        return folderClass.getID() + 
        		"###" + 
        		folderClass.getSystemID();
    }

    /**
     * Builds two maps of the same matrices, one keyed by name and one by id. Both are cached, but
     * only the name map is returned and tested for presence.
     */
    private Map<String, IStringMatrix> loadStringMatrices(IDocumentServer server, ISession session) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getStringMatrices(server)) {
            logger.debug("Getting string matrices from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getStringMatrices(server).size());
            return cache.getStringMatrices(server);

        }

        synchronized (this) {
            // init hash
            if (null != cache.getStringMatrices(server)) {
                logger.debug("Getting string matrices from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getStringMatrices(server).size());
                return cache.getStringMatrices(server);
            }

            logger.debug("loading string matrices into cache \"" + cache.toString() + "\"");
            HashMap<String, IStringMatrix> stringMatrices1 = new HashMap<String, IStringMatrix>();
            HashMap<String, IStringMatrix> stringMatrices2 = new HashMap<String, IStringMatrix>();
            // The data type comes from getDataTypeStringMatrix, so a subclass override of that
            // accessor changes which entries are read.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, this.getDataTypeStringMatrix());

            // Unlike most loaders, this one does not check for null or empty data. An entry whose
            // parse fails is logged and skipped through the MetaDataException from parseDocument or
            // the GlobalValueListException from the value-list code.
            for (int i = 0; i < docClassXMLs.length; i++) {
                try {
                    // The session of the caller that triggers the load is handed to the factory
                    // and stays with the cached matrices, which later callers with other sessions
                    // also receive.
                    IStringMatrix stringMatrix = StringMatrixFactory.getInstance().createStringMatrix(session,
                            docClassXMLs[i].getSystemID(),
                            docClassXMLs[i].getDataGUID(),
                            parseDocument(docClassXMLs[i].getData(), true),
                            this);
                    logger.debug("loaded IStringMatrix: " + stringMatrix.getName() + " guid: " +
                            stringMatrix.getID());
                    // Name key; two matrices of one system with the same name keep only the later
                    // one in this map.
                    stringMatrices1.put(this.getStringMatrixHashMapKey(stringMatrix), stringMatrix);
                    // Id key; the same matrix object is shared by both maps.
                    stringMatrices2.put(this.getStringMatrixIdHashMapKey(stringMatrix), stringMatrix);
                } catch (MetaDataException | GlobalValueListException e) {
                    logger.error("MetaDataError in StringMatrix " +
                            docClassXMLs[i].getDataGUID(), e);
                }
            }
            logger.debug("loaded string matrices into cache \"" + cache.toString() + "\" : " +
                    stringMatrices1.size());
            // The id map is stored before the name map. The presence check tests only the name
            // map, so once another thread sees it non-null, the id map that getStringMatrixByID
            // reads is already set.
            cache.setStringMatricesId(server, stringMatrices2);
            cache.setStringMatrices(server, stringMatrices1);
            return stringMatrices1;
        }
    }

    /**
     * Filters the matrices by the session's system id; the session and its system must be
     * non-null.
     */
    @Override
    public IStringMatrix[] getStringMatrices(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, IStringMatrix> classes = this.loadStringMatrices(server, session);
        ArrayList<IStringMatrix> vres = new ArrayList<IStringMatrix>();

        Iterator<IStringMatrix> iter = classes.values().iterator();

        while (iter.hasNext()) {
            IStringMatrix stringMatrix = iter.next();
            if (stringMatrix.getSystemID().equals(session.getSystem().getId())) {
                vres.add(stringMatrix);
            } else {
                logger.debug("Ignored StringMatrix from other system:" + stringMatrix.getID());
            }
        }

        // The factory creates the array, so it decides the array's runtime type; it must accept
        // the IStringMatrix values put into it by toArray.
        IStringMatrix[] stringMatrices = 
        	StringMatrixFactory.getInstance().createEmptyStringMatrixArray(vres.size());

        vres.toArray(stringMatrices);

        return stringMatrices;
    }

    /**
     * Looks up systemId###name with the session's system id; the session and its system must be
     * non-null. A miss is logged at error level and returns null.
     */
    @Override
    public IStringMatrix getStringMatrix(String name, ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, IStringMatrix> classes = this.loadStringMatrices(server, session);

        // Example: name Countries for a session on S1 looks up S1###Countries.
        IStringMatrix stringMatrix = classes.get(session.getSystem().getId() + "###" + name);

        if (stringMatrix == null) {
            logger.error("IStringMatrix not found: " + name);
            return null;
        }

        return stringMatrix;
    }

    /**
     * Looks up systemId###id in the id-keyed map; the session and its system must be non-null.
     */
    @Override
    public IStringMatrix getStringMatrixByID(String id, ISession session) {
        IDocumentServer server = this.store.getServer();

        // Called so both maps exist; its returned name map is not what this method searches.
        Map<String, IStringMatrix> classes = this.loadStringMatrices(server, session);
        
        // The id map is read from the cache for the same server; it was stored before the name
        // map, so it is present once the load has finished.
        classes = this.getCache().getStringMatricesId(server);
        
        // Example: id M7 for a session on S1 looks up S1###M7.
        IStringMatrix stringMatrix = classes.get(session.getSystem().getId() + "###" + id);

        if (stringMatrix == null) {
            logger.error("IStringMatrix not found: " + id);
            return null;
        }

        return stringMatrix;
    }
    
    /**
     * Folder classes of all systems are loaded into one map keyed id###systemId, with archive
     * class rules applied the same way as for archive classes.
     */
    private Map<String, ArchiveFolderClass> loadArchiveFolderClasses(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getArchiveFolderClasses(server)) {
            logger.debug("Getting archive folder classes from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getArchiveFolderClasses(server).size());
            return cache.getArchiveFolderClasses(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getArchiveFolderClasses(server)) {
                logger.debug("Getting folder classes from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getArchiveFolderClasses(server).size());
                return cache.getArchiveFolderClasses(server);
            }

            logger.debug("loading folder classes into cache \"" + cache.toString() + "\"");
            HashMap<String, ArchiveFolderClass> folderClasses = new HashMap<String, ArchiveFolderClass>();
            // The data type comes from getDataTypeArchiveFolderClass, so a subclass override of
            // that accessor changes which entries are read.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, this.getDataTypeArchiveFolderClass());

            for (int i = 0; i < docClassXMLs.length; i++) {
                if (docClassXMLs[i].getData() != null && docClassXMLs[i].getData().length() > 0) {
                    try {
                        // The wrapper receives the entry's system id, the parsed root element, the
                        // GUID and this instance.
                        ArchiveFolderClass folderClass = new ArchiveFolderClass(docClassXMLs[i].getSystemID(),
                                parseDocument(docClassXMLs[i].getData(), true).getDocumentElement(),
                                docClassXMLs[i].getDataGUID(), this);
                        logger.debug("loaded IArchiveFolderClass: " + folderClass.getID() + " guid: " +
                                folderClass.getID());
                        // now read Rule and apply to ArchiveClass
                        ArchiveClassRule acr = this.getArchiveClassRule(folderClass.getID(),
                                docClassXMLs[i].getSystemID());
                        // Folder classes use the same archive class rules, looked up by folder id
                        // and the entry's system id; without a rule the folder class keeps its own
                        // display rules.
                        if (acr != null) {
                            folderClass.setDisplayNameRule(acr.getDisplayNameRule());
                            folderClass.setDisplayTypeRule(acr.getDisplayTypeRule());
                        }
                        // The compound key keeps folder classes with the same id in different
                        // systems apart.
                        folderClasses.put(this.getArchiveFolderClassHashMapKey(folderClass), folderClass);
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in ArchiveFolderClass " +
                                docClassXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded folder classes into cache \"" + cache.toString() + "\" : " +
                    folderClasses.size());
            cache.setArchiveFolderClasses(server, folderClasses);

            return folderClasses;
        }
    }

    /**
     * Filters the folder classes by the session's system id; the session and its system must be
     * non-null.
     */
    @Override
    public IArchiveFolderClass[] getArchiveFolderClasses(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, ArchiveFolderClass> classes = this.loadArchiveFolderClasses(server);
        ArrayList<ArchiveFolderClass> vres = new ArrayList<ArchiveFolderClass>();

        Iterator<ArchiveFolderClass> iter = classes.values().iterator();

        while (iter.hasNext()) {
            ArchiveFolderClass aclass = iter.next();
            if (aclass.getSystemID().equals(session.getSystem().getId())) {
                vres.add(aclass);
            } else {
                logger.debug("Ignored ArchivFolderClass from other system:" + aclass.getID());
            }
        }

        ArchiveFolderClass[] docClasses = new ArchiveFolderClass[vres.size()];
        vres.toArray(docClasses);

        return docClasses;
    }

    /**
     * A null session or system becomes the empty system id, which the overload below treats as no
     * system.
     */
    @Override
    public IArchiveFolderClass getArchiveFolderClass(String id, ISession session) {
        String systemId;
        if (session != null && session.getSystem() != null) {
            systemId = session.getSystem().getId();
        } else {
            systemId = "";
        }
        return this.getArchiveFolderClass(id, systemId);
    }

    /**
     * Looks up a folder class by id and system. With a blank systemId the plain id is looked up,
     * which matches only if the map holds that exact string as a key, since the loader stores keys
     * of the form id###systemId.
     */
    public IArchiveFolderClass getArchiveFolderClass(String id, String systemId) {
        IDocumentServer server = this.store.getServer();

        Map<String, ArchiveFolderClass> classes = this.loadArchiveFolderClasses(server);
        
        String searchId = id;
        // Example: F1 with system S1 becomes F1###S1; unlike getArchiveClass, the compound key is
        // used for every id, not only 0000.
        if (id != null && systemId != null && systemId.trim().length() > 0 ) {
        	searchId = id + "###" + systemId;
        }
        
        ArchiveFolderClass docClass = 
        	classes.get(searchId);

        if (docClass == null) {
            return null;
        }
        // The found class's system id is compared with systemId; skipped for a blank systemId.
        if (systemId != null && systemId.trim().length() != 0) {
            if (docClass.getSystemID().equals(systemId)) {
                logger.debug("got IArchiveFolderClass: " + id);
            } else {
                logger.error("IArchiveFolderClass for systemid not found: " + id);
                return null;
            }
        }
        return docClass;
    }

    /**
     * Rule key in the form systemId###id, matching the key getArchiveClassRule builds.
     */
    private String getArchiveClassRuleHashMapKey(ArchiveClassRule acr) {
        return acr.getSystemID() + 
        		"###" + 
        		acr.getID();
    }

    /**
     * Archive class rules of all systems are loaded into one map; unlike most loaders, entries are
     * not filtered for null or empty data before parsing.
     */
    private Map<String, ArchiveClassRule> loadArchiveClassRules(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getArchiveClassRules(server)) {
            logger.debug("Getting archive class rules from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getArchiveClassRules(server).size());
            return cache.getArchiveClassRules(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getArchiveClassRules(server)) {
                logger.debug("Getting archive class rules from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getArchiveClassRules(server).size());
                return cache.getArchiveClassRules(server);
            }

            logger.debug("loading archive class rules into cache \"" + cache.toString() + "\"");
            HashMap<String, ArchiveClassRule> archiveClassRules = new HashMap<String, ArchiveClassRule>();
            // The data type comes from the private literal accessor, not from a public constant.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, this.getDataTypeArchiveClassRule());

            for (int i = 0; i < docClassXMLs.length; i++) {
                try {
                    // The entry's GUID is passed twice, as the third and fourth constructor
                    // arguments.
                    ArchiveClassRule acr = new ArchiveClassRule(docClassXMLs[i].getSystemID(),
                            parseDocument(docClassXMLs[i].getData(), true).getDocumentElement(),
                            docClassXMLs[i].getDataGUID(), docClassXMLs[i].getDataGUID());
                    logger.debug("loaded ArchiveClassRule: " + acr.getID());
                    // Example: rule A12 of system S1 is stored as S1###A12, so the same rule id
                    // may exist once per system.
                    archiveClassRules.put(this.getArchiveClassRuleHashMapKey(acr), acr);
                } catch (MetaDataException e) {
                    logger.error("MetaDataError in ArchiveClassRule " +
                            docClassXMLs[i].getDataGUID(), e);
                }
            }
            logger.debug("loaded archive class rule into cache \"" + cache.toString() + "\" : " +
                    archiveClassRules.size());
            // This map is also reached from within the archive and folder class loaders, which ask
            // for rules while building their maps.
            cache.setArchiveClassRules(server, archiveClassRules);

            return archiveClassRules;
        }
    }

    /**
     * Gibt alle ArchiveClassRules des Session-Systems zurück
     * 
     * @param session
     *            ACS session
     * @return alle ArchiveClassRules des Session-Systems
     */
    public ArchiveClassRule[] getArchiveClassRules(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, ArchiveClassRule> classes = this.loadArchiveClassRules(server);
        ArrayList<ArchiveClassRule> vres = new ArrayList<ArchiveClassRule>();

        Iterator<ArchiveClassRule> iter = classes.values().iterator();

        while (iter.hasNext()) {
            ArchiveClassRule acr = iter.next();
            // The session and its system must be non-null; rules of other systems are only logged.
            if (acr.getSystemID().equals(session.getSystem().getId())) {
                vres.add(acr);
            } else {
                logger.debug("Ignored Archive Class Rule from other system:" + acr.getID());
            }
        }
        ArchiveClassRule[] acrs = new ArchiveClassRule[vres.size()];
        vres.toArray(acrs);

        return acrs;
    }

    /**
     * Gibt die ArchiveClassRules zurück, wobei ID und SystemID übereinstimmen
     * müssen
     * 
     * @param id
     *            ID der gesuchten ArchiveClassRule
     * @param systemId
     *            System-ID der gesuchten ArchiveClassRule
     * @return die gefundene ArchiveClassRule
     */
    public ArchiveClassRule getArchiveClassRule(String id, String systemId) {
        IDocumentServer server = this.store.getServer();

        Map<String, ArchiveClassRule> classes = this.loadArchiveClassRules(server);

        // A null systemId is replaced by the empty string. Example: id A12 with S1 looks up
        // S1###A12; with null it looks up ###A12.
        ArchiveClassRule acr = classes.get((systemId!=null?systemId:"") + "###" + id);

        if (acr == null) {
            logger.debug("ArchiveClassRule not found: " + id);
            return null;
        }

        return acr;
    }

    /**
     * Rule key in the form systemId###id, matching the key getProcessDefinitionRule builds.
     */
    private String getProcessDefinitionRuleHashMapKey(WFProcessDefinitionRule acr) {
        return acr.getSystemID() + 
        		"###" + 
        		acr.getID();
    }

    /**
     * Process definition rules of all systems are loaded into one map; entries are not filtered
     * for null or empty data before parsing.
     */
    private Map<String, WFProcessDefinitionRule> loadProcessDefinitionRules(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getProcessDefinitionRules(server)) {
            logger.debug("Getting process definition rules from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getProcessDefinitionRules(server).size());
            return cache.getProcessDefinitionRules(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getProcessDefinitionRules(server)) {
                logger.debug("Getting process definition rules from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getProcessDefinitionRules(server).size());
                return cache.getProcessDefinitionRules(server);
            }

            logger.debug("loading process definition rules into cache \"" + cache.toString() + "\"");
            HashMap<String, WFProcessDefinitionRule> processDefinitionRules = new HashMap<String, WFProcessDefinitionRule>();
            // The data type comes from the private literal accessor
            // getDataTypeProcessDefinitionRule.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, this.getDataTypeProcessDefinitionRule());

            for (int i = 0; i < docClassXMLs.length; i++) {
                try {
                    // The entry's GUID is passed twice, as the third and fourth constructor
                    // arguments.
                    WFProcessDefinitionRule acr = new WFProcessDefinitionRule(
                    		docClassXMLs[i].getSystemID(),
                            parseDocument(docClassXMLs[i].getData(), true).getDocumentElement(),
                            docClassXMLs[i].getDataGUID(), docClassXMLs[i].getDataGUID());
                    logger.debug("loaded ProcessDefinitionRule: " + acr.getID());
                    processDefinitionRules.put(this.getProcessDefinitionRuleHashMapKey(acr), acr);
                } catch (MetaDataException e) {
                    logger.error("MetaDataError in WFProcessDefinitionRule " +
                            docClassXMLs[i].getDataGUID(), e);
                }
            }
            logger.debug("loaded process definition rule into cache \"" + cache.toString() + "\" : " +
                    processDefinitionRules.size());
            cache.setProcessDefinitionRules(server, processDefinitionRules);

            return processDefinitionRules;
        }
    }

    /**
     * Gibt alle ProcessDefinitionRules des Session-Systems zurück
     * 
     * @param session
     *            ACS session
     * @return alle ProcessDefinitionRules des Session-Systems
     */
    public WFProcessDefinitionRule[] getProcessDefinitionRules(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFProcessDefinitionRule> classes = this.loadProcessDefinitionRules(server);
        ArrayList<WFProcessDefinitionRule> vres = new ArrayList<WFProcessDefinitionRule>();

        Iterator<WFProcessDefinitionRule> iter = classes.values().iterator();

        while (iter.hasNext()) {
            WFProcessDefinitionRule acr = iter.next();
            // The session and its system must be non-null; rules of other systems are only logged.
            if (acr.getSystemID().equals(session.getSystem().getId())) {
                vres.add(acr);
            } else {
                logger.debug("Ignored WFProcessDefinitionRule from other system:" +
                        acr.getID());
            }
        }
        WFProcessDefinitionRule[] acrs = new WFProcessDefinitionRule[vres.size()];
        vres.toArray(acrs);

        return acrs;
    }

    /**
     * Gibt die ProcessDefinitionRules zurück, wobei ID und SystemID
     * übereinstimmen müssen
     * 
     * @param id
     *            ID der gesuchten ProcessDefinitionRule
     * @param systemId
     *            System-ID der gesuchten ProcessDefinitionRule
     * @return die gefundene ProcessDefinitionRule
     */
    public WFProcessDefinitionRule getProcessDefinitionRule(String id, String systemId) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFProcessDefinitionRule> classes = this.loadProcessDefinitionRules(server);

        // A null systemId becomes the empty string, so the key is ###id; loadWFProcesses calls
        // this with each process's own id and system id.
        WFProcessDefinitionRule acr = 
        	classes.get((systemId!=null?systemId:"") + "###" + id);

        if (acr == null) {
            logger.debug("ProcessDefinitionRule not found: " + id);
            return null;
        }

        return acr;
    }

    /**
     * Workflow result dialogs of all systems are loaded into one map keyed by their id; systemID
     * does not restrict the load.
     */
    private Map<String, WFResultDlg> loadWFResultDlgs(IDocumentServer server, String systemId) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getWFResultDlgs(server)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Getting WFResultDlgs from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getWFResultDlgs(server).size());
            }
            return cache.getWFResultDlgs(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getWFResultDlgs(server)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Getting WFResultDlg from cache \"" + cache.toString() +
                            "\". cache content: " +
                            cache.getWFResultDlgs(server).size());
                }
                return cache.getWFResultDlgs(server);
            }

            logger.debug("loading WFResultDlg into cache \"" + cache.toString() + "\"");
            HashMap<String, WFResultDlg> resultDlgs = new HashMap<String, WFResultDlg>();
            // The data type comes from getDataTypeWFResultDlg, so a subclass override of that
            // accessor changes which entries are read.
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, this.getDataTypeWFResultDlg());

            for (int i = 0; i < docClassXMLs.length; i++) {
                if (docClassXMLs[i].getData() != null && docClassXMLs[i].getData().length() > 0) {
                    try {
                        // Besides the parsed root element, the dialog receives the entry's name
                        // from the store.
                        WFResultDlg resultDlg = new WFResultDlg(docClassXMLs[i].getSystemID(),
                                parseDocument(docClassXMLs[i].getData(), true)
                                        .getDocumentElement(),
                                docClassXMLs[i].getDataGUID(),
                                this,
                                docClassXMLs[i].getName());
                        logger.debug("loaded IWFResultDlg: " + resultDlg.getID() + " guid: " +
                                resultDlg.getID());
                        // Plain id key; a later dialog with the same id from another system
                        // replaces the earlier one.
                        resultDlgs.put(this.getWFResultDlgHashMapKey(resultDlg), resultDlg);
                        // The default 0000 exists once per system and is looked up as 0000###systemId.
                        if (DEFAULT_ARCHIVE_CLASS.equals(resultDlg.getID())) {
                            resultDlgs.put(resultDlg.getID() + "###" + resultDlg.getSystemID(), resultDlg);
                        }
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in WFResultDlg " +
                                docClassXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded folder classes into cache \"" + cache.toString() + "\" : " +
                    resultDlgs.size());
            // The 0000 dialog may now be reachable under two keys, which getWFResultDlgs accounts
            // for.
            cache.setWFResultDlgs(server, resultDlgs);

            return resultDlgs;
        }
    }

    /**
     * Returns the workflow result dialogs of the session's system; the session and its system must
     * be non-null.
     */
    @Override
    public IWFResultDlg[] getWFResultDlgs(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFResultDlg> classes = this.loadWFResultDlgs(server, session.getSystem().getId());
        List<WFResultDlg> vres = new ArrayList<WFResultDlg>();

        // A 0000 dialog stored under both keys appears twice among the values; copying them into a
        // HashSet keeps one, since an object is always equal to itself.
        Iterator<WFResultDlg> iter = new HashSet<WFResultDlg>(classes.values()).iterator();

        while (iter.hasNext()) {
            WFResultDlg resultDlg = iter.next();
            // Dialogs of other systems are only logged at debug level.
            if (resultDlg.getSystemID().equals(session.getSystem().getId())) {
                vres.add(resultDlg);
            } else {
                logger.debug("Ignored WFResultDlg from other system:" + resultDlg.getID());
            }
        }

        IWFResultDlg[] resultDlgs = new IWFResultDlg[vres.size()];
        vres.toArray(resultDlgs);

        return resultDlgs;
    }

    /**
     * A null session or system leads to a lookup without a system id, which skips the system check
     * in the overload below.
     */
    @Override
    public IWFResultDlg getWFResultDlg(String id, ISession session) {
        if (session != null && session.getSystem() != null) {
            return this.getWFResultDlg(id, session.getSystem().getId());
        }
        // A typed local is needed because a bare null argument would match both the String and the
        // ISession overload and not compile.
        String system = null;
        return this.getWFResultDlg(id, system);
    }

    /**
     * Looks up a workflow result dialog and, for a nonblank systemID, checks that it belongs to
     * that system.
     */
    @Override
    public IWFResultDlg getWFResultDlg(String id, String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFResultDlg> classes =  this.loadWFResultDlgs(server, systemID);

        // Example: 0000 with S1 looks up 0000###S1; D5 with S1 stays D5; 0000 with a null or blank
        // system stays 0000.
        String searchId = id;
        if (id != null && id.equals(DEFAULT_ARCHIVE_CLASS) && 
        		systemID != null && systemID.trim().length() > 0 ) {
        	searchId = id + "###" + systemID;
        }

        // A miss returns null without a log message.
        WFResultDlg resultDlg = classes.get(searchId);

        if (resultDlg == null) {
            return null;
        }
        // Skipped for a null or blank systemID, so the dialog under the plain id is returned
        // whatever its system.
        if (systemID != null && systemID.trim().length() != 0) {
            if (resultDlg.getSystemID().equals(systemID)) {
                logger.debug("got IWFResultDlg: " + id);
            } else {
                logger.error("IWFResultDlg for systemid not found: " + id);
                return null;
            }
        }
        return resultDlg;
    }

    /**
     * Plain id key; the compound 0000 key is added separately in the loader.
     */
    private String getWFResultDlgHashMapKey(IWFResultDlg resultDlg) {
        return resultDlg.getID();
    }

    /**
     * Result dialogs of all systems are loaded into one map keyed by id, with the 0000 dialog
     * added a second time under 0000###systemId.
     */
    private Map<String,ResultViewWrapper> loadResultDlgs(IDocumentServer server, String system) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getResultDlgs(server)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Getting result dialogs from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getResultDlgs(server).size());
            }
            return cache.getResultDlgs(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getResultDlgs(server)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Getting result dialogs from cache \"" + cache.toString() +
                            "\". cache content: " +
                            cache.getResultDlgs(server).size());
                }
                return cache.getResultDlgs(server);
            }

            logger.debug("loading result dialogs into cache \"" + cache.toString() + "\"");
            HashMap<String,ResultViewWrapper> resultDlgs = new HashMap<String, ResultViewWrapper>();
            IAppDataEntry docClassXMLs[] = this.store.getAppData(null, this.getDataTypeResultDlg());

            for (int i = 0; i < docClassXMLs.length; i++) {
                if (docClassXMLs[i].getData() != null && docClassXMLs[i].getData().length() > 0) {
                    try {
                        // The wrapper receives the entry's system id, the parsed root element, the
                        // GUID, a null fourth argument, the entry's name and this instance.
                        ResultViewWrapper resultDlg = new ResultViewWrapper(
                        		docClassXMLs[i].getSystemID(),
                                parseDocument(docClassXMLs[i].getData(), true).getDocumentElement(),
                                docClassXMLs[i].getDataGUID(), null,
                                docClassXMLs[i].getName(),
                                this);
                        logger.debug("loaded IResultDlg: " + resultDlg.getID() + " guid: " +
                                resultDlg.getID());
                        // Plain id key; a later dialog with the same id from another system
                        // replaces the earlier one.
                        resultDlgs.put(this.getResultDlgHashMapKey(resultDlg), resultDlg);
                        // The default 0000 exists once per system and is looked up as 0000###systemId.
                        if (DEFAULT_ARCHIVE_CLASS.equals(resultDlg.getID())) {
                            resultDlgs.put(resultDlg.getID() + "###" + resultDlg.getSystemID(), resultDlg);
                        }
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in ResultDlg " +
                                docClassXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded result dlg into cache \"" + cache.toString() + "\" : " +
                    resultDlgs.size());
            cache.setResultDlgs(server, resultDlgs);

            return resultDlgs;
        }
    }
    
    /**
     * Returns the result dialogs of the session's system; the session and its system must be
     * non-null.
     */
    @Override
    public IResultDlg[] getResultDlgs(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String,ResultViewWrapper> classes = this.loadResultDlgs(server, session.getSystem().getId());
        ArrayList<ResultViewWrapper> vres = new ArrayList<ResultViewWrapper>();

        // The HashSet removes the second reference to a 0000 dialog stored under two keys.
        Iterator<ResultViewWrapper> iter = new HashSet<ResultViewWrapper>(classes.values()).iterator();

        while (iter.hasNext()) {
        	ResultViewWrapper resultDlg = iter.next();
            if (resultDlg.getSystemID().equals(session.getSystem().getId())) {
                vres.add(resultDlg);
            } else {
                logger.debug("Ignored ResultDlg from other system:" + resultDlg.getID());
            }
        }

        IResultDlg[] resultDlgs = new IResultDlg[vres.size()];
        vres.toArray(resultDlgs);

        return resultDlgs;
    }

    /**
     * A null session or system leads to a lookup without a system id.
     */
    @Override
    public IResultDlg getResultDlg(String id, ISession session) {
        if (session != null && session.getSystem() != null) {
            return this.getResultDlg(id, session.getSystem().getId());
        }
        // The typed local picks the String overload; a bare null would be ambiguous between the
        // two overloads.
        String system = null;
        return this.getResultDlg(id, system);
    }

    /**
     * Also reached from getQueryDlg, which casts the result to ResultViewWrapper.
     */
    public IResultDlg getResultDlg(String id, String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String,ResultViewWrapper> classes =  this.loadResultDlgs(server, systemID);

        // Example: 0000 with S1 looks up 0000###S1; any other id, or any id with a blank system,
        // is looked up as given.
        String searchId = id;
        if (id != null && id.equals(DEFAULT_ARCHIVE_CLASS) && 
        		systemID != null && systemID.trim().length() > 0 ) {
        	searchId = id + "###" + systemID;
        }

        ResultViewWrapper resultDlg = classes.get(searchId);

        if (resultDlg == null) {
            return null;
        }
        if (systemID != null && systemID.trim().length() != 0) {
            if (resultDlg.getSystemID().equals(systemID)) {
                logger.debug("got IResultDlg: " + id);
            } else {
                logger.error("IResultDlg for systemid not found: " + id);
                return null;
            }
        }
        return resultDlg;
    }

    /**
     * Plain id key; the loader adds the compound 0000 key itself.
     */
    private String getResultDlgHashMapKey(IResultDlg resultDlg) {
        return resultDlg.getID();
    }

    /**
     * The wf flag selects both the data type read from the store and the cache slot, so workflow
     * and DMS summaries are two independent maps. systemID does not restrict the load.
     */
    private Map<String, AggregationSummary> loadAggregationSummaries(IDocumentServer server, String systemID, boolean wf) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        // The cache is asked with the same flag, so a cached workflow map never answers a DMS
        // request.
        if (null != cache.getAggregationSummaries(server, wf)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Getting aggregation summary from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getAggregationSummaries(server, wf).size());
            }
            return cache.getAggregationSummaries(server, wf);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getAggregationSummaries(server, wf)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Getting aggregation summaries from cache \"" + cache.toString() +
                            "\". cache content: " +
                            cache.getAggregationSummaries(server, wf).size());
                }
                return cache.getAggregationSummaries(server, wf);
            }

            logger.debug("loading aggregation summaries into cache \"" + cache.toString() + "\"");
            HashMap<String, AggregationSummary> aggregationSumms = new HashMap<String, AggregationSummary>();
            IAppDataEntry aggregationSummXMLs[] = null;
            // true reads AggregationSummaryDefinition, false reads AggregationSumDefDMS.
            if (wf) {
                aggregationSummXMLs = this.store.getAppData(null, DATATYPE_AGGREGATION_SUMMARY);
            } else {
                aggregationSummXMLs = this.store.getAppData(null, DATATYPE_AGGREGATION_SUMMARY_DMS);
            }

            for (int i = 0; i < aggregationSummXMLs.length; i++) {
                if (aggregationSummXMLs[i].getData() != null &&
                        aggregationSummXMLs[i].getData().length() > 0) {
                    try {
                        AggregationSummary aggregationSumm = new AggregationSummary(aggregationSummXMLs[i].getSystemID(),
                                parseDocument(aggregationSummXMLs[i].getData(), true)
                                        .getDocumentElement(),
                                aggregationSummXMLs[i].getDataGUID(), this);
                        logger.debug("loaded AggregationSummary: " + aggregationSumm.getGuid() +
                                " guid: " + aggregationSumm.getGuid());
                        // Plain id key, with the 0000 summary added again under its compound key
                        // below.
                        aggregationSumms.put(this.getAggregationSummaryHashMapKey(aggregationSumm),
                                aggregationSumm);
                        // The default 0000 exists once per system and is looked up as 0000###systemId.
                        if (DEFAULT_ARCHIVE_CLASS.equals(aggregationSumm.getID())) {
                            aggregationSumms.put(aggregationSumm.getID() + "###" + aggregationSumm.getSystemID(),
                                    aggregationSumm);
                        }
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in AggregationSummary " +
                                aggregationSummXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded aggregation summaries into cache \"" + cache.toString() + "\" : " +
                    aggregationSumms.size());
            // Stored under the same flag that selected the data type.
            cache.setAggregationSummaries(server, wf, aggregationSumms);

            return aggregationSumms;
        }
    }

    /**
     * A null session or system becomes a null system id, for which the overload below returns an
     * empty array.
     */
    @Override
    public IAggregationSummary[] getAggregationSummaries(ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return getAggregationSummaries(systemID);
    }

    /**
     * Workflow summaries of one system; values are deduplicated through a HashSet because a 0000
     * summary sits under two keys.
     */
    public IAggregationSummary[] getAggregationSummaries(String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, AggregationSummary> classes = this.loadAggregationSummaries(server, systemID, true);
        List<AggregationSummary> vres = new ArrayList<AggregationSummary>();

        Iterator<AggregationSummary> iter = new HashSet<AggregationSummary>(classes.values()).iterator();

        while (iter.hasNext()) {
            AggregationSummary aggregationSumm = iter.next();
            // With a null systemID, equals returns false for every summary, so the result is
            // empty.
            if (aggregationSumm.getSystemID().equals(systemID)) {
                vres.add(aggregationSumm);
            } else {
                logger.debug("Ignored AggregationSummary from other system:" +
                        aggregationSumm.getGuid());
            }
        }

        IAggregationSummary[] aggregationSumms = new IAggregationSummary[vres.size()];
        vres.toArray(aggregationSumms);

        return aggregationSumms;
    }

    /**
     * A null session or system becomes a null system id, which skips the system check below.
     */
    @Override
    public IAggregationSummary getAggregationSummary(String id, ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getAggregationSummary(id, systemID);
    }

    /**
     * Looks up a workflow summary. The compound key is used for 0000 when systemID is not empty;
     * the system check is skipped when systemID is null or blank.
     */
    @Override
    public IAggregationSummary getAggregationSummary(String id, String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, AggregationSummary> classes =  this.loadAggregationSummaries(server, systemID, true);

        // Example: 0000 with S1 gives 0000###S1. This test uses length() without trim, while the
        // check below uses trim, so a system id of spaces forms a compound key but skips the
        // check.
        String searchId = id;
        if (id != null && id.equals(DEFAULT_ARCHIVE_CLASS) && 
        		systemID != null && systemID.length() > 0 ) {
        	searchId = id + "###" + systemID;
        }
        
        AggregationSummary aggregationSumm = 
        	classes.get(searchId);

        if (aggregationSumm == null) {
            return null;
        }
        
        if (systemID != null && systemID.trim().length() != 0) {
            if (aggregationSumm.getSystemID().equals(systemID)) {
                logger.debug("got IAggregationSummary: " + id);
            } else {
                logger.error("IAggregationSummary for systemid not found: " + id);
                return null;
            }
        }
        return aggregationSumm;
    }

    /**
     * Plain id key; the loader adds the compound 0000 key itself.
     */
    private String getAggregationSummaryHashMapKey(IAggregationSummary as) {
        return as.getID();
    }

    /**
     * Document reference list templates of all systems are loaded into one map keyed by GUID.
     */
    private Map<String, WFDocRefList> loadWFDocRefListTemplates(IDocumentServer server, String systemID) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getWFDocRefListTemplates(server)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Getting WFDocRefLists from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getWFDocRefListTemplates(server).size());
            }
            return cache.getWFDocRefListTemplates(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getWFDocRefListTemplates(server)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Getting WFDocRefLists from cache \"" + cache.toString() +
                            "\". cache content: " +
                            cache.getWFDocRefListTemplates(server).size());
                }
                return cache.getWFDocRefListTemplates(server);
            }

            logger.debug("loading WFDocRefLists into cache \"" + cache.toString() + "\"");
            HashMap<String, WFDocRefList> templates = new HashMap<String, WFDocRefList>();
            // Reads the wfDocRefListDefinition data type directly by its constant.
            IAppDataEntry templateXMLs[] = this.store.getAppData(null, DATATYPE_WF_DOCREFLIST);

            for (int i = 0; i < templateXMLs.length; i++) {
                if (templateXMLs[i].getData() != null && templateXMLs[i].getData().length() > 0) {
                    try {
                        // Receives the entry's system id, the parsed root element and the GUID; no
                        // reference to this instance is passed.
                        WFDocRefList template = new WFDocRefList(templateXMLs[i].getSystemID(),
                                parseDocument(templateXMLs[i].getData(), true)
                                        .getDocumentElement(),
                                templateXMLs[i].getDataGUID());
                        logger.debug("loaded WFDocRefList: " + template.getGuid() + " guid: " +
                                template.getGuid());
                        // GUID key, so single lookups must pass the GUID as id.
                        templates.put(this.getWFDocRefListTemplateHashMapKey(template), template);
                    } catch (MetaDataException e) {
                    	logger.error("MetaDataError in WFDocRefList " + 
                    			templateXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded WFDocRefLists into cache \"" + cache.toString() + "\" : " +
                    templates.size());
            cache.setWFDocRefListTemplates(server, templates);

            return templates;
        }
    }

    /**
     * Gibt alle WFDocRefListTemplates der aktuellen Session zurück
     * 
     * @param session
     *            ACS session
     * @return alle WFDocRefListTemplates der aktuellen Session zurück
     */
    public WFDocRefList[] getWFDocRefListTemplates(ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getWFDocRefListTemplates(systemID);
    }

    /**
     * Gibt alle WFDocRefListTemplates des angegebenen ACS-Systems zurück
     * 
     * @param systemID
     *            ID des ACS-Systems
     * @return alle WFDocRefListTemplates des angegebenen ACS-Systems
     */
    public WFDocRefList[] getWFDocRefListTemplates(String systemID) {
        // With a null systemID, equals returns false for every template, so the result is an empty
        // array.
        IDocumentServer server = this.store.getServer();

        Map<String, WFDocRefList> templates = this.loadWFDocRefListTemplates(server, systemID);
        ArrayList<WFDocRefList> vres = new ArrayList<WFDocRefList>();

        Iterator<WFDocRefList> iter = templates.values().iterator();

        while (iter.hasNext()) {
            WFDocRefList template = iter.next();
            // The template's system id must not be null here, since equals is called on it.
            if (template.getSystemID().equals(systemID)) {
                vres.add(template);
            } else {
                logger.debug("Ignored WFDocRefList from other system:" +
                        template.getGuid());
            }
        }
        WFDocRefList[] temps = new WFDocRefList[vres.size()];
        vres.toArray(temps);

        return temps;
    }

    /**
     * Gibt das WFDocRefListTemplate mit der angegebenen ID zurück
     * 
     * @param id
     *            ID des angegebenen WFDocRefListTemplate
     * @param session
     *            ACS session
     * @return das WFDocRefListTemplate mit der angegebenen ID
     */
    @Override
    public WFDocRefList getWFDocRefListTemplate(String id, ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getWFDocRefListTemplate(id, systemID);
    }

    /**
     * Gibt das WFDocRefListTemplate mit der angegebenen ID des ACS-Systems
     * zurück
     * 
     * @param id
     *            ID des angegebenen WFDocRefListTemplate
     * @param systemID
     *            ID des ACS-Systems
     * @return das WFDocRefListTemplate mit der angegebenen ID des ACS-Systems
     */
    @Override
    public WFDocRefList getWFDocRefListTemplate(String id, String systemID) {
        // The map is keyed by GUID, so id must be a GUID. The system check is never skipped: a
        // null or non-matching systemID returns null.
        IDocumentServer server = this.store.getServer();

        Map<String, WFDocRefList> templates = this.loadWFDocRefListTemplates(server, systemID);

        String searchId = id;

        // No compound key is formed; searchId is always the id as given.
        WFDocRefList template = templates.get(searchId);

        if (template == null) {
            return null;
        }
        // Example: a template of S1 asked for with S2 is found by GUID but returned as null after
        // the error log.
        if (template.getSystemID().equals(systemID)) {
            logger.debug("got WFDocRefListTemplate: " + id);
        } else {
            logger.error("WFDocRefListTemplate for systemid not found: " + id);
            return null;
        }
        return template;
    }

    /**
     * GUID key.
     */
    private String getWFDocRefListTemplateHashMapKey(WFDocRefList template) {
        return template.getGuid();
    }

    /**
     * Workflow item view dialog templates of all systems are loaded into one map keyed by GUID.
     */
    private Map<String, WFWorkflowItemViewDlg> loadWFWorkflowItemViewDlgTemplates(IDocumentServer server, String systemID) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getWFWorkflowItemViewDlgTemplates(server)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Getting WFWorkflowItemViewDlgs from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getWFWorkflowItemViewDlgTemplates(server).size());
            }
            return cache.getWFWorkflowItemViewDlgTemplates(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getWFWorkflowItemViewDlgTemplates(server)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Getting WFWorkflowItemViewDlgs from cache \"" + cache.toString() +
                            "\". cache content: " +
                            cache.getWFWorkflowItemViewDlgTemplates(server).size());
                }
                return cache.getWFWorkflowItemViewDlgTemplates(server);
            }

            logger.debug("loading WFWorkflowItemViewDlgs into cache \"" + cache.toString() + "\"");
            HashMap<String, WFWorkflowItemViewDlg> templates = new HashMap<String, WFWorkflowItemViewDlg>();
            IAppDataEntry templateXMLs[] = this.store.getAppData(null, DATATYPE_WF_WORKFLOWITEMVIEWDLG);

            for (int i = 0; i < templateXMLs.length; i++) {
                if (templateXMLs[i].getData() != null && templateXMLs[i].getData().length() > 0) {
                    try {
                        // Besides the parsed root element and GUID, the template receives this
                        // instance and the server key; the last two arguments are null.
                        WFWorkflowItemViewDlg template = new WFWorkflowItemViewDlg(
                        		templateXMLs[i].getSystemID(),
                                parseDocument(templateXMLs[i].getData(), true)
                                        .getDocumentElement(),
                                templateXMLs[i].getDataGUID(),
                                this,
                                this.serverKey,
                                null,
                                null
                        );
                        logger.debug("loaded WFWorkflowItemViewDlg: " + template.getGuid() +
                                " guid: " + template.getGuid());
                        // GUID key; single lookups must pass the GUID as id.
                        templates.put(this.getWFWorkflowItemViewDlgTemplateHashMapKey(template),
                                template);
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in WFWorkflowItemViewDlg " +
                        		templateXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded WFWorkflowItemViewDlgs into cache \"" + cache.toString() + "\" : " +
                    templates.size());
            cache.setWFWorkflowItemViewDlgTemplates(server, templates);

            return templates;
        }
    }

    /**
     * Gibt alle WFWorkflowItemViewDlgs der aktuellen Session zurück
     * 
     * @param session
     *            ACS session
     * @return alle WFWorkflowItemViewDlgs der aktuellen Session zurück
     */
    public WFWorkflowItemViewDlg[] getWFWorkflowItemViewDlgTemplates(ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getWFWorkflowItemViewDlgTemplates(systemID);
    }

    /**
     * Gibt alle WFWorkflowItemViewDlgs des angegebenen ACS-Systems zurück
     * 
     * @param systemID
     *            ID des ACS-Systems
     * @return alle WFWorkflowItemViewDlgs des angegebenen ACS-Systems
     */
    public WFWorkflowItemViewDlg[] getWFWorkflowItemViewDlgTemplates(String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFWorkflowItemViewDlg> templates = this.loadWFWorkflowItemViewDlgTemplates(server,
                systemID);
        ArrayList<WFWorkflowItemViewDlg> vres = new ArrayList<WFWorkflowItemViewDlg>();

        Iterator<WFWorkflowItemViewDlg> iter = templates.values().iterator();

        while (iter.hasNext()) {
            WFWorkflowItemViewDlg template = iter.next();
            // With a null systemID no template matches, so the result is empty.
            if (template.getSystemID().equals(systemID)) {
                vres.add(template);
            } else {
                logger.debug("Ignored WFWorkflowItemViewDlg from other system:" +
                        template.getGuid());
            }
        }
        WFWorkflowItemViewDlg[] temps = new WFWorkflowItemViewDlg[vres.size()];
        vres.toArray(temps);

        return temps;
    }

    /**
     * Gibt das WFWorkflowItemViewDlg mit der angegebenen ID zurück
     * 
     * @param id
     *            ID des angegebenen WFWorkflowItemViewDlg
     * @param session
     *            ACS session
     * @return das WFWorkflowItemViewDlg mit der angegebenen ID
     */
    @Override
    public WFWorkflowItemViewDlg getWFWorkflowItemViewDlgTemplate(String id, ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getWFWorkflowItemViewDlgTemplate(id, systemID);
    }

    /**
     * Gibt das WFWorkflowItemViewDlg mit der angegebenen ID des ACS-Systems
     * zurück
     * 
     * @param id
     *            ID des angegebenen WFWorkflowItemViewDlg
     * @param systemID
     *            ID des ACS-Systems
     * @return das WFWorkflowItemViewDlg mit der angegebenen ID des ACS-Systems
     */
    @Override
    public WFWorkflowItemViewDlg getWFWorkflowItemViewDlgTemplate(String id, String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFWorkflowItemViewDlg> templates = this.loadWFWorkflowItemViewDlgTemplates(server,
                systemID);

        String searchId = id;

        // Looked up by GUID as given; a miss returns null without logging.
        WFWorkflowItemViewDlg template = templates.get(searchId);

        if (template == null) {
            return null;
        }
        // The system check always applies; a null systemID returns null for any found template.
        if (template.getSystemID().equals(systemID)) {
            logger.debug("got WFWorkflowItemViewDlgTemplate: " + id);
        } else {
            logger.error("WFWorkflowItemViewDlgTemplate for systemid not found: " + id);
            return null;
        }
        return template;
    }

    /**
     * GUID key.
     */
    private String getWFWorkflowItemViewDlgTemplateHashMapKey(IWFWorkflowItemViewDlg template) {
        return template.getGuid();
    }

    /**
     * Process instance view templates of all systems are loaded into one map keyed by GUID.
     */
    private Map<String, WFPIView> loadWFPIViewTemplates(IDocumentServer server, String systemID) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getWFPIViewTemplates(server)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Getting WFPIViews from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getWFPIViewTemplates(server).size());
            }
            return cache.getWFPIViewTemplates(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getWFPIViewTemplates(server)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Getting WFPIViews from cache \"" + cache.toString() +
                            "\". cache content: " +
                            cache.getWFPIViewTemplates(server).size());
                }
                return cache.getWFPIViewTemplates(server);
            }

            logger.debug("loading WFPIViews into cache \"" + cache.toString() + "\"");
            HashMap<String, WFPIView> templates = new HashMap<String, WFPIView>();
            IAppDataEntry templateXMLs[] = this.store.getAppData(null, DATATYPE_WF_PIVIEW);

            for (int i = 0; i < templateXMLs.length; i++) {
                if (templateXMLs[i].getData() != null && templateXMLs[i].getData().length() > 0) {
                    try {
                        // Receives the entry's system id, the parsed root element and the GUID;
                        // the fourth argument is null.
                        WFPIView template = new WFPIView(templateXMLs[i].getSystemID(),
                                parseDocument(templateXMLs[i].getData(), true)
                                        .getDocumentElement(),
                                templateXMLs[i].getDataGUID(), 
                                null
                        );
                        logger.debug("loaded WFPIView: " + template.getGuid() + " guid: " +
                                template.getGuid());
                        templates.put(this.getWFPIViewTemplateHashMapKey(template), template);
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in WFPIView " + 
                        		templateXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded WFPIViews into cache \"" + cache.toString() + "\" : " +
                    templates.size());
            cache.setWFPIViewTemplates(server, templates);

            return templates;
        }
    }

    /**
     * Gibt alle WFPIViews der aktuellen Session zurück
     * 
     * @param session
     *            ACS session
     * @return alle WFPIViews der aktuellen Session zurück
     */
    public WFPIView[] getWFPIViewTemplates(ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getWFPIViewTemplates(systemID);
    }

    /**
     * Gibt alle WFPIViews des angegebenen ACS-Systems zurück
     * 
     * @param systemID
     *            ID des ACS-Systems
     * @return alle WFPIViews des angegebenen ACS-Systems
     */
    public WFPIView[] getWFPIViewTemplates(String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFPIView> templates = this.loadWFPIViewTemplates(server, systemID);
        ArrayList<WFPIView> vres = new ArrayList<WFPIView>();

        Iterator<WFPIView> iter = templates.values().iterator();

        while (iter.hasNext()) {
            WFPIView template = iter.next();
            // With a null systemID no template matches, so the result is empty.
            if (template.getSystemID().equals(systemID)) {
                vres.add(template);
            } else {
                logger.debug("Ignored WFPIView from other system:" +
                        template.getGuid());
            }
        }
        WFPIView[] temps = new WFPIView[vres.size()];
        vres.toArray(temps);

        return temps;
    }

    /**
     * Gibt die WFPIView mit der angegebenen ID zurück
     * 
     * @param id
     *            ID des angegebenen WFPIView
     * @param session
     *            ACS session
     * @return die WFPIView mit der angegebenen ID
     */
    @Override
    public WFPIView getWFPIViewTemplate(String id, ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getWFPIViewTemplate(id, systemID);
    }

    /**
     * Gibt die WFPIView mit der angegebenen ID des ACS-Systems zurück
     * 
     * @param id
     *            ID des angegebenen WFPIView
     * @param systemID
     *            ID des ACS-Systems
     * @return die WFPIView mit der angegebenen ID des ACS-Systems
     */
    @Override
    public WFPIView getWFPIViewTemplate(String id, String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFPIView> templates = this.loadWFPIViewTemplates(server, systemID);

        String searchId = id;

        // Looked up by GUID as given; a miss returns null.
        WFPIView template = templates.get(searchId);

        if (template == null) {
            return null;
        }
        // The system check always applies; a null systemID returns null for any found template.
        if (template.getSystemID().equals(systemID)) {
            logger.debug("got WFPIViewTemplate: " + id);
        } else {
            logger.error("WFPIViewTemplate for systemid not found: " + id);
            return null;
        }
        return template;
    }

    /**
     * GUID key.
     */
    private String getWFPIViewTemplateHashMapKey(WFPIView template) {
        return template.getGuid();
    }

    /**
     * Work basket view templates of all systems are loaded into one map keyed by GUID.
     */
    private Map<String, WFWorkBasketView> loadWFWorkBasketViewTemplates(IDocumentServer server, String systemID) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getWFWorkBasketViewTemplates(server)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Getting WFWorkBasketViews from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getWFWorkBasketViewTemplates(server).size());
            }
            return cache.getWFWorkBasketViewTemplates(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getWFWorkBasketViewTemplates(server)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Getting WFWorkBasketViews from cache \"" + cache.toString() +
                            "\". cache content: " +
                            cache.getWFWorkBasketViewTemplates(server).size());
                }
                return cache.getWFWorkBasketViewTemplates(server);
            }

            logger.debug("loading WFWorkBasketViews into cache \"" + cache.toString() + "\"");
            HashMap<String, WFWorkBasketView> templates = new HashMap<String, WFWorkBasketView>();
            IAppDataEntry templateXMLs[] = this.store.getAppData(null, DATATYPE_WF_WORKBASKET_VIEW);

            for (int i = 0; i < templateXMLs.length; i++) {
                if (templateXMLs[i].getData() != null && templateXMLs[i].getData().length() > 0) {
                    try {
                        // Receives the entry's system id, the parsed root element and the GUID;
                        // the fourth argument is null.
                        WFWorkBasketView template = new WFWorkBasketView(templateXMLs[i].getSystemID(),
                                parseDocument(templateXMLs[i].getData(), true)
                                        .getDocumentElement(),
                                templateXMLs[i].getDataGUID(), null);
                        logger.debug("loaded WFWorkBasketView: " + template.getGuid() +
                                " guid: " + template.getGuid());
                        templates.put(this.getWFWorkBasketViewTemplateHashMapKey(template), template);
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in WFWorkBasketView " +
                                templateXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded WFWorkBasketViews into cache \"" + cache.toString() + "\" : " +
                    templates.size());
            cache.setWFWorkBasketViewTemplates(server, templates);

            return templates;
        }
    }

    /**
     * Gibt alle WFWorkBasketViews der aktuellen Session zurück
     * 
     * @param session
     *            ACS session
     * @return alle WFWorkBasketViews der aktuellen Session zurück
     */
    public WFWorkBasketView[] getWFWorkBasketViewTemplates(ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getWFWorkBasketViewTemplates(systemID);
    }

    /**
     * Gibt alle WFWorkBasketViews des angegebenen ACS-Systems zurück
     * 
     * @param systemID
     *            ID des ACS-Systems
     * @return alle WFWorkBasketViews des angegebenen ACS-Systems
     */
    public WFWorkBasketView[] getWFWorkBasketViewTemplates(String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFWorkBasketView> templates = this.loadWFWorkBasketViewTemplates(server, systemID);
        ArrayList<WFWorkBasketView> vres = new ArrayList<WFWorkBasketView>();

        Iterator<WFWorkBasketView> iter = templates.values().iterator();

        while (iter.hasNext()) {
            WFWorkBasketView template = iter.next();
            // With a null systemID no template matches, so the result is empty.
            if (template.getSystemID().equals(systemID)) {
                vres.add(template);
            } else {
                logger.debug("Ignored WFWorkBasketView from other system:" +
                        template.getGuid());
            }
        }
        WFWorkBasketView[] temps = new WFWorkBasketView[vres.size()];
        vres.toArray(temps);

        return temps;
    }

    /**
     * Gibt die WFWorkBasketView mit der angegebenen ID zurück
     * 
     * @param id
     *            ID des angegebenen WFWorkBasketView
     * @param session
     *            ACS session
     * @return die WFWorkBasketView mit der angegebenen ID
     */
    @Override
    public WFWorkBasketView getWFWorkBasketViewTemplate(String id, ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getWFWorkBasketViewTemplate(id, systemID);
    }

    /**
     * Gibt die WFWorkBasketView mit der angegebenen ID des ACS-Systems zurück
     * 
     * @param id
     *            ID des angegebenen WFWorkBasketView
     * @param systemID
     *            ID des ACS-Systems
     * @return die WFWorkBasketView mit der angegebenen ID des ACS-Systems
     */
    @Override
    public WFWorkBasketView getWFWorkBasketViewTemplate(String id, String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFWorkBasketView> templates = this.loadWFWorkBasketViewTemplates(server, systemID);

        String searchId = id;

        // Looked up by GUID as given; a miss returns null.
        WFWorkBasketView template = templates.get(searchId);

        if (template == null) {
            return null;
        }
        if (template.getSystemID().equals(systemID)) {
            logger.debug("got WFWorkBasketViewTemplate: " + id);
        } else {
            logger.error("WFWorkBasketViewTemplate for systemid not found: " + id);
            return null;
        }
        return template;
    }

    /**
     * GUID key.
     */
    private String getWFWorkBasketViewTemplateHashMapKey(WFWorkBasketView template) {
        return template.getGuid();
    }

    /**
     * Workflow item query dialog templates of all systems are loaded into one map keyed by GUID.
     */
    private Map<String, WFWorkflowItemQueryDlg> loadWFWorkflowItemQueryDlgTemplates(IDocumentServer server,
            String systemID) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getWFWorkflowItemQueryDlgTemplates(server)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Getting WFWorkflowItemQueryDlgs from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getWFWorkflowItemQueryDlgTemplates(server).size());
            }
            return cache.getWFWorkflowItemQueryDlgTemplates(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getWFWorkflowItemQueryDlgTemplates(server)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Getting WFWorkflowItemQueryDlgs from cache \"" + cache.toString() +
                            "\". cache content: " +
                            cache.getWFWorkflowItemQueryDlgTemplates(server).size());
                }
                return cache.getWFWorkflowItemQueryDlgTemplates(server);
            }

            logger.debug("loading WFWorkflowItemQueryDlgs into cache \"" + cache.toString() + "\"");
            HashMap<String, WFWorkflowItemQueryDlg> templates = new HashMap<String, WFWorkflowItemQueryDlg>();
            IAppDataEntry templateXMLs[] = this.store.getAppData(null, DATATYPE_WF_WORKFLOWITEM_QUERYDLG);

            for (int i = 0; i < templateXMLs.length; i++) {
                if (templateXMLs[i].getData() != null && templateXMLs[i].getData().length() > 0) {
                    try {
                        // Receives the raw XML, so parsing and its MetaDataException come from
                        // inside the constructor.
                        WFWorkflowItemQueryDlg template = new WFWorkflowItemQueryDlg(
                        		templateXMLs[i].getData(), templateXMLs[i].getSystemID(),
                                templateXMLs[i].getDataGUID(),
                                this, null);
                        logger.debug("loaded WFWorkflowItemQueryDlg: " + template.getGUID() +
                                " guid: " + template.getGUID());
                        // GUID key read through getGUID; single lookups must pass that value as
                        // id.
                        templates.put(this.getWFWorkflowItemQueryDlgTemplateHashMapKey(template),
                                template);
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in WFWorkflowItemQueryDlg " +
                                templateXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded WFWorkflowItemQueryDlgs into cache \"" + cache.toString() +
                    "\" : " +
                    templates.size());
            cache.setWFWorkflowItemQueryDlgTemplates(server, templates);

            return templates;
        }
    }

    /**
     * Gibt alle WFWorkflowItemQueryDlgs der aktuellen Session zurück
     * 
     * @param session
     *            ACS session
     * @return alle WFWorkflowItemQueryDlgs der aktuellen Session zurück
     */
    public WFWorkflowItemQueryDlg[] getWFWorkflowItemQueryDlgTemplates(ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getWFWorkflowItemQueryDlgTemplates(systemID);
    }

    /**
     * Gibt alle WFWorkflowItemQueryDlgs des angegebenen ACS-Systems zurück
     * 
     * @param systemID
     *            ID des ACS-Systems
     * @return alle WFWorkflowItemQueryDlgs des angegebenen ACS-Systems
     */
    public WFWorkflowItemQueryDlg[] getWFWorkflowItemQueryDlgTemplates(String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFWorkflowItemQueryDlg> templates = this.loadWFWorkflowItemQueryDlgTemplates(server,
                systemID);
        ArrayList<WFWorkflowItemQueryDlg> vres = new ArrayList<WFWorkflowItemQueryDlg>();

        Iterator<WFWorkflowItemQueryDlg> iter = templates.values().iterator();

        while (iter.hasNext()) {
            WFWorkflowItemQueryDlg template = iter.next();
            // With a null systemID no template matches, so the result is empty.
            if (template.getSystemID().equals(systemID)) {
                vres.add(template);
            } else {
                logger.debug("Ignored WFWorkflowItemQueryDlg from other system:" +
                        template.getGUID());
            }
        }
        WFWorkflowItemQueryDlg[] temps = new WFWorkflowItemQueryDlg[vres.size()];
        vres.toArray(temps);

        return temps;
    }

    /**
     * Gibt das WFWorkflowItemQueryDlg mit der angegebenen ID zurück
     * 
     * @param id
     *            ID des angegebenen WFWorkflowItemQueryDlg
     * @param session
     *            ACS session
     * @return das WFWorkflowItemQueryDlg mit der angegebenen ID
     */
    @Override
    public WFWorkflowItemQueryDlg getWFWorkflowItemQueryDlgTemplate(String id, ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getWFWorkflowItemQueryDlgTemplate(id, systemID);
    }

    /**
     * Gibt das WFWorkflowItemQueryDlg mit der angegebenen ID des ACS-Systems
     * zurück
     * 
     * @param id
     *            ID des angegebenen WFWorkflowItemQueryDlg
     * @param systemID
     *            ID des ACS-Systems
     * @return das WFWorkflowItemQueryDlg mit der angegebenen ID des ACS-Systems
     */
    @Override
    public WFWorkflowItemQueryDlg getWFWorkflowItemQueryDlgTemplate(String id, String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, WFWorkflowItemQueryDlg> templates = this.loadWFWorkflowItemQueryDlgTemplates(server,
                systemID);

        String searchId = id;

        // Looked up by GUID as given; the system check below always applies.
        WFWorkflowItemQueryDlg template = templates.get(searchId);

        if (template == null) {
            return null;
        }
        if (template.getSystemID().equals(systemID)) {
            logger.debug("got WFWorkflowItemQueryDlgTemplate: " + id);
        } else {
            logger.error("WFWorkflowItemQueryDlgTemplate for systemid not found: " + id);
            return null;
        }
        return template;
    }

    /**
     * GUID key.
     */
    private String getWFWorkflowItemQueryDlgTemplateHashMapKey(WFWorkflowItemQueryDlg template) {
        return template.getGUID();
    }

    /**
     * Key in the form systemId###GUID; example: template with GUID G1 in S1 gives S1###G1, which
     * getDocumentTemplate rebuilds from its id and system arguments.
     */
    private String getDocumentTemplateHashMapKey(DocumentTemplate dt) {
        return dt.getSystemId() + 
        		"###" +
        		dt.getGUID();
    }

    /**
     * Läd die DocumentTemplate ins Cache
     * 
     * @param server
     *            IDocumentServer
     * @return ins Cache geladene DocumentTemplates
     */
    private Map<String, DocumentTemplate> loadDocumentTemplates(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        // Document templates of all systems are loaded into one map; entries are not filtered for
        // null or empty data.
        if (null != cache.getDocumentTemplates(server)) {
            logger.debug("Getting document templates from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getDocumentTemplates(server).size());
            return cache.getDocumentTemplates(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getDocumentTemplates(server)) {
                logger.debug("Getting document templates from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getDocumentTemplates(server).size());
                return cache.getDocumentTemplates(server);
            }

            logger.debug("loading document templates into cache \"" + cache.toString() + "\"");
            // Hashmap von DocumentTemplates anlegen
            HashMap<String, DocumentTemplate> documentTemplates = new HashMap<String, DocumentTemplate>();
            // The data type comes from getDataTypeDocumentTemplate, so a subclass override of that
            // accessor changes which entries are read.
            IAppDataEntry docTemplateXMLs[] = this.store.getAppData(null, this.getDataTypeDocumentTemplate());

            for (int i = 0; i < docTemplateXMLs.length; i++) {
                try {
                    // Receives the raw XML, its system id, GUID and this instance; parsing happens
                    // in the constructor, and the last two arguments are null.
                    DocumentTemplate dt = new DocumentTemplate(docTemplateXMLs[i].getData(),
                    		docTemplateXMLs[i].getSystemID(),
                    		docTemplateXMLs[i].getDataGUID(),
                            this, null, null);
                    logger.debug("loaded DocumentTemplate: " + dt.getGUID());
                    // The compound key keeps templates with the same GUID in different systems
                    // apart.
                    documentTemplates.put(this.getDocumentTemplateHashMapKey(dt), dt);
                } catch (MetaDataException e) {
                    logger.error("MetaDataError in DocumentTemplate " + 
                    		docTemplateXMLs[i].getDataGUID(), e);
                }
            }
            logger.debug("loaded document template into cache \"" + cache.toString() + "\" : " +
                    documentTemplates.size());
            cache.setDocumentTemplates(server, documentTemplates);

            return documentTemplates;
        }
    }

    /**
     * Document displays of all systems are loaded into one map keyed systemId###id; entries are
     * not filtered for null or empty data.
     */
    private Map<String, DocumentDisplay> loadDocumentDisplays(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getDocumentDisplays(server)) {
            logger.debug("Getting document displays from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getDocumentDisplays(server).size());
            return cache.getDocumentDisplays(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getDocumentDisplays(server)) {
                logger.debug("Getting document displays from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getDocumentDisplays(server).size());
                return cache.getDocumentDisplays(server);
            }

            logger.debug("loading document displays into cache \"" + cache.toString() + "\"");
            // Hashmap von DocumentDisplays anlegen
            HashMap<String, DocumentDisplay> documentDisplays = new HashMap<String, DocumentDisplay>();
            IAppDataEntry docDisplayXMLs[] = this.store.getAppData(null, this.getDataTypeDocumentDisplay());

            for (int i = 0; i < docDisplayXMLs.length; i++) {
                try {
                    // The entry's GUID is passed twice, followed by the flag true.
                    DocumentDisplay dd = new DocumentDisplay(docDisplayXMLs[i].getSystemID(),
                    		parseDocument(docDisplayXMLs[i].getData(), true).getDocumentElement(),
                    		docDisplayXMLs[i].getDataGUID(),
                            docDisplayXMLs[i].getDataGUID(), true);
                    logger.debug("loaded DocumentDisplay: " + dd.getId());
                    // Example: display D1 of S1 is stored as S1###D1, the key getDocumentDisplay
                    // rebuilds.
                    documentDisplays.put(this.getDocumentDisplayHashMapKey(dd), dd);
                } catch (MetaDataException e) {
                    logger.error("MetaDataError in DocumentDisplay " +
                    		docDisplayXMLs[i].getDataGUID(), e);
                }
            }
            logger.debug("loaded document display into cache \"" + cache.toString() + "\" : " +
                    documentDisplays.size());
            cache.setDocumentDisplays(server, documentDisplays);

            return documentDisplays;
        }
    }

    /**
     * ActiveX window definitions of all systems are loaded into one map keyed systemId###id;
     * entries are not filtered for null or empty data.
     */
    private Map<String, ActiveXWindowDefinition> loadActiveXWindowDefinitions(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getActiveXWindowDefinitions(server)) {
            logger.debug("Getting ActiveXWindowDefinitions from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getActiveXWindowDefinitions(server).size());
            return cache.getActiveXWindowDefinitions(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getActiveXWindowDefinitions(server)) {
                logger.debug("Getting ActiveXWindowDefinitions from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getActiveXWindowDefinitions(server).size());
                return cache.getActiveXWindowDefinitions(server);
            }

            logger.debug("loading ActiveXWindowDefinitions into cache \"" + cache.toString() + "\"");
            // Hashmap von ActiveXWindowDefinitions anlegen
            HashMap<String, ActiveXWindowDefinition> activeXWindowDefinitions = new HashMap<String, ActiveXWindowDefinition>();
            IAppDataEntry[] activeXWindowDefinitionXMLs = this.store.getAppData(null, this.getDataTypeActiveXWindowDefinitions());

            for (int i = 0; i < activeXWindowDefinitionXMLs.length; i++) {
                try {
                    // Receives the entry's system id, the parsed root element and the GUID; the
                    // fourth argument is null.
                    ActiveXWindowDefinition dd = new ActiveXWindowDefinition(activeXWindowDefinitionXMLs[i].getSystemID(),
                            parseDocument(activeXWindowDefinitionXMLs[i].getData(), true).getDocumentElement(),
                            activeXWindowDefinitionXMLs[i].getDataGUID(), null);
                    logger.debug("loaded ActiveXWindowDefinition: " + dd.getId());
                    // Compound key built by getActiveXWindowDefinitionHashMapKey, so definitions
                    // with the same id in two systems are both kept.
                    activeXWindowDefinitions.put(this.getActiveXWindowDefinitionHashMapKey(dd), dd);
                } catch (MetaDataException e) {
                    logger.error("MetaDataError in ActiveXWindowDefinition " +
                                activeXWindowDefinitionXMLs[i].getDataGUID(), e);
                }
            }
            logger.debug("loaded ActiveXWindowDefinition into cache \"" + cache.toString() +
                    "\" : " +
                    activeXWindowDefinitions.size());
            cache.setActiveXWindowDefinitions(server, activeXWindowDefinitions);

            return activeXWindowDefinitions;
        }
    }

    /**
     * Stamp definitions of all systems are loaded into one map keyed systemId###id; entries are
     * not filtered for null or empty data.
     */
    private Map<String, StampDefinition> loadStampDefinitions(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getStampDefinitions(server)) {
            logger.debug("Getting StampDefinitions from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getStampDefinitions(server).size());
            return cache.getStampDefinitions(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getStampDefinitions(server)) {
                logger.debug("Getting StampDefinitions from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getStampDefinitions(server).size());
                return cache.getStampDefinitions(server);
            }

            logger.debug("loading StampDefinitions into cache \"" + cache.toString() + "\"");
            // Hashmap von StampDefinitions anlegen
            HashMap<String, StampDefinition> stampDefinitions = new HashMap<String, StampDefinition>();
            IAppDataEntry[] stampDefinitionXMLs = this.store.getAppData(null, this.getDataTypeStampDefinitions());

            for (int i = 0; i < stampDefinitionXMLs.length; i++) {
                try {
                    // Receives the entry's system id, the parsed root element and the GUID; the
                    // fourth argument is null.
                    StampDefinition dd = new StampDefinition(stampDefinitionXMLs[i].getSystemID(),
                            parseDocument(stampDefinitionXMLs[i].getData(), true).getDocumentElement(),
                            stampDefinitionXMLs[i].getDataGUID(), null);
                    logger.debug("loaded StampDefinition: " + dd.getID());
                    // Example: stamp S9 of system S1 is stored as S1###S9.
                    stampDefinitions.put(this.getStampDefinitionHashMapKey(dd), dd);
                } catch (MetaDataException e) {
                    logger.error("MetaDataError in StampDefinition " +
                            stampDefinitionXMLs[i].getDataGUID(), e);
                }
            }
            logger.debug("loaded StampDefinition into cache \"" + cache.toString() + "\" : " +
                    stampDefinitions.size());
            cache.setStampDefinitions(server, stampDefinitions);

            return stampDefinitions;
        }
    }

    /**
     * Quick search definitions of all systems are loaded into one map keyed systemId###id. The
     * session of whichever caller triggers the first load is the one passed to every definition.
     */
    private Map<String, QuickSearchDefinition> loadQuickSearchDefinitions(IDocumentServer server, ISession session) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getQuickSearchDefinitions(server)) {
            logger.debug("Getting QuickSearchDefinitions from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getQuickSearchDefinitions(server).size());
            return cache.getQuickSearchDefinitions(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getQuickSearchDefinitions(server)) {
                logger.debug("Getting QuickSearchDefinitions from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getQuickSearchDefinitions(server).size());
                return cache.getQuickSearchDefinitions(server);
            }

            logger.debug("loading QuickSearchDefinitions into cache \"" + cache.toString() + "\"");
            HashMap<String, QuickSearchDefinition> quickSearchDefinitions = new HashMap<String, QuickSearchDefinition>();
            // Reads the QuickSearchDefinition data type directly by its constant; entries are not
            // filtered for null or empty data.
            IAppDataEntry[] quickSearchDefinitionXMLs = this.store.getAppData(null, DATATYPE_QUICKSEARCH_DEFINITION);

            for (int i = 0; i < quickSearchDefinitionXMLs.length; i++) {
                try {
                    // The session goes on to the shortcut definitions this definition looks up.
                    QuickSearchDefinition dd = new QuickSearchDefinition(quickSearchDefinitionXMLs[i].getSystemID(),
                            parseDocument(quickSearchDefinitionXMLs[i].getData(), true).getDocumentElement(),
                            quickSearchDefinitionXMLs[i].getDataGUID(), quickSearchDefinitionXMLs[i].getDataGUID(),
                            this, session);
                    // Logged at debug level with the definition's id after a successful parse.
                    logger.debug("loaded QuickSearchDefinition: " + dd.getID());
                    // Keyed systemId###id, like the stamp definitions.
                    quickSearchDefinitions.put(dd.getSystemId() + "###" + dd.getID(), dd);
                } catch (MetaDataException e) {
                    logger.error("MetaDataError in QuickSearchDefinition " +
                            quickSearchDefinitionXMLs[i].getDataGUID(), e);
                }
            }
            logger.debug("loaded QuickSearchDefinition into cache \"" + cache.toString() + "\" : " +
                    quickSearchDefinitions.size());
            cache.setQuickSearchDefinitions(server, quickSearchDefinitions);

            return quickSearchDefinitions;
        }
    }

    /**
     * Shortcut definitions of all systems are loaded into one map keyed systemId###id; later
     * callers receive the objects built with the first caller's session.
     */
    private Map<String, QuickSearchShortcutDefinition> loadQuickSearchShortcutDefinitions(IDocumentServer server, ISession session) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getQuickSearchShortcutDefinitions(server)) {
            logger.debug("Getting QuickSearchShortcutDefinitions from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getQuickSearchShortcutDefinitions(server).size());
            return cache.getQuickSearchShortcutDefinitions(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getQuickSearchShortcutDefinitions(server)) {
                logger.debug("Getting QuickSearchShortcutDefinitions from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getQuickSearchShortcutDefinitions(server).size());
                return cache.getQuickSearchShortcutDefinitions(server);
            }

            logger.debug("loading QuickSearchShortcutDefinitions into cache \"" + cache.toString() + "\"");
            HashMap<String, QuickSearchShortcutDefinition> shortcutDefinitions = new HashMap<String, QuickSearchShortcutDefinition>();
            IAppDataEntry[] shortcutDefinitionXMLs = this.store.getAppData(null, DATATYPE_QUICKSEARCH_SHORTCUT_DEFINITION);

            for (int i = 0; i < shortcutDefinitionXMLs.length; i++) {
                try {
                    // Every definition keeps the session that loaded it, as the string matrices do.
                    QuickSearchShortcutDefinition dd = new QuickSearchShortcutDefinition(shortcutDefinitionXMLs[i].getSystemID(),
                            parseDocument(shortcutDefinitionXMLs[i].getData(), true).getDocumentElement(),
                            shortcutDefinitionXMLs[i].getDataGUID(), shortcutDefinitionXMLs[i].getDataGUID(),
                            this, session);
                    // Logged at debug level with the definition's id after a successful parse.
                    logger.debug("loaded QuickSearchShortcutDefinition: " + dd.getID());
                    // Keyed systemId###id, like the stamp definitions.
                    shortcutDefinitions.put(dd.getSystemId() + "###" + dd.getID(), dd);
                } catch (MetaDataException e) {
                    logger.error("MetaDataError in QuickSearchShortcutDefinition " +
                            shortcutDefinitionXMLs[i].getDataGUID(), e);
                }
            }
            logger.debug("loaded QuickSearchShortcutDefinition into cache \"" + cache.toString() + "\" : " +
                    shortcutDefinitions.size());
            cache.setQuickSearchShortcutDefinitions(server, shortcutDefinitions);

            return shortcutDefinitions;
        }
    }

    /**
     * Global settings of all systems are loaded into one map holding at most one object per
     * system.
     */
    private Map<String, GlobalSettings> loadGlobalSettings(IDocumentServer server) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        if (null != cache.getGlobalSettings(server)) {
            logger.debug("Getting global settings from cache \"" + cache.toString() +
                    "\". cache content: " +
                    cache.getGlobalSettings(server).size());
            return cache.getGlobalSettings(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getGlobalSettings(server)) {
                logger.debug("Getting global settings from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getGlobalSettings(server).size());
                return cache.getGlobalSettings(server);
            }

            logger.debug("loading global settings into cache \"" + cache.toString() + "\"");
            // Hashmap von GlobalSettings anlegen
            HashMap<String, GlobalSettings> globalSettings = new HashMap<String, GlobalSettings>();
            IAppDataEntry[] globalSettingsXMLs = this.store.getAppData(null, this.getDataTypeGlobalSettings());

            for (int i = 0; i < globalSettingsXMLs.length; i++) {
                try {
                    // Receives the entry's system id, the parsed root element, the GUID, a null
                    // fourth argument and this instance.
                    GlobalSettings dd = new GlobalSettings(globalSettingsXMLs[i].getSystemID(),
                            parseDocument(globalSettingsXMLs[i].getData(), true).getDocumentElement(),
                            globalSettingsXMLs[i].getDataGUID(), null, this);
                    logger.debug("loaded GlobalSetting: " + dd.getId());
                    // Example: settings of S1 are stored as S1###; a second entry for S1 replaces
                    // the first.
                    globalSettings.put(this.getGlobalSettingsHashMapKey(dd), dd);
                } catch (MetaDataException e) {
                    logger.error("MetaDataError in GlobalSetting " + 
                    		globalSettingsXMLs[i].getDataGUID(), e);
                }
            }
            logger.debug("loaded global setting into cache \"" + cache.toString() + "\" : " +
                    globalSettings.size());
            cache.setGlobalSettings(server, globalSettings);

            return globalSettings;
        }
    }

    /**
     * Gibt die DocumentTemplates des übergebenen ACS-Systems zurück.
     * 
     * @param session
     *            ACS session
     * @return die in Session-System vorhandenen DocumentTemplates
     */
    @Override
    public DocumentTemplate[] getDocumentTemplates(ISession session) {
        IDocumentServer server = this.store.getServer();

        Map<String, DocumentTemplate> classes = this.loadDocumentTemplates(server);
        ArrayList<DocumentTemplate> vres = new ArrayList<DocumentTemplate>();

        Iterator<DocumentTemplate> iter = classes.values().iterator();

        while (iter.hasNext()) {
            DocumentTemplate dt = iter.next();
            // The session and its system must be non-null; templates of other systems are only
            // logged.
            if (dt.getSystemId().equals(session.getSystem().getId())) {
                vres.add(dt);
            } else {
                logger.debug("Ignored DocumentTemplate from other system:" + dt.getGUID());
            }
        }

        DocumentTemplate[] dts = new DocumentTemplate[vres.size()];
        vres.toArray(dts);

        return dts;
    }

    /**
     * Gibt das DocumentTemplate mit der angegebenen ID und
     * systemId zurück
     * 
     * @param id
     *            DocumentTemplate-Name
     * @param systemId
     *            ID des ACS-Systems
     * @return DocumentTemplate
     */
    @Override
    public DocumentTemplate getDocumentTemplate(String id, String systemId) {
        IDocumentServer server = this.store.getServer();

        Map<String, DocumentTemplate> classes = this.loadDocumentTemplates(server);

        // A null systemId becomes the empty string. Example: id G1 with S1 looks up S1###G1, so id
        // must be the template's GUID.
        DocumentTemplate dt = classes.get((systemId!=null?systemId:"") + "###" + id);

        if (dt == null) {
            logger.debug("DocumentTemplate not found: " + id);
            return null;
        }

        return dt;
    }

    /**
     * Gibt das DocumentTemplate mit der angegebenen Id zurück
     * 
     * @param id
     *            DocumentTemplateName
     * @param session
     *            ACS session
     * @return das gesuchte DocumentTemplate
     */
    @Override
    public DocumentTemplate getDocumentTemplate(String id, ISession session) {
    	// Without a session or system the id is looked up under ###id.
    	String systemId = null;
        if (session != null && session.getSystem() != null) {
        	systemId = session.getSystem().getId();
        }
        return this.getDocumentTemplate(id, systemId);
    }

    /**
     * Loads all DescriptorMappingTables into the cache
     * 
     * @param server IDocumentServer
     * @param systemID ID of the system
     * @return all DescriptorMappingTables keyed by their guids
     */
    private Map<String, DescriptorMappingTable> loadDescriptorMappingTables(IDocumentServer server, 
    		String systemID) {
        // auf programmm ebene cachen...
        MetaDataCache cache = this.getCache();

        // Descriptor mapping tables of all systems are loaded into one map keyed by GUID; systemID
        // does not restrict the load.
        if (null != cache.getDescriptorMappingTables(server)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Getting DescriptorMappingTables from cache \"" + cache.toString() +
                        "\". cache content: " +
                        cache.getDescriptorMappingTables(server).size());
            }
            return cache.getDescriptorMappingTables(server);
        }

        synchronized (this) {
            // init hash
            if (null != cache.getDescriptorMappingTables(server)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Getting DescriptorMappingTables from cache \"" + cache.toString() +
                            "\". cache content: " +
                            cache.getDescriptorMappingTables(server).size());
                }
                return cache.getDescriptorMappingTables(server);
            }

            logger.debug("loading DescriptorMappingTables into cache \"" + cache.toString() + "\"");
            HashMap<String, DescriptorMappingTable> descriptorMappingTables = 
            	new HashMap<String, DescriptorMappingTable>();
            IAppDataEntry descriptorMappingTableXMLs[] = this.store.getAppData(null, this.getDataTypeDescriptorMappingTable());

            for (int i = 0; i < descriptorMappingTableXMLs.length; i++) {
                if (descriptorMappingTableXMLs[i].getData() != null &&
                        descriptorMappingTableXMLs[i].getData().length() > 0) {
                    try {
                        // Receives the raw XML, its system id and GUID; parsing happens in the
                        // constructor, and the last two arguments are null.
                        DescriptorMappingTable descriptorMappingTable = new DescriptorMappingTable(
                        		descriptorMappingTableXMLs[i].getData(),
                                descriptorMappingTableXMLs[i].getSystemID(),
                                descriptorMappingTableXMLs[i].getDataGUID(),
                                null,
                                null);
                        logger.debug("loaded DescriptorMappingTable: " +
                         descriptorMappingTable.getGUID() + " guid: " +
                                descriptorMappingTable.getGUID());
                        // GUID key; a later table with the same GUID replaces the earlier one.
                        descriptorMappingTables.put(this.getDescriptorMappingTableHashMapKey(descriptorMappingTable),
                                descriptorMappingTable);
                    } catch (MetaDataException e) {
                        logger.error("MetaDataError in DescriptorMappingTable " +
                        		descriptorMappingTableXMLs[i].getDataGUID(), e);
                    }
                }
            }
            logger.debug("loaded DescriptorMappingTables into cache \"" + cache.toString() +
                    "\" : " +
                    descriptorMappingTables.size());
            cache.setDescriptorMappingTables(server, descriptorMappingTables);

            return descriptorMappingTables;
        }
    }

    /**
     * Gibt alle DescriptorMappingTables der aktuellen Session zurück
     * 
     * @param session
     *            ACS session
     * @return alle DescriptorMappingTables der aktuellen Session zurück
     */
    @Override
    public DescriptorMappingTable[] getDescriptorMappingTables(ISession session) {
        // A null session or system becomes a null system id, for which the overload below returns
        // an empty array.
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getDescriptorMappingTables(systemID);
    }

    /**
     * Gibt alle DescriptorMappingTables des angegebenen ACS-Systems zurück
     * 
     * @param systemID
     *            ID des ACS-Systems
     * @return alle DescriptorMappingTables des angegebenen ACS-Systems
     */
    public DescriptorMappingTable[] getDescriptorMappingTables(String systemID) {
        // Filters the cached tables by system id; with a null systemID no table matches.
        IDocumentServer server = this.store.getServer();

        Map<String, DescriptorMappingTable> descriptorMappingTables = 
        	this.loadDescriptorMappingTables(server, systemID);
        
        ArrayList<DescriptorMappingTable> vres = new ArrayList<DescriptorMappingTable>();

        Iterator<DescriptorMappingTable> iter = descriptorMappingTables.values().iterator();

        while (iter.hasNext()) {
        	DescriptorMappingTable descriptorMappingTable = iter.next();
            // The table's own system id must be non-null, since equals is called on it.
            if (descriptorMappingTable.getSystemId().equals(systemID)) {
                vres.add(descriptorMappingTable);
            } else {
                logger.debug("Ignored DescriptorMappingTable from other system:" +
                		descriptorMappingTable.getGUID());
            }
        }
        DescriptorMappingTable[] temps = new DescriptorMappingTable[vres.size()];
        vres.toArray(temps);

        return temps;
    }

    /**
     * Gibt das DescriptorMappingTable zurück,
     * @param session the session
     * @param id ... das mit der gesuchte ID korrespondiert
     * @return das DescriptorMappingTable zurück
     */
    @Override
    public DescriptorMappingTable getDescriptorMappingTable(ISession session, String id) {
        // Takes the session first and the id second, the reverse of the overload it calls.
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        // Passes the id first, matching the String overload's parameter order.
        return this.getDescriptorMappingTable(id, systemID);
    }

    /**
     * The map is keyed by GUID, so id must be a GUID; the system check always applies, so a null
     * systemID returns null.
     */
    @Override
    public DescriptorMappingTable getDescriptorMappingTable(String id, String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, DescriptorMappingTable> descriptorMappingTables = 
        	this.loadDescriptorMappingTables(server, systemID);

        String searchId = id;

        // Looked up by the id as given, with no compound key.
        DescriptorMappingTable descriptorMappingTable = 
        	descriptorMappingTables.get(searchId);

        if (descriptorMappingTable == null) {
            return null;
        }
        // A table of another system is logged at error level and not returned.
        if (descriptorMappingTable.getSystemId().equals(systemID)) {
            logger.debug("got DescriptorMappingTable: " + id);
        } else {
            logger.error("DescriptorMappingTable for systemid not found: " + id);
            return null;
        }
        return descriptorMappingTable;
    }

    /**
     * GUID key.
     */
    private String getDescriptorMappingTableHashMapKey(DescriptorMappingTable 
    		descriptorMappingTable) {
    	
        return descriptorMappingTable.getGUID();
    }

    /**
     * Key in the form systemId###id, the same form getDocumentDisplay builds.
     */
    private String getDocumentDisplayHashMapKey(DocumentDisplay dd) {
        return dd.getSystemId() + 
        		"###" + 
        		dd.getId();
    }

    /**
     * Gibt das DocumentDisplay mit der angegebenen ID und systemId zurück
     * 
     * @param id
     *            DocumentDisplay-ID
     * @param systemId
     *            ID des ACS-Systems
     * @return DocumentDisplay
     */
    @Override
    public DocumentDisplay getDocumentDisplay(String id, String systemId) {
        IDocumentServer server = this.store.getServer();

        Map<String, DocumentDisplay> classes = this.loadDocumentDisplays(server);

        // A null systemId becomes the empty string. Example: id D1 with S1 looks up S1###D1; with
        // null it looks up ###D1.
        DocumentDisplay dd = classes.get((systemId!=null?systemId:"") + "###" + id);

        if (dd == null) {
            logger.debug("DocumentDisplay not found: " + id);
            return null;
        }

        return dd;
    }

    /**
     * Example: system S1 gives the key S1###, and getGlobalSettings rebuilds the same key from the
     * session's system id.
     */
    private String getGlobalSettingsHashMapKey(GlobalSettings gs) {
        // für ein System immer nur ein GlobalSettings Objekt
        return gs.getSystemId() + "###";
    }

    /**
     * Gibt das Objekt der allgemeinen Einstellungen zurück
     * 
     * @param session
     *            ACS session
     * @return das Objekt der allg. Einstellungen
     */
    @Override
    public IGlobalSettings getGlobalSettings(ISession session) {
        // The session and its system must be non-null, since the system id is read without a
        // check.
        IDocumentServer server = this.store.getServer();

        Map<String, GlobalSettings> classes = this.loadGlobalSettings(server);

        // A null system id becomes the empty string, so the key is ###.
        GlobalSettings dd = classes.get((session.getSystem().getId()!=null?session.getSystem().getId():"") + "###");

        // When a system has no stored settings, a default object is built instead of returning
        // null.
        if (dd == null) {
            logger.debug("GlobalSettings not found: " + session.getSystem().getId());
            // Minimal settings that only give DefaultLangID the value 0.
            String xmlStream = "<GlobalSettings DefaultLangID=\"0\"></GlobalSettings>";
            
            // The fallback is created anew on each call and not put into the cache, so callers
            // receive different objects; parseDocument finds no DOCTYPE in this text and parses it
            // as is.
            return new GlobalSettings(session.getSystem().getId(),
                    parseDocument(xmlStream, true).getDocumentElement(),
                    null, "", this);            
        }

        return dd;
    }

    /**
     * Key in the form systemId###id; example: definition W1 of S1 gives S1###W1.
     */
    private String getActiveXWindowDefinitionHashMapKey(ActiveXWindowDefinition dd) {
        return dd.getSystemId() + "###" + dd.getId();
    }

    /**
     * Gibt das ActiveXWindowDefinition mit der angegebenen ID zurück
     * 
     * @param id
     *            ActiveXWindowDefinitionName
     * @param session
     *            ACS session
     * @return das ActiveXWindowDefinition
     */
    @Override
    public IActiveXWindowDefinition getActiveXWindowDefinition(String id, ISession session) {
        // The session may be null or lack a system; then the key becomes ###id.
        IDocumentServer server = this.store.getServer();

        String systemId = null;
        if (session != null && session.getSystem() != null) {
            systemId = session.getSystem().getId();
        }

        Map<String, ActiveXWindowDefinition> classes = this.loadActiveXWindowDefinitions(server);

        // Example: id W1 for a session on S1 looks up S1###W1.
        ActiveXWindowDefinition axd = classes.get((systemId!=null?systemId:"") + "###" + id);

        if (axd == null) {
            logger.debug("ActiveXWindowDefinition not found: " + id);
            return null;
        }

        return axd;
    }

    /**
     * Gibt alle ActiveXWindowDefinitions des übergebenen ACS-Systems zurück.
     * 
     * @param session
     *            ACS session
     * @return die in Session-System vorhandenen ActiveXWindowDefinitions
     */
    @Override
    public IActiveXWindowDefinition[] getActiveXWindowDefinitions(ISession session) {
        // A null session or system leaves systemID null, and no definition matches, so the result
        // is empty.
        IDocumentServer server = this.store.getServer();
        String systemID = null;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        }
        Map<String, ActiveXWindowDefinition> classes = this.loadActiveXWindowDefinitions(server);
        List<ActiveXWindowDefinition> vres = new ArrayList<ActiveXWindowDefinition>();

        Iterator<ActiveXWindowDefinition> iter = classes.values().iterator();

        while (iter.hasNext()) {
            ActiveXWindowDefinition activeXWindowDef = iter.next();
            // The definition's own system id must be non-null, since equals is called on it.
            if (activeXWindowDef.getSystemId().equals(systemID)) {
                vres.add(activeXWindowDef);
            } else {
                logger.debug("Ignored ActiveXWindowDefinition from other system:" +
                        activeXWindowDef.getId());
            }
        }

        IActiveXWindowDefinition[] activeXWindowDefinitions = new IActiveXWindowDefinition[vres.size()];
        vres.toArray(activeXWindowDefinitions);

        return activeXWindowDefinitions;
    }

    /**
     * Key in the form systemId###id; example: stamp S9 of S1 gives S1###S9.
     */
    private String getStampDefinitionHashMapKey(StampDefinition dd) {
        return dd.getSystemID() + "###" + dd.getID();
    }

    /**
     * Gibt das StampDefinition mit der angegebenen ID zurück
     * 
     * @param id
     *            StampDefinitionName
     * @param session
     *            ACS session
     * @return das StampDefinition
     */
    @Override
    public IStampDefinition getStampDefinition(String id, ISession session) {
        // The session may be null or lack a system; then the key becomes ###id.
        IDocumentServer server = this.store.getServer();

        String systemId = null;
        if (session != null && session.getSystem() != null) {
            systemId = session.getSystem().getId();
        }

        Map<String, StampDefinition> classes = this.loadStampDefinitions(server);

        // Example: id S9 for a session on S1 looks up S1###S9.
        StampDefinition axd = classes.get((systemId!=null?systemId:"") + "###" + id);

        if (axd == null) {
            logger.debug("StampDefinition not found: " + id);
            return null;
        }

        return axd;
    }

    /**
     * Gibt alle StampDefinitions des übergebenen ACS-Systems zurück.
     * 
     * @param session
     *            ACS session
     * @return die in Session-System vorhandenen StampDefinitions
     */
    @Override
    public IStampDefinition[] getStampDefinitions(ISession session) {
        // A null session or system leaves systemID null, and no definition matches, so the result
        // is empty.
        IDocumentServer server = this.store.getServer();
        String systemID = null;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        }
        Map<String, StampDefinition> classes = this.loadStampDefinitions(server);
        ArrayList<StampDefinition> vres = new ArrayList<StampDefinition>();

        Iterator<StampDefinition> iter = classes.values().iterator();

        while (iter.hasNext()) {
            StampDefinition stampDef = iter.next();
            // The stamp's own system id must be non-null, since equals is called on it.
            if (stampDef.getSystemID().equals(systemID)) {
                vres.add(stampDef);
            } else {
                logger.debug("Ignored StampDefinition from other system:" +
                        stampDef.getID());
            }
        }

        IStampDefinition[] stampDefinitions = new IStampDefinition[vres.size()];
        vres.toArray(stampDefinitions);

        return stampDefinitions;
    }

    /**
     * Returns null for any id; nothing is loaded.
     */
    @Override
    public IDBConnectionDefinition getDBConnectionDefinition(String id) {
        return null;
    }

    // Retention Rule Handling

    private synchronized void initRetentionRules(String systemId) {
        // The map is checked again inside this synchronized method, so rules already built for
        // this system are not built a second time.
        IRetentionRule[] rules = this.retentionRulesMap.get(systemId);
        if (rules == null) {
            IRetentionRule[] rs;
            HashMap<String, IRetentionRule> rulesMap = new HashMap<String, IRetentionRule>();
            ISystem system = null;
            // Asks the server for its systems on each build and searches them by exact id.
            ISystem[] systems = this.docServer.getSystems();
            int i = 0;
            // Stops at the first system whose id matches; if none matches, system stays null.
            while (system == null && i < systems.length) {
                if (systemId.equals(systems[i].getId())) {
                    system = systems[i];
                }
                i++;
            }
            if (system != null) {
                // Asks for the databases of the found system, with null as the second argument.
                IDatabase[] dbs = this.docServer.getDatabases(system, null);

                for (i = 0; i < dbs.length; i++) {
                    rs = dbs[i].getRetentionManagementRules();
                    // Rules from all databases of the system are merged into one map keyed by rule
                    // id. Example: database one has R1 and R2, database two has R2 and R3; the
                    // result holds three rules, with R2 taken from database two.
                    for (int j = 0; j < rs.length; j++) {
                        if (rs[j] != null) {
                            // Null entries in a database's rule array are skipped.
                            rulesMap.put(rs[j].getId(), rs[j]);
                        }
                    }
                }
                // The array is filled in the map's iteration order, so rule order does not follow
                // database order.
                rules = new IRetentionRule[rulesMap.values().size()];
                Iterator<IRetentionRule> it = rulesMap.values().iterator();
                for (i = 0; i < rules.length; i++) {
                    rules[i] = it.next();
                }
            } else {
                // An unknown system id still gets an empty array stored, so later calls return it
                // without searching the systems again.
                rules = new IRetentionRule[0];
            }
            // Stored under the id as passed, which getRetentionsRules has already trimmed.
            this.retentionRulesMap.put(systemId, rules);
        }
    }

    /**
     * Returns the retention rules of one system, building them on first request. The result is the
     * array held in the map, so callers of the same system receive the same array.
     */
    public synchronized IRetentionRule[] getRetentionsRules(String systemId) {
        // A null or blank id returns a new empty array and is not stored.
        if (systemId == null || systemId.trim().length() == 0) {
            return new IRetentionRule[0];
        }
        // Trimming makes " S1 " and "S1" share one map entry.
        systemId = systemId.trim();
        IRetentionRule[] rc = this.retentionRulesMap.get(systemId);
        // Only a missing entry triggers a build; a stored empty array is returned as is.
        if (rc == null) {
            this.initRetentionRules(systemId);
        }
        // Read again after the build, which has stored an array for this id, so the result is not
        // null.
        rc = this.retentionRulesMap.get(systemId);
        return rc;
    }

    /**
     * Takes the session first and the id second; a null session or system gives a null system id.
     */
    @Override
    public IQuickSearchShortcutDefinition getQuickSearchShortcutDefinition(ISession session,
            String id) {
        String systemId = null;
        if (session != null && session.getSystem() != null) {
            systemId = session.getSystem().getId();
        }
        // The session is passed along so a first load can hand it to the definitions.
        return this.getQuickSearchShortcutDefinition(id, systemId, session);
    }

    /**
     * The session is only the one a first load hands to the definitions.
     */
    public IQuickSearchShortcutDefinition getQuickSearchShortcutDefinition(String id, String systemId,
            ISession session) {
        // Looks the shortcut definition up by system id and id in the shared map.
        IDocumentServer server = this.store.getServer();

        // If the map is already cached, the session passed here is not used.
        Map<String, QuickSearchShortcutDefinition> classes = this.loadQuickSearchShortcutDefinitions(server, session);

        // Without a system the key is ###id.
        QuickSearchShortcutDefinition qssd = classes.get((systemId!=null?systemId:"") + "###" + id);

        if (qssd == null) {
            logger.debug("QuickSearchShortcutDefinition not found: " + id);
            return null;
        }

        return qssd;
    }

    /**
     * A null session or system gives a null system id, for which the overload below returns an
     * empty array.
     */
    @Override
    public IQuickSearchShortcutDefinition[] getQuickSearchShortcutDefinitions(ISession session) {
        String systemID = null;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        }
        return this.getQuickSearchShortcutDefinitions(systemID, session);
    }

    /**
     * Filters the cached shortcut definitions by system id; the session matters only if this call
     * triggers the first load.
     */
    public IQuickSearchShortcutDefinition[] getQuickSearchShortcutDefinitions(String systemID, ISession session) {
        IDocumentServer server = this.store.getServer();
        Map<String, QuickSearchShortcutDefinition> classes = this.loadQuickSearchShortcutDefinitions(server, session);
        ArrayList<QuickSearchShortcutDefinition> vres = new ArrayList<QuickSearchShortcutDefinition>();

        Iterator<QuickSearchShortcutDefinition> iter = classes.values().iterator();

        while (iter.hasNext()) {
            QuickSearchShortcutDefinition qssd = iter.next();
            // With a null systemID, equals returns false for every definition, so the result is
            // empty.
            if (qssd.getSystemId().equals(systemID)) {
                vres.add(qssd);
            } else {
                logger.debug("Ignored QuickSearchShortcutDefinition from other system:" +
                        qssd.getID());
            }
        }

        IQuickSearchShortcutDefinition[] shortcutDefinitions = new IQuickSearchShortcutDefinition[vres.size()];
        vres.toArray(shortcutDefinitions);

        return shortcutDefinitions;
    }

    /**
     * The quick search definitions of the session's system; MetaDataConnector looks them up here.
     */
    public IQuickSearchDefinition[] getQuickSearchDefinitions(ISession session) {
        // A null session or system leaves systemID null and yields an empty array.
        IDocumentServer server = this.store.getServer();
        String systemID = null;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        }
        // The session is used only if this call triggers the first load of the quick search
        // definitions.
        Map<String, QuickSearchDefinition> classes = this.loadQuickSearchDefinitions(server, session);
        ArrayList<QuickSearchDefinition> vres = new ArrayList<QuickSearchDefinition>();

        Iterator<QuickSearchDefinition> iter = classes.values().iterator();

        while (iter.hasNext()) {
            QuickSearchDefinition qsd = iter.next();
            // The definition's own system id must be non-null, since equals is called on it.
            if (qsd.getSystemId().equals(systemID)) {
                vres.add(qsd);
            } else {
                logger.debug("Ignored QuickSearchDefinition from other system:" + qsd.getID());
            }
        }

        IQuickSearchDefinition[] quickSearchDefinitions = new IQuickSearchDefinition[vres.size()];
        vres.toArray(quickSearchDefinitions);

        return quickSearchDefinitions;
    }

    /**
     * Same lookup as getAggregationSummary, but with wf false, so it reads the separate DMS map
     * and data type.
     */
    public IAggregationSummary getDMSAggregationSummary(String id, String systemID) {
        IDocumentServer server = this.store.getServer();

        // The false flag picks AggregationSumDefDMS and its own cache slot.
        Map<String, AggregationSummary> classes =  this.loadAggregationSummaries(server, systemID, false);

        String searchId = id;
        // Example: 0000 with S1 looks up 0000###S1; other ids, or an empty system id, are looked
        // up as given.
        if (id != null && id.equals(DEFAULT_ARCHIVE_CLASS) && 
        		systemID != null && systemID.length() > 0) {
        	
        	searchId = id + "###" + systemID;
        }
        
        AggregationSummary aggregationSumm = 
        	classes.get(searchId);

        if (aggregationSumm == null) {
            return null;
        }
        if (systemID != null && systemID.trim().length() != 0) {
            if (aggregationSumm.getSystemID().equals(systemID)) {
                logger.debug("got IAggregationSummary: " + id);
            } else {
                logger.error("IAggregationSummary for systemid not found: " + id);
                return null;
            }
        }
        return aggregationSumm;
    }

    /**
     * DMS summaries of one system, deduplicated through a HashSet because a 0000 summary sits
     * under two keys; a null systemID yields an empty array.
     */
    public IAggregationSummary[] getDMSAggregationSummaries(String systemID) {
        IDocumentServer server = this.store.getServer();

        Map<String, AggregationSummary> classes = this.loadAggregationSummaries(server, systemID, false);
        List<AggregationSummary> vres = new ArrayList<AggregationSummary>();

        // The HashSet removes the second reference to a 0000 summary before filtering.
        Iterator<AggregationSummary> iter = new HashSet<AggregationSummary>(classes.values()).iterator();

        while (iter.hasNext()) {
            AggregationSummary aggregationSumm = iter.next();
            if (aggregationSumm.getSystemID().equals(systemID)) {
                vres.add(aggregationSumm);
            } else {
                logger.debug("Ignored AggregationSummary from other system:" +
                        aggregationSumm.getGuid());
            }
        }

        IAggregationSummary[] aggregationSumms = new IAggregationSummary[vres.size()];
        vres.toArray(aggregationSumms);

        return aggregationSumms;
    }

    /**
     * A null session or system becomes a null system id, which skips the system check in the
     * overload.
     */
    @Override
    public IAggregationSummary getDMSAggregationSummary(String id, ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getDMSAggregationSummary(id, systemID);
    }

    /**
     * A null session or system becomes a null system id, for which the overload returns an empty
     * array.
     */
    @Override
    public IAggregationSummary[] getDMSAggregationSummaries(ISession session) {
        String systemID;
        if (session != null && session.getSystem() != null) {
            systemID = session.getSystem().getId();
        } else {
            systemID = null;
        }
        return this.getDMSAggregationSummaries(systemID);
    }

}
