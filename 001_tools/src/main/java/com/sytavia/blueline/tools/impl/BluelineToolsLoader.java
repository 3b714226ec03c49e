package com.sytavia.blueline.tools.impl;

import de.sytavia.swt.shared.singlejar.ClassloadingContainerAccessor;
import de.sytavia.swt.shared.singlejar.ContainerAccessor;
import de.sytavia.swt.shared.singlejar.LibraryClassLoader;
import de.sytavia.swt.shared.singlejar.NestedContainerFactoryParser;
import de.sytavia.swt.shared.singlejar.URLHandler;

import java.beans.Introspector;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Laden der IJARs.
 */
public class BluelineToolsLoader extends LibraryClassLoader
{
  private static final Log log = LogFactory.getLog("com.sytavia.blueline.tools.impl.BluelineToolsLoader");

  private static final String SYSTEM_PROPERTY_PREFIX =         "com.sytavia.blueline.tools.";
  private static final String LOADER_SYSTEM_PROPERTY_PREFIX =  "com.sytavia.blueline.tools.loader.";
  private static final String ADDITIONAL_LIBRARIES =           "com.sytavia.blueline.tools.libraries.";

  /**
   * Name der Systemeigenschaft mit den Klassenpfadelementen bzw. JARs oder Ordnern, die zusätzlich <b>vor</b> dem Re-Loader darin geladen werden sollen.
   * Das Format entspricht dem der Eigenschaft "java.class.path".
   */
  public final static String PREPENDED_ADDITIONAL_LIBRARIES =  ADDITIONAL_LIBRARIES + "before";

  /**
   * Name der Systemeigenschaft mit den Klassenpfadelementen bzw. JARs oder Ordnern, die zusätzlich <b>nach</b> dem Re-Loader darin geladen werden sollen.
   * Das Format entspricht dem der Eigenschaft "java.class.path".
   */
  public final static String APPENDED_ADDITIONAL_LIBRARIES =   ADDITIONAL_LIBRARIES + "after";

  /**
   * Erzeugt einen neuen Re-Loader.
   */
  public BluelineToolsLoader() throws Exception
  {
    // The parent is the loader that loaded this class. The nested container store defaults to
    // "memory". An unset tempDir property makes getTempDir return null.
    super(new URLHandler(new NestedContainerFactoryParser(BluelineToolsLoader.class, "blueline-tools-nodep")
    {
      @Override
      protected File getTempDir()
      {
        String s = System.getProperty(LOADER_SYSTEM_PROPERTY_PREFIX + "tempDir");
        return s == null ? null : new File(s);
      }
    }.parse(System.getProperty(LOADER_SYSTEM_PROPERTY_PREFIX + "nestedContainerStore", "memory"))), BluelineToolsLoader.class.getClassLoader());

    try (ContainerAccessor containerAccessor = new ClassloadingContainerAccessor(BluelineToolsLoader.class))
    {
      // Order matters: the "before" libraries are added ahead of the nested elements, and the
      // "after" libraries behind them.
      addLibraries(PREPENDED_ADDITIONAL_LIBRARIES);

      File dir = containerAccessor.getContainingDirectory();
      if (dir != null)
      {
        File[] files = dir.listFiles( (file, name) -> name.endsWith(".ijar") );
        // listFiles returns null when the directory cannot be read or is not a directory.
        if (files == null)
        {
          log.warn("failed to list the files of \"" + dir.getAbsolutePath() + "\"; neighbour-libraries cannot be discovered");
        }
        else
        {
          for (File f : files)
          {
            if (log.isDebugEnabled()) log.debug("adding \"" + f.getAbsolutePath() + "\" to the classpath");
            addURL(f.toURI().toURL());
          }
        }
      }
      else
      {
        if (log.isDebugEnabled()) log.debug("the container \"" + containerAccessor.getContainerDescription() + "\" is no file; skipping discovering neighbour-libraries");
      }

      addNestedElements(containerAccessor);

      addLibraries(APPENDED_ADDITIONAL_LIBRARIES);
    }
  }

  /**
   * Bestimmt aus der Systemeigenschaft mit dem angegebenen Namen (genutzt wird das Format des normalen "java.class.path"-Wertes) die Liste jener Pfadelemente,
   * die in den Classloader eingefügt werden sollen.
   * @throws java.net.MalformedURLException
   */
  private void addLibraries(String systemPropertyName) throws Exception
  {
    String s = System.getProperty(systemPropertyName);
    if (s != null)
    {
      int p = 0;

      do
      {
        // The second argument moves p to the next separator, or to -1 after the last entry, while
        // the first argument still uses the old start. With ':' as separator, "a.jar:b.jar" gives
        // "a.jar" (p becomes 5, then 6 in the loop test) and then "b.jar" (p becomes -1, which
        // ends the loop).
        String path = s.substring(p, (p = s.indexOf(File.pathSeparatorChar, p)) < 0 ? s.length() : p);
        // Empty entries, as between two adjacent separators, are skipped.
        if (path.length() > 0)
        {
          File f = new File(path);
          if (log.isDebugEnabled()) log.debug("adding \"" + f.getAbsolutePath() + "\" to the classpath");
          addURL(f.toURI().toURL());
        }
      }
      while (p++ >= 0);
    }
  }

  private static boolean isEmpty(String s)
  {
    return s == null || s.length() == 0;
  }

  /**
   * Each non-empty expression is grouped, and the groups are joined as alternatives. For example,
   * ("a.*", null, "b") gives "(a.*)|(b)".
   */
  private static String concatRegexps(String... regexps)
  {
    StringBuilder sb = new StringBuilder();

    for (String s : regexps)
    {
      if (!isEmpty(s))
      {
        if (sb.length() > 0)
        {
          sb.append('|');
        }

        sb.append('(').append(s).append(')');
      }
    }

    return sb.toString();
  }

  /**
   * Definition einer Regel für das Verhalten beim Laden von Klassen bzw. Ressourcen.
   */
  abstract static class Rule
  {
    final Pattern                 pattern;
    final Map<String, Boolean>    cache;
    final String name;

    /**
     * Erzeugt eine Regel anhand eines Namens und der regulären Ausdrücke aus den Systemeigenschaften (mit Vorgabewert sowie optionalem Prä- und Suffix).
     */
    Rule(String name, String patternSystemProperty, String defaultValue)
    {
      this.name = name;
      // The .prepend and .append properties extend the expression, while the base property
      // replaces the default.
      this.pattern = Pattern.compile(
          concatRegexps
          (
              System.getProperty(patternSystemProperty + ".prepend"),
              System.getProperty(patternSystemProperty, defaultValue),
              System.getProperty(patternSystemProperty + ".append")
          )
      );
      this.cache = new ConcurrentHashMap<>();

      if (log.isDebugEnabled()) log.debug("Definition of the loading-rule \"" + name + "\": " + pattern.pattern());
    }

    /**
     * @param resource Relativer Name der Ressource, für die geprüft wird, ob sie dieser Regel entspricht
     * @return Liefert den ursprünglichen Wert für die Fälle, die durch die Regel nicht abgedeckt werden
     */
    abstract boolean superMatches(String resource);

    /**
     * Bestimmt, ob die Regel auf die angegebene Ressource zutrifft.
     * @param resource Relativer Name der Ressource, für die geprüft wird, ob sie dieser Regel entspricht
     * @return Ist <code>true</code>, wenn die Regel auf die Ressource zutrifft
     */
    boolean matches(String resource)
    {
      // The rule's own pattern is tried first, and the inherited rule only when it fails, so a
      // rule can add cases but not remove them. Results are cached per resource name and never
      // evicted.
      Boolean r = cache.computeIfAbsent(resource, s -> pattern.matcher(s).matches() || superMatches(resource));
      if (log.isDebugEnabled()) log.debug("\"" + resource + "\" " + ( Boolean.TRUE.equals(r) ? "matches" : "doesn't match" ) + " the loading-rule \"" + name + "\"");
      return r;
    }

    @Override
    public String toString()
    {
      return name;
    }
  }

  /**
   * The patterns accept '/' or '.' as separator, so they fit both resource paths and class names.
   */
  private Rule preferParent = new Rule(
      "prefer parent",
      SYSTEM_PROPERTY_PREFIX + "loader.preferParent",
      "(org[/.]apache[/.]commons[/.]logging[/.].*)|"
      + "(META-INF/services/org\\.apache\\.commons\\.logging\\.LogFactory)|"
      + "(javax[/.]xml[/.]stream[/.].*)"
      )
  {
    @Override
    boolean superMatches(String resource)
    {
      return BluelineToolsLoader.super.isParentPreferred(resource);
    }
  };

  @Override
  protected boolean isParentPreferred(String resource)
  {
    return preferParent.matches(resource);
  }

  private Rule ignoreParent = new Rule(
      "ignore parent",
      SYSTEM_PROPERTY_PREFIX + "loader.ignoreParent",
      "(org[/.]springframework[/.].*)|"
      + "(org[/.]apache[/.]cxf[/.].*)|"
      + "(META-INF/.*)|"
      + "org[/.]slf4j[/.].*"
      )
  {
    @Override
    boolean superMatches(String resource)
    {
      return BluelineToolsLoader.super.isParentIgnored(resource);
    }
  };

  @Override
  protected boolean isParentIgnored(String resource)
  {
    return ignoreParent.matches(resource);
  }

  @Override
  public void close() throws IOException
  {
    try
    {
      super.close();
    }
    finally
    {
      // remove the cached entries and references, so the garbage-collector can free some data
      ResourceBundle.clearCache(this);
      Introspector.flushCaches();

      // The rules hold the caches of every name looked up.
      preferParent = null;
      ignoreParent = null;
    }
  }
}
