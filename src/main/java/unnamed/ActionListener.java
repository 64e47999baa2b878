package unnamed;

import com.google.android.material.tabs.TabItem;
/**
 * Receives the TabItem acted on and an int type.
 */
public interface ActionListener {
    void onAction(TabItem item, int type);
}
