/*
 * Builds a TAFRenderServiceWrapper over two nodes, the first at a loopback port that was bound and
 * released so that connecting there is expected to fail, the second the stub. It checks that the
 * session is started on the stub, that a fault raised by the service itself reaches the caller as
 * an ImagingServiceException, and that the wrapper keeps working afterwards. Finally it ends the
 * session through the wrapper and confirms, through a plain wrapper aimed straight at the stub,
 * that the session is gone there.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sytavia.blueline.imagingservice.FaultType;
import com.sytavia.blueline.imagingservice.ImagingServiceException;

import java.net.ServerSocket;
import java.net.URL;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import renderservice.RenderServiceStub;

/**
 * Fail-over across render-service nodes: the first node does not answer, the second is the
 * stand-in.
 */
class TAFRenderServiceWrapperTest {

	private static RenderServiceStub stub;

	private static String deadUrl;

	@BeforeAll
	static void start() throws Exception {
		stub = RenderServiceStub.start(0);
		// Binding port 0 yields a free port number, and closing the socket at once leaves that
		// port with no listener for the dead node.
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			deadUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
		}
	}

	@AfterAll
	static void stop() {
		stub.close();
	}

	@Test
	void callsGoThroughNextNode() throws Exception {
		TAFNode dead = new TAFNode(new URL(deadUrl));
		TAFNode live = new TAFNode(new URL(stub.getUrl()));
		TAFRenderServiceWrapper taf = new TAFRenderServiceWrapper(List.of(dead, live), "server");

		RenderServiceWrapperImpl started = taf.startSession("taf");
		// The first node cannot be reached, so the session has to have been started on the stub.
		assertEquals(stub.getUrl(), started.getImagingServiceURL());
		// the node that started the session gets the session-wide calls
		assertEquals(300000L, taf.keepAlive("taf"));
		assertEquals("1.2.0", taf.getVersionInfo().getVersion());

		// a fault of the service passes through and leaves the node in use
		ImagingServiceException e = assertThrows(ImagingServiceException.class, () -> taf.getPenaltyColors("no-such-session"));
		assertEquals(FaultType.SESSION_NOT_EXISTS, e.getFaultDescription().getFaultType());
		assertEquals(0, taf.getPenaltyColors("taf").size());

		assertEquals(0, taf.endSession("taf"));
		// A separate wrapper that talks to the stub directly proves the session was really ended
		// on the stub, not only forgotten by the fail-over wrapper.
		e = assertThrows(ImagingServiceException.class, () -> new RenderServiceWrapperImpl(stub.getUrl(), "server").endSession("taf"));
		assertEquals(FaultType.SESSION_NOT_EXISTS, e.getFaultDescription().getFaultType());
	}
}
