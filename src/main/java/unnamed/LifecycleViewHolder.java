/*
 * Base view holder built from a binding's root view and a lifecycle owner; the constructor throws
 * NullPointerException if either is null, and subclasses fill rows through bind.
 */
package unnamed;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleViewHolder extends OwnedViewHolder {
    public boolean bound;

    public LifecycleViewHolder(HasRootView hasRootView, LifecycleOwner lifecycleOwner) {
        super(Objects.requireNonNull(hasRootView.getRoot()), Objects.requireNonNull(lifecycleOwner));
    }

    public abstract void bind(AssistantListItem identifiable3);
}
