/*
 * Adds word-embedding options to the JSON parameter builder; setters return the builder type for
 * chaining.
 */
package com.sytavia.blueline.ml.json;

public interface IMLWordEmbeddingJsonBuilder extends IMLJsonParameterBuilder{
    IMLWordEmbeddingJsonBuilder setExecutionMethod(String method);
    IMLWordEmbeddingJsonBuilder setResultCount(long count);
    IMLWordEmbeddingJsonBuilder setKeepInputWords(boolean b);
}
