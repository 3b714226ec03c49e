package com.sytavia.blueline;

/**
 * Each appendOrderBy call extends the expression, and getContentAsString renders what has been
 * added so far.
 */
public interface IOrderByExpression {

    /**
     * Unlike the ASSA overload, this form declares no exception.
     */
    public void appendOrderBy(IDescriptor descriptor, boolean ascendingOrder);

    /**
     * Appends a ShortText or Integer ASSA descriptor.
     *
     * @param descriptor
     * @param ascendingOrder
     *            if false descending order is appended
     * @throws BlueLineException
     */
    public void appendOrderBy(IAssaQueryValueDescriptor descriptor, boolean ascendingOrder) throws BlueLineException;

    String getContentAsString();

}
