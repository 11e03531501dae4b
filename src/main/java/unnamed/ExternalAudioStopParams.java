/*
 * Immutable audio id plus three int playback figures; SecondaryParamsWriter kind 0 writes them as
 * audio_id, playback_position, audio_duration and played_duration.
 */
package unnamed;

/**
 * Parameters describing external audio playback detail
 */
public final class ExternalAudioStopParams {
    public final String audioId;
    public final int playbackPosition;
    public final int audioDuration;
    public final int playedDuration;

    public ExternalAudioStopParams(String audioId, int playbackPosition, int audioDuration, int playedDuration) {
        this.audioId = audioId;
        this.playbackPosition = playbackPosition;
        this.audioDuration = audioDuration;
        this.playedDuration = playedDuration;
    }
}
