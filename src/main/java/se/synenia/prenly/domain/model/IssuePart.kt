package se.synenia.prenly.domain.model

/**
 * A part of an issue, with the key of the interstitial ad shown before it, if any.
 */
data class IssuePart(val name: String, val interstitialAdKey: String?)
