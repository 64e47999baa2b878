/*
 * Wraps platform WindowInsets in a holder chosen by Build.VERSION.SDK_INT: one type for 34 and up,
 * one for 30 to 33, and Api30WindowInsets below that. The getters, equals and hashCode all
 * delegate to that holder. fromWindowInsets builds an instance and, when a view is attached,
 * copies the root's insets and UI visibility into it. subtractInsets is a standalone helper that
 * shrinks an inset set without going below zero.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    /**
     * Consumed-insets constant for the running SDK, chosen once when the class loads.
     */
    public static WindowInsetsCompat IMPL;
    public final WindowInsetsHolder impl;

    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            IMPL = WindowInsetsCompatApi34.CONSUMED;
        } else if (i >= 30) {
            IMPL = WindowInsetsCompatApi30.CONSUMED;
        } else {
            IMPL = WindowInsetsHolder.CONSUMED_INSETS;
        }
    }

    public WindowInsetsCompat(WindowInsets windowInsetsCompat) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            this.impl = new WindowInsetsCompatApi34(this, windowInsetsCompat);
        } else if (sdkInt >= 30) {
            this.impl = new WindowInsetsCompatApi30(this, windowInsetsCompat);
        } else {
            this.impl = new Api30WindowInsets(this, windowInsetsCompat);
        }
    }

    /**
     * Copies by the source holder's concrete type, checking the SDK first for the newer types, and
     * falls back to a plain holder. A null source yields an empty holder.
     */
    public WindowInsetsCompat(WindowInsetsCompat windowInsetsCompat) {
        if (windowInsetsCompat != null) {
            WindowInsetsHolder windowInsetsHolder = windowInsetsCompat.impl;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 34 && (windowInsetsHolder instanceof WindowInsetsCompatApi34)) {
                this.impl = new WindowInsetsCompatApi34(this, (WindowInsetsCompatApi34)windowInsetsHolder);
            } else if (sdkInt >= 30 && (windowInsetsHolder instanceof WindowInsetsCompatApi30)) {
                this.impl = new WindowInsetsCompatApi30(this, (WindowInsetsCompatApi30)windowInsetsHolder);
            } else if (windowInsetsHolder instanceof Api30WindowInsets) {
                this.impl = new Api30WindowInsets(this, (Api30WindowInsets)windowInsetsHolder);
            } else if (windowInsetsHolder instanceof BaseInsets) {
                this.impl = new BaseInsets(this, (BaseInsets)windowInsetsHolder);
            } else if (windowInsetsHolder instanceof Api28WindowInsets) {
                this.impl = new Api28WindowInsets(this, (Api28WindowInsets)windowInsetsHolder);
            } else if (windowInsetsHolder instanceof Api21WindowInsets) {
                this.impl = new Api21WindowInsets(this, (Api21WindowInsets)windowInsetsHolder);
            } else {
                this.impl = new WindowInsetsHolder(this);
            }
            // After the copy, the source holder is told about the new wrapper through
            // dispatchInsets.
            windowInsetsHolder.dispatchInsets(this);
            return;
        }
        this.impl = new WindowInsetsHolder(this);
    }

    public static ImmutableInsets subtractInsets(ImmutableInsets immutableInsets, int l, int t, int r, int b) {
        // Each side is clamped at zero. Left 10 minus 4 gives 6, while top 5 minus 8 gives 0, not
        // -3.
        int left = Math.max(0, immutableInsets.left - l);
        int top = Math.max(0, immutableInsets.top - t);
        int right = Math.max(0, immutableInsets.right - r);
        int bottom = Math.max(0, immutableInsets.bottom - b);
        // When no side changed, the same instance is returned and no new one is allocated.
        if (left == immutableInsets.left && top == immutableInsets.top && right == immutableInsets.right && bottom == immutableInsets.bottom) {
            return immutableInsets;
        }
        return ImmutableInsets.of(left, top, right, bottom);
    }

    public static WindowInsetsCompat fromWindowInsets(WindowInsets insets, View rootView) {
        // Throws NullPointerException on null insets.
        WindowInsetsCompat insetsCompat = new WindowInsetsCompat(Objects.requireNonNull(insets));
        // Root data is copied only for an attached view; otherwise the insets come back without
        // it.
        if (rootView != null && rootView.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            WindowInsetsCompat insets2 = WindowInsetsUtils.getWindowInsetsCompat(rootView);
            WindowInsetsHolder holder = insetsCompat.impl;
            holder.setRootWindowInsets(insets2);
            holder.applyToView(rootView.getRootView());
            holder.setVisibility(rootView.getWindowSystemUiVisibility());
        }
        return insetsCompat;
    }


    public final int getBottom() {
        // Each side getter reads the holder's current insets afresh on every call.
        return this.impl.getInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getInsets().left;
    }

    public final int getRight() {
        return this.impl.getInsets().right;
    }

    public final int getTop() {
        return this.impl.getInsets().top;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat insetsCompat = (WindowInsetsCompat) o;
        return Objects.equals(this.impl, insetsCompat.impl);
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsHolder implWithInstance = this.impl;
        // Only the Api21WindowInsets family keeps platform insets; any other holder gives null.
        if (implWithInstance instanceof Api21WindowInsets) {
            return ((Api21WindowInsets) implWithInstance).platformInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        WindowInsetsHolder abstractWindowInsetsCompat = this.impl;
        // A null holder hashes to 0.
        return abstractWindowInsetsCompat == null ? 0 : abstractWindowInsetsCompat.hashCode();
    }
}
