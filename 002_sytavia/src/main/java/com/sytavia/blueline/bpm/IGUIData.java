package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;

/**
 * Stores data assoicated with the GUI.
 *
 */
public interface IGUIData {
    /**
     * @return the resolution
     */
    int getDpi();
    
    /**
     * Sets the resolution.
     * @param dpi
     * @throws BlueLineException 
     */
    void setDpi(int dpi) throws BlueLineException;
    
    /**
     * @return true if properties were changed since last load.
     */
    boolean isDirty();
    
    /**
     * @return true if GUI supports storing of properties
     */
    boolean isModifiable();
}
