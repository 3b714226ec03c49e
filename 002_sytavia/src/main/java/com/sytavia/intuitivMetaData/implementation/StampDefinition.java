/*
 * Builds a stamp's appearance from a StampDefinition XML element: font face, size, weight, style
 * flags, foreground and background colour, background opacity, border style and the lines of stamp
 * text. All parsing happens in the constructor, and the getters return the stored values. The
 * display string is the name, translated through the direct translations loaded from the same
 * element.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IStampDefinition;
import com.sytavia.blueline.metaDataComponents.StampBorderStyle;
import com.sytavia.intuitivMetaData.implementation.component.ColorDescriptor;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StampDefinition extends TranslatedObject2
                             implements IStampDefinition
{
  private String guid;
  private String name;
  private String securityObjectID;
  private String systemID;
  private String faceName;
  private IColor color;
  private int fontSize;
  private int weight;
  private boolean italic;
  private boolean underline;
  private boolean strikeout;
  private IColor backColor;
  private int backColorOpacity;
  private String[] text;
  private StampBorderStyle borderStyle;
  
  @SuppressWarnings("unused")
  private static   final String TAG = "StampDefinition";
  private static final String ATTRB_NAME = "Name";
  private static final String ATTRB_FACE_NAME = "FaceName";
  private static final String ATTRB_FONT_SIZE = "Size";
  private static final String ATTRB_WEIGHT = "Weight";
  private static final String ATTRB_ITALIC = "Italic";
  private static final String ATTRB_UNDERLINE = "Underline";
  private static final String ATTRB_STRIKEOUT = "Strikeout";
  private static final String ATTRB_COLOR = "Color";
  private static final String ATTRB_BACK_COLOR = "BackColor";
  private static final String ATTRB_BACK_COLOR_OPACITY = "BackColorOpacity";
  private static final String ATTRB_BORDER_STYLE = "BorderStyle";
  
  public StampDefinition(	final String systemID, final Element element, final String guid, final String securityObjectId) {    
		if ((element == null) || (!("StampDefinition".equals(element.getTagName()))))
			throw new MetaDataException("Invalid element for stamp definition");
		this.guid = guid;
		this.systemID = systemID;
		this.securityObjectID = securityObjectId;
		this.name = BluelineUtils.getAttribute(element, ATTRB_NAME);
		this.faceName = BluelineUtils.getAttribute(element, ATTRB_FACE_NAME);
		String fore = BluelineUtils.getAttribute(element, ATTRB_COLOR);
		String back = BluelineUtils.getAttribute(element, ATTRB_BACK_COLOR);
		// Missing or unparsed values fall back to size 12, weight 400 and background opacity 100.
		this.fontSize = ParseHelper.parseInt(BluelineUtils.getAttribute(element, ATTRB_FONT_SIZE), 12);
		this.weight = ParseHelper.parseInt(BluelineUtils.getAttribute(element, ATTRB_WEIGHT), 400);
		this.italic = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, ATTRB_ITALIC), false);
		this.underline = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, ATTRB_UNDERLINE), false);
		this.strikeout = ParseHelper.parseBoolean(BluelineUtils.getAttribute(element, ATTRB_STRIKEOUT), false);
		// The foreground colour string is passed through as read, even when the attribute is
		// absent.
		this.color = new ColorDescriptor(fore, null);
		// Only the background colour gets a fixed fallback string when its attribute is missing.
		if (back == null)
		  back = "16777215";
		this.backColor = new ColorDescriptor(back, null);
		this.backColorOpacity = ParseHelper.parseInt(BluelineUtils.getAttribute(element, ATTRB_BACK_COLOR_OPACITY), 100);
		String borderStyleString = BluelineUtils.getAttribute(element, ATTRB_BORDER_STYLE);
		// The comparison ignores case, so "noborder" also disables the border. A missing attribute
		// or any other value gives a solid border.
		if ("NoBorder".equalsIgnoreCase(borderStyleString)) {
		  this.borderStyle = StampBorderStyle.NO_BORDER;
		} else {
		  this.borderStyle = StampBorderStyle.SOLID_BORDER;
		}
    this.initializeDirectTranslations(element);
    
		// Scans direct children only. Each Text element overwrites text, so the last one wins. If
		// there is no Text child, text stays null.
		NodeList list = element.getChildNodes();
		int iLength = list.getLength();
		for (int i = 0; i < iLength; ++i) {
		  Object obj = list.item(i);
		  if ((obj instanceof Element)) {
		    Element items = (Element) obj;
		    if ("Text".equals(items.getTagName())) {
		      String content = items.getTextContent();
		      if (content == null) {
		        this.text = new String[0];
		      } else {
		        // Trims the content, then splits it on CRLF. If that yields a single piece, it
		        // splits again on LF. "A\r\nB" and "A\nB" both give [A, B]. Mixed content
		        // "A\r\nB\nC" gives [A, "B\nC"] because the second split is skipped. Empty content
		        // gives one empty string.
		        this.text = content.trim().split("\r\n");
		        if (this.text.length == 1)
		          this.text = this.text[0].split("\n"); 
		      }
		    }
		  }
		}
	}

  public String getSecurityObjectClassName() {
    return "StampDefinitions";
  }


  public String getSecurityObjectID() {
    return this.securityObjectID;
  }

  public String getID() {
    return this.guid;
  }

  public String getName() {
    return this.name;
  }


  public String getFullyQualifiedName() {
    return this.name;
  }


  public String getDisplayString() {
    return this.name;
  }
  
  public String getDisplayString(ISession session) {
    return getTranslatedText(session, ATTRB_NAME, this.name);
  }
  
  /**
   * Returns the stored array itself, not a copy. It can be null when the element had no Text
   * child.
   */
  public String[] getText() {
    return this.text;
  }

  public IColor getColor() {
    return this.color;
  }

  public String getFaceName() {
    return this.faceName;
  }

  public int getFontSize() {
    return this.fontSize;
  }

  public int getWeight() {
    return this.weight;
  }

  public boolean isItalic() {
    return this.italic;
  }

  public boolean isUnderline() {
    return this.underline;
  }

  public boolean isStrikeout() {
    return this.strikeout;
  }

  public IColor getBackColor() {
    return this.backColor;
  }

  public int getBackColorOpacity() {
    return this.backColorOpacity;
  }

  public String getSystemID() {
    return this.systemID;
  }

  public StampBorderStyle getBorderStyle() {
    return this.borderStyle;
  }

  @Override
  public String getInternalID() {
    return getID();
  }
}
