/*
 * Iterates a Moshi LinkedHashTreeMap. For kind 1, next yields the f field of the result of a();
 * any other kind defers to the superclass next.
 */
package unnamed;

import com.squareup.moshi.LinkedHashTreeMap;

public final class LinkedHashTreeMapIterator extends com.squareup.moshi.c {

    public final int kind;

    public LinkedHashTreeMapIterator(LinkedHashTreeMap map, int kind) {
        super(map);
        this.kind = kind;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 1: {
                return this.a().f;
            }
            default: {
                return super.next();
            }
        }
    }
}
