/*
 * Holds shared animation defaults that are built once when the class initialises: a spring from
 * springWithDefaults with the arguments shown, and a NoOpImpl spec.
 */
package unnamed;

public final class SpringDefaults {
   public static final SpringDefaults INSTANCE;
   public static final SpringConfig defaultSpring;
   public static final NoOpImpl defaultSpec;

    static {
        INSTANCE = new SpringDefaults();
        defaultSpring = AnimationSpecs.springWithDefaults(0.0F, 0.0F, null, 7);
        defaultSpec = new NoOpImpl();
    }
}
