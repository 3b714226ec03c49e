package com.sytavia.foldermanager.security;

/**
 * Typ eines Berechtigungseintrags.
 */
public class FMEntryType {
  /**
   * Verweiger den Zugriff
   */
  public static final FMEntryType DENY     = new FMEntryType(0);

  /**
   * Erlaube den Zugriff
   */
  public static final FMEntryType ALLOW    = new FMEntryType(1);

  /**
   * Gewähre ein delegiertes Zugriffsrecht
   */
  public static final FMEntryType DELEGATE = new FMEntryType(2);

  /**
   * Code 0, 1 or 2. Both equals and toString compare on it rather than on identity.
   */
  private final int code;

  /**
   * The constructor is private, so DENY, ALLOW and DELEGATE are the only instances.
   */
  private FMEntryType(int value) {
    this.code = value;
  }

  /**
   * Prüfen, ob der übergebene Wert mit dem gespeicherten übereinstimmt.
   *
   * @param acl zu Prüfender Wert
   * @return true bei Gleichheit, false anderenfalls
   */
  public boolean equals(FMEntryType acl) {
    // A null argument throws NullPointerException.
    if (this.code == acl.code)
      return true;
    else
      return false;
  }

  /**
   * Textdarstellung des Berechtigungszugriffstyps ermitteln.
   *
   * @return Name des Berechtigungszugriffstyps
   */
  @Override
  public String toString() {
    String rc;
    // Returns the constant's name for logs and messages.
    if (this.code == DENY.code)
      rc = "DENY";
    else if (this.code == ALLOW.code)
      rc = "ALLOW";
    else if (this.code == DELEGATE.code)
      rc = "DELEGATE";
    else
      rc = "UNKNOWN: " + this.code;
    return rc;
  }

}
