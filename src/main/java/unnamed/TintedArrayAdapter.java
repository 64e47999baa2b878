/*
 * Array adapter for a dropdown that highlights the row whose text matches the current text of its
 * TintedAutoCompleteView. refreshTints derives two color lists from the view's text colors and
 * ripple color and caches them in fields. getView then builds each row's background from those
 * cached lists, so they reflect the view's colors only as of the last refreshTints call, the first
 * of which the constructor makes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class TintedArrayAdapter extends ArrayAdapter {

    public final TintedAutoCompleteView spinner;
    public ColorStateList rippleTint;
    public ColorStateList textTint;


    public TintedArrayAdapter(TintedAutoCompleteView spinner, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.spinner = spinner;
        refreshTints();
    }

    public final void refreshTints() {
        TintedAutoCompleteView tintedAutoCompleteView = this.spinner;
        ColorStateList colorStateList = tintedAutoCompleteView.textColors;
        if (colorStateList != null) {
            int[] pressedState = {android.R.attr.state_pressed};
            // Ripple tint: the text color for the pressed state when pressed, otherwise 0, which
            // is fully transparent.
            ColorStateList colorStateList2 = new ColorStateList(new int[][]{pressedState, new int[0]}, new int[]{colorStateList.getColorForState(pressedState, 0), 0});
            this.rippleTint = colorStateList2;
        } else {
            this.rippleTint = null;
        }
        // Without a ripple color or text colors there is nothing to composite, so textTint is
        // cleared.
        if (tintedAutoCompleteView.rippleColor == 0 || tintedAutoCompleteView.textColors == null) {
            this.textTint = null;
            return;
        }
        int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
        int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
        int[][] states = {selectedState, hoveredState, new int[0]};
        int colorForState = tintedAutoCompleteView.textColors.getColorForState(selectedState, 0);
        int colorForState2 = tintedAutoCompleteView.textColors.getColorForState(hoveredState, 0);
        // Selected and hovered entries composite their text color with the ripple color through
        // ColorConverter; every other state uses the ripple color unchanged.
        int[] colors = {ColorConverter.compositeColors(colorForState, this.spinner.rippleColor), ColorConverter.compositeColors(colorForState2, this.spinner.rippleColor), this.spinner.rippleColor};
        this.textTint = new ColorStateList(states, colors);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View view2 = super.getView(position, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            Drawable drawable = null;
            // Only the row equal to the current text gets a background, and only with a nonzero
            // ripple color; all other rows get null, clearing any background left on a recycled
            // view.
            if (this.spinner.getText().toString().contentEquals(textView.getText()) && this.spinner.rippleColor != 0) {
                ColorDrawable colorDrawable = new ColorDrawable(this.spinner.rippleColor);
                if (this.rippleTint != null) {
                    colorDrawable.setTintList(this.textTint);
                    drawable = new RippleDrawable(this.rippleTint, colorDrawable, null);
                } else {
                    drawable = colorDrawable;
                }
            }
            WeakHashMap weakHashMap = ViewCompatCache.cache;
            textView.setBackground(drawable);
        }
        return view2;
    }
}
