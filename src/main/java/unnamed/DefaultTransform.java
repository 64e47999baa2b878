package unnamed;

/**
 * Shared, stateless Transform instance that adds no members of its own.
 */
public final class DefaultTransform implements Transform {
    public static final DefaultTransform INSTANCE = new DefaultTransform();
}
