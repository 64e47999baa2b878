/*
 * Holds one SpringConfig built once during class initialization and shared by every reader.
 */
package unnamed;

public abstract class ConverterDefaults {
    static
    {
        defaultCache = new SpringConfig(0, new FactoryFunction(20), new ClearRemotePromptsBlock(14));
    }

    public static final SpringConfig defaultCache;
}
