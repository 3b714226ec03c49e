/*
 * Holds the drawing data of a transition: a start anchor and an end anchor, each a TaskEdge with
 * an int position, plus a List of Point2D.Double points.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;

import java.awt.geom.Point2D;
import java.util.List;

public interface ITransitionGUIData extends IGUIData {

	public TaskEdge getAnchorEndEdge();

	public void setAnchorEndEdge(TaskEdge anchorEndEdge) throws BlueLineException;

	public int getAnchorEndPosition();

	public void setAnchorEndPosition(int anchorEndPosition) throws BlueLineException;

	public TaskEdge getAnchorStartEdge();

	public void setAnchorStartEdge(TaskEdge anchorStartEdge) throws BlueLineException;

	public int getAnchorStartPosition();

	public void setAnchorStartPosition(int anchorStartPosition) throws BlueLineException;

	/**
	 * Points use double-precision java.awt.geom coordinates; this setter, like every setter here,
	 * declares BlueLineException.
	 */
	public List<Point2D.Double> getPoints();

	public void setPoints(List<Point2D.Double> points) throws BlueLineException;
}
