/*
 * Eight constant values with no fields, constructors or methods.
 */
package com.sytavia.blueline.bpm;

public enum ReceiverType
{
  USER, ROLE, UNIT, GROUP, WORKBASKET, AGENT, RECEIVER_DEFINITION, DMN
}
