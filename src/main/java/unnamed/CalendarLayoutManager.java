/*
 * Lays out calendar items in a line. As extra layout space it reports one full size of the
 * calendar's v view on both ends: the width when the stored orientation is 0 and the height
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarLayoutManager extends LinearLayoutManager {
    public final MaterialCalendar calendar;
    public final int orientation;

    /**
     * layoutOrientation goes to LinearLayoutManager, while orientation is kept separately and only
     * chooses width or height in E0; the two are not tied together.
     */
    public CalendarLayoutManager(MaterialCalendar materialCalendar, Context context, int layoutOrientation, int orientation) {
        super(context, layoutOrientation, false);
        this.calendar = materialCalendar;
        this.orientation = orientation;
    }

    @Override
    public void B0(RecyclerView recyclerView, int position) {
        // Each call builds a fresh PositionScroller aimed at the requested position and hands it
        // to C0.
        BaseScroller scroller = new PositionScroller(recyclerView.getContext());
        scroller.targetPosition = position;
        C0(scroller);
    }

    @Override
    public void E0(LayoutState state, int[] extraSpace) {
        MaterialCalendar materialCalendar = this.calendar;
        View view = materialCalendar.v;
        if (this.orientation == 0) {
            extraSpace[0] = view.getWidth();
            extraSpace[1] = this.calendar.v.getWidth();
            return;
        }
        extraSpace[0] = view.getHeight();
        extraSpace[1] = this.calendar.v.getHeight();
    }
}
