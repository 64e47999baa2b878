/*
 * Holds one WrappedSpec reference in a final field.
 */
package unnamed;

public final class SpecHolder {
    public final WrappedSpec spec;

    public SpecHolder(WrappedSpec spec) {
        this.spec = spec;
    }
}
