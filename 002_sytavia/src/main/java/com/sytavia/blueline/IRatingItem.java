package com.sytavia.blueline;

/**
 * <b>Position item type:</b> <i>You can set your own application data to rate something.</i>
 */
public interface IRatingItem extends IAdditionalItem {

    /**
     * This interface enforces no range on the rating, and setRating declares no exception.
     */
    int getRating( );

    String getComment( );

    void setRating( int rating );

    void setComment( String s );

    /**
     * Sets the subject of the rating (e.g. the file name of a document).
     */
    public abstract void setSubject( final String s );

    /**
     * Gets the subject of the rating
     */
    public abstract String getSubject( );
}
