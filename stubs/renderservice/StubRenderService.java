/*
 * Keeps every session, loaded PDF, upload, rendered page and highlight set in memory, keyed by
 * session ID and by IDs from one shared counter with the prefixes U, H, P and HL. Operations other
 * than getVersionInfo run through call(), which turns a Fault, or any IOException or
 * RuntimeException, into the operation's fault message with a RenderFault code. Pages are rendered
 * with pdfbox at dpi/72 or a uniform fit to width and height, marks are drawn in points after that
 * scaling, and each image is kept as a stream for the web path. Highlights are the occurrences of
 * registered terms, sorted by page and offset and numbered per page.
 */
package renderservice;

import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfEnumTargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfFindResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfHighlight;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfHighlightTerm;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfPenaltyColor;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ContentObjectDescription;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.EnumFindDirection;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.EnumHighlightNavigation;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.EnumPageCountProgress;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.EnumPageRotation;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.EnumTargetFormat;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FaultType;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindDescription;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindPosition;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindRectangle;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindRenderProps;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.Highlight;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightNavigator;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightPosition;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightRectangle;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightRenderProps;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightTerm;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderService;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceEndSessionRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceFindAllRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceFindRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetHighlightsForPageRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetPenaltyColorsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceGetVersionInfoRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceKeepAliveRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceLoadContentObjectRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRegisterHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPage2RenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceSetPenaltyColorsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceStartSessionRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceUnloadContentObjectRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderServiceUnregisterHighlightsRenderFaultFaultMessage;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.PageInfo;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.PenaltyColor;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderFault;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderObjectInfo;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderProps;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.StretchType;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.VersionInfo;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiFunction;

import javax.imageio.ImageIO;
import javax.jws.WebService;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

/**
 * The render web service of the stand-in (see {@link RenderServiceStub}): sessions with their
 * penalty colours, loaded PDFs, rendered pages and registered highlights, all in memory.
 */
@WebService(serviceName = "RenderService", portName = "BasicHttpBinding_IRenderService", targetNamespace = "http://sytavia.de/imagingservice/",
		endpointInterface = "com.sytavia.sedna.client.bluelineimpl.imagingservice.IRenderService")
public class StubRenderService implements IRenderService {

	/** how often a client should call keepAlive, in ms */
	static final long KEEP_ALIVE_INTERVAL = 300000L;

	private static final ObjectFactory FACTORY = new ObjectFactory();

	/** yellow, packed as blue, green, red */
	private static final long DEFAULT_HIGHLIGHT_COLOR = 0x00FFFFL;

	/** a rendered page, kept for the web/Stream path until the session ends */
	static final class Stream {
		final String mimeType;

		final byte[] data;

		Stream(String mimeType, byte[] data) {
			this.mimeType = mimeType;
			this.data = data;
		}
	}

	private static final class Session {
		final Map<String, Doc> docs = new ConcurrentHashMap<>();

		final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

		final Map<String, Stream> streams = new ConcurrentHashMap<>();

		volatile List<PenaltyColor> penaltyColors = new ArrayList<>();
	}

	private static final class Doc {
		final String id;

		final String url;

		final String handle;

		final PDDocument pdf;

		final Map<String, List<HighlightTerm>> highlights = new ConcurrentHashMap<>();

		long threshold;

		Doc(String id, String url, String handle, PDDocument pdf, long threshold) {
			this.id = id;
			this.url = url;
			this.handle = handle;
			this.pdf = pdf;
			this.threshold = threshold;
		}
	}

	/** one occurrence of a text on a page: its offset in the page text and its box in points */
	private static final class Hit {
		final int page;

		final int offset;

		final String text;

		final Rectangle2D box;

		float penalty;

		int indexOnPage;

		Hit(int page, int offset, String text, Rectangle2D box) {
			this.page = page;
			this.offset = offset;
			this.text = text;
			this.box = box;
		}
	}

	/** a fault of the service, turned into the fault message of the operation */
	private static final class Fault extends RuntimeException {
		private static final long serialVersionUID = 1L;

		final FaultType code;

		Fault(FaultType code, String message) {
			super(message);
			this.code = code;
		}
	}

	private interface Body<T> {
		T run() throws IOException;
	}

	private final Map<String, Session> sessions = new ConcurrentHashMap<>();

	private final AtomicLong counter = new AtomicLong();

	private final String webURL;

	/**
	 * @param webURL the URL under which the web/... paths are served, ending with "/"
	 */
	StubRenderService(String webURL) {
		this.webURL = webURL;
	}

	private static <T, E extends Exception> T call(BiFunction<String, RenderFault, E> faultMessage, Body<T> body) throws E {
		Fault fault;
		try {
			return body.run();
		} catch (Fault f) {
			fault = f;
		} catch (IOException | RuntimeException e) {
			fault = new Fault(FaultType.INTERNAL_EXCEPTION, String.valueOf(e));
		}
		RenderFault info = new RenderFault();
		info.setCode(fault.code);
		info.setDetails(FACTORY.createRenderFaultDetails(fault.getMessage()));
		info.setSource(FACTORY.createRenderFaultSource("render service stand-in"));
		throw faultMessage.apply(fault.getMessage(), info);
	}

	private Session session(String sessionID) {
		Session session = sessionID == null ? null : sessions.get(sessionID);
		if (session == null) {
			throw new Fault(FaultType.SESSION_NOT_EXIST, "Session " + sessionID + " does not exist");
		}
		return session;
	}

	private Doc doc(String sessionID, String contentObjectID) {
		Doc doc = contentObjectID == null ? null : session(sessionID).docs.get(contentObjectID);
		if (doc == null) {
			throw new Fault(FaultType.INTERNAL_EXCEPTION, "Content Object with ID " + contentObjectID + " not found");
		}
		return doc;
	}

	private static String value(javax.xml.bind.JAXBElement<String> element) {
		return element == null ? null : element.getValue();
	}

	/** @return the ID of the uploaded data, or null when the session does not exist */
	String upload(String sessionID, byte[] data) {
		Session session = sessionID == null ? null : sessions.get(sessionID);
		if (session == null) {
			return null;
		}
		String id = "U" + counter.incrementAndGet();
		session.uploads.put(id, data);
		return id;
	}

	Stream getStream(String sessionID, String streamID) {
		Session session = sessions.get(sessionID);
		return session == null ? null : session.streams.get(streamID);
	}

	@Override
	public void startSession(String sessionID) throws IRenderServiceStartSessionRenderFaultFaultMessage {
		call(IRenderServiceStartSessionRenderFaultFaultMessage::new, () -> {
			if (sessionID == null || sessionID.isEmpty()) {
				throw new Fault(FaultType.INTERNAL_EXCEPTION, "No session ID");
			}
			sessions.putIfAbsent(sessionID, new Session());
			return null;
		});
	}

	@Override
	public void endSession(String sessionID) throws IRenderServiceEndSessionRenderFaultFaultMessage {
		call(IRenderServiceEndSessionRenderFaultFaultMessage::new, () -> {
			Session session = session(sessionID);
			sessions.remove(sessionID);
			for (Doc doc : session.docs.values()) {
				doc.pdf.close();
			}
			return null;
		});
	}

	@Override
	public Long keepAlive(String sessionID) throws IRenderServiceKeepAliveRenderFaultFaultMessage {
		return call(IRenderServiceKeepAliveRenderFaultFaultMessage::new, () -> {
			session(sessionID);
			return KEEP_ALIVE_INTERVAL;
		});
	}

	@Override
	public VersionInfo getVersionInfo() throws IRenderServiceGetVersionInfoRenderFaultFaultMessage {
		VersionInfo info = new VersionInfo();
		info.setMajor(1L);
		info.setMinor(2L);
		info.setPatch(0L);
		info.setBuild(0L);
		info.setVersion(FACTORY.createVersionInfoVersion("1.2.0"));
		return info;
	}

	@Override
	public void setPenaltyColors(String sessionID, ArrayOfPenaltyColor penaltyColors) throws IRenderServiceSetPenaltyColorsRenderFaultFaultMessage {
		call(IRenderServiceSetPenaltyColorsRenderFaultFaultMessage::new, () -> {
			session(sessionID).penaltyColors = penaltyColors == null ? new ArrayList<>() : new ArrayList<>(penaltyColors.getPenaltyColor());
			return null;
		});
	}

	@Override
	public ArrayOfPenaltyColor getPenaltyColors(String sessionID) throws IRenderServiceGetPenaltyColorsRenderFaultFaultMessage {
		return call(IRenderServiceGetPenaltyColorsRenderFaultFaultMessage::new, () -> {
			ArrayOfPenaltyColor colors = new ArrayOfPenaltyColor();
			colors.getPenaltyColor().addAll(session(sessionID).penaltyColors);
			return colors;
		});
	}

	@Override
	public RenderObjectInfo loadContentObject(String sessionID, ContentObjectDescription contentObject, Long pageCountDeterminationThreshold)
			throws IRenderServiceLoadContentObjectRenderFaultFaultMessage {
		return call(IRenderServiceLoadContentObjectRenderFaultFaultMessage::new, () -> {
			Session session = session(sessionID);
			String id = contentObject == null ? null : value(contentObject.getContentObjectID());
			if (id == null) {
				throw new Fault(FaultType.INTERNAL_EXCEPTION, "No content object ID");
			}
			List<String> urls = contentObject.getStorageLocatorURLs() == null || contentObject.getStorageLocatorURLs().getValue() == null
					? new ArrayList<>() : contentObject.getStorageLocatorURLs().getValue().getString();
			byte[] data = urls.isEmpty() ? session.uploads.get(id) : null;
			String source = "upload:" + id;
			for (String url : urls) {
				try {
					data = Files.readAllBytes(Paths.get(new URI(url)));
					source = url;
					break;
				} catch (Exception e) {
					// not readable: try the next storage locator
				}
			}
			if (data == null) {
				throw new Fault(FaultType.DO_XI_S_4_STORAGE_SERVICE_EXCEPTION, "Content object " + id + " could not be read from " + urls);
			}
			PDDocument pdf;
			try {
				pdf = PDDocument.load(new ByteArrayInputStream(data));
			} catch (IOException e) {
				throw new Fault(FaultType.FORMAT_NOT_SUPPORTED, "Content object " + id + " is no readable PDF: " + e.getMessage());
			}
			Doc doc = new Doc(id, source, "H" + counter.incrementAndGet(), pdf,
					pageCountDeterminationThreshold == null ? 0 : pageCountDeterminationThreshold);
			Doc old = session.docs.put(id, doc);
			if (old != null) {
				old.pdf.close();
			}
			return info(doc);
		});
	}

	private static RenderObjectInfo info(Doc doc) {
		RenderObjectInfo info = new RenderObjectInfo();
		int pages = doc.pdf.getNumberOfPages();
		boolean bounded = doc.threshold > 0 && pages > doc.threshold;
		info.setContentObjectID(FACTORY.createRenderObjectInfoContentObjectID(doc.id));
		info.setHandle(FACTORY.createRenderObjectInfoHandle(doc.handle));
		info.setIsRasterImage(false);
		info.setPageCount(bounded ? doc.threshold : pages);
		info.setPageCountDeterminationThreshold(doc.threshold);
		info.setPageCountProgress(bounded ? EnumPageCountProgress.PCP_THRESHOLD_REACHED : EnumPageCountProgress.PCP_FINISHED);
		info.setRenderLibrary(FACTORY.createRenderObjectInfoRenderLibrary("pdfbox"));
		info.setStorageLocatorURL(FACTORY.createRenderObjectInfoStorageLocatorURL(doc.url));
		return info;
	}

	@Override
	public void unloadContentObject(String sessionID, String contentObjectID) throws IRenderServiceUnloadContentObjectRenderFaultFaultMessage {
		call(IRenderServiceUnloadContentObjectRenderFaultFaultMessage::new, () -> {
			Doc doc = doc(sessionID, contentObjectID);
			session(sessionID).docs.remove(contentObjectID);
			doc.pdf.close();
			return null;
		});
	}

	@Override
	public RenderObjectInfo getRenderObjectInfo(String sessionID, String contentObjectID) throws IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage {
		return call(IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage::new, () -> info(doc(sessionID, contentObjectID)));
	}

	@Override
	public void setPageCountDeterminationThreshold(String sessionID, String contentObjectID, Long pageCountDeterminationThreshold)
			throws IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage {
		call(IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage::new, () -> {
			doc(sessionID, contentObjectID).threshold = pageCountDeterminationThreshold == null ? 0 : pageCountDeterminationThreshold;
			return null;
		});
	}

	@Override
	public PageInfo renderPage(String sessionID, String contentObjectID, ArrayOfEnumTargetFormat targetFormats, Long pageIndex, Long width, Long height, Long dpi,
			StretchType stretch) throws IRenderServiceRenderPageRenderFaultFaultMessage {
		return call(IRenderServiceRenderPageRenderFaultFaultMessage::new,
				() -> render(sessionID, doc(sessionID, contentObjectID), page(pageIndex), targetFormats, width, height, dpi, stretch, null, 0));
	}

	@Override
	public PageInfo renderPage2(String sessionID, String contentObjectID, Long pageIndex, RenderProps rp) throws IRenderServiceRenderPage2RenderFaultFaultMessage {
		return call(IRenderServiceRenderPage2RenderFaultFaultMessage::new,
				() -> render(sessionID, doc(sessionID, contentObjectID), page(pageIndex), rp, null, 0));
	}

	private static int page(Long pageIndex) {
		return pageIndex == null ? 0 : pageIndex.intValue();
	}

	/** something to draw on a rendered page: boxes in points, filled or framed */
	private interface Marks {
		void draw(Graphics2D g);
	}

	private PageInfo render(String sessionID, Doc doc, int pageIndex, RenderProps rp, Marks marks, long indexOnPage) throws IOException {
		RenderProps props = rp == null ? new RenderProps() : rp;
		return render(sessionID, doc, pageIndex, props.getTargetFormat() == null ? null : props.getTargetFormat().getValue(), props.getWidth(),
				props.getHeight(), props.getDPI(), StretchType.ST_UNIFORM, marks, indexOnPage);
	}

	private PageInfo render(String sessionID, Doc doc, int pageIndex, ArrayOfEnumTargetFormat targetFormats, Long width, Long height, Long dpi,
			StretchType stretch, Marks marks, long indexOnPage) throws IOException {
		EnumTargetFormat format = null;
		List<EnumTargetFormat> wanted = targetFormats == null ? new ArrayList<>() : targetFormats.getEnumTargetFormat();
		for (EnumTargetFormat f : wanted) {
			if (f == EnumTargetFormat.TF_PNG || f == EnumTargetFormat.TF_JPEG || f == EnumTargetFormat.TF_OPTIMAL_FORMAT) {
				format = f == EnumTargetFormat.TF_OPTIMAL_FORMAT ? EnumTargetFormat.TF_PNG : f;
				break;
			}
		}
		if (format == null && !wanted.isEmpty()) {
			throw new Fault(FaultType.FORMAT_NOT_SUPPORTED, "None of the target formats " + wanted + " is supported");
		}
		if (format == null) {
			format = EnumTargetFormat.TF_PNG;
		}
		BufferedImage image;
		PDPage page;
		float scale;
		synchronized (doc) {
			if (pageIndex < 0 || pageIndex >= doc.pdf.getNumberOfPages()) {
				throw new Fault(FaultType.PAGE_NOT_EXIST, "Page " + pageIndex + " does not exist");
			}
			page = doc.pdf.getPage(pageIndex);
			float pageWidth = page.getCropBox().getWidth();
			float pageHeight = page.getCropBox().getHeight();
			scale = 1f;
			if (dpi != null && dpi > 0) {
				scale = dpi / 72f;
			} else if (stretch == StretchType.ST_UNIFORM && ((width != null && width > 0) || (height != null && height > 0))) {
				scale = Math.min(width != null && width > 0 ? width / pageWidth : Float.MAX_VALUE, height != null && height > 0 ? height / pageHeight : Float.MAX_VALUE);
			}
			image = new PDFRenderer(doc.pdf).renderImage(pageIndex, scale, ImageType.RGB);
		}
		if (marks != null) {
			Graphics2D g = image.createGraphics();
			g.scale(scale, scale);
			marks.draw(g);
			g.dispose();
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		String mimeType = format == EnumTargetFormat.TF_PNG ? "image/png" : "image/jpeg";
		ImageIO.write(image, format == EnumTargetFormat.TF_PNG ? "png" : "jpeg", out);
		String streamID = "P" + counter.incrementAndGet() + (format == EnumTargetFormat.TF_PNG ? ".png" : ".jpg");
		session(sessionID).streams.put(streamID, new Stream(mimeType, out.toByteArray()));

		PageInfo info = new PageInfo();
		info.setPageIndex((long) pageIndex);
		info.setIndexOnPage(indexOnPage);
		info.setOriginalDPI(72L);
		info.setOriginalWidth((long) Math.round(page.getCropBox().getWidth()));
		info.setOriginalHeight((long) Math.round(page.getCropBox().getHeight()));
		info.setPageRotation(EnumPageRotation.fromValue("prRotation" + ((page.getRotation() % 360 + 360) % 360)));
		info.setTargetDPI((long) Math.round(72 * scale));
		info.setTargetWidth((long) image.getWidth());
		info.setTargetHeight((long) image.getHeight());
		info.setTargetFormat(format);
		info.setTargetMimeType(FACTORY.createPageInfoTargetMimeType(mimeType));
		info.setStreamSize((long) out.size());
		String path = "web/Stream/" + sessionID + "/" + streamID;
		info.setStreamPath(FACTORY.createPageInfoStreamPath(path));
		info.setStreamURL(FACTORY.createPageInfoStreamURL(webURL + path));
		return info;
	}

	/* ---------------------------------------------------------------- text */

	/** all occurrences of the text in the document, in reading order */
	private static List<Hit> search(Doc doc, String text, boolean matchCase, boolean wholeWord) throws IOException {
		List<Hit> hits = new ArrayList<>();
		if (text == null || text.isEmpty()) {
			return hits;
		}
		synchronized (doc) {
			for (int p = 0; p < doc.pdf.getNumberOfPages(); p++) {
				PageText page = new PageText(doc.pdf, p);
				String content = page.text.toString();
				for (int i = 0; i + text.length() <= content.length(); i++) {
					if (!content.regionMatches(!matchCase, i, text, 0, text.length())) {
						continue;
					}
					if (wholeWord && (isWordChar(content, i - 1) || isWordChar(content, i + text.length()))) {
						continue;
					}
					Rectangle2D box = null;
					for (int k = i; k < i + text.length(); k++) {
						TextPosition tp = page.positions.get(k);
						if (tp != null) {
							Rectangle2D r = new Rectangle2D.Float(tp.getXDirAdj(), tp.getYDirAdj() - tp.getHeightDir(), tp.getWidthDirAdj(), tp.getHeightDir());
							box = box == null ? r : box.createUnion(r);
						}
					}
					hits.add(new Hit(p, i, content.substring(i, i + text.length()), box == null ? new Rectangle2D.Float() : box));
				}
			}
		}
		return hits;
	}

	private static boolean isWordChar(String s, int i) {
		return i >= 0 && i < s.length() && Character.isLetterOrDigit(s.charAt(i));
	}

	/** the text of one page, with the glyph position of each character (null for separators) */
	private static final class PageText extends PDFTextStripper {
		final StringBuilder text = new StringBuilder();

		final List<TextPosition> positions = new ArrayList<>();

		PageText(PDDocument pdf, int page) throws IOException {
			setSortByPosition(true);
			setStartPage(page + 1);
			setEndPage(page + 1);
			getText(pdf);
		}

		@Override
		protected void writeString(String string, List<TextPosition> textPositions) {
			for (TextPosition tp : textPositions) {
				for (int i = 0; i < tp.getUnicode().length(); i++) {
					text.append(tp.getUnicode().charAt(i));
					positions.add(tp);
				}
			}
		}

		@Override
		protected void writeWordSeparator() {
			text.append(' ');
			positions.add(null);
		}

		@Override
		protected void writeLineSeparator() {
			text.append('\n');
			positions.add(null);
		}
	}

	private static FindResult findResult(Hit hit) {
		FindResult result = new FindResult();
		FindPosition position = new FindPosition();
		position.setPageIndex(hit.page);
		position.setOffsetOnPage(hit.offset);
		result.setPosition(FACTORY.createFindResultPosition(position));
		FindRectangle rectangle = new FindRectangle();
		rectangle.setDPI(72);
		rectangle.setLeft(Math.round(hit.box.getX()));
		rectangle.setTop(Math.round(hit.box.getY()));
		rectangle.setWidth(Math.round(hit.box.getWidth()));
		rectangle.setHeight(Math.round(hit.box.getHeight()));
		result.setRectangle(FACTORY.createFindResultRectangle(rectangle));
		result.setText(FACTORY.createFindResultText(hit.text));
		return result;
	}

	private static List<Hit> search(Doc doc, FindDescription what) throws IOException {
		if (what == null) {
			throw new Fault(FaultType.INTERNAL_EXCEPTION, "No find description");
		}
		return search(doc, value(what.getText()), Boolean.TRUE.equals(what.isMatchCase()), Boolean.TRUE.equals(what.isMatchWholeWord()));
	}

	@Override
	public FindResult find(String sessionID, String contentObjectID, FindDescription findWhat) throws IRenderServiceFindRenderFaultFaultMessage {
		return call(IRenderServiceFindRenderFaultFaultMessage::new, () -> {
			List<Hit> hits = search(doc(sessionID, contentObjectID), findWhat);
			FindPosition start = findWhat.getStartPosition() == null ? null : findWhat.getStartPosition().getValue();
			boolean up = findWhat.getDirection() == EnumFindDirection.FD_UP;
			Hit found = null;
			for (Hit hit : hits) {
				int cmp = start == null ? (up ? -1 : 0) : compare(hit.page, hit.offset, start.getPageIndex(), start.getOffsetOnPage());
				if (up ? cmp < 0 : cmp >= 0) {
					found = hit;
					if (!up) {
						break;
					}
				}
			}
			if (found == null) {
				// nothing found: the position -1/-1
				found = new Hit(-1, -1, value(findWhat.getText()), new Rectangle2D.Float());
			}
			return findResult(found);
		});
	}

	private static int compare(int page, int offset, Integer otherPage, Integer otherOffset) {
		int cmp = Integer.compare(page, otherPage == null ? 0 : otherPage);
		return cmp != 0 ? cmp : Integer.compare(offset, otherOffset == null ? 0 : otherOffset);
	}

	@Override
	public ArrayOfFindResult findAll(String sessionID, String contentObjectID, FindDescription findWhat) throws IRenderServiceFindAllRenderFaultFaultMessage {
		return call(IRenderServiceFindAllRenderFaultFaultMessage::new, () -> {
			ArrayOfFindResult results = new ArrayOfFindResult();
			for (Hit hit : search(doc(sessionID, contentObjectID), findWhat)) {
				results.getFindResult().add(findResult(hit));
			}
			return results;
		});
	}

	@Override
	public PageInfo renderPageWithFindResults(String sessionID, String contentObjectID, Long pageIndex, ArrayOfFindResult hits, RenderProps rp, FindRenderProps fp)
			throws IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage {
		return call(IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage::new, () -> {
			int page = page(pageIndex);
			FindResult focus = fp == null || fp.getFocussedHit() == null ? null : fp.getFocussedHit().getValue();
			Marks marks = g -> {
				for (FindResult hit : hits == null ? new ArrayList<FindResult>() : hits.getFindResult()) {
					FindPosition position = hit.getPosition() == null ? null : hit.getPosition().getValue();
					FindRectangle r = hit.getRectangle() == null ? null : hit.getRectangle().getValue();
					if (position == null || r == null || position.getPageIndex() == null || position.getPageIndex() != page) {
						continue;
					}
					FindPosition focussed = focus == null || focus.getPosition() == null ? null : focus.getPosition().getValue();
					boolean isFocus = focussed != null && focussed.getPageIndex().equals(position.getPageIndex())
							&& focussed.getOffsetOnPage().equals(position.getOffsetOnPage());
					double f = 72.0 / (r.getDPI() == null || r.getDPI() <= 0 ? 72 : r.getDPI());
					fill(g, new Rectangle2D.Double(r.getLeft() * f, r.getTop() * f, r.getWidth() * f, r.getHeight() * f),
							isFocus ? fp.getFocusColor() : fp == null ? null : fp.getHitColor());
				}
			};
			return render(sessionID, doc(sessionID, contentObjectID), page, rp, marks, 0);
		});
	}

	/** fills the box half-transparently with a colour packed as blue, green, red */
	private static void fill(Graphics2D g, Rectangle2D box, Long bgr) {
		long c = bgr == null ? DEFAULT_HIGHLIGHT_COLOR : bgr;
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
		g.setColor(new Color((int) (c & 0xFF), (int) ((c >> 8) & 0xFF), (int) ((c >> 16) & 0xFF)));
		g.fill(box);
	}

	/* ----------------------------------------------------------- highlights */

	@Override
	public String registerHighlights(String sessionID, String contentObjectID, ArrayOfHighlightTerm highlightTerms)
			throws IRenderServiceRegisterHighlightsRenderFaultFaultMessage {
		return call(IRenderServiceRegisterHighlightsRenderFaultFaultMessage::new, () -> {
			Doc doc = doc(sessionID, contentObjectID);
			String id = "HL" + counter.incrementAndGet();
			doc.highlights.put(id, highlightTerms == null ? new ArrayList<>() : new ArrayList<>(highlightTerms.getHighlightTerm()));
			return id;
		});
	}

	@Override
	public void unregisterHighlights(String sessionID, String contentObjectID, String highlightID) throws IRenderServiceUnregisterHighlightsRenderFaultFaultMessage {
		call(IRenderServiceUnregisterHighlightsRenderFaultFaultMessage::new, () -> {
			if (highlightID == null || doc(sessionID, contentObjectID).highlights.remove(highlightID) == null) {
				throw new Fault(FaultType.NO_HIGHLIGHTS_AVAILABLE, "Highlights " + highlightID + " are not registered");
			}
			return null;
		});
	}

	/** the occurrences of the registered terms, in reading order, numbered per page */
	private static List<Hit> highlights(Doc doc, String highlightID) throws IOException {
		List<HighlightTerm> terms = highlightID == null ? null : doc.highlights.get(highlightID);
		if (terms == null) {
			throw new Fault(FaultType.NO_HIGHLIGHTS_AVAILABLE, "Highlights " + highlightID + " are not registered");
		}
		List<Hit> hits = new ArrayList<>();
		for (HighlightTerm term : terms) {
			for (Hit hit : search(doc, value(term.getText()), false, false)) {
				hit.penalty = term.getPenalty() == null ? 0f : term.getPenalty();
				hits.add(hit);
			}
		}
		hits.sort((a, b) -> compare(a.page, a.offset, b.page, b.offset));
		for (int i = 0; i < hits.size(); i++) {
			hits.get(i).indexOnPage = i > 0 && hits.get(i - 1).page == hits.get(i).page ? hits.get(i - 1).indexOnPage + 1 : 0;
		}
		return hits;
	}

	/** the colour of the penalty colour with the highest penalty not above the given one */
	private static long color(Session session, float penalty) {
		PenaltyColor best = null;
		for (PenaltyColor pc : session.penaltyColors) {
			float p = pc.getPenalty() == null ? 0f : pc.getPenalty();
			if (p <= penalty && (best == null || p > best.getPenalty())) {
				best = pc;
			}
		}
		return best == null || best.getColor() == null ? DEFAULT_HIGHLIGHT_COLOR : best.getColor();
	}

	private static Highlight highlight(Session session, Hit hit) {
		Highlight h = new Highlight();
		h.setColor(color(session, hit.penalty));
		h.setPenalty(hit.penalty);
		HighlightPosition position = new HighlightPosition();
		position.setPageIndex(hit.page);
		position.setIndexOnPage(hit.indexOnPage);
		h.setPosition(FACTORY.createHighlightPosition(position));
		HighlightRectangle rectangle = new HighlightRectangle();
		rectangle.setDPI(72);
		rectangle.setLeft(Math.round(hit.box.getX()));
		rectangle.setTop(Math.round(hit.box.getY()));
		rectangle.setWidth(Math.round(hit.box.getWidth()));
		rectangle.setHeight(Math.round(hit.box.getHeight()));
		h.setRectangle(FACTORY.createHighlightRectangle(rectangle));
		h.setText(FACTORY.createHighlightText(hit.text));
		return h;
	}

	/**
	 * Follows the navigator: [0] is the requested highlight (may be null for "this page"), the
	 * rest are the highlights of the result.
	 */
	private static List<Hit> navigate(Doc doc, HighlightNavigator navigator) throws IOException {
		if (navigator == null) {
			throw new Fault(FaultType.INTERNAL_EXCEPTION, "No highlight navigator");
		}
		List<Hit> all = highlights(doc, value(navigator.getHighlightID()));
		HighlightPosition position = navigator.getPosition() == null ? null : navigator.getPosition().getValue();
		int page = position == null || position.getPageIndex() == null ? 0 : position.getPageIndex();
		int index = position == null || position.getIndexOnPage() == null ? -1 : position.getIndexOnPage();
		EnumHighlightNavigation mode = navigator.getNavigationMode() == null ? EnumHighlightNavigation.HNM_THIS_PAGE : navigator.getNavigationMode();
		Hit requested = null;
		switch (mode) {
			case HNM_ALL_PAGES:
			case HNM_FIRST_HIGHLIGHT:
				requested = all.isEmpty() ? null : all.get(0);
				break;
			case HNM_THIS_PAGE:
				for (Hit hit : all) {
					if (hit.page == page && (requested == null || hit.indexOnPage == index)) {
						requested = hit;
					}
				}
				break;
			case HNM_NEXT_HIGHLIGHT:
			case HNM_PREVIOUS_HIGHLIGHT:
				boolean next = mode == EnumHighlightNavigation.HNM_NEXT_HIGHLIGHT;
				for (Hit hit : all) {
					int cmp = compare(hit.page, hit.indexOnPage, page, index);
					if (next ? cmp > 0 : cmp < 0) {
						requested = hit;
						if (next) {
							break;
						}
					}
				}
				break;
			default:
				throw new Fault(FaultType.OPERATION_NOT_SUPPORTED, "Navigation mode " + mode.value() + " is not supported");
		}
		if (requested == null && mode != EnumHighlightNavigation.HNM_THIS_PAGE) {
			throw new Fault(FaultType.NO_HIGHLIGHTS_AVAILABLE, "No highlight for " + mode.value());
		}
		int onPage = requested == null ? page : requested.page;
		List<Hit> result = new ArrayList<>();
		result.add(requested);
		for (Hit hit : all) {
			if (mode == EnumHighlightNavigation.HNM_ALL_PAGES || hit.page == onPage) {
				result.add(hit);
			}
		}
		return result;
	}

	private static HighlightResult highlightResult(Session session, List<Hit> hits) {
		HighlightResult result = new HighlightResult();
		ArrayOfHighlight list = new ArrayOfHighlight();
		for (Hit hit : hits.subList(1, hits.size())) {
			list.getHighlight().add(highlight(session, hit));
		}
		result.setHighlights(FACTORY.createHighlightResultHighlights(list));
		if (hits.get(0) != null) {
			result.setRequestedHighlight(FACTORY.createHighlightResultRequestedHighlight(highlight(session, hits.get(0))));
		}
		return result;
	}

	@Override
	public HighlightResult getHighlights(String sessionID, String contentObjectID, String highlightID) throws IRenderServiceGetHighlightsRenderFaultFaultMessage {
		return call(IRenderServiceGetHighlightsRenderFaultFaultMessage::new, () -> {
			List<Hit> hits = new ArrayList<>();
			hits.add(null);
			hits.addAll(highlights(doc(sessionID, contentObjectID), highlightID));
			return highlightResult(session(sessionID), hits);
		});
	}

	@Override
	public HighlightResult getHighlightsForPage(String sessionID, String contentObjectID, HighlightNavigator navigator)
			throws IRenderServiceGetHighlightsForPageRenderFaultFaultMessage {
		return call(IRenderServiceGetHighlightsForPageRenderFaultFaultMessage::new,
				() -> highlightResult(session(sessionID), navigate(doc(sessionID, contentObjectID), navigator)));
	}

	@Override
	public PageInfo renderPageWithHighlights(String sessionID, String contentObjectID, HighlightNavigator navigator, RenderProps rp, HighlightRenderProps hp)
			throws IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage {
		return call(IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage::new, () -> {
			Session session = session(sessionID);
			Doc doc = doc(sessionID, contentObjectID);
			List<Hit> hits = navigate(doc, navigator);
			Hit requested = hits.get(0);
			HighlightPosition position = navigator.getPosition() == null ? null : navigator.getPosition().getValue();
			int page = requested != null ? requested.page : position == null || position.getPageIndex() == null ? 0 : position.getPageIndex();
			Marks marks = g -> {
				for (Hit hit : hits.subList(1, hits.size())) {
					if (hit.page == page && hp != null && Boolean.TRUE.equals(hp.isDrawHighlights())) {
						fill(g, hit.box, color(session, hit.penalty));
					}
				}
				if (requested != null && hp != null && Boolean.TRUE.equals(hp.isDrawFocussedHighlight())) {
					g.setComposite(AlphaComposite.SrcOver);
					g.setColor(Color.RED);
					g.setStroke(new BasicStroke(1f));
					g.draw(requested.box);
				}
			};
			return render(sessionID, doc, page, rp, marks, requested == null ? 0 : requested.indexOnPage);
		});
	}
}
