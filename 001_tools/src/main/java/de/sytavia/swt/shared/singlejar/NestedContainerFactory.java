package de.sytavia.swt.shared.singlejar;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The store of the nested containers (jars inside a jar) that a {@link LibraryClassLoader} adds: each
 * container taken in gets a URL for the class path.
 */
public abstract class NestedContainerFactory
{
  /**
   * Takes in the content of a nested container.
   * @return the URL under which the class path finds the container's entries
   */
  abstract URL add(InputStream content, URLHandler handler) throws IOException;

  /**
   * Opens an entry of a container, for a URL with the handler of this store.
   */
  abstract URLConnection openConnection(URL url) throws IOException;

  /**
   * Keeps the entries of each container in memory. A container's URL ends in "/", so that
   * URLClassLoader reads its entries through the handler (it would ignore the handler of a jar: URL).
   */
  static class Memory extends NestedContainerFactory
  {
    private static final String PROTOCOL = "nested";

    private final String prefix;
    private final List<Map<String, byte[]>> containers = new ArrayList<>();

    Memory(String name)
    {
      prefix = "/" + name + "/";
    }

    @Override
    synchronized URL add(InputStream content, URLHandler handler) throws IOException
    {
      Map<String, byte[]> entries = new HashMap<>();
      // not closed: the stream belongs to the caller
      ZipInputStream zip = new ZipInputStream(content);
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null; )
      {
        if (!entry.isDirectory())
        {
          entries.put(entry.getName(), zip.readAllBytes());
        }
      }
      containers.add(entries);
      // an empty host: comparing such URLs looks up no host address
      return new URL(PROTOCOL, "", -1, prefix + (containers.size() - 1) + "/", handler);
    }

    @Override
    URLConnection openConnection(URL url) throws IOException
    {
      byte[] bytes = find(url.getPath());
      return new URLConnection(url)
      {
        @Override
        public void connect()
        {
        }

        @Override
        public InputStream getInputStream() throws IOException
        {
          if (bytes == null)
          {
            throw new FileNotFoundException(url.toString());
          }
          return new ByteArrayInputStream(bytes);
        }
      };
    }

    /**
     * @param path "/name/index/entry", the entry as encoded by the class path
     * @return the entry's bytes, or null when there is no such entry
     */
    private synchronized byte[] find(String path)
    {
      int slash = path.indexOf('/', prefix.length());
      if (!path.startsWith(prefix) || slash < 0)
      {
        return null;
      }
      int index;
      try
      {
        index = Integer.parseInt(path.substring(prefix.length(), slash));
      }
      catch (NumberFormatException e)
      {
        return null;
      }
      String entry = URLDecoder.decode(path.substring(slash + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
      return index < containers.size() ? containers.get(index).get(entry) : null;
    }
  }

  /**
   * Extracts each container to a file that is deleted when the JVM exits.
   */
  static class FileStore extends NestedContainerFactory
  {
    private final String prefix;
    private final File tempDir;

    /**
     * @param tempDir the directory for the files, or null for the default temp directory
     */
    FileStore(String name, File tempDir)
    {
      prefix = name + "-";
      this.tempDir = tempDir;
    }

    @Override
    URL add(InputStream content, URLHandler handler) throws IOException
    {
      File file = File.createTempFile(prefix, ".jar", tempDir);
      file.deleteOnExit();
      Files.copy(content, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return file.toURI().toURL();
    }

    /**
     * The containers have file: URLs, which never come to the handler.
     */
    @Override
    URLConnection openConnection(URL url) throws IOException
    {
      throw new FileNotFoundException(url.toString());
    }
  }
}
