package de.sytavia.sst.shared.net.taf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.ws.WebServiceException;

/**
 * Calls a remote service on one node of a fail-over cluster. A call that fails for the node (an
 * IOException such as a refused connection, or a WebServiceException, anywhere in the cause
 * chain) marks the node unavailable, and the call is made again on the node that
 * {@link #nextNode(Set, Throwable)} chooses; any other exception, such as a fault of the service,
 * passes through unchanged.
 *
 * @param <R> the type of the remote service
 * @param <N> the type of the nodes
 */
public abstract class Invoker<R, N extends Node> {

	/**
	 * A call to the remote service.
	 */
	@FunctionalInterface
	public interface Invocation<R, T> {
		T invoke(R remote) throws Exception;
	}

	/**
	 * The answer of one node to a call made on several nodes.
	 */
	public static class InvocationResult<N, T> {
		public final N node;

		public final T returnValue;

		public InvocationResult(N node, T returnValue) {
			this.node = node;
			this.returnValue = returnValue;
		}
	}

	private final Map<N, R> remotes = new HashMap<>();

	private N activeNode;

	/**
	 * @return a new remote service for the node
	 */
	protected abstract R newRemote(N node);

	/**
	 * Chooses the node for the next call and makes it active with {@link #setRemote(Node)}.
	 *
	 * @param exclusions the nodes that have failed in this call, or null
	 * @param throwable why the last node failed, or null
	 * @return the chosen node
	 */
	protected abstract N nextNode(Set<Node> exclusions, Throwable throwable);

	/**
	 * Makes the node the active one, with its remote service (made once per node).
	 */
	protected synchronized void setRemote(N node) {
		getRemote(node);
		activeNode = node;
	}

	public synchronized N getActiveNode() {
		return activeNode;
	}

	private synchronized R getRemote(N node) {
		return remotes.computeIfAbsent(node, this::newRemote);
	}

	/**
	 * Makes the call on the active node, and on the next nodes as long as it fails for the node.
	 */
	public <T> T invoke(Invocation<R, T> invocation) throws Exception {
		Set<Node> exclusions = new HashSet<>();
		while (true) {
			N node = getActiveNode();
			try {
				return invocation.invoke(getRemote(node));
			} catch (Exception e) {
				if (!failsForNode(e)) {
					throw e;
				}
				node.setUnavailable();
				exclusions.add(node);
				try {
					nextNode(exclusions, e);
				} catch (RuntimeException noNode) {
					noNode.addSuppressed(e);
					throw noNode;
				}
			}
		}
	}

	/**
	 * Makes the call on each of the nodes that is available; a node for which it fails is marked
	 * unavailable and left out of the results.
	 */
	public <T> Collection<InvocationResult<N, T>> invokeOnAvailableNodes(Invocation<R, T> invocation, Collection<N> nodes) throws Exception {
		List<InvocationResult<N, T>> results = new ArrayList<>();
		for (N node : nodes) {
			if (!node.isAvailable()) {
				continue;
			}
			try {
				results.add(new InvocationResult<>(node, invocation.invoke(getRemote(node))));
			} catch (Exception e) {
				if (!failsForNode(e)) {
					throw e;
				}
				node.setUnavailable();
			}
		}
		return results;
	}

	private static boolean failsForNode(Throwable e) {
		for (Throwable t = e; t != null; t = t.getCause()) {
			if (t instanceof IOException || t instanceof WebServiceException) {
				return true;
			}
		}
		return false;
	}
}
