/*
 * Session lifecycle listener whose methods are all empty defaults, so subclasses override only
 * what they need.
 */
package unnamed;

public abstract class SessionStateCallback {
    public void onConfigured(int i, CaptureMetadataSource captureMetadataSource) {
    }

    public void onOpened(int i) {
    }

    public void onClosed(int i, SessionClosedReason sessionClosedReason) {
    }

    public void onDisconnected(int i) {
    }
}
