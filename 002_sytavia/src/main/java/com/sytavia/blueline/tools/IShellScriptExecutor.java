package com.sytavia.blueline.tools;

/**
 * Executes a ShellScript
 */
public interface IShellScriptExecutor {

	/**
	 * executes the given script with the given Parameter
	 * 
	 * @param scriptFile
	 * @param params
	 */
	void executeShell(String scriptFile, String... params);	
}
