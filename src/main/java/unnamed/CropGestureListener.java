/*
 * Turns touch gestures into edits of a crop rectangle held in the shared RecognitionState. onDown
 * builds hit boxes around the four corners and the four edges of cropRect. It then decides which
 * corner, edge or the body the touch grabs, and stores that choice in activeSide. onScroll moves
 * the edges tied to activeSide by the scroll distance and clamps them to bounds. When a dragged
 * edge crosses its opposite, it swaps the two and retargets activeSide, which keeps left ≤ right
 * and top ≤ bottom. Body drags rely on the width and height that onDown saves.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ocr.CropArea;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CropGestureListener extends GestureDetector.SimpleOnGestureListener {

  public final RecognitionState cropView;
  /**
   * This is the part of the crop grabbed by the latest onDown. onScroll reads it on every call and
   * may rewrite it when an edge passes its opposite edge.
   */
  public CropArea.Side activeSide = CropArea.Side.UNDEFINED;

  public CropGestureListener(RecognitionState cropView) {
    super();
    this.cropView = cropView;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    e.getClass();
    // The touch becomes a square of side TOUCH_SIZE centred on the finger, and all hit tests use
    // this square. Example: with a size of 40, a touch at (100,100) gives a square from (80,80) to
    // (120,120).
    int halfTouchSize = RecognitionState.TOUCH_SIZE / 2;
    Rect touchRect = new Rect((int) e.getX() - halfTouchSize, (int) e.getY() - halfTouchSize,
      (int) e.getX() + halfTouchSize, (int) e.getY() + halfTouchSize);
    RecognitionState cropView = this.cropView;
    int handleSize = RecognitionState.HANDLE_SIZE;
    // Each corner handle below is a square of side 2*HANDLE_SIZE centred on a corner of cropRect.
    Rect cropRect = cropView.cropRect;
    // "top left" handle
    Rect topLeftHandle = new Rect(cropRect.left - handleSize, cropRect.top - handleSize,
      cropRect.left + handleSize, cropRect.top + handleSize);
    // "top right" handle
    Rect topRightHandle = new Rect(cropRect.right - handleSize, cropRect.top - handleSize,
      cropRect.right + handleSize, cropRect.top + handleSize);
    // "bottom right" handle
    Rect bottomRightHandle = new Rect(cropRect.right - handleSize, cropRect.bottom - handleSize,
      cropRect.right + handleSize, cropRect.bottom + handleSize);
    // "bottom left" handle
    Rect bottomLeftHandle = new Rect(cropRect.left - handleSize, cropRect.bottom - handleSize,
      cropRect.left + handleSize, cropRect.bottom + handleSize);
    List handleSet = ListUtils.listOf(
      new Rect[]{
        topLeftHandle,
        topRightHandle,
        bottomRightHandle,
        bottomLeftHandle
      }
    );

    // "top" slider
    Rect topSlider = new Rect(cropRect.left + handleSize, cropRect.top - handleSize,
      cropRect.right - handleSize, cropRect.top + handleSize);
    // "bottom" slider
    Rect bottomSlider = new Rect(cropRect.left + handleSize, cropRect.bottom - handleSize,
      cropRect.right - handleSize, cropRect.bottom + handleSize);
    // "left" slider
    Rect leftSlider = new Rect(cropRect.left - handleSize, cropRect.top + handleSize,
      cropRect.left + handleSize, cropRect.bottom - handleSize);
    // "right" slider
    Rect rightSlider = new Rect(cropRect.right - handleSize, cropRect.top + handleSize,
      cropRect.right + handleSize, cropRect.bottom - handleSize);

    //SLIDERS
    Map slides = kotlin.collections.b.e(
      new Pair<>(CropArea.Side.TOP, topSlider),
      new Pair<>(CropArea.Side.BOTTOM, bottomSlider),
      new Pair<>(CropArea.Side.LEFT, leftSlider),
      new Pair<>(CropArea.Side.RIGHT, rightSlider)
    );

    // Check if touch point intersects with any handle
    boolean touchesHandle = false;
    // The edge sliders run between the corner squares, inset by HANDLE_SIZE at each end. A touch
    // near a corner can still overlap both a handle and a slider. Corners take priority because
    // touchesHandle is tested before any slider in the branch below.
    if (!handleSet.isEmpty()) {
      for (Object item : handleSet) {
        Rect handle = (Rect) item;
        if (touchRect.intersects(
          handle.left,
          handle.top,
          handle.right,
          handle.bottom
        )
        ) {
          touchesHandle = true;
          break;
        }
      }
    }

    // Check which slider the touch intersects
    LinkedHashMap touchedSlides = new LinkedHashMap();
    // Every slider the touch square intersects is collected in the map's iteration order, but only
    // one entry is used below.
    for (Map.Entry entry : (Set<Map.Entry>) slides.entrySet()) {
      Rect slider = (Rect) entry.getValue();
      if (touchRect.intersects(
        slider.left,
        slider.top,
        slider.right,
        slider.bottom)
      ) {
        touchedSlides.put(entry.getKey(), entry.getValue());
      }
    }

    // touchedSlide is null-checked below. When it is null and no handle was hit, the test for
    // whether the touch lies inside the crop decides.
    Map.Entry touchedSlide = (Map.Entry) CollectionsKt.N((Iterable) touchedSlides.entrySet());
    int centerX = (touchRect.left + touchRect.right) / 2;
    int centerY = (touchRect.top + touchRect.bottom) / 2;
    Rect currentCrop = cropView.cropRect;
    // The border counts as inside. Example: with a crop from left 50 to right 150, a touch centred
    // at x = 150 passes.
    boolean insideCrop = centerX <= currentCrop.right && currentCrop.left <= centerX
      && centerY >= currentCrop.top && currentCrop.bottom >= centerY;

    CropArea.Side side;
    // The order of precedence is a corner handle, then an edge slider, then the body, and
    // UNDEFINED when none of them is hit.
    if (touchesHandle) {
      // The corner nearest to the touch becomes the active handle.
      Map handles = kotlin.collections.b.e(
        new Pair<>(CropArea.Side.TOP_LEFT,
          new Point(cropView.cropRect.left, cropView.cropRect.top)),
        new Pair<>(CropArea.Side.TOP_RIGHT,
          new Point(cropView.cropRect.right, cropView.cropRect.top)),
        new Pair<>(CropArea.Side.BOTTOM_RIGHT,
          new Point(cropView.cropRect.right, cropView.cropRect.bottom)),
        new Pair<>(CropArea.Side.BOTTOM_LEFT,
          new Point(cropView.cropRect.left, cropView.cropRect.bottom))
      );
      Iterator handlesIterator = ((Iterable) handles.entrySet()).iterator();
      if (!handlesIterator.hasNext()) {
        ExceptionThrowers.throwNoSuchElement();
        return false;
      }

      // The nearest corner is chosen by straight-line distance from the touch centre. On a tie the
      // earlier corner is kept, because only a strictly smaller distance replaces the minimum.
      // Example: with a crop of (0,0)-(100,100) and a touch at (10,90), the distances are about
      // 90.6, 127.3, 90.6 and 14.1, so BOTTOM_LEFT wins.
      Map.Entry minEntry = (Map.Entry) handlesIterator.next();
      if (handlesIterator.hasNext()) {
        Point minPoint = (Point) minEntry.getValue();
        double minimum = Math.hypot(
          Math.abs(minPoint.x - touchRect.centerX()),
          Math.abs(minPoint.y - touchRect.centerY())
        );

        do {
          Map.Entry entry = (Map.Entry) handlesIterator.next();
          Point point = (Point) entry.getValue();
          double distance = Math.hypot(
            Math.abs(point.x - touchRect.centerX()),
            Math.abs(point.y - touchRect.centerY())
          );

          if (Double.compare(minimum, distance) > 0) {
            minEntry = entry;
            minimum = distance;
          }
        } while (handlesIterator.hasNext());
      }

      side = (CropArea.Side) minEntry.getKey();
    } else if (touchedSlide != null) {
      // A key never equals two sides at once, so neither stored size changes here.
      if (touchedSlide.getKey() == CropArea.Side.TOP && touchedSlide.getKey() == CropArea.Side.BOTTOM) {
        cropView.width = cropView.cropRect.right - cropView.cropRect.left;
      } else if (touchedSlide.getKey() == CropArea.Side.LEFT && touchedSlide.getKey() == CropArea.Side.RIGHT) {
        cropView.height = cropView.cropRect.bottom - cropView.cropRect.top;
      }

      // The touched edge itself becomes the active side.
      side = (CropArea.Side) touchedSlide.getKey();
    } else if (insideCrop) {
      // These are saved for body drags. onScroll rebuilds the far edges from them while the crop
      // rests against a bound.
      cropView.width = currentCrop.right - currentCrop.left;
      cropView.height = currentCrop.bottom - currentCrop.top;
      side = CropArea.Side.BODY;
    } else {
      side = CropArea.Side.UNDEFINED;
    }
    this.activeSide = side;

    ValueHolder4 holder = AnalyticsConstants.holder;
    String.valueOf(side);
    Object[] args = new Object[0];
    holder.getClass();
    ValueHolder4.broadcastHeld(args);

    // The result reports whether the touch grabbed any part of the crop. Only UNDEFINED gives
    // false.
    switch (this.activeSide) {
      case UNDEFINED:
        return false;
      default:
        return true;
    }
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    e2.getClass();
    // distanceX and distanceY are the old position minus the new one since the last scroll event,
    // so subtracting them moves an edge with the finger. Example: a finger moving right by 15 px
    // gives distanceX = -15, and a left edge at 100 becomes 115. The int cast truncates toward
    // zero, so any movement under one pixel per event is dropped.
    int newLeft = this.cropView.cropRect.left - (int) distanceX;

    // Each candidate edge is clamped into bounds on its own. Example: with bounds.left at 0 and a
    // crop from 10 to 110, a leftward drag of 25 gives newLeft = 0 while newRight moves the full
    // distance to 85.
    if (newLeft < this.cropView.bounds.left) {
      newLeft = this.cropView.bounds.left;
    } else if (newLeft > this.cropView.bounds.right) {
      newLeft = this.cropView.bounds.right;
    }

    int newTop = this.cropView.cropRect.top - (int) distanceY;

    if (newTop < this.cropView.bounds.top) {
      newTop = this.cropView.bounds.top;
    } else if (newTop > this.cropView.bounds.bottom) {
      newTop = this.cropView.bounds.bottom;
    }

    int newRight = this.cropView.cropRect.right - (int) distanceX;

    if (newRight < this.cropView.bounds.left) {
      newRight = this.cropView.bounds.left;
    } else if (newRight > this.cropView.bounds.right) {
      newRight = this.cropView.bounds.right;
    }

    int newBottom = this.cropView.cropRect.bottom - (int) distanceY;
    if (newBottom < this.cropView.bounds.top) {
      newBottom = this.cropView.bounds.top;
    } else if (newBottom > this.cropView.bounds.bottom) {
      newBottom = this.cropView.bounds.bottom;
    }

    // The cases are picked by the ordinal of activeSide. Each case below is described by the edges
    // it moves.
    switch (this.activeSide.ordinal()) {
      case 0:
        // Ordinal 0 changes nothing, yet the method still returns true.
        break;
      case 1:
        // This case drags the right and top edges. If the right edge passes left and the top
        // passes bottom at once, both pairs swap and the opposite corner takes over. Example: with
        // a crop from left 100 to right 200 and newRight at 90, the right edge becomes 100, the
        // left becomes 90, and TOP_LEFT is active.
        if (newRight < this.cropView.cropRect.left && newTop > this.cropView.cropRect.bottom) {
          this.cropView.cropRect.right = this.cropView.cropRect.left;
          this.cropView.cropRect.left = newRight;
          this.cropView.cropRect.top = this.cropView.cropRect.bottom;
          this.cropView.cropRect.bottom = newTop;
          this.activeSide = CropArea.Side.BOTTOM_LEFT;
          break;
        }

        if (newRight < this.cropView.cropRect.left) {
          this.cropView.cropRect.right = this.cropView.cropRect.left;
          this.cropView.cropRect.left = newRight;
          this.activeSide = CropArea.Side.TOP_LEFT;
        } else if (newTop > this.cropView.cropRect.bottom) {
          this.cropView.cropRect.top = this.cropView.cropRect.bottom;
          this.cropView.cropRect.bottom = newTop;
          this.activeSide = CropArea.Side.BOTTOM_RIGHT;
        } else {
          this.cropView.cropRect.right = newRight;
          this.cropView.cropRect.top = newTop;
        }
        break;
      case 2:
        // This case drags the right and bottom edges with the same swap rules. A crossing on
        // either axis hands control to the corner mirrored on that axis.
        if (newRight < this.cropView.cropRect.left && newBottom < this.cropView.cropRect.top) {
          this.cropView.cropRect.right = this.cropView.cropRect.left;
          this.cropView.cropRect.left = newRight;
          this.cropView.cropRect.bottom = this.cropView.cropRect.top;
          this.cropView.cropRect.top = newBottom;
          this.activeSide = CropArea.Side.TOP_LEFT;
          break;
        }

        if (newRight < this.cropView.cropRect.left) {
          this.cropView.cropRect.right = this.cropView.cropRect.left;
          this.cropView.cropRect.left = newRight;
          this.activeSide = CropArea.Side.BOTTOM_LEFT;
        } else if (newBottom < this.cropView.cropRect.top) {
          this.cropView.cropRect.bottom = this.cropView.cropRect.top;
          this.cropView.cropRect.top = newBottom;
          this.activeSide = CropArea.Side.TOP_RIGHT;
        } else {
          this.cropView.cropRect.right = newRight;
          this.cropView.cropRect.bottom = newBottom;
        }
        break;
      case 3:
        // This case drags the left and bottom edges with the same swap rules. A left edge passing
        // right hands control to BOTTOM_RIGHT.
        if (newLeft > this.cropView.cropRect.right && newBottom < this.cropView.cropRect.top) {
          this.cropView.cropRect.left = this.cropView.cropRect.right;
          this.cropView.cropRect.right = newLeft;
          this.cropView.cropRect.bottom = this.cropView.cropRect.top;
          this.cropView.cropRect.top = newBottom;
          this.activeSide = CropArea.Side.TOP_RIGHT;
          break;
        }

        if (newLeft > this.cropView.cropRect.right) {
          this.cropView.cropRect.left = this.cropView.cropRect.right;
          this.cropView.cropRect.right = newLeft;
          this.activeSide = CropArea.Side.BOTTOM_RIGHT;
        } else if (newBottom < this.cropView.cropRect.top) {
          this.cropView.cropRect.bottom = this.cropView.cropRect.top;
          this.cropView.cropRect.top = newBottom;
          this.activeSide = CropArea.Side.TOP_LEFT;
        } else {
          this.cropView.cropRect.left = newLeft;
          this.cropView.cropRect.bottom = newBottom;
        }
        break;
      case 4:
        // This case drags the left and top edges with the same swap rules. Crossing on both axes
        // at once hands control to BOTTOM_RIGHT.
        if (newLeft > this.cropView.cropRect.right && newTop > this.cropView.cropRect.bottom) {
          this.cropView.cropRect.left = this.cropView.cropRect.right;
          this.cropView.cropRect.right = newLeft;
          this.cropView.cropRect.top = this.cropView.cropRect.bottom;
          this.cropView.cropRect.bottom = newTop;
          this.activeSide = CropArea.Side.BOTTOM_RIGHT;
          break;
        }

        if (newLeft > this.cropView.cropRect.right) {
          this.cropView.cropRect.left = this.cropView.cropRect.right;
          this.cropView.cropRect.right = newLeft;
          this.activeSide = CropArea.Side.TOP_RIGHT;
        } else if (newTop > this.cropView.cropRect.bottom) {
          this.cropView.cropRect.top = this.cropView.cropRect.bottom;
          this.cropView.cropRect.bottom = newTop;
          this.activeSide = CropArea.Side.BOTTOM_LEFT;
        } else {
          this.cropView.cropRect.left = newLeft;
          this.cropView.cropRect.top = newTop;
        }
        break;
      case 5: {
        // Moving the whole crop keeps its size while it rests against a bound.
        int top = this.cropView.bounds.top;
        int cropOverlayHeight = this.cropView.bounds.bottom;
        int left = this.cropView.bounds.left;
        // When newLeft equals bounds.left, the left edge may have been clamped while newRight kept
        // moving. The right edge is therefore rebuilt from the saved width. Example: with a width
        // of 100 and newLeft clamped to 0, the right edge becomes 100 rather than the 85 from the
        // independent clamp.
        if (newLeft == left && newTop == top) {
          this.cropView.cropRect.left = newLeft;
          this.cropView.cropRect.top = newTop;
          this.cropView.cropRect.right = newLeft + this.cropView.width;
          this.cropView.cropRect.bottom = newTop + this.cropView.height;
          break;
        }

        if (newLeft == left && newBottom == cropOverlayHeight) {
          this.cropView.cropRect.left = newLeft;
          this.cropView.cropRect.top = newBottom - this.cropView.height;
          this.cropView.cropRect.right = newLeft + this.cropView.width;
          this.cropView.cropRect.bottom = newBottom;
          break;
        }

        // Against only the left bound, the vertical edges both come from their own shifted values.
        // Neither was clamped in this branch, so they keep the same distance apart.
        if (newLeft == left && newTop != top && newBottom != cropOverlayHeight) {
          this.cropView.cropRect.left = newLeft;
          this.cropView.cropRect.top = newTop;
          this.cropView.cropRect.right = newLeft + this.cropView.width;
          this.cropView.cropRect.bottom = newBottom;
          break;
        }

        int cropOverlayWidth = this.cropView.bounds.right;
        // These branches mirror the left-bound ones for the right bound, rebuilding left from the
        // saved width.
        if (newRight == cropOverlayWidth && newTop == top) {
          this.cropView.cropRect.left = newRight - this.cropView.width;
          this.cropView.cropRect.top = newTop;
          this.cropView.cropRect.right = newRight;
          this.cropView.cropRect.bottom = newTop + this.cropView.height;
          break;
        }

        if (newRight == cropOverlayWidth && newBottom == cropOverlayHeight) {
          this.cropView.cropRect.left = newRight - this.cropView.width;
          this.cropView.cropRect.top = newBottom - this.cropView.height;
          this.cropView.cropRect.right = newRight;
          this.cropView.cropRect.bottom = newBottom;
          break;
        }

        if (newRight == cropOverlayWidth && newTop != top && newBottom != cropOverlayHeight) {
          this.cropView.cropRect.left = newRight - this.cropView.width;
          this.cropView.cropRect.top = newTop;
          this.cropView.cropRect.right = newRight;
          this.cropView.cropRect.bottom = newBottom;
          break;
        }

        // Against only the top or bottom bound, the horizontal edges move freely and the height is
        // rebuilt from the saved size.
        if (newLeft != left && newRight != cropOverlayWidth && newTop == top) {
          this.cropView.cropRect.left = newLeft;
          this.cropView.cropRect.top = newTop;
          this.cropView.cropRect.right = newRight;
          this.cropView.cropRect.bottom = newTop + this.cropView.height;
          break;
        }

        if (newLeft != left && newRight != cropOverlayWidth && newBottom == cropOverlayHeight) {
          this.cropView.cropRect.left = newLeft;
          this.cropView.cropRect.top = newBottom - this.cropView.height;
          this.cropView.cropRect.right = newRight;
          this.cropView.cropRect.bottom = newBottom;
          break;
        }

        // No edge touches a bound here, so all four shift by the same distance and the size stays
        // the same.
        this.cropView.cropRect.left = newLeft;
        this.cropView.cropRect.top = newTop;
        this.cropView.cropRect.right = newRight;
        this.cropView.cropRect.bottom = newBottom;
        break;
      }
      case 6:
        // Only the top edge moves. If it passes the bottom, the two swap and BOTTOM becomes
        // active, and later scrolls then drag that edge.
        if (newTop > this.cropView.cropRect.bottom) {
          this.cropView.cropRect.top = this.cropView.cropRect.bottom;
          this.cropView.cropRect.bottom = newTop;
          this.activeSide = CropArea.Side.BOTTOM;
        } else {
          this.cropView.cropRect.top = newTop;
        }
        break;
      case 7:
        // Only the right edge moves. If it passes the left, they swap and LEFT becomes active.
        if (newRight < this.cropView.cropRect.left) {
          this.cropView.cropRect.right = this.cropView.cropRect.left;
          this.cropView.cropRect.left = newRight;
          this.activeSide = CropArea.Side.LEFT;
        } else {
          this.cropView.cropRect.right = newRight;
        }
        break;
      case 8:
        // Only the bottom edge moves. If it passes the top, they swap and TOP becomes active.
        if (newBottom < this.cropView.cropRect.top) {
          this.cropView.cropRect.bottom = this.cropView.cropRect.top;
          this.cropView.cropRect.top = newBottom;
          this.activeSide = CropArea.Side.TOP;
        } else {
          this.cropView.cropRect.bottom = newBottom;
        }
        break;
      case 9:
        // Only the left edge moves. If it passes the right, they swap and RIGHT becomes active.
        if (newLeft > this.cropView.cropRect.right) {
          this.cropView.cropRect.left = this.cropView.cropRect.right;
          this.cropView.cropRect.right = newLeft;
          this.activeSide = CropArea.Side.RIGHT;
        } else {
          this.cropView.cropRect.left = newLeft;
        }
        break;
      default:
        // Any ordinal above 9 ends in Unreachable.throwNoBranch.
        Unreachable.throwNoBranch();
        return false;
    }

    // Every handled case returns true, including ordinal 0, which leaves the crop unchanged.
    return true;
  }
}
