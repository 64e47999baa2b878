/*
 * Draws a swipe-to-delete background and trash icon behind a RecyclerView row owned by a
 * HistoryFragment, moves the row by the drag offsets, and lifts its elevation above its siblings
 * while it is active. clearView undoes that elevation and translation. Static helpers remap
 * direction bit flags between relative and absolute positions and scale out-of-bounds drag
 * scrolling. A second constructor reuses the same fields differently, with fragment holding a
 * PrefetchHost, background the state list and trashIcon an array of Lists, whereas onChildDraw
 * casts fragment to HistoryFragment on first use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment;

import java.util.List;

public final class SwipeToDeleteCallback {

    public int maxDragScrollPerFrame;
    public Object trashIcon;
    public int trashIconMargin;
    public Object background;
    public boolean drawablesLoaded;
    public static final ScrollInterpolator dragScrollInterpolator = new ScrollInterpolator(0);
    public static final ScrollInterpolator flingInterpolator = new ScrollInterpolator(1);
    public final Object fragment;

    /**
     * An empty list reaches Preconditions3.throwIllegalArgument only after every field has been
     * assigned, including a zero-length array.
     */
    public SwipeToDeleteCallback(PrefetchHost nestedPrefetchController, List states) {
        fragment = nestedPrefetchController;
        background = states;
        trashIcon = new List[states.size()];
        if (states.isEmpty()) {
            Preconditions3.throwIllegalArgument("NestedPrefetchController shouldn't be created with no states");
        }
    }

    public SwipeToDeleteCallback(HistoryFragment historyFragment) {
        fragment = historyFragment;
        // -1 marks the maximum drag scroll as not yet read; interpolateOutOfBoundsScroll loads it
        // from resources on its first call and caches it.
        maxDragScrollPerFrame = -1;
    }

    /**
     * Restores the elevation that onChildDraw saved under the previous-elevation tag, then clears
     * the tag so the next drag saves a fresh value, and resets both translations.
     */
    public static void clearView(ItemHolder2 view) {
        final View itemView = view.itemView;
        final Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            final float elevation = ((Float) tag).floatValue();
            ElevationHelper.setElevation(itemView, elevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
    }

    // Maps flags in the 0x303030 mask onto the 0x0C0C0C positions, swapped when layoutDirection is non-zero.
    public static int convertToRelativeDirection(int flags, int layoutDirection) {
        final int masked = flags & 0x303030;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        if (layoutDirection == 0) {
            return flags | (masked >> 2);
        }
        // Shifting right by one crosses each pair: 0x10 becomes 0x08, which falls outside the mask
        // and is kept as it is, while 0x20 becomes 0x10, stays inside the mask and moves two more
        // places to 0x04.
        final int n2 = masked >> 1;
        flags |= (~0x303030 & n2);
        return flags | ((n2 & 0x303030) >> 2);
    }

    // Maps flags in the 0x0C0C0C mask onto the 0x303030 positions, swapped when layoutDirection is non-zero.
    public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
        final int masked = flags & 0xC0C0C;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        if (layoutDirection == 0) {
            return flags | (masked << 2);
        }
        // Example: 0x04 doubles to 0x08, which 0xF3F3F3 drops and 0x0C0C0C keeps, so it ends as
        // 0x20; 0x08 doubles to 0x10 and is kept as it is.
        final int n2 = masked << 1;
        flags |= (0xF3F3F3 & n2);
        return flags | ((n2 & 0xC0C0C) << 2);
    }

    public int getMovementFlags(RecyclerView recyclerView, ItemHolder2 viewHolder2) {
        // Calling getClass on each argument makes a null argument fail at once with a
        // NullPointerException.
        recyclerView.getClass();
        viewHolder2.getClass();
        // HistoryTitleViewHolder gets 0, so it cannot move. Others get 4 in both the low byte and the
        // next byte: (4 << 8) | 4 = 0x404.
        int swipeFlags = viewHolder2 instanceof HistoryTitleViewHolder ? 0 : 4;

        return (swipeFlags << 8) | swipeFlags;
    }

    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long l) {
        int maxDragScroll = this.maxDragScrollPerFrame;
        if (maxDragScroll == -1) {
            maxDragScroll = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
            this.maxDragScrollPerFrame = maxDragScroll;
        }
        // The out-of-bounds size, as a share of viewSize capped at 1, goes through
        // flingInterpolator and is scaled by the cached maximum carrying the same sign.
        final int abs = Math.abs(viewSizeOutOfBounds);
        final int n2 = (int) Math.signum(viewSizeOutOfBounds);
        final float n3 = Math.min(1.0f, abs * 1.0f / viewSize);
        final int n4 = (int) (flingInterpolator.getInterpolation(n3) * (n2 * maxDragScroll));

        // l ramps a second factor linearly up to 1 at 2000, e.g. 500 gives 0.25, and anything
        // above 2000 gives 1.
        final float min = (l <= 2000L) ? (l / 2000.0f) : 1f;

        viewSize = (int) (n4 * dragScrollInterpolator.getInterpolation(min));

        // A product truncated to 0 becomes 1 when viewSizeOutOfBounds is positive and -1
        // otherwise.
        if (viewSize == 0) {
            return (viewSizeOutOfBounds > 0) ? 1 : -1;
        }

        return viewSize;
    }

    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, ItemHolder2 viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        canvas.getClass();
        viewHolder.getClass();

        final View itemView = viewHolder.itemView;
        // Drawables and margin are loaded once, on the first draw, and then cached; fragment must
        // be a HistoryFragment at this point or the cast fails.
        if (!drawablesLoaded) {
            final HistoryFragment historyFragment = (HistoryFragment) fragment;
            background = ContextHelper.getDrawable(historyFragment.requireActivity(), R.drawable.swipe_to_delete_background);
            trashIcon = ContextHelper.getDrawable(historyFragment.requireActivity(), R.drawable.ic_trash_bin);
            trashIconMargin = (int) historyFragment.requireActivity().getResources().getDimension(R.dimen.trash_bin_icon_margin);
            drawablesLoaded = true;
        }

        itemView.getClass();

        // The background covers the row's whole current bounds and is drawn before the icon, so
        // the icon sits on top of it.
        if (background != null) {
            ((Drawable) background).setBounds(itemView.getLeft(), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        }
        if (background != null) {
            ((Drawable) background).draw(canvas);
        }

        if (trashIcon != null) {
            final int n = itemView.getBottom() - itemView.getTop();
            final int intrinsicWidth = ((Drawable) trashIcon).getIntrinsicWidth();

            int intrinsicWidth1 = ((Drawable) trashIcon).getIntrinsicWidth();

            // The icon is placed trashIconMargin in from the row's right edge and given its
            // intrinsic width as its height, so it is drawn square.
            final int left = itemView.getRight() - trashIconMargin - intrinsicWidth;
            final int right = itemView.getRight() - trashIconMargin;
            final int top = itemView.getTop();

            // Vertical centring example: a row from 100 to 200 with a 48 px icon gives a top of
            // (100 - 48) / 2 + 100 = 126 and a bottom of 174.
            intrinsicWidth1 = (n - intrinsicWidth1) / 2 + top;
            ((Drawable) trashIcon).setBounds(left, intrinsicWidth1, right, intrinsicWidth + intrinsicWidth1);
            ((Drawable) trashIcon).draw(canvas);
        }

        // Only the first active frame, before any value is saved, raises the elevation: the
        // current value is stored under the tag and the row is set 1 above the highest other
        // child, so siblings at 2 and 4 give 5.
        if (isCurrentlyActive && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            final Float elevation = ElevationHelper.getElevation(itemView);
            final int childCount = recyclerView.getChildCount();

            float maxElevation = 0.0f;
            for (int i = 0; i < childCount; ++i) {
                final View childAt = recyclerView.getChildAt(i);
                if (childAt != itemView) {
                    final float elevation2 = ElevationHelper.getElevation(childAt);
                    if (elevation2 > maxElevation) {
                        maxElevation = elevation2;
                    }
                }
            }

            ElevationHelper.setElevation(itemView, maxElevation + 1.0f);
            itemView.setTag(R.id.item_touch_helper_previous_elevation, elevation);
        }
        // Translation is applied on every call, active or not, so the row follows dX and dY while
        // it settles as well.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }
}
