/*
 * Plain mutable holder of one tab's text, position, parent TabLayout, badge and custom view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabItem {
    public CharSequence text;
    public int position;
    public TabLayout parent;
    public TabItemView badge;
    public View customView;
}
