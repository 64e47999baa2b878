/*
 * Orders android.util.Size values by pixel area, ascending or descending.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparator implements Comparator {
    public final boolean descending;

    public SizeComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Size areaSize = (Size) obj;
        Size size2 = (Size) obj2;
        // Areas are multiplied as long to avoid int overflow; 1920x1080 against 1280x720 gives 1,
        // or -1 when descending.
        int signum = Long.signum((((long) areaSize.getWidth()) * ((long) areaSize.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
        return this.descending ? signum * -1 : signum;
    }
}
