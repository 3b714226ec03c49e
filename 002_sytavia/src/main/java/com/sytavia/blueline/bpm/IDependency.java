/*
 * Combines ITransitionBase and IStatefulBpmObject in one type and declares no members of its own.
 */
package com.sytavia.blueline.bpm;

public interface IDependency extends ITransitionBase, IStatefulBpmObject
{
}
