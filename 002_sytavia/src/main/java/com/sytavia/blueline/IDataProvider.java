package com.sytavia.blueline;

/**
 * The Interface IDataProvider.
 */
public interface IDataProvider {
}
