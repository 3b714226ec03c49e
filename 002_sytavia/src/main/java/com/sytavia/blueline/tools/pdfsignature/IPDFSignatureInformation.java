package com.sytavia.blueline.tools.pdfsignature;

import java.time.ZonedDateTime;

/**
 * Information for a signer of a PDF form, including their name, the location
 * and reason for this signature, and the date and time it was created.
 */
public interface IPDFSignatureInformation {

	/**
	 * Returns date and time that the digital contract has been signed.
	 * 
	 * @return date and time that the digital contract has been signed
	 */
	ZonedDateTime getDateTime();

	/**
	 * Returns date and time that the digital contract has been signed, as a
	 * formatted String.
	 * 
	 * @return date and time that the digital contract has been signed, as a
	 *         formatted String
	 */
	String getDateTimeString();

	/**
	 * Returns the name of the signature.
	 * 
	 * @return the name of the signature
	 */
	String getName();

	/**
	 * Defines the name of the signature.
	 *
	 * @param name the new name of the signature
	 */
	void setName(String name);

	/**
	 * Returns the reason why the PDF form has been signed.
	 * 
	 * @return the reason why the PDF form has been signed
	 */
	String getReason();

	/**
	 * Defines the reason why the PDF form has been signed.
	 *
	 * @param reason the new reason why the PDF form has been signed
	 */
	void setReason(String reason);

	/**
	 * Returns the location where the PDF form has been signed.
	 * 
	 * @return the location where the PDF form has been signed
	 */
	String getLocation();

	/**
	 * Defines the location where the PDF form has been signed.
	 *
	 * @param location the new location where the PDF form has been signed
	 */
	void setLocation(String location);

	/**
	 * Returns the country-part of the location where the PDF form has been signed.
	 *
	 * @return the country-part of the location where the PDF form has been signed.
	 */
	String getCountry();

	/**
	 * Defines the country-part of the location where the PDF form has been signed.
	 *
	 * @param country the new country-part of the location where the PDF form has
	 *                been signed
	 */
	void setCountry(String country);

	/**
	 * Returns the city-part of the location where the PDF form has been signed.
	 *
	 * @return the city-part of the location where the PDF form has been signed
	 */
	String getCity();

	/**
	 * Defines the city-part of the location where the PDF form has been signed.
	 *
	 * @param city the new city-part of the location where the PDF form has been
	 *             signed
	 */
	void setCity(String city);

	/**
	 * Resolves the location where the PDF form has been signed.
	 *
	 * @return the resolved location
	 */
	String resolveLocation();

}
