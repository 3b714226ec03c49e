/*
 * One process-model validation finding: message, error code, stack trace, display text and
 * affected targets.
 */
package com.sytavia.blueline.bpm;

import java.util.List;

public interface IProcessModelValidationResult {

	String getErrorMessage();

	String getStacktrace();

	String getErrorCode();

	List<IProcessModelValidationTarget> getValidationTargets();

	String getDisplayString();
}
