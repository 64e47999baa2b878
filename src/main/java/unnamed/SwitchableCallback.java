/*
 * Window-insets animation callback whose target and behaviour are chosen by kind. Kind 2 sets a
 * ViewStateHolder's loading flow to true in onPrepare and false in onEnd, for animations that
 * include the IME type. Kind 1 measures the gaps between a dialog layout and its first child and
 * removes them from the insets, both during progress and at start. Kind 0 hands progress insets to
 * its target's m and, at start, rebuilds both bounds from edge amounts measured on a layout node.
 * Every other kind and hook combination returns without change.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchableCallback extends InsetsAnimationCallback {

    /**
     * Its runtime type must match kind: viewinterop.b for 0, window.g for 1, ViewStateHolder for
     * 2; a mismatch fails the cast.
     */
    public final Object target;
    public final int kind;

    public SwitchableCallback(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onEnd(InsetsAnimation animation) {
        switch (kind) {
            case 2:
                ViewStateHolder viewModel = ((ViewStateHolder) this.target);

                // 8 is the IME insets type
                if ((animation.impl.getTypeMask() & 8) != 0) {
                    MutableStateFlow kVar = viewModel.loading;
                    // Retries until compareAndSet succeeds, so a concurrent change between read
                    // and write is not lost.
                    while (true) {
                        Object value = kVar.getValue();
                        ((Boolean) value).booleanValue();
                        if (kVar.compareAndSet(value, Boolean.FALSE)) {
                            return;
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPrepare(InsetsAnimation animation) {
        // Mirror of onEnd: same IME check and retry loop, but sets loading to true.
        switch (kind) {
            case 2:
                ViewStateHolder viewModel = ((ViewStateHolder) this.target);
                if ((animation.impl.getTypeMask() & 8) != 0) {
                    MutableStateFlow kVar = viewModel.loading;
                    while (true) {
                        Object value = kVar.getValue();
                        ((Boolean) value).booleanValue();
                        if (kVar.compareAndSet(value, Boolean.TRUE)) {
                            return;
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final WindowInsetsData onProgress(WindowInsetsData insets, List list) {
        switch (this.kind) {
            case 0:
                return ((androidx.compose.ui.viewinterop.b) this.target).m(insets);
            case 1: {
                androidx.compose.ui.window.g dialogLayout = (androidx.compose.ui.window.g) this.target;
                // When c0 is set the insets pass through unchanged.
                if (!dialogLayout.c0) {
                    // Assumes the layout has a first child; each gap is that child's distance from
                    // the matching layout edge, floored at 0.
                    View contentView = dialogLayout.getChildAt(0);
                    int left = Math.max(0, contentView.getLeft());
                    int top = Math.max(0, contentView.getTop());
                    int right = Math.max(0, dialogLayout.getWidth() - contentView.getRight());
                    int bottom = Math.max(0, dialogLayout.getHeight() - contentView.getBottom());
                    // Example: width 1080 with the child spanning 40 to 1040 gives left 40 and
                    // right 40; all-zero gaps return insets as is.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        return insets.impl.inset(left, top, right, bottom);
                    }
                }
                return insets;
            }
            default:
                return insets;
        }
    }

    @Override
    public InsetsPair onStart(InsetsAnimation animation, InsetsPair insets) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.viewinterop.b composeView = (androidx.compose.ui.viewinterop.b) this.target;
                androidx.compose.ui.node.e imeNode = (androidx.compose.ui.node.e) composeView.q0.u0.d;
                // Nothing is adjusted unless imeNode.I0.b0 is set.
                if (imeNode.I0.b0) {
                    long topLeftGlobal = OffsetMath.clampOffset(imeNode.P(0L));
                    // Offsets pack x in the high 32 bits and y in the low 32 bits; negative
                    // coordinates are floored at 0.
                    int left = (int) (topLeftGlobal >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (topLeftGlobal & 4294967295L);
                    if (top < 0) {
                        top = 0;
                    }
                    // Root size uses the same packing: width high, height low.
                    long rootSize = ContentValuesBuilder.getSize(imeNode).getPackedSize();
                    int rootHeight = (int) (rootSize & 4294967295L);
                    long nodeSize = imeNode.c;
                    // the node's size as a float offset gives its bottom-right corner
                    long bottomRightGlobal = OffsetMath.clampOffset(imeNode.P((long) Float.floatToRawIntBits((int) (nodeSize >> 32)) << 32
                            | Float.floatToRawIntBits((int) (nodeSize & 4294967295L)) & 4294967295L));
                    // Right and bottom are the root's width and height minus the far corner's
                    // coordinates, each floored at 0; a 1080 by 2400 root with the corner at
                    // (1080, 2200) gives right 0 and bottom 200.
                    int right = (int) (rootSize >> 32) - (int) (bottomRightGlobal >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottom = 0;
                    int bottomDiff = rootHeight - (int) (bottomRightGlobal & 4294967295L);
                    if (bottomDiff >= 0) {
                        bottom = bottomDiff;
                    }
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // Both bounds of the pair get the same four amounts.
                        insets = new InsetsPair(7, androidx.compose.ui.viewinterop.b.k((ImmutableInsets) insets.first, left, top, right, bottom),
                                androidx.compose.ui.viewinterop.b.k((ImmutableInsets) insets.second, left, top, right, bottom));
                    }
                }
                return insets;
            }
            case 1: {
                androidx.compose.ui.window.g dialogLayout = (androidx.compose.ui.window.g) this.target;
                if (!dialogLayout.c0) {
                    View contentView = dialogLayout.getChildAt(0);

                    int left = Math.max(0, contentView.getLeft());
                    int top = Math.max(0, contentView.getTop());
                    int right = Math.max(0, dialogLayout.getWidth() - contentView.getRight());
                    int bottom = Math.max(0, dialogLayout.getHeight() - contentView.getBottom());

                    // Same gap measurement as in onProgress, but applied by subtracting from both
                    // bounds at animation start.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        ImmutableInsets subtractInsets1 = ImmutableInsets.of(left, top, right, bottom);
                        return new InsetsPair(7, WindowInsetsData.subtractInsets((ImmutableInsets) insets.first, subtractInsets1.left, subtractInsets1.top, subtractInsets1.right, subtractInsets1.bottom), WindowInsetsData.subtractInsets((ImmutableInsets) insets.second, subtractInsets1.left, subtractInsets1.top, subtractInsets1.right, subtractInsets1.bottom));
                    }
                }
                return insets;
            }
            default:
                return insets;
        }
    }
}
