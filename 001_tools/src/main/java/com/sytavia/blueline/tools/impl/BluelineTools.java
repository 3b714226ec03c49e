/*
 * Loads tool implementations by class name through one shared class loader and hands them back as
 * the package's interfaces. The static initializer picks that loader once, and every factory
 * method then goes through createInstance, which finds a public constructor by reflection. The
 * mail readers are also wrapped in a proxy so that their calls run with the same loader as context
 * loader. The mime-type detector is built lazily on first use and then reused. Failures reach
 * callers as BlueLineException.
 */
package com.sytavia.blueline.tools.impl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.IMessageReader;
import com.sytavia.blueline.tools.IPDFAnalyzer;
import com.sytavia.blueline.tools.federationservice.IEDPConfigParser;
import com.sytavia.blueline.tools.interfaces.IBluelineTools;
import com.sytavia.blueline.tools.interfaces.IMimeTypeDetector;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class serves as an entry point to access the package
 * com.sytavia.blueline.tools.
 */
public abstract class BluelineTools implements IBluelineTools
{
  private static volatile ClassLoader classLoader;
  private static final Log log;
  private static volatile IMimeTypeDetector mimeTypeDetector;

  static
  {
    log = LogFactory.getLog(BluelineTools.class);
    // Frame 0 is getStackTrace and frame 1 is this initializer, so frame 2 is the method whose
    // access caused class initialization; when that is shutdownApiContext no loader is set and
    // classLoader stays null.
    if (!"shutdownApiContext".equals(Thread.currentThread().getStackTrace()[2].getMethodName()))
    {
      if (System.getProperty("com.sytavia.blueline.tools.loader", "on").equalsIgnoreCase("on"))
      {
        try
        {
          classLoader = new BluelineToolsLoader();
        }
        catch (Exception e)
        {
          log.fatal("Failed to initialize Doxis4 JavaAPI Tools", e);
          // If the dedicated loader cannot be built, classes are looked up through the context
          // loader instead, so the factories keep working.
          classLoader = Thread.currentThread().getContextClassLoader();
        }
      }
      else
      {
        classLoader = Thread.currentThread().getContextClassLoader();
      }
    }
  }

  private BluelineTools()
  {
  }

  /**
   * Returns null when initialization ran from shutdownApiContext.
   */
  public static ClassLoader getClassLoader()
  {
    return classLoader;
  }

  public static IPDFAnalyzer createPDFAnalyzer(String fileName)
  {
    return createInstance("com.sytavia.blueline.tools.pdf.PDFAnalyzer", "PDFAnalyzer", new Class[] { String.class }, fileName);
  }

  public static IPDFAnalyzer createPDFAnalyzer(String fileName, String password)
  {
    return createInstance("com.sytavia.blueline.tools.pdf.PDFAnalyzer", "PDFAnalyzer", new Class[] { String.class, String.class }, fileName, password);
  }

  /**
   * Never returns normally. It walks the cause chain and rethrows the first BlueLineException
   * found, otherwise it wraps e; the return type lets callers write "throw
   * createBlueLineException(e)".
   */
  private static BlueLineException createBlueLineException(Exception e)
  {
    for (Throwable cause = e; cause != null; cause = cause.getCause())
    {
      if (cause instanceof BlueLineException)
      {
        throw (BlueLineException) cause;
      }
    }

    throw new BlueLineException(e);
  }

  /**
   * The proxy is defined in classLoader. Each call swaps in that loader as context loader, unwraps
   * InvocationTargetException so callers see the target's own exception, and restores the previous
   * loader in finally even when the call fails.
   */
  private static <T> T createProxy(final Object target, Class<?> interf)
  {
    return (T) Proxy.newProxyInstance(classLoader, new Class[] { interf }, new InvocationHandler()
    {
      @Override
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
      {
        Thread thread = Thread.currentThread();
        ClassLoader prev = thread.getContextClassLoader();
        try
        {
          thread.setContextClassLoader(classLoader);
          return method.invoke(target, args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getTargetException();
        }
        finally
        {
          thread.setContextClassLoader(prev);
        }
      }
    });
  }

  public static IMessageReader createMsgMessageReader(String filePath)
  {
    return createProxy(createInstance("com.sytavia.blueline.tools.mail.MsgMessageReader", "MsgMessageReader", new Class[] { String.class }, filePath),
        IMessageReader.class);
  }

  public static IMessageReader createEMLMessageReader(String filePath)
  {
    return createProxy(createInstance("com.sytavia.blueline.tools.mail.EMLMessageReader", "EMLMessageReader", new Class[] { String.class }, filePath),
        IMessageReader.class);
  }

  public static IMessageReader createEMLMessageReader(String filePath, Object mimeMessage)
  {
    return createProxy(createInstance("com.sytavia.blueline.tools.mail.EMLMessageReader", "EMLMessageReader", new Class[] { String.class, Object.class },
        filePath, mimeMessage), IMessageReader.class);
  }

  /**
   * Synchronized so that concurrent first callers create only one detector; mimeTypeDetector is
   * volatile, so the unsynchronized null checks in the detect methods see a fully built instance.
   */
  private static synchronized void initMimeTypeDetector()
  {
    if (mimeTypeDetector == null)
    {
      mimeTypeDetector = createInstance("com.sytavia.blueline.tools.impl.MimeTypeDetector", "MimeTypeDetector", null);
    }
  }

  public static String detectMimeType(File f)
  {
    // Checking for null before calling the synchronized initializer avoids locking once the
    // detector exists.
    if (mimeTypeDetector == null)
    {
      initMimeTypeDetector();
    }

    return mimeTypeDetector.detectMimeType(f);
  }

  public static String detectMimeType(InputStream stream, String fileName)
  {
    if (mimeTypeDetector == null)
    {
      initMimeTypeDetector();
    }

    return mimeTypeDetector.detectMimeType(stream, fileName);
  }

  public static String detectMimeType(byte[] bytes, String fileName)
  {
    if (mimeTypeDetector == null)
    {
      initMimeTypeDetector();
    }

    return mimeTypeDetector.detectMimeType(bytes, fileName);
  }

  public static String getCharSetFromContentType(String contentTypeString, boolean throwException)
  {
    if (mimeTypeDetector == null)
    {
      initMimeTypeDetector();
    }

    return mimeTypeDetector.getCharSetFromContentType(contentTypeString, throwException);
  }

  public static IEDPConfigParser createEDPConfigParser(byte[] configuration)
  {
    // The configuration array is passed as the single constructor argument.
    return createInstance("com.sytavia.blueline.tools.impl.EDPConfigParser", "EDPConfigParser", new Class[] { byte[].class },
        new Object[] { configuration });
  }

  /**
   * Class.forName initializes the class inside classLoader. If either the types or the values are
   * missing or empty, the public no-arg constructor is used instead.
   */
  private static <T> T createInstance(String fullyQualName, String className, Class<?>[] parameterTypes, Object... parameterValues)
  {
    try
    {
      Class<?> cl = Class.forName(fullyQualName, true, classLoader);

      T instance;

      if (hasConstructorParameters(parameterTypes, parameterValues))
      {
        Constructor<?> cons = cl.getConstructor(parameterTypes);
        instance = (T) cons.newInstance(parameterValues);
      }
      else
      {
        Constructor<?> cons = cl.getConstructor();
        instance = (T) cons.newInstance();
      }

      return instance;
    }
    catch (InvocationTargetException e)
    {
      log.error("Failed to initialize " + className, e);
      // The constructor itself threw. A BlueLineException is rethrown unchanged; anything else
      // goes through the cause-chain search before being wrapped.
      if (e.getTargetException() instanceof BlueLineException)
      {
        throw (BlueLineException) e.getTargetException();
      }
      else
      {
        throw createBlueLineException(e);
      }
    }
    catch (ReflectiveOperationException | RuntimeException e)
    {
      log.error("Failed to initialize " + className, e);
      throw createBlueLineException(e);
    }
  }

  /**
   * True only when both arrays are non-empty. For example, null types with no values gives false,
   * so the no-arg constructor is used, while two types with one value throws. A single null
   * argument still counts as one value, because varargs makes it a one-element array.
   */
  private static boolean hasConstructorParameters(Class<?>[] parameterTypes, Object[] parameterValues)
  {
    boolean paramTypesPresent = parameterTypes != null && parameterTypes.length > 0;
    boolean paramValuesPresent = parameterValues != null && parameterValues.length > 0;

    if (paramTypesPresent && paramValuesPresent && parameterTypes.length != parameterValues.length)
    {
      throw new BlueLineException("The constructor parameter types and the parameter values have different lengths");
    }

    return paramTypesPresent && paramValuesPresent;
  }

}
