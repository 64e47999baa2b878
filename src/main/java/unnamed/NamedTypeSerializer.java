/*
 * A typed entry that pairs a TypeDescriptor with the name of its raw class and an optional value.
 * It never supplies a date-time format.
 */
package unnamed;

public final class NamedTypeSerializer extends TypedEntry {
    public final TypeDescriptor type;
    public final String name;
    public final Object value;

    public NamedTypeSerializer(TypeDescriptor type, ValueHolder value, int mask) {
        // The name always comes from type.rawClass.getName(), so callers cannot choose it.
        String name = type.rawClass.getName();
        // Bit 4 of the mask means no value was passed.
        ValueHolder resolvedValue = (mask & 4) != 0 ? null : value;
        this.type = type;
        this.name = name;
        // value is null whenever the 4 bit of the mask was set, whatever was passed.
        this.value = resolvedValue;
    }

    @Override // unnamed.TypedEntry
    public final TypeDescriptor getType() {
        return this.type;
    }

    @Override // unnamed.TypedEntry
    public final Object getValue() {
        return this.value;
    }

    @Override // unnamed.TypedEntry
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.TypedEntry
    public final kotlinx.datetime.format.i getDateTimeFormat() {
        // Always null: this entry has no date-time format.
        return null;
    }
}
