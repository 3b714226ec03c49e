/*
 * Holds a task definition's box as four double edges, each setter declaring BlueLineException.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;

public interface ITaskDefinitionGUIData extends IGUIData {

	public double getBottom();

	public void setBottom(double bottom) throws BlueLineException;

	public double getLeft();

	public void setLeft(double left) throws BlueLineException;

	public double getRight();

	public void setRight(double right) throws BlueLineException;

	public double getTop();

	public void setTop(double top) throws BlueLineException;
}
