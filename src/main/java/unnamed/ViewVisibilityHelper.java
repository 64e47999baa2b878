/*
 * Holds a ViewHelper built by reflection, which is left null if construction fails, plus a no-op
 * helper. It also sets the visibility of every view in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewVisibilityHelper {
    public static final ViewHelper helper;
    public static final NoOpViewHelper emptyHelper;

    static {
        ViewHelper viewHelper = null;
        emptyHelper = new NoOpViewHelper();
        try {
            viewHelper = (ViewHelper)SupportViewHelper.class.getDeclaredConstructor(null).newInstance(null);
        }
        catch(Exception ignored) {
        }

        helper = viewHelper;
    }

    public static final void setViewsVisibility(int visibility, ArrayList arrayList) {
        // A null list throws NullPointerException, and every element must be a View or the cast
        // fails.
        arrayList.getClass();
        Iterator iterator = arrayList.iterator();
        while(iterator.hasNext()) {
            ((View)iterator.next()).setVisibility(visibility);
        }
    }
}
