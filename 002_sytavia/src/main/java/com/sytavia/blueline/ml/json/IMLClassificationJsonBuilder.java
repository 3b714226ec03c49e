/*
 * Adds classification options to the JSON parameter builder; each setter returns the builder type,
 * so calls chain before build().
 */
package com.sytavia.blueline.ml.json;

public interface IMLClassificationJsonBuilder extends IMLJsonParameterBuilder {
    IMLClassificationJsonBuilder setCalcSignificantTerms(boolean calcSignificantTerms1);

    IMLClassificationJsonBuilder setMaxResultClasses(int maxResultClasses1);

    IMLClassificationJsonBuilder setMaxSignificantTermsPerClass(int maxSignificantTermsPerClass1);
}
