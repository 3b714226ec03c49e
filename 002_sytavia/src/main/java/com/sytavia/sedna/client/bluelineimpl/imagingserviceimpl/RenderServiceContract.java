/*
 * Wraps a SOAP client for the imaging render service that can talk to either of two service
 * generations, and picks one when it is constructed. The constructor loads the WSDL from the
 * configured URL, retrying once with a trailing slash, and then asks for the newer binding. If
 * that request throws, it falls back to the older binding, so after construction exactly one of
 * the two binding fields is non-null. Most operations forward to whichever binding is set. Session
 * start and end, highlights, find, penalty colours and renderPage2 work only on the newer binding.
 * The endpoint address and connect timeout can be adjusted on the chosen binding after
 * construction.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.imagingservice.ImagingServiceException;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfEnumTargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfFindResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfHighlightTerm;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfPenaltyColor;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ContentObjectDescription;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindDescription;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindRenderProps;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightNavigator;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightRenderProps;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderService;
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
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderService_01_00;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.PageInfo;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderObjectInfo;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderProps;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderService;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderService_01_00;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.StretchType;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.VersionInfo;

import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import com.sun.xml.ws.developer.JAXWSProperties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RenderServiceContract {
	private static Log log = LogFactory.getLog(RenderServiceContract.class.getName());
	
	/**
	 * Configured service base URL. The constructor may replace it with a trimmed copy ending in
	 * '/', and all later URL building in this class reads the adjusted value.
	 */
	private String  imagingServiceURL;

	/**
	 * Binding of the newer service generation; it is non-null exactly when the constructor
	 * obtained it without an exception, and then rs_01_00 stays null.
	 */
	private IRenderService rs_01_01; 
	/**
	 * Binding of the older generation, set only when fetching rs_01_01 threw. The forwarding
	 * methods test this field first, so its being non-null is what routes calls to the old
	 * service.
	 */
	private IRenderService_01_00 rs_01_00;
	
	/**
	 * The request-context key that the web-service stack reads the connect timeout from, so the
	 * timeout applies to this binding only and not to the whole JVM.
	 */
	private static final String CONNECT_TIMEOUT_PROPERTY = JAXWSProperties.CONNECT_TIMEOUT;
	
	/**
	 * Throws MalformedURLException if the URL with '?wsdl' appended cannot be parsed. A
	 * RuntimeException from the WSDL load escapes when the URL already ends in '/' or when the
	 * retry also fails.
	 */
	public RenderServiceContract(String imagingServiceURL) throws MalformedURLException {
		this.imagingServiceURL = imagingServiceURL;
		RenderService service_01_01;
		try {
			// URL mit ?wsdl
			service_01_01 = new RenderService( 
									new URL(
											this.imagingServiceURL + "?wsdl"),  //$NON-NLS-1$
									new QName("http://sytavia.de/imagingservice/", "RenderService")  //$NON-NLS-1$ //$NON-NLS-2$
								);
			log.debug("Service V01.01 is of type " + service_01_01.getClass().getName());  //$NON-NLS-1$
		} catch(RuntimeException e) {
			//Wenn die URL nicht mit einem / endet, bilden wir diesen an.
			if (!this.imagingServiceURL.trim().endsWith("/")) {  //$NON-NLS-1$ 
				// Example: '.../svc' becomes '.../svc/', and the WSDL is then requested from
				// '.../svc/?wsdl'; surrounding whitespace is dropped as well.
				this.imagingServiceURL = this.imagingServiceURL.trim()  + "/";  //$NON-NLS-1$ 
				service_01_01 = new RenderService( 
										new URL(this.imagingServiceURL 
														+ "?wsdl"),  //$NON-NLS-1$ 
										new QName("http://sytavia.de/imagingservice/", "RenderService")  //$NON-NLS-1$ //$NON-NLS-2$
									);
			}
			else {
				// The URL already ends in '/', so there is no other form to try and the original
				// failure is rethrown.
				throw e;
			}
		}
		try {
			// A RuntimeException here is taken as the sign of an older server and triggers the
			// fallback below. A null return without an exception leaves both fields null, which
			// the check after this block catches.
			rs_01_01 = service_01_01.getBasicHttpBindingIRenderService();
			log.debug("BasicHttpBinding is of type: " + rs_01_01.getClass().getName());  //$NON-NLS-1$	
		}
		catch(RuntimeException ex) {
			// wahrscheinlich V01.00
			RenderService_01_00 service_01_00 = new com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderService_01_00( 
					new URL(this.imagingServiceURL + "?wsdl"),  //$NON-NLS-1$ 
					new QName("http://sytavia.de/imagingservice/", "RenderService")  //$NON-NLS-1$ //$NON-NLS-2$
				);
			log.debug("Service V01.00 is of type " + service_01_00.getClass().getName());  //$NON-NLS-1$
			rs_01_00 = service_01_00.getBasicHttpBindingIRenderService();
			log.debug("BasicHttpBinding is of type: " + rs_01_00.getClass().getName());  //$NON-NLS-1$
		}
		// Guarantees that every forwarding method finds exactly one non-null binding; otherwise
		// construction fails with BlueLineException.
		if (rs_01_00 == null && rs_01_01 == null) 
			throw new BlueLineException("Fetching binding for IRenderService has failed");  //$NON-NLS-1$	
	}
	
	
	
	public RenderObjectInfo loadContentObject(String sessionID, ContentObjectDescription contentObject, Long pageCountDeterminationThreshold) throws IRenderServiceLoadContentObjectRenderFaultFaultMessage {
		// Every forwarding method below uses the same dispatch rule: the old binding wins when
		// present, otherwise the new one. Because the constructor leaves exactly one binding set,
		// the else branch never sees a null rs_01_01.
		if (rs_01_00 != null)
			return rs_01_00.loadContentObject(sessionID, contentObject, pageCountDeterminationThreshold);
		else
			return rs_01_01.loadContentObject(sessionID, contentObject, pageCountDeterminationThreshold);
	}

	public RenderObjectInfo getRenderObjectInfo(String sessionID, String contentObjectID) throws IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage {
		if (rs_01_00 != null)
			return rs_01_00.getRenderObjectInfo(sessionID, contentObjectID);
		else
			return rs_01_01.getRenderObjectInfo(sessionID, contentObjectID);
	}

	public void setPageCountDeterminationThreshold(String sessionID, String contentObjectID, Long pageCountDeterminationThreshold) throws IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage {
		if (rs_01_00 != null)
			rs_01_00.setPageCountDeterminationThreshold(sessionID, contentObjectID, pageCountDeterminationThreshold);
		else
			rs_01_01.setPageCountDeterminationThreshold(sessionID, contentObjectID, pageCountDeterminationThreshold);
		}

	public void unloadContentObject(String sessionID, String contentObjectID) throws IRenderServiceUnloadContentObjectRenderFaultFaultMessage {
		if (rs_01_00 != null)
			rs_01_00.unloadContentObject(sessionID, contentObjectID);
		else
			rs_01_01.unloadContentObject(sessionID, contentObjectID);
		}

	/**
	 * The boxed Long arguments are handed to the binding unchanged, including null values.
	 */
	public PageInfo renderPage(String sessionID, String contentObjectID, ArrayOfEnumTargetFormat targetFormats, Long pageIndex, Long width, Long height, Long dpi, StretchType stretch) throws IRenderServiceRenderPageRenderFaultFaultMessage {
		if (rs_01_00 != null)
			return rs_01_00.renderPage(sessionID, contentObjectID, targetFormats, pageIndex, width, height, dpi, stretch);
		else
			return rs_01_01.renderPage(sessionID, contentObjectID, targetFormats, pageIndex, width, height, dpi, stretch);
	}

	public VersionInfo getVersionInfo() throws IRenderServiceGetVersionInfoRenderFaultFaultMessage {
		if (rs_01_00 != null)
			return rs_01_00.getVersionInfo();
		else
			return rs_01_01.getVersionInfo();
	}

	public Long keepAlive(String sessionID) throws IRenderServiceKeepAliveRenderFaultFaultMessage {
		if (rs_01_00 != null)
			return rs_01_00.keepAlive(sessionID);
		else
			return rs_01_01.keepAlive(sessionID);
	}

	/**
	 * Only the newer binding has session calls. Against an older server this returns without
	 * contacting it, so callers cannot tell whether a session was started.
	 */
	public void startSession(String sessionID) throws IRenderServiceStartSessionRenderFaultFaultMessage {
		if (rs_01_01 != null)
			rs_01_01.startSession(sessionID);
	}
	
	/**
	 * As with startSession, this does nothing when only the old binding exists.
	 */
	public void endSession(String sessionID) throws IRenderServiceEndSessionRenderFaultFaultMessage {
		if (rs_01_01 != null)
			rs_01_01.endSession(sessionID);
	}
	
	/**
	 * Returns the URL as possibly adjusted by the constructor: trimmed and ending in '/' if the
	 * first WSDL load failed.
	 */
	public String getImagingServiceURL() {
		return imagingServiceURL;
	}

	/**
	 * Points one binding at the configured host. For a standard web-service binding, it keeps the
	 * path of the address the WSDL supplied and swaps in the protocol, host and port of
	 * imagingServiceURL. For an XFire proxy, it sets the whole URL reflectively; anything else is
	 * only logged. Every exception is caught and logged, so callers never see a failure.
	 */
	private void setEndpointAddress(Object rs) {
		// Be sure that ImagingService works with the ImagingService-URL from configuration!
		try {
			if (rs instanceof BindingProvider) {
				BindingProvider bp = (BindingProvider) rs;
				// Reads the address taken from the WSDL; if none is set, provider is null, the URL
				// constructor throws, and the catch at the bottom logs it.
				String provider = (String) bp.getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
				URL providerURL = new URL(provider);
				URL serviceURL = new URL(this.imagingServiceURL);
				// Example: a WSDL address with path /Imaging/RenderService and a configured URL
				// with protocol https, host gw and port 8443 give https, gw, 8443 with
				// /Imaging/RenderService. getFile also keeps any query string. If the configured
				// URL has no explicit port, getPort returns -1 and the result carries no port.
				providerURL = new URL(serviceURL.getProtocol(), serviceURL.getHost(), serviceURL.getPort(), providerURL.getFile());
				provider = providerURL.toExternalForm();
				bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, provider);
				if (log.isDebugEnabled()) {
					log.debug("Successfully set imaging service endpoint address to " //$NON-NLS-1$
									+ this.imagingServiceURL + " for binding provider of type " //$NON-NLS-1$
									+ rs.getClass().getName());
				}
				// A proxy can also be a BindingProvider, so this logs only which handler backs it;
				// the address was already set above.
				if (log.isDebugEnabled() && rs instanceof java.lang.reflect.Proxy) {
					log.debug("BindingProvider is a proxy of " + Proxy.getInvocationHandler(rs).getClass().getName()); //$NON-NLS-1$
				}
			}
			else if (rs instanceof java.lang.reflect.Proxy) {
				java.lang.reflect.InvocationHandler h = java.lang.reflect.Proxy.getInvocationHandler(rs);
				// The handler is matched by its class-name string, so this class needs no
				// compile-time XFire types; any other handler only produces a warning.
				if ("org.codehaus.xfire.client.XFireProxy".equals(h.getClass().getName())) //$NON-NLS-1$
				{
					java.lang.reflect.Method method = h.getClass().getMethod("getClient"); //$NON-NLS-1$
					if (method != null)
					{
						Object client = method.invoke(h);
						if (client != null && "org.codehaus.xfire.client.Client".equals(client.getClass().getName())) //$NON-NLS-1$
						{
							method = client.getClass().getMethod("setUrl", new Class[] {java.lang.String.class }); //$NON-NLS-1$
							if (method != null)
							{
								// Unlike the BindingProvider branch, this replaces the whole
								// address with the configured URL plus 'RenderService'; for
								// example, '.../svc/' gives '.../svc/RenderService'.
								method.invoke(client, new Object[] {this.imagingServiceURL + "RenderService"}); //$NON-NLS-1$
								log.debug("Successfully set imaging service endpoint address to " + this.imagingServiceURL); //$NON-NLS-1$
							}
						}
						else
						{
							log.warn("Setting EndpointAddress not possible for client " + (client != null ? client.getClass().getName() : "null")); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
				else
				{
					log.warn("Setting EndpointAddress not possible for invocation handler " + (h != null ? h.getClass().getName() : "null")); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			else
			{
				log.warn("Setting EndpointAddress not possible for " + (rs != null ? rs.getClass().getName() : "null")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		catch (Exception t) {
			log.error("Failed to set EndpointAddress", t); //$NON-NLS-1$
		}
	}

	/**
	 * Applies the address change to whichever binding the constructor chose. The constructor does
	 * not call this, so requests use the WSDL's address until it is invoked.
	 */
	public void setEndpointAddress() {
		if (rs_01_00 != null)
			setEndpointAddress((Object) rs_01_00);
		else
			setEndpointAddress((Object) rs_01_01);
	}
	
	/**
	 * Bindings that are not a BindingProvider, such as an XFire proxy, are skipped without a log
	 * entry, so the timeout has no effect on them.
	 */
	private void setConnectTimeout(Object rs, int connectTimeout) {
		if (rs instanceof BindingProvider) {
			BindingProvider bp = (BindingProvider)rs;
			try {
				// Values of 0 and below leave the context untouched, so the JVM-wide default
				// applies. Above 0 the value is stored as a boxed Integer.
				if(connectTimeout > 0) {
					bp.getRequestContext().put(CONNECT_TIMEOUT_PROPERTY, connectTimeout); 
				}
			} catch(Exception e) {
				log.error("Problems configuring connect timeout for ImagingService", e); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Picks the active binding the same way the forwarding methods do; the stored value affects
	 * requests made afterwards.
	 */
	public void setConnectTimeout(int connectTimeout) {
		if (rs_01_00 != null)
			setConnectTimeout((Object) rs_01_00, connectTimeout);
		else
			setConnectTimeout((Object) rs_01_01, connectTimeout);
	}
	
	/**
	 * Checks the newer binding first, the reverse of the forwarding methods; with only one binding
	 * set, both orders give the same result. Returns null when the active binding is not a
	 * BindingProvider.
	 */
	public BindingProvider getBindingProvider() {
		if (rs_01_01 instanceof BindingProvider) {
			return (BindingProvider) rs_01_01;
		}
		else if (rs_01_00 instanceof BindingProvider) { 
			return (BindingProvider) rs_01_00;
		}
		else return null;
	}
	
	/**
	 * Guard for operations that only the newer binding provides. When the constructor fell back to
	 * the older binding, it throws the unchecked ImagingServiceException naming the method.
	 */
	private void checkServer_01_02(String methodName) {
		if (rs_01_01 == null) {
			throw new ImagingServiceException("Doxis4 ImagingService is too old. Method \"" + methodName +
					"\" requires V01.02 or higher");
		}
	}

	/**
	 * Each method below runs the guard first, so against an older server it fails with a
	 * descriptive ImagingServiceException rather than a NullPointerException on rs_01_01.
	 */
	public void setPenaltyColors(String sessionID, ArrayOfPenaltyColor colors) throws IRenderServiceSetPenaltyColorsRenderFaultFaultMessage {
		checkServer_01_02("setPenaltyColors");
		rs_01_01.setPenaltyColors(sessionID, colors);
	}

	public ArrayOfPenaltyColor getPenaltyColors(String sessionID) throws IRenderServiceGetPenaltyColorsRenderFaultFaultMessage {
		checkServer_01_02("getPenaltyColors");
		return rs_01_01.getPenaltyColors(sessionID);
	}

	public String registerHighlights(String sessionID, String contentObjectID, ArrayOfHighlightTerm highlightTerms) throws IRenderServiceRegisterHighlightsRenderFaultFaultMessage {
		checkServer_01_02("registerHighlights");
		return rs_01_01.registerHighlights(sessionID, contentObjectID, highlightTerms);
	}

	public void unregisterHighlights(String sessionID, String contentObjectID, String highlightID) throws IRenderServiceUnregisterHighlightsRenderFaultFaultMessage {
		checkServer_01_02("unregisterHighlights");
		rs_01_01.unregisterHighlights(sessionID, contentObjectID, highlightID);
	}

	public HighlightResult getHighlightsForPage(String sessionID, String contentObjectID, HighlightNavigator navigator) throws IRenderServiceGetHighlightsForPageRenderFaultFaultMessage {
		checkServer_01_02("getHighlightsForPage");
		return rs_01_01.getHighlightsForPage(sessionID, contentObjectID, navigator);
	}

	public HighlightResult getHighlights(String sessionID, String contentObjectID, String hightlightID) throws IRenderServiceGetHighlightsRenderFaultFaultMessage {
		checkServer_01_02("getHighlights");
		return rs_01_01.getHighlights(sessionID, contentObjectID, hightlightID);
	}

	public PageInfo renderPageWithHighlights(String sessionID, String contentObjectID, HighlightNavigator navigator, RenderProps rp, HighlightRenderProps hp) throws IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage {
		checkServer_01_02("renderPageWithHighlights");
		return rs_01_01.renderPageWithHighlights(sessionID, contentObjectID, navigator, rp, hp);
	}

	public FindResult find(String sessionID, String contentObjectID, FindDescription findWhat) throws IRenderServiceFindRenderFaultFaultMessage {
		checkServer_01_02("find");
		return rs_01_01.find(sessionID, contentObjectID, findWhat);
	}

	public ArrayOfFindResult findAll(String sessionID, String contentObjectID, FindDescription findWhat) throws IRenderServiceFindAllRenderFaultFaultMessage {
		checkServer_01_02("findAll");
		return rs_01_01.findAll(sessionID, contentObjectID, findWhat);
	}

	/**
	 * hits has the ArrayOfFindResult shape that findAll returns, so findAll results can be passed
	 * straight in.
	 */
	public PageInfo renderPageWithFindResults(String sessionID, String contentObjectID, Long pageIndex, ArrayOfFindResult hits, RenderProps rp, FindRenderProps fp) throws IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage {
		checkServer_01_02("renderPageWithFindResults");
		return rs_01_01.renderPageWithFindResults(sessionID, contentObjectID, pageIndex, hits, rp, fp);
	}

	/**
	 * Takes the render settings as one RenderProps object instead of the separate format, size,
	 * dpi and stretch arguments of renderPage.
	 */
	public PageInfo renderPage2(String sessionID, String contentObjectID, Long pageIndex, RenderProps rp) throws IRenderServiceRenderPage2RenderFaultFaultMessage {
		checkServer_01_02("renderPage2");
		return rs_01_01.renderPage2(sessionID, contentObjectID, pageIndex, rp);
	}
	
}
