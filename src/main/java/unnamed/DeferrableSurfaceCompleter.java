/*
 * Attaches a future completer to a DeferrableSurface. Kind 0 stores it as the termination
 * completer and any other kind as the close completer. It returns a debug tag naming the surface.
 */
package unnamed;

public final class DeferrableSurfaceCompleter implements CompleterAttacher {
    public final int kind;
    public final DeferrableSurface surface;

    public DeferrableSurfaceCompleter(DeferrableSurface surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.b completer) {
        int kind = this.kind;
        DeferrableSurface surface = this.surface;
        switch (kind) {
            case 0:
                // The completer is stored while holding the surface's lock, so other code that
                // takes the same lock sees the assignment.
                synchronized (surface.lock) {
                    surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            default:
                synchronized (surface.lock) {
                    surface.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + surface + ")";
        }
    }
}
