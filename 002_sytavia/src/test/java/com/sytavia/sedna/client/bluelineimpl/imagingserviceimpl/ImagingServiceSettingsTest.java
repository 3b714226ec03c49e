/*
 * Sets two penalty colours through ImagingServiceSettings on a session started on the stub and
 * reads them back, expecting the same order, colour and penalty. It also expects that reading
 * colours for a session ID that was never started fails with an ImagingServiceException whose
 * fault type is SESSION_NOT_EXISTS.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sytavia.blueline.imagingservice.FaultType;
import com.sytavia.blueline.imagingservice.IPenaltyColor;
import com.sytavia.blueline.imagingservice.ImagingServiceException;
import com.sytavia.intuitivMetaData.implementation.component.ColorDescriptor;

import java.awt.Color;
import java.util.List;

import org.junit.jupiter.api.Test;

import renderservice.RenderServiceStub;

/**
 * The penalty colours of a render-service session, kept by the stand-in.
 */
class ImagingServiceSettingsTest {

	@Test
	void keepsPenaltyColors() throws Exception {
		// Port 0 lets the stub take a free port, and try-with-resources closes it when the test
		// ends.
		try (RenderServiceStub stub = RenderServiceStub.start(0)) {
			RenderServiceWrapperImpl service = new RenderServiceWrapperImpl(stub.getUrl(), "server");
			// The session has to exist before colours can be stored; the stub's setPenaltyColors
			// faults on a session ID it does not know.
			service.startSession("colours");
			ImagingServiceSettings settings = new ImagingServiceSettings(service, "colours");

			// Order matters here: the reads below expect the custom colour at index 0 and red at
			// index 1.
			settings.setPenaltyColors(List.of(new BlPenaltyColor(new ColorDescriptor(new Color(10, 20, 30)), 0.25f),
					new BlPenaltyColor(new ColorDescriptor(Color.RED), 0.75f)));
			List<IPenaltyColor> colors = settings.getPenaltyColors();
			assertEquals(2, colors.size());
			assertEquals(new Color(10, 20, 30), colors.get(0).getColor().getColor());
			assertEquals(0.25f, colors.get(0).getPenalty());
			assertEquals(Color.RED, colors.get(1).getColor().getColor());

			// The settings object is built without starting "no-such-session", so the service has
			// no session under that ID.
			ImagingServiceException e = assertThrows(ImagingServiceException.class,
					() -> new ImagingServiceSettings(service, "no-such-session").getPenaltyColors());
			assertEquals(FaultType.SESSION_NOT_EXISTS, e.getFaultDescription().getFaultType());
		}
	}
}
