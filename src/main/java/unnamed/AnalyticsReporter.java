/*
 * Interface that gives an analytics backend one method per app event, each taking that event's own
 * parameter class, plus dispatch and two consent setters. It holds no state and fixes no call
 * order. EventParamsWriter and SecondaryParamsWriter turn the same parameter classes into event
 * attributes.
 */
package unnamed;

/**
 * Receives the app's analytics events and passes them on to one analytics service.
 */
public interface AnalyticsReporter {
    /**
     * Takes no data; it is the one method here tied to no event or consent input.
     */
    void dispatch();

    void logAppOpen(AppOpenParams appOpenParams);

    void logArticleAudioStart(ArticleAudioStartParams articleAudioStartParams);

    void logArticleAudioStop(ArticleAudioStopParams articleAudioStopParams);

    void logArticleOpen(ArticleOpenParams articleOpenParams);

    void logArticleView(ArticleViewParams articleViewParams);

    void logBannerClick(BannerClickParams bannerClickParams);

    void logExternalAudioStart(ExternalAudioStartParams externalAudioStartParams);

    void logExternalAudioStop(ExternalAudioStopParams externalAudioStopParams);

    void logExternalUrlClicked(ExternalUrlClickedParams externalUrlClickedParams);

    /**
     * Adding and removing share FavoriteChangedParams, so only the method called tells the two
     * events apart.
     */
    void logFavoriteAdded(FavoriteChangedParams favoriteChangedParams);

    void logFavoriteRemoved(FavoriteChangedParams favoriteChangedParams);

    void logPodcastEpisodeStart(PodcastEpisodeStartParams podcastEpisodeStartParams);

    void logPodcastEpisodeStop(PodcastEpisodeStopParams podcastEpisodeStopParams);

    void logPublicationOpen(PublicationOpenParams publicationOpenParams);

    void logPushNotificationOpen(PushNotificationOpenParams pushNotificationOpenParams);

    void logReplicaBoxLinkClick(ReplicaBoxLinkClickParams replicaBoxLinkClickParams);

    void logReplicaBoxLinkView(ReplicaBoxLinkViewParams replicaBoxLinkViewParams);

    void logReplicaPageOpen(ReplicaPageOpenParams replicaPageOpenParams);

    void logReplicaPagesView(ReplicaPagesViewParams replicaPagesViewParams);

    void logTitleOpen(TitleOpenParams titleOpenParams);

    void logTitlesOverviewOpen(TitlesOverviewOpenParams titlesOverviewOpenParams);

    void setConsentReport(ConsentReport consentReport);

    /**
     * Takes two bare flags, separate from the ConsentReport given to setConsentReport.
     */
    void setupConsent(boolean hasNecessaryCookies, boolean needsOptInConsentFirst);
}
