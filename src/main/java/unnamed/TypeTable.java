/*
 * Holds a fixed set of shared static instances, each built from a pair of small function objects,
 * for other code to look up. Most are SpringConfig instances with a leading 0 argument, and the
 * rest are FunctionAdapter pairs. Static blocks and field initializers run in textual order, so
 * the object built in the first block exists before intType, and the one in the second block is
 * built after enumType and before nullType. resolveOrFalse is a separate helper that never returns
 * null.
 */
package unnamed;

public abstract class TypeTable {

    static {
        // constructed but not stored
        new SpringConfig(0, new FactoryFunction(21), new ClearRemotePromptsBlock(16));
    }

    /**
     * The integer passed to FactoryFunction, DecayParams, FlingParams or ClearRemotePromptsBlock
     * differs for each call to the same class across this table; FactoryFunction 28, for example,
     * appears only in intType.
     */
    public static final SpringConfig intType = new SpringConfig(0,
            new FactoryFunction(28), new ClearRemotePromptsBlock(28));
    /**
     * longType alone uses two no-argument objects from androidx.compose.ui.text.
     */
    public static final SpringConfig longType = new SpringConfig(0,
            new androidx.compose.ui.text.a(), new androidx.compose.ui.text.b());
    public static final SpringConfig floatType = new SpringConfig(0,
            new DecayParams(16), new FlingParams(11));
    public static final SpringConfig doubleType = new SpringConfig(0,
            new DecayParams(18), new FlingParams(12));
    public static final SpringConfig boolType = new SpringConfig(0,
            new FactoryFunction(26), new ClearRemotePromptsBlock(25));
    public static final SpringConfig charType = new SpringConfig(0,
            new DecayParams(7), new FlingParams(6));
    public static final SpringConfig shortType = new SpringConfig(0,
            new DecayParams(17), new FlingParams(13));
    public static final SpringConfig byteType = new SpringConfig(0,
            new DecayParams(19), new FlingParams(14));
    public static final SpringConfig stringType = new SpringConfig(0,
            new DecayParams(20), new ClearRemotePromptsBlock(15));
    public static final SpringConfig arrayType = new SpringConfig(0,
            new FactoryFunction(22), new ClearRemotePromptsBlock(17));
    public static final SpringConfig listType = new SpringConfig(0,
            new FactoryFunction(23), new ClearRemotePromptsBlock(18));
    public static final SpringConfig mapType = new SpringConfig(0,
            new FactoryFunction(24), new ClearRemotePromptsBlock(19));
    public static final SpringConfig setType = new SpringConfig(0,
            new FactoryFunction(25), new ClearRemotePromptsBlock(20));
    public static final SpringConfig enumType = new SpringConfig(0,
            new FactoryFunction(27), new ClearRemotePromptsBlock(21));

    static {
        // constructed but not stored
        new SpringConfig(0, new FactoryFunction(29), new ClearRemotePromptsBlock(22));
    }

    public static final SpringConfig nullType = new SpringConfig(0,
            new DecayParams(0),
            new ClearRemotePromptsBlock(23));

    /**
     * pairType reuses two existing shared objects instead of building new ones, and like the other
     * FunctionAdapter fields it takes no leading 0 argument.
     */
    public static final FunctionAdapter pairType = new FunctionAdapter(
            ServiceFactory.THIRD_FACTORY, FragmentBindingFactory.colorFactory);
    public static final FunctionAdapter tripleType = new FunctionAdapter(
            new DecayParams(1),
            new ClearRemotePromptsBlock(24));
    public static final FunctionAdapter quadType = new FunctionAdapter(
            new DecayParams(2),
            new ClearRemotePromptsBlock(26));
    public static final FunctionAdapter listPairType = new FunctionAdapter(
            new DecayParams(3),
            new ClearRemotePromptsBlock(27));

    public static final SpringConfig colorType = new SpringConfig(0,
            new DecayParams(4),
            new ClearRemotePromptsBlock(29));
    public static final SpringConfig uriType = new SpringConfig(0,
            new DecayParams(5),
            new FlingParams(0));
    public static final FunctionAdapter fileType = new FunctionAdapter(
            new DecayParams(6),
            new FlingParams(1));
    public static final FunctionAdapter dateType = new FunctionAdapter(
            new DecayParams(8),
            new FlingParams(2));
    public static final FunctionAdapter timeType = new FunctionAdapter(
            new DecayParams(9),
            new FlingParams(3));
    public static final SpringConfig durationType = new SpringConfig(0,
            new DecayParams(10),
            new FlingParams(4));
    public static final SpringConfig rangeType = new SpringConfig(0,
            new DecayParams(11),
            new FlingParams(5));
    public static final SpringConfig sizeType = new SpringConfig(0,
            new DecayParams(12),
            new FlingParams(7));
    public static final FunctionAdapter boundsType = new FunctionAdapter(
            new DecayParams(13),
            new FlingParams(8));
    public static final FunctionAdapter pointType = new FunctionAdapter(
            new DecayParams(14),
            new FlingParams(9));
    public static final FunctionAdapter rectType = new FunctionAdapter(
            new DecayParams(15),
            new FlingParams(10));

    /**
     * Returns the holder's resolution of value for state, or Boolean.FALSE when value is null or
     * the resolution is null. A null value skips the holder entirely, and a FALSE result does not
     * show which of the two cases happened.
     */
    public static final Object resolveOrFalse(Object value, NavArgumentHolder holder,
                                              NavDestinationState state) {
        if (value != null) {
            Object resolved = holder.resolve(state, value);
            if (resolved != null) {
                return resolved;
            }
        }
        return Boolean.FALSE;
    }

}
