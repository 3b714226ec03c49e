package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IImagingServiceSettings;
import com.sytavia.blueline.imagingservice.IPenaltyColor;
import com.sytavia.blueline.imagingservice.ImagingServiceException;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FaultType;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetPenaltyColorsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceSetPenaltyColorsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderFault;

import de.serac.bluelineimpl.interfaces.IInternalRenderServiceWrapper;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * This class represents the settings that are used by the <code>Session</code>.
 * 
 */
public class ImagingServiceSettings implements IImagingServiceSettings {

	private static final Log LOG = LogFactory.getLog(ImagingServiceSettings.class);
	
	/**
	 * Stores a reference to the <code>RenderServiceWrapper</code> object of the <code>Session</code>.
	 */
	private RenderServiceWrapper renderServiceWrapper = null;
	
	/**
	 * Stores the Id of the Imaging Service session.
	 */
	private String sessionID = null;

	/**
	 *	Creates a new instance of <code>ImagingServiceSettings</code>.
	 *  @param renderServiceWrapper - the render service wrapper used for the calls.
	 *  @param sessionID - the Imagingservice session associated to the settings.
	 */
	public ImagingServiceSettings(IInternalRenderServiceWrapper renderServiceWrapper, String sessionID) {
		// The argument must be a RenderServiceWrapper or the cast fails. A null argument passes
		// the cast and leaves the wrapper null, which both service methods check before calling.
		this.renderServiceWrapper = (RenderServiceWrapper)renderServiceWrapper;
		this.sessionID = sessionID;
	}

	/**
	 * Set the Penalty Colour for the view optimization of the Session.
	 * @param penaltyColors - A new list of penalty colours.
	 */
	public void setPenaltyColors(List<IPenaltyColor> penaltyColors) {
		// ImagingServiceException is thrown here without a throws clause, so it is unchecked.
		if (this.renderServiceWrapper == null) {
			throw new ImagingServiceException("Session is not conntected to Doxis4 Imaging Service");
		}
		SednaUtil.checkParameterNotNull(penaltyColors, "colors");

		try {
			this.renderServiceWrapper.setPenaltyColors(sessionID, penaltyColors);
		} catch (IRenderServiceSetPenaltyColorsRenderFaultFaultMessage e) {
			// Each colour that was sent is logged after the fault to show which input the service
			// rejected.
			logException("setPenaltyColors", e, e.getFaultInfo());
			for (IPenaltyColor pen : penaltyColors) {
				LOG.error("Color: " + pen.getColor() + ", " + pen.getPenalty());
			}
			// The fault info from the service decides the fault type of the rethrown exception.
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
	}

	/**
	 * Returns the current Penalty Colors used in the view optimization of the Session.
	 * @return a list of Penalty Colors.
	 */
	public List<IPenaltyColor> getPenaltyColors()  {
		if (this.renderServiceWrapper == null) {
			throw new ImagingServiceException("Session is not conntected to Doxis4 Imaging Service");
		}

		try {
			return this.renderServiceWrapper.getPenaltyColors(sessionID);
		} catch (IRenderServiceGetPenaltyColorsRenderFaultFaultMessage e) {
			logException("getPenaltyColors", e, e.getFaultInfo());
			throw new ImagingServiceException(e, new ImagingServiceFaultDescription(e.getFaultInfo()));
		}
	}

	/**
	 * A vanished session is an expected outcome and is logged at info level without a stack trace;
	 * every other fault is logged at error level with the session id, the fault code if present
	 * and the exception.
	 */
	private void logException(String operationName, Exception e, RenderFault fault) {
		if(fault != null && FaultType.SESSION_NOT_EXIST.equals(fault.getCode())) {
			LOG.info(operationName + " failed, because session " + this.sessionID + " did no longer exist on the Doxis4 ImagingService");
		} else {
			LOG.error("sessionID=" + sessionID);
			LOG.error("Error in " + operationName + (fault != null ? "(" + fault.getCode() + ")" : ""), e);
		}
	}
}
