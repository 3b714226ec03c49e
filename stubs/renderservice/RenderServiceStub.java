/*
 * Serves the render web service on the loopback address: the JAX-WS endpoint of StubRenderService
 * at the root context and, under /RenderService/web/, GET Stream/{session}/{stream} for rendered
 * pages and POST UploadFile for PDFs. An upload is first loaded with pdfbox; if that fails the
 * answer is 415 with an HTML body, an unknown session gives 404, and otherwise the upload ID comes
 * back in a string element. Both contexts run on one daemon thread pool, which close() shuts down
 * after stopping the endpoint and the server.
 */
package renderservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.ws.Endpoint;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * A stand-in for the render web service, which is not part of this project: it serves the SOAP
 * contract IRenderService and the HTTP paths RenderService/web/Stream/... (rendered pages) and
 * RenderService/web/UploadFile on 127.0.0.1, and does the work with pdfbox on the PDFs it gets.
 * Start it with the port as the only argument (0 picks a free one).
 */
public final class RenderServiceStub implements AutoCloseable {

	private final HttpServer server;

	private final Endpoint endpoint;

	private final ExecutorService executor;

	private final StubRenderService service;

	private RenderServiceStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "render-service-stand-in");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(executor);
		service = new StubRenderService("http://127.0.0.1:" + server.getAddress().getPort() + "/RenderService/");
		server.createContext("/RenderService/web/", this::handleWeb);
		endpoint = Endpoint.create(service);
		endpoint.publish(server.createContext("/"));
		server.start();
	}

	/**
	 * Starts the stand-in on 127.0.0.1 and the port (0 for a free one).
	 */
	public static RenderServiceStub start(int port) throws IOException {
		return new RenderServiceStub(port);
	}

	/**
	 * @return the base URL of the service, ending with "/"
	 */
	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@Override
	public void close() {
		endpoint.stop();
		server.stop(0);
		executor.shutdownNow();
	}

	/** GET web/Stream/{session}/{stream} and POST web/UploadFile?sessionID=..&fileName=.. */
	private void handleWeb(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath().substring("/RenderService/web/".length());
			if (path.startsWith("Stream/") && "GET".equals(exchange.getRequestMethod())) {
				String[] parts = path.substring("Stream/".length()).split("/");
				StubRenderService.Stream stream = parts.length == 2 ? service.getStream(parts[0], parts[1]) : null;
				if (stream == null) {
					answer(exchange, 404, "text/plain", "no such stream: " + path);
				} else {
					answer(exchange, 200, stream.mimeType, stream.data);
				}
			} else if (path.equals("UploadFile") && "POST".equals(exchange.getRequestMethod())) {
				upload(exchange);
			} else {
				answer(exchange, 404, "text/plain", "unknown path: " + path);
			}
		} finally {
			exchange.close();
		}
	}

	private void upload(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		byte[] data;
		try (InputStream in = exchange.getRequestBody()) {
			data = in.readAllBytes();
		}
		String fileName = query.get("fileName");
		try (PDDocument pdf = PDDocument.load(new ByteArrayInputStream(data))) {
			// only checks that pdfbox can read it
		} catch (IOException e) {
			answer(exchange, 415, "text/html", "<html><body>Error 80040272: the format of \"" + fileName
					+ "\" is not supported (" + e.getMessage() + ")\nSource: render service stand-in\n</body></html>");
			return;
		}
		String id = service.upload(query.get("sessionID"), data);
		if (id == null) {
			answer(exchange, 404, "text/plain", "session " + query.get("sessionID") + " does not exist");
		} else {
			answer(exchange, 200, "text/xml", "<string>" + id + "</string>");
		}
	}

	private static void answer(HttpExchange exchange, int status, String contentType, String body) throws IOException {
		answer(exchange, status, contentType + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	private static void answer(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws Exception {
		RenderServiceStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Render service stand-in at " + stub.getUrl());
		Thread.currentThread().join();
	}
}
