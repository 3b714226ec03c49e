/*
 * Makes an RSA key pair, a certificate and a PKCS12 keystore once for the whole class, signs a
 * blank two-page PDF, and then signs that result again in a second field. The outputs are checked
 * through the writer's own reader and, independently, with PDFBox and BouncyCastle. All helpers
 * share the temporary directory and the keystore, so the @BeforeAll method has to run before any
 * helper is used, and signedOnce and signedTwice are read by several tests. The server tests
 * replace the session, document server, filters and factory with dynamic proxies that record
 * method names and last arguments, so the exact order of calls when signing a stored document can
 * be asserted.
 */
package com.sytavia.blueline.tools.pdf.signature;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentFilter;
import com.sytavia.blueline.IDocumentImportFilter;
import com.sytavia.blueline.IDocumentPart;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.signature.exceptions.SignatureException;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignature;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceTemplate;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureInformation;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureReader;
import com.sytavia.blueline.tools.pdfsignature.MDPPermission;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests of signing PDF files and server documents, reading their signatures and the signature appearance, with a
 * throw-away key pair and self-signed certificate made in code.
 */
class PDFBoxSignatureTest {

	/**
	 * The same password opens the PKCS12 file and protects the key entry, since setup stores both
	 * with it and security() passes it only once.
	 */
	private static final String PASSWORD = "secret";
	private static final String ALIAS = "signer";
	private static final String SIGNER = "Jane Signer";
	/**
	 * A fixed moment with a +2 hour offset; the reader test compares only instants, so a different
	 * zone read back still passes.
	 */
	private static final ZonedDateTime SIGNED_AT = ZonedDateTime.of(2024, 5, 6, 7, 8, 9, 0, ZoneOffset.ofHours(2));
	/**
	 * The values are x, y, width and height. On a page turned by 90 degrees this reads back as
	 * (100, 50, 80, 200), and at 180 degrees its y becomes the page height minus 100 minus 80.
	 */
	private static final PDFBoxRectangle RECT = new PDFBoxRectangle(50, 100, 200, 80);

	@TempDir
	static Path dir;

	private static File keystore;
	private static X509Certificate certificate;
	/**
	 * Written once in setup and only read by the tests; signedTwice is signedOnce signed again in
	 * field Sig2, so it carries Sig1 and Sig2.
	 */
	private static File signedOnce;
	private static File signedTwice;

	@BeforeAll
	static void createKeystoreAndSignedFiles() throws Exception {
		// A fresh 2048-bit RSA pair on every run, so the key and certificate exist only while the
		// test class runs.
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keys = generator.generateKeyPair();
		// The subject's common name is SIGNER; the tests expect it back as the signature name and
		// as CN= text in the detailed appearance.
		X500Name name = new X500Name("CN=" + SIGNER + ",O=Test");
		long now = System.currentTimeMillis();
		// The issuer name differs from the subject, but the certificate is signed with the
		// subject's own private key. The serial is the current time in milliseconds. Validity runs
		// from one minute before now to 86,400,000 ms (24 hours) after it, so signing during the
		// run falls inside it.
		X509CertificateHolder holder = new JcaX509v3CertificateBuilder(new X500Name("CN=Test CA,O=Test"),
				BigInteger.valueOf(now), new Date(now - 60_000L), new Date(now + 86_400_000L), name, keys.getPublic())
						.build(new JcaContentSignerBuilder("SHA256WithRSA").build(keys.getPrivate()));
		certificate = new JcaX509CertificateConverter().getCertificate(holder);
		KeyStore store = KeyStore.getInstance("PKCS12");
		// Loading with null sets up an empty keystore; setKeyEntry throws on a keystore that was
		// never loaded.
		store.load(null, null);
		// The chain holds only the self-signed certificate, which verifySignatures expects to find
		// embedded in each CMS signature.
		store.setKeyEntry(ALIAS, keys.getPrivate(), PASSWORD.toCharArray(), new Certificate[] { certificate });
		keystore = dir.resolve("keys.p12").toFile();
		try (OutputStream out = new FileOutputStream(keystore)) {
			store.store(out, PASSWORD.toCharArray());
		}

		// Order matters: the second signing reads signedOnce, and later tests expect both files as
		// written here.
		signedOnce = sign(blankPdf("blank.pdf", 0), dir.resolve("once.pdf").toFile(), "Sig1", null);
		signedTwice = sign(signedOnce, dir.resolve("twice.pdf").toFile(), "Sig2", null);
	}

	/** Writes an empty two-page PDF 1.7 with the given page rotation. */
	private static File blankPdf(String name, int rotation) throws IOException {
		File file = dir.resolve(name).toFile();
		try (PDDocument doc = new PDDocument()) {
			for (int i = 0; i < 2; i++) {
				PDPage page = new PDPage(PDRectangle.A4);
				// Both pages get the same rotation; turnsRectangleByTheSignedPage turns a single
				// page afterwards.
				page.setRotation(rotation);
				doc.addPage(page);
			}
			doc.setVersion(1.7f);
			doc.save(file);
		}
		return file;
	}

	private static IPDFSignatureInformation info() {
		// Every signature here carries this reason, city, country and moment; the reader tests
		// expect the location back as "Berlin, Germany".
		return new PDFSignatureInformation.SignatureInfoBuilder(SIGNER).setReasonInfo("Approved").setCityInfo("Berlin")
				.setCountryInfo("Germany").setDateTimeInfo(SIGNED_AT).build();
	}

	private static SimpleFileCertSignatureSecurity security() {
		// Reads the keystore file written in setup, so it works only after
		// createKeystoreAndSignedFiles has run.
		return new SimpleFileCertSignatureSecurity(keystore, PASSWORD, ALIAS);
	}

	/** Signs on the second page, with the default appearance when no template is given. */
	private static File sign(File in, File out, String field, IPDFSignatureAppearanceTemplate template) {
		// Page index 1 is the second page, checked later through getFieldPage() and
		// doc.getPage(1).
		PDFBoxSignature signature = template == null ? new PDFBoxSignature(info(), 1, RECT)
				: new PDFBoxSignature(info(), 1, RECT, template);
		// No session is needed to sign one file into another; the returned file is what callers go
		// on to read.
		return new PDFBoxSignatureWriter(null, signature, security()).signDocument(in, out, field);
	}

	/** The bytes of the file that the byte range covers. */
	private static byte[] signedBytes(byte[] pdf, int[] range) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A PDF ByteRange is two offset and length pairs around the signature contents. For
		// example, {0, 1000, 9000, 500} copies bytes 0 to 999 and then 9000 to 9499.
		out.write(pdf, range[0], range[1]);
		out.write(pdf, range[2], range[3]);
		return out.toByteArray();
	}

	/** Checks every signature of the file with BouncyCastle alone and returns their count. */
	private static int verifySignatures(File file) throws Exception {
		byte[] pdf = Files.readAllBytes(file.toPath());
		try (PDDocument doc = PDDocument.load(pdf)) {
			for (PDSignature sig : doc.getSignatureDictionaries()) {
				// A detached CMS signature holds no content, so the signed bytes are rebuilt from
				// the byte range and passed in beside it.
				assertEquals("adbe.pkcs7.detached", sig.getSubFilter());
				CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(signedBytes(pdf, sig.getByteRange())),
						sig.getContents(pdf));
				// Only the first signer of each CMS structure is checked, and its certificate is
				// found by that signer's ID.
				SignerInformation signer = cms.getSignerInfos().getSigners().iterator().next();
				X509CertificateHolder holder = (X509CertificateHolder) cms.getCertificates().getMatches(signer.getSID())
						.iterator().next();
				// verify checks the digest of the rebuilt bytes and the signature value; the next
				// line then requires the embedded certificate to be the one made in setup.
				assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(holder)));
				assertEquals(certificate, new JcaX509CertificateConverter().getCertificate(holder));
			}
			// With no signature dictionaries the loop asserts nothing and the count is 0, which
			// the callers' assertEquals then rejects.
			return doc.getSignatureDictionaries().size();
		}
	}

	/** The text shown in the appearance of the field's widget, its strings joined by blanks. */
	private static String appearanceText(File file, String fieldName) throws IOException {
		try (PDDocument doc = PDDocument.load(file)) {
			PDSignatureField field = (PDSignatureField) doc.getDocumentCatalog().getAcroForm().getField(fieldName);
			// Parses only the normal appearance stream of the field's first widget into its
			// operands and operators.
			PDFStreamParser parser = new PDFStreamParser(field.getWidgets().get(0).getNormalAppearanceStream());
			parser.parse();
			// Keeps only the string operands, which hold the shown text, and joins them with
			// single blanks in stream order.
			return parser.getTokens().stream().filter(COSString.class::isInstance).map(t -> ((COSString) t).getString())
					.collect(Collectors.joining(" "));
		}
	}

	@Test
	void signsFileWithVisibleDetachedSignature() throws Exception {
		assertEquals(1, verifySignatures(signedOnce));

		long length = signedOnce.length();
		try (PDDocument doc = PDDocument.load(signedOnce)) {
			int[] range = doc.getLastSignatureDictionary().getByteRange();
			// The first span starts at byte 0 and the second ends at the file's last byte, so
			// everything except the contents gap is signed.
			assertEquals(0, range[0]);
			assertEquals(length, range[2] + range[3]);
			PDSignatureField field = doc.getSignatureFields().get(0);
			assertEquals("Sig1", field.getPartialName());
			PDAnnotationWidget widget = field.getWidgets().get(0);
			// The two sides are compared by their COS dictionaries rather than by wrapper objects;
			// a match shows the widget sits on the second page.
			assertTrue(doc.getPage(1).getAnnotations().stream().anyMatch(a -> a.getCOSObject() == widget.getCOSObject()));
			assertEquals(RECT, PDFSignatureUtils.convertToPDFRectangle(widget.getRectangle()));
			assertNotNull(widget.getNormalAppearanceStream());
			// The document is expected to record form filling as the change still permitted after
			// the first signature.
			assertEquals(MDPPermission.FILL_FORM_FIELDS, PDFSignatureUtils.getMDPPermission(doc));
		}
	}

	@Test
	void refusesSignedFieldAndSignsSecondField() throws Exception {
		// A field that already holds a signature must be refused rather than signed again.
		assertThrows(SignatureException.class, () -> sign(signedOnce, dir.resolve("again.pdf").toFile(), "Sig1", null));
		// Page index 7 does not exist in a two-page file, so signing must end in
		// SignatureException.
		assertThrows(SignatureException.class, () -> new PDFBoxSignatureWriter(null,
				new PDFBoxSignature(info(), 7, RECT), security()).signDocument(signedOnce, dir.resolve("past.pdf").toFile(), "Sig9"));

		// Both signatures of the twice-signed file still verify, so the bytes under the first byte
		// range were left intact by the second signing.
		assertEquals(2, verifySignatures(signedTwice));
	}

	@Test
	void signsRotatedPageInPageCoordinates() throws Exception {
		File signed = sign(blankPdf("turned.pdf", 90), dir.resolve("turned_signed.pdf").toFile(), "Sig1", null);

		try (PDDocument doc = PDDocument.load(signed)) {
			PDRectangle rect = doc.getSignatureFields().get(0).getWidgets().get(0).getRectangle();
			// The stored widget rectangle swaps x with y and width with height: (50, 100, 200, 80)
			// becomes (100, 50, 80, 200).
			assertEquals(new PDFBoxRectangle(100, 50, 80, 200), PDFSignatureUtils.convertToPDFRectangle(rect));
		}
		assertEquals(1, verifySignatures(signed));
	}

	@Test
	void turnsRectangleByTheSignedPage() throws Exception {
		File mixed = dir.resolve("mixed.pdf").toFile();
		try (PDDocument doc = PDDocument.load(blankPdf("upright.pdf", 0))) {
			// Only the second page is turned, so using the first page's rotation of 0 would leave
			// the rectangle unswapped.
			doc.getPage(1).setRotation(90);
			doc.save(mixed);
		}
		File signed = sign(mixed, dir.resolve("mixed_signed.pdf").toFile(), "Sig1", null);

		// The reader returns the swapped rectangle, so the rotation of the signed second page is
		// the one applied.
		assertEquals(new PDFBoxRectangle(100, 50, 80, 200),
				new PDFBoxSignatureReader(signed).getSignatures().get(0).getRectangle());

		File upsideDown = sign(blankPdf("upside_down.pdf", 180), dir.resolve("upside_down_signed.pdf").toFile(), "Sig1", null);
		// At 180 degrees y is measured from the opposite edge: for A4, 841.89 - 100 - 80 gives
		// about 661.89. The delta absorbs the float page height.
		assertEquals(PDRectangle.A4.getHeight() - 100 - 80,
				new PDFBoxSignatureReader(upsideDown).getSignatures().get(0).getRectangle().getY(), 0.01);
	}

	@Test
	void writerNamesOutputBesideInputWithDefaultField() throws Exception {
		File letter = blankPdf("letter.pdf", 0);

		// With no output file or field name given, the writer chooses both.
		File first = new PDFBoxSignatureWriter(null, new PDFBoxSignature(info(), 0, RECT), security()).signDocument(letter);
		// This runs after letter_signed.pdf exists, so the name gets the suffix 1 instead of
		// replacing that file.
		File second = new PDFBoxSignatureWriter(null, new PDFBoxSignature(info(), 0, RECT), security()).signDocument(letter);

		assertEquals(dir.resolve("letter_signed.pdf").toFile(), first);
		assertEquals(dir.resolve("letter_signed1.pdf").toFile(), second);
		assertEquals(PDFBoxSignatureWriter.DEFAULT_SIGN_FIELD_NAME,
				new PDFBoxSignatureReader(second).getSignatures().get(0).getFieldName());
	}

	@Test
	void keystoreErrorsAreSignatureErrors() {
		// A wrong password and an unknown alias both surface from the constructor as
		// SignatureException, so the keystore is opened when the object is made.
		assertThrows(SignatureException.class, () -> new SimpleFileCertSignatureSecurity(keystore, "wrong", ALIAS));
		assertThrows(SignatureException.class, () -> new SimpleFileCertSignatureSecurity(keystore, PASSWORD, "nobody"));
	}

	@Test
	void readsSignatureFromFileNameStreamAndBytes() throws Exception {
		byte[] pdf = Files.readAllBytes(signedOnce.toPath());
		List<IPDFSignatureReader> readers = new ArrayList<>();
		readers.add(new PDFBoxSignatureReader(signedOnce));
		readers.add(new PDFBoxSignatureReader(signedOnce.getPath()));
		// The stream is closed before the reader is used, so this passes only if the constructor
		// takes all it needs from the stream.
		try (InputStream in = new FileInputStream(signedOnce)) {
			readers.add(new PDFBoxSignatureReader(in));
		}
		readers.add(new PDFBoxSignatureReader(pdf));

		for (IPDFSignatureReader reader : readers) {
			assertEquals(1, reader.getSignatureCount());
			IPDFSignature signature = reader.getSignatures().get(0);
			assertEquals(certificate, signature.getCertificate());
			assertEquals(SIGNER, signature.getName());
			assertEquals("Approved", signature.getInformation().getReason());
			// City and country are joined with a comma and a blank.
			assertEquals("Berlin, Germany", signature.getInformation().resolveLocation());
			assertEquals(SIGNED_AT.toInstant(), signature.getInformation().getDateTime().toInstant());
			// A signature's content must be exactly the file bytes that its byte range covers.
			assertArrayEquals(signedBytes(pdf, signature.getByteRange()), signature.getContent());
			assertEquals("Sig1", signature.getFieldName());
			assertEquals(1, signature.getFieldPage());
			assertEquals(RECT, signature.getRectangle());
		}
	}

	@Test
	void readsSignedContentOfEachSignature() throws Exception {
		byte[] pdf = Files.readAllBytes(signedTwice.toPath());

		IPDFSignatureReader reader = new PDFBoxSignatureReader(signedTwice);

		assertEquals(2, reader.getSignatureCount());
		// A set is used because the test fixes no order in which the reader lists the signatures.
		Set<String> fields = new HashSet<>();
		for (IPDFSignature signature : reader.getSignatures()) {
			assertArrayEquals(signedBytes(pdf, signature.getByteRange()), signature.getContent());
			fields.add(signature.getFieldName());
		}
		assertEquals(Set.of("Sig1", "Sig2"), fields);
	}

	@Test
	void appearanceShowsSigner() throws Exception {
		assertTrue(appearanceText(signedOnce, "Sig1").contains(SIGNER));

		// A template built from certificate details, with the name not drawn as an icon, is
		// expected to yield "Digitally signed by", the name, the DN and the reason as text.
		IPDFSignatureAppearanceTemplate template = new PDFBoxSignatureAppearanceTemplate.TemplateBuilder("details")
				.setDetails(new PDFBoxSignatureAppearanceDetails(certificate)).setNameShownAsIcon(false).build();
		File stamped = sign(blankPdf("plain.pdf", 0), dir.resolve("stamped.pdf").toFile(), "Sig1", template);

		String text = appearanceText(stamped, "Sig1");
		assertTrue(text.startsWith("Digitally signed by " + SIGNER + " DN: "), text);
		assertTrue(text.contains("CN=" + SIGNER), text);
		assertTrue(text.contains("Reason: Approved"), text);
	}

	@Test
	void appearanceOfWrittenAndReadSignaturesStaysReadable() throws Exception {
		PDFBoxSignature written = new PDFBoxSignature(info(), 1, RECT);
		new PDFBoxSignatureWriter(null, written, security()).signDocument(signedOnce, dir.resolve("shown.pdf").toFile(),
				"Sig2");
		// Copied into a modifiable list, so signatures read from a file and one kept from writing
		// are checked alike.
		List<IPDFSignature> signatures = new ArrayList<>(new PDFBoxSignatureReader(signedTwice).getSignatures());
		signatures.add(written);

		for (IPDFSignature signature : signatures) {
			// ISO-8859-1 maps each byte to one char, so the raw content-stream bytes can be
			// searched; the parentheses enclose a PDF literal string.
			assertTrue(new String(signature.getVisualAppearance().readAllBytes(), StandardCharsets.ISO_8859_1)
					.contains("(Reason: Approved)"));
		}
	}

	@Test
	void newDetailsLeaveDefaultTemplateRectangle() {
		// Both constructors run first, so any change they made to the shared default template
		// would show in the assertion below.
		new PDFBoxSignatureAppearanceDetails();
		new PDFBoxSignatureAppearanceDetails(certificate);

		assertEquals(new PDFBoxRectangle(250, 100, 200, 80),
				PDFBoxSignatureAppearanceTemplate.getDefaultTemplate().getRectangle());
	}

	/** Records the method names called on a stand-in and its last arguments; unanswered calls return null or false. */
	private static <T> T standIn(Class<T> type, List<String> calls, Map<String, Object[]> args,
			Map<String, Function<Object[], Object>> answers) {
		// A dynamic proxy implementing only the given interface; every call goes through the
		// handler below.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, a) -> {
			if (method.getDeclaringClass() == Object.class) {
				// Object's own methods are answered here and never recorded: equals and hashCode
				// by identity, and toString as the interface's simple name.
				return method.getName().equals("equals") ? proxy == a[0]
						: method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
			}
			// When calls is null nothing is recorded; when calls is given, args must be given too.
			if (calls != null) {
				calls.add(method.getName());
				// Keyed by method name, so a later call, or an overload with the same name,
				// replaces the earlier arguments.
				args.put(method.getName(), a);
			}
			Function<Object[], Object> answer = answers.get(method.getName());
			// A boolean method gets FALSE because null cannot be unboxed to a primitive; any other
			// unanswered call gets null.
			return answer != null ? answer.apply(a) : method.getReturnType() == boolean.class ? Boolean.FALSE : null;
		}));
	}

	/** Signs a document held by a stand-in server whose export filter behaves as given. */
	private static IDocument signOnServer(List<String> calls, Map<String, Object[]> args,
			Function<Object[], Object> appendDocPart, IDocument newVersion) throws IOException {
		// A new blank PDF is the stored document; each getDocumentInputStream call opens a fresh
		// stream over these bytes.
		byte[] pdf = Files.readAllBytes(blankPdf("stored.pdf", 0).toPath());
		// appendDocPart runs the caller's function, so a function that throws makes the export
		// fail.
		IDocumentFilter export = standIn(IDocumentFilter.class, calls, args,
				Map.of("appendDocPart", appendDocPart, "getDocumentInputStream", a -> new ByteArrayInputStream(pdf)));
		IDocumentImportFilter importFilter = standIn(IDocumentImportFilter.class, calls, args,
				Map.of("getNextDocumentPart", a -> standIn(IDocumentPart.class, null, null, Map.of()), "init", a -> {
					try {
						// Keeps a copy of the file handed to the import, because the test later
						// expects the writer's temporary directory to be empty.
						return Files.copy(((File) a[0]).toPath(), dir.resolve("imported.pdf"));
					} catch (IOException e) {
						throw new UncheckedIOException(e);
					}
				}));
		IDescriptor descriptor = standIn(IDescriptor.class, null, null, Map.of());
		IValueDescriptor value = standIn(IValueDescriptor.class, null, null,
				Map.of("getDescriptor", a -> descriptor, "getStringValues", a -> new String[] { "4711" }));
		ISerClassFactory factory = standIn(ISerClassFactory.class, calls, args,
				Map.of("getValueDescriptorInstance", a -> standIn(IValueDescriptor.class, null, null, Map.of())));
		IDocument document = standIn(IDocument.class, null, null,
				Map.of("getPartDocument", a -> standIn(IDocumentPart.class, null, null, Map.of()),
						"getDescriptorList", a -> new IValueDescriptor[] { value }));
		IInternalDocumentServer server = standIn(IInternalDocumentServer.class, calls, args,
				Map.of("getServerKey", a -> "test", "getDocumentFilter", a -> export, "getNewDocumentVersion",
						a -> newVersion, "getClassFactory", a -> factory, "getDocumentImportFilter", a -> importFilter));
		// The session only yields the server; every other session call returns null or false.
		ISession session = standIn(ISession.class, null, null, Map.of("getDocumentServer", a -> server));

		return new PDFBoxSignatureWriter(session, new PDFBoxSignature(info(), 0, RECT), security()).signDocument(document);
	}

	@Test
	void signsDocumentOfServer() throws Exception {
		List<String> calls = new ArrayList<>();
		Map<String, Object[]> args = new HashMap<>();
		IDocument newVersion = standIn(IDocument.class, calls, args, Map.of());
		// A separate empty directory, so the test can check afterwards that the writer left no
		// files in it.
		Path tmp = Files.createDirectory(dir.resolve("server-tmp"));
		// Points the writer's temporary files at that directory; the finally block clears the
		// property so later tests are not affected.
		System.setProperty("blueline.global.tmpDir", tmp.toString());
		IDocument result;
		try {
			result = signOnServer(calls, args, a -> null, newVersion);
		} finally {
			System.clearProperty("blueline.global.tmpDir");
		}

		assertSame(newVersion, result);
		// The order is: check out, export and read the file, release the checkout, check out
		// again, make a new version, copy the descriptor, import the signed file as a part, close,
		// set the comment, commit and check in.
		assertEquals(List.of("checkoutDocument", "getDocumentFilter", "appendDocPart", "getDocumentInputStream",
				"getServerKey", "revokeCheckoutDocument", "checkoutDocument", "getNewDocumentVersion", "getClassFactory",
				"getValueDescriptorInstance", "addDescriptor", "getDocumentImportFilter", "init", "getNextDocumentPart",
				"addPartDocument", "close", "setVersionComment", "commit", "checkinDocument"), calls);
		// The second argument carries the stored descriptor's values unchanged.
		assertArrayEquals(new String[] { "4711" }, (String[]) args.get("getValueDescriptorInstance")[1]);
		assertEquals(PDFBoxSignatureWriter.SIGNED_DOC_VERSION_COMMENT, args.get("setVersionComment")[0]);
		assertSame(newVersion, args.get("checkinDocument")[1]);
		// init received a file from the temporary directory, and that directory is empty
		// afterwards, so the file was removed after the import.
		File imported = (File) args.get("init")[0];
		assertEquals(tmp.toFile(), imported.getParentFile());
		assertEquals(0, tmp.toFile().list().length);
		// The copy taken in init holds exactly one valid signature.
		assertEquals(1, verifySignatures(dir.resolve("imported.pdf").toFile()));
	}

	@Test
	void failedExportReleasesLock() throws Exception {
		List<String> calls = new ArrayList<>();
		Map<String, Object[]> args = new HashMap<>();

		// appendDocPart throws, so the export fails and the error must reach the caller as
		// SignatureException.
		assertThrows(SignatureException.class, () -> signOnServer(calls, args, a -> {
			throw new BlueLineException("export failed");
		}, null));

		// After the failure only revokeCheckoutDocument follows, so the checkout is released and
		// nothing more is attempted.
		assertEquals(List.of("checkoutDocument", "getDocumentFilter", "appendDocPart", "revokeCheckoutDocument"), calls);
	}
}
