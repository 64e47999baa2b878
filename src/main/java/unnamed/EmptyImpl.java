/*
 * A concrete element with no members of its own; all behavior comes from BaseElement.
 */
package unnamed;

public final class EmptyImpl extends BaseElement {}
