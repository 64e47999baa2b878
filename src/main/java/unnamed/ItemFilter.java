/*
 * Contract for observing items under WorkConstraints and testing each FilterItem for visibility
 * and pinning.
 */
package unnamed;

public interface ItemFilter {
    kotlinx.coroutines.flow.b observe(WorkConstraints constraints);

    boolean isVisible(FilterItem item);

    boolean isPinned(FilterItem item);
}
