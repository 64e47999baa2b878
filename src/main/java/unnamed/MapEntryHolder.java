/*
 * Wraps one MultiTypeHolder, built once from the key and value field types, the value validator
 * and a trailing 0.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public final class MapEntryHolder {
    public final MultiTypeHolder entry;

    public MapEntryHolder(WireFormat$FieldType keyType, WireFormat$FieldType valueType, ValueValidator valueCheckNotNull) {
        this.entry = new MultiTypeHolder(keyType, valueType, valueCheckNotNull, 0);
    }
}
