package com.sytavia.blueline.tools.pdf.signature;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.cms.CMSTypedData;

/**
 * The content to be signed, read once from an input stream, as BouncyCastle CMS data.
 */
class CMSProcessableInputStream implements CMSTypedData {

	private final InputStream in;

	CMSProcessableInputStream(InputStream in) {
		this.in = in;
	}

	@Override
	public Object getContent() {
		return in;
	}

	@Override
	public void write(OutputStream out) throws IOException {
		// The stream is read to its end and closed, so it can be written once.
		try {
			IOUtils.copy(in, out);
		} finally {
			in.close();
		}
	}

	@Override
	public ASN1ObjectIdentifier getContentType() {
		return CMSObjectIdentifiers.data;
	}
}
