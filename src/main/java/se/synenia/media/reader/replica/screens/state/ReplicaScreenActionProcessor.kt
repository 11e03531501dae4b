/*
 * Declares the replica screen's action processor contract, which has no members.
 */
package se.synenia.media.reader.replica.screens.state

public interface ReplicaScreenActionProcessor
