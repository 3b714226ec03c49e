/*
 * Runs RenderServiceWrapperImpl against one RenderServiceStub that all tests share, started before
 * the first test and closed after the last. Each test uses its own session ID, because sessions on
 * the shared stub are keyed by ID and would otherwise collide. The tests cover a session's start,
 * keep-alive and end, the version, how a connect timeout reaches the JAX-WS request context, and
 * uploading PDF and non-PDF bytes.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sytavia.blueline.imagingservice.FaultType;
import com.sytavia.blueline.imagingservice.ImagingServiceException;
import com.sun.xml.ws.developer.JAXWSProperties;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import renderservice.RenderServiceStub;

/**
 * The SOAP and HTTP client of the render web service against the stand-in: session lifecycle,
 * version, upload.
 */
class RenderServiceWrapperImplTest {

	private static RenderServiceStub stub;

	private static RenderServiceWrapperImpl service;

	@BeforeAll
	static void start() throws Exception {
		stub = RenderServiceStub.start(0);
		service = new RenderServiceWrapperImpl(stub.getUrl(), "server");
	}

	@AfterAll
	static void stop() {
		stub.close();
	}

	@Test
	void sessionLifecycleAndVersion() {
		// startSession returns the wrapper itself rather than a new object, which assertSame
		// checks.
		assertSame(service, service.startSession("lifecycle"));
		// 300000 ms is the keep-alive interval the stub gives for a session that exists.
		assertEquals(300000L, service.keepAlive("lifecycle"));
		assertEquals("1.2.0", service.getVersionInfo().getVersion());
		// The session is removed here, so the second endSession below finds nothing and must
		// fault.
		assertEquals(0, service.endSession("lifecycle"));

		ImagingServiceException e = assertThrows(ImagingServiceException.class, () -> service.endSession("lifecycle"));
		assertEquals(FaultType.SESSION_NOT_EXISTS, e.getFaultDescription().getFaultType());
	}

	@Test
	void connectTimeoutGoesToTheWebServiceStack() throws Exception {
		RenderServiceContract contract = new RenderServiceContract(stub.getUrl());
		// A timeout of 0 must leave no CONNECT_TIMEOUT entry in the request context, while a
		// positive value is stored unchanged.
		contract.setConnectTimeout(0);
		assertNull(contract.getBindingProvider().getRequestContext().get(JAXWSProperties.CONNECT_TIMEOUT));
		contract.setConnectTimeout(1500);
		assertEquals(1500, contract.getBindingProvider().getRequestContext().get(JAXWSProperties.CONNECT_TIMEOUT));
	}

	@Test
	void uploadsBytesAndLoadsThem(@TempDir Path dir) throws Exception {
		service.startSession("upload");
		// The helper writes a two-page PDF, one word per page, so the upload below must report a
		// page count of 2.
		byte[] pdf = Files.readAllBytes(ImagingStandIns.pdf(new File(dir.toFile(), "x.pdf"), "one", "two").toPath());

		BlRenderObjectInfo info = service.uploadFile("upload", pdf, "letter.pdf", 0);
		assertEquals(2, info.getPageCount());
		// The returned info keeps the wrapper that created it.
		assertSame(service, info.getRenderService());

		// what pdfbox cannot read comes back as the upload's format fault
		ImagingServiceException e = assertThrows(ImagingServiceException.class, () -> service.uploadFile("upload", "no pdf".getBytes(), "note.txt", 0));
		assertEquals(FaultType.FORMAT_NOT_SUPPORTED, e.getFaultDescription().getFaultType());
	}
}
