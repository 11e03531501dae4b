package se.synenia.media.reader.automaticdownloadmanager;

import java.util.Set;

import io.reactivex.rxjava3.core.Completable;

/**
 * Keeps the titles whose new issues are downloaded automatically.
 */
public interface AutomaticDownloadManager {

    /**
     * Title ids. The set is empty when none are chosen.
     */
    Set<Integer> getOfflineTitles();

    boolean getSilentPushUseMobileData();

    void setSilentPushUseMobileData(boolean useMobileData);

    /**
     * Makes the titles preselected for automatic download the offline titles.
     */
    void syncWithPreselected();

    /**
     * The offline titles are replaced when the result is subscribed to, not when this is called.
     */
    Completable registerAutomaticDownload(Set<Integer> titleIds);

    Completable unregisterAutomaticDownload();
}
