/*
 * Nested scroll handler that lets vertical scrolls and flings drive an anchored state's offset.
 * Upward pre-scrolls and all post-scrolls from source 1 move the offset and report the amount
 * consumed. Post-flings, and some pre-flings, hand their vertical velocity to onChange.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.jvm.functions.Function1;

public final class VerticalDragConnection implements NestedScrollHandler {
    public final androidx.compose.material3.j anchors;
    public final Function1 onChange;

    public VerticalDragConnection(androidx.compose.material3.j jVar, Function1 function1) {
        Orientation orientation = Orientation.Vertical;
        this.anchors = jVar;
        this.onChange = function1;
    }

    @Override
    public final long onPostScroll(long j, int i, long j2) {
        // Only source 1 is handled; any other source consumes nothing.
        if (i != 1) {
            return 0L;
        }
        androidx.compose.material3.internal.d anchoredState = this.anchors.d;
        Orientation orientation = Orientation.Vertical;
        // The y component sits in the low 32 bits of the packed offset and is passed to e. Its
        // result becomes the new offset.
        float shrinkInside = anchoredState.e(Float.intBitsToFloat((int) (4294967295L & j2)));
        FloatState offsetState = anchoredState.i;
        // A NaN previous offset counts as 0. The consumed y is the new offset minus the old one.
        // For example, old 100 and new 80 return a packed y of -20.
        float h = Float.isNaN(offsetState.floatValue()) ? 0.0f : offsetState.floatValue();
        offsetState.setFloatValue(shrinkInside);
        return packOffset(shrinkInside - h);
    }

    @Override
    public final Object onPreFling(long j, ResumableCallback continuation) {
        Orientation orientation = Orientation.Vertical;
        float c = PackedVelocity.y(j);
        androidx.compose.material3.j jVar = this.anchors;
        float f = jVar.d.f();
        float f2 = jVar.d.d().c();
        // Calls onChange and consumes the whole velocity only when it points upward (negative y)
        // and f() exceeds d().c(). Otherwise it reports zero consumed.
        boolean z = c < 0.0f && f > f2;
        if (z) {
            Float f3 = new Float(c);
            this.onChange.invoke(f3);
        } else {
            j = 0;
        }
        return new PackedVelocity(j);
    }

    @Override
    public final long onPreScroll(int i, long j) {
        Orientation orientation = Orientation.Vertical;
        float f = Float.intBitsToFloat((int) (j & 4294967295L));
        // Only upward (negative y) scrolls from source 1 are taken before the child. They move the
        // offset the same way onPostScroll does.
        if (f < 0.0f && i == 1) {
            androidx.compose.material3.internal.d anchoredState = this.anchors.d;
            float e = anchoredState.e(f);
            FloatState offsetState = anchoredState.i;
            float h = Float.isNaN(offsetState.floatValue()) ? 0.0f : offsetState.floatValue();
            offsetState.setFloatValue(e);
            return packOffset(e - h);
        }
        return 0L;
    }

    // Packs x = 0 into the high and y = f into the low 32 bits.
    public final long packOffset(float f) {
        Orientation orientation = Orientation.Vertical;
        Orientation orientation2 = Orientation.Vertical;
        long j = Float.floatToRawIntBits(0.0f);
        return (Float.floatToRawIntBits(f) & 4294967295L) | (j << 32);
    }

    @Override
    public final Object onPostFling(long j, long j2, ResumableCallback continuation) {
        Orientation orientation = Orientation.Vertical;
        // Always passes the remaining y velocity to onChange and reports all of it as consumed.
        float c = PackedVelocity.y(j2);
        Float f = new Float(c);
        this.onChange.invoke(f);
        return new PackedVelocity(j2);
    }
}
