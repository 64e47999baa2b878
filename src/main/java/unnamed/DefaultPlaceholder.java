package unnamed;

/**
 * Concrete BasePlaceholder with no members of its own.
 */
public final class DefaultPlaceholder extends BasePlaceholder {}
