/*
 * Wraps an int input-source code, and equality and hash follow that code. toString maps 1 to
 * "Touch", 2 to "Keyboard" and any other value to "Error".
 */
package unnamed;

public final class InputSource {

    public final int type;

    public InputSource(int i) {
        this.type = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof InputSource) && this.type == ((InputSource) obj).type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return this.type == 1 ? "Touch" : this.type == 2 ? "Keyboard" : "Error";
    }
}
