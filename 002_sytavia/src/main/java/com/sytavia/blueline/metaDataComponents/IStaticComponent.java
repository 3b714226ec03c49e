/*
 * Component exposing a name and a label, localised when a session is given.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IStaticComponent extends IComponent
{
	public String getLabel();
	
	public String getLabel(ISession session);
	
	public String getName();
}
