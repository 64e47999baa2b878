/*
 * A single function object whose behaviour is chosen by kind. Kinds 0 and 2 place the target
 * placeable at (first, second) in the scope passed to invoke. Kind 1 centres it in a first by
 * second area. Any other kind treats first and second as a global text range. It builds the
 * selection path for that range inside the paragraph passed in, and appends it to the target path
 * shifted down to the paragraph's top.
 */
package unnamed;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {

  public final int kind;
  public final int first;
  public final Object target;
  public final int second;

  /**
   * This constructor always sets kind 1, the centring case.
   */
  public PlacementLambda(int first, PlaceableItem target, int second) {
    kind = 1;
    this.first = first;
    this.target = target;
    this.second = second;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      case 0: {
        PlaceableItem placeable = (PlaceableItem) target;
        androidx.compose.ui.layout.i.g((androidx.compose.ui.layout.i) o, placeable, first, second);
        return Unit.INSTANCE;
      }
      case 1: {
        // centers the placeable inside a first x second area
        PlaceableItem placeable = (PlaceableItem) target;
        // For a 100 by 50 area and a 30 by 20 placeable, x = round(35.0) = 35 and y = round(15.0)
        // = 15. A placeable larger than the area gets negative offsets.
        androidx.compose.ui.layout.i.g((androidx.compose.ui.layout.i) o, placeable,
            NumbersKt.roundToInt((first - placeable.width) / 2.0F),
            NumbersKt.roundToInt((second - placeable.height) / 2.0F));
        return Unit.INSTANCE;
      }
      case 2: {
        PlaceableItem placeable = (PlaceableItem) target;
        androidx.compose.ui.layout.i.g((androidx.compose.ui.layout.i) o, placeable, first, second);
        return Unit.INSTANCE;
      }
      default: {
        // appends the selection path of [first, second) of one paragraph, moved down to the paragraph's top
        PathWrapper destination = (PathWrapper) target;
        ParagraphEntry entry = (ParagraphEntry) o;
        ParagraphContent paragraph = entry.paragraph;
        int start = entry.toLocalIndex(first);
        int end = entry.toLocalIndex(second);
        CharSequence text = paragraph.text;
        // Once made local to the paragraph, the indices must lie within its text, with start not
        // after end. Otherwise the illegal-argument helper is called.
        if (start < 0 || start > end || end > text.length()) {
          ErrorHelper.illegalArgument(StringBuilderFactory.create("start(", start, ") or end(", end, ") is out of range [0..")
              .append(text.length()).append("], or start > end!").toString());
        }
        Path path = new Path();
        TextLayoutHolder textLayout = paragraph.textLayout;
        textLayout.layout.getSelectionPath(start, end, path);
        int topPadding = textLayout.topPadding;
        if (topPadding != 0 && !path.isEmpty()) {
          path.offset(0.0F, topPadding);
        }
        PathWrapper rangePath = new PathWrapper(path);
        float top = entry.top;
        // packed offset: x = 0 in the high 32 bits, y = top in the low 32 bits
        rangePath.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        PathWrapper.addPath(destination, rangePath);
        return Unit.INSTANCE;
      }
    }
  }

  public PlacementLambda(Object target, int first, int second, int kind) {
    this.kind = kind;
    this.target = target;
    this.first = first;
    this.second = second;
  }
}
