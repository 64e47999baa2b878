/*
 * Declares the config keys for an image input's format and dynamic range, with a default getter
 * that reads the format.
 */
package unnamed;

public interface ImageInputConfig extends ReadableConfig {
    public static final CaptureOption INPUT_FORMAT = new CaptureOption("camerax.core.imageInput.inputFormat", Integer.TYPE, null);
    public static final CaptureOption INPUT_DYNAMIC_RANGE = new CaptureOption("camerax.core.imageInput.inputDynamicRange", DynamicRangeSpec.class, null);

    default int getInputFormat() {
        // The stored value is unboxed here, so a null option value throws NullPointerException.
        return ((Integer) retrieveOption(INPUT_FORMAT)).intValue();
    }
}
