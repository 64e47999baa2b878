/*
 * Answers inset queries on API 30 by turning the compat type mask into a platform type through
 * InsetsTypes.toPlatformType and asking the wrapped WindowInsets. Returned insets are wrapped as
 * ImmutableInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends Api30WindowInsets {
    /**
     * A single shared compat wrapper around the platform's WindowInsets.CONSUMED, built once when
     * the class loads.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.g(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatApi30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final void applyToView(View view) {
    }

    @Override
    public ImmutableInsets getInsets(int i) {
        // getInsets and getInsetsIgnoringVisibility differ only in which platform method is
        // called, and both use the same type conversion.
        return ImmutableInsets.fromInsets(platformInsets.getInsets(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public ImmutableInsets getInsetsIgnoringVisibility(int i) {
        return ImmutableInsets.fromInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(i));
    }

    public WindowInsetsCompatApi30(WindowInsetsCompat windowInsetsCompat, WindowInsetsCompatApi30 other) {
        super(windowInsetsCompat, other);
    }
}
