/*
 * Exposes ConfigConstants.INSTANCE as the shared DEFAULT constant.
 */
package unnamed;

public interface ConfigConstants2 {
   ConfigConstants DEFAULT = ConfigConstants.INSTANCE;
}
