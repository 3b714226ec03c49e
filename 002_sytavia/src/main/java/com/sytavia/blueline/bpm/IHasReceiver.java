package com.sytavia.blueline.bpm;

/**
 * Interface to get receiver definition via receiver() property
 */
public interface IHasReceiver {
    /**
     * Returns receiver definition
     * @return receivers applied for this object or <code>null</code>, if no receiver has been set
     */
    IReceivers receiver();
}
