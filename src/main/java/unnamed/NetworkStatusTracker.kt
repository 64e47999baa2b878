package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the device's default network while MainActivity is started ([startMonitoring] in onStart,
 * [stopMonitoring] in onDestroy): [isConnected] is true while a default network is available.
 */
class NetworkStatusTracker(context: Context) {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    private val connected = MutableStateFlow(connectivityManager?.activeNetwork != null)
    val isConnected: StateFlow<Boolean> = connected
    private var registered = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connected.value = true
        }

        override fun onLost(network: Network) {
            connected.value = connectivityManager?.activeNetwork != null
        }
    }

    fun startMonitoring() {
        // onStart runs on every return to the foreground; the callback is registered once.
        if (registered || connectivityManager == null) return
        connectivityManager.registerDefaultNetworkCallback(callback)
        registered = true
    }

    fun stopMonitoring() {
        if (!registered) return
        connectivityManager?.unregisterNetworkCallback(callback)
        registered = false
    }
}
