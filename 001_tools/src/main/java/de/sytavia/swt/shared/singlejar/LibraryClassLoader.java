package de.sytavia.swt.shared.singlejar;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * A class loader over its own libraries (URLs and the nested elements of a container) that asks its
 * own libraries first. Names the parent is preferred for go to the parent first, names the parent is
 * ignored for never reach it, and everything else falls back to the parent. Class and resource names
 * both pass these rules.
 */
public class LibraryClassLoader extends URLClassLoader
{
  private final URLHandler urlHandler;

  /**
   * Loads nothing through this loader, as the rules of a subclass are set only after it returns.
   */
  public LibraryClassLoader(URLHandler urlHandler, ClassLoader parent)
  {
    super(new URL[0], parent);
    this.urlHandler = urlHandler;
  }

  /**
   * Adds the nested elements of the container, each kept in the store of the URL handler.
   */
  protected void addNestedElements(ContainerAccessor containerAccessor) throws IOException
  {
    containerAccessor.forEachNestedElement(content -> addURL(urlHandler.add(content)));
  }

  /**
   * @param name a class name ("a.b.C") or a resource name ("a/b/c.txt")
   * @return true when the parent is asked before the own libraries
   */
  protected boolean isParentPreferred(String name)
  {
    return false;
  }

  /**
   * @param name a class name ("a.b.C") or a resource name ("a/b/c.txt")
   * @return true when the parent is never asked
   */
  protected boolean isParentIgnored(String name)
  {
    return false;
  }

  /**
   * A null parent stands for the bootstrap loader, which the platform loader asks first.
   */
  private ClassLoader parent()
  {
    return getParent() != null ? getParent() : ClassLoader.getPlatformClassLoader();
  }

  @Override
  protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
  {
    synchronized (getClassLoadingLock(name))
    {
      Class<?> c = findLoadedClass(name);
      if (c == null)
      {
        boolean parentPreferred = isParentPreferred(name);
        if (parentPreferred)
        {
          c = loadFromParent(name);
        }
        if (c == null)
        {
          try
          {
            c = findClass(name);
          }
          catch (ClassNotFoundException e)
          {
            // not among the own libraries
          }
        }
        if (c == null && !parentPreferred && !isParentIgnored(name))
        {
          c = loadFromParent(name);
        }
        if (c == null)
        {
          throw new ClassNotFoundException(name);
        }
      }
      if (resolve)
      {
        resolveClass(c);
      }
      return c;
    }
  }

  private Class<?> loadFromParent(String name)
  {
    try
    {
      return parent().loadClass(name);
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
  }

  @Override
  public URL getResource(String name)
  {
    boolean parentPreferred = isParentPreferred(name);
    URL url = parentPreferred ? parent().getResource(name) : null;
    if (url == null)
    {
      url = findResource(name);
    }
    if (url == null && !parentPreferred && !isParentIgnored(name))
    {
      url = parent().getResource(name);
    }
    return url;
  }

  @Override
  public Enumeration<URL> getResources(String name) throws IOException
  {
    List<URL> urls = new ArrayList<>();
    boolean parentPreferred = isParentPreferred(name);
    if (parentPreferred)
    {
      urls.addAll(Collections.list(parent().getResources(name)));
    }
    urls.addAll(Collections.list(findResources(name)));
    if (!parentPreferred && !isParentIgnored(name))
    {
      urls.addAll(Collections.list(parent().getResources(name)));
    }
    return Collections.enumeration(urls);
  }
}
