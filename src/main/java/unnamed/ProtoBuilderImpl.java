/*
 * Builder subclass that passes the message it starts from straight to its zbua superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class ProtoBuilderImpl extends zbua
{
    public ProtoBuilderImpl(zbub message) {
        super(message);
    }
}
