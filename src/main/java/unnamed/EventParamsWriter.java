/*
 * Turns one analytics parameter object into key/value attributes on an event builder. The
 * constructor stores the parameters and a kind number. invoke casts the parameters to the class
 * that the kind expects, copies their public fields into the builder's attribute map through put,
 * and returns Unit. An unlisted kind writes nothing, and parameters of the wrong class for their
 * kind throw ClassCastException.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills an event builder's attributes from an event's parameters; the number picks the event.
 */
public final class EventParamsWriter implements Function1<Object, Object> {
    /**
     * Held untyped; its runtime class must match the one that kind selects in invoke.
     */
    private final Object params;
    private final int kind;

    public EventParamsWriter(Object params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    /**
     * Takes alternating keys and values: indexes 0, 2 and 4 are keys, and 1, 3 and 5 are their
     * values. A repeated key keeps the later value because HashMap.put replaces it. An odd count
     * throws ArrayIndexOutOfBoundsException when it reaches the last key. SecondaryParamsWriter
     * and FavoriteParamsWriter call this too.
     */
    static void put(Object builder, Object... keysAndValues) {
        // The builder must be an EventBuilder, or the cast throws. Attributes go straight into its
        // own map, so they add up across calls on the same builder.
        HashMap attributes = ((EventBuilder) builder).attributes;
        for (int i = 0; i < keysAndValues.length; i += 2) {
            attributes.put(keysAndValues[i], keysAndValues[i + 1]);
        }
    }

    @Override
    public Object invoke(Object builder) {
        // Kinds 18 to 27 and 29 are handled; 28 and every other number fall through and leave the
        // builder unchanged.
        switch (kind) {
            case 18: {
                ReplicaBoxLinkViewParams p = (ReplicaBoxLinkViewParams) params;
                // The int page is stored boxed, so page 3 becomes the Integer 3.
                put(builder, "title_uid", p.titleUid, "publication_uid", p.publicationUid, "page", p.page, "url", p.url);
                break;
            }
            case 19: {
                ArticleOpenParams p = (ArticleOpenParams) params;
                put(builder, "title_uid", p.titleUid, "publication_uid", p.publicationUid, "article_uid", p.articleUid);
                break;
            }
            case 20: {
                ArticleViewParams p = (ArticleViewParams) params;
                put(builder, "title_uid", p.titleUid, "publication_uid", p.publicationUid, "article_uid", p.articleUid);
                break;
            }
            case 21: {
                PodcastEpisodeStopParams p = (PodcastEpisodeStopParams) params;
                // Each playback figure becomes its own Integer attribute; for example, position
                // 120, duration 300 and played 90 give three entries.
                put(builder, "podcast_uid", p.podcastUid, "episode_uid", p.episodeUid, "playback_position", p.playbackPosition,
                        "audio_duration", p.audioDuration, "played_duration", p.playedDuration);
                break;
            }
            case 22: {
                ReplicaPageOpenParams p = (ReplicaPageOpenParams) params;
                put(builder, "title_uid", p.titleUid, "publication_uid", p.publicationUid, "page", p.page);
                break;
            }
            case 23:
                // firstLaunch is stored boxed as a Boolean attribute.
                put(builder, "first_launch", ((AppOpenParams) params).firstLaunch);
                break;
            case 24:
                put(builder, "audio_id", ((ExternalAudioStartParams) params).audioId);
                break;
            case 25: {
                ArticleAudioStopParams p = (ArticleAudioStopParams) params;
                // The widest event, with eleven attributes: it adds slugs, date and name to the
                // ids and the three playback figures.
                put(builder, "title_uid", p.titleUid, "title_slug", p.titleSlug, "publication_date", p.publicationDate,
                        "publication_slug", p.publicationSlug, "publication_uid", p.publicationUid, "article_uid", p.articleUid,
                        "article_name", p.articleName, "article_slug", p.articleSlug, "playback_position", p.playbackPosition,
                        "audio_duration", p.audioDuration, "played_duration", p.playedDuration);
                break;
            }
            case 26: {
                ReplicaBoxLinkClickParams p = (ReplicaBoxLinkClickParams) params;
                // Uses the same keys as kind 18, so a link-box click and a link-box view differ
                // only by the kind that chose the case.
                put(builder, "title_uid", p.titleUid, "publication_uid", p.publicationUid, "page", p.page, "url", p.url);
                break;
            }
            case 27: {
                ArticleAudioStartParams p = (ArticleAudioStartParams) params;
                put(builder, "title_uid", p.titleUid, "publication_uid", p.publicationUid, "article_uid", p.articleUid);
                break;
            }
            case 29: {
                BannerClickParams p = (BannerClickParams) params;
                put(builder, "banner_uid", p.bannerUid, "url", p.url);
                break;
            }
        }
        // Returns Unit so this works as a Kotlin (builder) -> Unit function.
        return Unit.INSTANCE;
    }
}
