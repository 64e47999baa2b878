/*
 * Single-method contract for reporting whether something is currently enabled.
 */
package unnamed;

public interface ToggleState {
    boolean isEnabled();
}
