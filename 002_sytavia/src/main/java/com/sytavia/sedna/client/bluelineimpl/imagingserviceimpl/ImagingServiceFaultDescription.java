/*
 * Describes an imaging service failure as a fault type plus optional details and source text. It
 * is built either from a service RenderFault or directly from given values. The RenderFault path
 * converts the service fault codes into the FaultType enum that callers of the interface receive.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.FaultType;
import com.sytavia.blueline.imagingservice.IImagingServiceFaultDescription;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderFault;

public class ImagingServiceFaultDescription implements IImagingServiceFaultDescription {

	private FaultType faultType;

	private String details;
	
	private String source;

	/**
	 * A null fault, a null code, or any code not listed below all yield INTERNAL_EXCEPTION.
	 * Details and source are unwrapped only when they are present and stay null otherwise.
	 */
	public ImagingServiceFaultDescription(RenderFault fault) {
		
		if (fault == null) {
			this.faultType = FaultType.INTERNAL_EXCEPTION; 
			this.details = null;
			this.source = null;
		} else {
			
			if (fault.getDetails() != null) {
				this.details = fault.getDetails().getValue();
			} else {
				this.details = null;
			}
			
			if (fault.getSource() != null) {
				this.source = fault.getSource().getValue();
			} else {
				this.source = null;
			}
			
			if (fault.getCode() == null) {
				this.faultType = FaultType.INTERNAL_EXCEPTION;
			} else {
				switch (fault.getCode()) {

				case PAGE_NOT_EXIST:
					this.faultType = FaultType.PAGE_NOT_EXISTS;
					break;
				case SESSION_NOT_EXIST:
					this.faultType = FaultType.SESSION_NOT_EXISTS;
					break;
				case FORMAT_NOT_SUPPORTED:
					this.faultType = FaultType.FORMAT_NOT_SUPPORTED;
					break;
				case PAGE_NOT_READY:
					this.faultType = FaultType.PAGE_NOT_READY;
					break;
				// Several names differ between the two enums. For example, PAGE_NOT_EXIST maps to
				// PAGE_NOT_EXISTS, and this storage code maps to STORAGE_SERVICE_EXCEPTION.
				case DO_XI_S_4_STORAGE_SERVICE_EXCEPTION:
					this.faultType = FaultType.STORAGE_SERVICE_EXCEPTION;
					break;
				case NO_HIGHLIGHTS_AVAILABLE:
					this.faultType = FaultType.NO_HIGHLIGHTS_AVAILABLE;
					break;
				case OPERATION_NOT_SUPPORTED:
					this.faultType = FaultType.OPERATION_NOT_SUPPORTED;
					break;
				default:
					this.faultType = FaultType.INTERNAL_EXCEPTION;
				}
			} 
		}	
	}
	
	/**
	 * Used for local argument errors such as the null checks in BlPageInfo and BlRenderObjectInfo.
	 * The type is always INTERNAL_EXCEPTION and the source is left null.
	 */
	public ImagingServiceFaultDescription(String details) {
		this.details = details;
		this.source = null;
		this.faultType = FaultType.INTERNAL_EXCEPTION;
	}
	
	public ImagingServiceFaultDescription(FaultType faultType, String details, String source) {
		this.details = details;
		this.source = source;
		this.faultType = faultType;
	}

	@Override
	public FaultType getFaultType() {
		return this.faultType;
	}
	
	@Override
	public String getDetails() {
		return this.details;
	}

	public String getSource() {
		return this.source;
	}

}
