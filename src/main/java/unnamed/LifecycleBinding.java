/*
 * View holder that passes its root view and lifecycle owner to LifecycleViewHolder, and keeps the
 * position given at construction in a final field that bind reads.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding extends LifecycleViewHolder {
  public final int position;

  public LifecycleBinding(HasRootView hasRootView, LifecycleOwner ownerContext, int position) {
    super(hasRootView, ownerContext);
    this.position = position;
  }

  @Override
  public final void bind(AssistantListItem item) {
    int position = this.position;
  }

  private final void handleStart(AssistantListItem item) {
  }

  private final void handleStop(AssistantListItem item) {
  }
}
