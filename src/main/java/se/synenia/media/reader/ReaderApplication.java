package se.synenia.media.reader;

import android.app.Application;

import org.koin.android.java.KoinAndroidApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.ksp.generated.AppKoinModuleGense_synenia_media_reader_di_moduleKtKt;

import se.synenia.media.reader.di.module.AppKoinModule;
import se.synenia.media.reader.reporting.Analytics;
import se.synenia.media.reader.utils.Preferences;

/**
 * The app's start: sets up what the app's parts need before any screen opens.
 */
public class ReaderApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences is set up before Koin starts, so nothing Koin creates at start, and no
        // storage that calls Preferences.get, finds it unset.
        Preferences.init(this);
        Analytics.initReportersBasedOnConfig(this);
        // Only the app module is loaded here, so any other module must be reached through it.
        DefaultContextExtKt.startKoin(KoinAndroidApplication.create(this)
                .modules(AppKoinModuleGense_synenia_media_reader_di_moduleKtKt.getModule(new AppKoinModule())));
    }

    // Only in emulated processes (Robolectric ends each test so), where the next Application starts Koin anew.
    @Override
    public void onTerminate() {
        DefaultContextExtKt.stopKoin();
        super.onTerminate();
    }
}
