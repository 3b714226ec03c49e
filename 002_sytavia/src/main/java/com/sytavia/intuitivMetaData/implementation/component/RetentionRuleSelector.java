package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ComponentAppearance;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IFont;
import com.sytavia.blueline.metaDataComponents.IRetentionRuleSelector;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import org.w3c.dom.Element;

/**
 * Colours, font and MaxRowCount are read from the element's additional properties at construction.
 * Setters may overwrite them afterwards.
 */
public class RetentionRuleSelector extends ViewControl implements IRetentionRuleSelector {

  /** value zur Erkennung des Typs RETENTION_RULE_SELECTOR */
  final public static String VALUE_TYPE = ComponentType.RETENTION_RULE_SELECTOR.typeName;

  /** Appearance des RetentionRuleSelector */
  private ComponentAppearance appearance = parseAppearance();
  
  /** BackColor des RetentionRuleSelector */
  private IColor backColor;
  
  /** Font des RetentionRuleSelector */
  private IFont font;
  
  /** ForeColor des RetentionRuleSelector */
  private IColor foreColor;
  
  /** Hintergrundfarbe für ausgewählte Elemente im RetentionRuleSelector */
  private IColor highlightColor;
  
  /** Textfarbe für ausgewählte Elemente im RetentionRuleSelector */  
  private IColor highlightTextColor;
  
  /** MaxRowCount des RetentionRuleSelector */
  private int maxRowCount;

  /**
   * Constructor<br>
   * 
   * @param elem Element from DOM
   * @param parentID server key
   * @param parent parent view
   */
  public RetentionRuleSelector (Element elem, String parentID, ViewWrapper parent) {
    // Field initializers, including appearance = parseAppearance(), run after this super call and
    // before the lines below, so parseAppearance sees the state ViewControl has set up.
    super(elem, ComponentType.RETENTION_RULE_SELECTOR.value, parent, parentID);

    // Each colour is wrapped in a new ColorDescriptor even when its property is absent. The colour
    // getters therefore return non-null until a setter replaces the value.
    backColor = new ColorDescriptor(additionalProperties.get("BackColor"), parentID);
    font = parseFont();
    foreColor = new ColorDescriptor(additionalProperties.get("ForeColor"), parentID);
    highlightColor = new ColorDescriptor(additionalProperties.get("HighlightColor"), parentID);
    highlightTextColor = new ColorDescriptor(additionalProperties.get("HighlightTextColor"), parentID);
    maxRowCount = parseInt("MaxRowCount");
  }


  /**  
   * Liefert die Appearance für den RetentionRuleSelector.<br>
   * 
   * @return <code>ComponentAppearance</code> 
   */
  public ComponentAppearance getAppearance() {
    return appearance;
  }


  /**  
   * Liefert die Hintergrundfarbe für den RetentionRuleSelector.<br>
   * 
   * @return <code>IColor</code> 
   */
  public IColor getBackgroundColor() {
    return backColor;
  }


  /**  
   * Liefert die Schriftart für den RetentionRuleSelector.<br>
   * 
   * @return <code>IFont</code> 
   */
  public IFont getFont() {
    return font;
  }


  /**  
   * Liefert die Vordergrundfarbe für den RetentionRuleSelector.<br>
   * 
   * @return <code>IColor</code> 
   */
  public IColor getForegroundColor() {
    return foreColor;
  }


  /**  
   * Liefert die Hintergrundfarbe für markierte Zeilen im RetentionRuleSelector.<br>
   * 
   * @return <code>IColor</code> 
   */
  public IColor getHighlightColor() {
    return highlightColor;
  }


  /**  
   * Liefert die Textfarbe für markierte Zeilen im RetentionRuleSelector.<br>
   * 
   * @return <code>IColor</code> 
   */
  public IColor getHighlightTextColor() {
    return highlightTextColor;
  }


  public void setAppearance(int appearance) {
    // Converts the numeric code with ComponentAppearance.valueOf. setComponentAppearance instead
    // stores an enum value as given.
    this.appearance = ComponentAppearance.valueOf(appearance);
  }
  
  public void setComponentAppearance(ComponentAppearance abstractAppearance) {
    this.appearance = abstractAppearance;
  }
  
  
  public void setBackColor(IColor color) {
    backColor = color;
  }


  public void setFont(IFont font) {
    this.font = font;
  }


  public void setForeColor(IColor color) {
    foreColor = color;
  }


  public void setHighlightColor(IColor color) {
    highlightColor = color;
  }


  public void setHighlightTextColor(IColor color) {
    highlightTextColor = color;
  }


  /**
   * Gibt das Maximum der Anzahl zeigbarer Regeln zur Layout-Bestimmung an. <br>
   * 
   * @return int
   */
  public int getMaxRowCount() {
    return maxRowCount;
  }
  
}
