package se.synenia.media.reader.screens.startpage;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.koin.android.annotation.KoinViewModel;

import se.synenia.media.reader.issuemanager.IssueManager;
import se.synenia.media.reader.titlemanager.TitleManager;
import se.synenia.prenly.domain.deeplinks.DeepLinkParser;

import unnamed.AppVariantConfig;
import unnamed.NotificationsPermissionProvider;
import unnamed.Settings;
import unnamed.StartPageDependency;

@KoinViewModel
public class StartPageViewModel extends AndroidViewModel {

    public StartPageViewModel(Application application, Settings settings, AppVariantConfig appVariantConfig,
            TitleManager titleManager, IssueManager issueManager, DeepLinkParser deepLinkParser,
            StartPageDependency startPageDependency, NotificationsPermissionProvider notificationsPermissionProvider) {
        super(application);
    }
}
