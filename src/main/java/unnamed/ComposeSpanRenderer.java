/*
 * Composable that emits one layout node per tagged range and fills each node by calling the
 * range's content with its slice of the styled text. It follows Compose's restart-group protocol:
 * change bits in n decide whether the body can be skipped, and the restart scope reruns it with
 * the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public abstract class ComposeSpanRenderer {
    /**
     * A pair whose two slots both reference the same shared empty list.
     */
    public static final Pair emptyPair;

    static {
        List empty;
        emptyPair = new Pair((Object) (empty = EmptyList.a), (Object) empty);
    }

    public final static void renderSpans(final StyledText styledText, final List list, Composer composer, final int n) {
        composer.startRestartGroup(-1794596951);
        int n2;
        // Bits 0x6 describe styledText. When they are 0 its state is unknown, so it is compared,
        // giving 4 if changed and 2 if the same; bits 0x30 do the same for list with 32 and 16.
        if ((n & 0x6) == 0x0) {
            n2 = ((composer.changed(styledText) ? 4 : 2) | n);
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composer.changedInstance(list) ? 32 : 16);
        }
        // The body is skipped only when both parameters are known unchanged and the composer
        // allows skipping. Known unchanged means bits 2 and 16 are set and bit 1 is clear, giving
        // 0x12 after masking with 0x13.
        if (((n2 & 0x13) != 0x12 || !composer.getSkipping())) {
            for (int i = 0, size = list.size(); i < size; ++i) {
                final TaggedRange taggedRange = (TaggedRange) list.get(i);
                final SpanContent content = (SpanContent) taggedRange.item;
                final int start = taggedRange.start;
                final int end = taggedRange.end;
                Object remembered = composer.rememberedValue();
                // The policy is stored in its slot only on first composition; on recomposition the
                // remembered LayoutPolicies.DEFAULT is read back.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = LayoutPolicies.DEFAULT;
                    composer.updateRememberedValue(remembered);
                }
                final LayoutPolicy layoutPolicy = (LayoutPolicy) remembered;
                final int currentCompositeKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                final Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                UiNodeFactory.INSTANCE.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and the setters below update it.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                content.invoke(styledText.subSequence(start, end).text, composer, 0);
                composer.endNode();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A non-null scope means this call can be recomposed on its own, and SpanRenderRestart
            // reruns it with the same styledText, list and n.
            scope.updateScope(new SpanRenderRestart(styledText, n, 1, list));
        }
    }

}
