/*
 * Deprecated holder for an aggregation method name, its string parameters and the descriptor to
 * aggregate.
 */
package com.sytavia.blueline;

import java.util.List;

@Deprecated
public interface IQueryResultAggregationConfiguration {

    public String getAggregationMethod();

    public void setAggregationMethod(String method);

    public List<String> getParameters();

    public void setParameters(List<String> params);

    public IDescriptor getAggregationDescriptor();

    public void setAggregationDescriptor(IDescriptor descriptor);

}
