package com.sytavia.foldermanager.retention;

/**
 * Status einer Disposition.
 * 
 * 
 */
public class FMDisposalStatus {

   /**
    * Nicht in Disposition
    */
   public static final FMDisposalStatus NOT_ON_HOLD  = new FMDisposalStatus(0);

   /**
    * Disposition, bei welcher nur der Disposition des Aufbewahrungsplans zur Beendigung vorliegt
    */
   public static final FMDisposalStatus SIMPLE_HOLD  = new FMDisposalStatus(1);

   /**
    * In Disposition von verschiedener Seiten, z.B. Papperkorb, Aufboewahrungsplan,..
    */
   public static final FMDisposalStatus MULTIPLE_HOLD = new FMDisposalStatus(2);

   /**
    * Review durch den Benutzer mit Administrationsrechte notwendig, da die Dispositionen abgelaufen sind
    */
   public static final FMDisposalStatus REVIEW_BY_ADMIN = new FMDisposalStatus(3);

   /**
    * Numeric code returned by ord(). The four constants use 0 to 3.
    */
   private final int                    code;

   /**
    * The constructor is private, so the four constants are the only instances.
    */
   private FMDisposalStatus(int value) {
      this.code = value;
   }

   /**
    * Test auf Gleichheit
    * 
    * @param acl
    *           Zu prüfender Wert
    * @return true bei Gleichheit, sonst false
    */
   public boolean equals(FMDisposalStatus acl) {
      // Compares codes, not references. A null argument throws NullPointerException.
      if (this.code == acl.code)
         return true;
      else
         return false;
   }

   /**
    * Ordinalwert abfragen.
    * 
    * @return Ordinalwert des Disposition Status
    */
   public int ord() {
      return this.code;
   }
}
