package com.sytavia.blueline.tools.pdf.signature;

import com.sytavia.blueline.signature.exceptions.SignatureException;
import com.sytavia.blueline.tools.pdfsignature.IPDFRectangle;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignature;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceTemplate;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureField;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureInformation;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureSecurity;
import com.sytavia.blueline.tools.pdfsignature.MDPPermission;
import com.sytavia.blueline.tools.pdfsignature.PDFSignatureState;

import de.sst.pdf.PDFBoxInterface;
import de.sst.tools.BluelineUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.ExternalSigningSupport;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessable;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.util.Store;

public class PDFBoxSignature implements IPDFSignature
{
    private static final Log logger = BluelineUtils.getLog(PDFBoxSignature.class);

	public static final COSName DEFAULT_FILTER = PDSignature.FILTER_ADOBE_PPKLITE;
	public static final COSName DEFAULT_SUBFILTER = PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED;

	private static final String COS_DIC_OBJ_NAME_CONTENTS = "Contents";

	private COSName filter = DEFAULT_FILTER;
    private COSName subfilter = DEFAULT_SUBFILTER;
	private IPDFSignatureInformation signatureInfo;
	private final FieldTemplate templateForFieldToCreate;
	/**
	 * Stays -1 until getContentForExternalSigning has saved the placeholder.
	 */
	private int signatureOffset = -1;
	private PDSignature pdSignature = null;
	private byte[] signedSignatureData;
	private PDFSignatureState state;
	private byte[] content;
    private X509Certificate certificate = null;
	private List<IPDFSignatureField> fields = new ArrayList<>(1);
	/**
	 * Minimum pdf version for which the MDP permission is set on the signature.
	 */
	private static final float MIN_VERSION_TO_SET_PERM = 1.5f;

    /**
     * Creates a pdf signature placeholder that has an visual appearance (could be an invisible field, too).
     * After the creation of the pdf signature you must not(!) use {@link PDDocument#save()} to save the document,
     * because this would destroy the signature. Use instead {@link #initPdfToSign(File, File, String)}.
     * 
     * @param signInfo
     *            the class including the information of the signature
     * @param page
     *            the page of the pdf for the signature
     * @param rectangle
     *            the rectangle for the signature
     * @param appearanceTemplate
     *            optional visual signature template to be stamped, if user has signed
     */
    public PDFBoxSignature(
        IPDFSignatureInformation signInfo,
        int page,
        IPDFRectangle rectangle,
        IPDFSignatureAppearanceTemplate appearanceTemplate)
    {
        signatureInfo = signInfo;
        templateForFieldToCreate = new FieldTemplate(page, rectangle, appearanceTemplate);
    }
    /**
     * Creates a pdf signature placeholder that uses the default visual appearance template.
     * After the creation of the pdf signature you must not(!) use {@link PDDocument#save()} to save the document,
     * because this would destroy the signature. Use instead {@link #initPdfToSign(File, File, String)}.
     * 
     * @param signInfo
     *            the class including the information of the signature
     * @param page
     *            the page of the pdf for the signature
     * @param rectangle
     *            the rectangle for the signature
     */
    public PDFBoxSignature(IPDFSignatureInformation signInfo, int page, IPDFRectangle rectangle)
    {
        signatureInfo = signInfo;
        templateForFieldToCreate = new FieldTemplate(page, rectangle, null);
    }

    /**
     * Creates a pdf signature representation with signature data of an existing signed pdf.
     * CAUTION: The 'pdfDocument' must be given in its current state respective without performing a save before, because this would
     * destroy the signature of this PDF document.
     * The 'pdfStream' must be a data source from where the pdf was loaded.
     * 
     * @param pdfDocument
     *          the pdf document already loaded by {@link PDFBoxInterface}
     * @param pdfStream
     *          the pdf data source from where the pdf was loaded
     * @param signFields
     *          optional: the signature fields that shall be represented as PDFBoxSignatureField (only if a related signature exists)
     */
    public PDFBoxSignature(PDDocument pdfDocument, InputStream pdfStream, PDSignatureField... signFields)
    {
        BluelineUtils.checkParameterNotNull(pdfDocument, "pdfDocument");
        BluelineUtils.checkParameterNotNull(pdfStream, "pdfStream");
        BluelineUtils.checkParameterNotNull(signFields, "signFields");
        
        // Documents loaded here are already signed, so the state is SIGNED even when no field is
        // given. In that case signature, information, content and certificate stay null.
        state = PDFSignatureState.SIGNED;
        if(signFields.length > 0)
        {
            assureFieldsShareSameSignature(signFields);
            
            // All fields were checked to share one signature, so the first field's signature
            // represents them all.
            pdSignature = signFields[0].getSignature();
            initSignatureFieldsFromPages(pdfDocument, pdSignature);
            signatureInfo = extractPdfSignatureInformation(pdSignature);
            filter = (COSName) pdSignature.getCOSObject().getDictionaryObject(COSName.FILTER);
            subfilter = (COSName) pdSignature.getCOSObject().getDictionaryObject(COSName.SUB_FILTER);
            try
            {
                // On failure content stays null and the object is still built. The certificate
                // lookup below fails the same way.
                content = pdSignature.getSignedContent(pdfStream);
            } catch (IOException ex)
            {
                logger.warn("Could not get the signed content of signature '" + pdSignature.getName() + "'.", ex);
            }

            try
            {
                certificate = extractCertificateFromSignature();
            } catch (CMSException | CertificateException ex)
            {
                logger.warn("Could not read certificate for signature '" + pdSignature.getName() + "'.", ex);
            }
        }        
        // Existing signatures need no field template: page 0, no rectangle and the default
        // appearance.
        templateForFieldToCreate = new FieldTemplate(0, null, null);
    }
    private void initSignatureFieldsFromPages(PDDocument pdfDocument, PDSignature pdSignature)
    {
        BluelineUtils.checkParameterNotNull(pdfDocument, "pdfDocument");
        int pageIndex = 0;
        for(PDPage page : pdfDocument.getPages())
        {
            try
            {
                for(PDAnnotation annotation : page.getAnnotations())
                {
                    if(annotation instanceof PDAnnotationWidget)
                    {
                        String fieldType = annotation.getCOSObject().getNameAsString(COSName.FT);
                        // Only widgets whose own dictionary carries FT Sig are considered.
                        if("Sig".equals(fieldType))
                        {
                            // Only widgets whose field resolves to the given signature become
                            // fields of this object.
                            PDSignatureField field = PDFBoxSignatureField.findFieldInAcroForm(pdfDocument, (PDAnnotationWidget) annotation, pdSignature);
                            if(field != null)
                            {
                                fields.add(new PDFBoxSignatureField(pdfDocument, (PDAnnotationWidget) annotation, field, pageIndex));	
                            }
                        }
                    }
                }
            } catch (IOException ex)
            {
                // this.pdSignature is already assigned by the constructor before this method runs.
                logger.warn("Could not read annotations for signature '" + this.pdSignature.getName() + "' at page " + pageIndex +  ".", ex);
            }
            // The page index counts every page, including those whose annotations could not be
            // read, so indices stay 0-based page numbers.
            pageIndex++;
        }
    }
    private static void assureFieldsShareSameSignature(PDSignatureField ...signFields)
    {
        if(signFields == null)
            throw new SignatureException("No fields were passed");
        
        PDSignature prevSignature = null;
        for(PDSignatureField field : signFields)
        {
            PDSignature currSignature = field.getSignature();
            
            // every field's signature is compared with the signature of the previous field
            if (prevSignature != null && (!(isSameSignature(currSignature, prevSignature))))
            {
                 throw new SignatureException("The signature of field "+field.getFullyQualifiedName()+" is different to signature of previous fields");    
            }
            
            prevSignature = currSignature;
        }
    }
    
    /**
     * Returns whether given {@link PDSignature}s have the same name, byte range and contents values
     * @param signatureA
     * @param signatureB
     * @return boolean
     */
    public static boolean isSameSignature(PDSignature signatureA, PDSignature signatureB)
    {
        boolean areEqual;
        
        // Two missing signatures count as equal, so fields without any signature pass the check
        // together.
        if(signatureA == null && signatureB == null)
            areEqual = true;
        else if(signatureA == null || signatureB == null)
            areEqual = false;
        else
        {
            areEqual = false;
        
            String nameA = signatureA.getName();
            boolean nameIsEqual = nameA == null ? signatureB.getName() == null : nameA.equals(signatureB.getName());
            if(nameIsEqual)
            {
                int[] byteRangeA = signatureA.getByteRange();
                boolean byteRangeIsEqual = byteRangeA == null ? signatureB.getByteRange() == null : Arrays.equals(byteRangeA, signatureB.getByteRange());
                if(byteRangeIsEqual)
                {
                    COSBase contentsA = signatureA.getCOSObject().getDictionaryObject(COS_DIC_OBJ_NAME_CONTENTS);
                    // the contents entries are compared via their equals method
                    areEqual = contentsA == null ? signatureB.getCOSObject().getDictionaryObject(COS_DIC_OBJ_NAME_CONTENTS) == null : contentsA.equals(signatureB.getCOSObject().getDictionaryObject(COS_DIC_OBJ_NAME_CONTENTS));                    
                }    
            }
        }
        return areEqual;
    }
    public PDSignature getPDSignature()
    {
        return pdSignature;
    }
    private X509Certificate extractCertificateFromSignature() throws CMSException, CertificateException
	{
    	X509Certificate cert = null;
    	
    	switch(subfilter.getName())
    	{
    		case "adbe.pkcs7.detached" :
    		case "ETSI.CAdES.detached" :{
		    	// Detached subfilters carry no signed data in the CMS structure, so an empty
		    	// payload is enough here. The certificates are only read, not verified.
		    	final byte[] byteArray = new byte[0];

		        final COSString contents = (COSString) pdSignature.getCOSObject().getDictionaryObject(COSName.CONTENTS);
		        final CMSProcessable signedContent = new CMSProcessableByteArray(byteArray);
		        final CMSSignedData signedData = new CMSSignedData(signedContent, contents.getBytes());
		        final Store<X509CertificateHolder> certificatesStore = signedData.getCertificates();

		        Collection<X509CertificateHolder> matches;
		        X509CertificateHolder certificateHolder;

		        // getMatches(null) selects every certificate in the store. An empty store yields a
		        // null certificate, as does any subfilter other than the two detached ones.
		        if (certificatesStore.getMatches(null).isEmpty())
		        {
		            logger.info("No certificates in signature");
		        } else
		        {
		        	final Collection<SignerInformation> signers = signedData.getSignerInfos().getSigners();
			        if(signers.isEmpty())
			        {
			        	logger.warn("No signers in signature");
			        }
			        else
			        {
			        	// Only the first signer is considered, and the first certificate matching
			        	// its SID is taken.
			        	final SignerInformation signerInformation = signers.iterator().next();
				        matches = certificatesStore.getMatches(signerInformation.getSID());
				        certificateHolder = matches.iterator().next();
				        cert = new JcaX509CertificateConverter().getCertificate(certificateHolder);
			        }
		        }
    		}break;
    		default : {
    			logger.warn("Subfilter '" + subfilter.getName() + "' of signature is not yet supported.");
    		}
    	}
        return cert;
	}
    public static IPDFSignatureInformation extractPdfSignatureInformation(PDSignature signature)
    {
        String reason = signature.getReason();
        String location = signature.getLocation();
        Calendar signDate = signature.getSignDate();
        // The sign date keeps the time zone of the calendar it was read from.
        ZonedDateTime dateTime = (signDate == null) ? null : ZonedDateTime.ofInstant(signDate.toInstant(), signDate.getTimeZone().toZoneId());
        return new PDFSignatureInformation.SignatureInfoBuilder(signature.getName())
            .setReasonInfo(reason)
            .setLocationInfo(location)
            .setDateTimeInfo(dateTime)
            .build();
    }
	/**
     * Initializes the given pdf document and signature information to the given pdf file and temporary content file.
     * The given pdfFile must be the before loaded (but not changed!) pdf of the current signature.
     * After the init the signature state is {@link PDFSignatureState#INITIALIZED_CONTENT}.
     * @param pdfFile
     *          pdf file to create the signature for
     * @param contentFile
     *          temporary file where the incrementally saved pdf is written to
     * @param fieldToSign
     *          name of the signature field to sign
     */
	@Override
	public void initPdfToSign(File pdfFile, File contentFile, String fieldToSign)
	{
		PDFSignatureUtils.validatePdfFile(pdfFile, true);
        // The document is closed at the end of this block. Only the saved content file and the
        // values taken from it remain afterwards.
        try (PDDocument pdfDocument = PDFBoxInterface.loadPdfDocumentFromFile(null, pdfFile.getAbsolutePath()))
        {
            if(pdfDocument == null)
                throw new SignatureException("Could not load PDF file '" + pdfFile.getAbsolutePath() + "'.");

            // The document id is set before any change to the document and before the incremental
            // save that writes it.
            pdfDocument.setDocumentId(System.currentTimeMillis());
            MDPPermission accessPermissions = PDFSignatureUtils.getMDPPermission(pdfDocument);
            // A document that forbids all changes is refused before anything is added to it.
            if(accessPermissions == MDPPermission.NEVER_ALLOWED)
                throw new SignatureException("Cannot sign this document. No changes to the document are permitted. MDP transform parameters dictionary on this document is 1.");
            // Must run before the field is created and before pdSignature is used below, because
            // it assigns pdSignature. A false result means an existing unsigned field of that name
            // is reused.
            boolean signatureIsNew = initPDSignature(pdfDocument, fieldToSign);
            PDFBoxSignatureField field = new PDFBoxSignatureField(fieldToSign, pdfDocument, !signatureIsNew, getUserDefinedRectangle(), templateForFieldToCreate.getPage0Based());
            fields.add(field);
            // the signature name is currently equal to the information name, which can differ from the name of the signature
            pdSignature.setName(getInformation().getName());			
            pdSignature.setFilter(filter);
            pdSignature.setSubFilter(subfilter);
            String resolvedLocation = signatureInfo.resolveLocation();
            if(resolvedLocation != null)
                pdSignature.setLocation(resolvedLocation);
            pdSignature.setReason(signatureInfo.getReason());
            pdSignature.setSignDate(GregorianCalendar.from(signatureInfo.getDateTime()));
            // A permission is added only for version 1.5 or later and only when none exists yet.
            // An existing permission is never overwritten.
            if(pdfDocument.getVersion() >= MIN_VERSION_TO_SET_PERM && accessPermissions == MDPPermission.NOT_SET)
            {
                // MDPPermission saved in Cosdictionary
                PDFSignatureUtils.setMDPPermission(pdfDocument, pdSignature, MDPPermission.FILL_FORM_FIELDS);
            }
            else if(pdfDocument.getVersion() < MIN_VERSION_TO_SET_PERM)
            {
                logger.info("Cannot set MDP permission value because pdf version is older than minimum version 1.5.");
            }
            // add signatureField to document
            assignToDocument(field, pdfDocument, templateForFieldToCreate.getVisualAppearanceTemplate());
            content = getContentForExternalSigning(pdfDocument, contentFile);
            // Reached only if the save succeeded. Any exception leaves the previous state in
            // place.
            state = PDFSignatureState.INITIALIZED_CONTENT;
        } catch (IOException ioException)
        {
            throw new SignatureException("Could not load PDF file '" + pdfFile.getAbsolutePath() + "'.", ioException);
        }		
	}
	public void assignToDocument(PDFBoxSignatureField field, PDDocument pdDocument, IPDFSignatureAppearanceTemplate visualSignatureTemplate)
    {
        if(pdSignature == null || field == null || field.getName() == null)
            throw new SignatureException("Could not add signature field and signature options to the document because field is not properly initialized");
        
        {
        	// add signatureField to document
            SignatureOptions signatureOptions = field.initSignatureOptions(this, pdDocument,visualSignatureTemplate);
            
        	try
            {
                pdDocument.addSignature(pdSignature, null, signatureOptions);
                // assign the name to the last added signature field
				pdDocument.getSignatureFields().get(pdDocument.getSignatureFields().size() - 1).setPartialName(field.getName());
                logger.debug("[PDFBOX] Signature dictionary added with success to PDF");
            } catch (IOException | IllegalStateException ex)
            {
                throw new SignatureException("Could not add signature object and signature options to the document", ex);
            }
        }
        
    }
	private PDRectangle getUserDefinedRectangle()
    {
        return templateForFieldToCreate.getUserDefinedPDRectangle();
    }
	/**
	 * Writes the incrementally saved PDF to contentFile and returns the bytes covered by the
	 * ByteRange, which are the bytes to be signed.
	 */
	private byte[] getContentForExternalSigning(PDDocument pdfDocument, File contentFile)
	{
	    // Saving the document incrementally with a signature placeholder
		try(FileOutputStream tbsFos = new FileOutputStream(contentFile);)
		{
			// save pdf with byte range, so that getContent() is returning
	        // correct data
			ExternalSigningSupport externalSigning = pdfDocument.saveIncrementalForExternalSigning(tbsFos);
			// write the content to sign
			byte[] contentBytes = writeContentToSign(externalSigning);
			// set signature to empty byte array
			externalSigning.setSignature(new byte[0]);
            // get the end of the signature (need the offset later for the creation of the signature)
            signatureOffset = pdSignature.getByteRange()[1] + 1;
            return contentBytes;
			
		} catch(IOException ex)
		{
			throw new SignatureException("Error when trying to save incremental data to pdf.", ex);
		}
	}
	private static byte[] writeContentToSign(ExternalSigningSupport externalSigning) throws IOException
	{
		// Copies the to-be-signed stream byte by byte into memory, so the whole signed range is
		// held in one array.
		try(InputStream toBeSignedIS = externalSigning.getContent();
		     ByteArrayOutputStream baos = new ByteArrayOutputStream())
		{
			int bite;
			while((bite = toBeSignedIS.read()) != -1)
			{
				baos.write(bite);
			}
			return baos.toByteArray();
		}
	}
	private boolean initPDSignature(PDDocument pdfDocument, String fieldToSign)
	{
		PDAcroForm acroForm = null;
		if(pdfDocument != null && pdfDocument.getDocumentCatalog() != null)
			acroForm = pdfDocument.getDocumentCatalog().getAcroForm();
		
		if(acroForm != null)
		{
			try
			{
				pdSignature = findExistingSignature(acroForm, fieldToSign);
			} catch (IllegalStateException ex)
			{
				// An already signed field is reported as a SignatureException rather than the
				// IllegalStateException thrown by the lookup.
				throw new SignatureException("Could not sign PDF file because field '" + fieldToSign + "' is already signed.", ex);
			}
		}
		boolean isNew = false;
		// Without an AcroForm or a field of that name, a new signature is created and the field is
		// added as new.
		if (pdSignature == null) {
			pdSignature = new PDSignature();
			isNew = true;
		} 
		
		return isNew;
	}
	private static PDSignature findExistingSignature(PDAcroForm acroForm, String sigFieldName)
	{
		PDSignature existingSignature = null;
		if (acroForm != null)
		{
			PDSignatureField signatureField = (PDSignatureField) acroForm.getField(sigFieldName);
			if (signatureField != null) {
				existingSignature = signatureField.getSignature();
				if (existingSignature != null) {
					throw new IllegalStateException("The signature field " + sigFieldName + " is already signed.");
				} else {
					// If existing field has not already signed, use that field.
					existingSignature = new PDSignature();
					// The new dictionary becomes the field's value V, so the existing unsigned
					// field is used instead of a new one being created.
					signatureField.getCOSObject().setItem(COSName.V, existingSignature);
				}
			}
		}
		return existingSignature;
	}
	public String getName()
	{
		return getInformation().getName();
	}
	@Override
	public IPDFSignatureInformation getInformation()
	{
		return signatureInfo;
	}
	@Override
	public IPDFRectangle getRectangle()
	{
	    IPDFRectangle rect = null;
	    // The first field's rectangle takes precedence over the rectangle requested for a field
	    // still to be created.
	    if(!fields.isEmpty())
	        rect = fields.get(0).getRectangle();
	    else if(templateForFieldToCreate.getUserDefinedRectangle() != null)
                rect = templateForFieldToCreate.getUserDefinedRectangle();
		return rect;
	}
	public byte[] getContent()
	{
		return content;
	}
	public int[] getByteRange()
	{
		int[] byteRange = null;
		if(pdSignature != null)
			byteRange = pdSignature.getByteRange();
		return byteRange;
	}
	public List<IPDFSignatureField> getSignatureFields()
	{
		return Collections.unmodifiableList(fields);
	}
	public PDFSignatureState getState()
	{
		return state;
	}
	@Override
	public int getSignatureOffset()
	{
		return signatureOffset;
	}
	public boolean isSigned()
	{
	    return state == PDFSignatureState.SIGNED;
	}
	@Override
	public String getFieldName()
	{
		String name = null;
		if(!fields.isEmpty())
		{
			name = fields.get(0).getName();
		}
		return name;
	}
	public int getFieldPage()
	{
	    // A field that already exists overrides the page given for the field to create.
	    int page = templateForFieldToCreate.getPage0Based();
        if(!fields.isEmpty())
        {
            page = fields.get(0).getPage();
        }
        return page;
    }
    @Override
	public byte[] getEncodedSignedSignature()
	{
		// A copy is returned, so callers cannot alter the stored signature bytes.
		return (signedSignatureData == null) ? null : Arrays.copyOf(signedSignatureData, signedSignatureData.length);
	}
	public void setEncodedSignedSignature(byte[] rawData)
	{
		// A copy is stored, so later changes to the caller's array do not affect the signature.
		signedSignatureData = Arrays.copyOf(rawData, rawData.length);
	}
	@Override
	public void sign(IPDFSignatureSecurity signatureSecurity)
	{
	    // Signing is allowed only once, after initPdfToSign. A successful call moves the state to
	    // SIGNED, so a second call is refused.
	    if(this.state != PDFSignatureState.INITIALIZED_CONTENT)
            throw new SignatureException("Cannot sign signature with state '" + state + "' because no other than '" + PDFSignatureState.INITIALIZED_CONTENT + "' is allowed for signing.");
	    if(signatureSecurity == null || content == null)
	        throw new SignatureException("Cannot sign signature because " + (signatureSecurity == null ? "signatureSecurity" : "content") + " is null.");
        
        signedSignatureData = signatureSecurity.sign(new ByteArrayInputStream(content));
        // The certificate now comes from the signing security object, replacing any certificate
        // read earlier.
        certificate = signatureSecurity.getCertificate();
		state = PDFSignatureState.SIGNED;
	}
	public IPDFSignatureAppearanceTemplate getSignatureAppearanceTemplate()
	{
		return templateForFieldToCreate.getVisualAppearanceTemplate();
	}
	public String getFilter()
	{
		return filter.getName();
	}
	public String getSubfilter()
	{
		return subfilter.getName();
	}
	public X509Certificate getCertificate()
	{
		return certificate;
	}
	public InputStream getVisualAppearance()
	{
		InputStream stream = null;
		if(!fields.isEmpty())
		{
			stream = fields.get(0).getVisualAppearance();
		}
		return stream;
	}
	/**
	 * Holds where and how a new signature field is to be placed. For existing signatures it
	 * carries only default values.
	 */
	private class FieldTemplate
	{
		private final int page0Based;
		private final IPDFRectangle userDefinedRectangle;
		private final IPDFSignatureAppearanceTemplate visualAppearanceTemplate;
		
		FieldTemplate(int page0Based, IPDFRectangle userDefinedRectangle, IPDFSignatureAppearanceTemplate visualAppearanceTemplate)
		{
			this.page0Based = page0Based;
			this.userDefinedRectangle = userDefinedRectangle;
			// A null template falls back to the default appearance template.
			this.visualAppearanceTemplate = (visualAppearanceTemplate != null) ? visualAppearanceTemplate : PDFBoxSignatureAppearanceTemplate.getDefaultTemplate();
		}
		public int getPage0Based()
		{
			return page0Based;
		}
		public IPDFRectangle getUserDefinedRectangle()
		{
			return userDefinedRectangle;
		}
		public PDRectangle getUserDefinedPDRectangle()
        {
            return PDFSignatureUtils.convertToPDRectangle(userDefinedRectangle);
        }
		public IPDFSignatureAppearanceTemplate getVisualAppearanceTemplate()
		{
			return visualAppearanceTemplate;
		}
	}
}
