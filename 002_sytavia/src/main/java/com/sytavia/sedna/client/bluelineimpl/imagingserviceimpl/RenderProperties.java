/*
 * Collects the requested DPI, width, height and accepted target formats, and converts them into
 * the service's RenderProps message. The format list is translated entry by entry from
 * TargetFormat into EnumTargetFormat and then wrapped into the target format element.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IRenderProperties;
import com.sytavia.blueline.imagingservice.TargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfEnumTargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.EnumTargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderProps;

import java.util.ArrayList;
import java.util.List;

public class RenderProperties implements IRenderProperties {
	
	private long dpi = 0;
	private long width = 0;
	private long height = 0;
	private List<TargetFormat> targetFormatList = new ArrayList<TargetFormat>();
	private ObjectFactory objectFactory = new ObjectFactory();
	
	public RenderProperties(long dpi, long width, long height, List<TargetFormat> targetFormatList) {
		this.dpi = dpi;
		this.width = width;
		this.height = height;
		// The list is stored by reference, not copied, so later changes made by the caller or
		// through getTargetFormatList show up in the next convert call. It must not be null when
		// convert runs, since the loop iterates it directly.
		this.targetFormatList = targetFormatList;	
	}
	
	public RenderProps convert() {
		// create a new RenderProps
		RenderProps renderProps = objectFactory.createRenderProps();
		
		// set the size attributes
		renderProps.setDPI(dpi);
		renderProps.setWidth(width);
		renderProps.setHeight(height);
		
		ArrayOfEnumTargetFormat arrayOfEnumTargetFormat = objectFactory.createArrayOfEnumTargetFormat();
		// Order and duplicates are kept, and entries that match none of the branches, such as
		// null, are skipped. For example, [PNG, null, TIFF_G4] becomes [TF_PNG, TF_TIFFG_4].
		for(TargetFormat format : this.targetFormatList) {
			if(TargetFormat.GIF == format) {
				arrayOfEnumTargetFormat.getEnumTargetFormat().add(EnumTargetFormat.TF_GIF);
			} else if(TargetFormat.JPEG == format) {
				arrayOfEnumTargetFormat.getEnumTargetFormat().add(EnumTargetFormat.TF_JPEG);
			} else if(TargetFormat.OPTIMAL_FORMAT == format) {
				arrayOfEnumTargetFormat.getEnumTargetFormat().add(EnumTargetFormat.TF_OPTIMAL_FORMAT);
			} else if(TargetFormat.PDF == format) {
				arrayOfEnumTargetFormat.getEnumTargetFormat().add(EnumTargetFormat.TF_PDF);
			} else if(TargetFormat.PNG == format) {
				arrayOfEnumTargetFormat.getEnumTargetFormat().add(EnumTargetFormat.TF_PNG);
			} else if(TargetFormat.TIFF_G4 == format) {
				arrayOfEnumTargetFormat.getEnumTargetFormat().add(EnumTargetFormat.TF_TIFFG_4);
			} else if(TargetFormat.XPS == format) {
				arrayOfEnumTargetFormat.getEnumTargetFormat().add(EnumTargetFormat.TF_XPS);
			}
		}
				
		// The element is set even when the list is empty, so the message then carries an empty
		// format array rather than no array.
		renderProps.setTargetFormat(objectFactory.createRenderPropsTargetFormat(arrayOfEnumTargetFormat));
		
		return renderProps;
	}
	
	public long getDPI() {
		return dpi;
	}
	
	public long getHeight() {
		return height;
	}
	
	public long getWidth() {
		return width;
	}
	
	public List<TargetFormat> getTargetFormatList() {
		return targetFormatList;
	}
}
