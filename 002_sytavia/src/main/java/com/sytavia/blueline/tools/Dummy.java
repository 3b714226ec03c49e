package com.sytavia.blueline.tools;

/**
 * Placeholder class of the BlueLine tools bundle.
 */
public class Dummy {

	/**
	 * This private constructor prevents instantiation of this class.
	 */
	private Dummy() {}
}
