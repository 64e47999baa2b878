/*
 * Represents a format structure made of one primary concatenated structure plus a list of
 * alternative formats. The schema comes only from the primary structure, while the pattern lists
 * the primary pattern first and then each alternative's pattern in list order, paired with an
 * empty list. Equality and hashing both cover the two fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class AlternativesParsing implements FormatStructure {
    /**
     * Elements must be AlternativeFormat instances; getPattern casts each one, so any other
     * element type fails there.
     */
    public final ArrayList alternatives;

    public final ConcatenatedFormatStructure first;

    public AlternativesParsing(ConcatenatedFormatStructure first, ArrayList alternatives) {
        this.first = first;
        this.alternatives = alternatives;
    }

    @Override
    public final FormatSchema getSchema() {
        return this.first.getSchema();
    }

    @Override
    public final ListPair getPattern() {
        EmptyList initialElements = EmptyList.INSTANCE;
        ListBuilder b = kotlin.collections.a.b();
        b.add(this.first.getPattern());
        Iterator ldStringFieldHandleImportNode = this.alternatives.iterator();
        while (ldStringFieldHandleImportNode.hasNext()) {
            AlternativeFormat pattern = (AlternativeFormat) ldStringFieldHandleImportNode.next();
            b.add(pattern.getPattern());
        }
        ListBuilder result = kotlin.collections.a.a(b);
        return new ListPair(initialElements, result);

    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AlternativesParsing) {
            AlternativesParsing that = (AlternativesParsing) other;
            if (this.first.equals(that.first) && this.alternatives.equals(that.alternatives)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination over the same two fields that equals compares.
        return this.alternatives.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AlternativesParsing(" + this.alternatives + ")";
    }
}
