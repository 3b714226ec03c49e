/*
 * Wraps a static component that is built either from an XML element or from a label, location and
 * size. The element form reads the caption into the label and also reads the "Name" attribute.
 * getLabel(session) asks getTranslation for the "Caption" key and passes the stored label along
 * with it.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IStaticComponent;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import de.sst.tools.BluelineUtils;

import java.awt.Dimension;
import java.awt.Point;

import org.w3c.dom.Element;

/**
 * Implementation of static component
 */
public class StaticComponent extends Component implements IStaticComponent
{
  /* constants */
  final static public String ATTRB_LABEL = "Caption";
  final static public String TAG = "Position";

	protected final String label;
	private final String name;

  /* Constructors */
  public StaticComponent(Element elem, int type, ViewWrapper view)  {
    super(elem, type);
    this.label = BluelineUtils.getAttribute(elem, ATTRB_LABEL);
    this.name = BluelineUtils.getAttribute(elem, "Name");
  }

  public StaticComponent(int type, String label, Point loc, Dimension size) {
    super(type, "", loc,size);  // GUID is set to "" instead of null
    this.label = label;
    // This constructor has no element, so getName returns null for components built this way.
    this.name = null;
  }

  // interface implementations
	public String getLabel() {
	  return this.label;
	}

	public String getLabel(ISession session) {
		return getTranslation(session, ATTRB_LABEL, this.label);
	}

	@Override
	public String getGUID() {
	  // Every static component reports a null GUID, whatever GUID the constructors passed to the
	  // superclass.
	  return null;
	}

	public String getName() {
	   return name;
	}
}
