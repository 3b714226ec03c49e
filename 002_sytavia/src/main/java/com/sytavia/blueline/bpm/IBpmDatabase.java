package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDatabase;

import java.util.Set;

/**
 * <p>
 * Logical representation of the BPM Database.
 * </p>
 */
public interface IBpmDatabase extends IDatabase 
{	
    /**
     * Gets all assigned over- and sub-workbaskets 
     * 
     * @return All assigned over- and sub-workbaskets of the currently authenticated user.
     * @throws BlueLineException If the workbaskets can not be determined.
     */
    public Set<IWorkbasket> getAllowedWorkbaskets() throws BlueLineException;
    
    /**
     * Gets the IDs of all assigned over- and 
     * sub-workbaskets 
     * 
     * @return All IDs of assigned over- and sub-workbaskets of the currently authenticated user.
     * @throws BlueLineException If the workbasket IDs can not be determined.
     */
    public Set<String> getAllowedWorkbasketIDs() throws BlueLineException;
    
    /**
     * Gets all 
     * {@link IResolvableOrgaElement IResolvableOrgaElements}
     * assigned to the currently authenticated user.
     * 
     * @return All assigned {@link IResolvableOrgaElement IResolvableOrgaElements}
     * of the currently authenticated user.
     * @throws BlueLineException If the orga elements can not be determined.
     */
    public Set<IResolvableOrgaElement> getAssignedOrgaElements() throws BlueLineException;
    
    /**
     * Determines whether the access to the current
     * <code>IBpmDatabase</code> is restricted.
     * 
     * @return Whether the access to this
     *         <code>IBpmDatabase</code> is restricted.
     */
    public boolean isAccessRestricted();
}
