/*
 * Deprecated interface that only extends INameable and declares no members of its own.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.INameable;

@Deprecated
public interface INamedBpm extends INameable {
}
