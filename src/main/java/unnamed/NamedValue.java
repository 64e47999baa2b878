/*
 * Immutable pairing of a name string with a KeyframeSpec value.
 */
package unnamed;

public final class NamedValue {
    public final String name;
    public final KeyframeSpec value;

    public NamedValue(String name, KeyframeSpec keyframeSpec) {
        this.name = name;
        this.value = keyframeSpec;
    }
}
