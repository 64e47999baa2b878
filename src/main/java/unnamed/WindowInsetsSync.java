/*
 * Keeps a WindowInsetsState in step with the window insets, including animated IME changes.
 * onApplyWindowInsets always stores the latest insets and copies the IME insets into imeSource.
 * When no animation is in progress it also applies them at once; otherwise onProgress applies each
 * frame and onEnd applies the final values. The flags are set in onPrepare and cleared by onStart,
 * onEnd and run, and pendingInsets carries the last insets from apply to end.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class WindowInsetsSync extends InsetsAnimationCallback implements Runnable, InsetsApplyListener, View.OnAttachStateChangeListener {
    public final WindowInsetsState insetsHolder;
    public boolean isAnimating;
    public boolean hasStarted;
    public WindowInsetsCompat pendingInsets;

    public WindowInsetsSync(WindowInsetsState insetsHolder) {
        // The mode passed to the base callback depends on whether the holder consumes insets.
        super(insetsHolder.consumes ? 0 : 1);
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        pendingInsets = insets;
        WindowInsetsState insetsHolder = this.insetsHolder;
        MutableInsets ime = insetsHolder.imeSource;
        WindowInsetsHolder impl = insets.impl;
        // type 8 is the IME inset type
        ime.setRect(InsetsUtils.toInsetsValues(impl.getInsetsForType(8)));

        // Between onPrepare and onStart the insets are held back; on API 30, run is posted and
        // applies them only if isAnimating is still set when it executes.
        if (isAnimating) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!hasStarted) {
            insetsHolder.imeTarget.setRect(InsetsUtils.toInsetsValues(impl.getInsetsForType(8)));
            WindowInsetsState.applyInsets(insetsHolder, insets);
        }

        // When the holder consumes insets, children receive the IMPL constant instead of these
        // insets.
        return insetsHolder.consumes ? WindowInsetsCompat.IMPL : insets;
    }

    @Override
    public final void run() {
        // Clearing both flags here lets later onApplyWindowInsets calls apply insets directly.
        if (isAnimating) {
            isAnimating = false;
            hasStarted = false;
            WindowInsetsCompat insetsCompat = pendingInsets;
            if (insetsCompat != null) {
                WindowInsetsState insetsHolder = this.insetsHolder;
                insetsHolder.imeTarget.setRect(InsetsUtils.toInsetsValues(insetsCompat.impl.getInsetsForType(8)));
                WindowInsetsState.applyInsets(insetsHolder, insetsCompat);
                pendingInsets = null;
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requesting insets on attach makes onApplyWindowInsets run with the window's current
        // values.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // no-op
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        isAnimating = false;
        hasStarted = false;
        WindowInsetsCompat insetsCompat = pendingInsets;
        // A zero-duration animation applies nothing, but pendingInsets is dropped in either case;
        // otherwise both IME targets get the final values before they are applied.
        if (animation.impl.getDurationMillis() > 0L && insetsCompat != null) {
            WindowInsetsHolder impl = insetsCompat.impl;
            WindowInsetsState insetsHolder = this.insetsHolder;
            MutableInsets ime = insetsHolder.imeTarget;
            ime.setRect(InsetsUtils.toInsetsValues(impl.getInsetsForType(8)));

            MutableInsets ime2 = insetsHolder.imeSource;
            ime2.setRect(InsetsUtils.toInsetsValues(impl.getInsetsForType(8)));

            WindowInsetsState.applyInsets(insetsHolder, insetsCompat);
        }
        pendingInsets = null;
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        isAnimating = true;
        hasStarted = true;
    }

    @Override
    public final AnimationBounds onStart(InsetsAnimation animation, AnimationBounds bounds) {
        // Only isAnimating is cleared here, so hasStarted keeps direct application switched off
        // until onEnd.
        isAnimating = false;
        return bounds;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List animations) {
        WindowInsetsState insetsHolder = this.insetsHolder;
        // Every animation frame's insets are applied as they arrive, regardless of the flags.
        WindowInsetsState.applyInsets(insetsHolder, insets);
        return insetsHolder.consumes ? WindowInsetsCompat.IMPL : insets;
    }
}
