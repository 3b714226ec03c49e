package com.sytavia.blueline;

import java.io.Serializable;

/**
 * Interface defining an single expression to be used in an query.
 * 
 */
public interface IQueryExpression extends Serializable
{

}
