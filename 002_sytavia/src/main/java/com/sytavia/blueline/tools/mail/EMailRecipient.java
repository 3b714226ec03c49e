package com.sytavia.blueline.tools.mail;

import com.sytavia.blueline.tools.IEMailRecipient;

/**
 * The <code>EMailRecipient</code> class implements the IEMailRecipient interface used to store information of
 * receiving entities of electronic mails.
 */
public class EMailRecipient implements IEMailRecipient {

    /**
     * Constant to denote SMTP based e-mail addresses.
     */
    public static final String SMTP_ADDRESS_TYPE = "SMTP";

    /**
     * All fields are final and set only in the constructors, so an instance never changes after
     * construction.
     */
    private final String recipient;
    private final String address;
    private final String addressType;
    private final RecipientTypes recipientType;
    private final String originalAddress;
    private final String originalAddressType;

    /**
     * Constructs a new EMailRecipient.
     *
     * @param recipientName an Object that encapsulates the name of the recipient
     * @param address an Object that encapsulates the email address of the recipient
     * @param addressType an Object that encapsulates the type of the recipient address
     * @param recipientType an Object that encapsulates the type of the recipient
     */
    public EMailRecipient(String recipientName, String address, String addressType, RecipientTypes recipientType) {
        // recipientName is stored as the value returned by getRecipient.
        this.recipient = recipientName;
        this.address = address;
        this.addressType = addressType;
        this.recipientType = recipientType;
        // Without explicit originals, the original address and type equal the given address and
        // type, as the getters document.
        this.originalAddress = address;
        this.originalAddressType = addressType;
    }

    /**
     * Constructs a new EMailRecipient.
     *
     * @param recipientName an Object that encapsulates the name of the recipient
     * @param address an Object that encapsulates the email address of the recipient
     * @param addressType an Object that encapsulates the type of the recipient address
     * @param recipientType an Object that encapsulates the type of the recipient
     * @param originalAddress an Object that encapsulates the original address of this recipient if this recipient is not unique for this recipient-address-combination
     * @param originalAddressType an Object that encapsulates the original addressType of this recipient if this recipient is not unique for this recipient-addressType-combination
     */
    public EMailRecipient(String recipientName, String address, String addressType, RecipientTypes recipientType, String originalAddress, String originalAddressType) {
        // The originals are taken as given and may differ from address and addressType; null
        // values are stored unchanged.
        this.recipient = recipientName;
        this.address = address;
        this.addressType = addressType;
        this.recipientType = recipientType;
        this.originalAddress = originalAddress;
        this.originalAddressType = originalAddressType;
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailRecipient#getRecipient()
     */
    @Override
    public String getRecipient() {
        return this.recipient;
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailRecipient#getAddress()
     */
    @Override
    public String getAddress() {
        return address;
    }

    /* (non-Javadoc)
     * @see com.sytavia.blueline.tools.IEMailRecipient#getAddressType()
     */
    @Override
    public String getAddressType() {
        return addressType;
    }

    /**
     * Returns the type of this recipient.
     *
     * @return the recipient type
     */
    public RecipientTypes getRecipientType() {
        return recipientType;
    }

    /**
     * Return the original email address of this recipient if this recipient is not unique for this recipient-address-combination.
     * If it is unique, the original address is equal to the address of the recipient.
     *
     * @return String representation of the original address
     */
    public String getOriginalAddress() {
        return originalAddress;
    }

    /**
     * Return the original addressType of this recipient if this recipient is not unique for this recipient-addressType-combination.
     * If it is unique, the original addressType is equal to the addressType of the recipient.
     *
     * @return String representation of the original address type
     */
    public String getOriginalAddressType() {
        return originalAddressType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Calls toString on the recipient type, so a null recipient type makes this throw
        // NullPointerException; other null fields print as "null".
        return "Recipient ={ name: " + recipient + ", address: " + address + ", address type: " + addressType + ", recipient type: " + getRecipientType().toString()
                + ", original address: " + getOriginalAddress() + ", original address type: " + getOriginalAddressType() + "}";
    }
}
