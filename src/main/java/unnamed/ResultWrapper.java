/*
 * Wraps one value; toString prints it as [Result: <Value: x>], and a null value prints as null.
 */
package unnamed;

public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "[Result: <" + "Value: " + this.value + ">]";
    }
}
