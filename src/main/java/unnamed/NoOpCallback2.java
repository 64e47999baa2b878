/*
 * Implements Callback without adding any members of its own.
 */
package unnamed;

public final class NoOpCallback2 implements Callback {
}
