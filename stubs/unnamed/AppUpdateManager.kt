// Stands in for the app store's in-app update manager (lost name), which can't be had here: it is only
// created for the app's context, as the store's factory does.
package unnamed

import android.content.Context

public class AppUpdateManager(context: Context)
