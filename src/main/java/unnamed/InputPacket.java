/*
 * Immutable pair of a ProcessingRequest and an ImageProxy whose equals, hashCode and toString use
 * both fields. The constructor rejects a null request but does not check the image.
 */
package unnamed;

public final class InputPacket {
    public final ProcessingRequest processingRequest;
    public final ImageProxy imageProxy;

    public InputPacket(ProcessingRequest processingRequest, ImageProxy imageProxy) {
        if (processingRequest != null) {
            this.processingRequest = processingRequest;
            this.imageProxy = imageProxy;
        } else {
            ErrorReporter.reportNull("Null processingRequest");
            // throw null raises a NullPointerException, so construction fails even if reportNull
            // returns.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InputPacket) {
            InputPacket inputPacket = (InputPacket) o;
            return this.processingRequest.equals(inputPacket.processingRequest) && this.imageProxy.equals(inputPacket.imageProxy);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The request hash is XORed with 1000003, multiplied by 1000003, then XORed with the image
        // hash.
        return ((this.processingRequest.hashCode() ^ 1000003) * 1000003) ^ this.imageProxy.hashCode();
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + this.processingRequest + ", imageProxy=" + this.imageProxy + "}";
    }
}
