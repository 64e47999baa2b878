/*
 * Converts between a JSON array and a Java collection by handing each element to elementAdapter.
 * kind picks the container: 0 gives an ArrayList, which keeps order and duplicates, and any other
 * value gives a LinkedHashSet, which keeps first-seen order but drops repeats. Both branches of
 * fromJson and toJson run identical steps, so the container type is the only difference between
 * kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CollectionJsonAdapter extends JsonParameterizedType {
    public static final AdapterFactory FACTORY = new AdapterFactory(2);
    /**
     * 0 selects list behaviour; every other value, negatives included, selects set behaviour.
     */
    public final int kind;
    public final JsonParameterizedType elementAdapter;

    public CollectionJsonAdapter(JsonParameterizedType jsonParameterizedType, int i) {
        this.kind = i;
        this.elementAdapter = jsonParameterizedType;
    }

    /**
     * Returns a new, empty container on each call, so no two reads share a collection.
     */
    public final Collection createCollection() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            default:
                return new LinkedHashSet();
        }
    }

    @Override // unnamed.JsonParameterizedType
    public final Object fromJson(JsonReaderType jsonReaderType) {
        int i = this.kind;
        JsonParameterizedType jsonParameterizedType = this.elementAdapter;
        switch (i) {
            case 0:
                Collection createCollection = createCollection();
                jsonReaderType.beginArray();
                while (jsonReaderType.hasNext()) {
                    Object fromJson = jsonParameterizedType.fromJson(jsonReaderType);
                    createCollection.add(fromJson);
                }
                jsonReaderType.endArray();
                return createCollection;
            default:
                Collection createCollection2 = createCollection();
                jsonReaderType.beginArray();
                while (jsonReaderType.hasNext()) {
                    Object fromJson2 = jsonParameterizedType.fromJson(jsonReaderType);
                    createCollection2.add(fromJson2);
                }
                jsonReaderType.endArray();
                return createCollection2;
        }
    }

    @Override // unnamed.JsonParameterizedType
    public final void toJson(JsonWriterType jsonWriterType, Object obj) {
        int i = this.kind;
        JsonParameterizedType jsonParameterizedType = this.elementAdapter;
        switch (i) {
            case 0:
                Collection collection = (Collection) obj;
                jsonWriterType.beginArray();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    jsonParameterizedType.toJson(jsonWriterType, it.next());
                }
                jsonWriterType.endArray();
                return;
            default:
                Collection collection2 = (Collection) obj;
                jsonWriterType.beginArray();
                Iterator it2 = collection2.iterator();
                while (it2.hasNext()) {
                    jsonParameterizedType.toJson(jsonWriterType, it2.next());
                }
                jsonWriterType.endArray();
                return;
        }
    }

    @Override
    public final String toString() {
        // Shows the element adapter followed by .collection(), the same text for both kinds.
        return this.elementAdapter + ".collection()";
    }
}
