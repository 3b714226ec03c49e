/*
 * Gives access to the jar or classes folder that a class was loaded from, found through the code
 * source of its protection domain, and hands each entry whose name ends with the nested-element
 * suffix to a consumer. The constructor resolves the location and, for file: URLs only, a local
 * File. getContainingDirectory and the directory walk rely on that File; any other container is
 * read as a zip stream from the URL. No resource stays open between calls.
 */
package de.sytavia.swt.shared.singlejar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.CodeSource;
import java.util.Iterator;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The {@link ContainerAccessor} of the jar or classes folder that a class was loaded from.
 */
public class ClassloadingContainerAccessor implements ContainerAccessor
{
  private final URL location;
  /** The local jar or classes folder, or null when the container is no local file. */
  private final File file;

  public ClassloadingContainerAccessor(Class<?> cls) throws IOException
  {
    CodeSource codeSource = cls.getProtectionDomain().getCodeSource();
    // A class with no code source, or one with no location, cannot be mapped to a container, so
    // construction fails here.
    if (codeSource == null || codeSource.getLocation() == null)
    {
      throw new IOException("the container of the class " + cls.getName() + " is not known");
    }
    location = codeSource.getLocation();
    try
    {
      // Only file: URLs become a File. Any other protocol leaves file null, which sends
      // forEachNestedElement to the zip branch and makes getContainingDirectory return null.
      file = "file".equals(location.getProtocol()) ? Paths.get(location.toURI()).toFile() : null;
    }
    catch (URISyntaxException e)
    {
      throw new IOException("the container \"" + location + "\" has no valid file name", e);
    }
  }

  @Override
  public File getContainingDirectory()
  {
    return file == null ? null : file.getParentFile();
  }

  @Override
  public String getContainerDescription()
  {
    return location.toString();
  }

  @Override
  public void forEachNestedElement(NestedElementConsumer consumer) throws IOException
  {
    // A local jar is a regular file, not a directory, so it is also read through the zip branch.
    if (file != null && file.isDirectory())
    {
      try (Stream<Path> paths = Files.walk(file.toPath()))
      {
        // Files.walk descends into subfolders, and isRegularFile drops directories whose names
        // happen to end with the suffix.
        Iterator<Path> it = paths.filter(p -> p.toString().endsWith(NESTED_ELEMENT_SUFFIX) && Files.isRegularFile(p)).iterator();
        while (it.hasNext())
        {
          Path p = it.next();
          try (InputStream in = Files.newInputStream(p))
          {
            consumer.accept(in);
          }
        }
      }
    }
    else
    {
      // a jar, local or not, is read as a stream
      try (ZipInputStream zip = new ZipInputStream(location.openStream()))
      {
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; )
        {
          if (!entry.isDirectory() && entry.getName().endsWith(NESTED_ELEMENT_SUFFIX))
          {
            // The zip stream itself is handed over, and reads from it end at the current entry. If
            // the consumer closed it, the next getNextEntry call would fail.
            consumer.accept(zip);
          }
        }
      }
    }
  }

  /**
   * Nothing is held open between calls.
   */
  @Override
  public void close()
  {
  }
}
