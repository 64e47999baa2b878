/*
 * Created by TextOptions.zbb around its default instance, which the constructor passes straight to
 * zbtz.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionBuilder extends zbtz implements zbvn {
    public TextRecognitionBuilder(zbuf defaultInstance) {
        super(defaultInstance);
    }
}
