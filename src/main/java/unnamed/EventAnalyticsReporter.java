/*
 * Turns each reporting call into one named analytics event and sends it through the session held
 * in analyticsState. Each log method checks its parameter object, then hands an event name and a
 * writer object to sendEvent; that writer fills an EventBuilder with the event's fields. sendEvent
 * drops the event while no session is set, only logs it when the stored configuration says the
 * user opted out, and otherwise builds and sends it, logging success or failure. setupConsent
 * passes the necessary-cookies flag to the session's core and records the opt-in flag locally.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import se.synenia.media.reader.base.ssl.PrenlySSLConfigurationProvider;
import se.synenia.media.reader.reporting.StatisticsModule;

public final class EventAnalyticsReporter implements AnalyticsReporter {
    public ConsentReport consentReport;
    /**
     * Session used for sending and logging; while it is null, sendEvent returns at once and
     * setupConsent skips the consent update.
     */
    public AnalyticsSession analyticsState;
    public StatisticsModule statisticsModule;
    /**
     * Holds the needsOptInConsentFirst value from the latest setupConsent call, set even when no
     * session exists.
     */
    public boolean consentGranted;
    /**
     * Created in the constructor from the context and the SSL configuration provider and never
     * replaced.
     */
    public final AnalyticsCore core;

    @Override
    public final void dispatch() {

    }

    @Override
    public final void logAppOpen(AppOpenParams appOpenParams) {
        // Each log method throws on a null parameter object before any event is built.
        Intrinsics.checkNotNullParameter(appOpenParams, "appOpenParams");
        sendEvent("prenly_app_open", new EventParamsWriter(appOpenParams, 23));
    }

    @Override
    public final void logArticleAudioStart(ArticleAudioStartParams articleAudioStartParams) {
        Intrinsics.checkNotNullParameter(articleAudioStartParams, "articleAudioStartParams");
        sendEvent("article_audio_start", new EventParamsWriter(articleAudioStartParams, 27));
    }

    @Override
    public final void logArticleAudioStop(ArticleAudioStopParams articleAudioStopParams) {
        Intrinsics.checkNotNullParameter(articleAudioStopParams, "articleAudioStopParams");
        sendEvent("article_audio_stop", new EventParamsWriter(articleAudioStopParams, 25));
    }

    @Override
    public final void logArticleOpen(ArticleOpenParams articleOpenParams) {
        Intrinsics.checkNotNullParameter(articleOpenParams, "articleOpenParams");
        sendEvent("article_open", new EventParamsWriter(articleOpenParams, 19));
    }

    @Override
    public final void logArticleView(ArticleViewParams articleViewParams) {
        Intrinsics.checkNotNullParameter(articleViewParams, "articleViewParams");
        sendEvent("article_view", new EventParamsWriter(articleViewParams, 20));
    }

    @Override
    public final void logBannerClick(BannerClickParams bannerClickParams) {
        Intrinsics.checkNotNullParameter(bannerClickParams, "bannerClickParams");
        sendEvent("banner_click", new EventParamsWriter(bannerClickParams, 29));
    }

    @Override
    public final void logExternalAudioStart(ExternalAudioStartParams externalAudioStartParams) {
        Intrinsics.checkNotNullParameter(externalAudioStartParams, "externalAudioStartParams");
        sendEvent("external_audio_start", new EventParamsWriter(externalAudioStartParams, 24));
    }

    @Override
    public final void logExternalAudioStop(ExternalAudioStopParams externalAudioStopParams) {
        Intrinsics.checkNotNullParameter(externalAudioStopParams, "externalAudioStopParams");
        sendEvent("external_audio_stop", new SecondaryParamsWriter(externalAudioStopParams, 0));
    }

    @Override
    public final void logExternalUrlClicked(ExternalUrlClickedParams externalUrlClickedParams) {
        Intrinsics.checkNotNullParameter(externalUrlClickedParams, "externalUrlClickedParams");
    }

    @Override
    public final void logFavoriteAdded(FavoriteChangedParams favoriteChangedParams) {
        Intrinsics.checkNotNullParameter(favoriteChangedParams, "favoriteChangedParams");
        // Adding and removing a favorite share FavoriteParamsWriter and differ only in its second
        // argument, 0 for add and 1 for remove.
        sendEvent("favorite_title_add", new FavoriteParamsWriter(favoriteChangedParams, 0));
    }

    @Override
    public final void logFavoriteRemoved(FavoriteChangedParams favoriteChangedParams) {
        Intrinsics.checkNotNullParameter(favoriteChangedParams, "favoriteChangedParams");
        sendEvent("favorite_title_remove", new FavoriteParamsWriter(favoriteChangedParams, 1));
    }

    @Override
    public final void logPodcastEpisodeStart(PodcastEpisodeStartParams podcastEpisodeStartParams) {
        Intrinsics.checkNotNullParameter(podcastEpisodeStartParams, "podcastEpisodeStartParams");
        sendEvent("podcast_episode_start", new SecondaryParamsWriter(podcastEpisodeStartParams, 4));
    }

    @Override
    public final void logPodcastEpisodeStop(PodcastEpisodeStopParams podcastEpisodeStopParams) {
        Intrinsics.checkNotNullParameter(podcastEpisodeStopParams, "podcastEpisodeStopParams");
        sendEvent("podcast_episode_stop", new EventParamsWriter(podcastEpisodeStopParams, 21));
    }

    @Override
    public final void logPublicationOpen(PublicationOpenParams publicationOpenParams) {
        Intrinsics.checkNotNullParameter(publicationOpenParams, "publicationOpenParams");
        sendEvent("publication_open", new SecondaryParamsWriter(publicationOpenParams, 3));
    }

    @Override
    public final void logPushNotificationOpen(PushNotificationOpenParams pushNotificationOpenParams) {
        Intrinsics.checkNotNullParameter(pushNotificationOpenParams, "pushNotificationOpenParams");
        sendEvent("prenly_push_notification_open", new SecondaryParamsWriter(pushNotificationOpenParams, 1));
    }

    @Override
    public final void logReplicaBoxLinkClick(ReplicaBoxLinkClickParams replicaBoxLinkClickParams) {
        Intrinsics.checkNotNullParameter(replicaBoxLinkClickParams, "replicaBoxLinkClickParams");
        sendEvent("replica_box_link_click", new EventParamsWriter(replicaBoxLinkClickParams, 26));
    }

    @Override
    public final void logReplicaBoxLinkView(ReplicaBoxLinkViewParams replicaBoxLinkViewParams) {
        Intrinsics.checkNotNullParameter(replicaBoxLinkViewParams, "replicaBoxLinkViewParams");
        sendEvent("replica_box_link_view", new EventParamsWriter(replicaBoxLinkViewParams, 18));
    }

    @Override
    public final void logReplicaPageOpen(ReplicaPageOpenParams replicaPageOpenParams) {
        Intrinsics.checkNotNullParameter(replicaPageOpenParams, "replicaPageOpenParams");
        sendEvent("replica_page_open", new EventParamsWriter(replicaPageOpenParams, 22));
    }

    @Override
    public final void logReplicaPagesView(ReplicaPagesViewParams replicaPagesViewParams) {
        Intrinsics.checkNotNullParameter(replicaPagesViewParams, "replicaPagesViewParams");
        sendEvent("replica_pages_view", new SecondaryParamsWriter(replicaPagesViewParams, 5));
    }

    @Override
    public final void logTitleOpen(TitleOpenParams titleOpenParams) {
        Intrinsics.checkNotNullParameter(titleOpenParams, "titleOpenParams");
        sendEvent("title_open", new SecondaryParamsWriter(titleOpenParams, 2));
    }

    @Override
    public final void logTitlesOverviewOpen(TitlesOverviewOpenParams titlesOverviewOpenParams) {
        Intrinsics.checkNotNullParameter(titlesOverviewOpenParams, "titlesOverviewOpenParams");
        // The parameter object is checked but not passed on; the content comes from a
        // FixedParamsWriter that takes only a number.
        sendEvent("titles_overview_open", new FixedParamsWriter(7));
    }

    @Override
    public final void setConsentReport(ConsentReport consentReport) {
        this.consentReport = consentReport;
    }

    @Override
    public final void setupConsent(boolean hasNecessaryCookies, boolean needsOptInConsentFirst) {
        AnalyticsSession session = this.analyticsState;
        if (session != null) {
            // Only hasNecessaryCookies reaches the session core; needsOptInConsentFirst is kept in
            // consentGranted below.
            ConsentConfig consentConfig = new ConsentConfig(hasNecessaryCookies, 1);
            session.core.updateConsent(consentConfig);
        }
        this.consentGranted = needsOptInConsentFirst;
    }

    /**
     * Precondition: analyticsState must be set, or the event is dropped with no log at all.
     * createContent runs only on the send path, through the ConfigureAction, after the
     * EventBuilder has been created with the event name.
     */
    public final void sendEvent(String name, Function1 createContent) {
        AnalyticsSession session = this.analyticsState;
        if (session == null) {
            return;
        }

        // Built before the opt-out check but invoked only when the event is actually sent.
        ConfigureAction configureAction = new ConfigureAction(5, this, createContent);

        TaggedLogger logger;
        String loggerTag;
        LogLevel level;
        String message;

        // Opted out: the event is only logged
        if (((AnalyticsConfig) session.core.configState.flow.getValue()).privacySettings.optedOut) {
            logger = session.logger;
            loggerTag = logger.tag;
            level = LogLevel.Debug;
            // Logging gate used in all three branches: when the logger's minimum level orders
            // after the chosen level, the method returns without logging. For example, a minimum
            // level that orders after Debug but not after Error keeps only the failure message.
            if (logger.config.minLevel.compareTo(level) > 0) {
                return;
            }
            message = "Tallyco opt out a new event with name: `" + name + "`";
        } else {
            // Not opted out
            EventSender sender = session.sender;
            EventBuilder builder = new EventBuilder(name);
            // Applying the caller's content here fills the builder's category, label, details,
            // attributes and source before they are read below.
            configureAction.invoke(builder);
            String category = builder.category;
            String label = builder.label;
            EventDetails details = builder.details;
            HashMap attributes = builder.attributes;
            EventSource source = builder.source;
            AnalyticsEvent event = new AnalyticsEvent(name, source, category, label, details, attributes);

            // Any result that is not a FailedResult counts as success.
            Object result = sender.send(event);

            // Sending failed
            if (result instanceof FailedResult) {
                logger = session.logger;
                loggerTag = logger.tag;
                level = LogLevel.Error;
                if (logger.config.minLevel.compareTo(level) > 0) {
                    return;
                }
                message = "Tallyco can't send a new event with name: `" + name + "`";
            } else {
                // Success
                logger = session.logger;
                loggerTag = logger.tag;
                level = LogLevel.Debug;
                if (logger.config.minLevel.compareTo(level) > 0) {
                    return;
                }
                message = "Tallyco sent a new event with nane: `" + name + "`";
            }
        }

        // One log call shared by all branches; each branch has already returned if its level is
        // filtered out.
        logger.log(level, loggerTag, message, null);
    }

    public EventAnalyticsReporter(Context context, PrenlySSLConfigurationProvider sslConfigurationProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context must be non-null; the SSL provider is passed to AnalyticsCore without a
        // check here.
        this.core = new AnalyticsCore(context, sslConfigurationProvider);
    }

}
