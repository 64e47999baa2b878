/*
 * Carries a protobuf field tag plus an integer encoding, DEFAULT unless given.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

public @interface ProtoField {
    int tag();

    Protobuf$IntEncoding intEncoding() default Protobuf$IntEncoding.DEFAULT;
}
