/*
 * Declares no members of its own, so it uses whatever ScrollOffsetClamp itself supplies.
 */
package unnamed;

public final class NoOpImpl implements ScrollOffsetClamp {}
