/*
 * One list type with two modes, chosen by the constructor that is called. Variant 0 exposes the
 * groups of a regex match as strings. Variant 1 reads a backing list through reverseIndex and
 * ReversedListIterator. In mode 0, contains, indexOf and lastIndexOf reject non-String queries
 * before they delegate to the parent's search. Both listIterator overloads and iterator return a
 * ReversedListIterator only in mode 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CompositeListView extends EnumEntriesArray {
    public final int variant;
    public final Object element;

    @Override
    public boolean contains(Object obj) {
        switch (this.variant) {
            case 0:
                // Match groups are always strings, so any other type is rejected without a search.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.variant) {
            case 0:
                // Group 0 is the whole match. A group that took no part in the match yields null,
                // which is returned as an empty string.
                String group = ((RegexMatch) this.element).matcher.group(i);
                return group == null ? "" : group;
            default:
                // Index i is first translated by reverseIndex against this view, and only then is
                // the backing list read.
                return ((List) this.element).get(ReversedListIndicesKt.reverseIndex(i, this));
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.variant) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.variant) {
            case 1:
                return new ReversedListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.variant) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.variant) {
            case 1:
                return new ReversedListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.variant) {
            case 1:
                return new ReversedListIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }

    @Override
    public final int getSize() {
        switch (this.variant) {
            case 0:
                // groupCount excludes group 0, so one is added. A pattern with two capture groups
                // gives a size of 3.
                return ((RegexMatch) this.element).matcher.groupCount() + 1;
            default:
                return ((List) this.element).size();
        }
    }

    public CompositeListView(List list) {
        super(0);
        this.variant = 1;
        // Null check: a null list fails here, before the mode or element is used.
        list.getClass();
        this.element = list;
    }

    public CompositeListView(RegexMatch regexMatch) {
        super(0);
        this.variant = 0;
        this.element = regexMatch;
    }
}
