package unnamed;

/**
 * Stateless singleton implementation of {@link ImplementationMarker}.
 */
public final class NoOpImplementation implements ImplementationMarker {
  /**
   * The class holds no state, so one shared instance serves every caller.
   */
  public static final NoOpImplementation INSTANCE = new NoOpImplementation();
}
