/*
 * Draws a horizontal row of rounded bars and, when visible, a rounded label over it. Each call to
 * invoke reads three animated values: xPosition as the filled fraction, yPosition as the label
 * alpha and alpha as a horizontal label shift. It fills as many bars as fit the width, drawing the
 * first share opaque and the rest faint. The label text comes from the paragraph and layout held
 * by curve. The fields duration, offset and delay are used as the bar, label background and text
 * colors.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutDrawer implements Function1 {

    public final long duration;

    public final long delay;

    public final long offset;

    public final TextFieldLayoutHolder curve;

    public final ValueProvider2 xPosition;

    public final ValueProvider2 yPosition;

    public final ValueProvider2 alpha;

    public LayoutDrawer(long j, long j2, long j3, TextFieldLayoutHolder textFieldDecorator, ValueProvider2 valueProvider2, ValueProvider2 valueProvider22, ValueProvider2 valueProvider23) {
        this.duration = j;
        this.delay = j2;
        this.offset = j3;
        this.curve = textFieldDecorator;
        this.xPosition = valueProvider2;
        this.yPosition = valueProvider22;
        this.alpha = valueProvider23;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 drawScope = (DrawScope2) obj;
        float progress = ((Number) this.xPosition.getValue()).floatValue();
        long size = drawScope.getSize();
        float labelAlpha = ((Number) this.yPosition.getValue()).floatValue();
        float labelShift = ((Number) this.alpha.getValue()).floatValue();
        float spacing = drawScope.toPx(6.0f);
        float barWidth = drawScope.toPx(6.0f);
        // Size is packed as two float bit patterns, width in the high 32 bits and height in the
        // low 32. The same packing builds every offset and size passed below.
        float totalWidth = Float.intBitsToFloat((int) (size >> 32));
        float step = spacing + barWidth;
        // The bar count is truncated to bars that fit fully, so any leftover strip at the right
        // stays empty.
        int barCount = (int) (totalWidth / step);
        float cornerRadius = barWidth / 2.0f;
        long radius = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 4294967295L;
        // Example: if toPx(6) gives 6, a width of 300 gives step 12 and 25 bars; progress 0.5 then
        // fills 12 of them.
        int filledCount = (int) (barCount * progress);
        for (int index = 0; index < barCount; index++) {
            float x = index * step;
            int heightBits = (int) (size & 4294967295L);
            float height = Float.intBitsToFloat(heightBits);
            // Each bar spans the full height at x = index * step. The first filledCount bars get
            // alpha 1.0 and the rest 0.2.
            DrawScope2.drawRoundRect(drawScope,
                    Color2.withAlpha(index < filledCount ? 1.0f : 0.2f, this.duration),
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L,
                    (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(height) & 4294967295L,
                    radius,
                    null,
                    0.0f,
                    240
            );
        }
        if (labelAlpha > 0.0f && barCount > 0) {
            TextFieldLayoutHolder textFieldDecorator = this.curve;
            long textSize = textFieldDecorator.size;
            TextParagraph paragraph = textFieldDecorator.paragraph;
            TextFieldLayoutParams layoutParams = textFieldDecorator.layoutParams;
            float textWidth = (int) (textSize >> 32);
            // Center the label above the last filled bar.
            float textX = (filledCount - 1) * spacing + filledCount * barWidth - cornerRadius - textWidth / 2.0f + labelShift;
            float textHeight = (int) (textSize & 4294967295L);
            // Centers the text vertically within the bar height.
            float textY = (Float.intBitsToFloat((int) (size & 4294967295L)) - textHeight) / 2.0f;
            // The background reaches 30 px past the text on the left and right and 10 px above and
            // below, with 80 px corner radii. It is drawn in the offset color at the label alpha.
            long backgroundOffset = (long) Float.floatToRawIntBits(textX - 30.0f) << 32 | Float.floatToRawIntBits(textY - 10.0f) & 4294967295L;
            long backgroundSize = (long) Float.floatToRawIntBits(60.0f + textWidth) << 32 | Float.floatToRawIntBits(20.0f + textHeight) & 4294967295L;
            long backgroundRadius = (long) Float.floatToRawIntBits(80.0f) << 32 | Float.floatToRawIntBits(80.0f) & 4294967295L;
            DrawScope2.drawRoundRect(drawScope,
                    this.offset, backgroundOffset, backgroundSize, backgroundRadius, null, labelAlpha, 208);
            long textOffset = (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 4294967295L;
            TextStyleSpec textStyle = layoutParams.style.textStyle;
            FontFamilyValue fontFamilyValue = textStyle.fontFamily;
            TextDecorationValue textDecorationValue = textStyle.textDecoration;
            ShadowValue shadowValue = textStyle.shadow;
            Dispatcher drawContext = drawScope.getDrawContext();
            long previousPosition = drawContext.getPosition();
            // The canvas is saved before it is translated to the text offset. Both the normal and
            // the throwing path call ViewUtils.pauseAndSeek with the position read before the
            // save.
            drawContext.canvas().save();
            try {
                AnimationSpecBuilder animationSpecBuilder = (AnimationSpecBuilder) drawContext.transform;
                animationSpecBuilder.translate(Float.intBitsToFloat((int) (textOffset >> 32)), Float.intBitsToFloat((int) (textOffset & 4294967295L)));
                // When the decorator reports focus and the layout state is not 3, an alignment
                // step sized by the text's width and height is applied.
                if (textFieldDecorator.focused() && layoutParams.state != 3) {
                    AnimationSpecBuilder.applyAlignment(animationSpecBuilder, textWidth, textHeight, 16);
                }
                BrushPainter painter = layoutParams.style.textStyle.brushSource.getPainter();
                long color = this.delay;
                // A delay value of 16L makes the text use the style: its brush painter when one
                // exists, otherwise the style color. Any other delay value is used as the color
                // itself, with the label alpha applied.
                if (painter != null && color == 16L) {
                    UiHelpers.drawBrushedSegments(paragraph, drawScope.getDrawContext().canvas(), painter, !Float.isNaN(labelAlpha) ? labelAlpha : layoutParams.style.textStyle.brushSource.getAlpha(), fontFamilyValue, textDecorationValue, shadowValue);
                } else {
                    paragraph.paint(drawScope.getDrawContext().canvas(), AbstractValue.applyAlpha(labelAlpha, color == 16L ? layoutParams.style.getColor() : color), fontFamilyValue, textDecorationValue, shadowValue);
                }
            } catch (Throwable th) {
                ViewUtils.pauseAndSeek(drawContext, previousPosition);
                throw th;
            }
            ViewUtils.pauseAndSeek(drawContext, previousPosition);
        }
        return Unit.INSTANCE;
    }

}
