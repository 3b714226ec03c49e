/*
 * Holds a layout component read from an XML element: its type, position, size, translations and
 * name/value additional properties. initFields walks the element's child nodes once, then
 * initLocationAndSize turns the Position attributes into raw location and size, and into pixel
 * values scaled by 6/4 horizontally and 13/8 vertically. When all four factored attributes and a
 * positive Factor exist, the pixel values come from them divided by the factor, and the F getters
 * report them. Otherwise those getters fall back to the raw values with factor 1.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.intuitivMetaData.implementation.Wrapper;

import de.sst.tools.BluelineUtils;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Component extends Wrapper implements IComponent
{
	public static final String ATTRB_TOP = "Top";
	public static final String ATTRB_LEFT = "Left";
	public static final String ATTRB_HEIGHT = "Height";
	public static final String ATTRB_WIDTH = "Width";

	public static final String ATTRB_TOPF = "TopF";
	public static final String ATTRB_LEFTF = "LeftF";
	public static final String ATTRB_HEIGHTF = "HeightF";
	public static final String ATTRB_WIDTHF = "WidthF";
	public static final String ATTRB_FACTOR = "Factor";
	
	public static final String TAG_POSITION = "Position";
	public static final String TAG_TRANSLATION = "Translation";

	public final static int TYPE_FILINGTEMPLATE = 1;
	public final static int TYPE_QUERYTEMPLATE = 2;
	public final static int TYPE_RESULTTEMPLATE = 3;
	
	public static final String ATTR_TYPE = "ControlType";
	public static final String TAG_ADDITIONAL_PROPERTY = "AdditionalProperty";
	public static final String ATTR_VALUE = "Value";
	
	/**
	 * Filled by initFields, where a later property with the same name replaces an earlier one; it
	 * stays null for the GUID constructor.
	 */
	protected Map<String, String> additionalProperties;

	protected ComponentType type;
	
	/**
	 * Computes val1*val2/val3 in double, so the product cannot overflow a long, and rounds to the
	 * nearest value with halves going up.
	 */
	private long muldiv(long val1, long val2, long val3) {
		double d1 = (double) val1 * val2;
		double d2 = d1 / val3;
		return Math.round(d2);
	}

	
	protected Dimension size;
	protected Point location;
	
	/**
	 * Stay null when the element has no Position child or the GUID constructor is used.
	 */
	private Dimension pixelSize;
	private Point pixelLocation;
	
	private int topF;
	private int leftF;
	private int widthF;
	private int heightF;
	/**
	 * 0 unless a Factor attribute is present, and a factor of 0 disables the factored path.
	 */
	private int factor;	
	private boolean factoredPositionAvailable = false;

	public Component(Element elem, ComponentType type)
	{
		super(elem);
		this.type = type;
		
		initFields(elem);
	}

	public Component(Element elem, int typeId)
	{
		super(elem);
		this.type = ComponentType.valueOf(typeId);
		
		initFields(elem);
	}
	
	/**
	 * Skips initFields, so the additional properties and pixel values stay null and the F getters
	 * return the given location and size.
	 */
	public Component(int typeId, String GUID, Point location, Dimension size)
	{
		super(GUID);
		this.type = ComponentType.valueOf(typeId);
		this.location = location;
		this.size = size;
	}
	
	private void initFields(Element elem)
	{
		// Collecting position, translations and additional properties...
		NodeList list = elem.getChildNodes();
		int iLength = list.getLength();
		Element position = null;

   		additionalProperties = new HashMap<String, String>();
		for (int i = 0; i < iLength; i++)
		{
			Node node = list.item(i);
			
			if (node instanceof Element)
			{						
				// If several Position children exist, the last one wins.
				if (TAG_POSITION.equals(node.getNodeName()))
				{
					position = (Element) node;
				}
				
				if (TAG_TRANSLATION.equals(node.getNodeName()))
				{
					Element translation = (Element) node;
					addDirectTranslation(translation);
				}
				
				if (TAG_ADDITIONAL_PROPERTY.equals(node.getNodeName()))
					additionalProperties.put(BluelineUtils.getAttribute((Element) node, "Name"), BluelineUtils.getAttribute((Element) node, "Value"));
			}
		}
		initLocationAndSize(position);
	}

	private void initLocationAndSize(Element position)
	{
		// Without a Position child, location and size are zero and the pixel values remain null.
		if (position == null)
		{
			location = new Point();
			size = new Dimension();
		}
		else
		{		
			// Getting location and size...
			location = new Point(getAttrAsInt(position, ATTRB_LEFT), getAttrAsInt(position, ATTRB_TOP));
			size = new Dimension(getAttrAsInt(position, ATTRB_WIDTH), getAttrAsInt(position, ATTRB_HEIGHT));
			
			if (BluelineUtils.getAttribute(position, ATTRB_FACTOR) != null) {
				factor = getAttrAsInt(position, ATTRB_FACTOR);
			}
			
			long lPixelLeft;
			long lPixelTop;
			long lPixelWidth;
			long lPixelHeight;
			
			// All four factored attributes and a positive factor are needed; the factor check also
			// keeps the divisions below from dividing by zero.
			if (BluelineUtils.getAttribute(position, ATTRB_LEFTF) != null && BluelineUtils.getAttribute(position, ATTRB_WIDTHF) != null &&
				BluelineUtils.getAttribute(position, ATTRB_TOPF) != null && BluelineUtils.getAttribute(position, ATTRB_HEIGHTF) != null && factor > 0) {
				
				factoredPositionAvailable = true;
				leftF = getAttrAsInt(position, ATTRB_LEFTF);
				topF = getAttrAsInt(position, ATTRB_TOPF);
				heightF = getAttrAsInt(position, ATTRB_HEIGHTF);
				widthF = getAttrAsInt(position, ATTRB_WIDTHF);
				
				// Width and height are the difference of the rounded edges, so the pixel right
				// edge equals the scaled right edge. Example: leftF=100 and widthF=50 give left
				// 150, right 225, width 75; topF=80 and heightF=16 give top 130, bottom 156,
				// height 26.
				lPixelLeft = this.muldiv(leftF, 6, 4);
				lPixelTop = this.muldiv(topF, 13, 8);
				long lPixelRight = this.muldiv(leftF+widthF, 6, 4);
				long lPixelBottom = this.muldiv(topF+heightF, 13, 8);

				lPixelWidth = lPixelRight - lPixelLeft; 
				lPixelHeight = lPixelBottom - lPixelTop; 

				// With factor 2 the example becomes left 75, top 65, width 38 (37.5 rounded up)
				// and height 13.
				lPixelLeft = this.muldiv(lPixelLeft, 1, factor);
				lPixelTop = this.muldiv(lPixelTop, 1, factor);
				lPixelWidth = this.muldiv(lPixelWidth, 1, factor);
				lPixelHeight = this.muldiv(lPixelHeight, 1, factor);
			}
			else
			{
				factoredPositionAvailable = false;
				// Raw values are scaled directly, so Left 10 becomes 15 and Top 8 becomes 13.
				lPixelLeft = this.muldiv(getAttrAsInt(position, ATTRB_LEFT), 6, 4);
				lPixelTop = this.muldiv(getAttrAsInt(position, ATTRB_TOP), 13, 8);
				lPixelWidth = this.muldiv(getAttrAsInt(position, ATTRB_WIDTH), 6, 4);
				lPixelHeight = this.muldiv(getAttrAsInt(position, ATTRB_HEIGHT), 13, 8);
			}
			
			pixelLocation = new Point((int)lPixelLeft, (int)lPixelTop);
			pixelSize = new Dimension((int)lPixelWidth, (int)lPixelHeight);
		}
	}

	public Point getLocation()
	{
		return location;
	}
	
	public Point getPixelLocation()
	{
		return pixelLocation;
	}

	public Dimension getSize()
	{
		return size;
	}
	
	public Dimension getPixelSize()
	{
		return pixelSize;
	}

	/**
	 * Any attribute that fails to parse, including a missing one, yields 0 instead of an
	 * exception.
	 */
	protected static int getAttrAsInt(Element element, String name)
	{
		try
		{
			return Integer.parseInt(BluelineUtils.getAttribute(element, name));
		}
		catch (NumberFormatException nfX)
		{
			return 0;
		}
	}

	public int getType()
	{
		// -1 stands for a missing type.
		return type != null ? type.value : -1;
	}
	
	public ComponentType getComponentType() {
		return type;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Reads location and size directly, so both must be set.
		StringBuilder buf = new StringBuilder("component type: ");
		buf.append(getType()).append(" (").append(getLocation().getX()).append(",").append(getLocation().getY()).append(",").append(
					getSize().getWidth()).append(",").append(getSize().getHeight()).append(")");
		return buf.toString();
	}

	/**
	 * Returns 1 when no factored data exists, matching the raw values that the other F getters
	 * return in that case.
	 */
	public int getFactor() {
		if (factoredPositionAvailable) {
			return factor;
		} else {
			return 1;
		}
	}
	public int getHeightF() {
		if (factoredPositionAvailable) {
			return heightF;
		} else {
			return this.size.height;
		}
	}
	public int getLeftF() {
		if (factoredPositionAvailable) {
			return leftF;
		} else {
			return this.location.x;
		}
	}
	public int getTopF() {
		if (factoredPositionAvailable) {
			return topF;
		} else {
			return this.location.y;
		}
	}
	public int getWidthF() {
		if (factoredPositionAvailable) {
			return widthF;
		} else {
			return this.size.width;
		}
	}

	/**
	 * Public pass-through to the inherited translation lookup.
	 */
	public String getTranslation(ISession session, String property, String text)
	{
		return super.getTranslatedText(session, property, text);
	}
	
}
