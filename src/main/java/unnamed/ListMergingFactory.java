/*
 * Builds a ScannerInput from a GestureOwner. The enabled flag and the header list pass through as
 * they are, and the owner's extras list is appended after the stored interceptors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListMergingFactory implements ItemFactory2 {
    public final ArrayList headers;
    public final ArrayList interceptors;
    public boolean enabled;

    public ListMergingFactory() {
        headers = new ArrayList(3);
        interceptors = new ArrayList(3);
    }

    @Override
    public OnResultListener parse(GestureOwner owner) {
        // Extras are cast to a List, and a null extras counts as zero items.
        List extras = (List) owner.extras;
        int overrideSize;
        if (extras != null) {
            overrideSize = extras.size();
        } else {
            overrideSize = 0;
        }
        // With no extras the stored interceptors list is passed on as is. With extras a new list
        // is built, so this method never changes the stored list; for example, 2 interceptors and
        // 3 extras give a new list of 5 with the interceptors first.
        ArrayList mergedList = this.interceptors;
        if (overrideSize > 0) {
            ArrayList newList = new ArrayList(mergedList.size() + overrideSize);
            newList.addAll(mergedList);
            newList.addAll(extras);
            mergedList = newList;
        }
        return new ScannerInput(owner, this.enabled, this.headers, mergedList);
    }

    public ListMergingFactory(boolean enabled, ArrayList headers, ArrayList interceptors) {
        this.enabled = enabled;
        this.headers = headers;
        this.interceptors = interceptors;
    }
}
