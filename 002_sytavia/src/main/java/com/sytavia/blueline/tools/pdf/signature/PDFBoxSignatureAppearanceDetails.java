package com.sytavia.blueline.tools.pdf.signature;

import com.sytavia.blueline.tools.pdfsignature.IPDFRectangle;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceDetails;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureInformation;
import com.sytavia.blueline.tools.pdfsignature.PDFSignatureDetail;

import de.sst.pdf.PDFBoxInterface;
import de.sst.tools.BluelineUtils;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.security.auth.x500.X500Principal;

import org.apache.commons.logging.Log;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * Signature appearance details which are needed for calculating and creating a visual
 * signature appearance.
 */
public class PDFBoxSignatureAppearanceDetails implements IPDFSignatureAppearanceDetails {
	public static final float FONT_LEADING_FACTOR = 1.2f;
	
	private static final Log logger = BluelineUtils.getLog(PDFBoxSignatureAppearanceDetails.class);
	
	public static final PDFont DEFAULT_FONT = PDType1Font.HELVETICA;
	
	public static final String[] EMPTY_STRING_ARRAY = {};
	
	/** Default maximum number of line wraps. */
	private static final int MAX_DEFAULT_LINE_WRAPS = 4;

	private List<PDFSignatureDetail> orderedDetailKeyList = PDFSignatureDetail.getOrderedDetails();
	private EnumMap<PDFSignatureDetail, Boolean> detailsVisibility = new EnumMap<>(PDFSignatureDetail.class);
	private EnumMap<PDFSignatureDetail, String> detailValues = new EnumMap<>(PDFSignatureDetail.class);
	private PDFont font = DEFAULT_FONT;
	private float fontSize;
	private PDRectangle rectangle;
	/** If true, labels are shown for each detail. */
	private boolean showLabels = true;
	private int maxLineWraps = MAX_DEFAULT_LINE_WRAPS;
	
	/** Field to detect 'dirty' fields and determine if reload of some values is needed. */
	private boolean areTextPropertiesChanged = true;
	/** Text lines whose number corresponds with the wraps. One wrap is one string line. */
	private List<String> currentTextLines = new ArrayList<>();
	
	
	public PDFBoxSignatureAppearanceDetails() {
		this.rectangle = new PDRectangle(PDFBoxSignatureAppearanceTemplate.DEFAULT_TEMPLATE_RECTANGLE.getCOSArray());
		// Move rectangle to the side
		float rectCenterX = rectangle.getLowerLeftX() + rectangle.getWidth() / 2; 
		rectangle.setLowerLeftX(rectCenterX);

		// Details must be initialised first, because the text and font size calculation reads both
		// detail maps.
		initDetails(null);
		updateTextLinesAndFontSize();
	}

	
	public PDFBoxSignatureAppearanceDetails(IPDFRectangle rectangle) {
		this.rectangle = new PDRectangle(rectangle.getX(), rectangle.getY(),
				rectangle.getWidth(), rectangle.getHeight());
		initDetails(null);
		updateTextLinesAndFontSize();
	}

	
	public PDFBoxSignatureAppearanceDetails(
			X509Certificate certificate) {
		this.rectangle = new PDRectangle(PDFBoxSignatureAppearanceTemplate.DEFAULT_TEMPLATE_RECTANGLE.getCOSArray());
		// Move rectangle to the side
		float rectCenterX = rectangle.getLowerLeftX() + rectangle.getWidth() / 2; 
		rectangle.setLowerLeftX(rectCenterX);
		initDetails(certificate);
		updateTextLinesAndFontSize();
	}

	
	public PDFBoxSignatureAppearanceDetails(IPDFRectangle rectangle,
			X509Certificate certificate) {
		this.rectangle = new PDRectangle(rectangle.getX(), rectangle.getY(),
				rectangle.getWidth(), rectangle.getHeight());
		initDetails(certificate);
		updateTextLinesAndFontSize();
	}

	
	public PDFont getFont() {
		return font;
	}


	/**
	 * Initializes the details and their respective visibility for the signature
	 * appearance.
	 */
	private void initDetails(X509Certificate certificate) {
		for (PDFSignatureDetail detail : orderedDetailKeyList) {
			String value = null;
			boolean isVisible = true;
			if (certificate != null &&
					detail == PDFSignatureDetail.DISTINGUISHED_NAME) {
				// The DISTINGUISHED_NAME detail holds the signer's (subject's) name.
				value = certificate.getSubjectDN().getName();
			}	
			
			if (certificate != null &&
					detail == PDFSignatureDetail.SUBJECT) {
				value = certificate.getSubjectX500Principal().getName(X500Principal.RFC1779);
				// The subject gets a value but starts hidden, so it appears only after
				// show(SUBJECT). Without a certificate every value stays null, so no line is
				// produced.
				isVisible = false;
			}
			detailValues.put(detail, value);
			detailsVisibility.put(detail, isVisible);
		}
	};

	
	@Override
	public String getFontName() {
		return font.getName();
	}

	
	@Override
	public float getFontLeading() {
		// The leading is the distance between baselines. For example, a font size of 10 gives 12.
		return fontSize * FONT_LEADING_FACTOR;
	}

	
	@Override
	public float getFontSize() {
		// This recalculates on every call, not only when the dirty flag is set.
		updateTextLinesAndFontSize();
		return fontSize;
	}

	
	public static IPDFRectangle convertRectangle(PDRectangle pdRectangle) {
		IPDFRectangle targetRect = null;
		if (pdRectangle != null) {
			targetRect = new PDFBoxRectangle(
					pdRectangle.getLowerLeftX(),
					pdRectangle.getLowerLeftY(),
					pdRectangle.getWidth(),
					pdRectangle.getHeight());
		}
		else {
			logger.warn("Could not convert rectangle because PDFBox rectangle is null");
		}
		return targetRect;
	}

	
	@Override
	public IPDFRectangle getRectangle() {
		return convertRectangle(rectangle);
	}
	
	
	@Override
	public float getTextHeight() {
		// getText() runs before getFontLeading() because Java evaluates operands left to right, so
		// the leading uses a font size already refreshed for the current lines. For example, 3
		// lines at size 10 give 3 × 12 = 36.
		return getText().length * getFontLeading(); 
	}


	/**
	 * Counts max text width based on the respective {@link #getFont() font} and
	 * font size.
	 */
	public float getTextWidth() {
		float maxWidth = 0;
		for (String textLine : getText()) {
			float currLineWidth = PDFBoxInterface.stringWidth(textLine, font, fontSize);
			if (currLineWidth > maxWidth) {
				maxWidth = currLineWidth;
			}
		}
		return maxWidth;
	}

	
	@Override
	public void setRectangle(IPDFRectangle rectangle2D) {
		if (rectangle2D != null) {
			this.rectangle = PDFBoxInterface.convertRectangle(rectangle2D);
			areTextPropertiesChanged = true;
			// Calculate new font size in case the rectangle has changed
			updateTextLinesAndFontSize();
		}
	}


	public boolean doShowLabels() {
		return showLabels;
	}

	
	/**
	 * Hide the passed details, so they are not shown in visual appearance.
	 * @param details
	 */
	public void hide(PDFSignatureDetail... details) {
		for (PDFSignatureDetail detail : details) {
			detailsVisibility.put(detail, false);
		}
		// This only marks the text dirty. The next getText() call recalculates it.
		areTextPropertiesChanged = true;
	}

	
	public void hideAll() {
		hide(PDFSignatureDetail.values());
	}

	
	public void show(PDFSignatureDetail... details) {
		for (PDFSignatureDetail detail : details) {
			detailsVisibility.put(detail, true);
		}
		areTextPropertiesChanged = true;
	}

	
	public void showAll() {
		show(PDFSignatureDetail.values());
	}

	
	/**
	 * If true, labels are shown for every signature detail.
	 * @param showLabels
	 */
	public void setShowLabels(boolean showLabels) {
		this.showLabels = showLabels;
		areTextPropertiesChanged = true;
	}

	
	/**
	 * Returns the raw value of the visual signature detail. Does not
	 * contain label text.
	 * @param detail a field of the visual signature detail e.g. name, reason, location etc.
	 * @return the value, which might be null, if no value was set for this detail
	 */
	@Override
	public String getDetailValue(PDFSignatureDetail detail) {
		return detailValues.get(detail);
	}

	
	public void setDetailValue(PDFSignatureDetail detail, String value) {
		// A null detail is ignored without a warning.
		if (detail != null) {
			detailValues.put(detail, value);
			areTextPropertiesChanged = true;
		}
	}
	
	
	/**
	 * Returns true, iff the passed detail is hidden in the visual signature appearance.
	 * @param detail a field of the visual signature detail e.g. name, reason, location etc.
	 */
	public boolean isDetailHidden(PDFSignatureDetail detail) {
		// Unboxing throws a NullPointerException if the detail has no visibility entry. Entries
		// exist for every detail in orderedDetailKeyList, and for any detail passed to hide or
		// show.
		return !detailsVisibility.get(detail);
	}
	
	
	/**
	 * Determines if all signature details are hidden. This is the case if 
	 * a visual signature is created without a visual appearance.
	 * @return <code>true</code> if all details are hidden, <code>false</code> otherwise
	 */
	@Override
	public boolean areAllDetailsHidden() {
		// An empty visibility map also yields true.
		return detailsVisibility.entrySet().stream().noneMatch(Map.Entry::getValue);
	}
	
	
	/**
	 * Determines if at least one signature detail is shown.
	 * @return <code>true</code> if there is at least one visual signature detail
	 * to be shown, <code>false</code> otherwise.
	 */
	public boolean isAnyDetailShown() {
		// Visibility and non-null value are checked for the same detail, as when text lines are built.
		return orderedDetailKeyList.stream().anyMatch(detail ->
				Boolean.TRUE.equals(detailsVisibility.get(detail)) && detailValues.get(detail) != null);
	}
	
	
	@Override
	public String[] getText() {
		String[] result = null;
		if (areTextPropertiesChanged) {
			updateTextLinesAndFontSize();			
		}
		// With no lines, the shared empty constant itself is returned.
		result = currentTextLines.toArray(EMPTY_STRING_ARRAY);
		return result;
	}
	

	/**
	 * Applies provided detail values or previous values by calculating
	 *  the suitable proportionally adjusted font size for 
	 *  the passed rectangle and text.<br>
	 *  Also updates the current text lines to show.
	 */
	private void updateTextLinesAndFontSize() {
		currentTextLines.clear();
		int detailCount = 0;
		for (PDFSignatureDetail detailKey : orderedDetailKeyList) {
			// A line is produced only if the detail is marked visible and has a non-null value.
			// Boolean.TRUE.equals treats a missing visibility entry as hidden, and lines follow
			// the order of orderedDetailKeyList.
			if (Boolean.TRUE.equals(detailsVisibility.get(detailKey)) && detailValues.get(detailKey) != null) {
				String textLine = getDetailText(detailKey);
				currentTextLines.add(textLine);
				detailCount++;
			}
		}
		logger.debug("Created detail text lines with " + detailCount + " signature details."); 
		String[] textLines = currentTextLines.toArray(EMPTY_STRING_ARRAY);
		Map<Float, String[]> calculatedFontSizeAndTextLines =
				PDFBoxSignatureAppearanceTemplate.calculateFontSizeAndTextForRectangle(
					rectangle, textLines, font,
					maxLineWraps, FONT_LEADING_FACTOR);
		// Only the first entry of the returned map is read. Its key becomes the font size, and its
		// value becomes the wrapped lines, which replace the unwrapped lines built above. An empty
		// map would make next() throw.
		fontSize = calculatedFontSizeAndTextLines.keySet().iterator().next();
		currentTextLines = Arrays.stream(calculatedFontSizeAndTextLines.values()
				.iterator().next()).collect(Collectors.toList());
		areTextPropertiesChanged = false;
	}
	
	
	/**
	 * Creates detail text based on the {@link #doShowLabels() show labels property}
	 * and the respective signature details value.
	 * @param detail signature detail
	 * @return the text for the provided detail
	 */
	private String getDetailText(PDFSignatureDetail detail) {
		// Show detail label and value. If no label should be shown, just the detail value.
		String textLine = doShowLabels() ?
				detail.getLabel() + ' ' + detailValues.get(detail) :
				detailValues.get(detail);
		return textLine;
	}
		

	/**
	 * Maps the respective field value of the passed signature information to 
	 * the signature details value.
	 * The relation between the passed signature information
	 * properties and the respective signature details is the following:
	 * <pre>{@code <VisualSignatureDetail> -> <SignatureInformation Property>
	 * 
	 * LOCATION   -> resolveLocation
	 * REASON   -> getReason
	 * NAME   -> getName
	 * DATETIME   -> getDateTimeString
	 * }</pre>
	 * @param signatureInformation representing the data to be mapped, may be null
	 */
	@Override
	public void mapValues(IPDFSignatureInformation signatureInformation) {
		if (signatureInformation != null) {
			detailValues.put(PDFSignatureDetail.LOCATION, signatureInformation.resolveLocation());
			detailValues.put(PDFSignatureDetail.REASON, signatureInformation.getReason());
			detailValues.put(PDFSignatureDetail.NAME, signatureInformation.getName());
			detailValues.put(PDFSignatureDetail.DATETIME, signatureInformation.getDateTimeString());
		}
		// The text is marked dirty even when null information leaves all values unchanged.
		areTextPropertiesChanged = true;
	}

	
	/**
	 * Returns the maximum value for line wraps to be used for text splitting.
	 */
	public int getMaxLineWraps() {
		return maxLineWraps;
	}


	/**
	 * Sets the maximum value for line wraps to be used for text splitting.
	 * Negative values are clipped at 0.
	 */
	public void setMaxLineWraps(int maxLineWraps) {
		if (maxLineWraps < 0) {
			logger.warn("The value " + maxLineWraps +  " for max line wraps is too low. Clip at 0.");
			maxLineWraps = 0;
		}
		this.maxLineWraps = maxLineWraps;
		this.areTextPropertiesChanged = true;
		// The recalculation happens immediately, so fontSize reflects the new wrap limit without
		// waiting for getText().
		updateTextLinesAndFontSize();
	}
}
