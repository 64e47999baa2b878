/*
 * One Function1 class serves five unrelated lambdas, chosen by kind. Each is built from a float
 * value plus two untyped objects, target and payload, whose real types depend on kind. Kind 0
 * fills a lazy list with a header and items for each card status. Kind 1 draws the content and
 * then a translated, rotated image over it. Kinds 2 and 3 place a placeable at a horizontal
 * offset. Any other kind advances an animation by frame time and reports the change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositeLambda implements Function1 {
    public final int kind;
    public final float value;
    public final Object target;
    public final Object payload;

    /**
     * Always sets kind 1; value becomes the horizontal translation applied before the 45-degree
     * rotation.
     */
    public CompositeLambda(float f, BitmapImage bitmapImage, TintFilter tintFilter) {
        this.kind = 1;
        this.value = f;
        this.target = bitmapImage;
        this.payload = tintFilter;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                CardStatusList statusList = (CardStatusList) this.target;
                Function2 onClick = (Function2) this.payload;
                ListBuilderScope listScope = (ListBuilderScope) object;
                for (CardStatus cardStatus : (List<CardStatus>) statusList.cardStatuses) {
                    // A card status with no pending thumbnails adds nothing, not even its header.
                    if (!cardStatus.pendingThumbnails.isEmpty()) {
                        KeyLambdas headerKey = new KeyLambdas(25);
                        HeaderLambdas headerContent = new HeaderLambdas(cardStatus, 3);
                        ListBuilderScope.addItem(listScope, headerKey, new androidx.compose.runtime.internal.a(-170011622, headerContent, true));
                        List list = cardStatus.pendingThumbnails;
                        KeyLambdas itemKey = new KeyLambdas(26);
                        int size = list.size();
                        // Each pending thumbnail becomes one list item, with keys and content
                        // types derived from the same list; size sets the item count.
                        ItemKeyLambda keys = new ItemKeyLambda(3, itemKey, list);
                        ItemTypeLambda contentTypes = new ItemTypeLambda(list, 3);
                        CardItemContent itemContent = new CardItemContent(list, this.value, onClick);
                        listScope.addItems(size, keys, contentTypes, new androidx.compose.runtime.internal.a(-1117249557, itemContent, true));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                BitmapImage bitmapImage = (BitmapImage) this.target;
                TintFilter tintFilter = (TintFilter) this.payload;
                DrawingScope drawingScope = (DrawingScope) object;
                drawingScope.drawContent();
                DrawingContext drawingContext = drawingScope.canvasScope.drawContext;
                long size = drawingContext.getSize();
                // The canvas is saved before translating and rotating. The finally block passes
                // the size read earlier to restoreTransform, which runs even if drawImage throws,
                // so the transform does not carry into later drawing.
                drawingContext.getCanvas().save();
                try {
                    ((TransformScope) drawingContext.transform).translate(this.value, 0.0f);
                    ((TransformScope) drawingContext.transform).rotate(45.0f, 0L);
                    DrawingHelpers.drawImage(drawingScope, bitmapImage, 0L, 0.0f, tintFilter, 46);
                } finally {
                    CanvasHelpers.restoreTransform(drawingContext, size);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.layout.i placementScope = (androidx.compose.ui.layout.i) object;
                PlaceableItem placeable = (PlaceableItem) this.target;
                MeasuringScope measuringScope = (MeasuringScope) this.payload;
                // The offset is value converted by the measuring scope to a whole pixel count; the
                // vertical position is always 0.
                androidx.compose.ui.layout.i.g(placementScope, placeable, measuringScope.roundToPx(this.value), 0);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.ui.layout.i placementScope2 = (androidx.compose.ui.layout.i) object;
                PlaceableItem placeable2 = (PlaceableItem) this.target;
                androidx.compose.material3.m indicatorNode = (androidx.compose.material3.m) this.payload;
                float f = this.value;
                androidx.compose.animation.core.a animatable = indicatorNode.g0;
                // While the indicator has an animatable, its current value truncated to int is the
                // x offset; otherwise value is truncated, so 12.7 gives 12.
                androidx.compose.ui.layout.i.k(placementScope2, placeable2, animatable != null ? (int) ((Number) animatable.d()).floatValue() : (int) f, 0);
                return Unit.INSTANCE;
            default:
                long longValue = (Long) object;
                androidx.compose.foundation.gestures.r state = (androidx.compose.foundation.gestures.r) this.target;
                Function1 function1 = (Function1) this.payload;
                long nanosValue = state.b_2;
                // Long.MIN_VALUE marks that no frame has been seen yet. The first frame records
                // its own time, so its elapsed time is 0.
                if (nanosValue == Long.MIN_VALUE) {
                    state.b_2 = longValue;
                    nanosValue = longValue;
                }
                float controlLocalY = state.e;
                FloatVector current = new FloatVector(controlLocalY);
                FloatVector targetVector = androidx.compose.foundation.gestures.r.f;
                // When value is 0, play time comes from state.a.b instead of elapsed time, which
                // also avoids dividing by zero. Otherwise elapsed nanoseconds are divided by value
                // and rounded; for example, 16000000 elapsed with value 2 gives 8000000.
                long playTime = this.value == 0.0f ? state.a.b(new FloatVector(controlLocalY), targetVector, state.c) : NumberUtils.roundToLong((longValue - nanosValue) / this.value);
                float f2 = ((FloatVector) state.a.f(playTime, current, targetVector, state.c)).value;
                state.c = (FloatVector) state.a.c(playTime, current, targetVector, state.c);
                state.b_2 = longValue;
                // The reported delta is the old position minus the new one; for example, moving
                // from 10 to 7 reports 3. The state is updated before the callback runs.
                float f3 = state.e - f2;
                state.e = f2;
                function1.invoke(Float.valueOf(f3));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes kind directly from i; used for the placement lambdas, kinds 2 and 3.
     */
    public CompositeLambda(PlaceableItem placeableItem, Object obj, float f, int i) {
        this.kind = i;
        this.target = placeableItem;
        this.payload = obj;
        this.value = f;
    }

    /**
     * Takes kind directly from i; used for kind 0 and for the animation-step kind.
     */
    public CompositeLambda(Object obj, float f, CallbackBase callbackBase, int i) {
        this.kind = i;
        this.target = obj;
        this.value = f;
        this.payload = callbackBase;
    }
}
