/*
 * Implements AutomaticDownloadManager by delegating to AutomaticDownloadPreferenceStorage, which
 * keeps the offline title ids and the mobile data flag. syncWithPreselected reads TitleCache, so
 * it sees only the titles loaded before the call, and an empty cache clears the offline set. The
 * register and unregister methods return Completables that write only when subscribed.
 */
package se.synenia.media.reader.automaticdownloadmanager;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.rxjava3.core.Completable;

import se.synenia.media.reader.automaticdownloadmanager.storage.AutomaticDownloadPreferenceStorage;
import se.synenia.media.reader.database.TitleCache;
import se.synenia.prenly.domain.model.Title;

public class AutomaticDownloadManagerImpl implements AutomaticDownloadManager {
    private final AutomaticDownloadPreferenceStorage storage;

    public AutomaticDownloadManagerImpl(AutomaticDownloadPreferenceStorage storage) {
        this.storage = storage;
    }

    @Override
    public Set<Integer> getOfflineTitles() {
        return storage.getOfflineTitles();
    }

    @Override
    public boolean getSilentPushUseMobileData() {
        return storage.getUseMobileData();
    }

    @Override
    public void setSilentPushUseMobileData(boolean useMobileData) {
        storage.setUseMobileData(useMobileData);
    }

    @Override
    public void syncWithPreselected() {
        Set<Integer> preselected = new HashSet<>();
        for (Title title : TitleCache.getTitles().values()) {
            // Both flags must hold, so a preselected title that is hidden from automatic downloads
            // is left out.
            if (title.isVisibleInAutomaticDownloads() && title.isPreselectedForAutomaticDownloads()) {
                preselected.add(title.getId());
            }
        }
        storage.setOfflineTitles(preselected);
    }

    @Override
    public Completable registerAutomaticDownload(Set<Integer> titleIds) {
        // Copied now, so changes the caller makes to titleIds after this call do not reach the
        // deferred write.
        Set<Integer> titles = new HashSet<>(titleIds);
        return Completable.fromAction(() -> storage.setOfflineTitles(titles));
    }

    @Override
    public Completable unregisterAutomaticDownload() {
        return Completable.fromAction(() -> storage.setOfflineTitles(new HashSet<>()));
    }
}
