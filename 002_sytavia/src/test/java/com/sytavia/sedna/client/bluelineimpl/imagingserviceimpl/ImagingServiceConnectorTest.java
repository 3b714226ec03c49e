/*
 * Drives ImagingServiceConnector against a RenderServiceStub through a RenderServiceWrapperImpl
 * and a session built by ImagingStandIns. It covers one content object's lifecycle: load and
 * reload, page rendering to images, page counts, highlights from a hit list, text search, and
 * unload. The stub, wrapper, service session and a three-page PDF are created once in start and
 * shared by all tests, while connect builds a new connector and audit counter before each test.
 * Image checks use share to measure the pixels inside a reported box against a colour predicate.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.imagingservice.FaultType;
import com.sytavia.blueline.imagingservice.FindDirection;
import com.sytavia.blueline.imagingservice.HighlightNavigationMode;
import com.sytavia.blueline.imagingservice.IExtendedHighlight;
import com.sytavia.blueline.imagingservice.IFindRectangle;
import com.sytavia.blueline.imagingservice.IFindResult;
import com.sytavia.blueline.imagingservice.IHighlightResult;
import com.sytavia.blueline.imagingservice.IPageInfo;
import com.sytavia.blueline.imagingservice.IRenderObjectInfo;
import com.sytavia.blueline.imagingservice.ImagingServiceException;
import com.sytavia.blueline.imagingservice.LoadState;
import com.sytavia.blueline.imagingservice.PageCountProgress;
import com.sytavia.blueline.imagingservice.TargetFormat;
import com.sytavia.intuitivMetaData.implementation.component.ColorDescriptor;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.function.IntPredicate;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.serac.bluelineimpl.interfaces.IInternalSession;
import renderservice.RenderServiceStub;

/**
 * One content object on the render web service (the stand-in), through the connector as the
 * host runtime joins it: load, render, inspect, highlights, search, unload.
 */
class ImagingServiceConnectorTest {

	/**
	 * Shared by all tests and closed once in stop.
	 */
	private static RenderServiceStub stub;

	private static RenderServiceWrapperImpl service;

	private static IInternalSession session;

	@TempDir
	static File dir;

	private static File letter;

	/**
	 * Passed to storedPart, which counts the audit trail entries written, one per load of the
	 * stored part.
	 */
	private final AtomicInteger auditTrail = new AtomicInteger();

	private ImagingServiceConnector connector;

	@BeforeAll
	static void start() throws Exception {
		// Started with port 0, and the URL to use is read back through getUrl.
		stub = RenderServiceStub.start(0);
		service = new RenderServiceWrapperImpl(stub.getUrl(), "server");
		// Opens the service session named "connector", which every connector below uses except the
		// one that names a session that was never opened.
		service.startSession("connector");
		session = ImagingStandIns.session(service, "connector");
		// The page texts put "beta" once on page 0, at offset 6 after "alpha ", and twice on page
		// 1. The search and highlight counts below rest on this.
		letter = ImagingStandIns.pdf(new File(dir, "letter.pdf"), "alpha beta", "gamma beta beta", "delta");
	}

	@AfterAll
	static void stop() {
		stub.close();
	}

	@BeforeEach
	void connect() {
		// A new connector per test, so every test starts from the never-loaded state.
		connector = new ImagingServiceConnector(session, ImagingStandIns.storedPart("CO-1", letter, auditTrail));
	}

	private static BufferedImage image(ImagingServiceConnector connector, IPageInfo page) throws Exception {
		// The stream is closed once ImageIO has decoded the image.
		try (InputStream in = connector.getStream(page)) {
			return ImageIO.read(in);
		}
	}

	@Test
	void loadsStoredContentObject() {
		IRenderObjectInfo info = connector.load(0);
		assertEquals("CO-1", info.getContentObjectID());
		assertEquals(3, info.getPageCount());
		assertEquals(PageCountProgress.FINISHED, info.getPageCountProgress());
		assertEquals(letter.toURI().toString(), info.getStorageLocatorURL());
		// The first load writes exactly one audit trail entry.
		assertEquals(1, auditTrail.get());

		// Returns null because the object is already loaded.
		assertNull(connector.loadIfNotAlreadyLoaded(0));
		IRenderObjectInfo reloaded = connector.reload(0, true);
		assertEquals(3, reloaded.getPageCount());
		// A reload yields a new handle.
		assertTrue(!info.getHandle().equals(reloaded.getHandle()));
		// a second load of a loaded object is refused
		assertThrows(ImagingServiceException.class, () -> connector.load(0));

		// without a document part: the load succeeds and there is no audit trail to write
		ImagingServiceConnector bare = new ImagingServiceConnector(service, "connector", "CO-2", ".pdf", new String[] { letter.toURI().toString() });
		// The constructor takes the service, session name, content object ID, extension and
		// locator URLs. It has no stored part, so no audit trail is written.
		assertEquals(3, bare.load(0).getPageCount());
		assertEquals(LoadState.LOADED, bare.getLoadState());
	}

	@Test
	void loadFaultsNameTheCause() {
		ImagingServiceConnector missing = new ImagingServiceConnector(service, "connector", "CO-3", ".pdf",
				new String[] { new File(dir, "missing.pdf").toURI().toString() });
		// A locator for a file that does not exist fails as STORAGE_SERVICE_EXCEPTION and leaves
		// the state at NEVER_LOADED.
		assertEquals(FaultType.STORAGE_SERVICE_EXCEPTION, assertThrows(ImagingServiceException.class, () -> missing.load(0)).getFaultDescription().getFaultType());
		assertEquals(LoadState.NEVER_LOADED, missing.getLoadState());

		ImagingServiceConnector noSession = new ImagingServiceConnector(service, "no-such-session", "CO-1", ".pdf", new String[] { letter.toURI().toString() });
		// A session name that was never opened on the service fails as SESSION_NOT_EXISTS.
		assertEquals(FaultType.SESSION_NOT_EXISTS, assertThrows(ImagingServiceException.class, () -> noSession.load(0)).getFaultDescription().getFaultType());
	}

	@Test
	void uploadsLocalFileAndOpensIt() throws Exception {
		File scan = ImagingStandIns.pdf(new File(dir, "scan.pdf"), "one", "two");
		// Built from a local file, so the content object ID is assigned on load rather than given.
		ImagingServiceConnector upload = new ImagingServiceConnector(service, session, scan);

		IRenderObjectInfo info = upload.load(0);
		assertEquals(2, info.getPageCount());
		assertNotNull(info.getContentObjectID());
		assertEquals(2, upload.getRenderObjectInfo().getPageCount());

		File text = new File(dir, "notes.txt");
		java.nio.file.Files.writeString(text.toPath(), "plain text");
		// The text file is accepted by the constructor and rejected only on load, as
		// FORMAT_NOT_SUPPORTED.
		ImagingServiceException e = assertThrows(ImagingServiceException.class, () -> new ImagingServiceConnector(service, session, text).load(0));
		assertEquals(FaultType.FORMAT_NOT_SUPPORTED, e.getFaultDescription().getFaultType());
	}

	@Test
	void rendersPageAndFetchesImage() throws Exception {
		connector.load(0);

		IPageInfo png = connector.renderPage(1, -1, -1, -1, TargetFormat.PNG);
		assertEquals(TargetFormat.PNG, png.getTargetFormat());
		assertEquals(1, png.getPageIndex());
		BufferedImage image = image(connector, png);
		// The image matches the page size in points, so these arguments give one pixel per point.
		assertEquals((int) ImagingStandIns.PAGE_WIDTH, image.getWidth());
		assertEquals((int) ImagingStandIns.PAGE_HEIGHT, image.getHeight());
		// getStreamURL returns the same URL the page info carries.
		assertEquals(png.getStreamURL(), connector.getStreamURL(png));

		// 144 dpi doubles the size; the first format the service can write is taken
		IPageInfo jpeg = connector.renderPage(0, 0, 0, 144, TargetFormat.TIFF_G4, TargetFormat.JPEG);
		assertEquals("image/jpeg", jpeg.getTargetMimeType());
		assertEquals(2 * (int) ImagingStandIns.PAGE_WIDTH, image(connector, jpeg).getWidth());

		// Page indices run from 0 to 2, so 3 is past the end.
		ImagingServiceException e = assertThrows(ImagingServiceException.class, () -> connector.renderPage(3, -1, -1, -1, TargetFormat.PNG));
		assertEquals(FaultType.PAGE_NOT_EXISTS, e.getFaultDescription().getFaultType());
		// When XPS is the only format asked for, the render fails as FORMAT_NOT_SUPPORTED.
		e = assertThrows(ImagingServiceException.class, () -> connector.renderPage(0, -1, -1, -1, TargetFormat.XPS));
		assertEquals(FaultType.FORMAT_NOT_SUPPORTED, e.getFaultDescription().getFaultType());
	}

	@Test
	void inspectsAndUnloads() {
		connector.load(0);
		assertEquals(3, connector.getRenderObjectInfo().getPageCount());
		// The three pages are indices 0 to 2.
		assertTrue(connector.hasPage(2));
		assertFalse(connector.hasPage(3));

		// with a threshold the count is a lower bound: the page right after it may exist
		connector.setPageCountDeterminationThreshold(2);
		IRenderObjectInfo bounded = connector.getRenderObjectInfo();
		assertEquals(2, bounded.getPageCount());
		assertEquals(PageCountProgress.THRESHOLD_REACHED, bounded.getPageCountProgress());
		assertTrue(connector.hasPage(2));
		assertFalse(connector.hasPage(3));

		assertEquals(LoadState.LOADED, connector.getLoadState());
		connector.unload();
		assertEquals(LoadState.UNLOADED, connector.getLoadState());
		// After unload, the connector refuses to give render object info.
		assertThrows(ImagingServiceException.class, connector::getRenderObjectInfo);
		// once unloaded it can be loaded again
		assertEquals(3, connector.load(0).getPageCount());
	}

	@Test
	void loadsAgainWhatTheServiceLost() throws Exception {
		connector.load(0);
		// The object is unloaded on the service, without the connector's knowledge.
		service.unloadContentObject("connector", "CO-1");
		// The connector learns of the loss only when a render fails, and it then switches its
		// state to UNLOADED.
		assertThrows(ImagingServiceException.class, () -> connector.renderPage(0, -1, -1, -1, TargetFormat.PNG));
		assertEquals(LoadState.UNLOADED, connector.getLoadState());
		connector.load(0);
		assertEquals(0, connector.renderPage(0, -1, -1, -1, TargetFormat.PNG).getPageIndex());
	}

	@Test
	void highlightsHitsOfHitList() throws Exception {
		connector.load(0);
		// The ID returned here names the registered highlights in every later call.
		String id = connector.registerHighlights(ImagingStandIns.hitList("beta"));

		IHighlightResult all = connector.getHighlights(id);
		// Three hits for "beta": one on page 0 and two on page 1.
		assertEquals(3, all.getHighlights().size());
		assertEquals("beta", all.getHighlights().get(0).getContent());

		// the next highlight after the first one on page 0 is the first of page 1
		IHighlightResult next = connector.getHighlightsForPage(new BlHighlightNavigator(id, HighlightNavigationMode.NEXT_HIGHLIGHT, new BlHighlightPosition(0, 0)));
		IExtendedHighlight requested = next.getRequestedHighlight();
		assertEquals(1, requested.getHighlightPosition().getPageIndex());
		assertEquals(0, requested.getHighlightPosition().getIndexOnPage());
		assertEquals(2, next.getHighlights().size());

		IPageInfo page = connector.renderPageWithHighlights(new BlHighlightNavigator(id, HighlightNavigationMode.FIRST_HIGHLIGHT, null),
				new RenderProperties(72, 0, 0, List.of(TargetFormat.PNG)), new HighlightRenderProperties(true, true));
		assertEquals(0, page.getPageIndex());
		BufferedImage image = image(connector, page);
		// the highlight is yellow: its box is tinted, the rest of the page is not
		IExtendedHighlight first = all.getHighlights().get(0);
		// Yellow has high red and low blue, while white and black have equal channels. A red lead
		// of more than 64 therefore marks tinted pixels only.
		assertTrue(share(image, first.getHighlightRectangle().getLeft(), first.getHighlightRectangle().getTop(), first.getHighlightRectangle().getWidth(),
				first.getHighlightRectangle().getHeight(), rgb -> red(rgb) > blue(rgb) + 64) > 0.9);
		// The 20-point top-left corner holds no text, so none of its pixels may be tinted.
		assertEquals(0.0, share(image, 0, 0, 20, 20, rgb -> red(rgb) > blue(rgb) + 64));

		connector.unregisterHighlights(id);
		ImagingServiceException e = assertThrows(ImagingServiceException.class, () -> connector.getHighlights(id));
		// After unregistering, the ID no longer has highlights, and the fault says so.
		assertEquals(FaultType.NO_HIGHLIGHTS_AVAILABLE, e.getFaultDescription().getFaultType());
	}

	private static int red(int rgb) {
		// The red channel of the packed ARGB value from getRGB, in bits 16 to 23.
		return (rgb >> 16) & 0xFF;
	}

	private static int blue(int rgb) {
		// The blue channel is the low eight bits.
		return rgb & 0xFF;
	}

	/** the share of the pixels in the box (in points; the image is at 72 dpi) that pass the test */
	private static double share(BufferedImage image, long left, long top, long width, long height, IntPredicate test) {
		int all = 0, passed = 0;
		// A one-pixel border is skipped on each side, so a box 20 wide tests the 18 columns from
		// left+1 to left+18. A box 2 or fewer wide or high counts nothing, and 0.0/0 yields NaN,
		// which fails every comparison.
		for (long x = left + 1; x < left + width - 1; x++) {
			for (long y = top + 1; y < top + height - 1; y++) {
				all++;
				passed += test.test(image.getRGB((int) x, (int) y)) ? 1 : 0;
			}
		}
		return (double) passed / all;
	}

	@Test
	void findsText() throws Exception {
		connector.load(0);

		// The search ignores case here: "BETA" finds "beta" on page 0 at offset 6.
		IFindResult first = connector.find(new BlFindDescription(FindDirection.DOWN, null, false, false, "BETA"));
		assertEquals(0, first.getPosition().getPageIndex());
		assertEquals(6, first.getPosition().getOffsetOnPage());
		assertEquals("beta", first.getText());
		// Starting at page 0, offset 7, just past the first hit's start, the next hit is the first
		// one on page 1.
		IFindResult after = connector.find(new BlFindDescription(FindDirection.DOWN, new BlFindPosition(0, 7), false, false, "beta"));
		assertEquals(1, after.getPosition().getPageIndex());
		// match case, whole word
		assertNull(connector.find(new BlFindDescription(FindDirection.DOWN, null, false, true, "BETA")));
		assertNull(connector.find(new BlFindDescription(FindDirection.DOWN, null, true, false, "bet")));

		List<IFindResult> hits = connector.findAll(new BlFindDescription(FindDirection.DOWN, null, false, false, "beta"));
		// The same search over all pages finds the three occurrences.
		assertEquals(3, hits.size());

		// Page 1 is rendered with all hits. hits.get(1), the first hit on page 1, is the focused
		// one and is drawn in the first colour, while the others take the second.
		IPageInfo page = connector.renderPageWithFindResults(1, hits, new RenderProperties(72, 0, 0, List.of(TargetFormat.PNG)),
				new BlFindRenderProperties(hits.get(1), new ColorDescriptor(Color.RED), new ColorDescriptor(Color.BLUE)));
		BufferedImage image = image(connector, page);
		// Both boxes lie on page 1, the page just rendered at 72 dpi, so their point coordinates
		// are pixel coordinates.
		IFindRectangle focus = hits.get(1).getRectangle(), other = hits.get(2).getRectangle();
		assertTrue(share(image, focus.getLeft(), focus.getTop(), focus.getWidth(), focus.getHeight(), rgb -> red(rgb) > blue(rgb) + 64) > 0.9, "focussed hit is red");
		assertTrue(share(image, other.getLeft(), other.getTop(), other.getWidth(), other.getHeight(), rgb -> blue(rgb) > red(rgb) + 64) > 0.9, "other hit is blue");
	}
}
