package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.INameable;

/**
 * Interface representing decisions that can be used to make decisions for a
 * task
 */
public interface IDecision extends IDisplayable, INameable {

    /**
     * Gets the decision code.
     * 
     * @return The decision code.
     * 
     * @throws BlueLineException
     */
    String getCode() throws BlueLineException;

    /**
     * Returns the {@link DecisionType} value of this decision.
     * 
     * @return the decision type
     */
    DecisionType getDecisionType();

    /**
     * Returns the decision definition behind this decision. It may throw BlueLineException,
     * because resolving the definition can fail.
     */
    IDecisionDefinition getDecisionDefinition() throws BlueLineException;
}
