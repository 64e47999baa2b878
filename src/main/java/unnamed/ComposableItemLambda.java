/*
 * Renders the list item at a given index, choosing the card by kind: logo color options, switcher
 * modes, tattoo styles, or AI model cards for any other kind. Each call reads the index from its
 * second argument and looks the item up in the shared items list. It then builds or reuses a click
 * callback that pairs the stored callback with that item and passes both to the matching card
 * composable. The kind fixed at construction decides which element and callback types the list and
 * callback must hold.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableItemLambda implements MoreAction {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cards, and every other value falls
     * through to the AI model card.
     */
    public final int kind;
    /**
     * Indexed by invoke's second argument; kinds 0 to 2 cast it to ArrayList, so for those kinds
     * it must be one.
     */
    public final List items;
    /**
     * Must be a Function1 for kinds 0 to 2 and a Function2 for any other kind, or the cast in
     * invoke fails.
     */
    public final BaseResolver callback;

    public ComposableItemLambda(List list, BaseResolver baseResolver, int i) {
        this.kind = i;
        this.items = list;
        this.callback = baseResolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Marker compared with the slot value from composer.L() to tell whether anything has been
        // stored yet.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                StyleResolver styleResolver = (StyleResolver) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function1 function1 = (Function1) this.callback;
                int i;
                // Bits under mask 6 are filled only when the caller left them at zero: 4 or 2,
                // depending on the composer check of the first argument.
                if ((intValue2 & 6) == 0) {
                    i = intValue2 | (composer.f(styleResolver) ? 4 : 2);
                } else {
                    i = intValue2;
                }
                // In the same way, bits under mask 48 become 32 or 16 from the composer check of
                // the index.
                if ((intValue2 & 48) == 0) {
                    i |= composer.d(intValue) ? 32 : 16;
                }
                // The second argument is false only when the masked flags equal 146. For example,
                // incoming 128 with both checks false gives 128|2|16 = 146, while incoming 0 with
                // checks true and false gives 4|16 = 20, which masks to 16.
                if (composer.O(i & 1, (i & 147) != 146)) {
                    LogoColorOption logoColorOption = (LogoColorOption) ((ArrayList) this.items).get(intValue);
                    composer.X(330040759);
                    boolean z = composer.f(function1) | composer.h(logoColorOption);
                    Object remembered = composer.L();
                    // A new callback is built only when a composer check reports true or the slot
                    // still holds the empty marker; otherwise the value from composer.L() is
                    // reused.
                    if (z || remembered == empty) {
                        remembered = new ViewModelFactory(13, function1, logoColorOption);
                        composer.h0(remembered);
                    }
                    chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationFormScreenKt.StyleCard(logoColorOption, (Function0) remembered, composer, 0);
                    composer.p(false);
                } else {
                    // Reached when composer.O returns false; no card is emitted for this index.
                    composer.R();
                }
                return Unit.a;
            }
            case 1: {
                StyleResolver styleResolver2 = (StyleResolver) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Function1 function12 = (Function1) this.callback;
                int i2;
                if ((intValue4 & 6) == 0) {
                    i2 = intValue4 | (composer2.f(styleResolver2) ? 4 : 2);
                } else {
                    i2 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i2 |= composer2.d(intValue3) ? 32 : 16;
                }
                if (composer2.O(i2 & 1, (i2 & 147) != 146)) {
                    // Same flag handling as kind 0, here for switcher mode items with a
                    // ClickLambda of variant 0.
                    SwitcherModeUi switcherModeUi = (SwitcherModeUi) ((ArrayList) this.items).get(intValue3);
                    composer2.X(-1852644328);
                    boolean z = composer2.f(function12) | composer2.f(switcherModeUi);
                    Object remembered = composer2.L();
                    if (z || remembered == empty) {
                        remembered = new ClickLambda(0, function12, switcherModeUi);
                        composer2.h0(remembered);
                    }
                    ViewFinder.SwitcherModeItem(switcherModeUi, (Function0) remembered, null, composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.R();
                }
                return Unit.a;
            }
            case 2: {
                StyleResolver styleResolver3 = (StyleResolver) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                Function1 function13 = (Function1) this.callback;
                int i2;
                if ((intValue6 & 6) == 0) {
                    i2 = intValue6 | (composer3.f(styleResolver3) ? 4 : 2);
                } else {
                    i2 = intValue6;
                }
                if ((intValue6 & 48) == 0) {
                    i2 |= composer3.d(intValue5) ? 32 : 16;
                }
                if (composer3.O(i2 & 1, (i2 & 147) != 146)) {
                    // Tattoo style items get a ClickLambda of variant 1.
                    StyleId styleId = (StyleId) ((ArrayList) this.items).get(intValue5);
                    composer3.X(-2025680752);
                    boolean z = composer3.f(function13) | composer3.h(styleId);
                    Object remembered = composer3.L();
                    if (z || remembered == empty) {
                        remembered = new ClickLambda(1, function13, styleId);
                        composer3.h0(remembered);
                    }
                    chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooFormComponentsKt.TattooStyleCard(styleId, (Function0) remembered, composer3, 0);
                    composer3.p(false);
                } else {
                    composer3.R();
                }
                return Unit.a;
            }
            default: {
                StyleResolver styleResolver4 = (StyleResolver) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                Function2 function2 = (Function2) this.callback;
                int i2;
                if ((intValue8 & 6) == 0) {
                    i2 = intValue8 | (composer4.f(styleResolver4) ? 4 : 2);
                } else {
                    i2 = intValue8;
                }
                if ((intValue8 & 48) == 0) {
                    i2 |= composer4.d(intValue7) ? 32 : 16;
                }
                if (composer4.O(i2 & 1, (i2 & 147) != 146)) {
                    // No ArrayList cast here, so any List works for this kind.
                    AgentModelCardUi agentModelCardUi = (AgentModelCardUi) this.items.get(intValue7);
                    composer4.X(1527297527);
                    // The label is resolved to text before the callback is built, and that text is
                    // part of the change check, so a different resolved label yields a new
                    // callback.
                    String stringResource = StringResources.stringResource(agentModelCardUi.label, new Object[0], composer4);
                    boolean z = composer4.f(function2) | composer4.h(agentModelCardUi) | composer4.f(stringResource);
                    Object remembered = composer4.L();
                    if (z || remembered == empty) {
                        remembered = new ViewModelInitializer(function2, agentModelCardUi, stringResource, 0);
                        composer4.h0(remembered);
                    }
                    // Unlike the other cards, this one receives 8 rather than 0 as its last
                    // argument.
                    ComposeUiUtils.AiModelSelector(agentModelCardUi, (Function0) remembered, null, composer4, 8);
                    composer4.p(false);
                } else {
                    composer4.R();
                }
                return Unit.a;
            }
        }
    }
}
