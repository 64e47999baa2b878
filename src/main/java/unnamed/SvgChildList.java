/*
 * Holds a child list and a version counter that bumpVersion raises in steps of 1000, and prints
 * both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SvgChildList {

    public int version = 0;
    public ArrayList children = null;

    public final void bumpVersion() {
        version += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // children starts null, so it must be assigned before toString, or this throws
        // NullPointerException.
        Iterator iterator = ((Iterable)this.children).iterator();

        while (iterator.hasNext()) {
            com.caverock.androidsvg.d element = (com.caverock.androidsvg.d)iterator.next();
            builder.append(element).append(' ');
        }
        return StringBuilderUtils.appendWithSuffix(builder.append('['), this.version, ']');
    }
}
