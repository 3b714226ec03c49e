/*
 * Defines the unchecked base exception of the API. It carries a tagged ExceptionMessage, the
 * causing exception, and an error source, code, sub-code and identifier. Constructors that take a
 * cause copy these values from a wrapped BlueLineException. Otherwise they walk the cause chain
 * for a server exception, matched by class name, and read its error code and parameters by
 * reflection. The session code SESSN0005I additionally registers an invalid session with the
 * BluelineContext singleton.
 */
package com.sytavia.blueline;

import com.sytavia.context.ApiContextImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BlueLineException extends RuntimeException {

  private static final long serialVersionUID = 6976441158659442792L;
  private static final String TAG_TRACE = "TRACE";

  /**
   * The tag is TRACE for constructors given a message text and EXCEP for constructors that wrap a
   * cause.
   */
  protected ExceptionMessage msg;
  protected Exception routeCause;
  protected int errorSource = ERROR_SOURCE_UNKNOWN;
  private int errorCode = -1;
  private int subErrorCode = -1;
  /**
   * This stays null unless the source is ERROR_SOURCE_API or a code was copied or read from a
   * cause.
   */
  private String errorIdentifier = null;

  public static final int ERROR_SOURCE_DOCSERVER = 1;
  public static final int ERROR_SOURCE_IMAGING_SERVICE = 2;
  public static final int ERROR_SOURCE_API = 3;
  public static final int ERROR_SOURCE_UNKNOWN = -1;

  public static final int ERROR_CODE_PERMISSION_MISSING = 15;
  public static final int ERROR_CODE_OBJECT_DIRTY = 10001;
  public static final int ERROR_CODE_SERVER_TOO_OLD = 10002;
  public static final int ERROR_CODE_NOT_CHECKED_OUT = 10003;
  public static final int ERROR_CODE_MIMETYPE_MISMATCH = 10004;

  // ---------------------------------------------------------------------------

  public BlueLineException() {
  }

  public BlueLineException(String message, Throwable cause) {
    super(message, cause);
    msg = new ExceptionMessage(TAG_TRACE, new Object[]{message});
    // The cause is also kept as routeCause, but only when it is an Exception, not an Error.
    if (cause instanceof Exception) {
      routeCause = (Exception) cause;
    }
    fillInStackTrace();
    setErrorCodes(cause);
  }

  public BlueLineException(Throwable e) {

    // The message of a ClassCastException becomes its class name with the message in parentheses.
    // Any other cause gives its message, or its class name when the message is null.
    super(e instanceof ClassCastException ? e.getClass().getName() + " (" + e.getMessage() + ")"
            : (e.getMessage() != null ? e.getMessage() : e.getClass().getName()), e);
    if (e instanceof Exception) {
      routeCause = (Exception) e;
    }
    fillInStackTrace();
    msg = new ExceptionMessage("EXCEP", new Object[]{e.getClass().getName() + ":" + e.getMessage()});
    setErrorCodes(e);
  }

  public BlueLineException(String msgStr) {

    super(msgStr);
    msg = new ExceptionMessage(TAG_TRACE, new Object[]{msgStr});
  }

  public BlueLineException(String msgStr, int errorSource, int errorNumber, int subErrorNumber) {

    super(msgStr);
    msg = new ExceptionMessage(TAG_TRACE, new Object[]{msgStr});
    this.errorSource = errorSource;
    errorCode = errorNumber;
    subErrorCode = subErrorNumber;
    if (errorSource == ERROR_SOURCE_API) {
      // For example, errorNumber 15 with source ERROR_SOURCE_API gives the identifier "JAPI15".
      // Other sources leave the identifier null.
      errorIdentifier = "JAPI" + errorNumber;
    }
  }

  /**
   * An argument typed as Exception resolves to this overload rather than the Throwable one. Here
   * routeCause is set unconditionally.
   */
  public BlueLineException(Exception e) {

    super(e instanceof ClassCastException ? e.getClass().getName() + " (" + e.getMessage() + ")"
            : (e.getMessage() != null ? e.getMessage() : e.getClass().getName()), e);
    routeCause = e;
    fillInStackTrace();
    msg = new ExceptionMessage("EXCEP", new Object[]{e.getClass().getName() + ":" + e.getMessage()});
    setErrorCodes(e);
  }

  // ---------------------------------------------------------------------------

  public void setExceptionMessage(ExceptionMessage msg) {

    this.msg = msg;
  }

  // ---------------------------------------------------------------------------

  public ExceptionMessage getExceptionMessage() {

    return msg;
  }

  // ---------------------------------------------------------------------------

  public Exception getRouteCause() {

    return routeCause;
  }

  // ---------------------------------------------------------------------------

  public int getErrorNumber() {
    return errorCode;
  }

  // ---------------------------------------------------------------------------

  public int getErrorSource() {
    return errorSource;
  }

  // ---------------------------------------------------------------------------

  public int getSubErrorNumber() {
    return subErrorCode;
  }

  // ---------------------------------------------------------------------------

  protected void setSubErrorNumber(int subErrorNumber) {
    this.subErrorCode = subErrorNumber;
  }

  // ---------------------------------------------------------------------------

  protected void setErrorSource(int errorSource) {
    this.errorSource = errorSource;
  }

  // ---------------------------------------------------------------------------

  protected void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  // ---------------------------------------------------------------------------

  public String getErrorIdentifier() {
    return errorIdentifier;
  }

  // ---------------------------------------------------------------------------

  protected void setErrorIdentifier(String errorIdentifier) {
    this.errorIdentifier = errorIdentifier;
  }

  // ---------------------------------------------------------------------------

  /**
   * Private method which is used for parses the error code.
   * 
   * The int code is between the letters: f.e REPO30002E within this case 30002.
   * 
   * @param errorString
   *          String with damaged int. The special char are clear later
   * 
   * @return The clear int
   */
  private int extractNumbers(String errorString) {
    // Non-digit positions stay '\0', which trim strips only at the ends. For example, "REPO30002E"
    // becomes "30002" and then 30002. A string with no digits makes parseInt throw
    // NumberFormatException.
    char[] arr = new char[errorString.length()];

    for (int i = 0; i < errorString.length(); i++) {
      if (Character.isDigit(errorString.charAt(i))) {
        arr[i] = errorString.charAt(i);
      }
    }

    return Integer.parseInt(new String(arr).trim());
  }

  // ---------------------------------------------------------------------------

  /**
   * Private method which is used for setting all error codes from exception.
   * 
   * @param e
   *          Exception from which the information is extracted.
   */
  private void setErrorCodes(Throwable e) {

    // Wrapping a BlueLineException keeps all four of its error values, so they survive repeated
    // re-wrapping.
    if (e instanceof BlueLineException) {
      BlueLineException e1 = (BlueLineException) e;
      errorCode = e1.getErrorNumber();
      errorSource = e1.getErrorSource();
      subErrorCode = e1.getSubErrorNumber();
      errorIdentifier = e1.getErrorIdentifier();
    } else {
      setErrorCodesFromRootCause(e);
    }
  }

  // ---------------------------------------------------------------------------

  private boolean isServerException(Throwable t) {
    // This compares class names up the superclass chain, so subclasses of the named server
    // exception also match; interfaces are not checked.
    Class<?> t1 = t.getClass();
    while (t1 != null) {
      if ("com.sytavia.sedna.client.exception.ServerException".equals(t1.getName())) {
        return true;
      }
      t1 = t1.getSuperclass();
    }
    return false;
  }

  // ---------------------------------------------------------------------------

  private String getErrorCode(Throwable t) {
    // The code is read through a public no-argument getErrorCode method. Any reflection failure
    // yields null, which leaves the error fields untouched.
    try {
      Method method = t.getClass().getMethod("getErrorCode");
      String errCode = null;
      if (method != null) {
        errCode = (String) method.invoke(t);
      }
      return errCode;
    } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException
            | InvocationTargetException e) {
    }
    return null;
  }

  // ---------------------------------------------------------------------------

  private String[] getExceptionParameters(Throwable t) {
    // The parameters are read through a public getParameters method. A reflection failure yields
    // an empty array, so no session is registered.
    try {
      Method method = t.getClass().getMethod("getParameters");
      if (method != null) {
        return (String[]) method.invoke(t);
      }
    } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException
            | InvocationTargetException e) {
      return new String[0];
    }
    return new String[0];
  }

  // ---------------------------------------------------------------------------

  private void setErrorCodesFromRootCause(Throwable e) {
    // initCause throws IllegalStateException if a cause was already set through the super
    // constructor, so it is called only when none exists.
    if (this.getCause() == null && e != null) {
      this.initCause(e);
    }

    Throwable t = e;
    while (t != null) {
      if (isServerException(t)) {
        // The scan goes on past a match, so a deeper server exception with a code overwrites the
        // values set by a shallower one.
        String errorCode = this.getErrorCode(t);

        if (errorCode != null) {
          this.setErrorCode(extractNumbers(errorCode));
          this.setErrorIdentifier(errorCode);
          this.setErrorSource(BlueLineException.ERROR_SOURCE_DOCSERVER);
        }

        // The sub-code is reset for every server exception found, even one without an error code.
        this.setSubErrorNumber(-1);

        // A null code fails this test, so only an exact SESSN0005I match triggers registration.
        if ("SESSN0005I".equals(errorCode)) {
          try {
            String[] parameters = this.getExceptionParameters(t);

            if (parameters != null && parameters.length > 0) {
              ((ApiContextImpl) BluelineContext.getInstance()).registerInvalidSession(parameters[0]);
              // Clearing t ends the loop, so causes below the registering exception are not
              // examined.
              t = null;
            }
          } catch (Exception ex) {
            // ignored, the cause chain is scanned further
          }
        }
      }
      if (t != null) {
        t = t.getCause();
      }
    }
  }
}
