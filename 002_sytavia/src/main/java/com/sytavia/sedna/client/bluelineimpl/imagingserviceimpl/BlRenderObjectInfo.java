/*
 * Adapts a service-side RenderObjectInfo to IRenderObjectInfo by unwrapping string elements with
 * getValue() and mapping the page-count progress enum. It also keeps the render service wrapper it
 * was created with, which subclasses and classes in this package can reach.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IRenderObjectInfo;
import com.sytavia.blueline.imagingservice.ImagingServiceException;
import com.sytavia.blueline.imagingservice.PageCountProgress;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderObjectInfo;

public class BlRenderObjectInfo implements IRenderObjectInfo {

	private RenderObjectInfo renderObjectInfo;
	
	private RenderServiceWrapperImpl renderService;
	
	/**
	 * Only renderObjectInfo is checked for null. renderService is stored as given, so
	 * getRenderService returns null if null was passed in.
	 */
	public BlRenderObjectInfo(RenderObjectInfo renderObjectInfo, RenderServiceWrapperImpl renderService) throws ImagingServiceException {
		if(renderObjectInfo == null) {
			throw new ImagingServiceException(new ImagingServiceFaultDescription("Parameter \"renderObjectInfo\" must not be null."));
		}
		this.renderObjectInfo = renderObjectInfo;
		this.renderService = renderService;
	}

	@Override
	public String getContentObjectID() {
		return renderObjectInfo.getContentObjectID().getValue();
	}

	@Override
	public String getHandle() {
		return renderObjectInfo.getHandle().getValue();
	}

	@Override
	public long getPageCount() {
		return renderObjectInfo.getPageCount();
	}

	/**
	 * Progress constants that are not listed leave the switch and are reported as
	 * STOPPED_ON_ERROR. An unrecognised state is therefore treated as a failure rather than as
	 * finished.
	 */
	@Override
	public PageCountProgress getPageCountProgress() {
		switch (renderObjectInfo.getPageCountProgress()) {
		case PCP_FINISHED:
			return PageCountProgress.FINISHED;
		case PCP_IN_PROGRESS:
			return PageCountProgress.IN_PROGRESS;
		case PCP_STOPPED_ON_ERROR:
			return PageCountProgress.STOPPED_ON_ERROR;
		case PCP_THRESHOLD_REACHED:
			return PageCountProgress.THRESHOLD_REACHED;
		}
		return PageCountProgress.STOPPED_ON_ERROR;
	}

	@Override
	public String getRenderLibrary() {
		return renderObjectInfo.getRenderLibrary().getValue();
	}

	@Override
	public String getStorageLocatorURL() {
		return renderObjectInfo.getStorageLocatorURL().getValue();
	}

	/**
	 * The service value is a nullable Boolean. A missing flag is read as false instead of being
	 * unboxed, because unboxing null would throw a NullPointerException.
	 */
	@Override
	public boolean isRasterImage() {
		Boolean isRasterImage = renderObjectInfo.isIsRasterImage();
		if(isRasterImage != null) {
			return isRasterImage;
		} 
		return false;
	}
	
	protected RenderServiceWrapperImpl getRenderService() {
		return renderService;
	}
}
