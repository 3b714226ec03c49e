package com.sytavia.foldermanager.security;

/**
 * Eigenschaft leer lassen, wenn Verweigerung von Berechtigungsdelegation für Systemadministrator zulässig sein soll
 * Setze diese Eigenschaft, um für Systemadministrator keine Änderung der Eigentümerschaft zu erlauben
 */
public class FMRightProperty {

   /**
    * 0x40000000 is 1073741824 and fits in an int unchanged.
    */
   public static final FMRightProperty DENY_SA_CHANGEOWNER = new FMRightProperty(0x40000000);
   /**
    * 0x80000000 as an int is -2147483648, so ord() is negative here. Widened to long it becomes
    * 0xFFFFFFFF80000000 unless masked with 0xFFFFFFFFL.
    */
   public static final FMRightProperty  DENY_SA_DELEGATE     = new FMRightProperty(0x80000000);

   private final int                    code;

   /**
    * The constructor is private, so the two constants are the only instances.
    */
   private FMRightProperty(int value) {
      this.code = value;
   }

   /**
    * Testet, ob diese Eigenschaft der übergebenen Eigenschaft entspricht.
    * 
    * @param property
    *           Zu prüfende Eigenschaft.
    * @return true falls gleich, false ansonsten.
    */
   public boolean equals(FMRightProperty property) {
      // Compares codes. A null argument throws NullPointerException.
      if (this.code == property.code)
         return true;
      else
         return false;
   }

   /**
    * Ermittelt den Ordinalwert.
    * 
    * @return Ordinalwert der Eigenschaft.
    */
   public int ord() {
      return this.code;
   }

   /**
    * Gets a string representation of this object.
    * 
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      String rc;
      if (this.code == DENY_SA_CHANGEOWNER.code)
         rc = "DENY_SA_CHANGEOWNER";
      else if (this.code == DENY_SA_DELEGATE.code)
         rc = "DENY_SA_DELEGATE";
      else
         rc = "UNKNOWN: " + this.code;
      return rc;
   }

}
