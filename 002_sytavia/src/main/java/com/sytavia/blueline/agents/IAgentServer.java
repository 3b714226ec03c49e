/*
 * Identifies a server listed by IAgentDefinition.getAgentServers, with plain and fully qualified
 * names.
 */
package com.sytavia.blueline.agents;

import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.INameable;

public interface IAgentServer extends IIdentifiableObject, INameable {
  String getFullyQualifiedName();
}
