package com.sytavia.blueline.tools.pdf.signature;

import com.sytavia.blueline.signature.exceptions.SignatureException;
import com.sytavia.blueline.tools.pdfsignature.IPDFRectangle;
import com.sytavia.blueline.tools.pdfsignature.MDPPermission;

import de.sst.tools.BluelineUtils;

import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import org.apache.commons.logging.Log;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;

/**
 * This class is a utility class for the PDFSignature that implements PDF signature respective operations.
 * It cannot be instantiated.
 */
public class PDFSignatureUtils {

  /**
   * Logger
   */
  private static final Log logger = BluelineUtils.getLog(PDFSignatureUtils.class);

  /*
   * Constants
   */
  private static final String COS_DIC_OBJ_NAME_TRANSFMETHOD = "TransformMethod";
  private static final String COS_DIC_OBJ_NAME_TRANSFPARAMS = "TransformParams";

  /**
   * This class' constructor. Shall not be instantiable.
   */
  private PDFSignatureUtils() {
    super();
  }

  /**
   * This method performs a basic validation for the specified PDF file. The validations depend on if the specified
   * PDF file already exists.
   * 
   * @param pdfFile The PDF file that shall be validated. It must not be <code>null</code>.
   * @param isSrcFile <code>True</code> if validation of given file shall be performed as source/source document or
   *          <code>false</code> if it is a target file or document. In the latter case we assume that this target PDF is
   *          either not existing or overwritable.
   */
  public static void validatePdfFile(File pdfFile, boolean isSrcFile) {
    // The checks run in a fixed order: the name check first, then existence, then a lock probe on
    // existing targets only.
    BluelineUtils.checkParameterNotNull(pdfFile, "pdfFile");

    final String PDF_FILE_INVALID_MSG = "PDF file '%s' is not valid.";

    final boolean shouldExist = isSrcFile;
    final boolean shouldBeWriteable = !isSrcFile;

    // The extension test ignores case, so "A.PDF" passes. It applies to source and target files
    // alike.
    if (!pdfFile.getName().toLowerCase().endsWith(".pdf"))
      throw new SignatureException(String.format(PDF_FILE_INVALID_MSG, pdfFile.getName()) + " Name does not end with '.pdf'.");

    final boolean pdfFileExists = pdfFile.exists();

    // Only a source file must exist. A missing target is accepted, and whether it can be created
    // is not checked here.
    if (shouldExist && !pdfFileExists)
      throw new SignatureException(String.format(PDF_FILE_INVALID_MSG, pdfFile.getName())
              + " It does not exist although it is expected to exist already");

    // An existing target is not rejected; it is only logged, because the signed output will
    // replace it.
    if (!shouldExist && pdfFile.exists())
      logger.warn(
              String.format("PDF file '%s' to save signed pdf document to exists already and will be overwritten.", pdfFile.getName()));

    if (pdfFileExists && shouldBeWriteable) {
      // Opening with "rw" does not truncate an existing file, so this probe leaves the content
      // unchanged.
      try (final RandomAccessFile raf = new RandomAccessFile(pdfFile, "rw");

              final FileChannel channel = raf.getChannel();

              final FileLock lock = channel.tryLock();) {

        // tryLock returns null if another program holds a lock on the file
        if (lock == null)
          throw new SignatureException("The target PDF file for signature ('" + pdfFile.getName() + "') is not writeable because it is currently locked.");

        // The lock is only a probe and is released at once. Another process may still lock the
        // file before it is written.
        lock.release();

      } catch (OverlappingFileLockException | FileNotFoundException exception) {
        throw new SignatureException("The target PDF file for signature ('" + pdfFile.getName() + "') is not writeable because it is currently locked.",
                exception);
      } catch (IOException exception) {
        // Any other I/O error is only logged, so validation still passes in that case.
        logger.warn("Unexpected exception occured when checking if file '" + pdfFile.getName() + "' is writeable.", exception);
      }
    }
  }

  /**
   * This method tries to retrieve MDP (Modification Detection and Prevention) permission from the specified PDF document.
   * 
   * @param srcPdfDoc The PDF document where the MDP permission shall be retrieved. May be <code>null</code>.
   * 
   * @return An MDPPermission value representing the retrieved access permissions. This value returned is <code>MDPPermission.NOT_SET</code> as long
   *         as no DocMDP permission is found in the PDF. If the permission entry is missing, <code>MDPPermission.FILL_FORM_FIELDS</code> is used;
   *         values outside of the range 1 to 3 fall back to 2.
   */
  public static MDPPermission getMDPPermission(PDDocument srcPdfDoc) {
    // This stays NOT_SET unless a DocMDP reference with a TransformParams dictionary is found.
    int accessPermissions = MDPPermission.NOT_SET.getValue();

    final COSArray mdpPermissionsArray = getMDPPermissionsRefCOSArray(srcPdfDoc);

    if (mdpPermissionsArray != null)
      for (int i = 0; i < mdpPermissionsArray.size(); i++) {
        COSBase base = mdpPermissionsArray.getObject(i);
        if (base instanceof COSDictionary) {
          final COSDictionary sigRefDict = (COSDictionary) base;
          // Reference entries with another transform method are skipped.
          if (COSName.DOCMDP.equals(sigRefDict.getDictionaryObject(COS_DIC_OBJ_NAME_TRANSFMETHOD))) {
            base = sigRefDict.getDictionaryObject(COS_DIC_OBJ_NAME_TRANSFPARAMS);
            if (base instanceof COSDictionary) {
              final COSDictionary transformDict = (COSDictionary) base;
              // The loop does not stop at a match, so the last DocMDP entry in the array decides
              // the result. A missing P entry yields the FILL_FORM_FIELDS value.
              accessPermissions = transformDict.getInt(COSName.P, MDPPermission.FILL_FORM_FIELDS.getValue());
              if (accessPermissions < 1 || accessPermissions > 3) // limits according to PDF Spec.
                accessPermissions = 2;
            }
          }
        }
      }

    return MDPPermission.valueOf(accessPermissions);
  }

  /**
   * This method retrieves MDP (Modification Detection and Prevention / DocMDP) references from the specified PDF document as COSArray.
   * 
   * @param srcPdfDoc The PDF document containing a MDP signature. May be <code>null</code>.
   * 
   * @return <code>Null</code> if no reference to doc mdp signature is present or the COSArray of MDP signature references found in the specified PDF
   *         document.
   */
  public static COSArray getMDPPermissionsRefCOSArray(PDDocument srcPdfDoc) {
    COSArray refArray = null;

    // A null document, a missing catalog, or any missing or mistyped link on the path Perms,
    // DocMDP, Reference yields null.
    if (srcPdfDoc != null && srcPdfDoc.getDocumentCatalog() != null) {
      COSBase base = srcPdfDoc.getDocumentCatalog().getCOSObject().getDictionaryObject(COSName.PERMS);
      if (base instanceof COSDictionary) {
        final COSDictionary permsDict = (COSDictionary) base;
        base = permsDict.getDictionaryObject(COSName.DOCMDP);
        if (base instanceof COSDictionary) {
          final COSDictionary signatureDict = (COSDictionary) base;
          base = signatureDict.getDictionaryObject("Reference");
          if (base instanceof COSArray)
            refArray = (COSArray) base;
        }
      }
    }

    return refArray;
  }

  /**
   * This method sets the according MDP (Modification Detection and Prevention) permission attributes to a signature and it's referencing signature
   * dictionary inside of the specified PDF document.
   * 
   * @param srcPdfDoc The PDF document that is container of the specified signature. It must not be <code>null</code>.
   * @param signature The signature to add the MDP access permissions. It must not be <code>null</code>. Also it is assumed that this signature was
   *          already added to the specified PDF document <code>srcPdfDoc</code>.
   * @param accessPermissions The enum entry of MDP access permissions that shall be added to the signature dictionary. It must not be
   *          <code>null</code>.
   */
  public static void setMDPPermission(PDDocument srcPdfDoc, PDSignature signature, MDPPermission accessPermissions) {
    // The signature must already belong to srcPdfDoc, because the catalog below is made to point
    // at it.
    final COSDictionary sigDict = signature.getCOSObject();

    // DocMDP transform parameters and signature reference
    final COSDictionary transformParameters = new COSDictionary();
    transformParameters.setItem(COSName.TYPE, COSName.getPDFName("TransformParams"));
    transformParameters.setInt(COSName.P, accessPermissions.getValue());
    transformParameters.setName(COSName.V, "1.2");
    // Each new or changed object is flagged so that an incremental save writes it out.
    transformParameters.setNeedToBeUpdated(true);

    final COSDictionary referenceDict = new COSDictionary();
    referenceDict.setItem(COSName.TYPE, COSName.getPDFName("SigRef"));
    referenceDict.setItem(COS_DIC_OBJ_NAME_TRANSFMETHOD, COSName.DOCMDP);
    referenceDict.setItem("DigestMethod", COSName.getPDFName("SHA1"));
    referenceDict.setItem(COS_DIC_OBJ_NAME_TRANSFPARAMS, transformParameters);
    referenceDict.setNeedToBeUpdated(true);

    final COSArray referenceArray = new COSArray();
    referenceArray.add(referenceDict);
    // Any existing Reference array in the signature dictionary is replaced, not extended.
    sigDict.setItem("Reference", referenceArray);
    referenceArray.setNeedToBeUpdated(true);

    // Catalog
    final COSDictionary catalogDict = srcPdfDoc.getDocumentCatalog().getCOSObject();
    final COSDictionary permsDict = new COSDictionary();
    // A fresh Perms dictionary replaces any existing one, so other entries it held are not kept.
    catalogDict.setItem(COSName.PERMS, permsDict);
    permsDict.setItem(COSName.DOCMDP, signature);
    catalogDict.setNeedToBeUpdated(true);
    permsDict.setNeedToBeUpdated(true);
  }

  /**
   * This method converts a {@link Rectangle2D} to {@link IPDFRectangle} implementation that is PDFBox independent.
   * 
   * @param rect The {@link Rectangle2D} to convert to another IPDFRectangle. May be <code>null</code>. If the rectangle is <code>null</code> this
   *          method returns <code>null</code> as well.
   * 
   * @return Do return <code>null</code> if <code>rect</code> is <code>null</code>. Otherwise the PDFBox independent PDF rectangle is returned.
   */
  public static IPDFRectangle convertToPDFRectangle(Rectangle2D rect) {
    // The double coordinates are narrowed to float, so very large or very precise values may be
    // rounded.
    return rect != null //
            ? new PDFBoxRectangle((float) rect.getX(), (float) rect.getY(), (float) rect.getWidth(), (float) rect.getHeight()) //
            : null;
  }

  /**
   * This method converts a {@link PDRectangle} to {@link IPDFRectangle} implementation that is PDFBox independent.
   * 
   * @param pdRectangle The {@link PDRectangle} to convert to a {@link IPDFRectangle} instance. May be <code>null</code>.
   * 
   * @return Do return <code>null</code> if <code>pdRectangle</code> is <code>null</code>. Otherwise the PDFBox independent PDF rectangle is returned.
   */
  public static IPDFRectangle convertToPDFRectangle(PDRectangle pdRectangle) {
    Rectangle2D rect = null;

    if (pdRectangle != null) {
      rect = new Rectangle2D.Float();
      // setFrameFromDiagonal orders the corners, so swapped corners still give a non-negative
      // width and height. For example, corners (300,150) and (100,50) give x=100, y=50, w=200,
      // h=100.
      rect.setFrameFromDiagonal(pdRectangle.getLowerLeftX(), pdRectangle.getLowerLeftY(), pdRectangle.getUpperRightX(), pdRectangle.getUpperRightY());
    } else {
      logger.warn("Cannot convert rectangle to IPDFRectangle because it is null");
    }

    return rect != null //
            ? new PDFBoxRectangle((float) rect.getX(), (float) rect.getY(), (float) rect.getWidth(), (float) rect.getHeight()) //
            : null;
  }

  /**
   * This method converts a {@link IPDFRectangle} to {@link PDRectangle} implementation that is PDFBox specific. This is inverse function to
   * {@link #convertToPDFRectangle(PDRectangle)} method.
   * 
   * @param pdfRectangle The {@link IPDFRectangle} instance to convert to a PDFBox {@link PDRectangle} instance. May be <code>null</code>.
   * 
   * @return Do return <code>null</code> if <code>pdfRectangle</code> is <code>null</code>. Otherwise the PDFBox specific PDF rectangle instance.
   */
  public static PDRectangle convertToPDRectangle(IPDFRectangle pdfRectangle) {
    PDRectangle pdRectangle = null;

    if (pdfRectangle != null) {
      pdRectangle = new PDRectangle();
      // The lower-left corner comes from X/Y and the upper-right from the max corner, mirroring
      // convertToPDFRectangle(PDRectangle).
      pdRectangle.setLowerLeftX(pdfRectangle.getX());
      pdRectangle.setLowerLeftY(pdfRectangle.getY());
      pdRectangle.setUpperRightX(pdfRectangle.getMaxX());
      pdRectangle.setUpperRightY(pdfRectangle.getMaxY());
    }

    return pdRectangle;
  }

}
