/*
 * Two-argument Kotlin callback whose behavior is chosen by switchId; each case acts on the
 * captured chat fragment and returns Unit. The cases cover an OCR result arriving through the
 * fragment result API, two composable content lambdas, input-state refreshes, attachment removal,
 * follow-up question taps and link clicks. Case 1 builds a case-2 instance as its nested
 * composable, so the superchat switcher host is emitted inside the ActionEvent content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ClickLinkType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose.SuperchatSwitcherHostKt;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CoreChatCallbacks implements Function2 {
    /**
     * Selects the branch in invoke; any value without its own case falls to the link-click branch.
     */
    public final int switchId;
    public final CoreChatFragment fragment;

    public CoreChatCallbacks(final CoreChatFragment fragment, final int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (switchId){
            case 0:
            {
                final String str = (String) o;
                final Bundle bundle = (Bundle) o2;
                DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                str.getClass();
                bundle.getClass();
                // Missing or empty OCR text leaves the input untouched but still reaches the
                // cleanup call below.
                String string = bundle.getString("ocr_result");
                if (string != null && string.length() != 0) {
                    // With negative prompt mode active, the OCR text goes only to the negative
                    // prompt field. Otherwise it replaces the main input, the view model records
                    // TextInputSource.Other, focus moves to the input, the full-screen flag is
                    // synced and the keyboard is shown.
                    if (((NegativePromptState) ((kotlinx.coroutines.flow.k) this.fragment.getViewModel().negativePromptState.state).getValue()).active) {
                        this.fragment.getBinding().chatInput.setNegativePromptText(string);
                    } else {
                        this.fragment.getBinding().chatInput.setText(string);
                        CoreChatViewModel viewModel = this.fragment.getViewModel();
                        TextInputSource textInputSource = TextInputSource.Other;
                        viewModel.getClass();
                        viewModel.inputSource = textInputSource;
                        this.fragment.requestInputFocus(this.fragment.getBinding().chatInput);
                        this.fragment.getBinding().chatInput.setHasFullScreenInput((Boolean) ((kotlinx.coroutines.flow.k) this.fragment.getViewModel().fullScreenInputState.state).getValue());
                        KeyboardHelper.show(this.fragment.getBinding().chatInput, false, 3);
                    }
                }
                // Passes the ocr_result key to e() on the parent fragment manager on every call,
                // whether or not text arrived.
                this.fragment.getParentFragmentManager().e("ocr_result");
                return Unit.a;
            }
            case 1:
            {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                // Bits 0x3 of changed equal 2 only when nothing changed. Content is emitted unless
                // that holds and the composer is skipping.
                if (((changed & 0x3) != 0x2 || !composer.getSkipping())) {
                    // The nested lambda is a case-2 instance for the same fragment.
                    ActionEvent.render(false, ComposableLambdaKt.rememberComposableLambda(2084815894, true, (kotlin.jvm.functions.Function2) new CoreChatCallbacks(this.fragment, 2), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 2:
            {
                Composer composer2 = (Composer) o;
                int changed2 = (Integer) o2;
                DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                if (((changed2 & 0x3) != 0x2 || !composer2.getSkipping())) {
                    SuperchatSwitcherHostKt.SuperchatSwitcherHost(this.fragment.getSuperchatViewModel(), composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 3:
            {
                ((Integer) o).getClass();
                // The Integer argument is only null-checked. Cases 3 and 4 both refresh the input
                // state only when the flag is true.
                boolean booleanValue = (Boolean) o2;
                DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                if (booleanValue) {
                    this.fragment.refreshInputState();
                }
                return Unit.a;
            }
            case 4:
            {
                ((Integer) o).getClass();
                boolean booleanValue2 = (Boolean) o2;
                DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                if (booleanValue2) {
                    this.fragment.refreshInputState();
                }
                return Unit.a;
            }
            case 5:
            {
                final boolean booleanValue3 = (Boolean) o;
                Integer value = (Integer) o2;
                final int intValue3 = value;
                final DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                // false removes the attachment at that index right away. true opens the
                // confirmation dialog with the index as slotIndex instead, and nothing happens
                // when no NavController is found.
                if (!booleanValue3) {
                    this.fragment.getSuperchatViewModel().removeAttachment(intValue3);
                } else {
                    final Bundle args = FlowBuilder.bundleOf(Arrays.copyOf(new Pair[] { new Pair("slotIndex", value) }, 1));
                    final androidx.navigation.d navController = NavigationUtilsKt.findNavController(this.fragment);
                    if (navController != null) {
                        navController.o(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R.id.confirmAttachDeleteDialog, args, null);
                    }
                }
                return Unit.a;
            }
            case 6:
            {
                final int intValue4 = (Integer) o;
                final String str2 = (String) o2;
                DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                str2.getClass();
                AnalyticsSink sink = ((FollowUpHolder) (FollowUpTracker) this.fragment.getViewModel().followUpTracker.getValue()).sink;
                // The tracked position is one-based: tapping the first question (index 0) records
                // 1.
                FollowUpQuestionsTapEvent event = new FollowUpQuestionsTapEvent(intValue4 + 1);
                ((AnalyticsLogger) sink).track(event);
                // The tapped question text is sent as a message after the event is tracked.
                this.fragment.sendMessage(str2, true);
                return Unit.a;
            }
            default:
            {
                final ClickLinkType clickLinkType = (ClickLinkType) o;
                final String str3 = (String) o2;
                DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                clickLinkType.getClass();
                str3.getClass();
                ClickThrottle throttle = ClipboardManagerHolder.clickThrottle;
                // The action captures the fragment, the link type and the string, and runs only
                // when the throttle allows.
                Function0 action = new OpenLinkAction((Object) this.fragment, (Object) clickLinkType, (Object) str3, 9);
                throttle.getClass();
                // repeated clicks within the throttle interval are ignored
                if (System.currentTimeMillis() - throttle.lastClickTime >= throttle.intervalMs) {
                    action.invoke();
                }
                // The timestamp is updated on every click, even ignored ones. With a 500 ms
                // interval and clicks at 0, 300 and 700 ms after a long pause, only the first
                // runs, since 700 - 300 is below 500.
                throttle.lastClickTime = System.currentTimeMillis();
                return Unit.a;
            }
        }
    }
}
