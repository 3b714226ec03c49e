package com.sytavia.foldermanager.security;

import com.sytavia.foldermanager.FMException;

/**
 * Sicherheitsobjekt.
 * <p>
 * Ein Sicherheitsobjekt enthält die erforderlichen Eigenschaften, um spezifische Rechte zu definieren.
 * <p>
 * The object owner is an AccessIdentifier that refers to an accessor, that can be an user, group or a role. An additional access identifier is the name of the organization unit the user, group or role belongs to.
 * <p>
 * The object can access right properties that affect the way access rights react on a request to access, delegate and change the right properties.
 * <p>
 * Der primäre Sicherheitscontainer beinhaltet mehrere Sicherheitseinträge. Jeder Eintrag wird entweder den Zugriff erlauben oder den Zugriff verhindern.
 * <p>
 * Ein besonderer Eintrag bestimmt, ob die Standardwerte für die Zugriffsrechte des Sicherheitsobjektes verwendet werden. Es kann entweder auf den Sicherheitsbereich, der dem Sicherheitsobjektes übergeordnet ist, oder auf den definierten Standardwert eingestellt werden, wenn kein Eintrag übereinstimmt.
 * 
 * 
 */
public interface ISecurityObject {
  /**
   * Globale eindeutige Id des Security Objektes abfragen.
   * 
   * @return Globale eindeutige Id des Security Objektes
   */
  public abstract String getGUID();

  /**
   * Flag abfragen, um anzuzeigen, ob die Standardberechtigungseinstellung für das Objekt verwendet werden sollten.
   * 
   * @return true, wenn die Standardzugriffe für das Objekt verwendet werden sollten, false bedeutet, dass die Objekteinträge des Sicherheitsobjekt verwendet werden.
   */
  public abstract boolean getUseDefaultRights();

  /**
   * Flag setzen, um anzuzeigen, ob die Standardberechtigungseinstellung für das Objekt verwendet werden sollten.
   * <p>
   * Das Setzen des Standardberechtigungseinstellung geschieht nicht sofort. Das Sicherheitsobjekt muss zu diesem Zweck mit dem Informationsobjekt synchronisiert werden.
   * 
   * @param newValue
   *           Flag, das anzeigt, ob der Zugriff auf das Objekt nur über die Zugriffssteuerungsliste des Objekts verwendet werden soll.
   * @throws FMException
   */
  public abstract void setUseDefaultRights(boolean newValue) throws FMException;

  /**
   * Test, ob der Eigentümer des Objekts geändert werden kann.
   * 
   * @return true, wenn der Eigentümer geändert werden kann, false bedeutet, dass der Eigentümer nicht geändert werden kann.
   */
  public abstract boolean canChangeOwner();

  /**
   * Test, ob eine neue Berechtigungseigenschaft für das Objekt definiert werden kann.
   * 
   * @return true, wenn eine neue Eigenschaft definiert werden kann, false sonst.
   */
  public abstract boolean canChangeProperty();

  /**
   * Test, ob die Flag UseDefaultRights für das Objekt geändert werden kann.
   * 
   * @return true, falls UseDefaultRights für das Objekt geändert werden kann, false sonst.
   */
  public abstract boolean canChangeUseDefaultRights();

  /**
   * Ermittelt die Rechte, die der Datenbankadministrator erlaubt vergeben zu dürfen.
   * 
   * @return Zugelassene Rechte
   */
  public abstract long getAllowedRights();

  /**
   * Ermittelt die Rechte, die der Datenbankadministrator erlaubt zu delegieren.
   * 
   * @return Delegierbare Rechte.
   */
  public abstract long getDelegableRights();

  /**
   * Liste der definierten Eigenschaften der Objektrechte.
   * 
   * @return Liste der Eigenschaften der Objektrechte
   */
  public abstract IObjectRightProperties getObjectRightProperties();

  /**
   * Zugriffssteuerungseinträge abfragen.
   * 
   * @return Zugriffssteuerungseinträge des Objekts
   * @throws FMException
   */
  public abstract ISecurityEntries getSecurityEntries() throws FMException;

  /**
   * Eigentümerinformationen abfragen.
   * 
   * @return Eigentümerinformationen
   */
  public abstract Owner getOwner();

  /**
   * Eigentümerinformationen setzen.
   * <p>
   * Nur der Eigentümer und die Gruppe mit Verwaltungsrechten werden geändert, nicht der Typ.
   * 
   * @param newValue
   *           Neuer Eigentümer des Objekts
   * @throws FMException
   */
  public abstract void setOwner(Owner newValue) throws FMException;

  /**
   * Test für bestimmte Zugangsrechte.
   * <p>
   * Es gibt vorgegebene Werten für die Parameter von Rechten. Obwohl die Methode mit jedem möglichen Parameter in spezifischen Rechten aufgerufen werden kann, die den Systemen unbekannt sind, werden unbekannte Rechte ignoriert.
   * 
   * @param rights
   *           Rechte, die getestet werden sollen. Rechte können mithilfe des binären ODER-Operators kombiniert werden.
   * @return true, falls alle getesteten Rechte gewährt werden, false, falls mindestens ein Recht abgelehnt wird.
   * @throws FMException
   */
  public abstract boolean checkRights(long rights) throws FMException;

  /**
   * Verhindern bestimmte Zugriffs-Rechte für den aktuellen Benutzer auf diesem Objekt.
   * <p>
   * Es gibt vorgegebene Werten für die Parameter von Rechten. Obwohl die Methode mit jedem möglichen Parameter in spezifischen Rechten aufgerufen werden kann, die den Systemen unbekannt sind, werden unbekannte Rechte ignoriert.
   * 
   * @param rights
   *           Rechte, die verhindert werden sollen. Rechte können mithilfe des binären ODER-Operators kombiniert werden.
   * @throws FMException
   */
  public abstract void denyRight(long rights) throws FMException;

  /**
   * Entfernen Verweigerungsoptionen für den aktuellen Benutzer auf diesem Objekt.
   * <p>
   * Es gibt vorgegebene Werten für die Parameter für Rechte. Obwohl die Methode mit jedem möglichen Parameter in spezifischen Rechten aufgerufen wird, die den Systemen unbekannt sind, werden unbekannte Rechte ignoriert.
   * 
   * @param rights
   *           Rechte, die nicht mehr zu verweigern sind. Rechte können mittels ODER-Verknüpfung kombiniert werden.
   * @throws FMException
   */
  public abstract void removeRightDenial(long rights) throws FMException;
}
