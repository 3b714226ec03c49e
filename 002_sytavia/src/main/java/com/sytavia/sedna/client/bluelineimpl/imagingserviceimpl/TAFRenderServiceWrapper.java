/*
 * Spreads imaging-service calls over an ordered list of TAFNode instances through an Invoker whose
 * nextNode picks the first node not excluded and whose newRemote builds and attaches a
 * RenderServiceWrapperImpl for a node. startSession, loadContentObject and both uploadFile
 * overloads run on the invoker's active node and record the wrapper they get back in
 * usedRenderServices. keepAlive, endSession and setPenaltyColors map those recorded wrappers back
 * to nodes and call invokeOnAvailableNodes with that node list. The last penalty colors set are
 * replayed onto each wrapper that startSession, loadContentObject or uploadFile records later.
 * Operations on single content objects, such as rendering, finding and highlights, are refused
 * with a BlueLineException.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.BlueLineException;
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
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfEnumTargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ContentObjectDescription;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceFindAllRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceFindRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetHighlightsForPageRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetPenaltyColorsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceLoadContentObjectRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRegisterHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPage2RenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceSetPenaltyColorsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceUnloadContentObjectRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceUnregisterHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.PageInfo;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderObjectInfo;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.StretchType;

import de.sytavia.sst.shared.net.taf.Invoker;
import de.sytavia.sst.shared.net.taf.Node;
import de.serac.bluelineimpl.interfaces.IInternalRenderServiceWrapper;
import de.serac.bluelineimpl.interfaces.ImagingServiceVersion;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TAFRenderServiceWrapper implements RenderServiceWrapper {
  private static final Log LOG = LogFactory.getLog(TAFRenderServiceWrapper.class);
  /**
   * Chooses the active node and runs calls on it; the anonymous subclass built in the constructor
   * supplies node selection and wrapper creation.
   */
  private Invoker<RenderServiceWrapper, TAFNode> invoker;
  /**
   * Candidate nodes in the order given to the constructor; nextNode prefers earlier entries.
   */
  private List<TAFNode> nodes;
  /**
   * Wrappers that have taken part in this session, each held once; the list is also the lock for
   * every access to itself.
   */
  private List<RenderServiceWrapperImpl> usedRenderServices;
  /**
   * Colors from the last successful setPenaltyColors; while null, nothing is replayed onto newly
   * recorded wrappers.
   */
  private List<IPenaltyColor> penaltyColors = null;

  /**
   * Every element must be a TAFNode, else construction fails on the first element of another type;
   * serverKey is captured for building each node's wrapper.
   */
  public TAFRenderServiceWrapper(List<Object> tafnodes, final String serverKey) {
    nodes = new ArrayList<>();
    for (Object tafnode : tafnodes) {
      if (tafnode instanceof TAFNode) {
        nodes.add((TAFNode) tafnode);
      } else {
        throw new BlueLineException("Illegal TAFNode of type " + tafnode.getClass().getName() + " provided");
      }
    }

    usedRenderServices = new ArrayList<>();

    // The anonymous Invoker reads nodes from the enclosing instance, so nodes must be filled
    // before this point.
    invoker = new Invoker<RenderServiceWrapper, TAFNode>() {

      {
        // The instance initializer makes the first configured node the remote as soon as the
        // invoker exists; with an empty node list construction fails with "there is no available
        // node".
        nextNode(null, null);
      }

      // Loads RenderServiceWrapperImpl through the given class loader and calls its (String,
      // String) constructor reflectively, with that loader set as the thread context class loader;
      // each reflective failure is logged and rethrown as a BlueLineException.
      public RenderServiceWrapperImpl getRenderServiceWrapperInstance(final String imagingServiceURL,
              final String serverKey, ClassLoader classLoader) {
        try {
          ClassLoader localClassLoader = Thread.currentThread().getContextClassLoader();
          Thread.currentThread().setContextClassLoader(classLoader);

          Class<?> cl = Class.forName("com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl.RenderServiceWrapperImpl",
                  true, classLoader);
          try {
            Constructor<?> cons = cl.getConstructor(String.class, String.class);
            return (RenderServiceWrapperImpl) cons.newInstance(imagingServiceURL, serverKey);
          } finally {
            // Puts back the caller's context class loader after constructor lookup and
            // instantiation, whether or not they succeeded.
            Thread.currentThread().setContextClassLoader(localClassLoader);
          }
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | InstantiationException
                | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
          TAFRenderServiceWrapper.LOG.error("Failed to initialize RenderServiceWrapper", e);
          throw new BlueLineException(e);
        }
      }

      @Override
      protected RenderServiceWrapper newRemote(TAFNode node) {
        // Each node gets a wrapper built from its own URL and loaded by the class loader of the
        // node's class.
        RenderServiceWrapperImpl rc = getRenderServiceWrapperInstance(node.getUrl().toString(), serverKey,
                node.getClass().getClassLoader());
        // Attaching the wrapper lets the node check its availability through it and lets
        // getUsedNodes match wrappers to nodes by identity.
        node.setRenderServiceWrapper(rc);
        return rc;
      }

      @Override
      protected TAFNode nextNode(Set<Node> exclusions, Throwable throwable) {
        TAFRenderServiceWrapper.LOG.info("nextNode");
        if (exclusions != null) {
          for (Node node : exclusions) {
            TAFRenderServiceWrapper.LOG.debug("    excluded: " + node.getUrl());
          }
        } else {
          TAFRenderServiceWrapper.LOG.debug("    exclusions is null");
        }

        // Takes the first node in list order that is not excluded and makes it the remote; with
        // nodes A, B, C and exclusions {A} it picks B, and with {A, B, C} it throws.
        for (TAFNode n : TAFRenderServiceWrapper.this.nodes) {
          if (exclusions == null || !exclusions.contains(n)) {
            setRemote(n);
            return n;
          }
        }

        throw new BlueLineException("there is no available node");
      }
    };

  }

  @Override
  public BlRenderObjectInfo loadContentObject(final String sessionID, final ContentObjectDescription contentObject,
          final long pageCountDeterminationThreshold) throws IRenderServiceLoadContentObjectRenderFaultFaultMessage {
    try {
      // The render service carried by a non-null result is recorded, so later keepAlive,
      // endSession and setPenaltyColors calls reach it.
      BlRenderObjectInfo rc = invoker.invoke((service) -> service.loadContentObject(sessionID, contentObject,
              pageCountDeterminationThreshold));

      if (rc != null) {
        addRenderServiceWrapper(rc.getRenderService(), sessionID, true);
      }
      return rc;
    } catch (IRenderServiceLoadContentObjectRenderFaultFaultMessage e) {
      throw e;
    } catch (ImagingServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new BlueLineException("Failed to load content object", e);
    }
  }

  /**
   * A wrapper is recorded once; a null one or one already present is ignored. Only on first
   * recording, and only when asked, the stored penalty colors are pushed to it, and a failed push
   * is just logged so the calling operation still succeeds.
   */
  private void addRenderServiceWrapper(RenderServiceWrapperImpl impl, String sessionID, boolean callPenaltyColors) {
    synchronized (usedRenderServices) {
      if (impl != null && !usedRenderServices.contains(impl)) {
        usedRenderServices.add(impl);
        if (this.penaltyColors != null && callPenaltyColors) {
          try {
            impl.setPenaltyColors(sessionID, penaltyColors);
          } catch (IRenderServiceSetPenaltyColorsRenderFaultFaultMessage e) {
            LOG.warn("setPenaltyColors failed on " + impl + ". Reason: " + e);
          }
        }
      }
    }
  }

  /**
   * Refused with a BlueLineException, as are the other per-object and rendering operations in this
   * class.
   */
  @Override
  public RenderObjectInfo getRenderObjectInfo(String sessionID, String contentObjectID)
          throws IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage {
    throw new BlueLineException("getRenderObjectInfo is not allowed");
  }

  @Override
  public void unloadContentObject(String sessionID, String contentObjectID)
          throws IRenderServiceUnloadContentObjectRenderFaultFaultMessage {
    throw new BlueLineException("unloadContentObject is not allowed");
  }

  @Override
  public void setPageCountDeterminationThreshold(String sessionID, String contentObjectID,
          long pageCountDeterminationThreshold)
          throws IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage {
    throw new BlueLineException("setPageCountDeterminationThreshold is not allowed");
  }

  @Override
  public PageInfo renderPage(String sessionID, String contentObjectID, ArrayOfEnumTargetFormat targetFormatArray,
          long pageIndex, long width, long height, long dpi, StretchType stretchType)
          throws IRenderServiceRenderPageRenderFaultFaultMessage {
    throw new BlueLineException("renderPage is not allowed");
  }

  /**
   * Maps each recorded wrapper to its node, first by identity with the node's attached wrapper
   * and, when none matches, by equal imaging-service URL; a returned wrapper that is a different
   * object but has node B's URL still maps to B. A wrapper matching no node is logged and adds
   * nothing.
   */
  private List<TAFNode> getUsedNodes() {
    List<TAFNode> rc;
    synchronized (usedRenderServices) {
      rc = new ArrayList<>();
      for (RenderServiceWrapperImpl impl : usedRenderServices) {
        boolean found = false;
        for (TAFNode node : nodes) {
          if (node.getRenderService() == impl) {
            rc.add(node);
            found = true;
          }
        }
        if (!found) {
          for (TAFNode node : nodes) {
            if (node.getRenderService() != null && node.getRenderService().getImagingServiceURL() != null
                    && node.getRenderService().getImagingServiceURL().equals(impl.getImagingServiceURL())) {
              rc.add(node);
              found = true;
            }
          }
        }
        if (!found) {
          LOG.warn("Internal error: No TAFNode found for ImagingService at " + impl.getImagingServiceURL());
        }
      }
    }
    return rc;
  }

  @Override
  public long keepAlive(final String sessionID) {
    // Default interval 7.5 * 60 * 1000 = 450000, kept when no node returns a Long.
    long interval = (long) (7.5 * 60 * 1000);
    try {
      Collection<Invoker.InvocationResult<TAFNode, Object>> result = invoker
              .invokeOnAvailableNodes((service) -> service.keepAlive(sessionID), getUsedNodes());
      if (result != null && !result.isEmpty()) {
        for (Invoker.InvocationResult<TAFNode, Object> res : result) {
          // Each Long result overwrites the previous one, so the last in the collection's
          // iteration order wins.
          if (res.returnValue instanceof Long) {
            interval = (Long) res.returnValue;
          }
        }
      }

      return interval;
    } catch (Exception e) {
      throw new BlueLineException("Failed to execute keepAlive", e);
    }
  }

  @Override
  public ImagingServiceVersion getVersionInfo() {
    try {
      // A service that does not implement IInternalRenderServiceWrapper fails the cast, and the
      // ClassCastException is wrapped in a BlueLineException below.
      return invoker.invoke((service) -> ((IInternalRenderServiceWrapper) service).getVersionInfo());
    } catch (ImagingServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new BlueLineException("Failed to execute getVersionInfo", e);
    }
  }

  @Override
  public InputStream getStream(String url) {
    throw new BlueLineException("getStream is not allowed");
  }

  @Override
  public BlRenderObjectInfo uploadFile(final String sessionId, final byte[] data, final String fileName,
          final int numberOfPages) throws ImagingServiceException {
    try {
      // Recorded like loadContentObject, so the uploading service later receives keepAlive,
      // endSession and penalty colors.
      BlRenderObjectInfo rc = invoker.invoke((service) -> service.uploadFile(sessionId, data, fileName, numberOfPages));
      if (rc != null) {
        addRenderServiceWrapper(rc.getRenderService(), sessionId, true);
      }
      return rc;
    } catch (ImagingServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new BlueLineException("Failed to upload content object", e);
    }
  }

  @Override
  public BlRenderObjectInfo uploadFile(final String sessionId, final File uploadable, final int numberOfPages)
          throws ImagingServiceException {
    try {
      // The File overload follows the same path as the byte-array upload.
      BlRenderObjectInfo rc = invoker.invoke((service) -> service.uploadFile(sessionId, uploadable, numberOfPages));
      if (rc != null) {
        addRenderServiceWrapper(rc.getRenderService(), sessionId, true);
      }
      return rc;
    } catch (ImagingServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new BlueLineException("Failed to upload content object", e);
    }
  }

  @Override
  public RenderServiceWrapperImpl startSession(final String sessionID) throws ImagingServiceException {
    try {
      RenderServiceWrapperImpl wrapper = invoker.invoke((service) -> {
        // The cast expects the service to return a RenderServiceWrapperImpl; any other type fails
        // and is wrapped below.
        return (RenderServiceWrapperImpl) service.startSession(sessionID);
      });

      // A null wrapper is ignored when recording but is still returned to the caller.
      addRenderServiceWrapper(wrapper, sessionID, true);
      return wrapper;
    } catch (ImagingServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new BlueLineException("Failed to execute startSession " + sessionID, e);
    }
  }

  @Override
  public int endSession(final String sessionID) {
    try {
      // Sent to the nodes found by getUsedNodes; their return values are ignored and 0 is returned
      // whenever no exception escapes.
      invoker.invokeOnAvailableNodes((service) -> service.endSession(sessionID), getUsedNodes());
      return 0;
    } catch (ImagingServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new BlueLineException("Failed to execute endSession", e);
    }
  }

  @Override
  public String getStreamURL(String streamPath) {
    // Stream URLs are refused like getStream above.
    throw new BlueLineException("not allowed");
  }

  /**
   * Returns the wrapper attached to the invoker's current node, or null when there is no invoker,
   * no active node or no wrapper yet.
   */
  private RenderServiceWrapperImpl getActiveNodeFromInvoker() {
    if (invoker != null) {
      TAFNode node = invoker.getActiveNode();
      if (node != null) {
        return node.getRenderService();
      }
    }

    return null;
  }

  @Override
  public RenderServiceWrapperImpl setPenaltyColors(final String sessionID, final List<IPenaltyColor> colors)
          throws IRenderServiceSetPenaltyColorsRenderFaultFaultMessage {
    try {
      List<TAFNode> usedNodes = getUsedNodes();
      // With recorded nodes the colors go to all of them; otherwise the active node gets them, and
      // its returned wrapper is recorded without a replay because it has just received these
      // colors.
      if (!usedNodes.isEmpty()) {
        invoker.invokeOnAvailableNodes((service) -> service.setPenaltyColors(sessionID, colors), usedNodes);
      } else {
        RenderServiceWrapperImpl wrapper = invoker.invoke((service) -> service.setPenaltyColors(sessionID, colors));
        addRenderServiceWrapper(wrapper, sessionID, false);
      }
      // Stored only after the calls succeed, so a failed call keeps the earlier colors for later
      // replay.
      this.penaltyColors = colors;
      // Returns the active node's wrapper, not a value returned by any of the calls.
      return getActiveNodeFromInvoker();
    } catch (ImagingServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new BlueLineException("Failed to execute setPenaltyColors", e);
    }
  }

  @Override
  public List<IPenaltyColor> getPenaltyColors(final String sessionID)
          throws IRenderServiceGetPenaltyColorsRenderFaultFaultMessage {
    try {
      // Read from the active node only, unlike setPenaltyColors, which goes to every recorded
      // node.
      return invoker.invoke((service) -> service.getPenaltyColors(sessionID));
    } catch (IRenderServiceGetPenaltyColorsRenderFaultFaultMessage e) {
      throw e;
    } catch (ImagingServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new BlueLineException("Failed to execute getPenaltyColors", e);
    }
  }

  @Override
  public String registerHighlights(String sessionID, String contentObjectID, IHitListInfo hitListInfo)
          throws IRenderServiceRegisterHighlightsRenderFaultFaultMessage {
    // Highlight registration and lookup are refused along with the other highlight operations
    // below.
    throw new BlueLineException("registerHighlights is not allowed");
  }

  @Override
  public void unregisterHighlights(String sessionID, String contentObjectID, String highlightID)
          throws IRenderServiceUnregisterHighlightsRenderFaultFaultMessage {
    throw new BlueLineException("unregisterHighlights is not allowed");

  }

  @Override
  public IHighlightResult getHighlightsForPage(String sessionID, String contentObjectID,
          IHighlightNavigator highlightNavigator) throws IRenderServiceGetHighlightsForPageRenderFaultFaultMessage {
    throw new BlueLineException("getHighlightsForPage is not allowed");
  }

  @Override
  public IHighlightResult getHighlights(String sessionID, String contentObjectID, String highlightID)
          throws IRenderServiceGetHighlightsRenderFaultFaultMessage {
    throw new BlueLineException("getHighlights is not allowed");
  }

  @Override
  public IPageInfo renderPageWithHighlights(String sessionID, String contentObjectID, IHighlightNavigator navigator,
          IRenderProperties renderProperties, IHighlightRenderProperties hrp)
          throws IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage {
    throw new BlueLineException("renderPageWithHighlights is not allowed");
  }

  @Override
  public IFindResult find(String sessionID, String contentObjectID, IFindDescription findDescription)
          throws IRenderServiceFindRenderFaultFaultMessage {
    // Find operations are refused, and so is rendering with find results.
    throw new BlueLineException("find is not allowed");

  }

  @Override
  public List<IFindResult> findAll(String sessionID, String contentObjectID, IFindDescription findDescription)
          throws IRenderServiceFindAllRenderFaultFaultMessage {
    throw new BlueLineException("findAll is not allowed");
  }

  @Override
  public IPageInfo renderPageWithFindResults(String sessionID, String contentObjectID, long pageIndex,
          List<IFindResult> findResults, IRenderProperties renderProperties, IFindRenderProperties findRenderProperties)
          throws IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage {
    throw new BlueLineException("renderPageWithFindResults is not allowed");
  }

  @Override
  public IPageInfo renderPage2(String sessionID, String contentObjectID, long pageIndex,
          IRenderProperties renderProperties) throws IRenderServiceRenderPage2RenderFaultFaultMessage {
    // Page rendering through renderPage2 is refused, like renderPage.
    throw new BlueLineException("renderPage2 is not allowed");
  }
}
