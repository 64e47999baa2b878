/*
 * One Function2 class whose kind, fixed at construction, makes it one of five DiscoverFragment
 * callbacks: two composable content blocks, an attachment-slot handler, an attach-tap handler and
 * a fragment-result handler for OCR text. Kind 0 composes a Scaffolds.Container whose content is
 * another DiscoverLambda of kind 4, and that one hosts the superchat switcher bound to the
 * fragment's superchat view model. Every branch reaches state only through the captured fragment
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import android.os.BaseBundle;
import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose.SuperchatSwitcherHostKt;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiscoverLambda implements Function2 {
    /**
     * Branch selector for invoke: 0 through 3 pick a case, and 4 or any other value runs the
     * default branch.
     */
    public final int kind;
    public final DiscoverFragment fragment;

    public DiscoverLambda(DiscoverFragment discoverFragment, int i) {
        this.kind = i;
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                KProperty[] properties = DiscoverFragment.delegatedProperties;
                // Compose's changed-flag convention: low bits equal to 2 mean no argument changed,
                // so the body is skipped only when that holds and the composer also allows
                // skipping.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // Nests a kind-4 instance, so the container's content is the default branch
                    // below.
                    Scaffolds.Container(false, ComposableLambdaKt.rememberComposableLambda(-1752113200, true, new DiscoverLambda(this.fragment, 4), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Integer num = (Integer) obj2;
                int intValue = num.intValue();
                KProperty[] properties = DiscoverFragment.delegatedProperties;
                DiscoverFragment discoverFragment = this.fragment;
                // false removes the attachment at the given slot at once. true asks for
                // confirmation instead, opening a dialog with the slot index stored in the bundle
                // under slotIndex.
                if (!booleanValue) {
                    discoverFragment.getSuperchatViewModel().removeAttachment(intValue);
                } else {
                    Bundle bundle = FlowBuilder.bundleOf(Arrays.copyOf(new Pair[]{new Pair("slotIndex", num)}, 1));
                    androidx.navigation.d navController = NavigationUtilsKt.findNavController(discoverFragment);
                    // With no NavController found, the request is dropped and nothing is removed.
                    if (navController != null) {
                        navController.o(R.id.confirmAttachDeleteDialog, bundle, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) obj).getClass();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                KProperty[] properties = DiscoverFragment.delegatedProperties;
                DiscoverFragment discoverFragment = this.fragment;
                // Only a true flag acts: the tap is tracked, the keyboard hidden, then the attach
                // flow started, all with DiscoverInputField as source.
                if (booleanValue) {
                    ((AttachmentEventTracker) ((EventSink) discoverFragment.getViewModel().attachmentTracker.getValue())).trackPlusTap(MessageDeliveredEvent$Source.DiscoverInputField);
                    ChatFragmentUtils.hideKeyboard(discoverFragment);
                    discoverFragment.getSuperchatViewModel().onAttachClick(MessageDeliveredEvent$Source.DiscoverInputField);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                BaseBundle bundle = (Bundle) obj2;
                KProperty[] properties = DiscoverFragment.delegatedProperties;
                // Both the result key and the bundle must be non-null; the key's value itself is
                // not compared.
                str.getClass();
                bundle.getClass();
                DiscoverFragment discoverFragment = this.fragment;
                String string = bundle.getString("ocr_result");
                // A bundle without ocr_result changes nothing. Otherwise the text replaces the
                // input, the view model's input source becomes Other, and the input is focused.
                if (string != null) {
                    discoverFragment.getBinding().chatInput.setText(string);
                    DiscoverViewModel discoverViewModel = discoverFragment.getViewModel();
                    TextInputSource textInputSource = TextInputSource.Other;
                    discoverViewModel.getClass();
                    discoverViewModel.textInputSource = textInputSource;
                    EditTextUtils.focusInput(discoverFragment.getBinding().chatInput, false, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                KProperty[] properties = DiscoverFragment.delegatedProperties;
                // Same skip rule as kind 0.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    SuperchatSwitcherHostKt.SuperchatSwitcherHost(this.fragment.getSuperchatViewModel(), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
