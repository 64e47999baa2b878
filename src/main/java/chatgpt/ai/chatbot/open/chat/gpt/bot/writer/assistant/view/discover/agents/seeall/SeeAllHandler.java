/*
 * Builds callbacks for the see-all fragments, with the type field selecting the behaviour. Type 0
 * handles a bundle result for the assistants screen and may launch a delete in the view model's
 * scope. Type 1 composes the assistants see-all route, and any other type composes the AI tools
 * see-all route. Each composing branch remembers its fragment-bound callbacks keyed on the
 * fragment instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall;

import androidx.compose.runtime.Composer;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AssistantsViewModel;
import unnamed.CallbackInvoker;
import unnamed.ChatFragmentUtils;
import unnamed.FragmentCallback;
import unnamed.LambdaDispatch;

public final class SeeAllHandler implements Function2 {
    /**
     * 0 and 1 expect an AssistantsSeeAllFragment, and every other value expects an
     * AiToolsSeeAllFragment. A mismatched fragment makes the cast throw ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public SeeAllHandler(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object boxed;
        Object empty = Composer.Companion.getEmpty();
        // For type 0, p1 is unused and p2 must be a Bundle. For the other types, p1 is the
        // Composer and p2 the packed change flags.
        switch (this.type) {
            case 0:
                // delete confirmation result
                AssistantsSeeAllFragment fragment0 = (AssistantsSeeAllFragment) this.fragment;
                Bundle bundle = (Bundle) p2;
                // A missing "result" key reads as false, so nothing happens unless the result is
                // explicitly true.
                boolean confirmed = bundle.getBoolean("result");
                if (confirmed) {
                    String assistantId = bundle.getString("id");
                    AssistantsViewModel viewModel = (AssistantsViewModel) fragment0.viewModel.getValue();
                    // A true result without an "id" string is dropped silently.
                    if (assistantId != null) {
                        // The delete coroutine runs in the view model's scope, so it is cancelled
                        // when that view model is cleared, not when the composition changes.
                        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new AssistantsSeeAllViewModel$onDeleteConfirmed$1(viewModel, assistantId, null), 3);
                    }
                }
                boxed = Unit.INSTANCE;
                break;
            case 1:
                AssistantsSeeAllFragment fragment = (AssistantsSeeAllFragment) this.fragment;
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                // The value 2 in the low two bits means "unchanged, not forced", and only then may
                // the content be skipped.
                if (((i & 3) != 2 || !composer.getSkipping())) {
                    boolean changedInvoke = composer.changedInstance(fragment);
                    Object obj3 = composer.rememberedValue();
                    // All three callbacks are keyed on the fragment instance. A new fragment
                    // rebuilds them, so the route sees changed instances and recomposes.
                    if (changedInvoke || obj3 == empty) {
                        AssistantsSeeAllFragment$onCreateView$1$1$1$1$1 reference = new AssistantsSeeAllFragment$onCreateView$1$1$1$1$1(1,
                                fragment, AssistantsSeeAllFragment.class, "handleSingleEvent",
                                "handleSingleEvent(Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/discover/agents/seeall/model/AssistantsSeeAllSingleEvent;)V",
                                0);
                        composer.updateRememberedValue(reference);
                        obj3 = reference;
                    }
                    Function1 onEvent = (Function1) obj3;
                    boolean changedInvoke2 = composer.changedInstance(fragment);
                    Object obj6 = composer.rememberedValue();
                    if (changedInvoke2 || obj6 == empty) {
                        obj6 = new CallbackInvoker(fragment, 13);
                        composer.updateRememberedValue(obj6);
                    }
                    Function0 onAddClick = (Function0) obj6;
                    boolean changedInvoke3 = composer.changedInstance(fragment);
                    Object obj9 = composer.rememberedValue();
                    if (changedInvoke3 || obj9 == empty) {
                        obj9 = new LambdaDispatch(fragment, 9);
                        composer.updateRememberedValue(obj9);
                    }
                    // The flag 4096 falls inside the route's 0x1c00 viewModel mask. With viewModel
                    // unchanged, i4 = (4096 | 1024) ^ 0xc00 = 6144, which is > 2048, so the route
                    // consults changedInstance(viewModel) instead of trusting the slot bits.
                    AssistantsSeeAllScreen.AssistantsSeeAllRoute(onEvent, onAddClick, (Function1) obj9,
                            (AssistantsViewModel) fragment.viewModel.getValue(), composer, 4096);
                } else {
                    composer.skipToGroupEnd();
                }
                boxed = Unit.INSTANCE;
                break;
            default:
                AiToolsSeeAllFragment fragment2 = (AiToolsSeeAllFragment) this.fragment;
                Composer composer2 = (Composer) p1;
                int i3 = (Integer) p2;
                if (((i3 & 3) != 2 || !composer2.getSkipping())) {
                    boolean changedInvoke4 = composer2.changedInstance(fragment2);
                    Object obj13 = composer2.rememberedValue();
                    if (changedInvoke4 || obj13 == empty) {
                        AiToolsSeeAllFragment$onCreateView$1$1$1$1$1 reference2 = new AiToolsSeeAllFragment$onCreateView$1$1$1$1$1(1,
                                fragment2, AiToolsSeeAllFragment.class, "handleSingleEvent",
                                "handleSingleEvent(Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/discover/agents/seeall/model/AiToolsSeeAllSingleEvent;)V",
                                0);
                        composer2.updateRememberedValue(reference2);
                        obj13 = reference2;
                    }
                    Function1 onEvent2 = (Function1) obj13;
                    boolean changedInvoke5 = composer2.changedInstance(fragment2);
                    Object obj16 = composer2.rememberedValue();
                    if (changedInvoke5 || obj16 == empty) {
                        obj16 = new FragmentCallback(fragment2, 1);
                        composer2.updateRememberedValue(obj16);
                    }
                    // Likewise, 512 falls inside the route's 0x380 mask. With viewModel unchanged,
                    // i9 = (512 | 128) ^ 0x180 = 768, which is > 256, so the route also calls
                    // changedInstance(viewModel).
                    AiToolsSeeAllScreen.AiToolsSeeAllRoute(onEvent2, (Function0) obj16, fragment2.getViewModel(), composer2, 512);
                } else {
                    composer2.skipToGroupEnd();
                }
                boxed = Unit.INSTANCE;
                break;
        }
        // Every branch returns Unit.INSTANCE.
        return boxed;
    }
}
