package de.sytavia.doxis4.commons.clients;

/**
 * The caller's context that goes with each read of a value list; a client subclasses it with what
 * its data accesses need (its session, for instance).
 */
public abstract class MetaDataContext {
}
