package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import java.io.FilterInputStream;
import java.io.IOException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;

/**
 * The body of an HTTP answer of the render web service. Closing it closes the answer and the
 * client that fetched it.
 */
public class ImagingServiceInputStream extends FilterInputStream {

	private final CloseableHttpClient client;

	private final CloseableHttpResponse response;

	public ImagingServiceInputStream(CloseableHttpClient client, CloseableHttpResponse response) throws IOException {
		super(response.getEntity().getContent());
		this.client = client;
		this.response = response;
	}

	@Override
	public void close() throws IOException {
		try {
			super.close();
		} finally {
			try {
				response.close();
			} finally {
				client.close();
			}
		}
	}
}
