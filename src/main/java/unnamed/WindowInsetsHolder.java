/*
 * Base window insets holder. It keeps one WindowInsetsData; most getters return that data or
 * ImmutableInsets.ZERO, and the mutators do nothing. equals and hashCode use five derived values,
 * not the stored insets. CONSUMED_INSETS is built once per class load by a builder chosen from the
 * device SDK level. withInsets returns that shared value.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsHolder {
    public static final WindowInsetsData CONSUMED_INSETS;
    public final WindowInsetsData insets;

    static {
        int i = Build.VERSION.SDK_INT;
        // SDK 34 and up uses InsetsBuilderApi34, SDK 30 to 33 uses InsetsBuilderApi30, and older
        // releases use the base builder. The built data then runs through the chained getters
        // shown.
        CONSUMED_INSETS = (i >= 34 ? new InsetsBuilderApi34() : i >= 30 ? new InsetsBuilderApi30() : new InsetsBuilderBase()).build().impl.getBaseInsets().impl.getStableInsets().impl.getSystemWindowInsets();
    }

    public WindowInsetsHolder(WindowInsetsData insets) {
        this.insets = insets;
    }

    public WindowInsetsData getBaseInsets() {
        return this.insets;
    }

    public void applyToView(View view) {
    }

    public void dispatchInsets(WindowInsetsData windowInsets) {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsHolder)) {
            return false;
        }
        WindowInsetsHolder windowInsetsHolder = (WindowInsetsHolder) obj;
        // The stored insets field is not compared, so two holders with different insets can still
        // be equal.
        if (!(isConsumed() == windowInsetsHolder.isConsumed() && isRound() == windowInsetsHolder.isRound() && Objects.equals(getTappableElementInsets(), windowInsetsHolder.getTappableElementInsets()) && Objects.equals(getWaterfallInsets(), windowInsetsHolder.getWaterfallInsets()) && Objects.equals(getDisplayCutout(), windowInsetsHolder.getDisplayCutout()))) {
            return false;
        }
        return true;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public ImmutableInsets getInsetsForType(int i) {
        return ImmutableInsets.ZERO;
    }

    public ImmutableInsets getInsetsIgnoringVisibility() {
        // This getter and the two gesture getters below all defer to getTappableElementInsets, so
        // a subclass that overrides it changes all three.
        return getTappableElementInsets();
    }

    public ImmutableInsets getMandatorySystemGestureInsets() {
        return getTappableElementInsets();
    }

    public ImmutableInsets getMaxInsets(int i) {
        // Types without bit 8 get ZERO; with bit 8, a failure is reported and null is returned.
        if ((i & 8) == 0) {
            return ImmutableInsets.ZERO;
        }
        Failures.report("Unable to query the maximum insets for IME");
        return null;
    }

    public WindowInsetsData getStableInsets() {
        return this.insets;
    }

    public ImmutableInsets getSystemGestureInsets() {
        return getTappableElementInsets();
    }

    public WindowInsetsData getSystemWindowInsets() {
        return this.insets;
    }

    public ImmutableInsets getTappableElementInsets() {
        return ImmutableInsets.ZERO;
    }

    public ImmutableInsets getWaterfallInsets() {
        return ImmutableInsets.ZERO;
    }

    public int hashCode() {
        // Hashes the same five values that equals compares, which keeps the two consistent.
        return Objects.hash(new Object[]{Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getTappableElementInsets(), getWaterfallInsets(), getDisplayCutout()});
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    /**
     * By default every type counts as visible.
     */
    public boolean isVisible(int i) {
        return true;
    }

    public void setInsetsArray(ImmutableInsets[] immutableInsetsArr) {
    }

    public void setRootWindowInsets(WindowInsetsData windowInsets) {
    }

    public void setStableInsets(ImmutableInsets immutableInsets) {
    }

    public void setVisibility(int i) {
    }

    public WindowInsetsData withInsets(int left, int top, int right, int bottom) {
        // The four offsets are ignored, and the shared CONSUMED_INSETS is returned.
        return CONSUMED_INSETS;
    }
}
