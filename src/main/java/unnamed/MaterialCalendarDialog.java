/*
 * Fragment that loads a theme resource id and calendar constraints from saved state or, on first
 * creation, from its arguments. It writes both values back when its state is saved.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;

public final class MaterialCalendarDialog<S> extends ItemSelectionFragment {
    public CalendarConstraints calendarConstraints;
    public int themeResId;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes priority. The arguments are read only when there is none, so they must
        // be set before first creation, or the getInt call below fails.
        if (bundle == null) {
            bundle = getArguments();
        }
        this.themeResId = bundle.getInt("THEME_RES_ID_KEY");
        Parcelable parcelable = bundle.getParcelable("DATE_SELECTOR_KEY");
        // Constraints are read only when no date selector is stored. If a selector is stored,
        // ErrorReporter.report runs instead and the constraints stay unset.
        if (parcelable == null) {
            this.calendarConstraints = (CalendarConstraints) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        } else {
            ErrorReporter.report();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = getContext();
        int i = this.themeResId;
        layoutInflater.cloneInContext(new ContextThemeWrapper(context, i));
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        // The selector key is always written as null, so a restored bundle takes the constraints
        // branch in onCreate.
        bundle.putParcelable("DATE_SELECTOR_KEY", null);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }
}
