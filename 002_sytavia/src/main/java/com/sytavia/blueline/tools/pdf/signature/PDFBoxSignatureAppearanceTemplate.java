package com.sytavia.blueline.tools.pdf.signature;

import com.sytavia.blueline.signature.exceptions.SignatureException;
import com.sytavia.blueline.tools.pdfsignature.IPDFRectangle;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignature;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceDetails;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceTemplate;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceTemplateBuilder;
import com.sytavia.blueline.tools.pdfsignature.PDFSignatureDetail;
import com.sytavia.blueline.watermark.IImageWatermark;

import de.sst.pdf.PDFBoxInterface;
import de.sst.tools.BluelineUtils;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.apache.commons.logging.Log;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.util.Matrix;

/**
 * <b>PDFBox signature appearance template</b><br>
 * <p>
 * Template for the visual representation of a signature. The signature appearance contains the following elements
 * (optional).
 * <br>
 * <ul>
 * <li>An icon on the left side of the appearance. The icon is either an image or the signatory name shown as text.
 * <li>An area for signature details (name, date, location etc.) on the right side, or over the whole appearance if
 * there is no icon.
 * <li>An optional watermark that is displayed behind icon and details.
 * </ul>
 */
public class PDFBoxSignatureAppearanceTemplate implements IPDFSignatureAppearanceTemplate {

	private static final Log logger = BluelineUtils.getLog(PDFBoxSignatureAppearanceTemplate.class);
	
	/** The default name for a template to be built without name */
	public static final String DEFAULT_TEMPLATE_NAME = "Default signature appearance template";
	
	/** Default rectangle -> only applied if not set otherwise */
	public static final PDRectangle DEFAULT_TEMPLATE_RECTANGLE = new PDRectangle(250, 100, 200,80);

	/**
	 * The font to be set if the name is to be shown as icon.<br>
	 * The font size is not mentioned here because it depends on size of icon rectangle.
	 */
	public static final PDFont ICON_NAME_FONT = PDFBoxSignatureAppearanceDetails.DEFAULT_FONT;
	
	/**
	 * Defines the space between two text lines of the icon name relative to the font size, e.g. a value of 1.2
	 * => the leading is set to 120% of the font size.
	 */
	public static final float ICON_NAME_FONT_LEADING_FACTOR = 1.2f;
	/** The maximum font size to be used when fitting name to an icon rectangle */
	public static final float MAX_FONT_SIZE = 100f;
	/** The minimum font size to be used when fitting name to an icon rectangle */
	public static final float MIN_FONT_SIZE = 4f;
	
	/** To do not have text directly at the border of a rectangle, several rectangles have some padding */
	public static final float PADDING_RECTANGLES = 2f;
	
	/** For adding the text lines to an array */
	public static final String[] EMPTY_STRING = new String[0];

	private String name;
	/**
	 * Replaced by the signature's rectangle whenever createVisualAppearance runs.
	 */
	private PDRectangle rectangle = DEFAULT_TEMPLATE_RECTANGLE;
	private BufferedImage icon;
	private IPDFSignatureAppearanceDetails details;
	private IImageWatermark watermark;
	
	private boolean nameShownAsIcon;
	private boolean displayWatermark;
	
	/**
	 * Set by createVisualAppearance before drawing starts. Watermark fitting reads its bounding
	 * box.
	 */
	PDFormXObject form;
	
	/**
	 * Defines the maximum times that a text line of the icon name is wrapped.
	 */
	private static final int ICON_NAME_MAX_LINE_WRAPS = 4;
	
	/** To force creating a template using {@link TemplateBuilder} */
	private PDFBoxSignatureAppearanceTemplate() {
		
	}
	
	/** To force creating a template using {@link TemplateBuilder} */
	private PDFBoxSignatureAppearanceTemplate(String name, BufferedImage icon, 
			IPDFSignatureAppearanceDetails details, IImageWatermark watermark, boolean nameShownAsIcon, boolean displayWatermark) {
		super();
		this.name = name;
		this.icon = icon;
		this.details = details;
		this.watermark = watermark;
		this.nameShownAsIcon = nameShownAsIcon;
		this.displayWatermark = displayWatermark;
		
		// The details rectangle is derived from the default rectangle here and recalculated before
		// drawing.
		IPDFRectangle detailsRect = calculateDetailsRectangle();
		details.setRectangle(detailsRect);
	}

	/**
	 * Builder class for {@link PDFBoxSignatureAppearanceTemplate}.
	 * <p>
	 * Only builder is accessible in order to control the separate parts of appearance and the values of variables inside
	 * template easily. Everything else (fields for {@linkplain PDFBoxSignatureAppearanceTemplate} are derived from set values
	 * or other default values).
	 */
	public static class TemplateBuilder implements IPDFSignatureAppearanceTemplateBuilder{

		private String templateName;
		private BufferedImage templateIcon;
		private IPDFSignatureAppearanceDetails templateDetails;
		private IImageWatermark templateWatermark;
		private Boolean templateNameShownAsIcon = null;
		private boolean templateDisplayWatermark= true;

		/**
		 * @param name The name applied to the built template.
		 */
		public TemplateBuilder(String name) {
			templateName = name;
		}

		public IPDFSignatureAppearanceTemplateBuilder setIcon(BufferedImage icon) {
			this.templateIcon = icon;
			return this;
		}

		public IPDFSignatureAppearanceTemplateBuilder setDetails(IPDFSignatureAppearanceDetails details) {
			this.templateDetails = details;
			return this;
		}

		public IPDFSignatureAppearanceTemplateBuilder setWatermark(IImageWatermark watermark) {
			this.templateWatermark = watermark;
			return this;
		}

		public IPDFSignatureAppearanceTemplateBuilder setNameShownAsIcon(boolean nameShownAsIcon) {
			this.templateNameShownAsIcon = nameShownAsIcon;
			return this;
		}
		
		public IPDFSignatureAppearanceTemplateBuilder setDisplayWatermark (boolean showWatermark) {
			templateDisplayWatermark = showWatermark;
			return this;
		}
		
		public IPDFSignatureAppearanceTemplate build() {

			if (templateName == null) {
				templateName = DEFAULT_TEMPLATE_NAME;
			}

			if (templateDetails == null) {
				// Use a new default details instance for each template
				templateDetails = new PDFBoxSignatureAppearanceDetails();
			}

			if (templateNameShownAsIcon == null) {
				// Without an explicit choice, the name is drawn as icon only when no icon image is
				// given.
				templateNameShownAsIcon = templateIcon == null;
			}

			return new PDFBoxSignatureAppearanceTemplate(templateName, templateIcon, templateDetails, templateWatermark,
					templateNameShownAsIcon, templateDisplayWatermark);
		}
	}

	/** @return The default template (default details, no icon or watermark) */
	public static IPDFSignatureAppearanceTemplate getDefaultTemplate() {
		return new TemplateBuilder(DEFAULT_TEMPLATE_NAME).build();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		return name;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPDFRectangle getRectangle() {
		return PDFBoxSignatureAppearanceDetails.convertRectangle(rectangle);
	}

	/**
	 * {@inheritDoc}
	 */
	public BufferedImage getIcon() {
		return icon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IPDFSignatureAppearanceDetails getDetails() {
		return details;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public IImageWatermark getWatermark() {
		return watermark;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isNameShownAsIcon() {
		return nameShownAsIcon;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isDisplayWatermark() {
		return displayWatermark;
	}

	/**
	 * @return Rectangle of detail text in the coordinates of the signature rectangle.
	 */
	public IPDFRectangle calculateDetailsRectangle() {
		
		// Note that the signature template rectangle is used instead of the rectangle of appearance form
		// because the appearance form may not yet be set.

		if (rectangle == null) {
			logger.debug("Rectangle was not yet defined. Set to default size to calculate details rectangle.");
			rectangle = DEFAULT_TEMPLATE_RECTANGLE;
		}
		
		float upperLeftY = rectangle.getUpperRightY();
		float height = rectangle.getHeight();
		float width;
		float upperLeftX;
		
		
		if (details.areAllDetailsHidden()) {
			// With all details hidden, the details area has zero width and the icon gets the full
			// width.
			width = 0;
			upperLeftX = rectangle.getLowerLeftX();
			
		} else { 
			
			// With an icon or name-as-icon, the details take the right half. Example: the default
			// rectangle 250,100,200,80 gives x 350, y 180, width 100 and height 80.
			if (isNameShownAsIcon() || getIcon() != null) {
				width = rectangle.getWidth() / 2;
				upperLeftX = rectangle.getLowerLeftX() + width;
			} else {
				width = rectangle.getWidth();
				upperLeftX = rectangle.getLowerLeftX();
			}
		}

		return new PDFBoxRectangle(upperLeftX, upperLeftY, width, height);
	}
	
	/**
	 * @return The rectangle occupied by icon in the coordinates of the signature rectangle.
	 */
	public IPDFRectangle calculateIconRectangle() {
		
		// Note that the signature template rectangle is used instead of the rectangle of appearance form
		// because the appearance form may not yet be set.
		
		if (rectangle == null) {
			logger.info("Rectangle was not yet defined. Set to default size to calculate icon rectangle.");
			rectangle = DEFAULT_TEMPLATE_RECTANGLE;
		}

		float upperLeftX = rectangle.getLowerLeftX();
		float upperLeftY = rectangle.getUpperRightY();
		float height = rectangle.getHeight();
		float width;

		if (details.areAllDetailsHidden()) { // entire rectangle is used
			
			width = rectangle.getWidth();
			
		} else {

			// With neither an icon nor name-as-icon, the icon area spans the full width but
			// nothing is drawn in it.
			if (isNameShownAsIcon() || getIcon() != null) {
				width = rectangle.getWidth() / 2;
			} else {
				width = rectangle.getWidth();
			}
		}
		
		return new PDFBoxRectangle(upperLeftX, upperLeftY, width, height);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Note that calling this method will override state of details (fitted text to rectangle)
	 */
	@Override
	public InputStream createVisualAppearance(IPDFSignature signature, IPDFRectangle pageMediaBox, int pageRotation) {

		if (signature == null) {
			// Signature, its rectangle and the page media box are all required before anything is
			// created.
			throw new SignatureException("Cannot get visual appearance because signature is null.");
		} else if (signature.getRectangle() == null) {
			throw new SignatureException("Cannot get visual appearance because rectangle of signature has not been initialized yet.");
		} else if (pageMediaBox == null) {
			throw new SignatureException("Cannot get visual appearance because the media box of page to put signature on was not passed.");
		}
		
		// Overwrites the template rectangle, so every later rectangle calculation on this template
		// uses this signature's rectangle.
		rectangle = PDFBoxInterface.convertRectangle(signature.getRectangle());
		
		PDPage targetPage = new PDPage(PDFBoxInterface.convertRectangle(pageMediaBox));
		PDDocument tempDoc = new PDDocument();
		try {
		tempDoc.addPage(targetPage);
		
		PDAcroForm acroForm = new PDAcroForm(tempDoc);
		tempDoc.getDocumentCatalog().setAcroForm(acroForm);

		PDAnnotationWidget widget = initPDAnnotationWidget(acroForm, signature.getFieldName());

		PDStream stream = new PDStream(tempDoc);
		form = new PDFormXObject(stream);
		PDResources resources = new PDResources();
		form.setResources(resources);
		form.setFormType(1);

		// The bounding box sits at the origin with the signature's size, and all drawing uses
		// coordinates relative to this box.
		PDRectangle bbox = new PDRectangle(rectangle.getWidth(), rectangle.getHeight());
		Matrix initialScale = applyRotationToForm(pageRotation, form, bbox);
		form.setBBox(bbox);

		PDAppearanceDictionary appearance = new PDAppearanceDictionary();
		appearance.getCOSObject().setDirect(true);
		PDAppearanceStream appearanceStream = new PDAppearanceStream(form.getCOSObject());
		appearance.setNormalAppearance(appearanceStream);
		widget.setAppearance(appearance);
		
		// Must come before drawing, because drawNameAsIcon reads the name value from details.
		details.mapValues(signature.getInformation());
		writeAppearanceToPage(tempDoc, initialScale, appearanceStream);

		byte[] bytes;
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
			tempDoc.save(baos);
			tempDoc.close();
			bytes = baos.toByteArray();
		} catch (IOException e) {
			throw new SignatureException("Could not get visual appearance because writing document to byte output stream failed.", e);
		}

		return new ByteArrayInputStream(bytes);
		} finally {
			IOUtils.closeQuietly(tempDoc);
		}
	}

	/**
	 * Applies the rotation value to form, i.e. sets the form matrix and initial scale, that is used to create the widget.
	 * @param pageRotation page rotation (0/90/180/270).
	 * @param form The formXO to be set.
	 * @param bbox The bbox to be set to form
	 * @return The initial scale to be applied on appearance stream, or null if no scaling is needed.
	 */
	private Matrix applyRotationToForm(int pageRotation, PDFormXObject form,
			PDRectangle bbox) {
		
		Matrix initialScale = null; // No scaling for 0 degrees
		
		switch (pageRotation) {
		case 0:
			break; // nothing to do
		case 90:
			form.setMatrix(AffineTransform.getQuadrantRotateInstance(1));
			// After a quarter turn, width and height swap. Example: a 200×80 bbox gives scale 2.5
			// in x and 0.4 in y.
			initialScale = Matrix.getScaleInstance(bbox.getWidth() / bbox.getHeight(),
					bbox.getHeight() / bbox.getWidth());
			break;
		case 180:
			form.setMatrix(AffineTransform.getQuadrantRotateInstance(2));
			break;
		case 270:
			form.setMatrix(AffineTransform.getQuadrantRotateInstance(3));
			initialScale = Matrix.getScaleInstance(bbox.getWidth() / bbox.getHeight(),
					bbox.getHeight() / bbox.getWidth());
			break;
		default:
			// Only 0, 90, 180 and 270 are accepted. Any other value, including negative values or
			// 360, throws.
			throw new SignatureException("Cannot rotate signature appearance because rotation value " + pageRotation + " is invalid.");
		}
		return initialScale;
	}

	/**
	 * Creates the graphics for signature appearance: icon, text and watermark.
	 * @param tempDoc Document with initialized acroform and page object.
	 * @param initialScale The initial matrix to be applied before writing the appearance
	 * @param appearanceStream The stream to write to. The content stream is closed here.
	 */
	private void writeAppearanceToPage(PDDocument tempDoc, Matrix initialScale,
			PDAppearanceStream appearanceStream) {
		
		try (PDPageContentStream cs = new PDPageContentStream(tempDoc, appearanceStream);) {

			if (initialScale != null) {
				// Applied before anything is drawn, so watermark, icon and text are all scaled.
				cs.transform(initialScale);
			}

			// Drawn first so that icon and detail text are painted over the watermark.
			drawWatermark(tempDoc, cs);
			drawIcon(tempDoc, cs);

			// Ensure that text is not overlappign with icon
			drawDetailText(cs);
		} catch (IOException ex) {
			throw new SignatureException("Could not get visual appearance because drawing visual element(s) to stream failed.", ex);
		}
	}

	/**
	 * Draws details text onto the given stream.
	 * 
	 * @param cs Given stream of acroform field the appearance is applied to.
	 * @throws IOException
	 */
	private void drawDetailText(PDPageContentStream cs) throws IOException{

		// Always recalculate because on resize the details are changing as well
		details.setRectangle(calculateDetailsRectangle());
		
		String[] textLines = details.getText();
		float fontSize = details.getFontSize();
		// The cast requires details to be a PDFBoxSignatureAppearanceDetails; any other
		// implementation fails here with a ClassCastException.
		PDFont font = ((PDFBoxSignatureAppearanceDetails)details).getFont();
		if (font == null) {
			throw new SignatureException("Could not find font '" +  details.getFontName() + "'. Only standard pdf fonts are allowed.");
		}
		float leading = details.getFontLeading();
		
		cs.beginText();
		cs.setFont(font, fontSize);
		cs.setNonStrokingColor(Color.black); // default color;
		cs.setLeading(leading);
		
	    // The form's bounding box starts at 0,0, so the page-space details position is shifted by
	    // the signature rectangle's lower-left X and upper-right Y.
	    float startLeftAlignedX = (details.getRectangle().getX() + PADDING_RECTANGLES -  rectangle.getLowerLeftX());
	    float topY = details.getRectangle().getMaxY() - PADDING_RECTANGLES - rectangle.getUpperRightY();
	    // The first baseline lies one font size below the top of the vertically centered text
	    // block.
	    float startCenterAlignedY = topY / 2f + details.getTextHeight() / 2f - fontSize;
	    cs.newLineAtOffset(startLeftAlignedX, startCenterAlignedY);
	    
	    int lineIndex = 0;	    
		for (String line : textLines) {
			cs.showText(line);
			if (lineIndex < textLines.length) {
				cs.newLine();
			}
			lineIndex++;
		}
		cs.endText();

		logger.debug("Added detail text starting at [" + fontSize + "|" + details.getRectangle().getMaxY() + "]");
	}
	
	/**
	 * Draws the icon if it exists inside the stream. The icon is either drawn as pre-defined image or by showing the name of signee.
	 * @param cs The content stream to write to. The stream is not closed here.
	 * @param tempDoc The document to which the page of signature is added. 
	 * @throws IOException
	 */
	private void drawIcon(PDDocument tempDoc, PDPageContentStream cs) throws IOException{
		
		// Only icon and details are fixed in rectangle area. Watermark is always put in middle
		// and scaled to rectangle
		
		PDRectangle iconRectangle = PDFBoxInterface.convertRectangle(calculateIconRectangle());

		// Name-as-icon takes precedence over a set icon image.
		if (isNameShownAsIcon()) {
			drawNameAsIcon(cs, iconRectangle);
		} else if (icon != null) {
			cs.saveGraphicsState();
			PDRectangle imageRect = fitIconToRectangle(iconRectangle);
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// The image is embedded as PNG, which is lossless.
			ImageIO.write(icon, "png", bos);
			byte[] data = bos.toByteArray();
			PDImageXObject img = PDImageXObject.createFromByteArray(tempDoc, data, "signature icon");
			cs.drawImage(img, imageRect.getLowerLeftX(), imageRect.getLowerLeftY(), imageRect.getWidth(), imageRect.getHeight());
			cs.restoreGraphicsState();
		}
	}

	/**
	 * Writes the signatory name as icon into the pdf signature box
	 * @param cs The content stream to write into.
	 * @param iconRect The rectangle on which to display the text.
	 * @throws IOException
	 */
	private void drawNameAsIcon(PDPageContentStream cs, PDRectangle iconRect) throws IOException {
		
		// Name-as-icon requires the name value to be set; otherwise a SignatureException is
		// thrown.
		if (details != null && details.getDetailValue(PDFSignatureDetail.NAME) != null) {
			
			String signatureName = details.getDetailValue(PDFSignatureDetail.NAME);
			Map<Float, String[]> fontSizeAndTextLines =
					calculateFontSizeAndTextForRectangle(iconRect, new String[] {signatureName}, ICON_NAME_FONT,
							ICON_NAME_MAX_LINE_WRAPS, ICON_NAME_FONT_LEADING_FACTOR);
			float fontSize = fontSizeAndTextLines.keySet().iterator().next();
			String[] textLines = fontSizeAndTextLines.values().iterator().next();
			// Falls back to drawing the name unwrapped on a single line.
			if (textLines == null || textLines.length == 0) {
				logger.warn("Text lines could not be wrapped correctly for icon name, use original text line instead.");
				textLines = new String[] { signatureName };
			}
			cs.saveGraphicsState();
			cs.beginText();
			cs.setFont(ICON_NAME_FONT, fontSize);
			cs.setNonStrokingColor(Color.black); // default color;
			float textLineOffsetY = fontSize * ICON_NAME_FONT_LEADING_FACTOR;
			cs.setLeading(textLineOffsetY);
			
			// Leading has to be set, because all text lines are written below each other => otherwise overlapping
			// Cannot use newLine() because text starts at different position than left (because of centering)
			float middleX = iconRect.getWidth() / 2;
		    // Half the width of the first line. Starting this far left of the middle centers the
		    // line.
		    float offsetForCurrTextLine = PDFBoxInterface.stringWidth(textLines[0], ICON_NAME_FONT, fontSize) / 2;
		    float startMiddleAlignedX = middleX - offsetForCurrTextLine;
		    // Uses the full signature height, which calculateIconRectangle also gives the icon
		    // rectangle.
		    float topY = getRectangle().getHeight();
		    float textBlockHeight = textLines.length * textLineOffsetY;
		    // Centers the text block vertically, with the first baseline one font size below the
		    // block top. Example: height 80, size 10, leading 12 and two lines give 40 - 10 + 12 =
		    // 42.
		    float startCenterAlignedY = topY / 2f - fontSize + textBlockHeight / 2f;
		    cs.newLineAtOffset(startMiddleAlignedX, startCenterAlignedY);
			
			int lineIndex = 0;
			for (String line : textLines) {
				cs.showText(line);
				
				if (lineIndex < textLines.length - 1) {
					// Important: Each text line is normally centered but the offset to next line
					// is determined relative to the previous line => the x and y offset have to be updated cumulatively.
					// And the first time by the difference of both lines in x direction
					// which is either positive or negative depending on length relation.
					float offsetForNextTextLine = PDFBoxInterface.stringWidth(textLines[lineIndex+1], ICON_NAME_FONT, fontSize) / 2;
					// newLineAtOffset moves relative to the start of the previous line, so the x
					// shift is the previous half-width minus the next half-width. Example: widths
					// 60 then 40 give a shift of +10, which keeps both lines centered.
					startMiddleAlignedX = offsetForCurrTextLine - offsetForNextTextLine;
					cs.newLineAtOffset(startMiddleAlignedX, -textLineOffsetY);
					offsetForCurrTextLine = offsetForNextTextLine;
				}
				lineIndex++;
			}
			cs.endText();
			cs.restoreGraphicsState();
		} else {
			throw new SignatureException("Cannot set signature name as icon because details are not set or name value was not yet set in details");
		}
	}
	
	/**
	 * Calculates a font size for a font that fits the given text into a given rectangle. 
	 * 
	 * Starting at a font size of 10, the font size is increased or decreased in steps of 1 until the threshold
	 * between fitting and not fitting the rectangle is reached or the minimum or maximum font size is hit. The text
	 * is wrapped for each tried font size.
	 * 
	 * @param enclosingRectangle The rectangle.
	 * @param text The text to set in the rectangle.
	 * @param font The desired PDFont.
	 * @param maxLineWraps The maximum line wraps.
	 * @param fontLeadingFactor factor on font size to determine leading.
	 * @return Map with the font size found as key and the wrapped text as value.
	 */
	protected static Map<Float, String[]> calculateFontSizeAndTextForRectangle(PDRectangle enclosingRectangle,
			String[] text, PDFont font, int maxLineWraps, float fontLeadingFactor) {
		
		float currFontSize = 10;
		String[] wrappedTextLines = text;
		
		// For null or empty text no search runs, and size 10 is returned with the text unchanged.
		if (text != null && text.length > 0) {
			
		final float fontSizeIncrement = 1f;
		// for the first calculation, there is not valid earlier instance => initialize with true.
		boolean previousFontSizeWasInside = true;
		boolean thresholdReached = false;
		int indexIteration = 0;
		
		// Starts at 10 and stops once the threshold is found or the size reaches MIN_FONT_SIZE or
		// MAX_FONT_SIZE. At a bound, the size returned is the last stepped value and the lines are
		// those wrapped in the final pass.
		while (!thresholdReached && currFontSize > MIN_FONT_SIZE && currFontSize < MAX_FONT_SIZE) {
			
			wrappedTextLines = getWrappedTextLines(currFontSize, text, maxLineWraps, enclosingRectangle, font);
			boolean textIsOutOfRect = isTextBlockOutOfRect(wrappedTextLines, currFontSize, enclosingRectangle, font, fontLeadingFactor);
			// A pass that fits after one that overflowed means the current size is the largest
			// that fits, so it is kept unchanged.
			if (indexIteration > 0 && !textIsOutOfRect && !previousFontSizeWasInside) {
				// if previous font size was surely bigger to display name as icon => output this one before
				thresholdReached = true;
			} else if (indexIteration > 0 && textIsOutOfRect && previousFontSizeWasInside) {
				// if previous font size was surely inside rectangle => output previous one
				thresholdReached = true;
				currFontSize = currFontSize - fontSizeIncrement;
				// The text has to be wrapped for next font size
				wrappedTextLines = getWrappedTextLines(currFontSize, text, maxLineWraps, enclosingRectangle, font);
			}
			
			if (!thresholdReached) {
				previousFontSizeWasInside = !textIsOutOfRect;
				// Moves one point per pass: down when the wrapped text overflows, up when it fits.
				// The result is assigned back to currFontSize.
				currFontSize = currFontSize += fontSizeIncrement  * (textIsOutOfRect ? -1 : 1);
			}
			indexIteration++;
		}
		
		if (wrappedTextLines.length == 0) {
			// Wrapping produced no lines, so no usable result can be returned.
			throw new SignatureException("Could not wrap text for text  '" + String.join(",", text) + "'.");
		}
		}
		
		// The map always holds exactly one entry, and callers read its first key and value.
		Map<Float, String[]> rc = new HashMap<>();
		rc.put(currFontSize, wrappedTextLines);
		return rc;
	}
	
	/**
	 * @param textLines The wrapped text.
	 * @param currFontSize Font size to be applied.
	 * @return Whether the text block, as determined by font size and given string array is out of rectangle.
	 * Note that the wrapped text is needed because the text blocks contents does not have to be longest
	 * text line but also the line height depends on number of lines.
	 */
	private static boolean isTextBlockOutOfRect(String[] textLines, float currFontSize, PDRectangle rectangle, PDFont font, float fontLeadingFactor){

		// Height is the line count times the leading, and both height and width lose the padding
		// on each side. Example: a 100×80 rectangle allows 96×76, so at size 10 with factor 1.2,
		// six lines (72) fit and seven (84) do not.
		float totalHeight = textLines.length * (currFontSize * fontLeadingFactor);
		// Take care to determine the padding per element because it may differ (width/height) depending on font/leading etc.
		float allowedWidth = rectangle.getWidth() - PADDING_RECTANGLES * 2;
		float allowedHeight = rectangle.getHeight() - PADDING_RECTANGLES * 2;
		boolean heightAndWidthFitInRect = totalHeight <= allowedHeight;

		float lineWidth;
		// Stops at the first line that is too wide.
		for (int i = 0; heightAndWidthFitInRect && i < textLines.length; i++) {
			lineWidth = PDFBoxInterface.stringWidth(textLines[i], font, currFontSize);
			heightAndWidthFitInRect = lineWidth <= allowedWidth;
		}
		return !heightAndWidthFitInRect;
	}
	
	/**
	 * Wraps each line of the provided text at whitespaces so that the lines fit the width of the rectangle, if possible.
	 * @param fontSize The font size to be used.
	 * @param text The text to be wrapped.
	 * @param maxLineWraps The maximum times a single line of the original text is split until it fits into rectangle.
	 * @param rectangle The rectangle, only used to determine line borders.
	 * @param font Font to use.
	 * @return The wrapped text lines.
	 */
	protected static String[] getWrappedTextLines(float fontSize, String[] text, int maxLineWraps, PDRectangle rectangle, PDFont font) {
		
		String[] result = null;
		
		// With 0 wraps the same array instance is returned, not a copy.
		if (maxLineWraps == 0) {
			logger.debug("Lines were not wrapped because maximum line wrap value is set to 0.");
			result = text; // no wrapping
		} else {
		
		// Each text line has to be wrapped separately to create a new array, because the order of text lines has
		// to be kept
			
		List<String> wrappedTextLines = new ArrayList<>(1);

		for (String textLine : text) {
			if (isTextLineWithinRectangle(textLine, fontSize, rectangle, font)) {
				wrappedTextLines.add(textLine);
			} else {
				// Lines that already fit stay unchanged. Only wider lines are split, and the
				// original order is kept.
				wrappedTextLines.addAll(splitTextLine(textLine, fontSize, rectangle, font, maxLineWraps));
			}
		}

		result = wrappedTextLines.toArray(EMPTY_STRING);
		
		} 
		return result;
	}

	/**
	 * @param textLine
	 * @param fontSize
	 * @param rectangle
	 * @return Whether textline fits into the width of the rectangle.
	 */
	private static boolean isTextLineWithinRectangle(String textLine, float fontSize, PDRectangle rectangle, PDFont font) {
		
		float lineWidth = PDFBoxInterface.stringWidth(textLine, font, fontSize);
		// Take care to determine the padding per element because it may differ (width/height) depending on font/leading etc.
		float allowedWidth = rectangle.getWidth() - PADDING_RECTANGLES * 2;
		return lineWidth <= allowedWidth;
	}

	/**
	 * Splits a line at whitespaces into multiple lines so that each line fits the width of the rectangle, if possible.
	 * A line without whitespaces is returned unchanged.
	 * @param maxWraps The maximum number of times the line is split; the rest of the text is appended to the last line.
	 * @return Returns the split text lines.
	 */
	private static List<String> splitTextLine(String origTextLine, float fontSize, PDRectangle rectangle, PDFont font, int maxWraps) {
		
		List<String> wrappedTextLines = new ArrayList<>(1);

		// \s matches single whitespace characters, so consecutive blanks each count as a split
		// point.
		Pattern p = Pattern.compile("\\s");
		Matcher m = p.matcher(origTextLine);
		List<Integer> whiteSpaceIndices = new ArrayList<>();
		while (m.find()) {
			whiteSpaceIndices.add(m.start());
		}
		int totalLength = whiteSpaceIndices.size(); // number of whitespaces in the text line
		
		// A line without whitespace is kept whole, even if it is wider than the rectangle.
		if (totalLength == 0) {
			logger.warn("Cannot wrap line because it has no whitespaces. Add whole line.");
			wrappedTextLines.add(origTextLine);
		} else {
			wrappedTextLines = findBestSplittingPoint(origTextLine, fontSize, whiteSpaceIndices, rectangle, font, maxWraps);
		}
		return wrappedTextLines;
	}

	/**
	 * @param origTextLine The textline to be splitted.
	 * @param fontSize The final calculated font size for splitting the text correctly
	 * @param whiteSpaceIndices Indices of whitespaces in text line.
	 * @return Text lines that when drawn consecutivly will start with an alphanumeric character, if possible.
	 */
	private static List<String> findBestSplittingPoint(String origTextLine, float fontSize, List<Integer> whiteSpaceIndices,
			PDRectangle rectangle, PDFont font, int maxWraps) {

		List<String> wrappedTextLines = new ArrayList<>();

		if (whiteSpaceIndices.isEmpty()) {
			// Cannot happen because method is only called when there are whitespaces to split at.
			wrappedTextLines.add(origTextLine);
		} else {

			int splitCounter = 0;
			boolean notAllElementsAddedYet = true;
			int startLineIndex = 0;
			// In normal case, iteration over white space array runs one iteration more than that, so
			// that there's a new line from last whitespace to the end.
			int currWhiteSpaceIndex = 0;

			// At most maxWraps + 1 lines come from one original line, and splitCounter counts the
			// lines produced.
			while (splitCounter <= maxWraps && notAllElementsAddedYet && currWhiteSpaceIndex <= whiteSpaceIndices.size()) {

				// First iteration: always begin at 0
				if (splitCounter > 0) {
					// The new line starts at the whitespace that ended the previous one. The trim
					// in appendWrappedTextLine removes it.
					startLineIndex = whiteSpaceIndices.get(currWhiteSpaceIndex - 1);
				}
				currWhiteSpaceIndex = appendWrappedTextLine(origTextLine, fontSize, whiteSpaceIndices, rectangle, font,
						wrappedTextLines, startLineIndex, currWhiteSpaceIndex);

				splitCounter++;
				// Stays true while the part after the last whitespace has not been consumed.
				notAllElementsAddedYet = currWhiteSpaceIndex <= whiteSpaceIndices.size();
			}

			// If maximum wraps have been reached => put rest of text in last line.
			if (notAllElementsAddedYet) {
				if (!wrappedTextLines.isEmpty()) {
					// if splitting all lines was not possible => set last element to rest of text
					
					String rest = origTextLine.substring(whiteSpaceIndices.get(currWhiteSpaceIndex - 1));
					int lastLineIndex = wrappedTextLines.size() - 1;
					wrappedTextLines.set(lastLineIndex, wrappedTextLines.get(lastLineIndex) + rest);
				}
			}
		
		}
		return wrappedTextLines;
	}

	/**
	 * Appends calculated text wrap (of <code>origTextLine</code>, in between start and end index that fits rectangle.
	 * @param whiteSpaceIndices Start indices of whitespaces.
	 * @param rectangle The rectangle to be fit into.
	 * @param font The font that is used
	 * @param wrappedTextLines List with the added text lines.
	 * @param startLineIndex
	 * @param currWhiteSpaceIndex
	 * @return The whitespace index to continue with.
	 */
	private static int appendWrappedTextLine(String origTextLine, float fontSize, List<Integer> whiteSpaceIndices, PDRectangle rectangle, PDFont font,
			List<String> wrappedTextLines, int startLineIndex, int currWhiteSpaceIndex) {
		
		int endLineIndex;
		String newLine = null;
		boolean nextElementIsWithinRect = true;
		
		while (nextElementIsWithinRect && currWhiteSpaceIndex <= whiteSpaceIndices.size()) {
			// An index equal to the list size stands for the part after the last whitespace, which
			// ends at the text end.
			boolean isPartAfterLastWhitespace = currWhiteSpaceIndex == whiteSpaceIndices.size();
			endLineIndex = isPartAfterLastWhitespace ? origTextLine.length() : 
				whiteSpaceIndices.get(currWhiteSpaceIndex); 
			newLine = origTextLine.substring(startLineIndex, endLineIndex);
			if (!isPartAfterLastWhitespace) {
				// Looks ahead one word, and the line stops growing as soon as adding the next word
				// would exceed the width. The line built so far is still added even if it alone is
				// too wide.
				int nextEndLineIndex = whiteSpaceIndices.size() > currWhiteSpaceIndex  + 1 ? 
						whiteSpaceIndices.get(currWhiteSpaceIndex + 1) : origTextLine.length();
				nextElementIsWithinRect = isTextLineWithinRectangle(
						origTextLine.substring(startLineIndex, nextEndLineIndex),
						fontSize, rectangle, font);
			}
			// Also increments after the stopping word, so the returned index points past the
			// whitespace that ends the added line.
			currWhiteSpaceIndex++;
		}
		
		if (newLine != null) {
			wrappedTextLines.add(newLine.trim());
		}
		
		return currWhiteSpaceIndex;
	}

	/**
	 * Resize the image to fit into provided rectangle size depending on its aspect ratio.
	 * @param iconRectangle The icon rectangle.
	 * @return The resized icon rectangle. It is centered inside given rectangle.
	 */
	private PDRectangle fitIconToRectangle(PDRectangle iconRectangle){

		float widthIconImg = icon.getWidth();
		float heightIconImg = icon.getHeight();

		// Take care to determine the padding per element because it may differ (width/height) depending on font/leading etc.
		float maxWidth = iconRectangle.getWidth() - PADDING_RECTANGLES * 2;
		float maxHeight = iconRectangle.getHeight() - PADDING_RECTANGLES * 2;

		// Only shrinks, never enlarges. Width is fitted first, then height, and each step keeps
		// the aspect ratio.
		if (widthIconImg > maxWidth) {
			float scaleFactorWidth = maxWidth / widthIconImg;
			widthIconImg = widthIconImg * scaleFactorWidth;
			heightIconImg = heightIconImg * scaleFactorWidth;
		}

		if (heightIconImg > maxHeight) {
			float scaleFactorHeight = maxHeight / heightIconImg;
			widthIconImg = widthIconImg * scaleFactorHeight;
			heightIconImg = heightIconImg * scaleFactorHeight;
		}

		// The position is relative to the icon rectangle's own size, because the icon rectangle
		// begins at the form's left edge. Example: a 300×100 image in a 100×80 rectangle (96×76
		// after padding) becomes 96×32 at x 2, y 24.
		float x = iconRectangle.getWidth() / 2f - widthIconImg / 2;
		float y = iconRectangle.getHeight() / 2f + heightIconImg / 2 - heightIconImg;

		return new PDRectangle(x, y, widthIconImg, heightIconImg);
	}

	/**
	 * Draws the watermark, if set and to be displayed. The watermark is centered in the form, scaled down to fit
	 * its bounding box and drawn with its opacity.
	 */
	private void drawWatermark(PDDocument tempDoc, PDPageContentStream cs) throws IOException{
		
		if (watermark != null && watermark.getImage() != null && displayWatermark) {

		// The scaling and alpha set below stay inside this save/restore, so they do not affect the
		// icon or the text.
		cs.saveGraphicsState();

		Point2D startPosition = fitWatermarkToSignForm(cs);
		
		byte[] watermarkBytes = watermark.getByteArray();
		if(watermarkBytes==null) {
			throw new SignatureException("Could not get visual representation because watermark byte array is null.");
		}
		PDImageXObject img = PDImageXObject.createFromByteArray(tempDoc, watermarkBytes, "signature watermark");
		if (watermark.getOpacity() < 1) {
			PDExtendedGraphicsState pdExtGfxState = new PDExtendedGraphicsState();
			pdExtGfxState.setNonStrokingAlphaConstant(watermark.getOpacity());
			cs.setGraphicsStateParameters(pdExtGfxState);
		}
		cs.drawImage(img, (float) startPosition.getX(), (float) startPosition.getY());

		cs.restoreGraphicsState();
		}
	}
	
	private Point2D fitWatermarkToSignForm(PDPageContentStream cs) throws IOException {

		float widthWatermark = watermark.getImage().getWidth();
		float heightWatermark = watermark.getImage().getHeight();
		float scaleFactor = 1; // stays 1 if no scaling is needed
		if (widthWatermark > form.getBBox().getWidth()) {			
			float scaleFactorX = form.getBBox().getWidth() / widthWatermark;
			// Scales the stream itself. The image is then drawn at its pixel size inside the
			// scaled space.
			cs.transform(Matrix.getScaleInstance(scaleFactorX, scaleFactorX));
			widthWatermark = widthWatermark * scaleFactorX;
			heightWatermark = heightWatermark * scaleFactorX;
			scaleFactor = scaleFactorX;
		}

		if (heightWatermark > form.getBBox().getHeight()) {
			
			float scaleFactorY = form.getBBox().getHeight() / heightWatermark;
			cs.transform(Matrix.getScaleInstance(scaleFactorY, scaleFactorY));
			widthWatermark = widthWatermark * scaleFactorY;
			heightWatermark = heightWatermark * scaleFactorY;

			// Both scalings are applied to the stream => combine them
			scaleFactor *= scaleFactorY;
		} 
		
		// The offsets are converted into the scaled coordinate space of the stream
		
		float xOffset= 0;
		float yOffset = 0;
		
		if (form.getBBox().getWidth() > widthWatermark) {
			xOffset = form.getBBox().getWidth() / 2 - widthWatermark / 2;
			// Offsets are divided by the scale because drawImage works in the scaled space.
			// Example: a 200×80 bbox and a 400×100 watermark give scale 0.5 and a 200×50 image;
			// xOffset stays 0 and yOffset is 15 / 0.5 = 30.
			xOffset = xOffset / scaleFactor;
		} 

		if (form.getBBox().getHeight() > heightWatermark) {
			
			yOffset = form.getBBox().getHeight() / 2 - heightWatermark / 2;
			yOffset = yOffset / scaleFactor;
		} 

		return new Point2D.Float(xOffset, yOffset);
	}

	/**
	 * Applies structure of signature acrofield needed for appearance (like in signing process) to given acro form
	 * and returns the widget.
	 * @param acroForm
	 * @param fieldName
	 * @return Initialized widget that can be used.
	 */
	private PDAnnotationWidget initPDAnnotationWidget(PDAcroForm acroForm, String fieldName) {
		
		try {
			PDSignatureField signatureField = new PDSignatureField(acroForm);
			signatureField.setPartialName(fieldName);
			List<PDField> acroFormFields = acroForm.getFields();
			// Sets the signature flags on the form as in the signing process.
			acroForm.setSignaturesExist(true);
			acroForm.setAppendOnly(true);
			acroForm.getCOSObject().setDirect(true);
			acroFormFields.add(signatureField);
	
			// The widget rectangle is given in page coordinates, unlike the form's bounding box.
			PDAnnotationWidget widget = signatureField.getWidgets().get(0);
			// use the rectangle of the signature as widget size.
			widget.setRectangle(rectangle);
			return widget;
		} catch (IOException e) {
			throw new SignatureException("Could not get visual appearance because getting signature widget failed.", e);
		}
	}
}
