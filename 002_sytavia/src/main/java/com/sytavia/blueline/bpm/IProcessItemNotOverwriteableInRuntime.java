package com.sytavia.blueline.bpm;

/**
 * @deprecated use {@link IProcessItem} instead
 *
 */
@Deprecated
public interface IProcessItemNotOverwriteableInRuntime extends IProcessItem {

}
