/*
 * Fills the merged path of sibling path contents with a linear or radial gradient. Its start
 * point, end point, color stops and opacity are keyframe animations registered on the layer. Every
 * animation reports to onValueChanged, which invalidates the drawable so draw runs again. draw
 * rebuilds the path under the given matrix and takes a shader from a per-type cache keyed by
 * getCacheKey, building and storing one on a miss. It then applies the color filter, blur, drop
 * shadow and alpha before drawing. addValueCallback swaps in callback-driven animations.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawingContent, AnimationListener, KeyPathElement {
    public final GradientType gradientType;
    public final String name;
    public final boolean hidden;
    public final com.airbnb.lottie.b lottieDrawable;
    /**
     * Holds shaders keyed by getCacheKey, with one cache per gradient type; both caches are
     * cleared when a gradient color callback is installed.
     */
    public final LongSparseArray2 linearGradientCache = new LongSparseArray2(null);
    public final LongSparseArray2 radialGradientCache = new LongSparseArray2(null);
    public final Path path = new Path();
    /**
     * Reused for every draw; its shader and alpha are set again on each call.
     */
    public final AlphaClampingPaint paint = new AlphaClampingPaint(1, 0);
    public final RectF bounds = new RectF();
    public final BaseLayer layer;
    public final ValueKeyframeAnimation colorStops;
    public final KeyframeEvaluator opacity;
    public final ValueKeyframeAnimation startPoint;
    public final ValueKeyframeAnimation endPoint;
    public CallbackKeyframeAnimation colorFilterAnimation;
    public CallbackKeyframeAnimation gradientColorAnimation;
    /**
     * Holds the PathProvider siblings whose paths are merged into path; setContents fills it.
     */
    public final ArrayList contents = new ArrayList();
    /**
     * Number of cache buckets across the animations' progress.
     */
    public final int cacheSteps;
    public KeyframeAnimation blurAnimation;
    public DropShadowAnimation dropShadowAnimation;
    /**
     * Last blur radius applied, so draw rebuilds the BlurMaskFilter only when the value changes.
     */
    public float blurRadius = 0f;

    public GradientFillContent(com.airbnb.lottie.b lottieDrawable, Composition composition, BaseLayer layer, GradientFill fill) {
        this.layer = layer;
        this.name = fill.name;
        this.hidden = fill.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = fill.gradientType;
        this.path.setFillType(fill.fillType);
        // Duration divided by 32 and truncated: 320 gives 10 buckets and 20 gives 0. With 0 every
        // key collapses to 17, so only one shader is cached per type.
        this.cacheSteps = (int) (composition.getDuration() / 32.0f);
        KeyframeAnimation colorAnimation = fill.gradientColor.createAnimation();
        this.colorStops = (ValueKeyframeAnimation) colorAnimation;
        // Each animation gets this as its listener and is added to the layer, so layer progress
        // drives it and each change triggers a redraw.
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
        KeyframeAnimation opacityAnimation = fill.opacity.createAnimation();
        this.opacity = (KeyframeEvaluator) opacityAnimation;
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
        KeyframeAnimation startPointAnimation = fill.startPoint.createAnimation();
        this.startPoint = (ValueKeyframeAnimation) startPointAnimation;
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);
        KeyframeAnimation endPointAnimation = fill.endPoint.createAnimation();
        this.endPoint = (ValueKeyframeAnimation) endPointAnimation;
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);
        // Blur and drop shadow are wired only when the layer carries those effects. Otherwise
        // blurAnimation and dropShadowAnimation stay null, though a blur callback can later create
        // the blur animation.
        if (layer.getBlurEffect() != null) {
            KeyframeAnimation blur = ((AnimatableFloat) layer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation = blur;
            blur.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
        if (layer.getDropShadowEffect() != null) {
            this.dropShadowAnimation = new DropShadowAnimation(this, layer, layer.getDropShadowEffect());
        }
    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Reads only contentsAfter and keeps only its PathProvider entries; a second call appends to
     * contents rather than replacing it.
     */
    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); ++i) {
            Content content = (Content) contentsAfter.get(i);
            if (content instanceof PathProvider) {
                this.contents.add((PathProvider) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        // Rebuilds the same merged path that draw fills, so the reported bounds match the drawn
        // area.
        this.path.reset();
        for (int i = 0; i < this.contents.size(); ++i) {
            this.path.addPath(((PathProvider) this.contents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(outBounds, false);
        // Pads the bounds by one unit on each side, so 0,0,10,10 becomes -1,-1,11,11.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    /**
     * Returns the gradient colors after applying the color animation
     */
    public final int[] applyDynamicColors(int[] colors) {
        // With no gradient color callback, the stop colors are returned as they are. When the
        // callback's array has the same length, the given array is overwritten in place. Otherwise
        // a fresh array of the callback's length is built: 3 stop colors and 4 callback colors
        // yield a new 4-element array.
        CallbackKeyframeAnimation p = this.gradientColorAnimation;
        if (p != null) {
            Integer[] dynamicColors = (Integer[]) p.getValue();
            if (colors.length == dynamicColors.length) {
                for (int i = 0; i < colors.length; ++i) {
                    colors[i] = dynamicColors[i];
                }
            } else {
                colors = new int[dynamicColors.length];
                for (int i = 0; i < dynamicColors.length; ++i) {
                    colors[i] = dynamicColors[i];
                }
            }
        }
        return colors;
    }

    /**
     * Keys are compared by reference. Color filter and gradient color callbacks remove the
     * previous callback animation from the layer before adding the replacement. A blur callback
     * reuses an existing blur animation. Drop shadow keys do nothing when the layer has no drop
     * shadow.
     */
    @Override
    public final void addValueCallback(ValueCallback callback, Object o) {
        PointF point = PropertyKeys.POINT;
        if (o == Integer.valueOf(4)) {
            this.opacity.setValueCallback(callback);
        } else if (o == PropertyKeys.COLOR_FILTER) {
            CallbackKeyframeAnimation previous = this.colorFilterAnimation;
            BaseLayer layer = this.layer;
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            this.colorFilterAnimation = new CallbackKeyframeAnimation(callback, null);
            this.colorFilterAnimation.addUpdateListener(this);
            layer.addAnimation(this.colorFilterAnimation);
        } else if (o == PropertyKeys.GRADIENT_COLOR) {
            CallbackKeyframeAnimation previous = this.gradientColorAnimation;
            BaseLayer layer = this.layer;
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            // Cached shaders hold the old colors, so both caches are emptied before the new color
            // source is installed.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            this.gradientColorAnimation = new CallbackKeyframeAnimation(callback, null);
            this.gradientColorAnimation.addUpdateListener(this);
            layer.addAnimation(this.gradientColorAnimation);
        } else if (o == PropertyKeys.BLUR_RADIUS) {
            if (this.blurAnimation == null) {
                this.blurAnimation = new CallbackKeyframeAnimation(callback, null);
                this.blurAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.blurAnimation);
            } else {
                this.blurAnimation.setValueCallback(callback);
            }
        } else if (o == Integer.valueOf(5) && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.color.setValueCallback(callback);
        } else if (o == PropertyKeys.DROP_SHADOW_OPACITY && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.setOpacityCallback(callback);
        } else if (o == PropertyKeys.DROP_SHADOW_DIRECTION && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.direction.setValueCallback(callback);
        } else if (o == PropertyKeys.DROP_SHADOW_DISTANCE && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.distance.setValueCallback(callback);
        } else if (o == PropertyKeys.DROP_SHADOW_RADIUS && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.radius.setValueCallback(callback);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        // A hidden fill draws nothing at all, not even its drop shadow.
        if (this.hidden) {
            return;
        }
        // Merges the sibling paths under the current matrix before filling them.
        this.path.reset();
        for (int i = 0; i < this.contents.size(); ++i) {
            this.path.addPath(((PathProvider) this.contents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(this.bounds, false);
        GradientType gt = this.gradientType;
        Shader shader;
        if (gt == GradientType.LINEAR) {
            // Reuses the shader stored for this key; a miss builds one from the current animation
            // values and stores it.
            long key = this.getCacheKey();
            shader = (LinearGradient) this.linearGradientCache.get(key);
            if (shader == null) {
                PointF start = (PointF) this.startPoint.getValue();
                PointF end = (PointF) this.endPoint.getValue();
                GradientColor gradientColor = (GradientColor) this.colorStops.getValue();
                shader = new LinearGradient(start.x, start.y, end.x, end.y, this.applyDynamicColors(gradientColor.colors), gradientColor.positions, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(key, shader);
            }
        } else {
            long key = this.getCacheKey();
            shader = (RadialGradient) this.radialGradientCache.get(key);
            if (shader == null) {
                PointF start = (PointF) this.startPoint.getValue();
                PointF end = (PointF) this.endPoint.getValue();
                GradientColor gradientColor = (GradientColor) this.colorStops.getValue();
                int[] colors = this.applyDynamicColors(gradientColor.colors);
                // The radius is the distance from start to end, so start (0,0) and end (3,4) give
                // 5; a zero distance is replaced just below.
                float radius = (float) Math.hypot(end.x - start.x, end.y - start.y);
                // A radial gradient needs a positive radius
                float safeRadius = radius <= 0.0f ? 0.001f : radius;
                shader = new RadialGradient(start.x, start.y, safeRadius, colors, gradientColor.positions, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(key, shader);
            }
        }
        // Gradient coordinates are in untransformed space, so the shader gets the same matrix that
        // was applied to the path.
        shader.setLocalMatrix(matrix);
        AlphaClampingPaint paint = this.paint;
        paint.setShader(shader);
        CallbackKeyframeAnimation p = this.colorFilterAnimation;
        if (p != null) {
            // The callback's color filter is set on each draw; without a callback the paint keeps
            // whatever filter it already has.
            paint.setColorFilter((ColorFilter) p.getValue());
        }
        if (this.blurAnimation != null) {
            float blur = (Float) this.blurAnimation.getValue();
            // A zero value clears the mask filter, and a non-zero value creates a new
            // BlurMaskFilter only when it differs from the last one applied.
            if (blur == 0.0f) {
                paint.setMaskFilter(null);
            } else if (blur != this.blurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
            }
            this.blurRadius = blur;
        }
        DropShadowAnimation dropShadow = this.dropShadowAnimation;
        if (dropShadow != null) {
            dropShadow.applyTo(paint);
        }
        // Combines the parent alpha with the opacity percentage. For example, parentAlpha 255 and
        // opacity 50 give 127.5, which is truncated to 127 and then clamped to 0..255.
        int alpha = (int) (parentAlpha / 255.0f * ((Integer) this.opacity.getValue()).intValue() / 100.0f * 255.0f);
        PointF point = MiscUtils.POINT;
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Builds the shader cache key from the rounded progress of the start point, end point and
     * color animations, scaled by [cacheSteps].
     */
    public final int getCacheKey() {
        // Example with cacheSteps 10 and progress values 0.5, 0.5 and 0: the rounded terms are 5,
        // 5 and 0. The hash starts at 5*527=2635, becomes 2635*31*5=408425, and the zero color
        // term is skipped. A zero start term starts the hash at 17 instead.
        int startRound = Math.round(this.startPoint.progress * (float) this.cacheSteps);
        int endRound = Math.round(this.endPoint.progress * (float) this.cacheSteps);
        int colorRound = Math.round(this.colorStops.progress * (float) this.cacheSteps);
        int hash = startRound != 0 ? startRound * 527 : 17;
        if (endRound != 0) {
            hash = hash * 31 * endRound;
        }
        if (colorRound != 0) {
            hash = hash * 31 * colorRound;
        }
        return hash;
    }
}
