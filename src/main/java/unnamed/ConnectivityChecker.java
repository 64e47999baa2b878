package unnamed;

/**
 * Whether the device can reach the internet now ({@link ActiveNetworkChecker} asks the active
 * network); the sign-in calls check it before they open any sign-in screen.
 */
public interface ConnectivityChecker {
    boolean isNetworkAvailable();

    default boolean isConnected() {
        return isNetworkAvailable();
    }
}
