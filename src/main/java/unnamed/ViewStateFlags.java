/*
 * A plain mutable holder of view state flags and counters with no logic of its own.
 */
package unnamed;

public final class ViewStateFlags
{
    public boolean isEnabled;
    public boolean isVisible;
    public int state;
    public boolean isFocused;
    public boolean isChecked;
    public int count;
    public int mode;
}
