/*
 * Acts as the client-side adapter to a remote imaging service. It forwards rendering, find,
 * highlight, penalty-color and session calls over SOAP, and uses plain HTTP to upload files and
 * download streams. The SOAP contract is created in the constructor if possible, and otherwise on
 * first use under a lock; with a positive configured timeout, its creation runs in a helper thread
 * bounded by join. Every SOAP call except keepAlive goes through executeWithImagingServiceLoader,
 * which swaps the context class loader, makes sure the contract exists and turns render faults
 * into ImagingServiceException. Session IDs are only forwarded; the sole per-session step is
 * telling ImagingServiceKeepAliveThread about a session after loadContentObject succeeds, which
 * the byte upload also reaches.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IHighlight;
import com.sytavia.blueline.IHitListInfo;
import com.sytavia.blueline.imagingservice.IFindDescription;
import com.sytavia.blueline.imagingservice.IFindRenderProperties;
import com.sytavia.blueline.imagingservice.IFindResult;
import com.sytavia.blueline.imagingservice.IHighlightNavigator;
import com.sytavia.blueline.imagingservice.IHighlightRenderProperties;
import com.sytavia.blueline.imagingservice.IHighlightResult;
import com.sytavia.blueline.imagingservice.IPageInfo;
import com.sytavia.blueline.imagingservice.IPenaltyColor;
import com.sytavia.blueline.imagingservice.IRenderProperties;
import com.sytavia.blueline.imagingservice.ImagingServiceException;
import com.sytavia.intuitivMetaData.implementation.component.ColorDescriptor;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfEnumTargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfFindResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfHighlightTerm;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfPenaltyColor;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ContentObjectDescription;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FaultType;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightTerm;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceEndSessionRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceFindAllRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceFindRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetHighlightsForPageRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetPenaltyColorsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetVersionInfoRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceKeepAliveRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceLoadContentObjectRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRegisterHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPage2RenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceSetPenaltyColorsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceStartSessionRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceUnloadContentObjectRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceUnregisterHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.PageInfo;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.PenaltyColor;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderFault;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderObjectInfo;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.StretchType;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.VersionInfo;

import de.serac.bluelineimpl.config.BLConfig;
import de.serac.bluelineimpl.interfaces.ImagingServiceVersion;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.Binding;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * Instances can be shared between threads: the contract sits in a volatile field filled once under
 * the instance lock, and the URL prefix is built lazily under the same lock; the remaining fields
 * are set during construction.
 */
public class RenderServiceWrapperImpl implements RenderServiceWrapper {

  /** imagingServiceURL, always ending with "/" */
  private String imagingServiceURL;

  /** imagingServiceURLPrefix String=imagingServiceURL + "RenderService" */
  private String imagingServiceURLPrefix;

  /** renderService */
  private volatile RenderServiceContract renderService;

  /** factory */
  private ObjectFactory factory = new ObjectFactory();

  /**
   * Read from the imaging service configuration of serverKey. It is used as milliseconds both for
   * the join in handleTimeoutWithBluelineSettings and for setConnectTimeout on the contract; a
   * configured value of zero or less selects construction without a helper thread.
   */
  private int connectTimeout;

  /**
   * Key passed to BLConfig.getImagingService to look up the settings of this server, including the
   * connect timeout.
   */
  private String serverKey;

  public static final QName IMAGING_SERVICE_QNAME = new QName("http://sytavia.de/imagingservice");

  /**
   * Named after the RenderServiceWrapper interface; the debug setting of this logger also decides
   * whether setLogLevel installs the SOAP traffic handler.
   */
  private static final Log log = LogFactory.getLog(RenderServiceWrapper.class.getName());

  private static final String CONNECT_TIMEOUT_PROPERTY = "sun.net.client.defaultConnectTimeout";

  /**
   * Upper bound on the file name length put into the upload URL; uploadFile shortens longer names
   * while keeping the extension.
   */
  private static final int MAXLENGTH = 160;

  /**
   * With a positive configured timeout, construction is bounded by a helper thread; otherwise it
   * runs directly on the calling thread, with no time bound imposed here.
   */
  private RenderServiceContract getRenderService(String serverKey, int connectTimeout) {
    if (BLConfig.getImagingService(serverKey).getConnectTimeout() > 0) {
      return handleTimeoutWithBluelineSettings(connectTimeout);
    } else {
      return handleTimeoutWithJavaVM(connectTimeout);
    }
  }

  /**
   * Builds the contract on the calling thread without consulting the connectTimeout argument; a
   * malformed URL becomes an ImagingServiceException carrying no fault description.
   */
  private RenderServiceContract handleTimeoutWithJavaVM(int connectTimeout) {
    RenderServiceContract returnRSC = null;
    try {
      returnRSC = new RenderServiceContract(imagingServiceURL);
    } catch (MalformedURLException e) {
      throw new ImagingServiceException(e, null);
    }
    return returnRSC;
  }

  private RenderServiceContract handleTimeoutWithBluelineSettings(int connectTimeout) {
    // The helper thread cannot return a value or throw to the caller, so its result and its
    // failure are handed back through these two references.
    final AtomicReference<RenderServiceContract> serviceContract = new AtomicReference<>();
    final AtomicReference<Exception> renderServiceException = new AtomicReference<>();
    try {{
      // Runs contract construction so the caller can stop waiting after connectTimeout
      // milliseconds. NoClassDefFoundError is an Error rather than an Exception, so it needs its
      // own catch to be reported instead of silently ending the thread.
      Thread creationThread = new Thread(() -> {
        try {
          serviceContract.set(new RenderServiceContract(imagingServiceURL));
        } catch (Exception e) {
          renderServiceException.set(e);
          log.debug("Error in creationThread", e);
        } catch (NoClassDefFoundError e) {
          renderServiceException.set(new BlueLineException("NoClassDefFoundError", e));
          log.debug("Error in creationThread", e);
        }
      });
      // Gives the helper thread this class's loader as context class loader, as
      // executeWithImagingServiceLoader does for regular calls, so lookups during construction go
      // through that loader.
      creationThread.setContextClassLoader(this.getClass().getClassLoader());
      creationThread.start();
      // Waits at most connectTimeout milliseconds. If construction is still running, the thread
      // carries on by itself and whatever it stores later is never read. An interrupt while
      // waiting ends up as a BlueLineException.
      creationThread.join(connectTimeout);
    }} catch (Exception e) {
      throw new BlueLineException(e);
    }
    // A failure inside the thread is checked before the null test, so it is reported as itself
    // rather than as a timeout. A BlueLineException, including the wrapped NoClassDefFoundError,
    // is rethrown as is; anything else is wrapped.
    Exception rse = renderServiceException.get();
    if (rse != null)
      if (rse instanceof BlueLineException)
        throw (BlueLineException) rse;
      else
        throw new BlueLineException(rse);
    // Reached when join returned before the thread stored either value. Example: with
    // connectTimeout 5000 and a construction taking 8 seconds, this timeout message is thrown
    // after 5 seconds.
    if (serviceContract.get() == null)
      throw new BlueLineException("Doxis4 ImagingService could not be initiated. Timeout (" + connectTimeout + "ms) reached");

    return serviceContract.get();
  }

  /**
   * Rejects a null or blank URL, then appends a missing trailing slash; for example, a base ending
   * in svc becomes svc/ and uploads go to svc/RenderService/web/UploadFile. The connection attempt
   * made here never throws: on failure renderService stays null, and the next service call retries
   * and throws then.
   */
  public RenderServiceWrapperImpl(String imagingServiceURL, String serverKey) {
    if (imagingServiceURL == null || imagingServiceURL.trim().length() == 0)
      throw new BlueLineException("Parameter imagingServiceURL must not be empty");

    if (!imagingServiceURL.endsWith("/"))
      imagingServiceURL = imagingServiceURL + "/";
    this.imagingServiceURL = imagingServiceURL;
    this.connectTimeout = BLConfig.getImagingService(serverKey).getConnectTimeout();
    this.serverKey = serverKey;

    // Try to init the RenderServiceContract, otherwise it will be initialized later
    initRenderServiceSync(false);
  }

  /**
   * The null check inside the synchronized method means concurrent first callers connect only
   * once. The timeout and endpoint are set before the version call, and the field is assigned
   * after logging setup, so other threads never see a half-configured contract. RuntimeExceptions
   * are logged and rethrown only when throwException is true, as initRenderService asks but the
   * constructor does not.
   */
  private synchronized void initRenderServiceSync(boolean throwException) {
    if (renderService == null) {
      try {
        RenderServiceContract renderServiceContract = getRenderService(serverKey, connectTimeout);
        renderServiceContract.setConnectTimeout(connectTimeout);
        renderServiceContract.setEndpointAddress();

        log.info("Connected to Doxis4 ImagingService at \"" + imagingServiceURL + "\")");
        logVersionInformation(renderServiceContract);
        setLogLevel(renderServiceContract);

        // assigned last, since initRenderService checks the field without locking
        renderService = renderServiceContract;
      } catch (RuntimeException e) {
        log.error("Error connecting to Doxis4 ImagingService at \"" + imagingServiceURL + "\"", e);
        if (throwException)
          throw e;
      }
    }
  }

  /**
   * Failures here, both the generated fault and runtime errors, are only logged, so a server that
   * cannot report its version still counts as connected.
   */
  private void logVersionInformation(RenderServiceContract renderServiceContract) {
    try {
      VersionInfo version = renderServiceContract.getVersionInfo();
      log.info("Connected to Doxis4 ImagingService at \"" + imagingServiceURL + "\" (Version: " + version.getVersion().getValue() + ")");
    } catch (IRenderServiceGetVersionInfoRenderFaultFaultMessage | RuntimeException e) {
      log.error("Error reading version info from Doxis4 ImagingService at \"" + imagingServiceURL + "\"", e);
    }

  }

  /**
   * Fast path without locking once connected. Otherwise it falls back to the synchronized
   * initializer with throwException set, so a still unreachable service surfaces to the caller as
   * the RuntimeException raised during construction.
   */
  private void initRenderService() {
    if (renderService != null)
      return;

    initRenderServiceSync(true);
  }

  /**
   * setLogLevel
   * 
   * @param renderService
   *          RenderServiceContract
   */
  private void setLogLevel(RenderServiceContract renderService) {
    // Returns without changes when there is no binding provider or debug logging is off, so the
    // SOAP traffic handler is only installed while debugging.
    if (renderService == null || renderService.getBindingProvider() == null)
      return;

    if (!log.isDebugEnabled())
      return;

    log.info("Detailed logs for ImagingService will be enabled");

    // handler will log debug message
    Binding binding = renderService.getBindingProvider().getBinding();
    @SuppressWarnings("rawtypes")
    List<Handler> handlerChain = binding.getHandlerChain();
    handlerChain.add(new MyServiceLogHandler());
    // Binding.getHandlerChain returns a copy in JAX-WS, so the extended list must be set back for
    // the new handler to take effect.
    binding.setHandlerChain(handlerChain);
  }

  /**
   * Logs the duration of a service call if it took longer than a second.
   * 
   * @param serviceName
   *          String
   * @param startTime
   *          long
   */
  private void checkDuration(String serviceName, long startTime) {
    // Example: a call started at 10000 ms and checked at 11500 ms logs 1500ms; exactly 1000 ms is
    // not logged because the test is strictly greater.
    long time = System.currentTimeMillis() - startTime;
    if (time > 1000)
      log.info("Service \"" + serviceName + "\" took " + time + "ms");
  }

  /**
   * Builds a log label of the form [ContentObject id] from the optional ID element. It returns
   * null for a null description and prints null when the ID element is missing.
   */
  private String getContentObjectDescriptionIdentifier(ContentObjectDescription contentObject) {
    if (contentObject == null)
      return null;

    return "[ContentObject " + (contentObject.getContentObjectID() != null ? contentObject.getContentObjectID().getValue() : "null") + "]";
  }

  /**
   * loadContentObject
   * 
   * @param sessionID
   *          String
   * @param contentObject
   *          ContentObjectDescription
   * @param pageCountDeterminationThreshold
   *          long
   * @throws IRenderServiceLoadContentObjectRenderFaultFaultMessage
   * @return RenderObjectInfo
   */
  @Override
  public BlRenderObjectInfo loadContentObject(final String sessionID,
      final ContentObjectDescription contentObject, final long pageCountDeterminationThreshold) throws IRenderServiceLoadContentObjectRenderFaultFaultMessage {
    // A null description is rejected with an ImagingServiceException before any connection or
    // remote call.
    checkParameterNull(contentObject, "contentObject");

    if (log.isDebugEnabled())
      log.debug("Start loadContentObject [" + sessionID + "]" + getContentObjectDescriptionIdentifier(contentObject) + "["
          + pageCountDeterminationThreshold + "] on [" + imagingServiceURL + "]");

    long begin = System.currentTimeMillis();
    RenderObjectInfo returnRenderObjectInfo;
    // Running inside executeWithImagingServiceLoader connects the contract first and turns a load
    // fault into an ImagingServiceException.
    returnRenderObjectInfo = executeWithImagingServiceLoader(
      () -> renderService.loadContentObject(sessionID, contentObject, pageCountDeterminationThreshold));
    checkDuration("loadContentObject", begin);
    // Only after a successful load is the session reported to the singleton
    // ImagingServiceKeepAliveThread through updateTimeStamp; a failed load throws before reaching
    // this point.
    ImagingServiceKeepAliveThread keepAliveThread = ImagingServiceKeepAliveThread.getInstance();
    keepAliveThread.updateTimeStamp(sessionID);
    if (log.isDebugEnabled())
      log.debug("Finished loadContentObject [" + sessionID + "]" + getContentObjectDescriptionIdentifier(contentObject) + "["
          + pageCountDeterminationThreshold + "]");
    // The raw service result is wrapped together with this wrapper instance.
    return new BlRenderObjectInfo(returnRenderObjectInfo, this);
  }

  /**
   * Runs the call with this class's class loader as context class loader and maps the render faults to
   * ImagingServiceException.
   */
  private <V> V executeWithImagingServiceLoader(Callable<V> call) {
    // Saves the caller's context loader so the finally block can restore it whether the call
    // returns or throws.
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    try {
      Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
      // Connecting happens inside the try, so the context loader is also restored when connecting
      // fails.
      initRenderService();
      return call.call();
    } catch (IRenderServiceStartSessionRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceEndSessionRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceFindAllRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceFindRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceGetHighlightsForPageRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceGetHighlightsRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceGetPenaltyColorsRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceGetVersionInfoRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceKeepAliveRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceLoadContentObjectRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceRegisterHighlightsRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceRenderPage2RenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceRenderPageRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceSetPenaltyColorsRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceUnloadContentObjectRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (IRenderServiceUnregisterHighlightsRenderFaultFaultMessage e) {
      throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new ImagingServiceException(e, null);
    } finally {
      Thread.currentThread().setContextClassLoader(classLoader);
    }
  }

  /**
   * getRenderObjectInfo
   * 
   * @param sessionID
   *          String
   * @param contentObjectID
   *          String
   * @throws IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage
   * @return RenderObjectInfo
   */
  @Override
  public RenderObjectInfo getRenderObjectInfo(final String sessionID, final String contentObjectID)
      throws IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage {
    if (log.isDebugEnabled())
      log.debug("Start getRenderObjectInfo [" + sessionID + "][" + contentObjectID + "]");

    long begin = System.currentTimeMillis();
    RenderObjectInfo returnRenderObjectInfo;
    // Unlike loadContentObject, returns the raw RenderObjectInfo without wrapping it and does not
    // notify the keep-alive thread.
    returnRenderObjectInfo = executeWithImagingServiceLoader(() -> renderService.getRenderObjectInfo(sessionID, contentObjectID));
    checkDuration("getRenderObjectInfo", begin);
    if (log.isDebugEnabled())
      log.debug("Finished getRenderObjectInfo [" + sessionID + "][" + contentObjectID + "]");
    return returnRenderObjectInfo;
  }

  /**
   * unloadContentObject
   * 
   * @param sessionID
   *          String
   * @param contentObjectID
   *          String
   * @throws IRenderServiceUnloadContentObjectRenderFaultFaultMessage
   */
  @Override
  public void unloadContentObject(final String sessionID, final String contentObjectID)
      throws IRenderServiceUnloadContentObjectRenderFaultFaultMessage {

    long begin = System.currentTimeMillis();
    if (log.isDebugEnabled())
      log.debug("Start unloadContentObject [" + sessionID + "][" + contentObjectID + "]");

    // The lambda returns null only because Callable needs a value; every void operation in this
    // class uses the same pattern.
    executeWithImagingServiceLoader(() -> {
            renderService.unloadContentObject(sessionID, contentObjectID);
            return null;
          });
    checkDuration("unloadContentObject", begin);
    if (log.isDebugEnabled())
      log.debug("Finished unloadContentObject [" + sessionID + "][" + contentObjectID + "]");
  }

  /**
   * Forwards the threshold for one content object unchanged; only a slow call is logged, with no
   * start or finish debug messages.
   */
  @Override
  public void setPageCountDeterminationThreshold(final String sessionID, final String contentObjectID, final long pageCountDeterminationThreshold)
      throws IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage {
    long begin = System.currentTimeMillis();
    executeWithImagingServiceLoader(() -> {
            renderService.setPageCountDeterminationThreshold(sessionID, contentObjectID, pageCountDeterminationThreshold);
            return null;
          });
    checkDuration("setPageCountDeterminationThreshold", begin);
  }

  /**
   * Passes every rendering parameter through unchanged and returns the generated PageInfo itself,
   * whereas renderPage2 wraps its result in BlPageInfo.
   */
  @Override
  public PageInfo renderPage(final String sessionID, final String contentObjectID, final ArrayOfEnumTargetFormat targetFormatArray, final long pageIndex,
      final long width, final long height, final long dpi, final StretchType stretchType) throws IRenderServiceRenderPageRenderFaultFaultMessage {
    PageInfo pageInfo;
    if (log.isDebugEnabled())
      log.debug("Start renderPage [" + sessionID + "][" + contentObjectID + "][" + pageIndex + "][" + width + "][" + height + "][" + dpi + "]");
    long begin = System.currentTimeMillis();

    pageInfo = executeWithImagingServiceLoader(
      () -> renderService.renderPage(sessionID, contentObjectID, targetFormatArray, pageIndex, width, height, dpi, stretchType));
    checkDuration("renderPage", begin);
    if (log.isDebugEnabled())
      log.debug("Finished renderPage [" + sessionID + "][" + contentObjectID + "][" + pageIndex + "][" + width + "][" + height + "][" + dpi + "]");
    return pageInfo;
  }

  /**
   * Treats a SESSION_NOT_EXIST fault code as expected and logs it at info only. Any other failure
   * is logged at error with the code and the details text, and the source is logged at debug.
   * faultInfo may be null, in which case only the exception is logged.
   */
  private void logException(String method, String sessionID, Exception e, RenderFault faultInfo) {
    if (faultInfo != null && FaultType.SESSION_NOT_EXIST.equals(faultInfo.getCode()))
      log.info(method + " failed, because session " + sessionID + " did no longer exist on the Doxis4 ImagingService");
    else {
      log.error("sessionID=" + sessionID);
      log.error("Error in " + method + (faultInfo != null ? "(" + faultInfo.getCode() + ")" : ""), e);
      if (faultInfo != null) {
        if (faultInfo.getDetails() != null)
          log.error("Details: " + faultInfo.getDetails().getValue());
        if (faultInfo.getSource() != null)
          log.debug("Source: " + faultInfo.getSource().getValue());
      }
    }
  }

  /**
   * keepAlive
   * 
   * @param sessionID
   *          String
   * @return long
   */
  @Override
  public long keepAlive(final String sessionID) {
    // Does not use executeWithImagingServiceLoader. A render fault is logged through logException,
    // and after a five second pause the call is retried once. If the retry faults too, or the
    // sleep is interrupted, a BlueLineException wrapping the first fault is thrown.
    long begin = System.currentTimeMillis();
    long rc = 0;
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    try {
      Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());

      // A connection failure here propagates as the RuntimeException from initRenderServiceSync;
      // it is not part of the retry below.
      initRenderService();
      rc = renderService.keepAlive(sessionID);
    } catch (IRenderServiceKeepAliveRenderFaultFaultMessage e) {
      logException("keepAlive", sessionID, e, e.getFaultInfo());
      try {
        // Blocks the calling thread for five seconds before the single retry.
        Thread.sleep(5000L);
        rc = renderService.keepAlive(sessionID);
      } catch (InterruptedException | IRenderServiceKeepAliveRenderFaultFaultMessage e1) {
        throw new BlueLineException(e);
      }
    } finally {
      Thread.currentThread().setContextClassLoader(classLoader);
    }

    checkDuration("keepAlive", begin);
    return rc;
  }

  @Override
  public ImagingServiceVersion getVersionInfo() {
    long begin = System.currentTimeMillis();
    // Copies major, minor, build and the version text into ImagingServiceVersion.
    VersionInfo versionInfo = executeWithImagingServiceLoader(() -> renderService.getVersionInfo());
    checkDuration("getVersionInfo", begin);
    return new ImagingServiceVersion(versionInfo.getMajor(), versionInfo.getMinor(), versionInfo.getBuild(),
        versionInfo.getVersion().getValue());
  }

  /**
   * Executes the request on the given client and returns the open response; the caller is
   * responsible for closing it.
   */
  private CloseableHttpResponse executeMethod(CloseableHttpClient client, HttpRequestBase request, String methodName) throws IOException {
    log.debug("Start GetRequest " + methodName);

    CloseableHttpResponse resp = client.execute(request);

    log.debug("Finished GetRequest " + methodName);
    return resp;
  }

  /**
   * Reads the entity body one byte at a time into memory until read returns -1. The bytes are
   * decoded with the platform default charset by ByteArrayOutputStream.toString().
   */
  private String getContentAsString(HttpResponse response) throws IOException {
    InputStream is = response.getEntity().getContent();

    ByteArrayOutputStream output = new ByteArrayOutputStream();
    int val;
    while ((val = is.read()) > -1)
      output.write(val);

    return output.toString();
  }

  /**
   * Downloads a URL with a new HTTP client configured from system properties. On status 200, the
   * client and response are handed to an ImagingServiceInputStream that the caller receives. On
   * any other status, or on an IOException, both are closed here and a BlueLineException is
   * thrown.
   */
  @Override
  public InputStream getStream(String url) {
    HttpGet request = new HttpGet(url);
    // Stays true until ownership passes to the returned stream, so the finally block closes the
    // client and response on every failure path.
    boolean doClose = true;
    CloseableHttpClient client = null;
    CloseableHttpResponse response = null;
    try {
      long begin = System.currentTimeMillis();

      client = HttpClients.custom().useSystemProperties().build();

      response = executeMethod(client, request, "getStream");
      checkDuration("http get", begin);
      if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
        log.error("Request to \"" + url + "\" returned with error code: " + response);
        try {
          // Reading the error body is best effort; a failure there is logged so the status code
          // exception below is still thrown.
          log.error("Response: " + getContentAsString(response));
        } catch (Exception e) {
          log.error("Fetching response body failed", e);
        }
        throw new BlueLineException("Fetching the stream failed with error code " + response.getStatusLine().getStatusCode());
      }

      InputStream is = new ImagingServiceInputStream(client, response);
      doClose = false;
      return is;
    } catch (IOException e) {
      log.error("IOException in getStream for \"" + url + "\"", e);
      throw new BlueLineException(e);
    } finally {
      if (doClose) {
        try {
          if (response != null)
            response.close();
        } catch (IOException e) {
          log.error("Error closing http response", e);
        }
        try {
          if (client != null)
            client.close();
        } catch (IOException e) {
          log.error("Error closing http client", e);
        }
      }
    }
  }

  /**
   * Returns the part from the last dot: report.pdf gives .pdf and README gives an empty string. A
   * name whose only dot is its first character, such as .profile, is returned whole because
   * position 0 leaves ext unchanged. Null yields null.
   */
  private String getFileNameExtension(String fileName) {
    String ext = fileName;
    if (ext == null)
      return ext;
    int pos = ext.lastIndexOf('.');
    if (pos > 0)
      ext = ext.substring(pos);
    else if (pos < 0)
      ext = "";

    return ext;
  }

  /**
   * Drops trailing characters with codes up to the space character, covering blanks, tabs, line
   * breaks and other control characters. For example, abc followed by two blanks becomes abc, and
   * an all-blank string becomes empty. A string without such a tail is returned as the same
   * object.
   */
  private String rtrim(String toTrim) {
    char val[] = toTrim.toCharArray();
    int len = val.length;
    while ((len > 0) && (val[len - 1] <= ' ')) {
      len--;
    }
    return ((len < val.length) ? toTrim.substring(0, len) : toTrim);
  }

  /**
   * Uploads the bytes in one HTTP POST, takes the content object ID from the response body and
   * loads it through loadContentObject, with numberOfPages as the page count threshold. The client
   * and response are closed in finally on every path. An ImagingServiceException passes through;
   * other exceptions are wrapped without a fault description.
   */
  @Override
  public BlRenderObjectInfo uploadFile(String sessionId, byte[] data, final String fileNameParameter, int numberOfPages) throws ImagingServiceException {
    CloseableHttpClient client = null;
    CloseableHttpResponse httpResponse = null;

    try {

      String fileName;
      // A null name is sent as empty, and names of up to 160 characters are kept exactly as given.
      if (fileNameParameter == null)
        fileName = "";
      else if (fileNameParameter.length() <= MAXLENGTH)
        fileName = fileNameParameter;
      else {
        // Longer names keep their extension: for a 200-character name ending in .pdf, the first
        // 156 characters are kept, right-trimmed and joined with .pdf, giving at most 160
        // characters. If the extension alone is 160 characters or more, the prefix is dropped and
        // only the extension is sent. A name without a dot is cut to 160 characters and
        // right-trimmed.
        int pos = fileNameParameter.lastIndexOf('.');
        if (pos > -1) {
          String extension = fileNameParameter.substring(pos);
          String prefix;
          if (extension.length() < MAXLENGTH)
            prefix = fileNameParameter.substring(0, MAXLENGTH - extension.length());
          else
            prefix = "";
          fileName = rtrim(prefix) + extension;
        } else
          fileName = rtrim(fileNameParameter.substring(0, MAXLENGTH));
        log.debug("Original fileName: " + fileNameParameter);
        log.debug("Shorter fileName:  " + fileName);
      }

      // URL encoding leaves the dot intact, so getFileNameExtension below still finds the
      // extension in the encoded name.
      fileName = URLEncoder.encode(fileName, "UTF-8");
      HttpPost method = new HttpPost(imagingServiceURL + "RenderService/web/UploadFile?sessionID=" + sessionId + "&fileName=" + fileName);

      // The whole payload is sent from memory as the request body.
      HttpEntity entity = new ByteArrayEntity(data);
      method.setEntity(entity);

      client = HttpClients.custom().useSystemProperties().build();

      httpResponse = executeMethod(client, method, "uploadFile");
      if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
        log.error("UploadRequest returned with error code: " + httpResponse.getStatusLine().getStatusCode());
        String response = getContentAsString(httpResponse);
        log.error("Response: " + response);
        // A response body containing this fixed code is turned into a FORMAT_NOT_SUPPORTED fault
        // with parsed details and source; any other error status becomes a plain
        // ImagingServiceException carrying the status code.
        if (response != null && response.contains("80040272")) {
          String details = response;
          String source = "";
          int pos1, pos2, pos3;
          // Keeps only the text between the opening and closing body tags, where the offset 6
          // skips the opening tag's length. The text after Source: (8 characters) up to the next
          // line break becomes the fault source. If either tag is missing, the whole response is
          // used as details and the source stays empty.
          pos1 = details.indexOf("<body>");
          pos2 = details.indexOf("</body>");
          if (pos1 > -1 && pos2 > -1) {
            details = details.substring(pos1 + 6, pos2);
            pos3 = details.indexOf("Source: ");
            if (pos3 > -1) {
              source = details.substring(pos3 + 8);
              pos3 = source.indexOf('\n');
              if (pos3 > -1)
                source = source.substring(0, pos3);
            }
          }
          ImagingServiceFaultDescription faultDescription = new ImagingServiceFaultDescription(com.sytavia.blueline.imagingservice.FaultType.FORMAT_NOT_SUPPORTED,
              details, source);
          throw new ImagingServiceException(faultDescription);
        }

        throw new ImagingServiceException("UploadFile failed: Invalid statusCode (" + httpResponse.getStatusLine().getStatusCode() + ")");
      }

      String responseBody = getContentAsString(httpResponse);

      // Takes the text between the first '>' and the last '<' as the ID. For a body consisting of
      // one element named string wrapping abc, indexOf gives 7 so firstBracket is 8, lastIndexOf
      // gives 11, and the ID is abc.
      int firstBracket = responseBody.indexOf('>') + 1;
      int lastBracket = responseBody.lastIndexOf('<');
      String contentObjectID = responseBody.substring(firstBracket, lastBracket);

      ObjectFactory objectFactory = new ObjectFactory();
      ContentObjectDescription contentObject = new ContentObjectDescription();
      contentObject.setContentObjectID(objectFactory.createContentObjectDescriptionContentObjectID(contentObjectID));
      // The extension comes from the shortened and encoded name that was actually sent, so the
      // description matches the uploaded object.
      contentObject.setFileNameExtension(objectFactory.createContentObjectDescriptionFileNameExtension(getFileNameExtension(fileName)));

      BlRenderObjectInfo renderObjectInfo = null;
      // numberOfPages is passed as the page count determination threshold and widens from int to
      // long.
      try {
        renderObjectInfo = loadContentObject(sessionId, contentObject, numberOfPages);
      } catch (IRenderServiceLoadContentObjectRenderFaultFaultMessage e) {
        log.error("sessionID=" + sessionId);
        log.error("contentObjectID=" + contentObjectID);
        log.error("Error loading document to Doxis4 ImagingService", e);
        log.error("pageCountDeterminationThreshold=" + numberOfPages);
        throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
      }
      return renderObjectInfo;
    } catch (ImagingServiceException e) {
      throw e;
    } catch (Exception ex) {
      throw new ImagingServiceException(ex, null);
    } finally {
      try {
        if (httpResponse != null)
          httpResponse.close();
      } catch (IOException e) {
        log.error("Error closing http response", e);
      }
      try {
        if (client != null)
          client.close();
      } catch (IOException e) {
        log.error("Error closing http client", e);
      }
    }
  }

  /**
   * uploadFile
   *
   * @param sessionId          String
   * @param uploadable         File
   * @param numberOfPages      pageCountDeterminationThreshold used when loading the content object
   * @return BlRenderObjectInfo
   */
  @Override
  public BlRenderObjectInfo uploadFile(final String sessionId, final File uploadable, final int numberOfPages) throws ImagingServiceException {
    checkParameterNull(uploadable, "file");

    // Reads the whole file into memory in 4096-byte chunks, then delegates to the byte array
    // upload with the file's own name, so the length limit and extension handling there apply.
    ByteArrayOutputStream ous = new ByteArrayOutputStream();
    BlRenderObjectInfo info;
    try (FileInputStream ios = new FileInputStream(uploadable)){
      byte[] buffer = new byte[4096];
      int read = 0;
      while ((read = ios.read(buffer)) != -1) {
        ous.write(buffer, 0, read);
      }

      info = uploadFile(sessionId, ous.toByteArray(), uploadable.getName(), numberOfPages);
    } catch (IOException io) {
      throw new ImagingServiceException(io, null);
    } catch (ImagingServiceException e) {
      // An ImagingServiceException from the upload is rethrown as a new one carrying the same
      // fault description, so callers still see the fault type.
      throw new ImagingServiceException(e, e.getFaultDescription());
    } finally {
      closeQuietly(ous);
    }

    return info;
  }

  /**
   * Closes a resource and logs any IOException instead of throwing it; null is ignored.
   */
  private void closeQuietly(Closeable is) {
    try {
      if (is != null)
        is.close();
    } catch (IOException e) {
      log.error("Error while closing resource",e);
    }
  }

  /**
   * Opens a session on the service under the given ID and returns this wrapper so calls can be
   * chained; faults arrive as ImagingServiceException.
   */
  @Override
  public RenderServiceWrapperImpl startSession(final String sessionID) throws ImagingServiceException {
    executeWithImagingServiceLoader(() -> {
        renderService.startSession(sessionID);
        return null;
      });
    return this;
  }

  /**
   * Ends the session remotely and returns 0 whenever the call succeeds.
   */
  @Override
  public int endSession(final String sessionID) throws ImagingServiceException {
    executeWithImagingServiceLoader(() -> {
        renderService.endSession(sessionID);
        return null;
      });
    return 0;
  }

  /**
   * Builds the RenderService URL prefix once.
   */
  private synchronized void initImagingServiceURLPrefix() {
    // The recheck under the lock makes concurrent first callers build the prefix once. The
    // constructor leaves imagingServiceURL ending in a slash, so the prefix is that URL followed
    // directly by RenderService.
    if (imagingServiceURLPrefix == null) {
      StringBuilder sb = new StringBuilder(imagingServiceURL);

      if (!imagingServiceURL.endsWith("/"))
        sb.append("/RenderService");
      else
        sb.append("RenderService");

      imagingServiceURLPrefix = sb.toString();
    }
  }

  /**
   * getStreamURL
   *
   * @param streamPath String
   * @return String
   */
  @Override
  public String getStreamURL(String streamPath) {
    // Example: with the URL ending in svc/, the prefix is svc/RenderService. A streamPath of web/x
    // gets a slash inserted and yields svc/RenderService/web/x, while /web/x is appended as it is.
    if (imagingServiceURLPrefix == null)
      initImagingServiceURLPrefix();

    StringBuilder sb = new StringBuilder(imagingServiceURLPrefix);
    if (!streamPath.startsWith("/"))
      sb.append("/");
    sb.append(streamPath);

    return sb.toString();
  }

  /**
   * setPenaltyColors
   *
   * @param sessionID      String
   * @param colors         List<IPenaltyColor>
   * @return RenderServiceWrapperImpl
   */
  @Override
  public RenderServiceWrapperImpl setPenaltyColors(final String sessionID, List<IPenaltyColor> colors)
      throws IRenderServiceSetPenaltyColorsRenderFaultFaultMessage {
    // Each element is cast to BlPenaltyColor and converted, so every entry must be that class; an
    // empty list is sent as an empty array.
    checkParameterNull(colors, "penaltyColors");

    ArrayOfPenaltyColor penaltyColors = new ArrayOfPenaltyColor();
    for (IPenaltyColor color : colors) {
      penaltyColors.getPenaltyColor().add(((BlPenaltyColor)color).convert());
    }
    executeWithImagingServiceLoader(() -> {
            renderService.setPenaltyColors(sessionID, penaltyColors);
            return null;
          });
    return this;
  }

  /**
   * getPenaltyColors
   *
   * @param sessionID                   String
   *
   * @return List<IPenaltyColor>
   * @throws IRenderServiceGetPenaltyColorsRenderFaultFaultMessage
   */
  @Override
  public List<IPenaltyColor> getPenaltyColors(final String sessionID) throws IRenderServiceGetPenaltyColorsRenderFaultFaultMessage {
    List<IPenaltyColor> penaltyColorList = new ArrayList<>();
    // A null response yields an empty list; each entry is rebuilt as a BlPenaltyColor from its
    // color value and its penalty as a float.
    ArrayOfPenaltyColor penaltyColors = executeWithImagingServiceLoader(() -> renderService.getPenaltyColors(sessionID));
    if (penaltyColors != null) {
      for (PenaltyColor penaltyColor : penaltyColors.getPenaltyColor()) {
        penaltyColorList.add(new BlPenaltyColor(new ColorDescriptor(penaltyColor.getColor()), penaltyColor.getPenalty().floatValue()));
      }
    }
    return penaltyColorList;
  }

  /**
   * checkParameterNull
   * 
   * @param object
   *          Object
   * @param parameterName
   *          String
   */
  private void checkParameterNull(Object object, String parameterName) {
    // Fails fast with an ImagingServiceException naming the parameter, before any connection or
    // remote call is attempted.
    if (object == null)
      throw new ImagingServiceException("Parameter " + parameterName + " must not be null");
  }

  /**
   * registerHighlights
   *
   * @param sessionID      String
   * @param contentObjectID String
   * @param hitListInfo    IHitListInfo
   *
   * @return String
   * @throws IRenderServiceRegisterHighlightsRenderFaultFaultMessage
   */
  @Override
  public String registerHighlights(final String sessionID, final String contentObjectID, final IHitListInfo hitListInfo)
      throws IRenderServiceRegisterHighlightsRenderFaultFaultMessage {
    // Builds one HighlightTerm per highlight of hitListInfo, carrying its text and float penalty,
    // then registers all of them in one call and returns the service's string result unchanged.
    ArrayOfHighlightTerm highlightTerms = new ArrayOfHighlightTerm();
    checkParameterNull(hitListInfo, "hitListInfo");

    HighlightTerm highlightTerm;

    for (IHighlight term : hitListInfo.getHighlights()) {
      highlightTerm = factory.createHighlightTerm();
      highlightTerm.setText(factory.createHighlightTermText(term.getContent()));
      highlightTerm.setPenalty(term.getPenaltyAsFloat());
      highlightTerms.getHighlightTerm().add(highlightTerm);
    }
    return executeWithImagingServiceLoader(() -> renderService.registerHighlights(sessionID, contentObjectID, highlightTerms));
  }

  /**
   * unregisterHighlights
   * 
   * @param sessionID
   *          String
   * @param contentObjectID
   *          String
   * @param highlightID
   *          String
   * @throws IRenderServiceUnregisterHighlightsRenderFaultFaultMessage
   */
  @Override
  public void unregisterHighlights(final String sessionID, final String contentObjectID, final String highlightID)
      throws IRenderServiceUnregisterHighlightsRenderFaultFaultMessage {
    // Removes the registration identified by highlightID; faults arrive as ImagingServiceException
    // like every other call routed through the loader method.
    executeWithImagingServiceLoader(() -> {
            renderService.unregisterHighlights(sessionID, contentObjectID, highlightID);
            return null;
          });
  }

  /**
   * getHighlightsForPage
   *
   * @param sessionID          String
   * @param contentObjectID    String
   * @param highlightNavigator IHighlightNavigator
   *
   * @return IHighlightResult
   * @throws IRenderServiceGetHighlightsForPageRenderFaultFaultMessage
   */
  @Override
  public IHighlightResult getHighlightsForPage(final String sessionID, final String contentObjectID, final IHighlightNavigator highlightNavigator)
      throws IRenderServiceGetHighlightsForPageRenderFaultFaultMessage {
    checkParameterNull(highlightNavigator, "highlightNavigator");
    // The navigator is cast to BlHighlightNavigator for conversion, so it must be that class; a
    // null service result is returned as null rather than wrapped.
    HighlightResult result = executeWithImagingServiceLoader(
      () -> renderService.getHighlightsForPage(sessionID, contentObjectID, ((BlHighlightNavigator)highlightNavigator).convert()));
    if (result != null)
      return new BlHighlightResult(result);
    else
      return null;
  }

  /**
   * getHighlights
   * 
   * @param sessionID
   *          String
   * @param contentObjectID
   *          String
   * @param highlightID
   *          String
   * @throws IRenderServiceGetHighlightsRenderFaultFaultMessage
   * @return IHighlightResult
   */
  @Override
  public IHighlightResult getHighlights(final String sessionID, final String contentObjectID, final String highlightID) throws IRenderServiceGetHighlightsRenderFaultFaultMessage {
    // Uses the same null handling as getHighlightsForPage, wrapping only a non-null
    // HighlightResult.
    HighlightResult result = executeWithImagingServiceLoader(() -> renderService.getHighlights(sessionID, contentObjectID, highlightID));
    if (result != null)
      return new BlHighlightResult(result);
    else
      return null;
  }

  /**
   * renderPageWithHighlights
   *
   * @param sessionID           String
   * @param contentObjectID     String
   * @param navigator           IHighlightNavigator
   * @param renderProperties    IRenderProperties
   * @param highlightProperties IHighlightRenderProperties
   *
   * @return IPageInfo
   * @throws IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage
   */
  @Override
  public IPageInfo renderPageWithHighlights(final String sessionID, final String contentObjectID, final IHighlightNavigator navigator,
      final IRenderProperties renderProperties, final IHighlightRenderProperties highlightProperties)
      throws IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage {
    // All three arguments are checked before conversion. Each is cast to its implementation class,
    // so another implementation of these interfaces fails with a ClassCastException, which passes
    // through unchanged.
    checkParameterNull(renderProperties, "renderProperties");
    checkParameterNull(navigator, "highlightNavigator");
    checkParameterNull(highlightProperties, "highlightRenderProperties");

    return executeWithImagingServiceLoader(() -> new BlPageInfo(renderService.renderPageWithHighlights(sessionID, contentObjectID,
        ((BlHighlightNavigator)navigator).convert(), ((RenderProperties) renderProperties).convert(), ((HighlightRenderProperties) highlightProperties).convert())));
  }

  @Override
  public IFindResult find(final String sessionID, final String contentObjectID, final IFindDescription findDescription)
      throws IRenderServiceFindRenderFaultFaultMessage {
    checkParameterNull(findDescription, "findDescription");

    FindResult findResult = executeWithImagingServiceLoader(() -> renderService.find(sessionID, contentObjectID, ((BlFindDescription)findDescription).convert()));
    // Returns null when the result or its position is missing, or when both pageIndex and
    // offsetOnPage are -1 or less. For example, page -1 with offset 3 still yields a BlFindResult.
    if (findResult == null || (findResult.getPosition() == null) || (findResult.getPosition()
        .getValue() == null) || ((findResult.getPosition().getValue()
        .getPageIndex()).intValue() <= -1 && findResult.getPosition().getValue().getOffsetOnPage().intValue() <= -1))
      return null;

    return new BlFindResult(findResult);
  }

  /**
   * findAll
   *
   * @param sessionID          String
   * @param contentObjectID    String
   * @param findDescription    IFindDescription
   *
   * @return List<IFindResult>
   * @throws IRenderServiceFindAllRenderFaultFaultMessage
   */
  @Override
  public List<IFindResult> findAll(final String sessionID, final String contentObjectID, final IFindDescription findDescription)
      throws IRenderServiceFindAllRenderFaultFaultMessage {
    checkParameterNull(findDescription, "findDescription");

    List<IFindResult> findResults = new ArrayList<>();

    ArrayOfFindResult arrayOfFindResult = executeWithImagingServiceLoader(
      () -> renderService.findAll(sessionID, contentObjectID, ((BlFindDescription)findDescription).convert()));
    // Null entries in the returned array are skipped, so the list may be shorter than the
    // service's array.
    for (FindResult result : arrayOfFindResult.getFindResult()) {
      if (result != null)
        findResults.add(new BlFindResult(result));
    }

    return findResults;
  }

  /**
   * renderPageWithFindResults
   *
   * @param sessionID             String
   * @param contentObjectID       String
   * @param pageIndex             long
   * @param findResults           List<IFindResult>
   * @param renderProperties      IRenderProperties
   * @param findRenderProperties  IFindRenderProperties
   *
   * @return IPageInfo
   * @throws IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage
   */
  @Override
  public IPageInfo renderPageWithFindResults(final String sessionID, final String contentObjectID, final long pageIndex,
      final List<IFindResult> findResults, final IRenderProperties renderProperties, final IFindRenderProperties findRenderProperties)
      throws IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage {
    checkParameterNull(findResults, "findResults");
    checkParameterNull(renderProperties, "renderProperties");
    checkParameterNull(findRenderProperties, "findRenderProperties");

    // Each find result is cast to BlFindResult and converted back into the service's FindResult
    // type, preserving the caller's order.
    ArrayOfFindResult arrayOfFindResult = factory.createArrayOfFindResult();
    for (IFindResult findResult : findResults) {
      arrayOfFindResult.getFindResult().add(((BlFindResult)findResult).convert());
    }
    PageInfo p = executeWithImagingServiceLoader(() -> renderService.renderPageWithFindResults(sessionID, contentObjectID, pageIndex, arrayOfFindResult,
        ((RenderProperties) renderProperties).convert(), ((BlFindRenderProperties) findRenderProperties).convert()));
    return new BlPageInfo(p);
  }

  /**
   * renderPage2
   *
   * @param sessionID        String
   * @param contentObjectID  String
   * @param pageIndex        long
   * @param renderProperties IRenderProperties
   *
   * @return IPageInfo
   * @throws IRenderServiceRenderPage2RenderFaultFaultMessage
   */
  @Override
  public IPageInfo renderPage2(final String sessionID, final String contentObjectID, final long pageIndex, final IRenderProperties renderProperties)
      throws IRenderServiceRenderPage2RenderFaultFaultMessage {
    checkParameterNull(renderProperties, "renderProperties");
    // Size and format settings come from the RenderProperties instance, which must be that
    // implementation class for the cast and conversion.
    PageInfo p = executeWithImagingServiceLoader(() -> renderService.renderPage2(sessionID, contentObjectID, pageIndex, ((RenderProperties) renderProperties).convert()));
    return new BlPageInfo(p);
  }

  /**
   * Returns the normalized URL, which the constructor makes end with a slash.
   */
  protected String getImagingServiceURL() {
    return imagingServiceURL;
  }

  /**
   * Non-static inner class so it can read imagingServiceURL for its log lines; only setLogLevel
   * installs it, and only while debug logging is enabled.
   */
  public class MyServiceLogHandler implements SOAPHandler<SOAPMessageContext> {
    @Override
    public Set<QName> getHeaders() {
      // Claims no SOAP headers, so this handler marks none as understood.
      return Collections.emptySet();
    }

    @Override
    public void close(MessageContext arg0) {
    }

    /**
     * Serializes the whole message with the platform default charset and prefixes a line break so
     * it starts on its own log line. Any failure is logged and replaced by fixed text, so message
     * handling continues.
     */
    private String convertMessageToString(SOAPMessage message) {
      try {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        message.writeTo(stream);
        String string = stream.toString();
        stream.close();
        return "\n" + string;
      } catch (Exception e) {
        log.error("Failed to convert SOAP request to string", e);
        return "Failed to convert SOAP request to string";
      }
    }

    @Override
    public boolean handleFault(SOAPMessageContext arg0) {
      SOAPMessage message = arg0.getMessage();
      log.debug("------------------ FAULT");
      log.debug(convertMessageToString(message));
      // Returning true lets fault processing continue along the handler chain.
      return true;
    }

    @Override
    public boolean handleMessage(SOAPMessageContext arg0) {
      SOAPMessage message = arg0.getMessage();
      // The JAX-WS outbound property tells requests being sent apart from responses being
      // received.
      boolean isOutboundMessage = (Boolean) arg0.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
      if (isOutboundMessage)
        log.debug("------------------ Send SOAP Request to " + imagingServiceURL);
      else
        log.debug("------------------ Receive SOAP Response from " + imagingServiceURL);
      log.debug(convertMessageToString(message));
      // Returning true passes the message on through the chain without changing it.
      return true;
    }
  }

}
