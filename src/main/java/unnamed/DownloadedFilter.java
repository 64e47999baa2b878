/*
 * A stateless filter singleton whose identity is its type. Any DownloadedFilter equals any other,
 * the hash is a fixed constant that agrees with that equality, and getId and toString both return
 * "Downloaded".
 */
package unnamed;

public final class DownloadedFilter implements Identifiable {
    public static final DownloadedFilter INSTANCE = new DownloadedFilter();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadedFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return "Downloaded";
    }

    @Override
    public final int hashCode() {
        return -973229591;
    }

    @Override
    public final String toString() {
        return "Downloaded";
    }
}
