/*
 * Declares the home page's Android view model, which Koin builds from the application and a title
 * manager.
 */
package se.synenia.media.reader.screens.startpage;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.koin.android.annotation.KoinViewModel;

import se.synenia.media.reader.titlemanager.TitleManager;

@KoinViewModel
public class HomePageViewModel extends AndroidViewModel {

    /**
     * The title manager is accepted but not kept; only the application reaches the superclass.
     */
    public HomePageViewModel(Application application, TitleManager titleManager) {
        super(application);
    }
}
