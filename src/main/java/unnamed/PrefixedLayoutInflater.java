/*
 * A layout inflater that resolves bare view tag names by trying the android.widget, android.webkit
 * and android.app packages in that order, then falls back to the default lookup. cloneInContext
 * gives a new inflater of the same kind for the given context, so the prefix search carries over
 * to cloned inflaters.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class PrefixedLayoutInflater extends LayoutInflater {
    public static final String[] VIEW_PREFIXES = {"android.widget.", "android.webkit.", "android.app."};

    public PrefixedLayoutInflater(Context context) {
        super(context);
    }

    public PrefixedLayoutInflater(Context context, int marker) {
        super(context);
    }

    @Override
    public LayoutInflater cloneInContext(Context context) {
        return new PrefixedLayoutInflater(context, 0);
    }

    @Override
    public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        // The first prefix whose class exists wins; for example, "TextView" resolves to
        // android.widget.TextView.
        for (String prefix : VIEW_PREFIXES) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException e) {
                // Continue with the next prefix.
            }
        }
        // Reached only when no prefix matched; the base LayoutInflater then tries the android.view
        // package.
        return super.onCreateView(name, attrs);
    }
}
