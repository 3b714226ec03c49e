/*
 * Declares the render-service operations the client works with, mostly in the client's own
 * interface types and collections rather than the generated web-service classes. Its operations
 * mirror those of RenderServiceContract and declare the same fault-message exceptions. It uses
 * primitive long where that class takes Long, and List where that class takes generated array
 * wrappers. It also adds two file-upload operations that return a BlRenderObjectInfo.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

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

import de.serac.bluelineimpl.interfaces.IInternalRenderServiceWrapper;

import java.io.File;
import java.util.List;

/**
 * Extends an internal interface, so an implementation must provide both these methods and the
 * inherited ones.
 */
public interface RenderServiceWrapper extends IInternalRenderServiceWrapper 
{

	public void unloadContentObject(java.lang.String sessionId, String contentObjectId)
			throws IRenderServiceUnloadContentObjectRenderFaultFaultMessage;

	/**
	 * Returns BlRenderObjectInfo, while getRenderObjectInfo returns the generated
	 * RenderObjectInfo, so the two results are different types. The threshold is a primitive long
	 * and cannot be null, unlike the contract's Long.
	 */
	public BlRenderObjectInfo loadContentObject(java.lang.String sessionId,
			ContentObjectDescription contentObjectDescription,
			long pageCountDeterminationThreshold)
			throws IRenderServiceLoadContentObjectRenderFaultFaultMessage;

	public RenderObjectInfo getRenderObjectInfo(java.lang.String sessionId, String contentObjectId)
			throws IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage;

	/**
	 * The threshold is primitive here too, so "no value" cannot be expressed as null.
	 */
	public void setPageCountDeterminationThreshold(java.lang.String sessionId,
			String contentObjectId,
			long pageCountDeterminationThreshold)
			throws IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage;

	/**
	 * All numeric arguments are primitive, so a caller cannot pass null for an unset size or dpi,
	 * which the boxed Long parameters of RenderServiceContract accept.
	 */
	public PageInfo renderPage(
			java.lang.String sessionId,
			String contentObjectId,
			ArrayOfEnumTargetFormat targetFormats,
			long pageIndex,
			long width,
			long height,
			long dpi,
			StretchType stretch)
			throws IRenderServiceRenderPageRenderFaultFaultMessage;

	/**
	 * Declares no checked fault, unlike keepAlive on RenderServiceContract, and returns a
	 * primitive long.
	 */
	public long keepAlive(java.lang.String sessionId);
	
	/**
	 * An upload from memory needs an explicit format string, while the File overload below takes
	 * none. Both report failure through ImagingServiceException and return the same
	 * BlRenderObjectInfo type as loadContentObject.
	 */
	public BlRenderObjectInfo uploadFile(String sessionId, byte[] content, String format, int timeout) throws ImagingServiceException;

	public BlRenderObjectInfo uploadFile(String sessionId, File aFile, int timeout)	throws ImagingServiceException;

	/**
	 * Returns the concrete RenderServiceWrapperImpl rather than this interface, so further calls
	 * can be made directly on the result.
	 */
	public RenderServiceWrapperImpl setPenaltyColors(String _sessionID, List<IPenaltyColor> colors) throws IRenderServiceSetPenaltyColorsRenderFaultFaultMessage;

	public List<IPenaltyColor> getPenaltyColors(String _sessionID) throws IRenderServiceGetPenaltyColorsRenderFaultFaultMessage;

	/**
	 * Takes the terms as IHitListInfo rather than the generated ArrayOfHighlightTerm that
	 * RenderServiceContract.registerHighlights expects.
	 */
	public String registerHighlights(String _sessionID, String contentObjectID, IHitListInfo highlightTerms) throws IRenderServiceRegisterHighlightsRenderFaultFaultMessage;

	public void unregisterHighlights(String _sessionID, String contentObjectID, String highlightID) throws IRenderServiceUnregisterHighlightsRenderFaultFaultMessage;

	public IHighlightResult getHighlightsForPage(String _sessionID, String contentObjectID, IHighlightNavigator navigator) throws IRenderServiceGetHighlightsForPageRenderFaultFaultMessage;

	public IHighlightResult getHighlights(String _sessionID, String contentObjectID, String highlightID) throws IRenderServiceGetHighlightsRenderFaultFaultMessage;

	/**
	 * Unlike renderPage, this returns the client-side IPageInfo and takes render settings as
	 * IRenderProperties objects.
	 */
	public IPageInfo renderPageWithHighlights(String _sessionID, String contentObjectID, IHighlightNavigator navigator, IRenderProperties rp, IHighlightRenderProperties hp) throws IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage;

	public IFindResult find(String _sessionID, String contentObjectID, IFindDescription findWhat) throws IRenderServiceFindRenderFaultFaultMessage;

	/**
	 * Returns a List whose element type matches the hits parameter of renderPageWithFindResults.
	 */
	public List<IFindResult> findAll(String _sessionID, String contentObjectID, IFindDescription findWhat) throws IRenderServiceFindAllRenderFaultFaultMessage;

	public IPageInfo renderPageWithFindResults(String _sessionID, String contentObjectID, long pageIndex,
			List<IFindResult> hits, IRenderProperties rp, IFindRenderProperties fp) throws IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage;

	/**
	 * Takes all render settings as one IRenderProperties object instead of renderPage's separate
	 * format, size, dpi and stretch arguments.
	 */
	public IPageInfo renderPage2(String _sessionID, String contentObjectID, long pageIndex, IRenderProperties rp) throws IRenderServiceRenderPage2RenderFaultFaultMessage;
}
