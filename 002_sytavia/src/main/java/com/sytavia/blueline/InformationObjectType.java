package com.sytavia.blueline;

/**
 * An object ID has the form "S" followed by one type character, for example "SD" for a Document.
 * Each prefix character is used by only one constant, so a lookup matches at most one. UNKNOWN
 * holds a space, which no valid ID uses.
 */
public enum InformationObjectType
{

  /**
   * The ID can denote any InformationObject - meaning a Document, a Folder, a Tasks, ...
   */
  UNKNOWN(' '),

  /**
   * The ID denotes a Document<code>(S[D])</code>.
   */
  DOCUMENT('D'),

  /**
   * The ID is not that of a real Dossier but of a (hidden) official FolderDefinition-ID (prefix<b>?</b>)
   */
  FOLDER_DEFINITION('?'),

  /**
   * The ID denotes a Folder<code>(S[R])</code>.
   */
  FOLDER('R'),

  /**
   * The ID denotes a Directory<code>(S[I])</code>-short way to access information areas.
   */
  DIRECTORY('I'),

  /**
   * The ID denotes a Favorite<code>(S[F])</code> which is a special way to access Folders.
   */
  FAVORITE('F'),

  /**
   * The ID denotes a Task<code>(S[T])</code>.
   */
  TASK('T'),

  /**
   * The ID denotes a Process Instance<code>(S[P])</code>.
   */
  PROCESS_INSTANCE('P'),

  /**
   * The ID denotes a Reporting Query in a Result Folder<code>(S[Q])</code>.
   */
  REPORTING_QUERY_RESULT('Q');

  private final char prefix;

  InformationObjectType(char prefix)
  {
    this.prefix = prefix;
  }

  /**
   * Returns the InformationObjectType which matches the ID prefix.
   * The valid object identifier prefixes are: D, R, I, F, T, P, and Q.
   * If an invalid identifier prefix is given the return value will be InformationObjectType.UNKNOWN.
   * <p>
   * Dossiers are represented as R.
   *
   * @param prefixInId char which is the part of the ID where the facts on the information object are encoded
   *
   * @return InformationObjectType which matches the ID prefix - or InformationObjectType.UNKNOWN
   */
  public static InformationObjectType getTypeByPrefix(char prefixInId)
  {
    // Upper-cases the character so that 'd' and 'D' both resolve to DOCUMENT.
    prefixInId = Character.toUpperCase(prefixInId);

    // A linear scan over the constants; values() returns a new array on each call.
    for (InformationObjectType type : InformationObjectType.values())
    {
      if (type.prefix == prefixInId)
      {
        return type;
      }
    }

    // Any character that no constant holds, including digits, falls through to UNKNOWN rather than
    // throwing.
    return UNKNOWN;
  }

  /**
   * Returns the InformationObjectType which matches the passed ID. If the passed ID is invalid
   * the return value will be InformationObjectType.UNKNOWN.
   *
   * @param id information object name as string
   *
   * @return InformationObjectType of given ID string - or InformationObjectType.UNKNOWN
   */
  public static InformationObjectType getTypeById(String id)
  {
    InformationObjectType type = UNKNOWN;

    // The leading "S" is matched case-sensitively, but the type character is not. "sD" gives
    // UNKNOWN, "Sd" gives DOCUMENT, and null, "" or "S" alone give UNKNOWN.
    if (id != null && id.startsWith("S") && id.length() > 1)
    {
      type = getTypeByPrefix(id.charAt(1));
    }

    return type;
  }

  /**
   * Tests if the type of the passed ID string is identical to the given type.
   *
   * @param id information object id as string
   * @param expectedType type to test
   *
   * @return <code>true</code> if the type of the passed ID string is identical to the given one, otherwise <code>false</code>
   */
  public static boolean isOfType(String id, InformationObjectType expectedType)
  {
    InformationObjectType typeInId = getTypeById(id);

    // typeInId is never null, so equals is safe; a null expectedType yields false.
    return typeInId.equals(expectedType);
  }

  /**
   * Tests if the type of the passed ID string is one of the given types.
   *
   * @param id information object id as string
   * @param expectedTypes possible types to test
   *
   * @return <code>true</code> if the type of the passed ID string is one of the given types
   */
  public static boolean isAnyOfTypes(String id, InformationObjectType... expectedTypes)
  {
    InformationObjectType typeInId = getTypeById(id);
    boolean anyTypeMatched = false;

    // A null or empty list of types yields false for every ID.
    if (null != expectedTypes && 0 < expectedTypes.length)
    {
      // Stops at the first match.
      for (int i = 0; !anyTypeMatched && i < expectedTypes.length; ++i)
      {
        InformationObjectType currType = expectedTypes[i];

        anyTypeMatched = typeInId.equals(currType);
      }
    }

    return anyTypeMatched;
  }

  /**
   * Tests if the given ID relate to a valid InformationObjectType. An ID prefix with unknown type is not valid.
   * A reporting result object ID is also categorized as invalid.
   *
   * @param id information object id as string to test
   *
   * @return <code>true</code> if the given object ID's info type is valid, otherwise <code>false</code>
   */
  public static boolean isValidInformationObjectType(String id)
  {
    InformationObjectType typeInId = getTypeById(id);

    // FOLDER_DEFINITION IDs count as valid here, while REPORTING_QUERY_RESULT IDs are recognised
    // as a type but rejected.
    return !typeInId.equals(UNKNOWN)
            && !typeInId.equals(REPORTING_QUERY_RESULT);
  }

  /**
   * Returns the prefix of the object ID.
   *
   * @return prefix
   */
  public char getPrefix()
  {
    return prefix;
  }

}
