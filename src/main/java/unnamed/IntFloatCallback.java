/*
 * Single-method callback taking an int index and a float value.
 */
package unnamed;

public interface IntFloatCallback {
    void onValueChanged(int index, float value);
}
