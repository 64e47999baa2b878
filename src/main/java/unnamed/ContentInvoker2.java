/*
 * A Compose content lambda that holds a button-like component's settings (enabled, selected,
 * colors, click handler, content slot) and forwards them to ContentComposable.render. The render
 * call receives the composer passed in as the first argument, plus change flags built from a fixed
 * constant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final androidx.compose.runtime.internal.a content;
    public final boolean enabled;
    public final long containerColor;
    public final ModifierElement style;
    public final long contentColor;

    public ContentInvoker2(boolean z, Function0 function0, ModifierElement modifierElement, boolean z2, long j, long j2, androidx.compose.runtime.internal.a aVar, int flags) {
        this.enabled = z;
        this.onClick = function0;
        this.style = modifierElement;
        this.selected = z2;
        this.containerColor = j;
        this.contentColor = j2;
        this.content = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer parentComposition = (Composer) obj;
        int changed = ViewFinder.changedFlags(12582913);
        ContentComposable.render(this.enabled, this.onClick, this.style, this.selected, this.containerColor, this.contentColor, this.content, parentComposition, changed);
        return Unit.INSTANCE;
    }
}
