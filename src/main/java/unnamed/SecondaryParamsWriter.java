/*
 * Second switch over event kinds 0 to 5. Each case copies one parameter class's fields into the
 * builder's attribute map through EventParamsWriter.put, then returns Unit. These numbers have no
 * case in EventParamsWriter, which starts at 18. Any other kind writes nothing, and parameters of
 * the wrong class throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills an event builder's attributes from an event's parameters; the number picks the event.
 */
public final class SecondaryParamsWriter implements Function1<Object, Object> {
    private final Object params;
    private final int kind;

    public SecondaryParamsWriter(Object params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        // Kinds 2 and 3 both write title_uid; only kind 3 adds publication_uid.
        switch (kind) {
            case 0: {
                ExternalAudioStopParams p = (ExternalAudioStopParams) params;
                // The three int playback figures are stored boxed as separate Integer attributes.
                EventParamsWriter.put(builder, "audio_id", p.audioId, "playback_position", p.playbackPosition,
                        "audio_duration", p.audioDuration, "played_duration", p.playedDuration);
                break;
            }
            case 1:
                EventParamsWriter.put(builder, "notification_id", ((PushNotificationOpenParams) params).notificationId);
                break;
            case 2:
                EventParamsWriter.put(builder, "title_uid", ((TitleOpenParams) params).titleUid);
                break;
            case 3: {
                PublicationOpenParams p = (PublicationOpenParams) params;
                EventParamsWriter.put(builder, "title_uid", p.titleUid, "publication_uid", p.publicationUid);
                break;
            }
            case 4: {
                PodcastEpisodeStartParams p = (PodcastEpisodeStartParams) params;
                EventParamsWriter.put(builder, "podcast_uid", p.podcastUid, "episode_uid", p.episodeUid);
                break;
            }
            case 5: {
                ReplicaPagesViewParams p = (ReplicaPagesViewParams) params;
                EventParamsWriter.put(builder, "title_uid", p.titleUid, "publication_uid", p.publicationUid, "pages", p.pages);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
