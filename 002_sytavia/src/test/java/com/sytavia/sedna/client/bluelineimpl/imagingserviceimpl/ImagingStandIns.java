package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.IHighlight;
import com.sytavia.blueline.IHitListInfo;

import de.serac.bluelineimpl.interfaces.IInternalDocumentPart;
import de.serac.bluelineimpl.interfaces.IInternalRenderServiceWrapper;
import de.serac.bluelineimpl.interfaces.IInternalSession;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * What the tests hand in as the caller: Proxy stand-ins for the session, the document part and a
 * hit list of the host runtime, and PDFs made with pdfbox.
 */
final class ImagingStandIns {

	/** the page size of the test PDFs, in points */
	static final float PAGE_WIDTH = 300, PAGE_HEIGHT = 200;

	private ImagingStandIns() {
	}

	/**
	 * Writes a PDF with one line of text per page, at (20, 100) from the top left, Helvetica 24.
	 */
	static File pdf(File file, String... pageTexts) throws IOException {
		try (PDDocument doc = new PDDocument()) {
			for (String text : pageTexts) {
				PDPage page = new PDPage(new PDRectangle(PAGE_WIDTH, PAGE_HEIGHT));
				doc.addPage(page);
				try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
					content.beginText();
					content.setFont(PDType1Font.HELVETICA, 24);
					content.newLineAtOffset(20, PAGE_HEIGHT - 100);
					content.showText(text);
					content.endText();
				}
			}
			doc.save(file);
		}
		return file;
	}

	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> {
			switch (method.getName()) {
				case "toString":
					return type.getSimpleName() + " stand-in";
				case "hashCode":
					return System.identityHashCode(self);
				case "equals":
					return self == args[0];
				default:
					if (!answers.containsKey(method.getName())) {
						throw new UnsupportedOperationException(method.getName());
					}
					Object answer = answers.get(method.getName());
					return answer instanceof Runnable ? run((Runnable) answer) : answer;
			}
		}));
	}

	private static Object run(Runnable runnable) {
		runnable.run();
		return null;
	}

	static IInternalSession session(IInternalRenderServiceWrapper renderService, String imagingServiceID) {
		return proxy(IInternalSession.class, Map.of("getRenderService", renderService, "getImagingServiceID", imagingServiceID));
	}

	/**
	 * A stored part whose content lies at the file, counting its audit-trail entries.
	 */
	static IInternalDocumentPart storedPart(String id, File file, AtomicInteger auditTrail) {
		return proxy(IInternalDocumentPart.class, Map.of("getID", id, "getFilename", file.getName(), "getRetrievalURLs",
				new String[] { file.toURI().toString() }, "isNewDocumentPart", false, "logAuditTrailForReadAccess",
				(Runnable) auditTrail::incrementAndGet));
	}

	static IHitListInfo hitList(String... words) {
		IHighlight[] highlights = new IHighlight[words.length];
		for (int i = 0; i < words.length; i++) {
			highlights[i] = proxy(IHighlight.class, Map.of("getContent", words[i], "getPenaltyAsFloat", 0.5f));
		}
		return proxy(IHitListInfo.class, Map.of("getHighlights", highlights));
	}
}
