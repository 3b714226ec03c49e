package com.sytavia.blueline.tools.pdf.signature;

import com.sytavia.blueline.signature.exceptions.SignatureException;
import com.sytavia.blueline.tools.pdfsignature.IPDFRectangle;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignature;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceTemplate;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureField;

import de.sst.tools.BluelineUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.apache.commons.logging.Log;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;

/**
 * Signature field wrapper class for PDFBox.
 */
public class PDFBoxSignatureField implements IPDFSignatureField {

	private static final Log logger = BluelineUtils.getLog(PDFBoxSignatureField.class);
	private static final String PARAM_NAME_FIELD = "field";
	private static final String PARAM_NAME_PDF_DOC = "pdfDocument";
	private String name;
	private PDSignatureField field = null;
	private byte[] visualAppearance = null;
	/** Either an existing field page index or the page index to initialize 
	 * a signature field on.*/
	private int page0Based;
	private PDRectangle rectangle;
	
	/**
	 * Used when a existing signature field is already present in the pdf document.
	 * Reads the position of this field and extracts the associated page index.
	 * @param pdfDocument the signature's pdf document; must not be null
	 * @param field an existing pdf signature field
	 */
	public PDFBoxSignatureField(PDDocument pdfDocument,
			PDSignatureField field) {
		BluelineUtils.checkParameterNotNull(pdfDocument, PARAM_NAME_PDF_DOC);
		BluelineUtils.checkParameterNotNull(field, PARAM_NAME_FIELD);
		
		parseExistingField(pdfDocument, field);
	}


	/**
	 * Creates this field using name and a pdf document.
	 * Whether there is a field with given name in the document has to be known
	 * already and passed by <code>fieldExistsAlready</code>.
	 * 
	 * @param signFieldName the signature field name
	 * @param pdfDoc the pdf document; must not be null
	 * @param fieldExistsAlready if false, the rectangle to position the field has to exist, otherwise, it is ignored
	 * @param userDefinedRectangle rectangle to position the field
	 * @param page0Based the page on which the field should be positioned
	 */
	public PDFBoxSignatureField(String signFieldName, PDDocument pdfDoc,
			boolean fieldExistsAlready, PDRectangle userDefinedRectangle, int page0Based) {
		BluelineUtils.checkParameterNotNull(signFieldName, "signFieldName");
		BluelineUtils.checkParameterNotNull(pdfDoc, "srcPdfDoc");

		if (fieldExistsAlready) {
			// An existing field can only be looked up through the AcroForm, so a document without
			// one is rejected.
			if (pdfDoc.getDocumentCatalog() == null || pdfDoc.getDocumentCatalog().getAcroForm() == null) {
				throw new SignatureException("Cannot parse existent field, because the document has no acro form");
			}
			PDSignatureField pdSignatureField =
					(PDSignatureField) pdfDoc.getDocumentCatalog().getAcroForm().getField(signFieldName);
			parseExistingField(pdfDoc, pdSignatureField);
		} else {
			this.name = signFieldName;
			this.page0Based = page0Based;
			initSignatureRectangle(pdfDoc, signFieldName, userDefinedRectangle);
		}
	}


	/**
	 * Creates this field using annotation and a pdf document.
	 * @param pdfDocument the pdf document; must not be null
	 * @param annotation the annotation of the field; must not be null
	 * @param field the signature field which holds the annotation; must not be null
	 * @param pageIndex the index of the page which contains the field
	 */
	public PDFBoxSignatureField(PDDocument pdfDocument, PDAnnotationWidget annotation,
			PDSignatureField field, int pageIndex) {
		BluelineUtils.checkParameterNotNull(pdfDocument, PARAM_NAME_PDF_DOC);
		BluelineUtils.checkParameterNotNull(annotation, "annotation");
		parseExistingField(pdfDocument, annotation, field, pageIndex);
 	}


	/**
	 * The page index is not checked here. initSignatureOptions validates it against the document.
	 */
	protected void setPage(int pageNumber) {
		this.page0Based = pageNumber;
	}
	
	
	protected SignatureOptions initSignatureOptions(IPDFSignature signature,
			PDDocument pdfDoc, IPDFSignatureAppearanceTemplate visualSignatureTemplate) {
		if (rectangle == null) {
			throw new SignatureException("Could not initialize signature options "
					+ "because rectangle is not yet initialized.");
		}
		if (pdfDoc == null) {
			throw new SignatureException("Could not initialize signature options "
					+ "because passed PDF document is null.");
		}
		// The valid range is 0 to pageCount - 1. For 3 pages the message lists "0,1,2"; for an
		// empty document the list is empty.
		if (page0Based < 0 || page0Based >= pdfDoc.getNumberOfPages()) {
			int pageCount = pdfDoc.getNumberOfPages();
			StringBuilder validNumbers = new StringBuilder("");
			Stream.iterate(0, n -> ++n).limit(pageCount).forEach(
					pageIndex -> {
						validNumbers.append(
							pageIndex < (pageCount - 1) && pageCount > 1 ? pageIndex + "," : pageIndex);
					}
				);
			throw new SignatureException("The page index (0-based page number '" + page0Based +
					"') for signature is not valid. Valid page indices: [" + validNumbers + "].");
		}
		
		// A null template falls back to the default one.
		if (visualSignatureTemplate == null) {
			logger.info("No visual signature template was defined. Use default template.");
			visualSignatureTemplate = PDFBoxSignatureAppearanceTemplate.getDefaultTemplate();
		}
		// The template gets the target page's media box and rotation to lay out the appearance.
		IPDFRectangle pageMediaBox = 
				PDFBoxSignatureAppearanceDetails.convertRectangle(
				pdfDoc.getPage(page0Based).getMediaBox());
		InputStream appearance =
				visualSignatureTemplate.createVisualAppearance(
						signature, pageMediaBox, pdfDoc.getPage(page0Based).getRotation());

		if (page0Based < 0 || page0Based > pdfDoc.getNumberOfPages()) {
			throw new SignatureException("Could not initialize signature options "
					+ "because 0-based page number " + page0Based + " is invalid.");
		}
		SignatureOptions signatureOptions = new SignatureOptions();
		try (appearance) {
			visualAppearance = appearance.readAllBytes();
			signatureOptions.setVisualSignature(getVisualAppearance());
			signatureOptions.setPage(page0Based);
			return signatureOptions;
		} catch (IOException e) {
			// The options are closed before rethrowing, so the visual signature stream set on them
			// is not left open.
			try {
				signatureOptions.close();
			} catch (IOException closeException) {
				throw new SignatureException("Trying to close "
						+ "signature option object on caught exception",
						e);
			}
			throw new SignatureException(
					"Trying to decompress watermark and add to signature object failed.",
					e);
		}
	}


	private void parseExistingField(PDDocument pdfDocument, PDSignatureField field) {
		BluelineUtils.checkParameterNotNull(pdfDocument, PARAM_NAME_PDF_DOC);
		BluelineUtils.checkParameterNotNull(field, PARAM_NAME_FIELD);

		this.field = field;

		page0Based = extractPageIndexFromSignField(field, pdfDocument);
		
		// This assumes the field dictionary itself carries /Rect as an array and /T as a string.
		// Otherwise the casts fail.
		rectangle = 
				new PDRectangle((COSArray) field.getCOSObject().getDictionaryObject(COSName.RECT));

		// read the field name
		name = ((COSString) field.getCOSObject().getDictionaryObject(COSName.T)).getString();

		visualAppearance = extractAppearance(field);
	}


	private void parseExistingField(PDDocument pdfDocument, PDAnnotationWidget annotation,
			PDSignatureField field, int pageIndex) {
		BluelineUtils.checkParameterNotNull(pdfDocument, PARAM_NAME_PDF_DOC);
		BluelineUtils.checkParameterNotNull(annotation, "annotation");
		BluelineUtils.checkParameterNotNull(field, PARAM_NAME_FIELD);
		BluelineUtils.checkParameterNotNull(pageIndex, "pageIndex");

		this.field = field;

		page0Based = Integer.valueOf(pageIndex).intValue();
		rectangle = annotation.getRectangle();
		// The name comes from the widget's dictionary and is null if it has no /T entry.
		name = annotation.getCOSObject().getNameAsString(COSName.T);

		try {
			// If the stream cannot be read, the appearance stays null and only a warning is
			// logged.
			visualAppearance = PDFBoxSignatureField.getNormalAppearanceStream(annotation);
		} catch (IOException ioException) {
			logger.warn("Could not read visual appearance stream for signature field " + this.name);
		}
	}


	/**
	 * Searches for the PDSignatureField in a PDFDocument.
	 * This may be time-consuming, because we have no map from PDAnnotation to
	 * PDSignatureField. Therefore it checks the contained widget and signature.
	 *
	 * @param pdfDocument the PDDocument that contains the signature field
	 * @param annotation the PDAnnotation you found already
	 * @param signature the PDSignature of the annotation
	 * @return the found signature object. Might be null, if not found
	 *	(annotation is not contained in the acroForm in pdf document's
	 *	root structure)
	 */
	protected static PDSignatureField findFieldInAcroForm(PDDocument pdfDocument,
			PDAnnotationWidget annotation,
			PDSignature signature) {
		PDSignatureField fieldForAnnotation = null;
		if (pdfDocument.getDocumentCatalog() != null &&
				pdfDocument.getDocumentCatalog().getAcroForm() != null) {
			List<PDField> fieldsInAcroForm = pdfDocument.getDocumentCatalog().getAcroForm().getFields();
			// Only the AcroForm's top-level fields are searched, and the loop stops at the first
			// match.
			for (int i = 0; i < fieldsInAcroForm.size() && fieldForAnnotation == null; i++) {
				PDSignatureField sigField = null;
				if (fieldsInAcroForm.get(i) instanceof PDSignatureField) {
					sigField = (PDSignatureField) fieldsInAcroForm.get(i);
				}
				if (sigField != null) {
					List<PDAnnotationWidget> widgets = sigField.getWidgets();
					boolean checkWidgetEquality = widgets.stream().anyMatch(
							widget -> widget.getCOSObject().equals(annotation.getCOSObject()));
					// Both the widget and the signature dictionary must be the same COS objects as
					// those passed in. The signature is compared only after a widget has matched.
					boolean checkSigFieldEquality = checkWidgetEquality &&
							sigField.getSignature().getCOSObject().equals(signature.getCOSObject());					
					if (checkWidgetEquality && checkSigFieldEquality) {
						fieldForAnnotation = sigField;
					}
				}
			}
		}
		return fieldForAnnotation;
	}


	public PDSignatureField getPDField() {
		return field;
	}


	private void initSignatureRectangle(PDDocument pdfDoc, String signFieldName,
			PDRectangle userDefinedRectangle) {
		// In the constructor the rectangle is still null here, so a new field requires a
		// user-defined rectangle.
		if (this.rectangle == null && userDefinedRectangle != null) {
			this.rectangle = createSignatureRectangle(pdfDoc, userDefinedRectangle);
		} else if (this.rectangle == null) {
			throw new SignatureException("Initializing rectangle failed. "
					+ "Either a rectangle must be passed explicitly or "
					+ "a signature field named '" + signFieldName
					+ "' must be already present in pdf document.");
		}
	}


	private byte[] extractAppearance(PDSignatureField signField) {
		byte[] appStream = null;
		// Extract visual appearance from existing signature field.
		// A signature field can contain more than one widget annotation; use the first widget:
		if (signField.getWidgets() != null && !signField.getWidgets().isEmpty()) {
			try {
				PDAnnotationWidget firstWidget = signField.getWidgets().get(0);
				appStream = PDFBoxSignatureField.getNormalAppearanceStream(firstWidget);
			} catch (IOException ioException) {
				logger.warn("Could not read visual appearance stream for signature field " +
						signField.toString());
			}
		}
		return appStream;
	}


	private static byte[] getNormalAppearanceStream(PDAnnotationWidget widget) throws IOException {
		byte[] stream = null;
		if (widget != null) {
			PDAppearanceDictionary app = widget.getAppearance();
			if ((app != null) &&
					(app.getNormalAppearance() != null) &&
					(app.getNormalAppearance().getAppearanceStream() != null)) {
				stream = app.getNormalAppearance().getAppearanceStream().getContentStream().toByteArray();
			}
		}
		return stream;
	}


	/**
	 * Finds the index of the page that hosts this signature field by comparing
	 * the {@link PDPage}s of the document with the /P entry of the signature field.
	 * Throws an exception if no such page is found.
	 */
	private int extractPageIndexFromSignField(PDSignatureField signField,
			PDDocument pdfDocument) {
		if (pdfDocument == null) {
			throw new SignatureException("Cannot extract page index from signature "
					+ "field because no pdf document was passed.");
		}
		int currPageIndex = 0;
		boolean pageNotYetFound = true;
		// The field's /P entry must point to one of the document's page dictionaries. If /P is
		// absent or points elsewhere, no page matches and the exception below is thrown.
		while (currPageIndex < pdfDocument.getNumberOfPages() &&
				pageNotYetFound) {
			PDPage page = pdfDocument.getPage(currPageIndex);
			if (page.getCOSObject().equals(
					// optional attribute /P *may* be used by a signature field
					// to declare the page on which it is visible.
					signField.getCOSObject().getDictionaryObject(COSName.P)
					)
					) {
				pageNotYetFound = false;
			} else {
				currPageIndex += 1;
			}
		}
		if (pageNotYetFound) {
			throw new SignatureException("Cannot read page from signature field");
		}
		return currPageIndex;
	}


	@Override
	public InputStream getVisualAppearance() {
		return this.visualAppearance == null ? null : new ByteArrayInputStream(this.visualAppearance);
	}


	@Override
	public String getName() {
		return name;
	}


	@Override
	public IPDFRectangle getRectangle() {
		return PDFSignatureUtils.convertToPDFRectangle(rectangle);
	}


	@Override
	public int getPage() {
		return page0Based;
	}


	/**
	 * Calculates rectangle which will be used for signature position, based
	 * on the passed, user-defined rectangle and the rotation of the page to sign.
	 *
	 * @param doc the pdf document; must not be null
	 * @param userDefinedRectangle the user-defined rectangle; must not be null
	 * @return the rectangle where the signature will be placed
	 */
	private PDRectangle createSignatureRectangle(PDDocument doc, PDRectangle userDefinedRectangle) {
		if (userDefinedRectangle == null) {
			throw new SignatureException("Cannot create rectangle because it was not defined"
					+ " for PDFBoxSignature. Call setter first.");
		}
		if (doc == null) {
			throw new SignatureException("Cannot create rectangle because document is null.");
		}
		float x = userDefinedRectangle.getLowerLeftX();
		float y = userDefinedRectangle.getLowerLeftY();
		float width = userDefinedRectangle.getWidth();
		float height = userDefinedRectangle.getHeight();
		PDPage pdPage = doc.getPage(page0Based >= 0 && page0Based < doc.getNumberOfPages() ? page0Based : 0);
		PDRectangle pageRect = pdPage.getCropBox();
		PDRectangle rect = new PDRectangle();
		//@formatter:off
		switch (pdPage.getRotation()) {
		    case 90:
		        rect.setLowerLeftY(x);
		        rect.setUpperRightY(x + width);
		        rect.setLowerLeftX(y);
		        rect.setUpperRightX(y + height);
		        break;
		    case 180:
		        rect.setUpperRightX(pageRect.getWidth() - x);
		        rect.setLowerLeftX(pageRect.getWidth() - x - width);
		        rect.setUpperRightY(pageRect.getHeight() - y);
		        rect.setLowerLeftY(pageRect.getHeight() - y - height);
		        break;
		    case 270:
		        rect.setLowerLeftY(pageRect.getHeight() - x -width);
		        rect.setUpperRightY(pageRect.getHeight() - x);
		        rect.setLowerLeftX(pageRect.getWidth() - y - height);
		        rect.setUpperRightX(pageRect.getWidth() - y);
		        break;
		    // Rotation 0, and any value other than 90, 180 or 270, keeps the user rectangle
		    // unchanged.
		    case 0:
		    default:
		        rect.setLowerLeftX(x);
		        rect.setUpperRightX(x + width);
		        rect.setLowerLeftY(y);
		        rect.setUpperRightY(y + height);
		        break;
		}
		//@formatter:on
		return rect;
	}


	@Override
	public String toString() {
		return "PDFBoxSignatureField{"
				+ "name='" + name + '\''
				+ ", page0Based=" + page0Based
				+ '}';
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing classes means an instance never equals an instance of a subclass.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PDFBoxSignatureField that = (PDFBoxSignatureField) o;
		// Arrays do not override equals, so the appearance bytes compare by identity.
		return page0Based == that.page0Based &&
				Objects.equals(name, that.name) &&
				Objects.equals(field, that.field) &&
				Objects.equals(visualAppearance, that.visualAppearance) &&
				Objects.equals(rectangle, that.rectangle);
	}


	@Override
	public int hashCode() {
		return Objects.hash(name, field, visualAppearance, page0Based, rectangle);
	}
}
