/*
 * Lifecycle callbacks whose default value is STYLE_4 unless an implementer overrides it.
 */
package unnamed;

public interface DefaultValueProvider extends LifecycleCallbacks {

    default ItemStyleHelper getDefaultValue() {
        return ItemStyleHelper.STYLE_4;
    }
}
