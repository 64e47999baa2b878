/*
 * Tracks the tints for one view's background and repaints the background whenever one of them
 * changes. Three TintState slots are kept: backgroundTint, filled by the tint setters;
 * internalTint, looked up from the background resource id through the DrawableCache; and
 * imageTint, a scratch copy of the tint stored on the view itself. Each setter ends in applyTint,
 * which picks one slot and passes it, with the view's drawable state, to
 * ResourceManager.tintDrawable. loadFromAttributes reads the first resource id, tint list and tint
 * mode from XML attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    /**
     * Tint set through setBackgroundTintList or setBackgroundTintMode. Once created it is never
     * set back to null here, so it keeps priority over internalTint.
     */
    public TintState backgroundTint;
    /**
     * Resource id of the current background, where -1 means none, which is the value
     * resetBackgroundTint restores.
     */
    public int backgroundResId = -1;
    public final View view;
    public final DrawableCache tintManager;
    /**
     * Reused scratch state that applyTint refills from the view's own tint on each call, so no new
     * object is needed per call.
     */
    public TintState imageTint;
    /**
     * Tint derived from the background resource, or null when the cache found no tint list for
     * that id.
     */
    public TintState internalTint;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.tintManager = DrawableCache.getInstance();
    }

    /**
     * Chooses which tint to apply, in this order: the view's own tint list or mode, which is only
     * checked while internalTint exists; then backgroundTint; then internalTint. With no
     * background drawable nothing happens, and with no slot set the drawable is left untouched.
     * For example, after setBackgroundTintMode with no resource tint, the first step is skipped
     * and backgroundTint is applied.
     */
    public final void applyTint() {
        View view = this.view;
        Drawable background = view.getBackground();
        if (background == null) {
            return;
        }
        if (this.internalTint != null) {
            // Prefer the tint set on the view itself over the internal one
            TintState tempTint = this.imageTint;
            if (tempTint == null) {
                tempTint = new TintState();
                this.imageTint = tempTint;
            }
            // Clear all four fields so that a tint read on an earlier call does not survive after
            // the view's tint is removed.
            tempTint.tintList = null;
            tempTint.hasTintList = false;
            tempTint.tintMode = null;
            tempTint.hasTintMode = false;
            WeakHashMap viewMap = ViewCompatCache.viewMap;
            ColorStateList tintList = ViewBackgroundTint.getTintList(view);
            if (tintList != null) {
                tempTint.hasTintList = true;
                tempTint.tintList = tintList;
            }
            PorterDuff.Mode tintMode = ViewBackgroundTint.getTintMode(view);
            if (tintMode != null) {
                tempTint.hasTintMode = true;
                tempTint.tintMode = tintMode;
            }
            // The view's own tint wins only when it carries a list or a mode; otherwise control
            // falls through to the other slots.
            if (tempTint.hasTintList || tempTint.hasTintMode) {
                int[] drawableState = view.getDrawableState();
                PorterDuff.Mode mode = DrawableCache.tintMode;
                ResourceManager.tintDrawable(background, tempTint, drawableState);
                return;
            }
        }
        // A tint set through this helper's setters beats the one derived from the resource, even
        // when its list is null.
        TintState backgroundTint = this.backgroundTint;
        if (backgroundTint != null) {
            int[] drawableState = view.getDrawableState();
            PorterDuff.Mode mode = DrawableCache.tintMode;
            ResourceManager.tintDrawable(background, backgroundTint, drawableState);
            return;
        }
        TintState internalTint = this.internalTint;
        if (internalTint != null) {
            int[] drawableState = view.getDrawableState();
            PorterDuff.Mode mode = DrawableCache.tintMode;
            ResourceManager.tintDrawable(background, internalTint, drawableState);
        }
    }

    public final ColorStateList getBackgroundTintList() {
        TintState backgroundTint = this.backgroundTint;
        if (backgroundTint != null) {
            return (ColorStateList) backgroundTint.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getBackgroundTintMode() {
        TintState backgroundTint = this.backgroundTint;
        if (backgroundTint != null) {
            return (PorterDuff.Mode) backgroundTint.tintMode;
        }
        return null;
    }

    /**
     * Reads attribute index 0 as the background resource id, 1 as the tint list and 2 as the tint
     * mode. The list and mode are stored on the view through ViewBackgroundTint, not in
     * backgroundTint, so applyTint only sees them in its first step, which needs internalTint. The
     * attributes are recycled in the finally block even if a read throws.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        View view = this.view;
        Context context = view.getContext();
        int[] styleable = StyleableAttrs.viewBackground;
        MultiTypeHolder attributes = MultiTypeHolder.obtain(context, attributeSet, styleable, defStyleAttr);
        TypedArray typedArray = (TypedArray) attributes.second;
        View targetView = this.view;
        Context targetContext = targetView.getContext();
        TypedArray attributeArray = (TypedArray) attributes.second;
        WeakHashMap viewMap = ViewCompatCache.viewMap;
        JsonFormatter.saveAttributeData(targetView, targetContext, styleable, attributeSet, attributeArray, defStyleAttr, 0);
        try {
            if (typedArray.hasValue(0)) {
                this.backgroundResId = typedArray.getResourceId(0, -1);
                DrawableCache drawableCache = this.tintManager;
                Context resourceContext = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList colorStateList;
                // Lookups on the shared cache are made under its lock, the same lock
                // setBackgroundResource takes.
                synchronized (drawableCache) {
                    colorStateList = drawableCache.drawableManager.getTintList(resourceContext, resId);
                }
                if (colorStateList != null) {
                    setInternalBackgroundTint(colorStateList);
                }
            }
            if (typedArray.hasValue(1)) {
                ViewBackgroundTint.setTintList(view, attributes.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // The raw int, which is -1 when absent, is turned into a mode, with null as the
                // fallback.
                ViewBackgroundTint.setTintMode(view, TintModes.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            attributes.recycleAttributes();
        }
    }

    /**
     * Drops the resource id and the resource-derived tint. A tint set through the setters stays in
     * force.
     */
    public final void resetBackgroundTint() {
        this.backgroundResId = -1;
        setInternalBackgroundTint((ColorStateList) null);
        applyTint();
    }

    /**
     * Stores the id even when no tint list is found, and a null result clears internalTint. With
     * no cache the lookup is skipped and the tint is cleared.
     */
    public final void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        DrawableCache drawableCache = this.tintManager;
        Context context = this.view.getContext();
        ColorStateList colorStateList = null;
        if (drawableCache != null) {
            synchronized (drawableCache) {
                colorStateList = drawableCache.drawableManager.getTintList(context, resId);
            }
        }
        setInternalBackgroundTint(colorStateList);
        applyTint();
    }

    /**
     * A non-null list reuses the existing TintState and keeps its mode. Null removes the whole
     * slot, so the first and last steps of applyTint are skipped.
     */
    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            TintState internalTint = this.internalTint;
            if (internalTint == null) {
                internalTint = new TintState();
                this.internalTint = internalTint;
            }
            internalTint.tintList = colorStateList;
            internalTint.hasTintList = true;
        } else {
            this.internalTint = null;
        }
        applyTint();
    }

    /**
     * Marks the list as set even when it is null, so backgroundTint then exists and overrides
     * internalTint.
     */
    public final void setBackgroundTintList(ColorStateList colorStateList) {
        TintState backgroundTint = this.backgroundTint;
        if (backgroundTint == null) {
            backgroundTint = new TintState();
            this.backgroundTint = backgroundTint;
        }
        backgroundTint.tintList = colorStateList;
        backgroundTint.hasTintList = true;
        applyTint();
    }

    /**
     * The mode is stored apart from the list, and a TintState created here has no list set.
     */
    public final void setBackgroundTintMode(PorterDuff.Mode mode) {
        TintState backgroundTint = this.backgroundTint;
        if (backgroundTint == null) {
            backgroundTint = new TintState();
            this.backgroundTint = backgroundTint;
        }
        backgroundTint.tintMode = mode;
        backgroundTint.hasTintMode = true;
        applyTint();
    }
}
