/*
 * Resolves names stored as indices into Kotlin metadata string and qualified-name tables.
 * splitQualifiedName produces a package list, a class list and a local flag from one entry.
 * getQualifiedName and isLocal each repeat that full walk and use a different part of the result.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;

public final class StringTableNameResolver implements QualifiedNameLookup {
    public final ProtoBuf$StringTable strings;
    public final ProtoBuf$QualifiedNameTable qualifiedNames;

    public StringTableNameResolver(ProtoBuf$StringTable strings, ProtoBuf$QualifiedNameTable qualifiedNames) {
        this.strings = strings;
        this.qualifiedNames = qualifiedNames;
    }

    @Override
    public final String getQualifiedName(int index) {
        Triple splitQualifiedName = splitQualifiedName(index);
        List list = (List) splitQualifiedName.getFirst();
        // Class segments are passed with a '.' separator and package segments with '/', and when
        // any package segment exists a '/' joins the two parts.
        String className = CollectionsKt.R((List) splitQualifiedName.getSecond(), ".", null, null, null, 62);
        if (list.isEmpty()) {
            return className;
        }
        return CollectionsKt.R(list, "/", null, null, null, 62) + '/' + className;
    }

    @Override
    public final boolean isLocal(int index) {
        return ((Boolean) splitQualifiedName(index).getThird()).booleanValue();
    }

    // Walks the parent chain, collecting package segments and class segments separately.
    public final Triple splitQualifiedName(int index) {
        // Both lists are filled with addFirst because the walk starts at the innermost segment, so
        // prepending leaves them in outer-to-inner order.
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        boolean z = false;
        // The walk ends only when the next index read from the entry is -1, and a starting index
        // of -1 yields empty lists and a false flag.
        while (index != -1) {
            ProtoBuf$QualifiedNameTable.QualifiedName qualifiedName = (ProtoBuf$QualifiedNameTable.QualifiedName) this.qualifiedNames.b.get(index);
            String string = (String) this.strings.b.get(qualifiedName.d);
            ProtoBuf$QualifiedNameTable.QualifiedName.Kind kind = qualifiedName.e;
            kind.getClass();
            int ordinal = kind.ordinal();
            // Ordinal 1 adds to the package list, ordinals 0 and 2 add to the class list, and only
            // ordinal 2 sets the local flag.
            if (ordinal == 0) {
                linkedList2.addFirst(string);
            } else if (ordinal == 1) {
                linkedList.addFirst(string);
            } else if (ordinal == 2) {
                linkedList2.addFirst(string);
                z = true;
            }
            index = qualifiedName.c;
        }
        return new Triple(linkedList, linkedList2, Boolean.valueOf(z));
    }

    @Override
    public final String getString(int index) {
        String str = (String) this.strings.b.get(index);
        return str;
    }
}
