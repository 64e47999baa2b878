/*
 * Callback that takes any number of untyped arguments in a single call.
 */
package unnamed;

public interface VarArgCallback {
    void call(Object... objArr);
}
