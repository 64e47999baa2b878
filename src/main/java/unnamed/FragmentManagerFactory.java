/*
 * Creates fragments by class name through Fragment.instantiate, with fragmentManager.x.b as the
 * context argument and no argument bundle.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentManagerFactory extends androidx.fragment.app.t {
    public final androidx.fragment.app.a0 fragmentManager;

    public FragmentManagerFactory(androidx.fragment.app.a0 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Fragment a(String className) {
        return Fragment.instantiate(this.fragmentManager.x.b, className, null);
    }
}
