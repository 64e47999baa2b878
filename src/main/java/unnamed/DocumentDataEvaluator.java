/*
 * Interpolates Lottie text-document keyframes by splitting the work: the text comes from
 * baseEvaluator and the style from one end document. r copies the keyframe's numbers into the
 * reused tempValue, with the two documents replaced by their text strings, so baseEvaluator sees a
 * keyframe of strings. It then copies every style field from one of the two TextDocuments into the
 * reused outputDocument and returns it. Each call therefore overwrites the object returned by the
 * previous one.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData$Justification;

public final class DocumentDataEvaluator extends ActionModeCallback {
    public final DragGestureState tempValue;
    public final ActionModeCallback baseEvaluator;
    public final TextDocument outputDocument;

    public DocumentDataEvaluator(DragGestureState keyframe, ActionModeCallback actionModeCallback, TextDocument textDocument) {
        super(20);
        this.tempValue = keyframe;
        this.baseEvaluator = actionModeCallback;
        this.outputDocument = textDocument;
    }

    @Override
    public final Object r(DragGestureState keyframe) {
        float startX = keyframe.startX;
        float startY = keyframe.startY;
        String startText = ((TextDocument) keyframe.startView).a;
        String endText = ((TextDocument) keyframe.endView).a;
        float endX = keyframe.endX;
        float endY = keyframe.endY;
        float scale = keyframe.scale;
        DragGestureState textFrame = this.tempValue;
        textFrame.startX = startX;
        textFrame.startY = startY;
        textFrame.startView = startText;
        textFrame.endView = endText;
        textFrame.endX = endX;
        textFrame.endY = endY;
        textFrame.scale = scale;
        // tempValue is shared across calls, so r must not run concurrently or reentrantly on one
        // instance.
        String text = (String) this.baseEvaluator.r(textFrame);
        // Only an endY of exactly 1.0f takes the end document's style; 0.5f or 0.999f keep the
        // start document's.
        TextDocument source = (TextDocument) (keyframe.endY == 1.0f ? keyframe.endView : keyframe.startView);
        String font = source.b;
        float size = source.c;
        DocumentData$Justification justification = source.d;
        int tracking = source.e;
        float lineHeight = source.f;
        float baselineShift = source.g;
        int color = source.h;
        int strokeColor = source.i;
        float strokeWidth = source.j;
        boolean strokeOverFill = source.k;
        PointF boxPosition = source.l;
        PointF boxSize = source.m;
        TextDocument output = this.outputDocument;
        output.a = text;
        output.b = font;
        output.c = size;
        output.d = justification;
        output.e = tracking;
        output.f = lineHeight;
        output.g = baselineShift;
        output.h = color;
        output.i = strokeColor;
        output.j = strokeWidth;
        output.k = strokeOverFill;
        output.l = boxPosition;
        output.m = boxSize;
        return output;
    }
}
