package com.sytavia.blueline.tools.pdf.signature;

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
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureSecurity;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureWriter;

import de.serac.bluelineimpl.config.BLConfig;
import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;
import de.serac.shared.util.Tools;
import de.sst.tools.BluelineUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.commons.logging.Log;
import org.apache.pdfbox.util.Hex;

/**
 * Default implementation of the Doxis service for {@linkplain IPDFSignatureWriter IPDFSignatureWriter}.
 * 
 * <p>
 * This implementation is based on the PDFBox library.
 */
public class PDFBoxSignatureWriter implements IPDFSignatureWriter
{
	private static final Log logger = BluelineUtils.getLog(PDFBoxSignatureWriter.class);

	//Default name of signature field
	public static final String DEFAULT_SIGN_FIELD_NAME = "Signature1";
	
	//Suffix of signed document file name
	public static final String DEFAULT_SUFFIX_OUTPUT_FILE_NAME = "_signed";
	
	//Version comment of a newly signed document
	public static final String SIGNED_DOC_VERSION_COMMENT = "Digitally signed version";
	
	// Extension for created temp file
	private static final String PDF_FILE_EXTENSION = ".pdf";
	
	private final ISession session;
	private final IPDFSignature signature;
	/**
	 * Overwritten by every signDocument(File, File, String) call, including the ones delegated
	 * from the other overloads, so later calls reuse the last name.
	 */
	private String signatureFieldName;
	private IPDFSignatureSecurity security;

	/**
	 * Creates a pdf signature writer.
	 * 
	 * @param session The session to doxis
	 * @param signature The signature that shall be used
	 * @param signatureSecurity The security for the signature
	 */
	public PDFBoxSignatureWriter(ISession session, IPDFSignature signature, IPDFSignatureSecurity signatureSecurity) {
		super();
		this.session = session;
		this.signature = signature;
		this.security = signatureSecurity;
		this.signatureFieldName = DEFAULT_SIGN_FIELD_NAME;
	}

	@Override
	public IDocument signDocument(IDocument documentToBeSigned) {
		// 1. Export doxis document as pdf
		// 2. Sign pdf with signature
		// 3. Create new signed version of document
		File fileToBeSigned = exportDocumentToFile(documentToBeSigned);
		File signedOutputFile = null;
		try {
			// The output name is derived from the exported temp file, so the signed file is placed
			// next to it in the temp directory.
			signedOutputFile = createOutputFile(fileToBeSigned);
			signDocument(fileToBeSigned, signedOutputFile, signatureFieldName);
			// The new version is built from the signed file, not from the temp export.
			return createNewVersionOfDocument(documentToBeSigned, signedOutputFile);
		} finally {
			fileToBeSigned.delete();
			if (signedOutputFile != null) {
				signedOutputFile.delete();
			}
		}
	}

	@Override
	public File signDocument(File fileToBeSigned) {
		File signedOutputFile = createOutputFile(fileToBeSigned);
		return signDocument(fileToBeSigned, signedOutputFile, signatureFieldName);
	}

	@Override
	public File signDocument(File fileToBeSigned, File signedOutputFile) {
		return signDocument(fileToBeSigned, signedOutputFile, signatureFieldName);
	}

	@Override
	public File signDocument(File fileToBeSigned, File signedOutputFile, String signFieldName) {
		// Check if input file exists, is pdf and not locked
		// Check if output file does not exist
		PDFSignatureUtils.validatePdfFile(fileToBeSigned, true);
		PDFSignatureUtils.validatePdfFile(signedOutputFile, false);

		// Init signature with all parameter
		if (signFieldName == null) {
			logger.info("No signature field name was passed, so use default name instead.");
			// Stored in the field, so a null here also resets the name used by later calls.
			signatureFieldName = DEFAULT_SIGN_FIELD_NAME;
		} else {
			signatureFieldName = signFieldName;
		}

		// initPdfToSign must come before sign; appendSignature reads the offset and encoded
		// signature only after sign has run.
		signature.initPdfToSign(fileToBeSigned, signedOutputFile, signatureFieldName);
		signature.sign(security);

		appendSignature(signedOutputFile, signature);
		return signedOutputFile;
	}
	
	//Writes the signature to the output file
	private void appendSignature(File signedOutputFile, IPDFSignature signature){
		// Mode "rw" does not truncate, so only the bytes starting at the signature offset are
		// overwritten.
		try (RandomAccessFile raf = new RandomAccessFile(signedOutputFile, "rw")) {
			raf.seek(signature.getSignatureOffset());
			// Written as hex text, two characters per signature byte: a 4000-byte signature takes
			// 8000 bytes in the file.
			raf.write(Hex.getBytes(signature.getEncodedSignedSignature()));
		} catch (FileNotFoundException e) {
			throw new SignatureException("Error when trying to append signature"
					+ " to output file. File could not be found.", e);
		} catch (IOException ex) {
			throw new SignatureException("Unexpected error when trying to append "
					+ "signature to output file.", ex);
		}
	}

	/**
	 * Gets the signature field name
	 * 
	 * @return The name of the signature field the PDF will be signed
	 */
	public String getSignatureFieldName() {
		return signatureFieldName;
	}
	
	/**
	 * Sets the signature field name
	 * 
	 * @param signatureName The signature field name the PDF shall be signed
	 */
	public void setSignatureFieldName(String signatureName) {
		this.signatureFieldName = signatureName;
	}

	/**
	 * Gets the signature security
	 * 
	 * @return The security used for signing the PDF with PDFbox
	 */
	public IPDFSignatureSecurity getSignatureSecurity() {
		return security;
	}
	
	/**
	 * Sets the signature security
	 * 
	 * @param signatureSecurity The security to be used to sign the PDF with PDFbox
	 */
	public void setSignatureSecurity(IPDFSignatureSecurity signatureSecurity) {
		this.security = signatureSecurity;
	}

	//Exports document to the temp file
	private File exportDocumentToFile(IDocument documentToBeSigned){
		if(documentToBeSigned == null){
			throw new SignatureException("Cannot export document to PDF file because document is null.");
		}
		File createdTempFile = null;
		boolean documentLocked = false;
		try {
			// The checkout lock is held only while exporting; documentLocked ensures the lock is
			// revoked on error only if the checkout succeeded.
			session.getDocumentServer().checkoutDocument(
					session, 
					documentToBeSigned,
					"Locked for being signed");
			documentLocked = true;
			logger.debug("[DOXIS] Document checked out, now it is locked.");
			IDocumentFilter filter = session.getDocumentServer().getDocumentFilter(0);
			logger.debug("[DOXIS] Set document filter.");
			IDocumentPart docPart = documentToBeSigned.getPartDocument(0,0);
			logger.debug("[DOXIS] Created document Part");
			logger.debug("[DOXIS] Writing document to disk");
			filter.appendDocPart(docPart, session, false);
			try (InputStream rawdata = filter.getDocumentInputStream()) {
				createdTempFile = writeTempFileForSigning(rawdata);
			}
			// The lock is released right after export, so the document is unlocked while the file
			// is being signed; createNewVersionOfDocument checks it out again.
			session.getDocumentServer().revokeCheckoutDocument(session, documentToBeSigned);
		} catch (BlueLineException | IOException ex) {
			if(documentLocked){
				session.getDocumentServer().revokeCheckoutDocument(session, documentToBeSigned);
			}
			throw new SignatureException("[DOXIS] Error when trying to export doxis document as pdf", ex);
		}
		return createdTempFile;
	}

	//Writes the file to the temp directory
	private File writeTempFileForSigning(InputStream rawData) throws IOException{
		File tmpDir = new File(BLConfig.getGlobal(((IInternalDocumentServer) session.getDocumentServer()).getServerKey()).getTmpDir());
		File tempFile = Tools.createTempFile(
				tmpDir, 
				PDF_FILE_EXTENSION, 
				"04");
		try(FileOutputStream outputStream = new FileOutputStream(tempFile)){
			int val;
			while((val=rawData.read())>-1) outputStream.write(val);
		} catch(FileNotFoundException ex){
			logger.warn("This should not have happened. File to write could not be found.");
			throw new SignatureException("The temp file '" + tempFile.getAbsolutePath() + "' could not be found.");
		} catch(IOException e){
			logger.warn("Could not create file from raw data.", e);
			throw e;
		}
		return tempFile;
	}
	
	// Generates correct name for signed output file
	private static File createOutputFile(File fileToBeSigned) {
		PDFSignatureUtils.validatePdfFile(fileToBeSigned, true);
		String parentPath = fileToBeSigned.getParent();
		// Strips the last four characters, whatever they are. Example: "a.pdf" gives
		// "a_signed.pdf", then "a_signed1.pdf", "a_signed2.pdf" and so on while those names exist.
		String nameWithoutSuffix = fileToBeSigned.getName().substring(0, 
				fileToBeSigned.getName().length() - PDF_FILE_EXTENSION.length());
		String outputFileName = parentPath + File.separator + nameWithoutSuffix + DEFAULT_SUFFIX_OUTPUT_FILE_NAME + PDF_FILE_EXTENSION;
		File outputFile = new File(outputFileName);
		if(outputFile.exists()){
			int i = 1;
			while(outputFile.exists()){
				outputFileName = parentPath + File.separator 
						+ nameWithoutSuffix + DEFAULT_SUFFIX_OUTPUT_FILE_NAME + i + PDF_FILE_EXTENSION;
				outputFile = new File(outputFileName);
				i++;
			}
		}
		return outputFile;
	}

	//Creates a new version of the signed document
	private IDocument createNewVersionOfDocument(IDocument documentToBeSigned, File signedOutputFile) {
		logger.debug("[DOXIS] Loading document from doxis");
		try {
			session.getDocumentServer().checkoutDocument(
					session,
					documentToBeSigned, 
					"Checkout for creating new signed version");
		} catch (BlueLineException e) {
			throw new SignatureException("Cannot checkout document for signing.", e);
		}
		IDocument newVersion;
		IDocumentImportFilter filter = null;
		try {
			newVersion = session.getDocumentServer().getNewDocumentVersion(documentToBeSigned, session);
			ISerClassFactory classFactory = session.getDocumentServer().getClassFactory();
			// Copy existing Descriptors
			logger.debug("[DOXIS] Copying descriptors");
			// Each descriptor is copied value by value from the original onto the new version.
			IValueDescriptor[] valueDescriptors = documentToBeSigned.getDescriptorList();
			for(int i = 0; i < valueDescriptors.length; i++){
				IDescriptor descriptor = valueDescriptors[i].getDescriptor();
				String[] values = valueDescriptors[i].getStringValues();
				IValueDescriptor valueDescriptor = classFactory.getValueDescriptorInstance(descriptor, values);
				newVersion.addDescriptor(valueDescriptor);
			}
			logger.debug("[DOXIS] Initializing a new version");
			filter = session.getDocumentServer().getDocumentImportFilter(2);
			filter.init(signedOutputFile);
			logger.debug("[DOXIS] Creating document part");
			IDocumentPart docPart = filter.getNextDocumentPart();
			// The signed file becomes the part at index 0 of the new version.
			newVersion.addPartDocument(docPart, 0);
			IDocumentImportFilter openFilter = filter;
			filter = null;
			openFilter.close();
			newVersion.setVersionComment(SIGNED_DOC_VERSION_COMMENT);
			logger.debug("[DOXIS] Commiting new version and unlocking document");
			// Commit happens before check-in; check-in releases the lock taken at the start of this
			// method.
			newVersion.commit();
		} catch (RuntimeException e) {
			if (filter != null) {
				filter.close();
			}
			session.getDocumentServer().revokeCheckoutDocument(session, documentToBeSigned);
			throw e;
		}
		try {
			session.getDocumentServer().checkinDocument(session,newVersion);
		} catch (BlueLineException e) {
			throw new SignatureException("Cannot checkin new document signed document version.", e);
		}
		
		return newVersion;
	}
}
