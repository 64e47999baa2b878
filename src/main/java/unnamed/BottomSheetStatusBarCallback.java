/*
 * Keeps a bottom sheet's content clear of the status bar and switches the status-bar icon
 * appearance as the sheet moves. The constructor works out once whether the sheet's color is
 * light, and setWindow reads the window's current appearance as the default to restore. Every
 * attach, detach or state-change callback runs updatePadding, which compares the sheet's top with
 * the top system inset. Appearance only changes once setWindow has received a non-null window,
 * while padding is adjusted with or without one.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

public final class BottomSheetStatusBarCallback extends ViewEventListener {
    public Window window;
    public final WindowInsetsCompat insetsProvider;
    public boolean lightStatusDefault;
    /**
     * Null when no sheet color could be found; updatePadding then falls back to
     * lightStatusDefault.
     */
    public final Boolean lightStatusOverride;

    public BottomSheetStatusBarCallback(View view, WindowInsetsCompat windowInsetsCompat) {
        this.insetsProvider = windowInsetsCompat;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        ThemedDrawable themedDrawable = behavior.materialShapeDrawable;
        ColorStateList colorStateList;
        // The shape drawable's fill color wins; only a sheet without one uses the view's
        // background tint list.
        if (themedDrawable != null) {
            colorStateList = themedDrawable.state.fillColor;
        } else {
            WeakHashMap weakHashMap = ViewCompatCache.cache;
            colorStateList = ViewTintCompat.getBackgroundTintList(view);
        }
        if (colorStateList != null) {
            this.lightStatusOverride = TaskAwaiter.isColorLight(colorStateList.getDefaultColor());
            return;
        }
        // Reached only when neither source gave a color; the background drawable's color list is
        // the last try.
        ColorStateList backgroundTint = SparseArrayUtil.getColorStateList(view.getBackground());
        Integer backgroundColor = backgroundTint != null ? Integer.valueOf(backgroundTint.getDefaultColor()) : null;
        if (backgroundColor != null) {
            this.lightStatusOverride = TaskAwaiter.isColorLight(backgroundColor.intValue());
        } else {
            this.lightStatusOverride = null;
        }
    }

    @Override
    public final void onViewAttached(View view) {
        updatePadding(view);
    }

    @Override
    public final void onViewDetached(View view) {
        updatePadding(view);
    }

    @Override
    public final void onViewStateChanged(int i, View view) {
        updatePadding(view);
    }

    public final void setWindow(Window window) {
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                ValueHolder4 valueHolder4 = new ValueHolder4(decorView);
                int i = Build.VERSION.SDK_INT;
                // Assigning the same window again does nothing. The controller is chosen by SDK
                // level (35 and up, 30 and up, older), and its current light-status flag becomes
                // the default restored later.
                this.lightStatusDefault = (i >= 35 ? new LightStatusBarController(window, valueHolder4) : i >= 30 ? new WindowInsetsControllerImpl(window, valueHolder4) : new WindowInsetsControllerLegacy(window, valueHolder4)).isAppearanceLightStatusBars();
            }
        }
    }

    public final void updatePadding(View view) {
        int top = view.getTop();
        WindowInsetsCompat windowInsetsCompat = this.insetsProvider;
        // Example: with a top inset of 24 and the sheet's top at 10, the sheet sits under the
        // status bar, so its appearance is applied and top padding becomes 24 - 10 = 14.
        if (top < windowInsetsCompat.getSystemWindowInsetTop()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.lightStatusOverride;
                boolean booleanValue = bool == null ? this.lightStatusDefault : bool.booleanValue();
                View decorView = window.getDecorView();
                ValueHolder4 valueHolder4 = new ValueHolder4(decorView);
                int i = Build.VERSION.SDK_INT;
                (i >= 35 ? new LightStatusBarController(window, valueHolder4) : i >= 30 ? new WindowInsetsControllerImpl(window, valueHolder4) : new WindowInsetsControllerLegacy(window, valueHolder4)).setAppearanceLightStatusBars(booleanValue);
            }
            view.setPadding(view.getPaddingLeft(), windowInsetsCompat.getSystemWindowInsetTop() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            Window window2 = this.window;
            if (window2 != null) {
                boolean z = this.lightStatusDefault;
                View decorView2 = window2.getDecorView();
                ValueHolder4 valueHolder42 = new ValueHolder4(decorView2);
                int i2 = Build.VERSION.SDK_INT;
                (i2 >= 35 ? new LightStatusBarController(window2, valueHolder42) : i2 >= 30 ? new WindowInsetsControllerImpl(window2, valueHolder42) : new WindowInsetsControllerLegacy(window2, valueHolder42)).setAppearanceLightStatusBars(z);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
