/*
 * Gives callers access to a single root View through getRoot.
 */
package unnamed;

import android.view.View;

public interface HasRootView {
    View getRoot();
}
