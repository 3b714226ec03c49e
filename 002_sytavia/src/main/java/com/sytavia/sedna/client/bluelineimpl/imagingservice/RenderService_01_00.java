/*
 * JAX-WS client entry point that mirrors RenderService, with the same service name and port name,
 * but hands out proxies typed as IRenderService_01_00. Class loading parses a fixed WSDL URL once
 * and records either the URL or a wrapped parse error. Constructors without a URL go through
 * __getWsdlLocation, which rethrows that error on every call, and URL-taking constructors ignore
 * it.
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
public class RenderService_01_00 extends Service
{

	private final static URL RENDERSERVICE_WSDL_LOCATION;
	private final static WebServiceException RENDERSERVICE_EXCEPTION;
	private final static QName RENDERSERVICE_QNAME = new QName("http://sytavia.de/imagingservice/", "RenderService");

	static
	{
		URL url = null;
		WebServiceException e = null;
		try
		{
			url = new URL("http://localhost:8092/?wsdl");
		}
		catch (MalformedURLException ex)
		{
			e = new WebServiceException(ex);
		}
		RENDERSERVICE_WSDL_LOCATION = url;
		RENDERSERVICE_EXCEPTION = e;
	}

	public RenderService_01_00()
	{
		// __getWsdlLocation is static, so it may run inside the super call; this is where a
		// malformed default URL surfaces as a WebServiceException.
		super(__getWsdlLocation(), RENDERSERVICE_QNAME);
	}

	public RenderService_01_00(WebServiceFeature... features)
	{
		super(__getWsdlLocation(), RENDERSERVICE_QNAME, features);
	}

	public RenderService_01_00(URL wsdlLocation)
	{
		super(wsdlLocation, RENDERSERVICE_QNAME);
	}

	public RenderService_01_00(URL wsdlLocation, WebServiceFeature... features)
	{
		super(wsdlLocation, RENDERSERVICE_QNAME, features);
	}

	/**
	 * Both the WSDL location and the service QName come from the caller, so neither default is
	 * used.
	 */
	public RenderService_01_00(URL wsdlLocation, QName serviceName)
	{
		super(wsdlLocation, serviceName);
	}

	public RenderService_01_00(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
	{
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * @return
	 *         returns IRenderService_01_00
	 */
	@WebEndpoint(name = "BasicHttpBinding_IRenderService")
	public IRenderService_01_00 getBasicHttpBindingIRenderService()
	{
		return super.getPort(new QName("http://sytavia.de/imagingservice/", "BasicHttpBinding_IRenderService"), IRenderService_01_00.class);
	}

	/**
	 * 
	 * @param features
	 *        A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the
	 *        <code>features</code> parameter will have their default values.
	 * @return
	 *         returns IRenderService_01_00
	 */
	@WebEndpoint(name = "BasicHttpBinding_IRenderService")
	public IRenderService_01_00 getBasicHttpBindingIRenderService(WebServiceFeature... features)
	{
		// The features passed here configure only the returned proxy, and a new port QName is
		// built on each call.
		return super.getPort(new QName("http://sytavia.de/imagingservice/", "BasicHttpBinding_IRenderService"), IRenderService_01_00.class, features);
	}

	/** returns the map of port names to port classes */
	public static Map<QName, Class<?>> getPortClassMap()
	{
		return portClassMap;
	}

	private final static HashMap<QName, Class<?>>	portClassMap	= new HashMap<QName, Class<?>>();

	private static URL __getWsdlLocation()
	{
		if (RENDERSERVICE_EXCEPTION != null)
		{
			// The same exception instance is rethrown each time, so repeated construction attempts
			// keep failing the same way.
			throw RENDERSERVICE_EXCEPTION;
		}
		return RENDERSERVICE_WSDL_LOCATION;
	}

}
