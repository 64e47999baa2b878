/*
 * Routes a Compose invocation to one of seven composables, chosen by the classId fixed at
 * construction. Each composable receives the stored modifier and the current Composer. Values 0 to
 * 5 select TitleText, ScrollableModelRow, SourceItem, SourceItemSecondary, DiscoverCategoryTitle
 * and Box, and any other value falls through to EmptyMemoryState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;


    public ComposeActionLambda(Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int classId = this.classId;
        // p0 must be the Composer. The following getClass on p1 only rejects a null Integer with
        // NullPointerException; its value does not affect which branch runs.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (classId) {
            case 0:
                {
                    // Every branch computes its flags from the constant 1, so they depend neither
                    // on p1 nor on anything captured at construction.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ModelSectionUtils.TitleText(modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ModelSectionUtils.ScrollableModelRow(modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SourceMapper.SourceItem(modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SourceMapper.SourceItemSecondary(modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    AbstractEncoder.DiscoverCategoryTitle(modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BoxLayouts.Box(modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            // Any classId outside 0 to 5, negative or larger, lands here, so an unexpected id
            // still renders EmptyMemoryState instead of failing.
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ManageMemoryScreenKt.EmptyMemoryState(modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
