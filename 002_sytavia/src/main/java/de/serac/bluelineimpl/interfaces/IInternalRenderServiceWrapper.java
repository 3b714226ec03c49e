package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.imagingservice.ImagingServiceException;

import java.io.InputStream;

/**
 * The render web service as the client runtime sees it: the calls that concern the whole session
 * and the streams of rendered pages.
 */
public interface IInternalRenderServiceWrapper {

	/**
	 * @return the wrapper of the service that has started the session
	 */
	IInternalRenderServiceWrapper startSession(String sessionID) throws ImagingServiceException;

	int endSession(String sessionID) throws ImagingServiceException;

	ImagingServiceVersion getVersionInfo();

	/**
	 * @return the full URL of a stream path that the service has named in a page info
	 */
	String getStreamURL(String streamPath);

	/**
	 * @return the body of the answer to the URL; closing it ends the request
	 */
	InputStream getStream(String url);
}
