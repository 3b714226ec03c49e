package com.sytavia.blueline.bpm;

import java.util.Set;

/**
 * Encapsulates decision-relevant informations to be used by
 * {@link IBpmService#createDecisionObject(IPossibleDecision)} 
 */
public interface IPossibleDecision {
    /**
     * Returns decision, i.e. objects with ID and name
     * @return decision
     */
    public IDecision getDecision();
    
    /**
     * Is receiver specification allowed for this decision?
     * @return true if receiver specification is allowed for this decision, false otherwise
     */
    @Deprecated 
    public boolean isReceiverSpecificationAllowed();
    
    /**
     * Is receiver specification necessary for this decision?
     * If the decision returns on {@link #getAllowedWorkbaskets()} 
     * e.g. reserved workbaskets, the receiver specification is possible.
     * <br><br>
     * This method is supposed as the better to use as the othe one {@link #isReceiverSpecificationAllowed()}?
     * @return true if receiver specification is necessary for this decision, false otherwise
     */
    public boolean isReceiverSpecificationNecessary();
    
    /**
     * Can be no objects, if the receiver specification is not allowed for this decision
     * @return set of allowed target workbaskets
     */
    public Set<IWorkbasket> getAllowedWorkbaskets();
    
    /**
     * Can be no objects, if the receiver specification is not allowed for this decision
     * @return set of workbasket IDs
     */
    public Set<String> getAllowedWorkbasketIDs();
}
