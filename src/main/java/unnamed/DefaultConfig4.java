/*
 * Builds one shared module when the class loads, by running an initializer created with 13 on an
 * empty module.
 */
package unnamed;

public abstract class DefaultConfig4
{
    public static final KoinModule DEFAULT_CONFIG;
    
    static {
        final ConfigInitializer initializer = new ConfigInitializer(13);
        final KoinModule module = new KoinModule();
        initializer.invoke(module);
        DEFAULT_CONFIG = module;
    }
}
