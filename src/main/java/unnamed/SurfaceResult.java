/*
 * Value pair of an integer result code and a non-null Surface, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int result, Surface surface) {
        this.resultCode = result;
        if (surface != null) {
            this.surface = surface;
        } else {
            // A null surface is reported, then throw null raises NullPointerException so no
            // instance is made.
            ErrorReporter.fail("Null surface");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceResult) {
            SurfaceResult other = (SurfaceResult) obj;
            return this.resultCode == other.resultCode && this.surface.equals(other.surface);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal results hash alike.
        return (((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode());
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
