/*
 * Points a validation finding at an object, its kind and property.
 */
package com.sytavia.blueline.bpm;

public interface IProcessModelValidationTarget {

	Object getObject();

	ProcessModelValidationTargetType getTargetType();

	String getPropertyName();
}
