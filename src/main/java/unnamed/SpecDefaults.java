/*
 * Exposes DefaultSpec.INSTANCE as the shared interface constant defaultSpec.
 */
package unnamed;

public interface SpecDefaults {
    Spec defaultSpec = createDefaultSpec();


    static Spec createDefaultSpec() {
        SpecCompanion.INSTANCE.getClass();
        return DefaultSpec.INSTANCE;
    }

}
