/*
 * Declares the state type held by the replica screen's container host; it has no members.
 */
package se.synenia.media.reader.replica.screens.state

public class ReplicaScreenState
