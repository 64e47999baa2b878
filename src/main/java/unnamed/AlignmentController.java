/*
 * Works out, per axis, how far the zoomed content must move to sit inside its container according
 * to a gravity setting, with optional extra over-pan room. getAlignmentDelta reads the content
 * rectangle and container size from getMatrixState and decodes the gravity bits for the axis.
 * fillScrollBounds turns the same inputs into integer scroll limits, and getAlignmentOffsets packs
 * both axes into one reused FloatPair.
 */
package unnamed;

import android.view.Gravity;

import kotlin.jvm.functions.Function0;

public final class AlignmentController extends DynamicValueHolder {

    public final com.otaliastudios.zoom.b zoomLayout;

    /**
     * With verticalEnabled, decides whether getAlignmentDelta adds over-pan room on that axis.
     */
    public boolean horizontalEnabled;

    public boolean verticalEnabled;

    public AlignmentController(com.otaliastudios.zoom.b zoomLayout, Function0 provider) {
        super(provider, 8);
        this.zoomLayout = zoomLayout;
        this.horizontalEnabled = true;
        this.verticalEnabled = true;
        this.clampEnabled = true;
        this.alignEnabled = true;
        this.gravity = Gravity.TOP | Gravity.LEFT;
        this.overPanProvider = ZoomGravityType.DEFAULT;
        this.alignmentOffset = new FloatPair();
    }

    public boolean clampEnabled;

    public boolean alignEnabled;

    /**
     * Read as a private bit layout: bits 4 to 7 give the horizontal alignment, the remaining bits
     * the vertical one.
     */
    public int gravity;

    /**
     * Cast to OverPanCalculator on every over-pan read, so any value stored here must also be an
     * OverPanCalculator.
     */
    public ZoomGravityType overPanProvider;

    public final FloatPair alignmentOffset;

    /**
     * Turns free space into an offset: right or bottom keeps the whole value, centre takes half
     * and left, top or anything else gives 0; e.g. 400 with CENTER_HORIZONTAL gives 200.
     */
    public static float getOffsetForGravity(float value, int gravity, boolean horizontal) {
        int masked;
        if (horizontal) {
            masked = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        } else {
            masked = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        }
        switch (masked) {
            case Gravity.BOTTOM:
            case Gravity.RIGHT:
                return value;

            case Gravity.CENTER_HORIZONTAL:
            case Gravity.CENTER_VERTICAL:
                return value / 2f;

            case Gravity.LEFT:
            case Gravity.TOP:
            default:
                return 0f;
        }
    }

    public final float getAlignmentDelta(boolean horizontal, boolean
    allowOverPan) {
        ZoomMatrixState startState = getMatrixState();
        float start;
        if (horizontal) {
            start = startState.contentRect.left;
        } else {
            start = startState.contentRect.top;
        }
        ZoomMatrixState containerState = getMatrixState();
        float container;
        if (horizontal) {
            container = containerState.containerWidth;
        } else {
            container = containerState.containerHeight;
        }
        ZoomMatrixState contentState = getMatrixState();
        float content;
        if (horizontal) {
            content = contentState.contentRect.width();
        } else {
            content = contentState.contentRect.height();
        }
        boolean enabled = horizontal ? this.horizontalEnabled : this.verticalEnabled; // 判断该方向是否允许越界平移
        float min = 0.0f;
        float overPan;
        // Over-pan needs both the axis flag and allowOverPan; the horizontal axis reads
        // getOverPanStart and the vertical axis reads getOverPanEnd.
        if (enabled && allowOverPan) {
            if (horizontal) {
                overPan = getOverPanStart();
            } else {
                overPan = getOverPanEnd();
            }
        } else {
            overPan = 0.0f;
        }

        // 将对齐位转换为 Gravity 常量
        int alignment = this.gravity;
        int androidGravity = Gravity.LEFT;
        if (horizontal) {
            int bits = alignment & 240; // 水平方向上的位掩码
            // A high-nibble value of 16 keeps LEFT, 32 gives RIGHT, 48 gives CENTER_HORIZONTAL and
            // any other value, 0 included, gives NO_GRAVITY.
            if (bits != 16) {
                if (bits == 32) {
                    androidGravity = Gravity.RIGHT;
                } else if (bits == 48) {
                    androidGravity = Gravity.CENTER_HORIZONTAL;
                } else {
                    androidGravity = Gravity.NO_GRAVITY;
                }
            }
        } else {
            int bits = alignment & -241; // 垂直方向上的位掩码
            // Codes 1, 2 and 3 give TOP, BOTTOM and CENTER_VERTICAL; anything else gives
            // NO_GRAVITY.
            if (bits == 1) {
                androidGravity = Gravity.TOP;
            } else if (bits == 2) {
                androidGravity = Gravity.BOTTOM;
            } else if (bits == 3) {
                androidGravity = Gravity.CENTER_VERTICAL;
            } else {
                androidGravity = Gravity.NO_GRAVITY;
            }
        }
        float max;
        // Content that fits may start anywhere in [0, container - content], or at one point when
        // an alignment was decoded; e.g. container 1000, content 600 and RIGHT give min = max =
        // 400. Larger content gets [container - content, 0], e.g. 1000 and 1500 give [-500, 0].
        if (content <= container) {
            max = container - content;
            if (androidGravity != Gravity.NO_GRAVITY) {
                min = getOffsetForGravity(max, androidGravity, horizontal);
                max = min;
            }
        } else {
            min = container - content;
            max = 0.0f;
        }
        // Over-pan widens both bounds equally before coerceInWrapper, and the result is returned
        // relative to start.
        return RangeUtils.coerceInWrapper(start, min - overPan, max + overPan) - start;
    }

    /**
     * Each float is truncated to int, and the delta is taken without over-pan.
     */
    public final void fillScrollBounds(boolean horizontal, MetricsSnapshot out) {
        ZoomMatrixState startState = getMatrixState();
        int start = (int) (horizontal ? startState.contentRect.left : startState.contentRect.top);
        ZoomMatrixState containerState = getMatrixState();
        int container = (int) (horizontal ? containerState.containerWidth : containerState.containerHeight);
        ZoomMatrixState contentState = getMatrixState();
        int content = (int) (horizontal ? contentState.contentRect.width() : contentState.contentRect.height());
        int delta = (int) getAlignmentDelta(horizontal, false); // 获取对齐的偏移量
        int alignment = this.gravity;
        if (horizontal) {
            alignment &= 240; // 水平方向上的位掩码
        } else {
            alignment &= -241; // 垂直方向上的位掩码
        }
        // Oversized content scrolls from minus its overflow up to 0, e.g. content 1500 in
        // container 1000 gives size -500 and capacity 0.
        if (content > container) {
            out.size = -(content - container);
            out.capacity = 0;
        } else if (alignment != 68 && alignment != 0 && alignment != 64 && alignment != 4) {
            out.capacity = out.size = start + delta;
        } else {
            int range = container - content;
            out.size = 0;
            out.capacity = range;
        }
        out.offset = start;
        // True only when the truncated alignment delta is non-zero.
        out.active = delta != 0;
    }

    /**
     * Returns the shared alignmentOffset, so each call overwrites what an earlier caller holds.
     */
    public final FloatPair getAlignmentOffsets() {
        float horizontalDelta = getAlignmentDelta(true, false);
        float verticalDelta = getAlignmentDelta(false, false);
        FloatPair offset = this.alignmentOffset;
        offset.x = horizontalDelta; // 设置水平方向的偏移量
        offset.y = verticalDelta; // 设置垂直方向的偏移量
        return offset;
    }

    static {
        String tag = AlignmentController.class.getSimpleName();
        new LogTagger(tag);
    }

    /**
     * Negative amounts from the provider are raised to 0, so over-pan can only widen the bounds.
     */
    public final float getOverPanStart() {
        float value = ((OverPanCalculator) this.overPanProvider).getValue(this.zoomLayout, true);
        float min = 0.0f;
        if (value < min && value < min) {
            return min;
        } else {
            return value;
        }
    }

    /**
     * Same as getOverPanStart but asks the provider with the flag false.
     */
    public final float getOverPanEnd() {
        float value = ((OverPanCalculator) this.overPanProvider).getValue(this.zoomLayout, false);
        float min = 0.0f;
        if (value < min && value < min) {
            return min;
        } else {
            return value;
        }
    }
}
