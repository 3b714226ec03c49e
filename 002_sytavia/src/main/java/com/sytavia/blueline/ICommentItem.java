package com.sytavia.blueline;

/**
 * The Interface ICommentItem.
 */
public interface ICommentItem extends IAdditionalItem {

    /**
     * Gets the comment.
     *
     * @return the comment
     */
    String getComment();

    /**
     * Sets the comment. There is a length limit for the comment. You can determine this limit with {@link  #getDescriptor}.
     * Throws a RemoteException on failure.
     *
     * @param comment Comment
     */
    void setComment(String comment);

    /**
     * Gets the name of the modified by.
     *
     * @return Returns the name of the user who modified the comment.
     */
    String getModifiedByDescription();

    /**
     * Sets the name of the modified by.
     *
     * @param modifiedByDescription is a description of the user, e.g. username.
     */
    void setModifiedByDescription(String modifiedByDescription);

    /**
     * Gets the name of the created by.
     *
     * @return the user who creates the comment as a descriptive string.
     */
    String getCreatedByDescription();

    /**
     * Sets the name of the created by.
     *
     * @param createdByDescription is a descriptive string for the user who creates the comment, e.g. username.
     */
    void setCreatedByDescription(String createdByDescription);
}
