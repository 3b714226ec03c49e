package com.sytavia.blueline.ml.json;

import com.sytavia.blueline.ml.MLModelType;

/**
 * Parameter json builder
 */
public interface IMLJsonParameterBuilder {

    /**
     * This is the core method of the builder, used to retrieve the JSON string containing the parameters.
     * @return The JSON string containing the parameters.
     */
    String build();

    /**
     * Identifies which model type the JSON built by this builder is meant for.
     */
    MLModelType getModelType();

}
