package com.sytavia.blueline.tools.pdf.signature;

import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureInformation;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureInformationBuilder;

import de.sst.tools.BluelineUtils;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.apache.commons.logging.Log;

/**
 * Default implementation of IPDFSignatureInformation
 * 
 */
public class PDFSignatureInformation implements IPDFSignatureInformation {
	private static final Log logger = BluelineUtils.getLog(PDFSignatureInformation.class);
	//Signing info
	private String name;
	private String location;
	private String city;
	private String country;
	private String reason;
	/**
	 * Never null when built through SignatureInfoBuilder; the public constructor does not check.
	 */
	private ZonedDateTime dateTime;

	private PDFSignatureInformation() {
	}

	/**
	 * Creates a set of signature information with given person name,
	 * location, reason and signing date
	 * 
	 * @param name The person that has signed
	 * @param location The location where person signed
	 * @param city The city where the person signed
	 * @param country The country where the person signed
	 * @param reason The reason for signing
	 * @param dateTime The time the person signed
	 */
	public PDFSignatureInformation(String name, String location, String city, String country, String reason,
			ZonedDateTime dateTime) {
		super();
		this.name = name;
		this.location = location;
		this.city = city;
		this.country = country;
		this.reason = reason;
		this.dateTime = dateTime;
	}

	@Override
	public ZonedDateTime getDateTime() {
		return dateTime;
	}

	@Override
	public String getDateTimeString() {
		// "Z" renders the offset without a colon, e.g. +0100; a null dateTime throws
		// NullPointerException here.
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss Z");
		return dateTime.format(formatter);
	}

	@Override
	public String getName() {
		return name;
	}
	
	/**
	 * Sets the name of the signing person
	 * 
	 * @param name The name the person to be set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	@Override
	public String getReason() {
		return reason;
	}
	
	/**
	 * Sets the reason for signing
	 * 
	 * @param reason The reason for signing to be set
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Gets the signing location
	 * @return The signing location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Sets the location in which the PDF was signed
	 * @param location The location in which the PDF was signed
	 */
	public void setLocation(String location) {
		this.location = location;
	}
	
	/**
	 * Gets the country in which the PDF was signed
	 * @return The country in which the PDF was signed
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * Sets the country in which the PDF was signed
	 * @param country The country in which the PDF was signed
	 */
	public void setCountry(String country) {
		this.country = country;
	}
	
	/**
	 * Gets the city in which the PDF was signed
	 * @return The city in which the PDF was signed
	 */
	public String getCity() {
		return city;
	}
	
	/**
	 * Sets the city in which the PDF was signed
	 * @param city The city in which the PDF was signed
	 */
	public void setCity(String city) {
		this.city = city;
	}

	@Override
	public String resolveLocation(){
		//Builds the location-string by city and country, when location-string ist given then this string takes precedence
		String resolvedLocation = null;
		if (this.location == null) {
			if (this.city != null && this.country != null) {
				resolvedLocation = this.city + ", " + this.country;
			} else if (this.city != null) {
				resolvedLocation = this.city;
			}
		} else if (this.country != null) {
			if (!(this.location.contains(this.country))){
				resolvedLocation = this.location.concat(", " + this.country);
			} else {
				resolvedLocation = this.location;
			}
		} else {
			resolvedLocation = this.location;
		}
		return resolvedLocation;
	}

	/**
	 * Signature-builder class for constructing {@link PDFSignatureInformation}
	 * objects.
	 */
	public static class SignatureInfoBuilder implements IPDFSignatureInformationBuilder {
		/**
		 * Not validated; build() accepts a null name.
		 */
		private String nameInfo;
		private String locationInfo = null;
		private String cityInfo = null;
		private String countryInfo = null;
		private String reasonInfo = null;
		private ZonedDateTime dateTimeInfo = null;

		/**
		 * The builder constructor. This constructor only takes a name parameter,
		 * all other information is set by the setter methods.
		 * 
		 * @param name The signing person to be set
		 */
		public SignatureInfoBuilder(String name) {
			super();
			this.nameInfo = name;
		}

		/**
		 * Sets the location in which the PDF was signed. If a location is set,
		 * it takes precedence over the city; the country is appended unless
		 * the location already contains it.
		 * 
		 * @param locationInfo The location during signing
		 */
		@Override
		public IPDFSignatureInformationBuilder setLocationInfo(String locationInfo) {
			this.locationInfo = locationInfo;
			return this;
		}

		/**
		 * Sets the city in which the PDF was signed. The city is only used
		 * if no location information is set.
		 * 
		 * @param cityInfo The city during signing
		 */
		public IPDFSignatureInformationBuilder setCityInfo(String cityInfo) {
			this.cityInfo = cityInfo;
			return this;
		}

		/**
		 * Sets the country in which the PDF was signed. The country is
		 * appended to the location or the city information.
		 * 
		 * @param countryInfo The country during signing 
		 */
		public IPDFSignatureInformationBuilder setCountryInfo(String countryInfo) {
			this.countryInfo = countryInfo;
			return this;
		}

		/**
		 * Sets the reason for signing this PDF.
		 * 
		 * @param reasonInfo The reason for signing 
		 */
		public IPDFSignatureInformationBuilder setReasonInfo(String reasonInfo) {
			this.reasonInfo = reasonInfo;
			return this;
		}

		/**
		 * Sets the time when the signing was executed
		 * 
		 * @param dateTimeInfo The signing time
		 */
		@Override
		public IPDFSignatureInformationBuilder setDateTimeInfo(ZonedDateTime dateTimeInfo) {
			this.dateTimeInfo = dateTimeInfo;
			return this;
		}

		/**
		 * Builds an object of type {@link PDFSignatureInformation} and returns
		 * it. If no date time was set, the current date time is used.
		 * 
		 * <p>There is no validation at this stage yet.
		 * 
		 * @return Signature information
		 */
		@Override
		public IPDFSignatureInformation build() {
			// If no datetime was set yet, use the current datetime.
			if (dateTimeInfo == null) {
				logger.warn("Date time info was not set, use current date time instead");
				// Stored in the builder, so a later build() reuses this time instead of taking a
				// new one.
				dateTimeInfo = ZonedDateTime.now();
			}
			// Each call returns a new object; setters used on the builder afterwards do not affect
			// it.
			return new PDFSignatureInformation(nameInfo, locationInfo, cityInfo, countryInfo, reasonInfo, dateTimeInfo);
		}

	}
}
