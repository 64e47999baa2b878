/*
 * Builds one chain of the container's widgets, a row when orientation is 0 and a column otherwise,
 * and then sets up their anchors. addWidget is called once per widget to collect sizes and pick
 * the head. distributeMatchConstraints can then give MATCH_CONSTRAINT widgets an equal fixed share
 * and collect the sizes again. applyChain runs last and walks container.d1 from chainStartIndex
 * for widgetCount slots, stopping at container.e1. totalSize always holds a width figure and
 * totalCrossSize a height figure: the sum with gaps along the chain, or the largest one across it.
 * reset keeps the counters and totals, so addWidget adds onto an earlier chain's sums unless they
 * are cleared.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

public final class ChainHelper {
    public int chainStartIndex;
    public final ConstraintContainer container;
    public int firstMargin;
    public ConstraintAnchor firstStart;
    /**
     * firstWidget is the widget that is largest across the chain. applyChain uses it as the head
     * whose anchors the other widgets are paired with, and does nothing more while it is null.
     */
    public ConstraintWidget firstWidget;
    public int firstWidgetSize;
    public ConstraintAnchor lastEnd;
    public int lastMargin;
    public ConstraintAnchor lastStart;
    public int matchConstraintCount;
    public int orientation;
    public int totalCrossSize;
    public int totalSize;
    public int widgetCount;
    public ConstraintAnchor firstEnd;
    public int chainStyle;
    public int firstPadding;
    public int lastPadding;

    public ChainHelper(ConstraintContainer container, int orientation, ConstraintAnchor firstStart, ConstraintAnchor firstEnd, ConstraintAnchor lastStart, ConstraintAnchor lastEnd, int chainStyle) {
        this.container = container;
        this.firstWidget = null;
        this.firstWidgetSize = 0;
        this.totalSize = 0;
        this.totalCrossSize = 0;
        this.chainStartIndex = 0;
        this.widgetCount = 0;
        this.matchConstraintCount = 0;
        this.orientation = orientation;
        this.firstStart = firstStart;
        this.firstEnd = firstEnd;
        this.lastStart = lastStart;
        this.lastEnd = lastEnd;
        this.firstPadding = container.z0;
        this.firstMargin = container.v0;
        this.lastPadding = container.A0;
        this.lastMargin = container.w0;
        this.chainStyle = chainStyle;
    }

    /**
     * For a row, each widget adds container.Y's width plus gap S0 to totalSize. A MATCH_CONSTRAINT
     * widget counts as width 0 but still adds the gap, and a widget whose h0 is 8 adds no gap.
     * Only a strictly taller height from container.X replaces the head, so ties keep the earlier
     * widget. Example: with S0 10 and widths 50 and 30, totalSize becomes 60 then 100, and
     * getCrossSize returns 90, which is 50 + 10 + 30. A column mirrors this with heights, T0 and
     * the widest width.
     */
    public final void addWidget(ConstraintWidget widget) {
        int orientation = this.orientation;
        int chainStyle = this.chainStyle;
        ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
        ConstraintContainer container = this.container;
        if (orientation == 0) {
            int width = container.Y(widget, chainStyle);
            if (widget.T[0] == matchConstraint) {
                this.matchConstraintCount++;
                width = 0;
            }
            this.totalSize = (widget.h0 != 8 ? container.S0 : 0) + width + this.totalSize;
            int height = container.X(widget, this.chainStyle);
            if (this.firstWidget == null || this.firstWidgetSize < height) {
                this.firstWidget = widget;
                this.firstWidgetSize = height;
                this.totalCrossSize = height;
            }
        } else {
            int width = container.Y(widget, chainStyle);
            int height = container.X(widget, this.chainStyle);
            if (widget.T[1] == matchConstraint) {
                this.matchConstraintCount++;
                height = 0;
            }
            this.totalCrossSize = (widget.h0 != 8 ? container.T0 : 0) + height + this.totalCrossSize;
            if (this.firstWidget == null || this.firstWidgetSize < width) {
                this.firstWidget = widget;
                this.firstWidgetSize = width;
                this.totalSize = width;
            }
        }
        this.widgetCount++;
    }

    /**
     * Chains after the first (chainIndex above 0) get an extra gap on the head's start offset: for
     * a row, firstMargin 4 plus T0 8 gives 12. The first loop calls E on every non-null widget in
     * range, and it runs even when the method then returns early.
     */
    public final void applyChain(int chainIndex, boolean isInRtl, boolean isLastChain) {
        ConstraintContainer container;
        int count = this.widgetCount;
        int index = 0;
        while (true) {
            container = this.container;
            if (index >= count) {
                break;
            }
            int widgetIndex = this.chainStartIndex + index;
            if (widgetIndex >= container.e1) {
                break;
            }
            ConstraintWidget widget = container.d1[widgetIndex];
            if (widget != null) {
                widget.E();
            }
            index++;
        }
        if (count == 0 || this.firstWidget == null) {
            return;
        }
        // True only when chainIndex is 0 and isLastChain is set. Stretched cross-axis pairing then
        // uses the outer anchors and margins instead of the head's.
        boolean singleChain = isLastChain && chainIndex == 0;
        // firstVisible and lastVisible hold loop counters i, not slots, of the first and last
        // widgets whose h0 is 0. They follow the visiting order of the orientation 0 loop. If no
        // widget qualifies, both stay -1 and the padding overrides below never fire.
        int firstVisible = -1;
        int lastVisible = -1;
        for (int i = 0; i < count; i++) {
            int position = isInRtl ? (count - 1) - i : i;
            int widgetIndex = this.chainStartIndex + position;
            if (widgetIndex >= container.e1) {
                break;
            }
            ConstraintWidget widget = container.d1[widgetIndex];
            if (widget != null && widget.h0 == 0) {
                if (firstVisible == -1) {
                    firstVisible = i;
                }
                lastVisible = i;
            }
        }
        ConstraintWidget chainHead = this.firstWidget;
        if (this.orientation == 0) {
            chainHead.l0 = container.H0;
            ConstraintAnchor headTop = chainHead.J;
            ConstraintAnchor headBottom = chainHead.L;
            int startOffset = this.firstMargin;
            if (chainIndex > 0) {
                startOffset += container.T0;
            }
            headTop.a(this.firstEnd, startOffset);
            if (isLastChain) {
                headBottom.a(this.lastEnd, this.lastMargin);
            }
            if (chainIndex > 0) {
                this.firstEnd.d.L.a(headTop, 0);
            }
            // Baseline alignment uses the first widget that has a baseline, else the chain head
            ConstraintWidget baselineWidget = chainHead;
            if (container.V0 == 3 && !chainHead.E) {
                for (int i = 0; i < count; i++) {
                    int position = isInRtl ? (count - 1) - i : i;
                    int widgetIndex = this.chainStartIndex + position;
                    if (widgetIndex >= container.e1) {
                        break;
                    }
                    ConstraintWidget candidate = container.d1[widgetIndex];
                    if (candidate.E) {
                        baselineWidget = candidate;
                        break;
                    }
                }
            }
            ConstraintWidget previous = null;
            // In RTL, widgets are visited from the last slot back, so i names the turn and
            // position names the slot. The first widget visited has its left paired with
            // firstStart using firstPadding, and the last one its right with lastStart using
            // lastPadding.
            for (int i = 0; i < count; i++) {
                int position = isInRtl ? (count - 1) - i : i;
                int widgetIndex = this.chainStartIndex + position;
                if (widgetIndex >= container.e1) {
                    return;
                }
                ConstraintWidget widget = container.d1[widgetIndex];
                if (widget != null) {
                    ConstraintAnchor top = widget.J;
                    ConstraintAnchor bottom = widget.L;
                    ConstraintAnchor left = widget.I;
                    if (i == 0) {
                        widget.e(left, this.firstStart, this.firstPadding);
                    }
                    // Style and bias go on the slot-0 widget, whenever it is visited. The first
                    // chain uses I0 and O0 if I0 is not -1. Otherwise the last chain uses K0 and
                    // Q0 if K0 is not -1, and any other case uses G0 with M0. RTL mirrors the
                    // bias, so 0.3 becomes 0.7.
                    if (position == 0) {
                        int defaultStyle = container.G0;
                        float bias = container.M0;
                        if (isInRtl) {
                            bias = 1.0f - bias;
                        }
                        int headStyle;
                        if (this.chainStartIndex == 0 && (headStyle = container.I0) != -1) {
                            bias = container.O0;
                            if (isInRtl) {
                                bias = 1.0f - bias;
                            }
                        } else if (isLastChain && (headStyle = container.K0) != -1) {
                            bias = container.Q0;
                            if (isInRtl) {
                                bias = 1.0f - bias;
                            }
                        } else {
                            headStyle = defaultStyle;
                        }
                        widget.k0 = headStyle;
                        widget.e0 = bias;
                    }
                    if (i == count - 1) {
                        widget.e(widget.K, this.lastStart, this.lastPadding);
                    }
                    if (previous != null) {
                        ConstraintAnchor previousRight = previous.K;
                        left.a(previousRight, container.S0);
                        // When h() holds, the first visible widget's left gap becomes
                        // firstPadding. The last visible widget's right becomes lastPadding once i
                        // reaches lastVisible + 1. Example: with count 4 and only i 1 and 2
                        // visible, widget 1's left and widget 2's right are changed.
                        if (i == firstVisible) {
                            int padding = this.firstPadding;
                            if (left.h()) {
                                left.h = padding;
                            }
                        }
                        previousRight.a(left, 0);
                        if (i == lastVisible + 1) {
                            int padding = this.lastPadding;
                            if (previousRight.h()) {
                                previousRight.h = padding;
                            }
                        }
                    }
                    // For non-head widgets, V0 picks the cross-axis pairing. A value of 3 pairs M
                    // with baselineWidget's M when both widgets have E, 0 pairs with the head's
                    // top, and 1 with the head's bottom. Any other value, including 3 without a
                    // baseline, pairs both sides, using the outer anchors for a single chain.
                    if (widget != chainHead) {
                        int alignment = container.V0;
                        if (alignment == 3 && baselineWidget.E && widget != baselineWidget && widget.E) {
                            widget.M.a(baselineWidget.M, 0);
                        } else if (alignment != 0) {
                            if (alignment != 1) {
                                if (singleChain) {
                                    top.a(this.firstEnd, this.firstMargin);
                                    bottom.a(this.lastEnd, this.lastMargin);
                                } else {
                                    top.a(headTop, 0);
                                    bottom.a(headBottom, 0);
                                }
                            } else {
                                bottom.a(headBottom, 0);
                            }
                        } else {
                            top.a(headTop, 0);
                        }
                    }
                    previous = widget;
                }
            }
            return;
        }
        // For columns, the head takes G0 as k0, and after the first chain its start offset is
        // firstPadding plus S0. RTL pairs the head's right with lastStart and, on the last chain,
        // its left with firstStart using lastPadding; otherwise the sides are mirrored.
        chainHead.k0 = container.G0;
        ConstraintAnchor headLeft = chainHead.I;
        ConstraintAnchor headRight = chainHead.K;
        int startOffset = this.firstPadding;
        if (chainIndex > 0) {
            startOffset += container.S0;
        }
        if (isInRtl) {
            headRight.a(this.lastStart, startOffset);
            if (isLastChain) {
                headLeft.a(this.firstStart, this.lastPadding);
            }
            if (chainIndex > 0) {
                this.lastStart.d.I.a(headRight, 0);
            }
        } else {
            headLeft.a(this.firstStart, startOffset);
            if (isLastChain) {
                headRight.a(this.lastStart, this.lastPadding);
            }
            if (chainIndex > 0) {
                this.firstStart.d.K.a(headLeft, 0);
            }
        }
        ConstraintWidget previous = null;
        // This loop always runs in slot order, even in RTL. Neighbours are spaced by T0, with
        // firstMargin and lastMargin as the visible-edge overrides. The first widget's style is H0
        // with bias N0, replaced by J0 and P0 on the first chain or L0 and R0 on the last when
        // those are not -1. The bias is never mirrored here.
        for (int i = 0; i < count; i++) {
            int widgetIndex = this.chainStartIndex + i;
            if (widgetIndex >= container.e1) {
                return;
            }
            ConstraintWidget widget = container.d1[widgetIndex];
            if (widget != null) {
                ConstraintAnchor left = widget.I;
                ConstraintAnchor top = widget.J;
                ConstraintAnchor right = widget.K;
                if (i == 0) {
                    widget.e(top, this.firstEnd, this.firstMargin);
                    int style = container.H0;
                    float bias = container.N0;
                    int headStyle;
                    if (this.chainStartIndex == 0 && (headStyle = container.J0) != -1) {
                        bias = container.P0;
                        style = headStyle;
                    } else if (isLastChain) {
                        headStyle = container.L0;
                        if (headStyle != -1) {
                            bias = container.R0;
                            style = headStyle;
                        }
                    }
                    widget.l0 = style;
                    widget.f0 = bias;
                }
                if (i == count - 1) {
                    widget.e(widget.L, this.lastEnd, this.lastMargin);
                }
                if (previous != null) {
                    ConstraintAnchor previousBottom = previous.L;
                    top.a(previousBottom, container.T0);
                    if (i == firstVisible) {
                        int margin = this.firstMargin;
                        if (top.h()) {
                            top.h = margin;
                        }
                    }
                    previousBottom.a(top, 0);
                    if (i == lastVisible + 1) {
                        int margin = this.lastMargin;
                        if (previousBottom.h()) {
                            previousBottom.h = margin;
                        }
                    }
                }
                if (widget != chainHead) {
                    // In RTL, U0 values 0 and 1 swap sides, and 2 always pairs with the head's
                    // anchors. Outside RTL, a single chain with 2 uses the outer anchors with
                    // firstPadding and lastPadding. Other U0 values add no cross-axis pairing.
                    int alignment = container.U0;
                    if (isInRtl) {
                        if (alignment == 0) {
                            right.a(headRight, 0);
                        } else if (alignment == 1) {
                            left.a(headLeft, 0);
                        } else if (alignment == 2) {
                            left.a(headLeft, 0);
                            right.a(headRight, 0);
                        }
                    } else {
                        if (alignment == 0) {
                            left.a(headLeft, 0);
                        } else if (alignment == 1) {
                            right.a(headRight, 0);
                        } else if (alignment == 2) {
                            if (singleChain) {
                                left.a(this.firstStart, this.firstPadding);
                                right.a(this.lastStart, this.lastPadding);
                            } else {
                                left.a(headLeft, 0);
                                right.a(headRight, 0);
                            }
                        }
                    }
                }
                previous = widget;
            }
        }
    }

    /**
     * Returns the height figure, less one trailing T0 for a column: heights 40 and 60 with T0 8
     * store 116 and return 108. For a row it is the tallest height, as stored.
     */
    public final int getMainSize() {
        int orientation = this.orientation;
        int size = this.totalCrossSize;
        return orientation == 1 ? size - this.container.T0 : size;
    }

    /**
     * Returns the width figure, less one S0 for a row, because addWidget adds a gap after every
     * widget, the last one included.
     */
    public final int getCrossSize() {
        int orientation = this.orientation;
        int size = this.totalSize;
        return orientation == 0 ? size - this.container.S0 : size;
    }

    /**
     * availableSize is split by integer division among MATCH_CONSTRAINT widgets whose r, or s for
     * a column, is 0: 100 over 3 gives 33 each, with 1 unused. container.W fixes that size and
     * keeps the other axis. matchConstraintCount is left as it is, so a second call divides by the
     * same count.
     */
    public final void distributeMatchConstraints(int availableSize) {
        if (this.matchConstraintCount == 0) {
            return;
        }
        int count = this.widgetCount;
        int share = availableSize / this.matchConstraintCount;
        ConstraintContainer container = this.container;
        for (int i = 0; i < count && this.chainStartIndex + i < container.e1; i++) {
            ConstraintWidget widget = container.d1[this.chainStartIndex + i];
            if (this.orientation == 0) {
                if (widget != null && widget.T[0] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT && widget.r == 0) {
                    container.W(widget, ConstraintWidget$DimensionBehaviour.FIXED, share, widget.T[1], widget.l());
                }
            } else if (widget != null && widget.T[1] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT && widget.s == 0) {
                container.W(widget, widget.T[0], widget.r(), ConstraintWidget$DimensionBehaviour.FIXED, share);
            }
        }
        // The sums and head are rebuilt from the new sizes, so firstWidget may change. Rows now
        // read width from r() rather than from container.Y.
        this.firstWidget = null;
        this.firstWidgetSize = 0;
        this.totalSize = 0;
        this.totalCrossSize = 0;
        for (int i = 0; i < count && this.chainStartIndex + i < container.e1; i++) {
            ConstraintWidget widget = container.d1[this.chainStartIndex + i];
            if (this.orientation == 0) {
                int width = widget.r();
                this.totalSize = (widget.h0 != 8 ? container.S0 : 0) + width + this.totalSize;
                int height = container.X(widget, this.chainStyle);
                if (this.firstWidget == null || this.firstWidgetSize < height) {
                    this.firstWidget = widget;
                    this.firstWidgetSize = height;
                    this.totalCrossSize = height;
                }
            } else {
                int width = container.Y(widget, this.chainStyle);
                int height = container.X(widget, this.chainStyle);
                this.totalCrossSize = (widget.h0 != 8 ? container.T0 : 0) + height + this.totalCrossSize;
                if (this.firstWidget == null || this.firstWidgetSize < width) {
                    this.firstWidget = widget;
                    this.firstWidgetSize = width;
                    this.totalSize = width;
                }
            }
        }
    }

    public final void reset(int orientation, ConstraintAnchor firstStart, ConstraintAnchor firstEnd, ConstraintAnchor lastStart, ConstraintAnchor lastEnd, int firstPadding, int firstMargin, int lastPadding, int lastMargin, int chainStyle) {
        this.orientation = orientation;
        this.firstStart = firstStart;
        this.firstEnd = firstEnd;
        this.lastStart = lastStart;
        this.lastEnd = lastEnd;
        this.firstPadding = firstPadding;
        this.firstMargin = firstMargin;
        this.lastPadding = lastPadding;
        this.lastMargin = lastMargin;
        this.chainStyle = chainStyle;
    }
}
