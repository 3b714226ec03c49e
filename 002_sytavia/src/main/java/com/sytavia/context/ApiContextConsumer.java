/*
 * Callback that ApiContextImpl.shutdown() invokes on each registered consumer.
 */
package com.sytavia.context;

public interface ApiContextConsumer {
	public void shutdownApiContext();
}
