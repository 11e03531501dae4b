package se.synenia.media.reader.web

import android.webkit.WebView
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import se.synenia.prenly.domain.account.service.UserDataProvider
import se.synenia.prenly.domain.model.Repository

@Factory
public class JavascriptBridge(
    userDataProvider: UserDataProvider,
    repository: Repository,
    @InjectedParam name: String,
    @InjectedParam webView: WebView,
    @InjectedParam navigationController: NavigationController
) {
    public interface NavigationController
}
