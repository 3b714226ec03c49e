package com.sytavia.blueline.tools.pdf.signature;

import com.sytavia.blueline.signature.exceptions.SignatureException;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureSecurity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * This simple implementation does simply read a keystore file and provide a certificate for signing and/or validation.
 */
public class SimpleFileCertSignatureSecurity implements IPDFSignatureSecurity {

  /**
   * The private key must be an RSA key to match this algorithm. Otherwise building the signer
   * fails with a SignatureException.
   */
  public static final String SIGNATURE_ALGORITHM = "SHA256WithRSA";

  private PrivateKey privateKey;
  private Certificate[] certificateChain;

  /**
   * This constructor takes the keystore file and provides a simple X.509 certificate for signing procedure. If something
   * goes wrong accessing the keystore, a signature exception is thrown.
   * 
   * @param keystoreFile The keystore file. It must not be <code>null</code>.
   * @param password The password to access the keystore file. It may be <code>null</code>!
   * @param alias The alias of certificate to retrieve. It must not be <code>null</code>.
   */
  public SimpleFileCertSignatureSecurity(File keystoreFile, String password, String alias) {
    initCertificate(keystoreFile, password, alias);
  }

  /**
   * This constructor shall be used in cases where those direct parameters must be provided.
   * 
   * @param certChain The certificate chain to use. The first entry is the certificate used for signing. It will not be
   *          checked for any condition in this method but used as entry point when signing. If this parameter is <code>null</code> or empty,
   *          signing fails with a signature exception.
   * @param privateKey The private key to use for signing.
   */
  public SimpleFileCertSignatureSecurity(X509Certificate[] certChain, PrivateKey privateKey) {
    // The arguments are stored without checks. A null or empty chain only fails later, in
    // getCertificate or sign.
    this.certificateChain = certChain;
    this.privateKey = privateKey;
  }

  private void initCertificate(File keystoreFile, String password, String alias) {
    final KeyStore keystore = loadKeystoreFromFile(keystoreFile, password);

    try {
      // The keystore password is also used as the key password. A null password is passed on as
      // null.
      Key key = keystore.getKey(alias, password != null ? password.toCharArray() : null);
      if (key instanceof PrivateKey) {
        this.privateKey = (PrivateKey) key;
      } else {
        // An unknown alias yields a null key, which also ends here, with 'null' in the message.
        throw new SignatureException("Key '" + key + "' for alias '" + alias + "' is not an instance of private key.");
      }
      this.certificateChain = keystore.getCertificateChain(alias);
      if (this.certificateChain != null && this.certificateChain.length > 0) {
        // Only the first chain entry, the signing certificate, is type-checked.
        if (!(this.certificateChain[0] instanceof X509Certificate)) {
          throw new SignatureException("Certificate chain is not of type X.509.");
        }
      } else {
        throw new SignatureException(
                "Could not initialize certificate chain because no certificates found for alias '" + alias + "' in keystore.");
      }
    } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException exception) {
      throw new SignatureException(
              "Error when trying to get private key or certificate chain with alias '" + alias + "' in keystore.", exception);
    }
  }

  private KeyStore loadKeystoreFromFile(File keystoreFile, String password) {
    KeyStore keystore;
    try (final FileInputStream keystoreStream = new FileInputStream(keystoreFile);) {
      // The file must be in the JVM's default keystore format; any other format fails to load and
      // raises a SignatureException.
      keystore = KeyStore.getInstance(KeyStore.getDefaultType());
      keystore.load(keystoreStream, password != null ? password.toCharArray() : null);
    } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException exception) {
      throw new SignatureException("Could not load keystore file '" + keystoreFile + "'.", exception);
    }

    return keystore;
  }

  @Override
  public byte[] sign(InputStream content) {
    byte[] encodedSignedSignature = null;

    final CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
    // This is called first so that a missing or non-X.509 certificate fails before any signing
    // work. It also ensures certificateChain is non-null for the certificate store below.
    final X509Certificate certificate = getCertificate();
    final ContentSigner sha1Signer;
    try {
      sha1Signer = new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(this.privateKey);
      generator.addSignerInfoGenerator(
              new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build()).build(sha1Signer, certificate));
      generator.addCertificates(new JcaCertStore(Arrays.asList(certificateChain)));
      CMSProcessableInputStream msg = new CMSProcessableInputStream(content);
      // With false, the content is not encapsulated, so the result is a detached signature over
      // the given stream only.
      CMSSignedData signedData = generator.generate(msg, false);
      encodedSignedSignature = signedData.getEncoded();
    } catch (OperatorCreationException | CertificateEncodingException | CMSException | IOException exception) {
      throw new SignatureException("Could not sign because of unexpected error.", exception);
    }

    return encodedSignedSignature;
  }

  @Override
  public X509Certificate getCertificate() {
    if (this.certificateChain != null && this.certificateChain.length != 0) {
      if (this.certificateChain[0] instanceof X509Certificate) {
        return (X509Certificate) this.certificateChain[0];
      } else {
        throw new SignatureException("Could not sign because certificate is not of type X509.");
      }
    } else {
      throw new SignatureException("Cannot sign because no certificate was initialized.");
    }
  }

}
