/*
 * Immutable podcast and episode ids plus three int playback figures. EventParamsWriter kind 21
 * writes all five as podcast_uid, episode_uid, playback_position, audio_duration and
 * played_duration. The constructor checks nothing, so any int values pass through.
 */
package unnamed;

/**
 * Parameters describing podcast episode playback detail
 */
public final class PodcastEpisodeStopParams {
    public final String podcastUid;
    public final String episodeUid;
    public final int playbackPosition;
    public final int audioDuration;
    public final int playedDuration;

    public PodcastEpisodeStopParams(String podcastUid, String episodeUid, int playbackPosition, int audioDuration, int playedDuration) {
        this.podcastUid = podcastUid;
        this.episodeUid = episodeUid;
        this.playbackPosition = playbackPosition;
        this.audioDuration = audioDuration;
        this.playedDuration = playedDuration;
    }
}
