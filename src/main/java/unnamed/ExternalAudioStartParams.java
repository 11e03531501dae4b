package unnamed;

/**
 * Parameters describing the external audio that starts
 */
public final class ExternalAudioStartParams {
    /**
     * Written as audio_id by EventParamsWriter case 24.
     */
    public final String audioId;

    public ExternalAudioStartParams(String audioId) {
        this.audioId = audioId;
    }
}
