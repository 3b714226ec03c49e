package com.sytavia.blueline;

/**
 * An like in the repo
 */
public interface ILikeItem extends IAdditionalItem {

}
