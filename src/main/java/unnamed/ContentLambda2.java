/*
 * Composable content lambda that draws the stored icon image at the stored size. It skips its
 * group when Compose reports no change and the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda2 implements MoreAction {
    public final IconItem $icon;
    public final float $iconSize;

    public ContentLambda2(IconItem iconItem, float f) {
        this.$icon = iconItem;
        this.$iconSize = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        // Masking the changed flags with 0x81 and comparing with 128 tests for the case where
        // nothing changed. The icon is drawn unless that holds and the composer is skipping.
        if (((changed & 0x81) != 128 || !composer.getSkipping())) {
            SparseArrayUtil.icon(this.$icon.image, this.$iconSize, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
