package com.sytavia.blueline.signature;

import com.sytavia.blueline.IStorageLocator;
import com.sytavia.blueline.security.BLSecurityException;

import java.util.Date;
import java.util.List;

public interface ISignature {

    /**
     * The fixed type code 7 for signature objects.
     */
    int OBJECT_TYPE = 7;

    /**
     * retrieving the signature
     * @return the signature 
     */
    byte[] getSignature();

    /**
     * storing the signature
     * @param signature the signature
     * @throws BLSecurityException thrown if not allowed to store the signature
     * */
    void setSignature(byte[] signature) throws BLSecurityException;

    byte[] getImage();

    void setImage(byte[] image);

    long getPartDocNum();

    void setPartDocNum(long partDocNumber);

    long getPageNum();

    void setPageNum(long page);

    /**
     * StartX/StartY and EndX/EndY are two corners of the placement on page getPageNum.
     * isUsePosition tells whether that placement applies.
     */
    long getStartX();

    void setStartX(long startX);

    long getStartY();

    void setStartY(long startY);

    long getEndX();

    void setEndX(long endX);

    long getEndY();

    void setEndY(long endY);

    boolean isUsePosition();

    void setUsePosition(boolean usePosition);

    /**
     * getPartCount and getFirstPartDoc are plain long values.
     */
    long getPartCount();

    void setPartCount(long partCount);

    long getFirstPartDoc();

    void setFirstPartDoc(long firstPartDoc);

    boolean isValid();

    int getObjectType();
    
    byte[] getRawData();

    Date getCreationDate();

    @Deprecated
    void setCreationDate(Date creationDate);

    String getSubjectName();

    void setSubjectName(String subjectName);

    String getSerialNumber();

    void setSerialNumber(String serialNumber);

    /**
     * the issuer distinguished name (DN)
     * representing the issuer who has issued the certificate which was used.
     * 
     * @return the issuer distinguished name
     */
    String getIssuerName();

    void setIssuerName(String issuerName);

    Date getCertificationValidFrom();

    void setCertificationValidFrom(Date certValidFrom);

    Date getCertificationValidTo();

    void setCertificationValidTo(Date certValidTo);

    /**
     * The algorithms are stored as strings here, whereas ISignatureModule selects the hash by an
     * int constant, e.g. HASH_ALGO_SHA1 = 0. A stored name has no numeric mapping in this
     * interface.
     */
    String getHashAlgorithm();

    void setHashAlgorithm(String hashAlgorithm);
    
    String getSignatureAlgorithm();

    void setSignatureAlgorithm(String signatureAlgorithm);
    
    String getSignatureAlgorithmInfo();
    
    void setSignatureAlgorithmInfo(String signatureAlgorithmInfo);
    
    List<IStorageLocator> getStorageLocators();
}
