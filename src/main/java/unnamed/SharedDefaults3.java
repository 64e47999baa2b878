package unnamed;

public abstract class SharedDefaults3 {
    public static final FunctionPair DefaultLayout;
    public static final SpringSpec DefaultSampler;
    public static final long DefaultThreshold;
    /**
     * NaN in both coordinates marks an unspecified size. NaN never equals itself, so test with
     * isNaN, not ==.
     */
    public static final Vector2D UnspecifiedSize = new Vector2D(Float.NaN, Float.NaN);

    static {
        IndexedLambda first = new IndexedLambda(23);
        IndexedLambda second = new IndexedLambda(24);
        DefaultLayout = new FunctionPair(first, second);
        // both 0.01f values packed into one long: first in the high 32 bits, second in the low 32 bits
        DefaultThreshold = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        // The sampler's threshold is the packed pair above.
        DefaultSampler = new SpringSpec(new PointerValue(DefaultThreshold));
    }
}
