/*
 * Draws a filled shape for the Lottie animation library. Paths from sibling contents are merged
 * into one Path under the parent matrix and painted with an animated color, opacity, optional
 * blur, color filter and drop shadow. Each animation is registered on the owning layer and reports
 * changes back here, and every change invalidates the drawable. addValueCallback lets callers
 * override single animated properties by key, creating the blur or color-filter animation if it
 * does not exist yet.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContent implements DrawableContent, ValueChangeListener, KeyPathContent {
    /**
     * Holds the fill color animation: it is built from shape.color, and draw reads it as the RGB
     * color.
     */
    public final KeyframeEvaluator fillOpacity;
    public final AlphaClampingPaint fillPaint = new AlphaClampingPaint(1, 0);
    public final KeyframeEvaluator opacityAnimation;
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public final boolean hidden;
    /**
     * Holds only PathProvider entries, added by setContents; draw and getBounds rebuild path from
     * them on every call.
     */
    public final ArrayList contents;
    public final String name;
    public final DrawableLayer layer;
    public ValueCallbackAnimation colorFilterAnimation;
    public KeyframeProgressAnimation blurAnimation;
    /**
     * Last blur radius applied by draw; draw compares against it and leaves the mask filter alone
     * when the radius has not changed.
     */
    public float blurRadius;
    public DropShadowAnimation dropShadow;

    public ShapeContent(LottieDrawable lottieDrawable, DrawableLayer layer, FillShapeData shape) {
        this.contents = new ArrayList();
        this.layer = layer;
        this.name = shape.name;
        this.hidden = shape.hidden;
        this.drawable = lottieDrawable;
        // Blur and drop shadow come from the layer's effects and are set up before the color
        // check, so they exist even for a shape without color.
        if (layer.getBlurEffect() != null) {
            KeyframeProgressAnimation blurEffect = ((AnimatableValue) layer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation = blurEffect;
            blurEffect.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
        if (layer.getDropShadowEffect() != null) {
            this.dropShadow = new DropShadowAnimation(this, layer, layer.getDropShadowEffect());
        }
        AnimatableProperty animatableFillColorValue = shape.color;
        AnimatableProperty animatableOpacityValue = shape.opacity;
        // A shape without color leaves both fill animations null and returns before setting the
        // fill type or registering any fill animation.
        if (animatableFillColorValue == null) {
            this.fillOpacity = null;
            this.opacityAnimation = null;
            return;
        }
        this.path.setFillType(shape.fillType);
        KeyframeProgressAnimation animatable = animatableFillColorValue.createAnimation();
        this.fillOpacity = (KeyframeEvaluator) animatable;
        // Each animation is added to the layer and listens to this object, so a value change
        // invalidates the drawable through onValueChanged.
        animatable.addUpdateListener(this);
        layer.addAnimation(animatable);
        KeyframeProgressAnimation animatable2 = animatableOpacityValue.createAnimation();
        this.opacityAnimation = (KeyframeEvaluator) animatable2;
        animatable2.addUpdateListener(this);
        layer.addAnimation(animatable2);
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only contentsAfter is scanned, and entries that are not PathProvider are skipped; a
        // second call appends to contents and does not replace it.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ListObserver content = (ListObserver) contentsAfter.get(i);
            if (content instanceof PathProvider) {
                this.contents.add((PathProvider) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(ContentKeyPath keyPath, int depth, ArrayList accumulator, ContentKeyPath currentPartialKeyPath) {
        ContentUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            path.addPath(((PathProvider) this.contents.get(i)).getPath(), parentMatrix);
        }
        // With exact set to false, computeBounds uses control-point bounds; the box then grows by
        // 1 on each side, so 10,10,50,50 becomes 9,9,51,51.
        path.computeBounds(outBounds, false);
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(ActionModeCallback callback, Object property) {
        DropShadowAnimation paint;
        PointF pointF = ValueProperties.ORIGIN;
        // Keys are compared by reference; the boxed keys 1, 4 and 5 match because Integer.valueOf
        // returns cached instances for −128..127. These keys select color, opacity and drop-shadow
        // color.
        if (property == Integer.valueOf(1)) {
            this.fillOpacity.setValueCallback(callback);
            return;
        }
        if (property == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(callback);
            return;
        }
        ColorFilter colorFilterColor = ValueProperties.COLOR_FILTER;
        DrawableLayer baseLayer = this.layer;
        if (property == colorFilterColor) {
            // An earlier color-filter animation is removed from the layer first, so only one
            // color-filter animation stays registered.
            ValueCallbackAnimation previousFilter = this.colorFilterAnimation;
            if (previousFilter != null) {
                baseLayer.removeAnimation(previousFilter);
            }
            ValueCallbackAnimation colorFilter = new ValueCallbackAnimation(callback, null);
            this.colorFilterAnimation = colorFilter;
            colorFilter.addUpdateListener(this);
            baseLayer.addAnimation(this.colorFilterAnimation);
            return;
        }
        if (property == ValueProperties.BLUR_RADIUS) {
            // An existing blur animation, for example one from the layer's blur effect, gets the
            // callback. Without one, a callback-driven animation is created and registered, so
            // blur can be added to a layer that has no blur effect.
            KeyframeProgressAnimation keyframeProgressAnimation = this.blurAnimation;
            if (keyframeProgressAnimation != null) {
                keyframeProgressAnimation.setValueCallback(callback);
                return;
            }
            ValueCallbackAnimation blurCallback = new ValueCallbackAnimation(callback, null);
            this.blurAnimation = blurCallback;
            blurCallback.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
            return;
        }
        // Drop-shadow keys do nothing when the layer had no drop-shadow effect, and any unmatched
        // property falls through to a return without effect.
        if (property == Integer.valueOf(5) && (paint = this.dropShadow) != null) {
            paint.colorAnimation.setValueCallback(callback);
            return;
        }
        if (property == ValueProperties.DROP_SHADOW_OPACITY && (paint = this.dropShadow) != null) {
            paint.setOpacityCallback(callback);
            return;
        }
        if (property == ValueProperties.DROP_SHADOW_DIRECTION && (paint = this.dropShadow) != null) {
            paint.directionAnimation.setValueCallback(callback);
            return;
        }
        if (property == ValueProperties.DROP_SHADOW_DISTANCE && (paint = this.dropShadow) != null) {
            paint.distanceAnimation.setValueCallback(callback);
        } else {
            if (property != ValueProperties.DROP_SHADOW_RADIUS || (paint = this.dropShadow) == null) {
                return;
            }
            paint.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int alpha) {
        float value;
        if (this.hidden) {
            return;
        }
        KeyframeEvaluator keyframeEvaluator = this.fillOpacity;
        int color = keyframeEvaluator.evaluateInt(keyframeEvaluator.keyframes.getCurrentKeyframe(), keyframeEvaluator.getInterpolatedProgress());
        // Opacity is a 0–100 percentage scaled by the incoming 0–255 alpha: alpha 255 and opacity
        // 50 give 255/255 × 50/100 × 255 = 127.5, which truncates to 127.
        int value2 = (int) (alpha / 255.0f * ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f * 255.0f);
        PointF pointF = ContentUtils.SHARED_POINT;
        // The clamped alpha replaces the top byte of the color, so color 0xFF336699 with alpha 127
        // becomes 0x7F336699.
        int value3 = (Math.max(0, Math.min(255, value2)) << 24) | (color & 16777215);
        AlphaClampingPaint paint = this.fillPaint;
        paint.setColor(value3);
        ValueCallbackAnimation colorFilter = this.colorFilterAnimation;
        if (colorFilter != null) {
            paint.setColorFilter((ColorFilter) colorFilter.getValue());
        }
        KeyframeProgressAnimation keyframeProgressAnimation = this.blurAnimation;
        if (keyframeProgressAnimation != null) {
            value = ((Float) keyframeProgressAnimation.getValue()).floatValue();
            // A radius of 0 clears the mask filter and an unchanged radius keeps the current one.
            // A new radius reuses the layer's cached filter when the layer's cached radius
            // matches; otherwise a filter is built with half the value, so 10 gives 5.
            if (value == 0.0f) {
                paint.setMaskFilter(null);
            } else if (value != this.blurRadius) {
                DrawableLayer baseLayer = this.layer;
                BlurMaskFilter blurMaskFilter = baseLayer.blurMaskFilterRadius == value ? baseLayer.blurMaskFilter : new BlurMaskFilter(value / 2.0f, BlurMaskFilter.Blur.NORMAL);
                // The filter and its radius are stored on the layer, so a later call with the same
                // radius reuses that object and does not allocate a new one.
                baseLayer.blurMaskFilter = blurMaskFilter;
                baseLayer.blurMaskFilterRadius = value;
                paint.setMaskFilter(blurMaskFilter);
            }
            this.blurRadius = value;
        }
        DropShadowAnimation shadow = this.dropShadow;
        if (shadow != null) {
            // The drop shadow is applied last, after color, color filter and blur have been set on
            // the paint.
            shadow.applyTo(paint);
        }
        Path path = this.path;
        // The path is rebuilt on each draw with parentMatrix, the same way getBounds builds it.
        path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            path.addPath(((PathProvider) this.contents.get(i)).getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
    }
}
