/*
 * Splits a 2D scroll delta between overscroll edge effects and the scroll handler, with the delta
 * packed as a long holding x in the high 32 bits and y in the low 32 bits. With pull state present
 * and gestureHandler.a reporting d() or b(), stretched edges first take back the part of the delta
 * moving against them. The scroll handler then takes the rest, and for source 1 the unused
 * remainder pulls the edges. Animating edges are then released and d() is called on the pull state
 * when anything changed. Otherwise the whole delta scrolls directly. The result is the consumed
 * amount.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class ScrollPullHandler {
    public final androidx.compose.foundation.gestures.p owner;

    public ScrollPullHandler(androidx.compose.foundation.gestures.p gestureHandler) {
        this.owner = gestureHandler;
    }

    public final long consumePull(int source, long delta) {
        androidx.compose.foundation.gestures.p gestureHandler = this.owner;
        // The source is stored on the handler first; later reads go through gestureHandler.j,
        // while the plain path at the end passes source itself.
        gestureHandler.j = source;
        androidx.compose.foundation.c scrollPullState = gestureHandler.b_2;
        if (scrollPullState != null && (gestureHandler.a.d() || gestureHandler.a.b())) {
            int currentSource = gestureHandler.j;
            androidx.compose.foundation.gestures.p scrollHandler = (androidx.compose.foundation.gestures.p) gestureHandler.m.b_2;
            EdgeEffects edgeEffects = scrollPullState.c;
            // When the pull state's g is empty, edges are skipped and the whole delta goes to the
            // scroll handler.
            if (FloatMath.isEmpty(scrollPullState.g)) {
                long consumed = scrollHandler.c(scrollHandler.k, delta, scrollHandler.j);
                return new PointerValue(consumed).packedValue;
            }
            // Release stretches left over from an earlier gesture, once.
            if (!scrollPullState.f) {
                if (EdgeEffects.isStretched(edgeEffects.left)) {
                    scrollPullState.f(0L);
                }
                if (EdgeEffects.isStretched(edgeEffects.right)) {
                    scrollPullState.g(0L);
                }
                if (EdgeEffects.isStretched(edgeEffects.top)) {
                    scrollPullState.h(0L);
                }
                if (EdgeEffects.isStretched(edgeEffects.bottom)) {
                    scrollPullState.e(0L);
                }
                scrollPullState.f = true;
            }
            int sourceConstant = ScrollSource.defaultValue;
            float f;
            // Source 2 scales the delta by 4 before the edges see it, any other source by 1, and
            // edge amounts are divided back by f; for example y of -3 with source 2 sends -12 to
            // h, and if h returns -8, consumedY is -8 / 4 = -2.
            if (currentSource == 2) {
                f = 4.0F;
            } else {
                f = 1.0F;
            }
            long scaledDelta = PointerValue.times(f, delta);
            int yBits = (int) (delta & 0xffffffffL);
            float consumedY;
            if (Float.intBitsToFloat(yBits) != 0.0F) {
                // A stretched top edge takes only negative y and a stretched bottom edge only
                // positive y; any other case leaves consumedY at 0.
                if (EdgeEffects.isStretched(edgeEffects.top) && Float.intBitsToFloat(yBits) < 0.0F) {
                    float pulled = scrollPullState.h(scaledDelta);
                    // Once the pull leaves the top no longer stretched, its effect is finished.
                    if (!EdgeEffects.isStretched(edgeEffects.top)) {
                        edgeEffects.topEffect().finish();
                    }
                    // If the edge took the whole scaled y, consumedY is exactly the original y;
                    // otherwise it is pulled / f.
                    consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : pulled / f;
                } else if (EdgeEffects.isStretched(edgeEffects.bottom) && Float.intBitsToFloat(yBits) > 0.0F) {
                    float pulled = scrollPullState.e(scaledDelta);
                    if (!EdgeEffects.isStretched(edgeEffects.bottom)) {
                        edgeEffects.bottomEffect().finish();
                    }
                    consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : pulled / f;
                } else {
                    consumedY = 0.0F;
                }
            } else {
                consumedY = 0.0F;
            }
            int xBits = (int) (delta >> 32);
            float consumedX;
            if (Float.intBitsToFloat(xBits) != 0.0F) {
                float pulled;
                // Same rule on x: a stretched left edge takes negative x through f(), a stretched
                // right edge positive x through g().
                if (EdgeEffects.isStretched(edgeEffects.left) && Float.intBitsToFloat(xBits) < 0.0F) {
                    pulled = scrollPullState.f(scaledDelta);
                    if (!EdgeEffects.isStretched(edgeEffects.left)) {
                        edgeEffects.leftEffect().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    } else {
                        consumedX = pulled / f;
                    }
                } else if (!EdgeEffects.isStretched(edgeEffects.right) || !(Float.intBitsToFloat(xBits) > 0.0F)) {
                    consumedX = 0.0F;
                } else {
                    pulled = scrollPullState.g(scaledDelta);
                    if (!EdgeEffects.isStretched(edgeEffects.right)) {
                        edgeEffects.rightEffect().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    } else {
                        consumedX = pulled / f;
                    }
                }
            } else {
                consumedX = 0.0F;
            }
            // Packs the edge-consumed amounts back into one long, x high and y low; the mask keeps
            // a negative y from filling the high word with sign bits.
            long releaseConsumed = (long) Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
            // Any nonzero edge consumption calls d() at once.
            if (!PointerValue.areEqual(releaseConsumed, 0L)) {
                scrollPullState.d();
            }
            // Only what the edges left reaches the scroll handler; for example delta (0, -3) with
            // -2 taken by the top leaves (0, -1) to scroll.
            long remaining = PointerValue.minus(delta, releaseConsumed);
            long scrolled = scrollHandler.c(scrollHandler.k, remaining, scrollHandler.j);
            long scrollConsumed = new PointerValue(scrolled).packedValue;
            // leftover is what neither the edges nor the scroll used.
            long leftover = PointerValue.minus(remaining, scrollConsumed);
            // If something was left to scroll, the scroll actually moved, and any edge is still
            // stretched, a() is called on the pull state.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0F || Float.intBitsToFloat((int) (remaining & 0xffffffffL)) != 0.0F)
                    && (Float.intBitsToFloat((int) (scrollConsumed >> 32)) != 0.0F
                    || Float.intBitsToFloat((int) (scrollConsumed & 0xffffffffL)) != 0.0F)
                    && (EdgeEffects.isStretched(edgeEffects.left) || EdgeEffects.isStretched(edgeEffects.top) || EdgeEffects.isStretched(edgeEffects.right) || EdgeEffects.isStretched(edgeEffects.bottom))) {
                scrollPullState.a();
            }
            int invalidate;
            // Only source 1 feeds the leftover to the edges, per axis and only beyond 0.5 in size:
            // positive x goes to f, negative x to g, positive y to h, negative y to e; a leftover
            // y of 3 calls h, one of 0.4 does nothing.
            if (currentSource == 1) {
                // Pull the edges with whatever the scroll left unconsumed.
                int leftoverXBits = (int) (leftover >> 32);
                int pulledX;
                if (Float.intBitsToFloat(leftoverXBits) > 0.5F) {
                    scrollPullState.f(leftover);
                    pulledX = 1;
                } else if (!(Float.intBitsToFloat(leftoverXBits) < -0.5F)) {
                    pulledX = 0;
                } else {
                    scrollPullState.g(leftover);
                    pulledX = 1;
                }
                int leftoverYBits = (int) (leftover & 0xffffffffL);
                int pulledY;
                if (Float.intBitsToFloat(leftoverYBits) > 0.5F) {
                    scrollPullState.h(leftover);
                    pulledY = 1;
                } else if (!(Float.intBitsToFloat(leftoverYBits) < -0.5F)) {
                    pulledY = 0;
                } else {
                    scrollPullState.e(leftover);
                    pulledY = 1;
                }
                if (pulledX != 0 || pulledY != 0) {
                    invalidate = 1;
                } else {
                    invalidate = 0;
                }
            } else {
                invalidate = 0;
            }
            // With any remainder, each animating edge whose axis delta has its sign (left and top
            // negative, right and bottom positive) is released, and animating ends true if any
            // handled edge still animates afterwards.
            if (!PointerValue.areEqual(remaining, 0L)) {
                boolean animating;
                if (EdgeEffects.isAnimating(edgeEffects.left) && Float.intBitsToFloat(xBits) < 0.0F) {
                    EdgeEffect effect = edgeEffects.leftEffect();
                    float deltaX = Float.intBitsToFloat(xBits);
                    if (effect instanceof ReleasingEdgeEffect) {
                        ReleasingEdgeEffect releasing = (ReleasingEdgeEffect) effect;
                        // A ReleasingEdgeEffect adds the axis delta to pulledDistance and releases
                        // only once its size passes releaseDistance; pulled -20 plus delta -15
                        // against a limit of 30 gives 35 and releases; other effects release at
                        // once.
                        if (Math.abs(releasing.pulledDistance += deltaX) > releasing.releaseDistance) {
                            releasing.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    animating = EdgeEffects.isAnimating(edgeEffects.left);
                } else {
                    animating = false;
                }
                if (EdgeEffects.isAnimating(edgeEffects.right) && Float.intBitsToFloat(xBits) > 0.0F) {
                    EdgeEffect effect = edgeEffects.rightEffect();
                    float deltaX = Float.intBitsToFloat(xBits);
                    if (effect instanceof ReleasingEdgeEffect) {
                        ReleasingEdgeEffect releasing = (ReleasingEdgeEffect) effect;
                        if (Math.abs(releasing.pulledDistance += deltaX) > releasing.releaseDistance) {
                            releasing.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (!animating && !EdgeEffects.isAnimating(edgeEffects.right)) {
                        animating = false;
                    } else {
                        animating = true;
                    }
                }
                if (EdgeEffects.isAnimating(edgeEffects.top) && Float.intBitsToFloat(yBits) < 0.0F) {
                    EdgeEffect effect = edgeEffects.topEffect();
                    float deltaY = Float.intBitsToFloat(yBits);
                    if (effect instanceof ReleasingEdgeEffect) {
                        ReleasingEdgeEffect releasing = (ReleasingEdgeEffect) effect;
                        if (Math.abs(releasing.pulledDistance += deltaY) > releasing.releaseDistance) {
                            releasing.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (!animating && !EdgeEffects.isAnimating(edgeEffects.top)) {
                        animating = false;
                    } else {
                        animating = true;
                    }
                }
                if (EdgeEffects.isAnimating(edgeEffects.bottom) && Float.intBitsToFloat(yBits) > 0.0F) {
                    EdgeEffect effect = edgeEffects.bottomEffect();
                    float deltaY = Float.intBitsToFloat(yBits);
                    if (effect instanceof ReleasingEdgeEffect) {
                        ReleasingEdgeEffect releasing = (ReleasingEdgeEffect) effect;
                        if (Math.abs(releasing.pulledDistance += deltaY) > releasing.releaseDistance) {
                            releasing.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (!animating && !EdgeEffects.isAnimating(edgeEffects.bottom)) {
                        animating = false;
                    } else {
                        animating = true;
                    }
                }
                // invalidate becomes 1 if an edge stayed animating or the leftover pull already
                // set it.
                invalidate = !animating && invalidate == 0 ? 0 : 1;
            }
            if (invalidate != 0) {
                scrollPullState.d();
            }
            // Returns the edges' share plus the scroll's share, leaving leftover out.
            return PointerValue.plus(releaseConsumed, scrollConsumed);
        }
        // Without pull state, or when neither a.d() nor a.b() holds, the handler's own c scrolls
        // the whole delta with the passed source.
        return gestureHandler.c(gestureHandler.k, delta, source);
    }
}
