/*
 * Serializable class with no fields; it encodes as an empty JSON object.
 */
package se.synenia.storage.model.startpage

import kotlinx.serialization.Serializable

@Serializable
public class StartPagePartEmpty
