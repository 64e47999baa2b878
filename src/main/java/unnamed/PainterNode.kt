/*
 * Paints a background behind a node's content, using a solid color, a brush, or both, in the
 * node's shape. The shared rectangle shape is filled directly. Any other shape is turned into an
 * outline, which is cached together with the size, layout direction and shape it was built for,
 * and reused while those three stay the same. onObservedReadsChanged clears that cache and
 * requests a redraw. The shape is also passed to the semantics receiver.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class PainterNode : ModifierNode(), DrawingNode, ReadObservingNode, SemanticsProvider {

    /**
     * Packed color; ColorValues.UNSPECIFIED means no solid fill is drawn.
     */
    @JvmField
    var color: Long = 0L
    @JvmField
    var brush: BrushPainter? = null
    /**
     * Passed only to the brush draws, never to the color draws.
     */
    @JvmField
    var alpha: Float = 0f
    @JvmField
    var shape: OutlineShape? = null
    /**
     * lastSize, lastLayoutDirection and lastShape form the key for cachedOutline, and draw writes
     * all four together.
     */
    @JvmField
    var lastSize: Long = 0L
    @JvmField
    var lastLayoutDirection: LayoutDirection? = null
    @JvmField
    var cachedOutline: ShapeOutline? = null
    @JvmField
    var lastShape: OutlineShape? = null
    /**
     * draw takes this right after a recompute and sets it back to null, so an old value is never
     * reused.
     */
    @JvmField
    var pendingOutline: ShapeOutline? = null

    /**
     * The cleared key cannot match a real size, direction and shape, so the next draw rebuilds the
     * outline.
     */
    override fun onObservedReadsChanged() {
        // Packed unspecified size (NaN, NaN)
        lastSize = 9205357640488583168L
        lastLayoutDirection = null
        cachedOutline = null
        lastShape = null
        DrawInvalidation.invalidateDraw(this)
    }

    /**
     * Returning false leaves redraws to the explicit invalidateDraw call in
     * onObservedReadsChanged.
     */
    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    override fun draw(scope: NodeDrawScope) {
        val canvasScope = scope.canvasScope

        // Identity check: only the shared RECTANGLE constant takes this path, and any other
        // rectangular shape object still goes through the outline path.
        if (shape === ShapeConstants.RECTANGLE) {
            // Color is drawn before brush, so the brush covers the color when both are set.
            if (!ColorCompare.equal(color, ColorValues.UNSPECIFIED)) {
                CanvasScope.drawColorRect(scope, color, 0L, 0.0f, 126)
            }
            val brush = this.brush
            if (brush != null) {
                CanvasScope.drawBrushRect(scope, brush, 0L, 0L, alpha, null, 118)
            }
        } else {
            // The outline is recomputed only when the size, layout direction or shape changed
            val outline = if (
                SizeCompare.equal(canvasScope.getSize(), lastSize) &&
                scope.layoutDirection == lastLayoutDirection &&
                lastShape == shape
            ) {
                // The first draw cannot reach this branch, because lastLayoutDirection starts as
                // null while scope.layoutDirection holds a value.
                cachedOutline!!
            } else {
                androidx.compose.ui.node.o.a(this, SharedLambda(10, this, scope))
                // The new outline is read from pendingOutline, and the field is cleared so a later
                // recompute cannot pick up this value.
                pendingOutline.also {
                    pendingOutline = null
                }
            }
            cachedOutline = outline
            lastSize = canvasScope.getSize()
            lastLayoutDirection = scope.layoutDirection
            lastShape = shape
            outline!!

            if (!ColorCompare.equal(color, ColorValues.UNSPECIFIED)) {
                OutlineDrawing.drawOutline(scope, outline, color)
            }

            val brush = this.brush
            if (brush != null) {
                val alpha = this.alpha
                val fill = FillDrawStyle.INSTANCE
                // Offsets and sizes go in as Longs holding two Float bit patterns, the first in
                // the high 32 bits and the second in the low; for left 10f and top 20f, 10f's bits
                // sit above 20f's.
                if (outline is RectOutline) {
                    val rect = outline.rect
                    val left = rect.left
                    val top = rect.top
                    scope.drawRect(
                        brush,
                        (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                        OutlineDrawing.sizeOf(rect),
                        alpha,
                        fill,
                        3,
                    )
                } else if (outline is RoundedOutline) {
                    val path = outline.roundRectPath
                    // Without a prepared path, one round rect is drawn, using the first float
                    // packed in topLeftCornerRadius as both radii; with a path, that path is drawn
                    // instead.
                    if (path == null) {
                        val roundRect = outline.roundRect
                        val top = roundRect.top
                        val left = roundRect.left
                        val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
                        // Width is right minus left, so left 4 and right 24 give 20, and height is
                        // found the same way from top and bottom.
                        val width = roundRect.right - left
                        val height = roundRect.bottom - top
                        scope.drawRoundRect(
                            brush,
                            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                            (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                            alpha,
                            fill,
                        )
                    } else {
                        scope.drawPath(path, brush, alpha, fill, 3)
                    }
                } else {
                    // For any other outline type, if BranchErrors.unmatched() returns, this return
                    // ends draw before the content is drawn.
                    if (outline !is PathOutline) {
                        BranchErrors.unmatched()
                        return
                    }
                    scope.drawPath(outline.path, brush, alpha, fill, 3)
                }
            }
        }
        // Content is drawn last so it sits above the background.
        scope.drawContent()
    }

    override fun applySemantics(receiver: SemanticsReceiver) {
        androidx.compose.ui.semantics.e.g(receiver, shape)
    }
}
