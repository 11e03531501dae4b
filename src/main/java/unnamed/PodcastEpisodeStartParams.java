package unnamed;

/**
 * Parameters describing the podcast episode that starts
 */
public final class PodcastEpisodeStartParams {
    /**
     * Written as podcast_uid and episode_uid by SecondaryParamsWriter case 4.
     */
    public final String podcastUid;
    public final String episodeUid;

    public PodcastEpisodeStartParams(String podcastUid, String episodeUid) {
        this.podcastUid = podcastUid;
        this.episodeUid = episodeUid;
    }
}
