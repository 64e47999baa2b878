package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The {@link ActiveNetworkChecker} class is an implementation of the {@link ConnectivityChecker} interface.
 */
public final class ActiveNetworkChecker implements ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public ActiveNetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * Checks if the device has an active network connection with internet access capability.
     * This method retrieves the active network using the {@link ConnectivityManager}, then gets
     * the corresponding {@link NetworkCapabilities} object from the manager. It then checks if
     * the device has the {@link NetworkCapabilities#NET_CAPABILITY_INTERNET} capability, which
     * indicates that the network can access the internet.
     *
     * @return {@code true} if the device has an active network connection with internet access,
     *         {@code false} otherwise.
     */
    @Override
    public final boolean isNetworkAvailable() {
        // No active network or no capabilities both give false. INTERNET means the network claims
        // internet access, not that access was validated.
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

        return (networkCapabilities != null && networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }
}
