/*
 * Immutable pair of a value and an enabled flag, handed back as stored by the ValueSource getters.
 */
package unnamed;

public final class ValueState implements ValueSource {
    public final Object value;
    public final boolean enabled;

    public ValueState(Object value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
