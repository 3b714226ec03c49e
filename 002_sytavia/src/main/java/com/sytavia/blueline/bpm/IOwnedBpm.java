/*
 * Deprecated interface that only extends IOwned and declares no members of its own.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.IOwned;

@Deprecated
public interface IOwnedBpm extends IOwned {
}
