package com.sytavia.blueline.tools.shell;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.IShellScriptExecutor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShellScriptExecutor implements IShellScriptExecutor {

  private static final Log log = LogFactory.getLog(ShellScriptExecutor.class);

  /**
   * Execute a shell with a list of arguments. The first argument will be
   * treated as the name and location of the script to execute, the other
   * arguments will be passed to the shell command
   * 
   * @param script
   *          the script to run; nothing is executed if it is empty
   * @param arguments
   *          the arguments passed to the script
   * @throws BlueLineException
   *           if the shell command can't be executed
   */
  public void executeShell(String script, String... arguments)
      throws BlueLineException {
    // A null or empty script runs nothing and returns quietly, even when arguments is null.
    if (StringUtils.isNotEmpty(script)) {
      if (arguments == null) {
        throw new BlueLineException("Could not execute shell command. Cause: "
            + "<null> is not allowed as argument!");
      }
      List<String> listOfArguments = new ArrayList<String>();
      // The script goes first, so ProcessBuilder starts it as the program and passes each argument
      // through unchanged, without shell word splitting.
      listOfArguments.add(script);
      Collections.addAll(listOfArguments, arguments);
      executeShellScript(listOfArguments);
    }
  }

  /**
   * Executes the shell command including script name and its arguments
   * 
   * @param listOfArguments
   *          the arguments for the shell execution. The first argument
   *          is the script name
   * @throws BlueLineException
   *           if the script execution returns a value other than 0 or can't be
   *           executed at all
   */
  private void executeShellScript(List<String> listOfArguments)
      throws BlueLineException {
    try {
      if (listOfArguments.isEmpty()) {
        log.info("No script will be executed, cause no arguments were specified.");
        return;
      }

      log.info("Executing script with arguments: " + listOfArguments);
      ProcessBuilder pb = new ProcessBuilder(listOfArguments);
      // Merging stderr into stdout lets one reader drain both. An undrained pipe can fill up and
      // block the child, so waitFor would never return.
      pb.redirectErrorStream(true);
      final Process process = pb.start();
      // Output is read on its own thread so it keeps draining while this thread blocks in waitFor.
      new Thread(new Runnable() {

        @Override
        public void run() {
          InputStreamReader isr = new InputStreamReader(process
              .getInputStream());
          String line;
          try (BufferedReader br = new BufferedReader(isr)) {
            while ((line = br.readLine()) != null) {
              log.info("script output: " + line);
            }
          } catch (IOException e) {
            log.warn(e, e);
          }
        }
      }, "ShellScriptExecutorStreamReader").start();

      // The reader thread is not joined, so output lines may still be logged after this returns.
      int returnValue = process.waitFor();
      // Any non-zero exit code counts as failure.
      if (returnValue != 0) {
        throw new BlueLineException("Script return value was: " + returnValue
            + ". See log output for further information");
      }

      log.info("Finished script execution [" + listOfArguments + "]");

      if (log.isDebugEnabled()) {
        log.debug("script return value is: " + returnValue);
      }
    } catch (InterruptedException | IOException e) {
      // Both a failed start and an interrupted wait end up as a BlueLineException.
      log.warn("Could not execute shell command.", e);
      throw new BlueLineException("Could not execute shell command.", e);
    }
  }

}
