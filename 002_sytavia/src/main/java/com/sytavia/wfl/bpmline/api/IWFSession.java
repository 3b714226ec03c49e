package com.sytavia.wfl.bpmline.api;

/**
 * A session of the workflow client, handed out by the session pool.
 */
public interface IWFSession {
}
