/*
 * Stores in a shared AtomicBoolean whether the controllable insets reported for the window include
 * the IME type. The value is rewritten on every callback.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // The int is a bitmask of inset types, and 8 is the IME bit. For example, 9 sets true and
        // 1 sets false.
        this.imeVisible.set((i & 8) != 0);
    }
}
