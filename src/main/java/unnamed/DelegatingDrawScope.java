/*
 * Wraps a canvas-backed draw scope and forwards density, size, unit conversion and drawing calls
 * to it, while tracking which draw node is currently drawing. drawWithLayer briefly points the
 * shared draw context at another canvas, size, layout direction and graphics layer, draws one node
 * inside a layer, and then restores the previous state. drawContent lets the current node draw
 * what lies beneath it: the next draw nodes in the modifier chain, or the coordinator's own
 * content when there are none. drawNode must be set by drawWithLayer before drawContent runs.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingDrawScope implements DrawScope2 {
    /**
     * Node whose draw is in progress. drawWithLayer sets it and restores the previous value
     * afterwards, so nested draws each see their own node, and drawContent fails when it is null.
     */
    public RememberObserver drawNode;
    /**
     * The one underlying scope that owns the draw context and draw params; every forwarded call
     * and every state swap in drawWithLayer goes through it.
     */
    public final DrawScopeImpl canvasDrawScope;

    public DelegatingDrawScope() {
        DrawScopeImpl delegateDrawScope = new DrawScopeImpl();
        this.canvasDrawScope = delegateDrawScope;
    }

    @Override
    public final float getDensity() {
        return this.canvasDrawScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.canvasDrawScope.getFontScale();
    }

    @Override
    public final long getCenter() {
        return this.canvasDrawScope.getCenter();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Reads the layout direction straight from the draw params, which drawWithLayer swaps
        // through the draw context.
        return this.canvasDrawScope.drawParams.layoutDirection;
    }

    @Override
    public final long getSize() {
        return this.canvasDrawScope.getSize();
    }

    @Override
    public final float pxToDp(float px) {
        // Divides by the density: at density 2.5, 10 px becomes 4.
        return px / this.canvasDrawScope.getDensity();
    }

    @Override
    public final float toPx(float dp) {
        // Multiplies by the density: at density 2.5, 4 becomes 10 px.
        return this.canvasDrawScope.getDensity() * dp;
    }

    @Override
    public final long toPackedSp(float dp) {
        return this.canvasDrawScope.toPackedSp(dp);
    }

    @Override
    public final float toPixelsFromInt(int i) {
        return this.canvasDrawScope.toPixelsFromInt(i);
    }

    @Override
    public final float toPixelsFromSp(long sp) {
        return this.canvasDrawScope.toPixelsFromSp(sp);
    }

    @Override
    public final long toSizeFromPx(long px) {
        return this.canvasDrawScope.toSizeFromPx(px);
    }

    @Override
    public final long toSp(float dp) {
        return this.canvasDrawScope.toSp(dp);
    }

    @Override
    public final float toPxFromSize(long value) {
        return this.canvasDrawScope.toPxFromSize(value);
    }

    @Override
    public final long toDpFromSize(long dp) {
        return this.canvasDrawScope.toDpFromSize(dp);
    }

    @Override
    public final int roundToPx(float px) {
        return this.canvasDrawScope.roundToPx(px);
    }

    @Override
    public final Dispatcher getDrawContext() {
        return this.canvasDrawScope.drawContext;
    }

    /**
     * Saves the current node, density scope, layout direction, canvas, size and graphics layer,
     * installs the values for this coordinator, and draws the node between beginLayer and
     * endLayer.
     */
    public final void drawWithLayer(DrawCanvas canvas, long size, androidx.compose.ui.node.m coordinator, RememberObserver drawNode, androidx.compose.ui.graphics.layer.a graphicsLayer) {
        // Remembered so that a nested call made from inside drawNode.draw gives the outer node
        // back when it returns.
        RememberObserver prevDrawNode = this.drawNode;
        this.drawNode = drawNode;
        LayoutDirection layoutDirection = coordinator.d0.o0;
        Dispatcher drawContext = this.canvasDrawScope.drawContext;
        DrawParams drawParams = ((DrawScopeImpl) drawContext.drawScope).drawParams;
        // The current density object is captured here because setScope below replaces it with the
        // coordinator, and the finally block puts it back.
        TextConstraints density = drawParams.density;
        LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
        DrawCanvas previousCanvas = drawContext.getCanvas();
        long previousSize = drawContext.getSize();
        androidx.compose.ui.graphics.layer.a previousGraphicsLayer = (androidx.compose.ui.graphics.layer.a) drawContext.graphicsLayer;
        drawContext.setScope(coordinator);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.graphicsLayer = graphicsLayer;
        canvas.beginLayer();
        // The finally block restores all draw-context state even if the node's draw throws, so the
        // shared context does not stay pointed at this canvas.
        try {
            // The node receives this scope, so a drawContent call made from inside it sees
            // drawNode set to this node.
            drawNode.draw(this);
        } finally {
            canvas.endLayer();
            drawContext.setScope(density);
            drawContext.setLayoutDirection(previousLayoutDirection);
            drawContext.setCanvas(previousCanvas);
            drawContext.setSize(previousSize);
            drawContext.graphicsLayer = previousGraphicsLayer;
        }
        this.drawNode = prevDrawNode;
    }

    @Override
    public final void drawImage(ImageBitmap image, long topLeft, float alpha, ColorTint colorFilter, int blendMode) {
        this.canvasDrawScope.drawImage(image, topLeft, alpha, colorFilter, blendMode);
    }

    @Override
    public final void drawImageOnto(BrushPainter painter, long dstOffset, long dstSize, float alpha, Paint style, int blendMode) {
        this.canvasDrawScope.drawImageOnto(painter, dstOffset, dstSize, alpha, style, blendMode);
    }

    @Override
    public final void drawImageRect(long offset, long size, long dstOffset, float colorFilter, int alpha) {
        this.canvasDrawScope.drawImageRect(offset, size, dstOffset, colorFilter, alpha);
    }

    @Override
    public final void drawRoundRect(long brush, long size, long cornerRadius, long alpha, Paint paint, float colorFilter) {
        this.canvasDrawScope.drawRoundRect(brush, size, cornerRadius, alpha, paint, colorFilter);
    }

    /**
     * Draws a rounded rectangle with a brush directly on the current canvas. The right and bottom
     * edges are the offset plus the size.
     */
    public final void drawRoundRectFill(BrushPainter brush, long topLeft, long size, long cornerRadius, float alpha, Paint style) {
        DrawScopeImpl drawScope = this.canvasDrawScope;
        DrawCanvas canvas = drawScope.drawParams.canvas;
        // Offsets and sizes are two floats packed into one long
        int leftBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(leftBits);
        int topBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(topBits);
        // The right edge is left plus width. For example, topLeft (10, 20) and size (30, 40) give
        // the rectangle from (10, 20) to (40, 60).
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(leftBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(topBits);
        // The corner radius is packed the same way, with the x radius in the high 32 bits and the
        // y radius in the low 32 bits. The scope configures the paint from the brush, style and
        // alpha.
        canvas.drawRoundRect(left, top, right, bottom,
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                drawScope.configurePaint(brush, style, alpha, null, 3, 1));
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Paint style) {
        this.canvasDrawScope.drawArc(color, startAngle, sweepAngle, topLeft, size, alpha, style);
    }

    @Override
    public final void drawBitmap(ImageBitmap image, long size, long offset, long alpha, float colorFilter, ColorTint blendMode, int i) {
        this.canvasDrawScope.drawBitmap(image, size, offset, alpha, colorFilter, blendMode, i);
    }

    @Override
    public final void drawCircle(long color, float radius, long center, Paint style) {
        this.canvasDrawScope.drawCircle(color, radius, center, style);
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth) {
        this.canvasDrawScope.drawLine(color, start, end, strokeWidth);
    }

    @Override
    public final void drawPathWithBrush(ShapePath path, BrushPainter brush, float alpha, Paint style, int blendMode) {
        this.canvasDrawScope.drawPathWithBrush(path, brush, alpha, style, blendMode);
    }

    @Override
    public final void drawPathWithColor(ShapePath path, long color, float alpha, Paint style) {
        this.canvasDrawScope.drawPathWithColor(path, color, alpha, style);
    }

    /**
     * Draws the content beneath the current draw node: the draw nodes found further down the chain
     * or, if there are none before a layout node, the coordinator's content.
     */
    public final void drawContent() {
        DrawScopeImpl drawScope = this.canvasDrawScope;
        Dispatcher dispatcher = drawScope.drawContext;
        DrawCanvas drawCanvas = drawScope.drawContext.getCanvas();
        RememberObserver rememberObserver = this.drawNode;
        // drawNode is null outside drawWithLayer, for example when the scope was captured in a
        // lambda and called later.
        if (rememberObserver == null) {
            throw ViewUtils.illegalStateError("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ModifierNode modifierNode2 = (ModifierNode) rememberObserver;
        ModifierNode child = modifierNode2.node.child;
        // Find the next draw node below this one, stopping at a layout node
        findNextDrawNode:
        {
            // The 4 bit marks a draw node and the 2 bit a layout node. The aggregate set lets the
            // search be skipped entirely when no draw node lies below.
            if (child != null && (child.aggregateChildKindSet & 4) != 0) {
                // A node with the 2 bit ends the search with no result, and a node with the 4 bit
                // is the result. For example, in the chain [layout node, draw node] the search
                // stops at the layout node and child becomes null.
                for (; child != null; child = child.child) {
                    int kindSet = child.kindSet;
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break findNextDrawNode;
                    }
                }
            }
            // Reached only when no draw node was found, so the fallback at the end draws the
            // coordinator's content instead.
            child = null;
        }
        if (child != null) {
            ObjectList modifierNodeStack = null;
            // Draws each draw node that was found. Forwarding nodes are expanded into their
            // draw-capable delegates, and extra delegates wait on a stack that is read after each
            // step.
            while (child != null) {
                // A real draw node is drawn through its owner's shared draw scope, on the same
                // canvas and graphics layer, sized to the node's own coordinator.
                if (child instanceof RememberObserver) {
                    RememberObserver childDrawNode = (RememberObserver) child;
                    androidx.compose.ui.graphics.layer.a graphicsLayer = (androidx.compose.ui.graphics.layer.a) dispatcher.graphicsLayer;
                    androidx.compose.ui.node.m coordinator = UiHelpers.requireCoordinator(childDrawNode, 4);
                    long size = SizeUtils.toSize(coordinator.c);
                    androidx.compose.ui.node.h layoutNode = coordinator.d0;
                    ((androidx.compose.ui.platform.c) NodeOwners.requireOwner(layoutNode)).getSharedDrawScope().drawWithLayer(drawCanvas, size, coordinator, childDrawNode, graphicsLayer);
                } else if ((child.kindSet & 4) != 0 && child instanceof ForwardingNode) {
                    ModifierNode delegate = ((ForwardingNode) child).delegate;
                    int i = 0;
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 4) != 0) {
                            // A single draw delegate replaces child and the loop continues with it
                            // directly. With two or more, all of them go onto the stack, the first
                            // moved there from child, so each is drawn in turn.
                            if (++i == 1) {
                                child = delegate;
                            } else {
                                if (modifierNodeStack == null) {
                                    // The stack is created only when a second delegate appears,
                                    // with room for 16 nodes.
                                    modifierNodeStack = new ObjectList(new ModifierNode[16]);
                                }
                                if (child != null) {
                                    modifierNodeStack.add(child);
                                    child = null;
                                }
                                modifierNodeStack.add(delegate);
                            }
                        }
                    }
                    if (i == 1) {
                        continue;
                    }
                }
                // Continues with the node the helper gives back from the stack; the loop ends once
                // it gives null.
                child = UiHelpers.peekLastNode(modifierNodeStack);
            }
            return;
        }
        // Fallback when no draw node lies below. If the coordinator's Z0() is this node, drawing
        // moves to its e0 coordinator. The content is drawn on the same canvas and graphics layer.
        androidx.compose.ui.node.m coordinator = UiHelpers.requireCoordinator(rememberObserver, 4);
        if (coordinator.Z0() == modifierNode2.node) {
            coordinator = coordinator.e0;
        }
        coordinator.o1(drawCanvas, (androidx.compose.ui.graphics.layer.a) dispatcher.graphicsLayer);
    }
}
