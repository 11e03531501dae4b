/*
 * Fragment whose static end-of-slideshow-text hook only writes a debug log.
 */
package se.synenia.media.reader.fragment;

import androidx.fragment.app.Fragment;

import unnamed.AppLog;

public class SlideshowFragment extends Fragment {
    public static void onSlideshowTextEnd() {
        AppLog.debug();
    }
}
