/*
 * Singleton holder for one default configuration object, built once when the class is initialized.
 */
package unnamed;

public final class JavaLoadDefaults {
    public static final JavaLoadDefaults INSTANCE = new JavaLoadDefaults();
    public static final kotlin.reflect.jvm.internal.impl.load.java.g defaultConfig =
            new kotlin.reflect.jvm.internal.impl.load.java.g(kotlin.collections.b.c());
}
