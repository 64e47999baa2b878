/*
 * ChatFragmentUtils variant whose getVersion always returns null, so it supplies no VersionInfo.
 */
package unnamed;

public final class NullCollector extends ChatFragmentUtils {
    @Override
    public final VersionInfo getVersion() {
        return null;
    }
}
