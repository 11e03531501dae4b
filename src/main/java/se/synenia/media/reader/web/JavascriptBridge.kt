/*
 * Declares the bridge between a named WebView and the app. Koin creates a new instance for each
 * request, with the name, view and navigation controller supplied by the caller and the user data
 * provider and repository taken from the graph. Its companion sets up JSON for the bridge and
 * turns exceptions into an error JSON string.
 */
package se.synenia.media.reader.web

import android.util.Log
import android.webkit.WebView
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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

    public companion object {
        @JvmStatic
        public fun configureJson(builder: JsonBuilder): JsonBuilder = builder.apply {
            // encodeDefaults writes properties even at their default values, so the web side gets
            // every field, and ignoreUnknownKeys lets extra incoming fields pass.
            ignoreUnknownKeys = true
            encodeDefaults = true
        }

        /**
         * Logs the exception, then returns {"error": message}. A null message becomes JSON null,
         * giving {"error":null}, and quotes in the message are escaped.
         */
        public fun onException(e: Exception): String {
            Log.e("JavascriptBridge", "JavaScript call failed", e)
            return JsonObject(mapOf("error" to JsonPrimitive(e.message))).toString()
        }
    }
}
