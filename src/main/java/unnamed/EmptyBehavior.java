/*
 * Declares a final ViewBehavior subclass that adds nothing, so it keeps every inherited behavior
 * unchanged.
 */
package unnamed;

public final class EmptyBehavior extends ViewBehavior {}
