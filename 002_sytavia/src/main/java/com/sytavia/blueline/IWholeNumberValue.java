package com.sytavia.blueline;

/**
 * INumber value with descriptor bind functionality
 */
public interface IWholeNumberValue extends INumberValue
{

}
