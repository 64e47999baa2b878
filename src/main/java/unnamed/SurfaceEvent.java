/*
 * Value object wrapping one surface output handle, with a fixed event code of 0 shown only in
 * toString.
 */
package unnamed;

public final class SurfaceEvent {

    public final SurfaceOutputHandle surfaceOutput;

    public SurfaceEvent(SurfaceOutputHandle surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SurfaceEvent)) {
            return false;
        }
        SurfaceEvent that = (SurfaceEvent) o;
        // Handles are compared by identity, not by their own equals.
        return surfaceOutput == that.surfaceOutput;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null handle. Identical handles give identical hashes, which keeps
        // hashCode consistent with equals.
        return surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + surfaceOutput + "}";
    }
}
