// Stands in for a connectivity observer and its network callback (lost names): the observer holds the system
// connectivity manager the callback is registered with.
package unnamed

import android.net.ConnectivityManager

class ConnectivityObserver(@JvmField val connectivityManager: ConnectivityManager)

class NetworkCallbackAdapter : ConnectivityManager.NetworkCallback()
