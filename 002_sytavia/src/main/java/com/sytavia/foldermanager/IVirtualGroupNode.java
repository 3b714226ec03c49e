package com.sytavia.foldermanager;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IValue;

/**
 * Objekt, welches in der Ansichtshierarchie Objekte nach bestimmten Kriterien gruppiert
 * 
 * 
 */
public interface IVirtualGroupNode extends INode {

  /**
   * Abfragen, ob es sich um eine Gruppe für Informationsobjekte ohne Gruppierungskriterium handelt.
   * 
   * @return Ist es eine Gruppe für Objekte ohne Gruppierungskennzeichen?
   */
  boolean isNoValueGroup();

  /**
   * Ausgangsinformationsobjekt abfragen. Ausgangsobjekt ist das erste Informationsobjekt unterhalb des virtuellen
   * Gruppenknotens, in welchem der Deskriptor durch diesen referenziert wird. Null bei "Keiner-Wert-Gruppen".
   * 
   * @return Ausgangsobjekt oder null
   */
  INode getVirtualGroupParent();

  /**
   * Deskriptor-ID abfragen. Null bei "Keiner-Wert-Gruppen".
   * 
   * @return Deskriptor-ID oder null
   */
  String getVirtualGroupDescriptorID();

  /**
   * Deskriptor-Wert abfragen. Null bei "Keiner-Wert-Gruppen".
   * 
   * @return Deskriptor-Wert oder null
   */
  IValue getVirtualGroupDescriptorValue();

  /**
   * Prüfen, ob das übergebene Infoobjekt mit der Virtuellen Gruppe kompatibel ist. Wird kein Infoobjekt übergeben wird
   * nie kompatibilität geprüft sondern imme ein true zurückgegeben
   * 
   * @param inf
   *           Das zu prüfende Infoobjekt
   * @return true, wenn es kompatibel ist. Ansonsten false
   */
  boolean isCompatibleWithVirtualGroup(IInformationObject inf);

  /**
   * @return Knoten ist ein Blattknoten. Da für virtuelle Gruppen immer ein weiterer querschnittlicher Knoten folgt
   *         sind diese nie Blattknoten
   */
  boolean isLeafNode();

  /**
   * Anzahl der Elemente für die virtuelle Gruppe abfragen. Diese wird nur berechnet wenn der Knoten nicht erweitert
   * wurde, ansonsten wird die wirkliche Anzahl zurückgegeben
   * 
   * @return Anzahl der Elemente in der Gruppe
   */
  int getElementCountForecast();

  /**
   * Anzahl der Elemente für die virtuelle Gruppe abfragen. Diese wird nur berechnet wenn der Knoten nicht erweitert
   * wurde, ansonsten wird die wirkliche Anzahl zurückgegeben
   * 
   * @param showTypes
   *           Art der Elemente, die mitgezählt werden sollen
   * @return Anzahl der Elemente in der Gruppe
   */
  int getElementCountForecastByLinkType(FMLinkType showTypes);

  /**
   * Setzt bei einer unzulässigen Kombination von InformationsobjektObjektbeschreibung und Flader
   * Objektbeschreibungswert die Objekt-Beschreibung auf diejenige der in der Ansicht nutzer Gruppe Abgespeichert werden
   * konnte
   * 
   * @param inf
   *           Das anzupassende Infoobjekt
   * @return Konnte dieses Informationsobjekt in den Virtuellen Gruppe geprüft (true) werden
   */
  boolean makeDescriptorsCompatible(IInformationObject inf);
}
