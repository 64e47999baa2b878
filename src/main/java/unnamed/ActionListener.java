/*
 * Callback interface told of an action on a TabItem, with an integer action type.
 */
package unnamed;

public interface ActionListener {
    void onAction(TabItem item, int type);
}
