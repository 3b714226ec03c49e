/*
 * Represents a control-container component. Its CLSID is read from the CLSID additional property
 * when it is built from XML, and setClsid can replace it. toString prints the name, the CLSID and
 * the inherited description on separate lines.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IControlContainer;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import org.w3c.dom.Element;

public class ControlContainer extends ViewControl implements IControlContainer
{
	public static final String VALUE_TYPE = ComponentType.CONTROL_CONTAINER.typeName;
	
	private static final String PROPERTY_NAME_CLSID = "CLSID";
	
	private String clsid;

	public ControlContainer(Element elem, ViewWrapper view, String serverKey)
	{
		super(elem, IControlContainer.TYPE, view, serverKey);
		// Null when the element has no CLSID additional property.
		clsid = this.additionalProperties.get(PROPERTY_NAME_CLSID);
	}
	
	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IControlContainer#getCLSID()
	 */
	public String getCLSID(){
		return clsid;
	}

	public String toString() {
		// Starts with a line break, and the inherited description ends the block.
		StringBuilder buf = new StringBuilder("\n");
		buf.append("ControlContainer : ").append(getName()).append("\n");
		buf.append("CLSID            : ").append(getCLSID()).append("\n");
		buf.append("div              : ").append(super.toString()); // inherited
		return buf.toString();
	}
	
	public void setClsid(String clsid) {
		this.clsid = clsid;
	}
}
