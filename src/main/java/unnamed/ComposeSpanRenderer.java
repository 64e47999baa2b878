package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public abstract class ComposeSpanRenderer {
    /**
     * Both sides hold the same empty list.
     */
    public static final Pair emptyPair;

    static {
        List empty;
        emptyPair = new Pair((Object) (empty = EmptyList.a), (Object) empty);
    }

    public final static void renderSpans(final StyledText styledText, final List list, UiComposer composer, final int n) {
        composer.startRestartGroup(-1794596951);
        int n2;
        // n carries change flags per argument: bits 0x6 for styledText and 0x30 for list, where 4
        // or 32 mean changed and 2 or 16 unchanged.
        if ((n & 0x6) == 0x0) {
            n2 = ((composer.changed(styledText) ? 4 : 2) | n);
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composer.changedInstance(list) ? 32 : 16);
        }
        // The body is skipped only when the bits under 0x13 equal 0x12, meaning both arguments are
        // known unchanged.
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            // One layout node is emitted per tagged range, and its content receives the text from
            // start to end.
            for (int i = 0, size = list.size(); i < size; ++i) {
                final TaggedRange taggedRange = (TaggedRange) list.get(i);
                final SpanContent content = (SpanContent) taggedRange.item;
                final int start = taggedRange.start;
                final int end = taggedRange.end;
                Object remembered = composer.rememberedValue();
                // The layout policy is remembered once and reused on recomposition.
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = LayoutPolicies.DEFAULT;
                    composer.updateRememberedValue(remembered);
                }
                final LayoutPolicy layoutPolicy = (LayoutPolicy) remembered;
                final int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalsMap locals = composer.currentCompositionLocals();
                final ModifierElement modifier = androidx.compose.ui.b.c(composer, EmptyModifier.INSTANCE);
                UiNodeFactory.INSTANCE.getClass();
                Function0 factory = androidx.compose.ui.node.d.b;
                composer.startReusableNode();
                // A node is created only while inserting; otherwise the existing one is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                TaskAwaiter.update(composer, layoutPolicy, androidx.compose.ui.node.d.f);
                TaskAwaiter.update(composer, locals, androidx.compose.ui.node.d.e);
                TaskAwaiter.updateInt(composer, currentCompositeKeyHash, androidx.compose.ui.node.d.g);
                TaskAwaiter.updateKeyHash(composer, androidx.compose.ui.node.d.h_2);
                TaskAwaiter.update(composer, modifier, androidx.compose.ui.node.d.d);
                content.invoke(styledText.subSequence(start, end).text, composer, 0);
                composer.endNode(true);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final CoroutineScopeHolder3 scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition calls this again with the same arguments and flags.
            scope.restartBlock = new SpanRenderRestart(styledText, n, 1, list);
        }
    }

}
