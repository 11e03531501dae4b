/*
 * Provides one app-wide deep link parser through Koin; the class has no members.
 */
package se.synenia.prenly.domain.deeplinks

import org.koin.core.annotation.Single

@Single
public class DeepLinkParser
