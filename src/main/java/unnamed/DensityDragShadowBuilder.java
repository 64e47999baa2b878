/*
 * Drag shadow builder that draws the shadow through a drawing-scope block instead of direct Canvas
 * calls. onDrawShadow points the scope's draw params at the system canvas and at this builder's
 * density and size, runs drawBlock, then puts back the earlier params. onProvideShadowMetrics
 * reports the pixel size taken from the packed size and centres the touch point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class DensityDragShadowBuilder extends View.DragShadowBuilder {

    public final Density2 density;
    public final Function1 drawBlock;
    public final long size;

    public DensityDragShadowBuilder(Density2 density, long size, Function1 drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    public final void onDrawShadow(Canvas canvas) {
        DrawingScope decorationBox = new DrawingScope();
        LayoutDirection direction = LayoutDirection.Ltr;
        Canvas wrappedCanvas = CanvasHolder.sharedCanvas;
        NativeCanvasWrapper canvasWrapper = new NativeCanvasWrapper();
        canvasWrapper.canvas = canvas;
        DrawParams drawParams = decorationBox.drawParams;
        TextConstraints prevDensity = drawParams.density;
        LayoutDirection prevLayoutDirection = drawParams.layoutDirection;
        DrawCanvas prevCanvas = drawParams.canvas;
        long prevSize = drawParams.size;
        // Params are swapped in before drawBlock and restored after it, so the block sees this
        // builder's density, a left-to-right direction and this size.
        drawParams.density = this.density;
        drawParams.layoutDirection = direction;
        drawParams.canvas = canvasWrapper;
        drawParams.size = this.size;
        canvasWrapper.save();
        this.drawBlock.invoke(decorationBox);
        canvasWrapper.endLayer();
        drawParams.density = prevDensity;
        drawParams.layoutDirection = prevLayoutDirection;
        drawParams.canvas = prevCanvas;
        drawParams.size = prevSize;
    }

    public final void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
        long j = this.size;
        // size packs two float bit patterns: the width in the high 32 bits and the height in the
        // low 32 bits.
        float width = Float.intBitsToFloat((int) (j >> 32));
        Density2 density2 = this.density;
        shadowSize.set(density2.roundToPx(width / density2.getDensity()), density2.roundToPx(Float.intBitsToFloat((int) (j & 4294967295L)) / density2.getDensity()));
        // Integer halving puts the touch point at the centre; for example, a 101 by 40 shadow
        // gives (50, 20).
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2);
    }

}
