/*
 * Four bare constants, LEFT through BOTTOM, with no attached data.
 */
package com.sytavia.blueline.bpm;

public enum TaskEdge
{
  LEFT, TOP, RIGHT, BOTTOM
}
