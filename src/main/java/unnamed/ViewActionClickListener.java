/*
 * One click listener shared by many screens: onClick switches on actionId, casts target to the
 * type that branch expects, and runs that screen's action, such as dismissing a dialog,
 * navigating, toggling a control, clearing input or invoking a bound callback. Ids 0 to 24 each
 * have their own branch, and any other id falls through to dismissing a WebAppReadyDialog. Both
 * fields are final and set in the constructor, so each listener performs one fixed action for its
 * whole life.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ChatLinearLayoutManager;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection.AssistantSelectionFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.NegativeFeedbackDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share.ShareChatDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading.MusicLoadingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext.SelectTextFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.dialogs.ChatSettingsDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.dialogs.WebAppReadyDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.attach.AttachFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageFullScreenView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector.TextToImageQuantitySelectionFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone.VoiceToneDialogFragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ViewActionClickListener implements View.OnClickListener {
    /**
     * actionId selects the branch; target must be an instance of the type that branch casts to, or
     * the click throws ClassCastException.
     */
    public final int actionId;
    public final Object target;

    public ViewActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                AssistantSelectionFragment f = (AssistantSelectionFragment) this.target;
                KProperty[] propV = AssistantSelectionFragment.propertyRefs;
                // Case 0 calls u on the controller found for the assistant selection fragment.
                FragmentNavigation.findNavController(f).u();
                break;
            }
            case 1: {
                ToneSettingsBinding b1 = (ToneSettingsBinding) this.target;
                KProperty[] propV = ChatSettingsDialog.propertyRefs;
                // Each click inverts the switch's current checked state.
                SwitchMaterial bindingv1 = (SwitchMaterial) b1.switchContainer.switchView;
                bindingv1.setChecked(!bindingv1.isChecked());
                break;
            }
            case 2: {
                InputHolder holder = (InputHolder) this.target;
                // Case 2 does nothing when editText is null; otherwise it empties the existing
                // Editable in place, and refreshIconState runs even if getText returned null.
                EditText editText = holder.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    holder.refreshIconState();
                }
                break;
            }
            case 3: {
                CoreChatFragment f = (CoreChatFragment) this.target;
                KProperty[] propV = CoreChatFragment.propertyRefs;
                ((AnalyticsTracker) ((AnalyticsProvider) f.getViewModel().getAnalytics()).tracker).trackIfConsented(AnalyticsEvent.SCROLL_DOWN_CLICKED);
                ChatView chatView = f.getBinding().chatView;
                ChatLinearLayoutManager layoutManager = chatView.layoutManager;
                // A runnable built for the chat view with 0 is passed to l1 together with the
                // result of j1 and −1.
                ChatViewRunnable runnable = new ChatViewRunnable(chatView, 0);
                layoutManager.l1(layoutManager.j1(), runnable, -1);
                break;
            }
            case 4: {
                DiscoverFragment f = (DiscoverFragment) this.target;
                KProperty[] propV = DiscoverFragment.propertyRefs;
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(f);
                // Navigation to the settings action happens only when a controller was found, and
                // no nav options are passed.
                if (navController != null) {
                    ViewUtils.navigateWithClick(R.id.action_to_settings, navController, null);
                }
                break;
            }
            case 5:
                DropdownMenuEndIconDelegate d = (DropdownMenuEndIconDelegate) this.target;
                // Case 5 delegates to t on the dropdown delegate.
                d.t();
                break;
            case 6: {
                ImageFullScreenView imageView = (ImageFullScreenView) this.target;
                int i = ImageFullScreenView.INITIAL_VALUE;
                // Case 6 starts the full-screen image's closing animation.
                imageView.animateClose();
                break;
            }
            case 7: {
                com.google.android.material.datepicker.g datePicker = (com.google.android.material.datepicker.g) this.target;
                datePicker.g();
                throw null;
            }
            case 8: {
                MusicGenerationChatFragment f = (MusicGenerationChatFragment) this.target;
                KProperty[] propV = MusicGenerationChatFragment.propertyRefs;
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(f);
                NavOptionsBuilder options = null;
                // Nav options are built only when a controller exists and the music chat was
                // opened from LOADING; otherwise null options are passed.
                if (navController != null && f.getArgs().openedFrom == MusicChatOpenedFrom.LOADING) {
                    options = NavigationUtilsKt.buildNavOptions(navController);
                }
                if (navController != null) {
                    ViewUtils.navigateWithClick(R.id.music_chat_to_music_input, navController, options);
                }
                break;
            }
            case 9: {
                MusicLoadingFragment f = (MusicLoadingFragment) this.target;
                int i = MusicLoadingFragment.INITIAL_VALUE;
                // Case 9 pops navigation back to the start from the loading fragment.
                NavigationUtilsKt.popToStart(f);
                break;
            }
            case 10: {
                NegativeFeedbackDialogFragment f = (NegativeFeedbackDialogFragment) this.target;
                PropertyRef prop1 = NegativeFeedbackDialogFragment.propertyRef;
                // The keyboard is hidden first. A bundle with
                // NegativeFeedbackDialogFragmentActionResultKey set to false then goes to the
                // parent fragment manager's g0 under NegativeFeedbackDialogFragmentResultKey, and
                // only after that is the dialog dismissed.
                ChatFragmentUtils.hideKeyboard(f);
                Pair[] pair = new Pair[1];
                Boolean bool = Boolean.FALSE;
                pair[0] = new Pair("NegativeFeedbackDialogFragmentActionResultKey", bool);
                Bundle bundle = FlowBuilder.build(pair);
                f.getParentFragmentManager().g0(bundle, "NegativeFeedbackDialogFragmentResultKey");
                f.dismissAllowingStateLoss();
                break;
            }
            case 11: {
                PasswordToggleHandler handler = (PasswordToggleHandler) this.target;
                TextView field = handler.editText;
                if (field != null) {
                    // The cursor position is read before the transformation is swapped and
                    // restored afterwards; getSelectionEnd returns −1 when there is no selection,
                    // which skips the restore.
                    int selection = field.getSelectionEnd();
                    TextView current = handler.editText;
                    // passVisible becomes 1 only when the field currently uses a
                    // PasswordTransformationMethod, meaning the text is masked.
                    int passVisible = 0;
                    if (current != null) {
                        TransformationMethod method = current.getTransformationMethod();
                        if (method instanceof PasswordTransformationMethod) {
                            passVisible = 1;
                        }
                    }
                    TextView toggled = handler.editText;
                    if (passVisible != 0) {
                        // Masked text is revealed by removing the transformation; unmasked text is
                        // masked with the shared PasswordTransformationMethod instance.
                        toggled.setTransformationMethod(null);
                    } else {
                        toggled.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        handler.editText.setSelection(selection);
                    }
                    // refreshIconState runs after the swap so the icon matches the new state.
                    handler.refreshIconState();
                }
                break;
            }
            case 12: {
                ClickableViewHolder holder = (ClickableViewHolder) this.target;
                ClickableItem value = holder.item;
                // The holder's callback runs only when an item is bound, so a click on an unbound
                // holder does nothing.
                if (value != null) {
                    holder.onClick.invoke(value);
                }
                break;
            }
            case 13: {
                PromptsFragment f = (PromptsFragment) this.target;
                KProperty[] propV = PromptsFragment.propertyRefs;
                androidx.navigation.d navController1 = NavigationUtilsKt.findNavController(f);
                if (navController1 != null) {
                    // Case 13 mirrors case 4 for the prompts fragment.
                    ViewUtils.navigateWithClick(R.id.action_to_settings, navController1, null);
                }
                break;
            }
            case 14: {
                ReferralFragment f = (ReferralFragment) this.target;
                KProperty[] propV = ReferralFragment.propertyRefs;
                String str = "https://vendor.example/projects/app/android/terms/";
                // Case 14 hands a fixed string to showMessage on the referral fragment.
                ChatFragmentUtils.showMessage(f, str);
                break;
            }
            case 15: {
                AttachFragment f = (AttachFragment) this.target;
                MainTab mainTab = AttachFragment.defaultTab;
                ((InputControllerViewModel) f.viewModel$delegate.getValue()).clearPreviewState();
                break;
            }
            case 16: {
                AttachOptionViewHolder holder = (AttachOptionViewHolder) this.target;
                AttachOption obj = holder.selectedOption;
                // Same null-guarded callback pattern as case 12, with the selected attach option.
                if (obj != null) {
                    Function1 callback = holder.onClick;
                    callback.invoke(obj);
                }
                break;
            }
            case 17: {
                SelectTextFragment f = (SelectTextFragment) this.target;
                KProperty[] propV = SelectTextFragment.propertyRefs;
                // Cases 17, 19 and 23 use plain dismiss.
                f.dismiss();
                break;
            }
            case 18: {
                ShareChatDialogFragment f = (ShareChatDialogFragment) this.target;
                KProperty[] propV = ShareChatDialogFragment.propertyRefs;
                // Cases 10, 18 and the default use dismissAllowingStateLoss, which, unlike
                // dismiss, does not throw when the fragment's state has already been saved.
                f.dismissAllowingStateLoss();
                break;
            }
            case 19: {
                TextToImageQuantitySelectionFragment f = (TextToImageQuantitySelectionFragment) this.target;
                KProperty[] propV = TextToImageQuantitySelectionFragment.propertyRefs;
                f.dismiss();
                break;
            }
            case 20: {
                ChipHolder holder = (ChipHolder) this.target;
                ActionHolder action = holder.action;
                // The action's handler receives the action's stored value only when an action is
                // bound, but the keyboard is hidden on every click.
                if (action != null) {
                    ActionCallback callback = action.callback;
                    callback.handler.invoke(callback.value);
                }
                Context context = ((Chip) holder.binding.chip).getContext();
                // getClass serves as a null check on the chip's context before hideKeyboard is
                // reached.
                context.getClass();
                KeyboardHelper.hideKeyboard(context);
                break;
            }
            case 21: {
                UserInputV2View inputView = (UserInputV2View) this.target;
                float i = UserInputV2View.DEFAULT_VALUE;
                // Case 21 calls ViewStateHelper.update on the input view with false and 3.
                ViewStateHelper.update(inputView, false, 3);
                break;
            }
            case 22: {
                VoiceInputHolder holder = (VoiceInputHolder) this.target;
                float i = UserInputV2View.DEFAULT_VALUE;
                // Case 22 stops the voice recognition listener of the holder's input view.
                holder.inputView.getVoiceRecognitionListener().stop();
                break;
            }
            case 23: {
                VoiceToneDialogFragment f = (VoiceToneDialogFragment) this.target;
                KProperty[] propV = VoiceToneDialogFragment.propertyRefs;
                f.dismiss();
                break;
            }
            case 24: {
                BannerViewHolder value = (BannerViewHolder) this.target;
                BannerState state = value.model;
                // Same null-guarded callback pattern as case 12, with the banner's model.
                if (state != null) {
                    Function1 function1 = value.onClick;
                    function1.invoke(state);
                }
                break;
            }
            default: {
                // Any actionId outside 0 to 24 lands here and dismisses a WebAppReadyDialog.
                WebAppReadyDialog f = (WebAppReadyDialog) this.target;
                KProperty[] propV = WebAppReadyDialog.propertyRefs;
                f.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
