package de.sytavia.swt.shared.singlejar;

import java.io.File;

/**
 * Makes the {@link NestedContainerFactory} that a store name asks for: "memory" keeps the nested
 * containers in memory, "file" extracts them to files in {@link #getTempDir()}.
 */
public class NestedContainerFactoryParser
{
  private final Class<?> anchor;
  private final String name;

  /**
   * @param anchor the class whose loader the nested containers are for, named in messages
   * @param name the name of the nested containers, used in their URLs and file names
   */
  public NestedContainerFactoryParser(Class<?> anchor, String name)
  {
    this.anchor = anchor;
    this.name = name;
  }

  /**
   * @return the directory for extracted files, or null for the default temp directory
   */
  protected File getTempDir()
  {
    return null;
  }

  public NestedContainerFactory parse(String store)
  {
    if ("memory".equals(store))
    {
      return new NestedContainerFactory.Memory(name);
    }
    if ("file".equals(store))
    {
      return new NestedContainerFactory.FileStore(name, getTempDir());
    }
    throw new IllegalArgumentException("unknown store \"" + store + "\" for the nested containers of " + anchor.getName());
  }
}
