/*
 * Tests where BluelineToolsLoader finds nested elements: next to its own container, and in the
 * libraries named by the prepended and appended system properties. It also tests how the
 * preferParent and ignoreParent rule properties order lookups between the parent and the loader's
 * own libraries. Each test sets its properties before it creates the loader, because they are read
 * then. clearProperties removes them after each test so that they do not reach the next test. ijar
 * writes the library jars, and read fetches a resource through a given loader as trimmed text.
 */
package com.sytavia.blueline.tools.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sytavia.blueline.BlueLineException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Where {@link BluelineToolsLoader} finds its libraries and which loader it asks for a name. The
 * parent's copies of probe/*.txt (test resources) read "parent".
 */
class BluelineToolsLoaderTest
{
  /**
   * The rule properties are this prefix plus "preferParent.append" or "ignoreParent.append".
   */
  private static final String RULES = "com.sytavia.blueline.tools.loader.";

  @AfterEach
  void clearProperties()
  {
    // System properties are shared by the whole JVM, so any value left set here would change the
    // libraries and rules of later tests.
    System.clearProperty(BluelineToolsLoader.PREPENDED_ADDITIONAL_LIBRARIES);
    System.clearProperty(BluelineToolsLoader.APPENDED_ADDITIONAL_LIBRARIES);
    System.clearProperty(RULES + "preferParent.append");
    System.clearProperty(RULES + "ignoreParent.append");
  }

  /**
   * Writes a jar holding text entries, given as name, content, name, content ...
   */
  static Path ijar(Path file, String... entries) throws IOException
  {
    try (OutputStream out = Files.newOutputStream(file); ZipOutputStream zip = new ZipOutputStream(out))
    {
      // Entries alternate between name and content, so ("probe/a.txt", "a") writes one entry. An
      // odd count makes entries[i + 1] go out of bounds.
      for (int i = 0; i < entries.length; i += 2)
      {
        zip.putNextEntry(new ZipEntry(entries[i]));
        zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
      }
    }
    return file;
  }

  private static String read(ClassLoader loader, String resource) throws IOException
  {
    try (InputStream in = loader.getResourceAsStream(resource))
    {
      // trim drops any trailing line break, such as one a parent copy of a probe file may end
      // with.
      return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
    }
  }

  @Test
  void neighbourIjarsReachTheClassPath() throws Exception
  {
    // the loader's container is the jar or classes folder it was loaded from
    File dir = Paths.get(BluelineToolsLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toFile().getParentFile();
    // The file is written beside the loader's container, where the loader looks for neighbours. It
    // is not a temp dir, so the finally block must delete it.
    Path neighbour = ijar(dir.toPath().resolve("loader-test-neighbour.ijar"), "probe/neighbour.txt", "neighbour");
    try (BluelineToolsLoader loader = new BluelineToolsLoader())
    {
      assertEquals("neighbour", read(loader, "probe/neighbour.txt"));
    }
    finally
    {
      Files.delete(neighbour);
    }
  }

  @Test
  void aLibraryListStartingWithTheSeparatorKeepsItsEntries(@TempDir Path dir) throws Exception
  {
    Path a = ijar(dir.resolve("a.ijar"), "probe/a.txt", "a");
    Path b = ijar(dir.resolve("b.ijar"), "probe/b.txt", "b");
    // The leading separator makes an empty first element in the list, and both real entries must
    // still load.
    System.setProperty(BluelineToolsLoader.PREPENDED_ADDITIONAL_LIBRARIES, File.pathSeparator + a + File.pathSeparator + b);
    try (BluelineToolsLoader loader = new BluelineToolsLoader())
    {
      assertEquals("a", read(loader, "probe/a.txt"));
      assertEquals("b", read(loader, "probe/b.txt"));
    }
  }

  @Test
  void ownLibrariesComeFirstUnlessTheParentIsPreferred(@TempDir Path dir) throws Exception
  {
    // own.ijar also holds preferred.txt, so reading "parent" for it below shows the parent was
    // asked first.
    Path own = ijar(dir.resolve("own.ijar"), "probe/own.txt", "own", "probe/preferred.txt", "own");
    System.setProperty(BluelineToolsLoader.APPENDED_ADDITIONAL_LIBRARIES, own.toString());
    System.setProperty(RULES + "preferParent.append", "probe/preferred\\.txt");
    // a preferred name is asked of the parent even when it is also ignored
    System.setProperty(RULES + "ignoreParent.append", "probe/(ignored|preferred)\\.txt");
    try (BluelineToolsLoader loader = new BluelineToolsLoader())
    {
      assertEquals("own", read(loader, "probe/own.txt"));
      assertEquals("parent", read(loader, "probe/preferred.txt"));
      // ignored.txt exists only in the parent's test resources, so ignoring the parent leaves
      // neither a URL nor any enumerated resource.
      assertNull(loader.getResource("probe/ignored.txt"));
      assertFalse(loader.getResources("probe/ignored.txt").hasMoreElements());
      // class names pass the same rules: anything else falls back to the parent, org.slf4j is ignored
      assertSame(BlueLineException.class, loader.loadClass(BlueLineException.class.getName()));
      // This first shows that the parent can load the class, so the ClassNotFoundException below
      // comes from the ignore rule and not from a missing class.
      assertNotNull(getClass().getClassLoader().loadClass("org.slf4j.Logger"));
      assertThrows(ClassNotFoundException.class, () -> loader.loadClass("org.slf4j.Logger"));
    }
  }
}
