package com.sytavia;

/**
 * This class implements a simple facility to show the version infos of the package.<br>
 * The tool should ONLY be used directly after packaging. The version infos are based on
 * information provided by the MANIFEST.MF file.
 *
 */
public class ShowVersion {

	//--------------------------------------------------------------------------

	private ShowVersion() {
		// no instances of this class
	}

	//--------------------------------------------------------------------------

	/**
	 * Print the package version infos to the console
	 */
	public static void main(String[] args) {

		// getPackage can return null when the class loader defines no package for this class.
		Package p = ShowVersion.class.getPackage();

		if (p != null) {
			// The value comes from the jar manifest, so it prints "null" when the manifest has no
			// Implementation-Version entry.
			System.out.println(
				"ImplementationVersion = " + p.getImplementationVersion());
		}
		else {
			System.out.println("No package information available");
		}
	}
}
