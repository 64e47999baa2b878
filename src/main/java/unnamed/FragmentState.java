/*
 * Mutable record of one fragment entry: the fragment, a container index, four animation values, a
 * primary flag, and current and maximum lifecycle states.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentState {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int containerIndex;
    public Fragment fragment;
    public boolean isPrimary;
    public Lifecycle.State currentState;
    public Lifecycle.State maxState;

    public FragmentState() {
    }

    /**
     * Both field-setting constructors start current and maximum state at RESUMED. This one leaves
     * isPrimary false, while the three-argument form sets it true.
     */
    public FragmentState(Fragment fragment, int containerIndex) {
        this.containerIndex = containerIndex;
        this.fragment = fragment;
        this.isPrimary = false;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.currentState = state;
        this.maxState = state;
    }

    public FragmentState(Fragment fragment, int containerIndex, int mode) {
        this.containerIndex = containerIndex;
        this.fragment = fragment;
        this.isPrimary = true;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.currentState = state;
        this.maxState = state;
    }
}
