/*
 * Encodes an address into an event builder as three fields, name, code and address, through a
 * shared stateless instance.
 */
package unnamed;

import java.io.IOException;

public final class AddressEncoder implements EventEncoder {
    public static final AddressEncoder INSTANCE = new AddressEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public void encode(Object value, Object builder) throws IOException {
        Address addr = (Address) value;
        EventBuilder b = (EventBuilder) builder;
        // The value must be both an Address and an AddressData, or a cast throws.
        AddressData data = (AddressData) addr;
        b.add(NAME_KEY, data.name);
        b.add(CODE_KEY, data.code);
        b.add(ADDRESS_KEY, data.address);
    }
}
