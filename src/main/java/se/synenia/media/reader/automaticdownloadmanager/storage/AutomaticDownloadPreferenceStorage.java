/*
 * Stores the offline title ids and the mobile data flag in the "automatic_download" preferences,
 * which each instance takes from Preferences once. Ids are kept as a string set because
 * SharedPreferences has no integer set type.
 */
package se.synenia.media.reader.automaticdownloadmanager.storage;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import se.synenia.media.reader.utils.Preferences;

/**
 * Keeps the automatic download choices in SharedPreferences.
 */
public class AutomaticDownloadPreferenceStorage {
    private static final String OFFLINE_TITLES = "offline_titles";
    private static final String USE_MOBILE_DATA = "use_mobile_data";

    private final SharedPreferences preferences = Preferences.get("automatic_download");

    public Set<Integer> getOfflineTitles() {
        Set<Integer> titles = new HashSet<>();
        // A missing key yields an empty set.
        for (String id : preferences.getStringSet(OFFLINE_TITLES, new HashSet<>())) {
            // Integer.valueOf throws NumberFormatException on a stored entry that is not a number.
            titles.add(Integer.valueOf(id));
        }
        return titles;
    }

    public void setOfflineTitles(Set<Integer> titleIds) {
        Set<String> ids = new HashSet<>();
        for (Integer id : titleIds) {
            ids.add(String.valueOf(id));
        }
        // apply writes to disk in the background, but a read made right after already sees the new
        // set in memory.
        preferences.edit().putStringSet(OFFLINE_TITLES, ids).apply();
    }

    public boolean getUseMobileData() {
        return preferences.getBoolean(USE_MOBILE_DATA, false);
    }

    public void setUseMobileData(boolean useMobileData) {
        preferences.edit().putBoolean(USE_MOBILE_DATA, useMobileData).apply();
    }
}
