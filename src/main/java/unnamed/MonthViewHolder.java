/*
 * View holder for one calendar month: it finds the title TextView and the MaterialCalendarGridView
 * inside the given LinearLayout, tags the title for accessibility, and hides it on request.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.WeakHashMap;

public final class MonthViewHolder extends ItemHolder2 {
    public final MaterialCalendarGridView monthGrid;
    public final TextView monthTitle;

    public MonthViewHolder(LinearLayout monthTitleContainer, boolean titleVisible) {
        super(monthTitleContainer);
        this.monthTitle = (TextView) monthTitleContainer.findViewById(R.id.month_title);
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        // Mark the title as an accessibility heading.
        new ViewTagProperty(R.id.tag_accessibility_heading, Boolean.class, 0, 28, 2).set(this.monthTitle, Boolean.TRUE);
        this.monthGrid = (MaterialCalendarGridView) monthTitleContainer.findViewById(R.id.month_grid);
        if (!titleVisible) {
            // 8 is View.GONE, so a hidden title also takes no layout space.
            this.monthTitle.setVisibility(8);
        }
    }
}
