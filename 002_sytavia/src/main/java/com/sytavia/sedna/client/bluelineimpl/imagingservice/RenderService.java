/*
 * JAX-WS client entry point for the render service. A static initializer parses a fixed WSDL URL
 * once, when the class loads, and keeps either that URL or the wrapped parse error. Constructors
 * without a URL fetch it through __getWsdlLocation, which rethrows that error, while constructors
 * given a URL skip it. The port getters then ask the inherited Service for a proxy that implements
 * IRenderService.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RenderService", targetNamespace = "http://sytavia.de/imagingservice/", wsdlLocation = "http://localhost:8092/?wsdl")
public class RenderService extends Service
{

	private final static URL RENDERSERVICE_WSDL_LOCATION;
	private final static WebServiceException RENDERSERVICE_EXCEPTION;
	private final static QName RENDERSERVICE_QNAME = new QName("http://sytavia.de/imagingservice/", "RenderService");

	static
	{
		// Locals are used so that each static final field is assigned exactly once after the try,
		// which leaves exactly one of the two non-null.
		URL url = null;
		WebServiceException e = null;
		try
		{
			url = new URL("http://localhost:8092/?wsdl");
		}
		catch (MalformedURLException ex)
		{
			// The exception is stored instead of thrown, so a bad default URL does not fail class
			// loading and the URL-taking constructors still work.
			e = new WebServiceException(ex);
		}
		RENDERSERVICE_WSDL_LOCATION = url;
		RENDERSERVICE_EXCEPTION = e;
	}

	public RenderService()
	{
		super(__getWsdlLocation(), RENDERSERVICE_QNAME);
	}

	public RenderService(WebServiceFeature... features)
	{
		super(__getWsdlLocation(), RENDERSERVICE_QNAME, features);
	}

	/**
	 * When a URL is given, the stored default and any stored error are bypassed.
	 */
	public RenderService(URL wsdlLocation)
	{
		super(wsdlLocation, RENDERSERVICE_QNAME);
	}

	public RenderService(URL wsdlLocation, WebServiceFeature... features)
	{
		super(wsdlLocation, RENDERSERVICE_QNAME, features);
	}

	public RenderService(URL wsdlLocation, QName serviceName)
	{
		super(wsdlLocation, serviceName);
	}

	public RenderService(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
	{
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * @return
	 *         returns IRenderService
	 */
	@WebEndpoint(name = "BasicHttpBinding_IRenderService")
	public IRenderService getBasicHttpBindingIRenderService()
	{
		return super.getPort(new QName("http://sytavia.de/imagingservice/", "BasicHttpBinding_IRenderService"), IRenderService.class);
	}

	/**
	 * 
	 * @param features
	 *        A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the
	 *        <code>features</code> parameter will have their default values.
	 * @return
	 *         returns IRenderService
	 */
	@WebEndpoint(name = "BasicHttpBinding_IRenderService")
	public IRenderService getBasicHttpBindingIRenderService(WebServiceFeature... features)
	{
		return super.getPort(new QName("http://sytavia.de/imagingservice/", "BasicHttpBinding_IRenderService"), IRenderService.class, features);
	}

	/** returns the map of port names to port classes */
	public static Map<QName, Class<?>> getPortClassMap()
	{
		// Returns the shared static map itself, not a copy, so a change made by one caller is seen
		// by every caller.
		return portClassMap;
	}

	private final static HashMap<QName, Class<?>>	portClassMap	= new HashMap<QName, Class<?>>();

	private static URL __getWsdlLocation()
	{
		if (RENDERSERVICE_EXCEPTION != null)
		{
			throw RENDERSERVICE_EXCEPTION;
		}
		return RENDERSERVICE_WSDL_LOCATION;
	}

}
