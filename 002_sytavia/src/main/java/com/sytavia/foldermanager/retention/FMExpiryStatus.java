package com.sytavia.foldermanager.retention;

/**
 * Type-safe constants for codes 0 to 3. INHERITED is documented as obsolete but still occupies
 * code 3.
 */
public class FMExpiryStatus {

   /**
    * Expiry Status bei neuem Objekt an dem noch keine Plaene angewendet wurden
    */
   public static final FMExpiryStatus INITIAL = new FMExpiryStatus(0);

   /**
    * Einfacher Aufbewahrungsplan wurde einem Objekt zugewiesen oder von einem Aufbewahrungsplan geerbt
    */
   public static final FMExpiryStatus SIMPLE = new FMExpiryStatus(1);

   /**
    * Kombinierter oder mehrfacher Aufbewahrungsplan wurde zu geerbt
    */
   public static final FMExpiryStatus COMPLEX = new FMExpiryStatus(2);

   /**
    * Obsoleter Wert: Expiry Status wird von einem anderen Objekt geerbt
    */
   public static final FMExpiryStatus INHERITED = new FMExpiryStatus(3);

   private final int                        code;

   /**
    * The constructor is private, so the four constants are the only instances.
    */
   private FMExpiryStatus(int value) {
      this.code = value;
   }

   /**
    * Test auf Gleichheit
    * 
    * @param acl
    *           Zu prüfender Wert
    * @return true bei Gleichheit, sonst false
    */
   public boolean equals(FMExpiryStatus acl) {
      // Compares codes, not references. A null argument throws NullPointerException.
      if (this.code == acl.code)
         return true;
      else
         return false;
   }

   /**
    * Ordinalwert abfragen.
    * 
    * @return Ordinalwert des Expiry Status
    */
   public int ord() {
      return this.code;
   }
}
