/*
 * One Function2 class serves three roles, chosen by variant. Variant 0 is the fragment's root
 * content: it calls ActionEvent.render with a remembered composable lambda that is variant 1.
 * Variant 1 builds the see-all route and passes it three callbacks remembered against the
 * fragment, one of which is variant 2. Variant 2, like any other value, takes a chat bot type and
 * a model id and navigates from the fragment to the bot screen.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiModelsSeeAllFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiModelsSeeAllScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiModelsSeeAllComposable implements Function2 {

    public final int variant;
    public final AiModelsSeeAllFragment fragment;

    public AiModelsSeeAllComposable(AiModelsSeeAllFragment aiModelsSeeAllFragment, int i) {
        this.variant = i;
        this.fragment = aiModelsSeeAllFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // Bits 0 and 1 of the changed flags equal 2 when no parameter changed. Only then,
                // and only if the composer allows skipping, is the body skipped; in every other
                // case it is rendered.
                if (((i & 3) != 2 || !composer.getSkipping())) {
                    ActionEvent.render(false, ComposableLambdaKt.rememberComposableLambda(663794008, true, new AiModelsSeeAllComposable(this.fragment, 1), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int i2 = (Integer) obj2;
                if (((i2 & 3) != 2 || !composer2.getSkipping())) {
                    // Each remember pair reads the next slot in call order, so the three blocks
                    // must stay in this sequence. A new fragment instance or an empty slot
                    // rebuilds the callback; otherwise the stored one is reused across
                    // recompositions.
                    boolean changed = composer2.changedInstance(this.fragment);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AiModelsSeeAllComposable(this.fragment, 2);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function2 function2 = (Function2) remembered;
                    boolean changed2 = composer2.changedInstance(this.fragment);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new LambdaDispatch(this.fragment, 5);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function1 function1 = (Function1) remembered2;
                    boolean changed3 = composer2.changedInstance(this.fragment);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new CallbackInvoker(this.fragment, 1);
                        composer2.updateRememberedValue(remembered3);
                    }
                    AiModelsSeeAllScreenKt.AiModelsSeeAllRoute(function2, function1, (Function0) remembered3, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ChatBotType chatBotType = (ChatBotType) obj;
                ChatBotType chatBotType2 = chatBotType;
                String str = (String) obj2;
                String cmsModelId = str;
                // Fails fast with a NullPointerException if no bot type is given.
                chatBotType.getClass();
                NavController navController = NavigationUtilsKt.findNavController(this.fragment);
                // When findNavController returns null, no navigation happens and the call still
                // returns Unit.
                if (navController != null) {
                    NavigationUtilsKt.navigateToDirection(navController, new ActionAiModelsSeeAllToBot(chatBotType2, cmsModelId), null);
                }
                return Unit.INSTANCE;
        }
    }
}
