/*
 * Singleton state identified as "Downloading". Any two DownloadingState objects are equal, and
 * hashCode returns a fixed constant so equal instances hash alike.
 */
package unnamed;

public final class DownloadingState implements Identifiable {
    public static final DownloadingState INSTANCE = new DownloadingState();


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return "Downloading";
    }

    @Override
    public final int hashCode() {
        return -105341992;
    }

    @Override
    public final String toString() {
        return "Downloading";
    }
}
