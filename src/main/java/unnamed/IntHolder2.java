/*
 * Mutable box around one int, so the value can be shared and updated by reference.
 */
package unnamed;

public final class IntHolder2 {
    public int value;
}
