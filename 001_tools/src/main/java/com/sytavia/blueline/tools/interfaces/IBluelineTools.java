/*
 * Marker interface for the tools package, with no members.
 */
package com.sytavia.blueline.tools.interfaces;

public interface IBluelineTools {

}
