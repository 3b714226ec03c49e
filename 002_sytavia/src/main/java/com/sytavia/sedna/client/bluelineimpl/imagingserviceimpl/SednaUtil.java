package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.BlueLineException;

/**
 * Helper to check parameters of methods for example, if null should be avoided
 */
public class SednaUtil {

  /**
   * check if the parameter is not null
   *
   * @param <T> the type of the parameter
   * @param param - the parameter to check
   * @param parameterName - the parameter name used in the exception if not fulfilled
   * @return the param if fulfilled
   * @throws BlueLineException if null
   */
  public static <T> T checkParameterNotNull(T param, String parameterName) {
    // Fails fast with BlueLineException, naming the parameter in the message.
    if (param == null) {
      throw new BlueLineException("Invalid <null> value for parameter: " + parameterName);
    }
    // Returning the argument lets a caller check and assign in one expression.
    return param;
  }
}
