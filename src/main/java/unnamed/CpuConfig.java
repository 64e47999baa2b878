/*
 * Reads the runtime's available processor count once, at class initialization.
 */
package unnamed;

public abstract class CpuConfig {
    public static final int AVAILABLE_PROCESSORS;

    static {
        AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
    }
}
