/*
 * Offers executeShell, taking a script and arguments, whose empty body runs no command.
 */
package com.sytavia.blueline.tools.shell;

import com.sytavia.blueline.BlueLineException;

public class Executor {

	public void executeShell(String script, String... arguments)
			throws BlueLineException {
	}

}
