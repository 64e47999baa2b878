/*
 * A builder type for a generated protobuf-lite message. It passes the starting message to the
 * library's builder base and adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessageBuilder extends zbtz implements zbvn {
    public ProtoMessageBuilder(zbuf message) {
        super(message);
    }
}
