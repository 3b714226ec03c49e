package com.sytavia.blueline;

/**
 * IAssaQueryValueDescriptor.
 */
@Deprecated
public interface IAssaQueryValueDescriptor {

    /**
     * setRelevance expects a value from MIN_RELEVANCE to MAX_RELEVANCE, 0 to 100. The default of
     * 60 lies inside that range.
     */
    public int MAX_RELEVANCE = 100;

    public int MIN_RELEVANCE = 0;

    public int DEFAULT_RELEVANCE = 60;

    /**
     * setDepth expects 1 to 65535, so unlike relevance, 0 is out of range. The default depth is
     * 100.
     */
    public int MIN_DEPTH = 1;

    public int MAX_DEPTH = 65535;

    public int DEFAULT_DEPTH = 100;

    /**
     * true selects the associative search type and false the semantic one, as setSearchType
     * documents.
     */
    public boolean DEFAULT_SEARCH_TYPE_ASSO = true;

    /**
     * Sets the search type. True means SEARCH_TYPE_ASSO. False means SEARCH_TYPE_SEMANTIC.
     *
     * @param b Search type.
     */
    public void setSearchType(boolean b);

    /**
     * Sets the search text.
     *
     * @param searchText the search text.
     */
    public void setSearchText(String searchText);

    /**
     * Sets the relevance between MIN_RELEVANCE and MAX_RELEVANCE.
     *
     * @param relevance Relevance.
     */
    public void setRelevance(int relevance);

    /**
     * Sets the depth between MIN_DEPTH and MAX_DEPTH.
     *
     * @param depth Depth
     */
    public void setDepth(int depth);

    /**
     * Sets an array of plus words.
     *
     * @param plusWords Plus words array.
     */
    public void setPlusWords(String[] plusWords);

    /**
     * Sets an array of minus words.
     *
     * @param minusWords Minus words array.
     */
    public void setMinusWords(String[] minusWords);

    /**
     * Retrieves the QueryValueDescriptor expression.
     *
     * @return the QueryValueDescriptor expression.
     * @throws BlueLineException the blue line exception if an internal error occurs.
     */
    public IQueryExpression getExpression()
            throws BlueLineException;
}
