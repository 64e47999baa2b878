/*
 * Value object pairing a capture request id with the CameraX ImageCaptureException raised for it.
 * Equality and hashing cover both fields.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

/**
 * An error given when capturing an image.
 */
public final class CaptureError {
    public final int requestId;
    public final ImageCaptureException imageCaptureException;

    public CaptureError(int requestId, ImageCaptureException imageCaptureException) {
        this.requestId = requestId;
        this.imageCaptureException = imageCaptureException;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CaptureError) {
            CaptureError other = (CaptureError) obj;
            // The exception must be non-null, because equals and hashCode both dereference it.
            // Exception equality is whatever ImageCaptureException defines.
            return this.requestId == other.requestId && this.imageCaptureException.equals(other.imageCaptureException);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields with multiplier 1000003. For example, requestId 0 gives 1000003 before
        // the exception's hash is folded in.
        int hash = this.requestId ^ 1000003;
        hash = (hash * 1000003) ^ this.imageCaptureException.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "CaptureError{requestId="
                + this.requestId
                + ", imageCaptureException="
                + this.imageCaptureException
                + "}";
    }
}
