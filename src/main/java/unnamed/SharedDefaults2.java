/*
 * Declares the shared constant ZERO and runs one IntIntMap construction at class load.
 */
package unnamed;

public abstract class SharedDefaults2 {

    public static final int ZERO = 0;

    static {
        new IntIntMap(0);
    }
}
