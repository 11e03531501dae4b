/*
 * Serializable singleton with no fields; decoding yields the same instance each time.
 */
package se.synenia.storage.model.startpage.banner

import kotlinx.serialization.Serializable

@Serializable
public object BannerTargetGone
