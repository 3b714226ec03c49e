/*
 * Adapts a service-side PageInfo to the IPageInfo interface by passing each getter through to the
 * wrapped object. Numeric values are returned unchanged, and string values are unwrapped with
 * getValue(). The service's TF_ and PR_ enum constants are translated into their TargetFormat and
 * PageRotation counterparts. The wrapped object is set once in the constructor and is only read
 * afterwards.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IPageInfo;
import com.sytavia.blueline.imagingservice.ImagingServiceException;
import com.sytavia.blueline.imagingservice.PageRotation;
import com.sytavia.blueline.imagingservice.TargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.PageInfo;

public class BlPageInfo implements IPageInfo {

    private PageInfo pageInfo;
    
    /**
     * Rejects null up front so that every getter can dereference pageInfo without its own check.
     * The exception carries a fault description built from the message string, which gives it the
     * type INTERNAL_EXCEPTION.
     */
    public BlPageInfo(PageInfo pageInfo) throws ImagingServiceException {
        if (pageInfo == null) {
            throw new ImagingServiceException(new ImagingServiceFaultDescription("Parameter \"pageInfo\" must not be null."));
        }
        this.pageInfo = pageInfo;
    }
    
    @Override
    public long getIndexOnPage() {
        return pageInfo.getIndexOnPage();
    }

    @Override
    public long getOriginalDPI() {
        return pageInfo.getOriginalDPI();
    }

    @Override
    public long getOriginalHeight() {
        return pageInfo.getOriginalHeight();
    }

    @Override
    public long getOriginalWidth() {
        return pageInfo.getOriginalWidth();
    }

    @Override
    public long getPageIndex() {
        return pageInfo.getPageIndex();
    }

    @Override
    public long getStreamSize() {
        return pageInfo.getStreamSize();
    }

    @Override
    public String getStreamURL() {
        return pageInfo.getStreamURL().getValue();
    }

	@Override
	public String getStreamPath() {
		return pageInfo.getStreamPath().getValue();
	}

    /**
     * Translates the service format enum one to one, so that for example TF_TIFFG_4 becomes
     * TIFF_G4. Any constant not listed falls through to the default and is reported as
     * OPTIMAL_FORMAT.
     */
    @Override
    public TargetFormat getTargetFormat() {
        switch (pageInfo.getTargetFormat()) {
            case TF_OPTIMAL_FORMAT:
                return TargetFormat.OPTIMAL_FORMAT;
            case TF_JPEG:
                return TargetFormat.JPEG;
            case TF_PDF:
                return TargetFormat.PDF;
            case TF_GIF:
                return TargetFormat.GIF;
            case TF_PNG:
                return TargetFormat.PNG;
            case TF_TIFFG_4:
                return TargetFormat.TIFF_G4;
            case TF_XPS:
                return TargetFormat.XPS;
            default:
                return TargetFormat.OPTIMAL_FORMAT;
        }
    }

    @Override
    public String getTargetMimeType() {
        return pageInfo.getTargetMimeType().getValue();
    }

    @Override
    public long getTargetDPI() {
        return pageInfo.getTargetDPI();
    }

    @Override
    public long getTargetHeight() {
        return pageInfo.getTargetHeight();
    }

    @Override
    public long getTargetWidth() {
        return pageInfo.getTargetWidth();
    }

    /**
     * Unlike getTargetFormat, this switch has no default branch. A rotation constant that is not
     * listed leaves the switch and reaches the ROTATION_0 return below it.
     */
    @Override
    public PageRotation getPageRotation() {
        switch (pageInfo.getPageRotation()) {
            case PR_ROTATION_0:
                return PageRotation.ROTATION_0;
            case PR_ROTATION_90:
                return PageRotation.ROTATION_90;                
            case PR_ROTATION_180:
                return PageRotation.ROTATION_180;
            case PR_ROTATION_270:
                return PageRotation.ROTATION_270;
        }
        return PageRotation.ROTATION_0;
    }

}
