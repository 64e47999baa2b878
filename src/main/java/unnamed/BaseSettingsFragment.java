/*
 * Abstract ModifierNode and DragTargetInterface base that shares one static MultiConverter,
 * created with 28 when the class loads.
 */
package unnamed;

public abstract class BaseSettingsFragment extends ModifierNode implements DragTargetInterface
{
    public static final MultiConverter DEFAULT_CAPACITY;

    public BaseSettingsFragment() {
    }

    static {
        DEFAULT_CAPACITY = new MultiConverter(28);
    }
}
