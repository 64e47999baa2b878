/*
 * Composable body that takes a FieldPair, a Composer and change flags and shows a list for a
 * section. Unless the flags let it skip, it calls StateFlowFactory.selectableItems with items and
 * selectedIndex, a padded modifier whose top value depends on count, and a remembered
 * ItemsListContent lambda. That lambda holds labels, onDismiss, onSelect, styles and content. When
 * skipping, it only calls composer.R.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentSectionLambda implements TripleArgFunction {
    public final List items;
    public final int selectedIndex;
    public final int count;
    public final List labels;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Map styles;
    public final androidx.compose.runtime.internal.a content;

    public ContentSectionLambda(
            final List items,
            final int selectedIndex,
            final int count,
            final List labels,
            final Function0 onDismiss,
            final Function1 onSelect,
            final Map styles,
            final androidx.compose.runtime.internal.a content
    ) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.count = count;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.styles = styles;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final FieldPair fieldPair = (FieldPair) o;
        final Composer composer = (Composer) o2;
        final int intValue = (int) o3;
        // Throws NullPointerException when the FieldPair argument is null, before any composing
        // starts.
        fieldPair.getClass();
        // The body runs when composer.O returns true; it is given the low flag bit and whether
        // bits 0x11 differ from 16.
        if (composer.O(intValue & 0x1, (intValue & 0x11) != 16)) {
            final StateFactory key = DefaultConfig.DEFAULT_DISPATCHER;
            ((Dimens) composer.j(key)).getClass();
            ((Dimens) composer.j(key)).getClass();
            float topPadding;
            // A positive count gives top padding 8, and zero or a negative count gives 0: count 3
            // yields 8, count 0 yields 0. Each branch passes its own constant to composer.X.
            if (this.count > 0) {
                composer.X(74036681);
                ((Dimens) composer.j(key)).getClass();
                composer.p(false);
                topPadding = 8.0f;
            } else {
                composer.X(74037032);
                composer.p(false);
                topPadding = 0.0f;
            }
            // The padding call receives 16, topPadding, 16 and 0. The item lambda is remembered
            // under a fixed key.
            StateFlowFactory.selectableItems(this.items, this.selectedIndex, PaddingModifiers.padding(Modifier.Companion, 16.0f, topPadding, 16.0f, 0.0f, 8), ComposableLambdaKt.rememberComposableLambda(-743876315, true, new ItemsListContent(this.labels, this.onDismiss, this.onSelect, this.styles, this.content), composer, 54), composer, 3072, 0);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
