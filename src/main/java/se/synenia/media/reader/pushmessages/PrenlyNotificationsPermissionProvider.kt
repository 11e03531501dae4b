/*
 * Koin singleton implementing NotificationsPermissionProvider, built from the Application; it
 * declares no members of its own.
 */
package se.synenia.media.reader.pushmessages

import android.app.Application
import org.koin.core.annotation.Single
import unnamed.NotificationsPermissionProvider

@Single
public class PrenlyNotificationsPermissionProvider(application: Application) : NotificationsPermissionProvider
