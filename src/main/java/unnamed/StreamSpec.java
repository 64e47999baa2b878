/*
 * Immutable value that describes a stream through five fields: resolution, dynamic range, expected
 * frame-rate range, optional implementation options and the zslDisabled flag. equals, hashCode and
 * toString cover all five fields, and only implementationOptions is null-checked. toBuilder copies
 * every field into a fresh builder, so a changed copy can be made without touching this instance.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

public final class StreamSpec {
    public static final Range FRAME_RATE_ZERO;
    public final Range expectedFrameRateRange;
    public final DynamicRangeProfile dynamicRange;
    public final ViewHolder implementationOptions;
    public final Size resolution;
    public final boolean zslDisabled;

    static {
        Integer num = 0;
        // A shared range whose lower and upper bounds are both 0.
        FRAME_RATE_ZERO = new Range(num, num);
    }

    public StreamSpec(Size size, DynamicRangeProfile dynamicRange, Range range, ViewHolder viewHolder, boolean zslDisabled) {
        this.resolution = size;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = range;
        this.implementationOptions = viewHolder;
        this.zslDisabled = zslDisabled;
    }

    public final AnnotatedBuilder toBuilder() {
        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder(2, false);
        annotatedBuilder.resolution = this.resolution;
        annotatedBuilder.dynamicRange = this.dynamicRange;
        annotatedBuilder.expectedFrameRateRange = this.expectedFrameRateRange;
        annotatedBuilder.implementationOptions = this.implementationOptions;
        annotatedBuilder.zslDisabled = this.zslDisabled;
        return annotatedBuilder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StreamSpec)) {
            return false;
        }
        StreamSpec streamSpec = (StreamSpec) obj;
        // These three fields are dereferenced directly, so they must be non-null on the receiver.
        if (this.resolution.equals(streamSpec.resolution) && this.dynamicRange.equals(streamSpec.dynamicRange) && this.expectedFrameRateRange.equals(streamSpec.expectedFrameRateRange)) {
            ViewHolder viewHolder = streamSpec.implementationOptions;
            ViewHolder viewHolder2 = this.implementationOptions;
            // Two null option sets count as equal.
            if ((viewHolder2 == null ? viewHolder == null : viewHolder2.equals(viewHolder)) && this.zslDisabled == streamSpec.zslDisabled) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is multiplied by 1000003
        // between fields. Null options contribute 0. The flag contributes 1231 for true or 1237
        // for false, the same pair Boolean.hashCode uses, so objects that are equal get equal
        // hashes.
        int hashCode = (((((this.resolution.hashCode() ^ 1000003) * 1000003) ^ this.dynamicRange.hashCode()) * 1000003) ^ this.expectedFrameRateRange.hashCode()) * 1000003;
        ViewHolder viewHolder = this.implementationOptions;
        return ((hashCode ^ (viewHolder == null ? 0 : viewHolder.hashCode())) * 1000003) ^ (this.zslDisabled ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StreamSpec{resolution=");
        sb.append(this.resolution);
        sb.append(", dynamicRange=");
        sb.append(this.dynamicRange);
        sb.append(", expectedFrameRateRange=");
        sb.append(this.expectedFrameRateRange);
        sb.append(", implementationOptions=");
        sb.append(this.implementationOptions);
        sb.append(", zslDisabled=");
        return ViewUtils.appendBoolean(sb, this.zslDisabled, "}");
    }
}
