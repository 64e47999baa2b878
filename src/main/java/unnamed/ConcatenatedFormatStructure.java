/*
 * Combines an ordered list of FormatStructure parts into one formatter and one parser, asking each
 * part in list order. Equality, hashCode and toString all come from the parts list, so two
 * structures with equal lists are interchangeable.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public class ConcatenatedFormatStructure implements FormatStructureNode {
    public final ArrayList parts;

    public ConcatenatedFormatStructure(ArrayList parts) {
        this.parts = parts;
    }

    @Override
    public FieldFormatter formatter() {
        ArrayList arrayList = this.parts;
        ArrayList formatters = new ArrayList(IterableUtils.sizeOrDefault(arrayList, 10));

        for (Object obj : arrayList) {
            formatters.add(((FormatStructure) obj).formatter());
        }

        // A single formatter is returned as it is rather than wrapped. An empty parts list has
        // size 0, so it still produces a CompositeFormatter, one with no children.
        if (formatters.size() == 1) {
            return (FieldFormatter) CollectionsKt.g0(formatters);
        }

        return new CompositeFormatter(formatters);
    }

    @Override
    public ListPair parser() {
        ArrayList arrayList = this.parts;
        ArrayList parsers = new ArrayList(IterableUtils.sizeOrDefault(arrayList, 10));

        for (Object obj : arrayList) {
            parsers.add(((FormatStructure) obj).parser());
        }

        // Unlike formatter, there is no single-element shortcut: every parser list, even a list of
        // one, goes through Checks.combine.
        return Checks.combine(parsers);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConcatenatedFormatStructure) {
            return this.parts.equals(((ConcatenatedFormatStructure) obj).parts);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.parts.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConcatenatedFormatStructure(");
        ArrayList arrayList = this.parts;
        // Appends the parts joined with ", " and then the closing ')'.
        return BuilderUtilsKt.appendStringAndChar(sb, CollectionsKt.R(arrayList, ", ", null, null, null, 62), ')');
    }
}
