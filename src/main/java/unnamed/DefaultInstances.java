/*
 * Holds six shared instances, each created once when the class is initialized; four of them take a
 * fixed integer argument.
 */
package unnamed;

public final class DefaultInstances {
    public static final UtilityHolder ioDispatcher = new UtilityHolder(22);
    public static final MultiConverter mainExecutor = new MultiConverter(23);
    public static final WindowInsetsHelper clock = new WindowInsetsHelper();
    public static final ChatLoadingStateConverter scheduler = new ChatLoadingStateConverter(23);
    public static final FixedScale cache = new FixedScale();
    public static final CompositeHandler logger = new CompositeHandler(22);

}
