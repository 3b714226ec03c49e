/*
 * Builds an outer jar holding the Probe class and a nested inner.ijar, which holds Probe again and
 * a text resource. Probe is loaded from the outer jar so a ClassloadingContainerAccessor can find
 * that jar and its directory. For each store, memory and file, a LibraryClassLoader with a
 * URLHandler from the parser adds the nested elements of that container and must then serve the
 * nested text, return null for a missing resource and define Probe itself.
 */
package de.sytavia.swt.shared.singlejar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The nested elements (*.ijar entries) of a jar reach a {@link LibraryClassLoader}, in either store.
 */
class LibraryClassLoaderTest
{
  /** Class bytes to load from the jars. */
  static class Probe
  {
  }

  /**
   * For the nested class this gives a path like
   * de/sytavia/swt/shared/singlejar/LibraryClassLoaderTest$Probe.class.
   */
  private static final String PROBE = Probe.class.getName().replace('.', '/') + ".class";

  /**
   * Entries alternate name and content; String content is written as UTF-8, anything else must be
   * a byte array.
   */
  private static byte[] zip(Object... entries) throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes))
    {
      for (int i = 0; i < entries.length; i += 2)
      {
        zip.putNextEntry(new ZipEntry((String) entries[i]));
        zip.write(entries[i + 1] instanceof String ? ((String) entries[i + 1]).getBytes(StandardCharsets.UTF_8) : (byte[]) entries[i + 1]);
      }
    }
    return bytes.toByteArray();
  }

  @Test
  void nestedElementsOfAJarReachTheClassPath(@TempDir Path dir) throws Exception
  {
    byte[] probe;
    try (InputStream in = getClass().getClassLoader().getResourceAsStream(PROBE))
    {
      probe = in.readAllBytes();
    }
    byte[] inner = zip(PROBE, probe, "probe/nested.txt", "nested");
    Path outer = Files.write(dir.resolve("outer.jar"), zip(PROBE, probe, "lib/inner.ijar", inner));

    // The null parent keeps the outer loader from delegating to the test class path, so Probe is
    // defined from outer.jar and the accessor reports that jar's directory.
    try (URLClassLoader outerLoader = new URLClassLoader(new URL[] { outer.toUri().toURL() }, null);
        ContainerAccessor container = new ClassloadingContainerAccessor(outerLoader.loadClass(Probe.class.getName())))
    {
      assertEquals(dir.toFile().getCanonicalFile(), container.getContainingDirectory().getCanonicalFile());

      for (String store : new String[] { "memory", "file" })
      {
        NestedContainerFactoryParser parser = new NestedContainerFactoryParser(getClass(), "test-nested")
        {
          @Override
          protected File getTempDir()
          {
            return dir.toFile();
          }
        };
        try (LibraryClassLoader loader = new LibraryClassLoader(new URLHandler(parser.parse(store)), getClass().getClassLoader()))
        {
          loader.addNestedElements(container);

          try (InputStream in = loader.getResourceAsStream("probe/nested.txt"))
          {
            assertEquals("nested", new String(in.readAllBytes(), StandardCharsets.UTF_8), store);
          }
          assertNull(loader.getResource("probe/missing.txt"), store);
          // the own copy of the class comes before the parent's
          assertSame(loader, loader.loadClass(Probe.class.getName()).getClassLoader(), store);
        }
      }
    }
  }
}
