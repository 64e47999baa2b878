/*
 * Builder for a StatusMessage held by the library base class in zba. setValue calls the inherited
 * zbn() first, then casts zba to StatusMessage and sets its value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ChatBuilder extends zbtz implements zbvn {
    public ChatBuilder(zbuf defaultInstance) {
        super(defaultInstance);
    }

    public final void setValue(int i) {
        zbn();
        StatusMessage.setValue((StatusMessage) this.zba, i);
    }
}
