/*
 * Builds a button component's metadata, either from an XML element's parsed properties or from
 * explicit arguments, and exposes it through the IButton getters. Each constructor maps string
 * codes from the inherited additional properties to type, style and alignment enums, using
 * defaults when a property is missing. Picture data is a "b64"-prefixed string that is split into
 * an image type and Base64-decoded bytes. It must be stored before the style is resolved, because
 * the style fallback depends on it. Colors are wrapped in ColorDescriptor objects bound to the
 * server key.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.ButtonAlignment;
import com.sytavia.blueline.metaDataComponents.ButtonStyle;
import com.sytavia.blueline.metaDataComponents.ButtonType;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IButton;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import de.sst.tools.BluelineUtils;

import java.awt.Dimension;
import java.awt.Point;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.w3c.dom.Element;

public class ButtonControl extends ViewControl implements IButton {
  private static final Log log = BluelineUtils.getLog(ButtonControl.class);

  public static final String VALUE_TYPE = ComponentType.BUTTON.typeName;
  public static final String ATTRB_LABEL = "Caption";
  public static final String ATTRB_DATA = "PictureData";
  
  /**
   * Shared default code for both BackColor and SeparationAreaColor.
   */
  private static final String DEFAULT_COLOR_VALUE_1 = "2147483663";

  /**
   * End index of the "b64" marker at the start of picture data.
   */
  private static final int TYPE_LEN = 3;
  /**
   * End index of the three-letter image type that follows the marker; the Base64 payload starts
   * here.
   */
  private static final int NEW_TYPE_LEN = 6;

  private ButtonType buttonType;
  private ButtonStyle buttonStyle;
  private ButtonAlignment buttonAlignment;
  private String hint;
  private IColor hintColor;
  private IColor backgroundColor;
  private IColor foregroundColor;
  private IColor separationAreaColor;
  private String customIconID;
  private String label;
  /**
   * Stays null when no picture data is present, and the getter hands out this array itself.
   */
  protected byte imgData[];
  protected String imgType;
  private String resolvableCaption;
  
  public ButtonControl(Element elem, ViewWrapper view, String serverKey) {
    super(elem, ComponentType.BUTTON.value, view, serverKey);

    this.label = additionalProperties.get(ATTRB_LABEL);
    this.resolvableCaption = additionalProperties.get("ResolvableCaption");
    // A missing Caption becomes an empty string, so element-built buttons never report a null
    // label.
    if (this.label == null) {
      this.label = "";
    }
    this.customIconID = additionalProperties.get("CUSTOMICON");
    // Must run before setButtonStyle, whose fallback branch checks imgData.
    setImageData(additionalProperties.get(ATTRB_DATA));
    
    setButtonType(getTrimmedProperty("Type", "0"));
    setButtonStyle(getTrimmedProperty("Style", ""));
    // Alignment "1" is not matched explicitly, so the default resolves to CENTER.
    setButtonAlignment(getTrimmedProperty("Alignment", "1"));
    this.hint = additionalProperties.get("Hint");
    this.hintColor = new ColorDescriptor(getTrimmedProperty("HintColor", "2147483665"), serverKey);
    this.backgroundColor = new ColorDescriptor(getTrimmedProperty("BackColor", DEFAULT_COLOR_VALUE_1), serverKey);
    this.foregroundColor = new ColorDescriptor(getTrimmedProperty("ForeColor", "2147483666"), serverKey);
    this.separationAreaColor = new ColorDescriptor(getTrimmedProperty("SeparationAreaColor", DEFAULT_COLOR_VALUE_1), serverKey);
  }

  public ButtonControl(String guid, String name, Point location, Dimension size, boolean mandatory, boolean visible, String label, String serverKey) {
    super(ComponentType.BUTTON.value, guid, name, location, size, mandatory, visible, false);

    // Stored as given, with no null replacement; customIconID and resolvableCaption are never set
    // by this constructor and stay null.
    this.label = label;

    setImageData(additionalProperties.get(ATTRB_DATA));
    
    setButtonType(getTrimmedProperty("Type", "0"));
    setButtonStyle(getTrimmedProperty("Style", ""));
    setButtonAlignment(getTrimmedProperty("Alignment", "1"));
    this.hint = additionalProperties.get("Hint");
    this.hintColor = new ColorDescriptor(getTrimmedProperty("HintColor", "2147483665"), serverKey);
    this.backgroundColor = new ColorDescriptor(getTrimmedProperty("BackColor", DEFAULT_COLOR_VALUE_1), serverKey);
    this.foregroundColor = new ColorDescriptor(getTrimmedProperty("ForeColor", "2147483666"), serverKey);
    this.separationAreaColor = new ColorDescriptor(getTrimmedProperty("SeparationAreaColor", DEFAULT_COLOR_VALUE_1), serverKey);
  }

  /**
   * Only the code "1" selects a tile button; any other value, including null, gives a standard
   * button.
   */
  private void setButtonType(String type){
	if ("1".equals(type)){
		this.buttonType = ButtonType.TILE_BUTTON;
	}else{
		this.buttonType = ButtonType.STANDARD_BUTTON;
	}
  }
  
  /**
   * "0" gives LEFT and "2" gives RIGHT; every other value, including null, falls through to
   * CENTER.
   */
  private void setButtonAlignment(String alignment){
	if("0".equals(alignment)){
		this.buttonAlignment = ButtonAlignment.LEFT;
	}else if ("2".equals(alignment)){
		this.buttonAlignment = ButtonAlignment.RIGHT;
	}else{
		this.buttonAlignment = ButtonAlignment.CENTER;
	}
  }
  
  /**
   * Codes "0" to "6" map directly; any other value, such as the "" default, gives IMAGE when
   * picture bytes were decoded and TEXT otherwise.
   */
  private void setButtonStyle(String style){
	if ("0".equals(style)){
		this.buttonStyle = ButtonStyle.TEXT;
	}else if ("1".equals(style)){
		this.buttonStyle = ButtonStyle.IMAGE;
	}else if ("2".equals(style)){
		this.buttonStyle = ButtonStyle.IMAGE_WITH_LEADING_TEXT;
	}else if ("3".equals(style)){
		this.buttonStyle = ButtonStyle.IMAGE_WITH_TRAILING_TEXT;
	}else if("4".equals(style)){
		this.buttonStyle = ButtonStyle.IMAGE_ABOVE_TEXT;
	}else if("5".equals(style)){
		this.buttonStyle = ButtonStyle.IMAGE_BELOW_TEXT;
	}else if("6".equals(style)){
		this.buttonStyle = ButtonStyle.IMAGE_SEPARATED;
	}else{
		if (this.imgData != null){
			this.buttonStyle = ButtonStyle.IMAGE;
		}else{
			this.buttonStyle = ButtonStyle.TEXT;
		}
	}
  }

  /**
   * For input "b64png" followed by a payload, the marker is "b64", imgType becomes "png" and the
   * bytes from index 6 onward are decoded.
   */
  private void setImageData(String s) {
    // Null or blank input leaves imgData and imgType unset instead of raising an error.
    if ((s == null) || (s.trim().length() == 0)) return;

    if (s.length() < TYPE_LEN) {
      String msg = "Wrong Data for picture box";
      log.debug(msg);
      throw new MetaDataException(msg);
    }
    
    // The marker is lower-cased before comparison, so "B64PNG…" is accepted and its type is stored
    // as "png".
    String type = s.substring(0, TYPE_LEN);
    type = type.toLowerCase();
    if ("b64".equals(type)) {
        // "b64" marker, then the three-letter image type, then the Base64 payload
        String data = s.substring(NEW_TYPE_LEN);
        
        this.imgData = decode(data);
        type = s.substring(TYPE_LEN, NEW_TYPE_LEN);
        this.imgType = type.toLowerCase();
    } else {
      // Any prefix other than "b64" aborts construction with a MetaDataException naming that
      // prefix.
      throw new MetaDataException("Button contains unsupported picture information (" + type + ")");
    }
  }

  /**
   * Decodes the string's bytes with a fresh commons-codec Base64 instance and returns the raw
   * image bytes.
   */
  public byte[] decode(String data) {
    Base64 dec64 = new Base64();
    byte[] imageData = dec64.decode(data.getBytes());
    return imageData;
  }

  public String getLabel() {
    return label;
  }
  
  /**
   * @see com.sytavia.blueline.metaDataComponents.IButton#getLabel(com.sytavia.blueline.ISession)
   */
  public String getLabel(ISession session) {
    // Asks the inherited getTranslation for the Caption attribute, passing the stored label, so
    // callers get a session-specific caption where one is available.
    return getTranslation(session, ATTRB_LABEL, this.label);
  }

  public String getImageType() {
    return this.imgType;
  }

  public byte[] getImageData() {
    return this.imgData;
  }

  public ButtonType getButtonType(){
	return this.buttonType; 
  }

  public String getResolvableCaption() {
    return this.resolvableCaption;
  }
  
  public ButtonStyle getStyle() {
	return this.buttonStyle;
}
  
  public ButtonAlignment getAlignment() {
	return this.buttonAlignment;
}
  
  public IColor getBackgroundColor() {
	return this.backgroundColor;
}
  
  public IColor getForegroundColor() {
	return this.foregroundColor;
}
  
  public IColor getHintColor() {
	return this.hintColor;
}
  
  public IColor getSeparationAreaColor() {
	return this.separationAreaColor;
}
  
  public String getHint() {
	return this.hint;
}
  
  public String getCustomIconID() {
	return this.customIconID;
}
 
}
