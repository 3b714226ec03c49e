/*
 * Links a source and a destination ITaskDefinition, each settable through a setter declaring
 * BlueLineException, and adds GUI data, a dirty flag, renaming and a display string taking an
 * ISession.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.INameable;
import com.sytavia.blueline.ISession;

public interface ITransitionBase extends INameable {

	/**
	 * Takes the base type, so it accepts any ITransitionBase, not only ITransition.
	 */
	public boolean checkEquals(ITransitionBase transition);

	public ITaskDefinition getDestinationTaskDefinition();

	public void setDestinationTaskDefinition(ITaskDefinition taskDefinition) throws BlueLineException;

	public ITransitionGUIData getGUIData();

	public ITaskDefinition getSourceTaskDefinition();

	public void setSourceTaskDefinition(ITaskDefinition taskDefinition) throws BlueLineException;

	public boolean isDirty();

	public void setName(String name) throws BlueLineException;

	public String getDisplayString(ISession session) throws BlueLineException;

}
