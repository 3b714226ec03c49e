package de.serac.bluelineimpl.interfaces;

/**
 * The version of the render web service, as it answers it.
 */
public class ImagingServiceVersion {

	private final Long major;

	private final Long minor;

	private final Long build;

	private final String version;

	public ImagingServiceVersion(Long major, Long minor, Long build, String version) {
		this.major = major;
		this.minor = minor;
		this.build = build;
		this.version = version;
	}

	/**
	 * @return the version as text, e.g. "1.2.3"
	 */
	public String getVersion() {
		return version;
	}
}
