package com.sytavia.blueline.tools.pdf.signature;

import com.sytavia.blueline.signature.exceptions.SignatureException;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignature;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureReader;

import de.sst.tools.BluelineUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;

/**
 * Default implementation of {@linkplain IPDFSignatureReader IPDFSignatureReader} Doxis service,
 * based on the PDFBox library.
 */
public class PDFBoxSignatureReader implements IPDFSignatureReader
{
	private static final Log logger = BluelineUtils.getLog(PDFBoxSignatureReader.class);
	/**
	 * One entry per distinct signature, not per field: fields that share a signature are wrapped
	 * together in a single entry.
	 */
	private final List<IPDFSignature> signatures;
	/**
	 * Starts as an empty list and stays empty when the document has no catalog, so hasSignatures()
	 * is false and no signatures are built.
	 */
	private List<PDSignatureField> fields = new ArrayList<>(1);
	
	/**
	 * Creates a signature reader for the pdf file with given path.
	 * 
	 * @param pdfFilePath The path to the pdf file.
	 */
	public PDFBoxSignatureReader(String pdfFilePath){
		this(new File(pdfFilePath));
	}

	/**
	 * Creates a signature reader for the pdf file.
	 * 
	 * @param pdfFile The pdf file.
	 */
	public PDFBoxSignatureReader(File pdfFile){
		PDFSignatureUtils.validatePdfFile(pdfFile, true);
		PDDocument pdDoc = loadPDFBoxDocument(pdfFile);
		
		// The same file is opened a second time as a raw stream and handed to the signatures
		// alongside the parsed document; try-with-resources closes it before the constructor
		// returns.
		try (FileInputStream fis = new FileInputStream(pdfFile)){
			initSignatureFields(pdDoc);
			signatures = getSignaturesFromFields(pdDoc, fis);
		} catch (IOException e) {
			throw new SignatureException("Could not initialize file input stream for file " + pdfFile, e);
		} finally {
			// The parsed document is closed whether or not wrapping the fields succeeded.
			close(pdDoc);
		}
	}

	/**
	 * Creates a signature reader for the pdf from given input stream.
	 * 
	 * @param pdfStream The input stream to the pdf
	 */
	public PDFBoxSignatureReader(InputStream pdfStream){
		// The caller keeps ownership of the stream; nothing in this constructor closes it.
		BluelineUtils.checkParameterNotNull(pdfStream, "pdfStream");
		// The stream is read once into memory, because loading the document uses it up and the
		// signatures need the same bytes again.
		byte[] pdfBytes;
		try {
			pdfBytes = IOUtils.toByteArray(pdfStream);
		} catch (IOException e) {
			throw new SignatureException("Cannot read pdf from stream with PDFBox", e);
		}
		PDDocument pdDoc = loadPDFBoxDocument(new ByteArrayInputStream(pdfBytes));
		try {
			initSignatureFields(pdDoc);
			signatures = getSignaturesFromFields(pdDoc, new ByteArrayInputStream(pdfBytes));
		} finally {
			close(pdDoc);
		}
	}
	
	/**
	 * Creates a signature reader for the pdf from given byte array
	 * 
	 * @param pdfBytes The byte array representing the pdf file
	 */
	public PDFBoxSignatureReader(byte[] pdfBytes)
	{
		BluelineUtils.checkParameterNotNull(pdfBytes, "pdfBytes");
		PDDocument pdDoc = loadPDFBoxDocument(pdfBytes);
		try {
			initSignatureFields(pdDoc);
			// A fresh stream over the same bytes gives the signatures input that starts at the first
			// byte, independent of the parse above.
			signatures = getSignaturesFromFields(pdDoc, new ByteArrayInputStream(pdfBytes));
		} finally {
			close(pdDoc);
		}
	}
	
	//Loads the PDF document from the given file
	private static PDDocument loadPDFBoxDocument(File pdfFile){
		PDDocument pdDocument;
		try {
			pdDocument = PDDocument.load(pdfFile);
		} catch (InvalidPasswordException e) {
			throw new SignatureException("Cannot read pdf file '" + pdfFile.getAbsolutePath() 
					+ "' with PDFBox because it is password protected.", e);
		} catch (IOException e) {
			throw new SignatureException("Cannot read pdf file '" + pdfFile.getAbsolutePath() 
					+ "' with PDFBox", e);
		}

		return pdDocument;
	}

	private static PDDocument loadPDFBoxDocument(InputStream pdfStream){
		PDDocument pdDocument;
		try {
			pdDocument = PDDocument.load(pdfStream);
		} catch (InvalidPasswordException e) {
			throw new SignatureException("Cannot read pdf file from stream with"
					+ " PDFBox because it is password protected.", e);
		} catch (IOException e) {
			throw new SignatureException("Cannot read pdf from stream with PDFBox", e);
		}

		return pdDocument;
	}
	
	private static PDDocument loadPDFBoxDocument(byte[] pdfBytes)
	{
		PDDocument pdDocument;
		try {
			pdDocument = PDDocument.load(pdfBytes);
		} catch (InvalidPasswordException e) {
			throw new SignatureException("Cannot read pdf file from byte array"
					+ " with PDFBox because it is password protected.", e);
		} catch (IOException e) {
			throw new SignatureException("Cannot read pdf from byte array with PDFBox", e);
		}

		return pdDocument;
	}

	//Gets/Creates all signature fields
	private void initSignatureFields(PDDocument pdfDocument){
		if(pdfDocument == null){
			throw new SignatureException("PDF document was not loaded yet");
		}
		// With no catalog, fields keeps its initial empty list instead of being replaced.
		if(pdfDocument.getDocumentCatalog() == null){
			logger.info(String.format("No document catalog found for pdf '%s'. Init empty signature field list.", 
					pdfDocument.getDocumentInformation().getTitle()));
		} else {
			try{
				fields = pdfDocument.getSignatureFields();
			} catch (IOException e){
				throw new SignatureException(String.format("Unexpected error while reading signature fields for pdf '%s'", 
						pdfDocument.getDocumentInformation().getTitle()), e);
			}
		}
	}

	@Override
	public boolean hasSignatures(){
		// Counts fields rather than distinct signatures; both are empty or non-empty together.
		return !fields.isEmpty();
	}

	@Override
	public List<IPDFSignature> getSignatures() {
		// Read-only view; the list is filled once in the constructor and never changed afterwards.
		return Collections.unmodifiableList(signatures);
	}
	
	//Wraps the fields within IPDFSiganture objects
	private List<IPDFSignature> getSignaturesFromFields(PDDocument pdfDocument, InputStream pdfAsStream){
		// Groups fields by signature. Keys are matched with PDFBoxSignature.isSameSignature rather
		// than equals/hashCode, so each field scans all keys. Example: three fields, two of which
		// share a signature, give two keys with field lists of size 2 and 1.
		Map<PDSignature, List<PDSignatureField>> pdSignatureMap = new HashMap<>(fields.size());
		for(PDSignatureField field : fields){
			PDSignature currFieldSignature = field.getSignature();
			// check if two PDSignatures have same DictionaryType
			Iterator<PDSignature> signatureIter = pdSignatureMap.keySet().iterator();
			PDSignature alreadyAddedSignature = null;
			while(signatureIter.hasNext() && alreadyAddedSignature == null){
				PDSignature currExistentSignature = signatureIter.next();
				if(PDFBoxSignature.isSameSignature(currExistentSignature, currFieldSignature)){
					alreadyAddedSignature = currExistentSignature;
				}
			}
			// If there is already a signature of the same dictionary type 
			// reuse it as signature instance and add it's field to the signature fields list.
			List<PDSignatureField> fieldList;
			if(alreadyAddedSignature == null){
				fieldList = new ArrayList<>(1);
			} else {
				// The first-seen instance stays the key, so the put below stores the same, now
				// longer, list under that key.
				currFieldSignature = alreadyAddedSignature;
				fieldList = pdSignatureMap.get(alreadyAddedSignature);
			}
			fieldList.add(field);
			pdSignatureMap.put(currFieldSignature, fieldList);
		}
		
		List<IPDFSignature> uniquePdfSignatures = new ArrayList<>(pdSignatureMap.size());
		
		/*
		 * Since multiple pdf signatures are not the standard case we can assume 
		 * that the overhead of copying the pdfAsStream will not a problem and 
		 * will be limited to few copy operations when multiple pdf signatures occur.
		 */
		// With one distinct signature the original stream is passed on; with more, the stream is
		// read into memory once and each signature gets its own stream over those bytes.
		byte[] pdfBytes = null;
		if(pdSignatureMap.size() > 1){
			try {
				pdfBytes = IOUtils.toByteArray(pdfAsStream);
			} catch (IOException e) {
				throw new SignatureException("Could not copy pdf stream to buffered input stream for multi signature PDF", e);
			}
		}
		for(List<PDSignatureField> pdSignatureFields : pdSignatureMap.values()){
			if(pdSignatureMap.size() > 1){
				//use a copy of the original stream because the old one is consumed by one signature...
				try (InputStream copiedStream = new ByteArrayInputStream(pdfBytes)){
					uniquePdfSignatures.add(new PDFBoxSignature(
							pdfDocument, 
							copiedStream, 
							pdSignatureFields.toArray(new PDSignatureField[0])
							));
				} catch (IOException e) {
					throw new SignatureException("Could not copy pdf stream to buffered input stream for multi signature PDF", e);
				}
			} else {
				uniquePdfSignatures.add(new PDFBoxSignature(
						pdfDocument, 
						pdfAsStream, 
						pdSignatureFields.toArray(new PDSignatureField[0])
						));
			}
		}
		// Order follows HashMap iteration, not the order of the fields in the document.
		return uniquePdfSignatures;		
	}

	/**
	 * Returns the number of signatures.
	 * 
	 * <p>This is not the number of signature fields: identical signatures
	 * in several fields are counted just once.
	 */
	@Override
	public int getSignatureCount(){
		return getSignatures().size();
	}
	
	/**
	 * A null document is ignored; a failing close is rethrown as SignatureException.
	 */
	private static void close(PDDocument pdDocument){
		if(pdDocument != null){
			try {
				pdDocument.close();
			} catch (IOException e) {
				throw new SignatureException("Cannot close the read PDFBox document", e);
			}
		}
	}
}
