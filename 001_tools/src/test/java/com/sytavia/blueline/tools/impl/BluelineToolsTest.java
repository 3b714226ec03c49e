/*
 * Exercises the static BluelineTools facade. It covers MIME type detection from a file, a byte
 * array and a stream; reading the charset of a content type, with and without failing on bad
 * input; and parsing the EDP JSON configuration into typed properties. The first test checks that
 * the facade's loader really is a BluelineToolsLoader, so the results come from the libraries the
 * program uses.
 */
package com.sytavia.blueline.tools.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.federationservice.DoxisEDPProperty;
import com.sytavia.blueline.tools.federationservice.IEDPConfigParser;
import com.sytavia.blueline.tools.federationservice.JdbcEDPProperty;
import com.sytavia.blueline.tools.federationservice.ViewEDPProperty;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of the {@link BluelineTools} facade, with its own loader on as in the program.
 */
class BluelineToolsTest
{
  private static byte[] bytes(String s)
  {
    return s.getBytes(StandardCharsets.UTF_8);
  }

  @Test
  void detectsMimeTypesThroughTheToolsLoader(@TempDir Path dir) throws IOException
  {
    // a loader that failed would be replaced by the context class loader without a sign
    assertInstanceOf(BluelineToolsLoader.class, BluelineTools.getClassLoader());

    Path page = Files.writeString(dir.resolve("page.html"), "<html><body>hi</body></html>");
    // The file holds an HTML document and is named page.html.
    assertEquals("text/html", BluelineTools.detectMimeType(page.toFile()));
    // The name ends in .bin but the bytes begin with a PDF header, so the expected type comes from
    // the content, not the name.
    assertEquals("application/pdf", BluelineTools.detectMimeType(bytes("%PDF-1.4\n"), "scan.bin"));
    assertEquals("text/plain", BluelineTools.detectMimeType(new ByteArrayInputStream(bytes("some words")), "notes.txt"));
  }

  @Test
  void readsTheCharsetOfAContentType()
  {
    assertEquals("ISO-8859-1", BluelineTools.getCharSetFromContentType("text/plain; charset=ISO-8859-1", true));
    // With no charset parameter, UTF-8 is expected as the default.
    assertEquals("UTF-8", BluelineTools.getCharSetFromContentType("text/plain", true));
  }

  @Test
  void aBadContentTypeThrowsOnlyWhenAsked()
  {
    assertThrows(BlueLineException.class, () -> BluelineTools.getCharSetFromContentType("no type", true));
    // The boolean decides the outcome on an unparsable type: true throws, while false falls back
    // to UTF-8.
    assertEquals("UTF-8", BluelineTools.getCharSetFromContentType("no type", false));
  }

  @Test
  void parsesTheEdpConfiguration()
  {
    // The JSON gives the port as a number, and it is expected back as the string "8443".
    IEDPConfigParser parser = BluelineTools.createEDPConfigParser(bytes(
      "{\"doxis\":{\"host\":\"dms.example\",\"port\":8443},"
      + "\"datasource\":{\"name\":\"orders\"},\"view\":{\"query\":\"select 1\"}}"));

    assertEquals("dms.example", parser.parseConfigProperty(DoxisEDPProperty.HOST_NAME));
    assertEquals("8443", parser.parseConfigProperty(DoxisEDPProperty.PORT));
    assertEquals("orders", parser.parseConfigProperty(JdbcEDPProperty.DATASOURCE_NAME));
    assertEquals("select 1", parser.parseConfigProperty(ViewEDPProperty.QUERY_TEXT));
    // A property absent from the JSON gives null rather than an exception.
    assertNull(parser.parseConfigProperty(JdbcEDPProperty.DATASOURCE_TYPE));
  }

  @Test
  void badEdpJsonThrows()
  {
    // The JSON is cut off after its first key, so parsing must fail with the facade's own
    // exception.
    assertThrows(BlueLineException.class, () -> BluelineTools.createEDPConfigParser(bytes("{\"doxis\":")));
  }
}
