/*
 * Binds one content object to a render service session, either an existing object named by ID and
 * storage URLs or a new one uploaded from a local file or raw bytes. It then forwards rendering,
 * highlight and find requests to the wrapper with the stored sessionID and contentObjectID. load,
 * unload and reload share a ReentrantLock and a volatile loading flag, and the render calls poll
 * that flag through waitForLoad before they run. load must succeed before the per-object calls;
 * for uploads it is what sets contentObjectID. Service faults are logged through logException and
 * rethrown as ImagingServiceException carrying the fault description.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentPart;
import com.sytavia.blueline.IFileFDE;
import com.sytavia.blueline.IHitListInfo;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.imagingservice.IFindDescription;
import com.sytavia.blueline.imagingservice.IFindRenderProperties;
import com.sytavia.blueline.imagingservice.IFindResult;
import com.sytavia.blueline.imagingservice.IHighlightNavigator;
import com.sytavia.blueline.imagingservice.IHighlightRenderProperties;
import com.sytavia.blueline.imagingservice.IHighlightResult;
import com.sytavia.blueline.imagingservice.IImagingServiceConnector;
import com.sytavia.blueline.imagingservice.IPageInfo;
import com.sytavia.blueline.imagingservice.IRenderObjectInfo;
import com.sytavia.blueline.imagingservice.IRenderProperties;
import com.sytavia.blueline.imagingservice.ImagingServiceException;
import com.sytavia.blueline.imagingservice.LoadState;
import com.sytavia.blueline.imagingservice.PageCountProgress;
import com.sytavia.blueline.imagingservice.TargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfEnumTargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfstring;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ContentObjectDescription;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.EnumTargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FaultType;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceFindAllRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceFindRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetHighlightsForPageRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceLoadContentObjectRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRegisterHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceUnloadContentObjectRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceUnregisterHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderFault;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.StretchType;

import de.serac.bluelineimpl.interfaces.IInternalDocumentPart;
import de.serac.bluelineimpl.interfaces.IInternalRenderServiceWrapper;
import de.serac.bluelineimpl.interfaces.IInternalSession;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ImagingServiceConnector implements IImagingServiceConnector
{

	/**
	 * Method name handed to logException by both unload paths, the inline call and the background
	 * thread.
	 */
	private static final String UNLOAD_CONTENT_OBJECT = "unloadContentObject"; //$NON-NLS-1$

	/**
	 * Stays null for an upload connector until load stores the ID returned by the upload; the
	 * other calls pass it to the service as it is, null included.
	 */
	private String contentObjectID;

	private String sessionID;

	/**
	 * Holds the leading dot, or is null when the name has no dot, e.g. "scan.tif" gives ".tif".
	 */
	private String extension;

	/**
	 * Checked by checkStorageSystemURLs; the file-upload constructor sets an empty array, because
	 * the uploaded data lives in the session.
	 */
	private String[] urls;

	/**
	 * Wrapper used by every call. After a load it can be swapped for the one carried in the render
	 * object info; origRenderService keeps the previous one so unload can put it back.
	 */
	private RenderServiceWrapper renderService;
	private RenderServiceWrapper origRenderService;

	/**
	 * Set to LOADED only after a load or upload returns a result. Set back to UNLOADED by unload,
	 * and by logException when the service reports the object as not found.
	 */
	private LoadState loadState = LoadState.NEVER_LOADED;

	/**
	 * Cache refreshed by getRenderObjectInfo and by load, and read by hasPage to avoid a service
	 * round trip.
	 */
	private IRenderObjectInfo lastRenderObjectInfo;

	/**
	 * Reentrant, so reload can call unload and load, and loadIfNotAlreadyLoaded can call
	 * getLoadState and load, while already holding it on the same thread.
	 */
	private ReentrantLock lock = new ReentrantLock();

	/**
	 * Read without the lock by waitForLoad. Only the outermost of load, unload or reload that
	 * finds it false resets it; nested calls see it true and leave it alone.
	 */
	private volatile boolean loading = false;

	private static final Log LOG = LogFactory.getLog(ImagingServiceConnector.class);

	/**
	 * True sends load down the upload branch instead of loading by content object ID.
	 */
	private boolean isNewDocumentPart = false;

	private File file = null;

	private IDocumentPart documentPart = null;

	/*
	 * Constants to avoid Code duplicating Strings
	 */
	// @formatter:off

	private static final String LOG_ENTRY_UNABLE_TO_LOAD_CO_NULL = "Unable to load content object: ContentObjectID equals null"; //$NON-NLS-1$
	private static final String LOG_ENTRY_CONTENT_OBJECT_ID = "contentObjectID="; //$NON-NLS-1$
	protected final static String LOG_ENTRY_SESSION_ID = "sessionID="; //$NON-NLS-1$

	// @formatter:on

	/**
	 * c'tor
	 * 
	 * @param session
	 * @param documentPart
	 */
	public ImagingServiceConnector(ISession session, IDocumentPart documentPart)
	{
		// One of the told instances can be from different implementation than this class, which is not possible at this
		// state. Throw an Exception here.
		if (session == null)
		{
			throw new BlueLineException("Session must not be null"); //$NON-NLS-1$
		}

		// Later steps cast the session to the internal interface, so any other implementation is
		// rejected here.
		if (!(session instanceof IInternalSession))
			throw new BlueLineException("Session has invalid type: " + session.getClass().getName());

		// The cast needs this package's wrapper class; a different IInternalRenderServiceWrapper
		// implementation ends in a ClassCastException.
		RenderServiceWrapper rs = (RenderServiceWrapper) ((IInternalSession) session).getRenderService();
		if (rs == null)
			throw new BlueLineException("Session is not connected to Doxis4 ImagingService");

		// Check, if documentPart parameter is null
		if (documentPart == null)
			throw new BlueLineException("Parameter documentPart must not be null"); //$NON-NLS-1$

		// Check, if documentPart parameter is not from our implementation and if
		// not, throws an Exception
		if (!(documentPart instanceof IInternalDocumentPart))
			throw new BlueLineException("Parameter documentPart has invalid type: " + documentPart.getClass().getName());

		// store sessionID and set reference to the render service
		sessionID = ((IInternalSession) session).getImagingServiceID();
		renderService = rs;

		LOG.debug("Create new imaging service connector for session " + ((IInternalSession) session).getImagingServiceID() + " and content object " + documentPart);

		// Extension, URLs, ID and upload mode all come from the document part.
		initDocumentPart(documentPart);
	}

	/**
	 * The document part must implement IInternalDocumentPart, because of the unchecked cast below.
	 * A rebind leaves loadState, lastRenderObjectInfo and the render service as they were.
	 */
	public void initDocumentPart(IDocumentPart documentPart)
	{
		this.documentPart = documentPart;
		
		// read the content object
		final String coID = ((IInternalDocumentPart) documentPart).getID();
		// read the extension of the content object (including the dot)
		String ext = documentPart.getFilename();
		if (ext != null)
		{
			// A dot after the first character keeps the suffix ("a.pdf" gives ".pdf"). A dot at
			// position 0 keeps the whole name (".profile" stays ".profile"). No dot gives null.
			final int pos = ext.lastIndexOf('.');
			if (pos > 0)
			{
				ext = ext.substring(pos);
			}
			else if (pos < 0)
			{
				ext = null;
			}
		}

		// read the storage system urls from the content object
		final String[] storageSystemURLs = documentPart.getRetrievalURLs();

		// The ID is assigned before the URL check because checkStorageSystemURLs reads it to allow
		// an empty URL list when the ID is null.
		contentObjectID = coID;
		extension = ext;
		// validate the storage system urls
		urls = checkStorageSystemURLs(storageSystemURLs);
		// New parts carry a local file that load uploads; for existing parts file is cleared so it
		// does not send load down the upload path.
		isNewDocumentPart = documentPart instanceof IInternalDocumentPart && ((IInternalDocumentPart) documentPart).isNewDocumentPart();
		if (isNewDocumentPart)
		{
			file = ((IInternalDocumentPart) documentPart).getNewFile();
		}
		else
		{
			file = null;
		}
	}

	/**
	 * Initialize a new connector to the Doxis4 ImagingService
	 * 
	 * @param renderService
	 * @param sessionID
	 * @param contentObjectID
	 * @param extension
	 * @param storageSystemURLs
	 */
	public ImagingServiceConnector(IInternalRenderServiceWrapper renderService, String sessionID, String contentObjectID, String extension, String[] storageSystemURLs)
	{
		// Blank values are rejected too, e.g. "   " trims to length 0.
		if ((contentObjectID == null) || (contentObjectID.trim().length() == 0))
			throw new BlueLineException("Parameter contentObjectID must not be empty");
		if ((sessionID == null) || (sessionID.trim().length() == 0))
			throw new BlueLineException("Parameter sessionID must not be empty");
		// instanceof also rejects null, since a null reference is an instance of nothing.
		if (!(renderService instanceof RenderServiceWrapper))
			throw new BlueLineException("Parameter renderService must not be empty");

		this.renderService = (RenderServiceWrapper) renderService;
		this.sessionID = sessionID;
		this.contentObjectID = contentObjectID;
		this.extension = extension;
		this.urls = checkStorageSystemURLs(storageSystemURLs);
	}

	/**
	 * Create a new connector to upload a file
	 * 
	 * @param renderService
	 * @param session
	 * @param file
	 */
	public ImagingServiceConnector(IInternalRenderServiceWrapper renderService, ISession session, File file)
	{
		if (session == null)
			throw new BlueLineException("Parameter session must not be empty");
		if (renderService == null)
			throw new BlueLineException("Parameter renderService must not be empty");
		if (file == null)
			throw new BlueLineException("Parameter file must not be empty");

		this.renderService = (RenderServiceWrapper) renderService;
		// The session is cast without a type check, so it must implement IInternalSession or a
		// ClassCastException follows.
		this.sessionID = ((IInternalSession) session).getImagingServiceID();
		// The ID stays unknown until load uploads the file and reads it from the returned render
		// object info.
		contentObjectID = null;
		// read the extension of the file (including the dot)
		String ext = file.getName();
		if (ext != null)
		{
			final int pos = ext.lastIndexOf('.');
			if (pos > 0)
			{
				// Same extension rule as initDocumentPart, applied to the file name without its
				// directory.
				ext = ext.substring(pos);
			}
			else if (pos < 0)
			{
				ext = null;
			}
		}
		extension = ext;
		urls = new String[0];
		this.file = file;
		// Routes load to the file-upload branch, since documentPart stays null here.
		isNewDocumentPart = true;
	}

	/**
	 * Returns the array unchanged or throws. A null ID with a null or empty list passes, and the
	 * result may then be null. A non-empty list passes only if no entry is null or blank. Any
	 * other case throws; e.g. ID "7" with an empty list fails.
	 */
	private String[] checkStorageSystemURLs(String[] storageSystemURLs)
	{
		if (contentObjectID == null && (storageSystemURLs == null || storageSystemURLs.length == 0))
		{
			// When loading a uploaded document and we have no urls,
			// that's ok, because the document is contained in the session
			return storageSystemURLs;
		}
		else if (storageSystemURLs != null && storageSystemURLs.length != 0)
		{
			for (String url : storageSystemURLs)
				if (url == null || url.trim().length() == 0)
					throw new BlueLineException("Parameter storageSystemURLs contains an empty URL");
			return storageSystemURLs;
		}

		throw new BlueLineException("Parameter storageSystemURLs must not be empty"); //$NON-NLS-1$
	}

	public IRenderObjectInfo load(long pageCountDeterminationThreshold)
	{
		// The lock is taken before the flag is touched, so two threads cannot both claim ownership
		// of loading.
		lock.lock();
		boolean resetLoading;
		// Only the call that turns the flag on clears it in the finally block below; a load nested
		// inside reload leaves it set.
		if (!loading)
		{
			loading = true;
			resetLoading = true;
		}
		else
		{
			resetLoading = false;
		}

		try
		{
			// The upload branch does not check loadState, so each call uploads the data again and
			// replaces contentObjectID.
			if (isNewDocumentPart)
			{
				
				// CASE UPLOAD
				String filename = null;
				try
				{
					BlRenderObjectInfo renderObjectInfo;
					// If a byte array for the new document part is used or the FDE is genericFileFDE,
					// instead of fileFDE, throw an Exception, because we need an filename and extension
					if (documentPart != null && 
							documentPart.getFDE() != null && 
							documentPart.getFDE() instanceof IFileFDE && 
							((IFileFDE)documentPart.getFDE()).getLongFileName() != null)
					{
						// A file FDE with a long file name sends the raw bytes. Only the base name
						// is passed, so the service can read the extension. The threshold is
						// narrowed to int for the upload call.
						filename = ((IFileFDE)documentPart.getFDE()).getLongFileName();
						filename = removeDirectoryName(filename);
						renderObjectInfo = upload(sessionID, documentPart.getRawData(), filename, (int) pageCountDeterminationThreshold);
					}
					else if (file != null)
					{
						// Without a usable file name the constructor's file is uploaded; if
						// neither exists the upload is refused.
						renderObjectInfo = upload(sessionID, file, (int) pageCountDeterminationThreshold);
					}
					else
					{
						throw new ImagingServiceException("Unable to upload data to Doxis4 ImagingService: If the document part is initialized with a byte array, a filename must be set.");
					}
					// If there is no renderObjectInfo, throws an Exception
					if (renderObjectInfo != null)
					{
						// The ID from the service becomes this connector's ID, so later per-object
						// calls and unload address the uploaded object.
						lastRenderObjectInfo = renderObjectInfo;
						contentObjectID = lastRenderObjectInfo.getContentObjectID();
						// The wrapper is swapped before the state turns LOADED, so calls that see
						// LOADED use the service the object was loaded on.
						replaceRenderService(renderObjectInfo);
						loadState = LoadState.LOADED;
					}
					else
					{
						throw new ImagingServiceException("Unable to upload Document");
					}
					return lastRenderObjectInfo;
				}
				catch (final ImagingServiceException e)
				{
					// rethrow
					throw e;
				}
				catch (final IRenderServiceRenderPageRenderFaultFaultMessage e)
				{
					// This fault is logged and rethrown with its fault description.
					logException("upload", e, e.getFaultInfo());
					// Context is logged so an upload fault can be traced to the file or name and
					// the threshold that caused it.
					LOG.error("pageCountDeterminationThreshold ="+pageCountDeterminationThreshold);
					if (file != null)
					{
						LOG.error("File: " + file.getAbsolutePath());
					}
					else
					{
						LOG.error("Filename: " + filename);
					}
					throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
				}
				catch (final RuntimeException e)
				{
					// Any other runtime failure is logged with the same context and wrapped
					// without a fault description.
					LOG.error("Exception in upload", e);
					LOG.error("pageCountDeterminationThreshold ="+pageCountDeterminationThreshold);
					if (file != null)
					{
						LOG.error("File: " + file.getAbsolutePath());
					}
					else
					{
						LOG.error("Filename: " + filename);
					}
					throw new ImagingServiceException(e, null);
				}
			}

			// Reached only for existing content objects.
			if (contentObjectID == null)
				throw new ImagingServiceException(LOG_ENTRY_UNABLE_TO_LOAD_CO_NULL);
			// CASE LOAD content object
			// Check the load state, and throw an exception, if the object is already loaded
			if (LoadState.LOADED.equals(loadState))
			{
				// A second load of an existing object is refused; loadIfNotAlreadyLoaded avoids
				// this, and reload unloads first.
				LOG.error("Content object is already loaded into Doxis4 ImagingService for session " + sessionID + " and content object " + contentObjectID);
				throw new ImagingServiceException("Content object is already loaded into Doxis4 ImagingService");
			}
			// Filerecord details of the content object
			lastRenderObjectInfo = null;

			// The description carries the ID, every validated URL in order, and the extension,
			// which may be null.
			final ObjectFactory objectFactory = new ObjectFactory();
			final ContentObjectDescription co = new ContentObjectDescription();
			co.setContentObjectID(objectFactory.createContentObjectDescriptionContentObjectID(contentObjectID));

			// add all storage locations to the array
			final ArrayOfstring urlArray = new ArrayOfstring();
			for (final String url : urls)
			{
				urlArray.getString().add(url);
			}

			// build the content object using the array of storage locations
			co.setStorageLocatorURLs(objectFactory.createContentObjectDescriptionStorageLocatorURLs(urlArray));
			co.setFileNameExtension(objectFactory.createContentObjectDescriptionFileNameExtension(extension));

			try
			{
				// load the content object
				final BlRenderObjectInfo roi = renderService.loadContentObject(sessionID, co, pageCountDeterminationThreshold);
				// load was successful, set the load state to loaded
				replaceRenderService(roi);
				// LOADED is set only when the service call returns; after a fault the state is
				// left unchanged.
				loadState = LoadState.LOADED;
				lastRenderObjectInfo = roi;
				// log the read access for the audit trail
				if (documentPart != null)
					((IInternalDocumentPart) documentPart).logAuditTrailForReadAccess();
				// The audit call above runs only for connectors built from a document part, since
				// the ID-based constructor leaves documentPart null.
				return roi;
			}
			catch (final IRenderServiceLoadContentObjectRenderFaultFaultMessage e)
			{
				// The fault log lists the extension, each URL and the threshold, then the fault is
				// rethrown with its description.
				logException("loadContentObject", e, e.getFaultInfo());
				LOG.error("fileNameExtension="+extension);
				for (final String url : urls)
				{
					LOG.error("storageSystemURL="+url);
				}
				LOG.error("pageCountDeterminationThreshold="+pageCountDeterminationThreshold);
				throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
			}
		}
		finally
		{
			// Clearing before unlock means waitForLoad pollers see the flag go false as soon as
			// this call ends.
			if (resetLoading)
				loading = false;
			lock.unlock();
		}
	}

	private String removeDirectoryName(String filename)
	{
		// Whichever separator comes last wins. "dir/sub\a.pdf" has '/' at 3 and '\' at 7, so max 7
		// yields "a.pdf". A name with neither separator is returned unchanged.
		int pos1 = filename.lastIndexOf('/');
		int pos2 = filename.lastIndexOf('\\');
		
		int pos = Integer.max(pos1, pos2);
		if (pos > -1)
		{
			return filename.substring(pos + 1);
		}
		return filename;
	}

	private void replaceRenderService(BlRenderObjectInfo roi)
	{
		// Only a TAF wrapper is replaced, and only when the render object info brings its own
		// non-null service.
		if (renderService instanceof TAFRenderServiceWrapper)
		{
			if (roi != null)
			{
				if (roi.getRenderService() != null) {
					origRenderService = renderService;
					renderService = roi.getRenderService();
				}
			}
		}
		
	}

	public void setStorageSystemUrls(String[] storageSystemUrls)
	{
		// Same rules as at construction, judged against the current contentObjectID.
		this.urls = checkStorageSystemURLs(storageSystemUrls);
	}

	public IRenderObjectInfo getRenderObjectInfo()
	{
		try
		{
			// An upload connector that has not been loaded has no ID yet, so the request is
			// refused.
			if (contentObjectID == null)
				throw new ImagingServiceException(LOG_ENTRY_UNABLE_TO_LOAD_CO_NULL);
			// Each call asks the service for fresh data and replaces the cache used by hasPage; it
			// neither waits for a load nor takes the lock.
			final IRenderObjectInfo roi = new BlRenderObjectInfo(renderService.getRenderObjectInfo(sessionID, contentObjectID), null);
			lastRenderObjectInfo = roi;
			return roi;
		}
		catch (final IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage e)
		{
			logException("getRenderObjectInfo", e, e.getFaultInfo());
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
		catch (final ImagingServiceException e)
		{
			logException("getRenderObjectInfo", e, null);
			throw e;
		}
	}

	/*
	 * Log methods
	 */
	/**
	 * Logs the following information for the specified methodname when an exception occurs:
	 * <ul>
	 * <li>Session</li>
	 * <li>ContenObjectID</li>
	 * <li>FaultInfo (Fault code)</li>
	 * <li>Stacktrace</li>
	 * </ul>
	 * 
	 * @param methodName
	 * @param exception
	 * @param faultInfo
	 */
	private void logException(String methodName, Exception exception, RenderFault faultInfo)
	{
		// Defaults to logging the full stack trace.
		this.logException(methodName, exception, faultInfo, true);
	}

	/**
	 * Logs the following information for the specified methodname when an exception occurs:
	 * <ul>
	 * <li>Session</li>
	 * <li>ContenObjectID</li>
	 * <li>FaultInfo (Fault code)</li>
	 * <li>Stacktrace (optional)</li>
	 * </ul>
	 * For FaultType.SESSION_NOT_EXIST nothing will be logged but an INFO message.
	 * 
	 * @param methodName
	 * @param exception
	 * @param faultInfo
	 * @param printStackTrace
	 *          switch to send the stacktrace of the specified exception to the logger
	 */
	private void logException(String methodName, Exception exception, RenderFault faultInfo, boolean printStackTrace)
	{
		// A session that no longer exists is logged only as info, without IDs, trace or fault
		// details.
		if ((faultInfo != null) && (FaultType.SESSION_NOT_EXIST.equals(faultInfo.getCode())))
		{
			LOG.info(methodName + " failed, because session " + sessionID + " did no longer exist on the Doxis4 ImagingService");
		}
		else
		{
			LOG.error(LOG_ENTRY_SESSION_ID + sessionID);
			LOG.error(LOG_ENTRY_CONTENT_OBJECT_ID + contentObjectID);

			if (printStackTrace)
			{
				// With the switch on, the exception goes to the logger with its trace; otherwise
				// only its toString is appended.
				LOG.error("Error in " + methodName + (faultInfo != null ? "(" + faultInfo.getCode() + ")" : ""), exception);
			}
			else
			{
				LOG.error("Error in " + methodName + (faultInfo != null ? "(" + faultInfo.getCode() + ")" : "") + ": " + exception);
			}
			if (faultInfo != null)
			{
				if (faultInfo.getDetails() != null)
				{
					LOG.error("Details: " + faultInfo.getDetails().getValue());
				}
				if (faultInfo.getSource() != null)
				{
					// The fault source is logged at debug, apart from the error-level details.
					LOG.debug("Source: " + faultInfo.getSource().getValue());
				}
			}
		}
		// set loaded state to unloaded, if the content object was already deleted from the imaging service
		if ((exception != null) && (exception.getMessage() != null) && (exception.getMessage().contains("Content Object with ID " + contentObjectID + " not found")))
		{
			// Runs in both log branches and without the lock. For ID "42", a message containing
			// "Content Object with ID 42 not found" marks the object unloaded, so
			// loadIfNotAlreadyLoaded will load it again.
			loadState = LoadState.UNLOADED;
		}
	}

	public void unload()
	{
		// A zero timeout makes the service call run on the caller's thread.
		unload(0);
	}

	private void unload(long timeout)
	{
		// Same lock-then-claim-flag pattern as load.
		lock.lock();
		boolean resetLoading;
		if (!loading)
		{
			loading = true;
			resetLoading = true;
		}
		else
		{
			resetLoading = false;
		}

		try
		{
			try
			{
				// unload, if possible
				if (LoadState.LOADED.equals(loadState))
				{
					// Throw an exception only if contentObjectID was never loaded
					if (contentObjectID == null)
						throw new ImagingServiceException("Unable to unload content object: ContentObjectID equals null");

					// Zero means block on the call. Any positive value runs it on a helper thread
					// and waits at most that many milliseconds.
					if (timeout == 0)
					{
						renderService.unloadContentObject(sessionID, contentObjectID);
					}
					else
					{
						// Faults on the helper thread cannot reach the caller, so they are logged
						// there. A RuntimeException is logged without a stack trace.
						Thread thread = new Thread()
						{

							@Override
							public void run()
							{
								try
								{
									renderService.unloadContentObject(sessionID, contentObjectID);
								}
								catch (IRenderServiceUnloadContentObjectRenderFaultFaultMessage e)
								{
									logException(UNLOAD_CONTENT_OBJECT, e, e.getFaultInfo());
								}
								catch (RuntimeException e)
								{
									logException(UNLOAD_CONTENT_OBJECT, e, null, false);
								}
							}
						};
						// A daemon thread does not keep the JVM alive if the service call hangs
						// past the timeout.
						thread.setDaemon(true);
						thread.start();
						try
						{
							// Waits up to the timeout, e.g. 3000 ms when reload finds the server
							// unreachable.
							thread.join(timeout);
						}
						catch (InterruptedException e)
						{
							LOG.warn("Waiting for unloadContentObject has been interrupted", e);
							// Restores the interrupt status so callers up the stack can still see
							// it.
							Thread.currentThread().interrupt();
						}
						// A call still running is only reported; the state below is set to
						// UNLOADED anyway and the thread is left to finish.
						if (thread.isAlive())
						{
							LOG.warn("unloadContentObject was not finished within " + timeout + "ms");
						}
					}
				}
			}
			catch (final IRenderServiceUnloadContentObjectRenderFaultFaultMessage e)
			{
				// Inline unload faults are logged, not rethrown. Runtime exceptions, including the
				// null-ID check above, still propagate after the finally block.
				logException(UNLOAD_CONTENT_OBJECT, e, e.getFaultInfo());
			}
			finally 
			{
				// The original wrapper is restored and the state set to UNLOADED whatever the
				// outcome, even when nothing was loaded.
				if (origRenderService != null)
				{
					renderService = origRenderService;
				}
				loadState = LoadState.UNLOADED;
			}
		}
		finally
		{
			if (resetLoading)
				loading = false;
			lock.unlock();
		}
	}

	public void setPageCountDeterminationThreshold(long pageCountDeterminationThreshold)
	{
		try
		{
			// Sent without waiting for a load and without the lock, using whatever contentObjectID
			// currently holds.
			renderService.setPageCountDeterminationThreshold(sessionID, contentObjectID, pageCountDeterminationThreshold);
		}
		catch (final IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage e)
		{
			LOG.error("pageCountDeterminationThreshold="+pageCountDeterminationThreshold);
			logException("setPageCountDeterminationThreshold", e, e.getFaultInfo());
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
		catch (final ImagingServiceException e)
		{
			logException("setPageCountDeterminationThreshold", e, null);
			throw e;
		}
	}

	@SuppressWarnings("boxing")
	public IPageInfo renderPage(long pageIndex, long width, long height, long dpi, TargetFormat... targetFormats)
	{
		final ArrayOfEnumTargetFormat targetFormatArray = new ArrayOfEnumTargetFormat();
		// Each requested format maps to the service enum in the given order; duplicates are kept,
		// a constant without a case adds nothing, and no formats gives an empty array.
		for (final TargetFormat targetFormat : targetFormats)
		{
			switch (targetFormat)
			{
				case GIF:
					targetFormatArray.getEnumTargetFormat().add(EnumTargetFormat.TF_GIF);
					break;
				case JPEG:
					targetFormatArray.getEnumTargetFormat().add(EnumTargetFormat.TF_JPEG);
					break;
				case OPTIMAL_FORMAT:
					targetFormatArray.getEnumTargetFormat().add(EnumTargetFormat.TF_OPTIMAL_FORMAT);
					break;
				case PNG:
					targetFormatArray.getEnumTargetFormat().add(EnumTargetFormat.TF_PNG);
					break;
				case TIFF_G4:
					targetFormatArray.getEnumTargetFormat().add(EnumTargetFormat.TF_TIFFG_4);
					break;
				case XPS:
					targetFormatArray.getEnumTargetFormat().add(EnumTargetFormat.TF_XPS);
					break;
				case PDF:
					targetFormatArray.getEnumTargetFormat().add(EnumTargetFormat.TF_PDF);
					break;
			}
		}

		final StretchType stretchType;
		// Only -1 for all three values selects ST_NONE. Any other mix, e.g. width 800 with height
		// and dpi -1, selects uniform stretching.
		if ((width == -1) && (height == -1) && (dpi == -1))
		{
			stretchType = StretchType.ST_NONE;
		}
		else
		{
			stretchType = StretchType.ST_UNIFORM;
		}

		try
		{
			// Blocks while a load, unload or reload is running, so the page is not requested from
			// a half-loaded object.
			waitForLoad();
			
			return new BlPageInfo(renderService.renderPage(sessionID, contentObjectID, targetFormatArray, pageIndex, width, height, dpi, stretchType));
		}
		catch (final IRenderServiceRenderPageRenderFaultFaultMessage e)
		{
			// Every request parameter is logged before the fault is passed to logException.
			for (final TargetFormat targetFormat : targetFormats)
			{
				LOG.error("targetFormat="+targetFormat);
			}
			LOG.error("pageIndex="+pageIndex);
			LOG.error("width="+width);
			LOG.error("height="+height);
			LOG.error("dpi="+dpi);
			LOG.error("stretchType="+stretchType.value());
			logException("renderPage", e, e.getFaultInfo());
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
		catch (final ImagingServiceException e)
		{
			logException("renderPage", e, null);
			throw e;
		}
	}

	public String getVersionInfo()
	{
		// Service failures here reach the caller unwrapped; isServerAvailable relies on this call
		// throwing.
		return renderService.getVersionInfo().getVersion();
	}

	@Override
	public boolean hasPage(long pageIndex)
	{

		if (lastRenderObjectInfo == null)
		{
			// With no cache, the info is fetched first; this throws if no content object ID is
			// known.
			getRenderObjectInfo();
		}

		if (lastRenderObjectInfo != null)
		{
			LOG.debug("hasPage invoked for \"" + pageIndex + "\" (Available information: " + lastRenderObjectInfo.getPageCount() + " / " + lastRenderObjectInfo.getPageCountProgress() + ")");
			// Pages are counted from zero. With pageCount 5, index 4 is present. Once the count
			// stopped at the threshold, index 5 is accepted too, since more pages may exist.
			if (pageIndex < lastRenderObjectInfo.getPageCount())
			{
				return true;
			}
			if (PageCountProgress.THRESHOLD_REACHED.equals(lastRenderObjectInfo.getPageCountProgress()))
			{
				if (pageIndex == lastRenderObjectInfo.getPageCount())
				{
					return true;
				}
			}

			// Try to get new information if page Count
			getRenderObjectInfo();
			// The refreshed info from the getRenderObjectInfo call above is checked once more with
			// the same two rules before the answer becomes false.
			LOG.debug("New PageCount in hasPage        : " + lastRenderObjectInfo.getPageCount());
			LOG.debug("New PageCountProgress in hasPage: " + lastRenderObjectInfo.getPageCountProgress());
			if (pageIndex < lastRenderObjectInfo.getPageCount())
			{
				return true;
			}
			if (PageCountProgress.THRESHOLD_REACHED.equals(lastRenderObjectInfo.getPageCountProgress()))
			{
				if (pageIndex == lastRenderObjectInfo.getPageCount())
				{
					return true;
				}
			}
		}
		else
		{
			LOG.warn("No RenderObjectInfo available in hasPage");
		}

		return false;
	}

	public LoadState getLoadState()
	{
		// Taking the lock makes the read wait for a load or unload running on another thread.
		lock.lock();
		try
		{
			return loadState;
		}
		finally
		{
			lock.unlock();
		}
	}

	public IRenderObjectInfo loadIfNotAlreadyLoaded(long pageCountDeterminationThreshold)
	{
		lock.lock();
		try
		{
			// Null means no load happened. Holding the lock across the check and the load stops
			// two threads from both loading.
			if (getLoadState() == LoadState.LOADED)
				return null;
			return load(pageCountDeterminationThreshold);
		}
		finally
		{
			lock.unlock();
		}
	}

	public String registerHighlights(IHitListInfo hitListInfo)
	{
		try
		{
			// Waits for a running load first; the returned string comes straight from the service.
			waitForLoad();
			return renderService.registerHighlights(sessionID, contentObjectID, hitListInfo);
		}
		catch (final IRenderServiceRegisterHighlightsRenderFaultFaultMessage e)
		{
			logException("registerHighlights", e, e.getFaultInfo());
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
		catch (final ImagingServiceException e)
		{
			logException("registerHighlights", e, null);
			throw e;
		}
	}

	/**
	 * Polls the volatile flag every 50 ms without taking the lock. An interrupt is logged, waiting
	 * goes on, and the interrupt is restored when waiting ends.
	 */
	private void waitForLoad()
	{
		boolean interrupted = false;
		// Returns at once when nothing is loading. There is no upper bound on the wait.
		while (loading)
		{
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				// Only the first interrupt is logged; sleeping resumes until the flag clears.
				if (!interrupted)
					LOG.error("Interrupted", e);
				interrupted = true;
			}
		}
		if (interrupted)
			Thread.currentThread().interrupt();
	}

	public void unregisterHighlights(String highlightID)
	{
		try
		{
			// Unlike registration, this does not wait for a running load.
			renderService.unregisterHighlights(sessionID, contentObjectID, highlightID);
		}
		catch (final IRenderServiceUnregisterHighlightsRenderFaultFaultMessage e)
		{
			logException("unregisterHighlights", e, e.getFaultInfo());
			LOG.error("HighlightID: "+highlightID);
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
		catch (final ImagingServiceException e)
		{
			logException("unregisterHighlights", e, null);
			throw e;
		}
	}

	public IHighlightResult getHighlightsForPage(IHighlightNavigator highlightNavigator)
	{
		try
		{
			// Does not wait for a load. Only the fault type is caught, and logException is not
			// used, so loadState is not changed here.
			return renderService.getHighlightsForPage(sessionID, contentObjectID, highlightNavigator);
		}
		catch (final IRenderServiceGetHighlightsForPageRenderFaultFaultMessage e)
		{
			LOG.error("Error in getHighlightsForPage", e);
			// Logs the navigator's ID, mode, page index and index on page; a navigator without a
			// position would throw here.
			LOG.error("HighlightNavigator: "+
					highlightNavigator.getHightlightID()+", "+
					highlightNavigator.getHighlightNavigationMode()+", "
					+highlightNavigator.getHighlightPosition().getPageIndex()+", "
					+highlightNavigator.getHighlightPosition().getIndexOnPage()
			);
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
	}

	public IHighlightResult getHighlights(String highlightID)
	{
		try
		{
			// No waitForLoad here; the highlight ID is logged alongside any fault.
			return renderService.getHighlights(sessionID, contentObjectID, highlightID);
		}
		catch (final IRenderServiceGetHighlightsRenderFaultFaultMessage e)
		{
			logException("getHighlights", e, e.getFaultInfo());
			LOG.error("HighlightID: "+highlightID);
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
		catch (final ImagingServiceException e)
		{
			logException("getHighlights", e, null);
			throw e;
		}
	}

	public IPageInfo renderPageWithHighlights(IHighlightNavigator highlightNavigator, IRenderProperties renderProperties, IHighlightRenderProperties highlightRenderProperties)
	{
		try
		{
			// Waits for a running load so the highlights are drawn on a loaded object.
			waitForLoad();
			return renderService.renderPageWithHighlights(sessionID, contentObjectID, highlightNavigator, renderProperties, highlightRenderProperties);
		}
		catch (final IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage e)
		{
			logException("renderPageWithHighlights", e, e.getFaultInfo());
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
		catch (final ImagingServiceException e)
		{
			logException("renderPageWithHighlights", e, null);
			throw e;
		}
	}

	public IFindResult find(IFindDescription findDescription)
	{
		try
		{
			// Runs without waitForLoad and without the lock.
			return renderService.find(sessionID, contentObjectID, findDescription);
		}
		catch (final IRenderServiceFindRenderFaultFaultMessage e)
		{
			logException("find", e, e.getFaultInfo());
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
		catch (final ImagingServiceException e)
		{
			logException("find", e, null);
			throw e;
		}
	}

	public java.util.List<IFindResult> findAll(IFindDescription findDescription)
	{
		try
		{
			// Same handling as find, returning the service's list.
			return renderService.findAll(sessionID, contentObjectID, findDescription);
		}
		catch (final IRenderServiceFindAllRenderFaultFaultMessage e)
		{
			logException("findAll", e, e.getFaultInfo());
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
		catch (final ImagingServiceException e)
		{
			logException("findAll", e, null);
			throw e;
		}
	}

	public IPageInfo renderPageWithFindResults(long pageIndex, List<IFindResult> findResults, IRenderProperties renderProperties, IFindRenderProperties findRenderProperties)
	{
		try
		{
			// Waits for a running load before rendering the page with the given results.
			waitForLoad();
			return renderService.renderPageWithFindResults(sessionID, contentObjectID, pageIndex, findResults, renderProperties, findRenderProperties);
		}
		catch (final IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage e)
		{
			logException("renderPageWithFindResults", e, e.getFaultInfo());
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
		catch (final ImagingServiceException e)
		{
			logException("renderPageWithFindResults", e, null);
			throw e;
		}
	}

	public InputStream getStream(IPageInfo pageInfo)
	{
		// The page's stream path is resolved to a URL by the wrapper, then opened from that URL.
		String url = renderService.getStreamURL(pageInfo.getStreamPath());
		return renderService.getStream(url);
	}

	public String getStreamURL(IPageInfo pageInfo)
	{
		return renderService.getStreamURL(pageInfo.getStreamPath());
	}

	public RenderServiceWrapper getRenderService()
	{
		// This may be the wrapper taken from the render object info rather than the session's own.
		return renderService;
	}

	public BlRenderObjectInfo upload(String sessionID, File fileToUpload, int numberOfPages) throws IRenderServiceRenderPageRenderFaultFaultMessage
	{
		if (fileToUpload == null)
			throw new ImagingServiceException("Unable to upload: Parameter file equals null");
		// Only the null check is made here; load stores the result and updates the state.
		return renderService.uploadFile(sessionID, fileToUpload, numberOfPages);
	}

	public BlRenderObjectInfo upload(String sessionID, byte[] inputData, String fileName, int numberOfPages) throws IRenderServiceRenderPageRenderFaultFaultMessage
	{
		// Raw data is required; the file name travels with it so the service knows the type.
		if (inputData == null)
			throw new ImagingServiceException("Unable to upload: Parameter data equals null - InputStreams are not allowed");
		return renderService.uploadFile(sessionID, inputData, fileName, numberOfPages);
	}
	
	@SuppressWarnings("boxing")
	public IRenderObjectInfo reload(long pageCountDeterminationThreshold, boolean force)
	{
		lock.lock();
		// The flag is set without the ownership check, so the nested unload and load leave it
		// alone, and waitForLoad callers stay blocked for the whole reload.
		loading = true;

		try
		{
			IRenderObjectInfo rc = null;

			boolean available = isServerAvailable();
			// With force false and a reachable server nothing happens and null is returned.
			if (force || !available)
			{
				// disconnect: unload content object
				long timeout = available ? 0 : 3000;
				unload(timeout);
				
				// reconnect
				rc = load(pageCountDeterminationThreshold);
			}
			return rc;
		}
		finally
		{
			loading = false;
			lock.unlock();
		}
	}

	private class AvailabilityCheckerThread extends Thread
	{
		/**
		 * Written by the probe thread. If the probe has not finished within the caller's 2000 ms
		 * wait, it counts as unavailable unless it has already set the flag.
		 */
		public boolean available = false;

		@Override
		public void run()
		{
			try
			{
				// Any RuntimeException from the version call leaves the flag false.
				renderService.getVersionInfo();
				available = true;
			}
			catch (RuntimeException e)
			{
				LOG.error("isServerAvailable failed " + e);
			}
		}
	}

	private boolean isServerAvailable()
	{
		LOG.info("Start checkServerAvailable");
		AvailabilityCheckerThread thread = new AvailabilityCheckerThread();
		// A daemon probe that hangs does not keep the JVM running.
		thread.setDaemon(true);
		thread.start();
		try
		{
			// Waits at most 2000 ms for the probe before reading its result.
			thread.join(2000);
		}
		catch (InterruptedException e)
		{
			LOG.warn("isServerAvailable was interrupted", e);
			Thread.currentThread().interrupt();
		}

		return thread.available;
	}
	

	public boolean isNewDocumentPart()
	{
		return isNewDocumentPart;
	}
}
