package com.sytavia.blueline;

/**
 * The type of the shape that a shape overlay draws.
 */
public enum ShapeType
{
  LINE,
  RECTANGLE,
  ROUNDED_RECTANGLE
}
