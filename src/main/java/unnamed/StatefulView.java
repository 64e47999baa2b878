/*
 * Abstract view base with a default mode constant; loading the class creates a LayerSupport with
 * argument 4.
 */
package unnamed;

import android.view.View;

public abstract class StatefulView extends View implements LayerContract {

    public static final int defaultMode = 0;

    static {
        new LayerSupport(4);
    }
}
