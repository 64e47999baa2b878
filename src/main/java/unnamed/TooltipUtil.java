/*
 * Sets a view's tooltip text; View.setTooltipText requires API level 26 or higher.
 */
package unnamed;

import android.view.View;

public abstract class TooltipUtil
{

    public static void setTooltip(View aView, CharSequence aText) {
        aView.setTooltipText(aText);
    }
}
