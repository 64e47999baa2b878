/*
 * Composes either TextSelectionContainer, when classId is 0, or SelectionContent, for any other
 * classId. Both receive the stored selection manager and content lambda together with the Composer
 * passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionComposeLambda implements Function2 {
    public final int classId;
    public final int changed;
    public final androidx.compose.foundation.text.selection.f selectionManager;
    public final androidx.compose.runtime.internal.a content;

    public SelectionComposeLambda(androidx.compose.foundation.text.selection.f selectionManager, androidx.compose.runtime.internal.a content, int changed, int classId) {
        this.classId = classId;
        this.selectionManager = selectionManager;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int classId = this.classId;
        int changed = this.changed;
        androidx.compose.runtime.internal.a content = this.content;
        androidx.compose.foundation.text.selection.f selectionManager = this.selectionManager;
        // getClass on p1 in the next line only rejects a null Integer; p1's value is not used.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (classId) {
            case 0:
                // changed | 1 sets the lowest bit on the captured flags before updateChangedFlags;
                // for example, changed 6 becomes 7. Both branches use the same expression.
                UiHelpers.TextSelectionContainer(selectionManager, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                ChannelFactory.SelectionContent(selectionManager, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
