package de.sytavia.sst.shared.net.taf;

import java.net.URL;

import org.apache.commons.configuration.Configuration;

/**
 * One node of a fail-over cluster of services, addressed by its URL. An {@link Invoker} marks a
 * node unavailable when a call to it fails for the node; after the recheck interval
 * (taf.node.recheckInterval in ms, default 60000) the node is probed with
 * {@link #checkAvailability(String)} and is available again when the probe passes.
 */
public abstract class Node {

	private final URL url;

	private final Configuration configuration;

	private volatile boolean available = true;

	private volatile long unavailableSince;

	/**
	 * A copy of the node, with the same URL and configuration.
	 */
	protected Node(Node node) {
		this(node.url, node.configuration);
	}

	protected Node(URL url, Configuration configuration) {
		this.url = url;
		this.configuration = configuration;
	}

	public URL getUrl() {
		return url;
	}

	/**
	 * Probes the node; returns normally when it answers.
	 *
	 * @param parameter what the probe needs, if anything
	 * @throws Exception when the node does not answer
	 */
	protected abstract void checkAvailability(String parameter) throws Exception;

	/**
	 * @return whether calls may go to the node: true unless it was marked unavailable and has not
	 *         passed a probe since the recheck interval ran out
	 */
	public boolean isAvailable() {
		if (available) {
			return true;
		}
		if (System.currentTimeMillis() - unavailableSince < configuration.getLong("taf.node.recheckInterval", 60000L)) {
			return false;
		}
		try {
			checkAvailability(null);
			available = true;
		} catch (Exception e) {
			unavailableSince = System.currentTimeMillis();
		}
		return available;
	}

	void setUnavailable() {
		unavailableSince = System.currentTimeMillis();
		available = false;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + url + "]";
	}
}
