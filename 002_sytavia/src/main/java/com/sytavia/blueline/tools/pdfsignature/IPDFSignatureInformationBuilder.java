package com.sytavia.blueline.tools.pdfsignature;

import java.time.ZonedDateTime;

/**
 * The builder object for IPDFSignatureInformation implementations.
 */
public interface IPDFSignatureInformationBuilder {

	/**
	 * Adds the provided information entry as a part of the built signature
	 * information.
	 */
	IPDFSignatureInformationBuilder setLocationInfo(String location);

	/**
	 * Adds the provided information entry as a part of the built signature
	 * information.
	 * 
	 * @see IPDFSignatureInformationBuilder#setLocationInfo(String)
	 */
	IPDFSignatureInformationBuilder setCityInfo(String city);

	/**
	 * Adds the provided information entry as a part of the built signature
	 * information.
	 * 
	 * @see IPDFSignatureInformationBuilder#setCityInfo(String)
	 */
	IPDFSignatureInformationBuilder setCountryInfo(String country);

	/**
	 * Adds the provided information entry as a part of the built signature
	 * information.
	 * 
	 * @see IPDFSignatureInformationBuilder#setCityInfo(String)
	 */
	IPDFSignatureInformationBuilder setReasonInfo(String reason);

	/**
	 * Adds the provided information entry as a part of the built signature
	 * information.
	 * 
	 * @see IPDFSignatureInformationBuilder#setCityInfo(String)
	 */
	IPDFSignatureInformationBuilder setDateTimeInfo(ZonedDateTime dateTime);

	/**
	 * Builds an instance of the signature information specified by the builder.
	 *
	 * @return the built signature information
	 */
	IPDFSignatureInformation build();
}
