package com.sytavia.foldermanager.security;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Eigentümerinformationen.
 */
public class Owner {

  private static final Log log = LogFactory.getLog(Owner.class);

  private String guid;

  private String type;

  /**
   * Prefixes of migrated GUIDs. getGUID tries them in this order, and getType maps them to
   * TYPE_PERSON, TYPE_UNIT and TYPE_ROLE.
   */
  private static String MIGRATED_ID_USER = "20000001";
  private static String MIGRATED_ID_UNIT = "20000002";
  private static String MIGRATED_ID_ROLE = "20000003";

  private static String TYPE_PERSON = "Person";
  private static String TYPE_UNIT = "Unit";
  private static String TYPE_ROLE = "Role";

  /**
   * Constructor.
   * 
   * @param guid
   *          GUID
   * @param type
   *          Typ des Besitzers
   */
  public Owner(String guid, String type) {
    this.guid = guid;
    this.type = type;
  }

  /**
   * Extracts the ITA-ID from the given 36 char GUID value. Thereby, 4
   * characters of the ID are assumed to be converted to hex in the last 8 chars
   * of the
   * GUID, but only if prefix matches
   * 
   * @param prefix
   *          to match
   * @param id
   *          ITA GUID to parse
   * 
   * @return ITA-id if possible to reconstruct, null otherwise
   */
  private static String getItaId(String prefix, String id) {
    if (id == null) {
      return null;
    }
    String itaId = null;
    try {
      // Only a 36-char value with '9' at index 14 and the given prefix is converted. Anything else
      // yields null.
      if (id.length() == 36 && (id.charAt(14) == '9') && id.startsWith(prefix)) {
        String[] parts = new String[4];
        for (int i = 0; i < 4; i++) {
          // Chars 28 to 35 are read as four hex pairs, so a value ending in 41424344 gives "ABCD".
          parts[i] = id.substring(28 + 2 * i, 30 + 2 * i);
        }
        char[] characters = new char[4];
        for (int i = 0; i < 4; i++) {
          characters[i] = (char) Integer.parseInt(parts[i], 16);
        }
        itaId = new String(characters);
      }
    }
    catch (Exception e) {
      // A non-hex pair makes parseInt throw. The error is logged and null is returned, so the
      // caller keeps the id unconverted.
      log.error("Error in getItaId for " + id, e);
    }
    return itaId;
  }

  /**
   * Calculates an external ID from an ita object id, if possible.
   * ITA objects have 4 letter string ids and are converted to guids.
   * 
   * @param prefix
   *          to match
   * @param id
   *          id to convert
   * @return If the id is in guid format with the given prefix, the ita 4 letter
   *         id is returned, otherwise the id is returned
   */
  private static String getExternalId(String prefix, String id) {
    String itaId = getItaId(prefix, id);
    if (itaId != null) {
      return itaId;
    }
    return id;
  }
  
  /**
   * Gets the GUID of the account identifier.
   * 
   * @return The users GUID, null if no user has been specified.
   */
  public String getGUID() {
    if (this.guid == null)
      return null;

    String theGuid = getExternalId(MIGRATED_ID_USER, guid);
    // A converted id has 4 chars and can never equal the 36-char GUID, so equality means no prefix
    // matched.
    if (theGuid.equals(guid)) {
      theGuid = getExternalId(MIGRATED_ID_UNIT, guid);
      if (theGuid.equals(guid)) {
        theGuid = getExternalId(MIGRATED_ID_ROLE, guid);
      }
    }
    return theGuid;
  }

  /**
   * Gets the type of the account.
   * 
   * @return Type of account, null if no user has been specified.
   */
  public String getType() {
    // An explicit type always wins. Only when it is null is the type derived, and then from the
    // prefix alone, without the length and index-14 checks that getGUID applies.
    if (this.type == null) {
      // check guid for ita id
      if (this.guid != null && this.guid.startsWith(MIGRATED_ID_USER)) {
        return TYPE_PERSON;
      } else if (this.guid != null && this.guid.startsWith(MIGRATED_ID_UNIT)) {
        return TYPE_UNIT;
      } else if (this.guid != null && this.guid.startsWith(MIGRATED_ID_ROLE)) {
        return TYPE_ROLE;
      }
    }
    return this.type;
  }

  /**
   * Gets a string representation of this object.
   * 
   * @return String representation of this object.
   */
  @Override
  public String toString() {
    if (this.type != null)
      return "Owner " + this.type + " / " + this.guid;

    if (this.guid != null)
      return "Owner " + this.guid;

    return super.toString();
  }

  /**
   * Gets the original ID that was specified when this owner was created,
   * without conversion of migrated ITA ids.
   * 
   * @return the original ID
   */
  public String getInternalID() {
    // Unconverted value, the same one toString shows.
    return guid;
  }

}
