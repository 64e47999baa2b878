/*
 * Four-argument Compose item-content lambda that has two bodies, chosen by mode: mode 0 draws a
 * memory entry row and any other mode draws a settings group list. Both bodies follow the same
 * pattern. They merge the incoming change bits with fresh checks on the item scope and the index,
 * then either skip to the group end or emit a replace group under a fixed key. The item is looked
 * up in items by the index argument. first and second are captured values whose types depend on
 * the mode.
 */
package unnamed;

import java.util.List;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryScreenKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.SettingsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements MoreAction {
    public final int mode;
    public final List items;
    public final Object first;
    public final Object second;

    /**
     * In mode 0, first and second are cast to ObservableState; in every other mode, first is cast
     * to Function1 and second to Function2. A mismatch throws ClassCastException only when the
     * lambda runs.
     */
    public ItemContentLambda(List list, Object obj, Object obj2, int i) {
        this.mode = i;
        this.items = list;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                FieldPair itemScope = (FieldPair) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerHandle composer = (ComposerHandle) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int flags;
                // When neither bit of mask 6 is set, the caller gave no change information for the
                // item scope, so the composer is asked: 4 means changed, 2 means unchanged.
                if ((intValue2 & 6) == 0) {
                    flags = intValue2 | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    flags = intValue2;
                }
                // The index argument is handled the same way under mask 48, with 32 for changed
                // and 16 for unchanged.
                if ((intValue2 & 48) == 0) {
                    flags |= composer.changedInt(intValue) ? 32 : 16;
                }
                // The second argument is false only when the flags masked by 147 equal 146,
                // meaning both arguments are unchanged (2 and 16), bit 128 is set and bit 1 is
                // clear.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    MemoryEntryUi memoryEntryUi = (MemoryEntryUi) this.items.get(intValue);
                    composer.startReplaceGroup(-1058723717);
                    // getClass() throws if the composition provides no Dimens.
                    Dimens dimens = (Dimens) composer.consume(DimensLocal.LOCAL_DIMENS);
                    dimens.getClass();
                    Modifier2 modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                    // The click action is rebuilt only when the entry instance changed or nothing
                    // has been remembered yet; otherwise the remembered action is reused across
                    // recompositions.
                    boolean changed = composer.changedInstance(memoryEntryUi);
                    Object value = composer.rememberedValue();
                    if (changed || value == ComposerConstants.EMPTY) {
                        value = new StateSetterAction(memoryEntryUi, (ObservableState) this.first, 0);
                        composer.updateRememberedValue(value);
                    }
                    // The row content is a composable lambda cached under a fixed key and built
                    // around the same entry and the second ObservableState.
                    ManageMemoryScreenKt.MemoryScreenScaffold(modifier, (Function0) value, AttachmentMapper.rememberComposableLambdaCached(1576417970, new EntryContentLambda(1, memoryEntryUi, (ObservableState) this.second), composer), composer, 384);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                FieldPair itemScope = (FieldPair) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposerHandle composer2 = (ComposerHandle) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int flags;
                if ((intValue4 & 6) == 0) {
                    flags = intValue4 | (composer2.changed(itemScope) ? 4 : 2);
                } else {
                    flags = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    flags |= composer2.changedInt(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // Every mode other than 0 reaches this branch, reading a SettingsGroup at the
                    // given index.
                    SettingsGroup settingsGroup = (SettingsGroup) this.items.get(intValue3);
                    composer2.startReplaceGroup(731858801);
                    // first and second go to the settings list unchanged, as its Function1 and
                    // Function2 arguments.
                    SettingsComposables.SettingsItemList(settingsGroup, (Function1) this.first, (Function2) this.second, composer2, 8);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
