package se.synenia.prenly.domain.advertising.model

import kotlinx.serialization.Serializable

/**
 * The ad shown between a title's pages, every interval pages.
 */
@Serializable
data class TitleInterstitialAd(val titleId: Int, val url: String, val interval: Int)
