/*
 * Represents one cluster node whose availability is checked through the RenderServiceWrapperImpl
 * attached to it. A node is built either from a URL with system-property configuration or as a
 * copy of another TAFNode, and a copy shares the same attached wrapper. checkAvailability relies
 * on a wrapper having been set through setRenderServiceWrapper or copied in.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.BlueLineException;

import de.sytavia.sst.shared.net.taf.Node;

import java.net.URL;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.SystemConfiguration;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Node within the TAF cluster
 */
public class TAFNode extends Node {
  private RenderServiceWrapperImpl renderServiceWrapper = null;
  private static final Log LOG = LogFactory.getLog(TAFNode.class);
  /**
   * System properties form the configuration that the URL constructor hands to the superclass.
   */
  private static final Configuration CONF = new SystemConfiguration();


  public TAFNode(Node node) {
    super(node);
    SednaUtil.checkParameterNotNull(node, "node");
    // Only a TAFNode carries a wrapper to copy, so any other Node subtype is rejected.
    if (!(node instanceof TAFNode)) {
      throw new BlueLineException("Invalid node or type " + node.getClass().getName() + " provided");
    }
    // The copy refers to the same wrapper instance as the source node.
    this.renderServiceWrapper = ((TAFNode) node).renderServiceWrapper;
  }

  public TAFNode(URL url) {
    super(url, CONF);
    SednaUtil.checkParameterNotNull(url, "url");
  }

  @Override
  protected void checkAvailability(String parameter) throws Exception {
    try {
      // A successful version request counts as available; a RuntimeException is logged with the
      // URL and rethrown so the caller sees the node as failed.
      LOG.debug("checkAvailability of " + renderServiceWrapper.getImagingServiceURL());
      // the version request serves as availability probe
      renderServiceWrapper.getVersionInfo();
      return;
    } catch (RuntimeException e) {
      LOG.debug("checkAvailability of " + renderServiceWrapper.getImagingServiceURL() + " failed", e);
      throw e;
    }
  }

  public void setRenderServiceWrapper(RenderServiceWrapperImpl renderServiceWrapper) {
    SednaUtil.checkParameterNotNull(renderServiceWrapper, "renderServiceWrapper");
    this.renderServiceWrapper = renderServiceWrapper;
  }

  public RenderServiceWrapperImpl getRenderService() {
    return renderServiceWrapper;
  }
}
