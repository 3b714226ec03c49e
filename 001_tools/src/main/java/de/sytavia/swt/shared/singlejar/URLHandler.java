package de.sytavia.swt.shared.singlejar;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * The {@link URLStreamHandler} of the URLs that a {@link NestedContainerFactory} gives its nested
 * containers: it reads their entries from that store.
 */
public class URLHandler extends URLStreamHandler
{
  private final NestedContainerFactory factory;

  public URLHandler(NestedContainerFactory factory)
  {
    this.factory = factory;
  }

  /**
   * Takes a nested container into the store.
   * @return the URL for the class path
   */
  URL add(InputStream content) throws IOException
  {
    return factory.add(content, this);
  }

  @Override
  protected URLConnection openConnection(URL u) throws IOException
  {
    return factory.openConnection(u);
  }
}
