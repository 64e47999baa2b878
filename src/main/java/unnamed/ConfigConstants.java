/*
 * Shared constants: one ConfigDefaults instance, the code set {7, 20} and level 1.
 */
package unnamed;

import java.util.Set;

public abstract class ConfigConstants {
    public static final ConfigDefaults DEFAULTS = new ConfigDefaults();

    public static final Set CODES = ArrayUtils2.setOf(new Integer[]{7, 20});

    public static final int LEVEL = 1;
}
