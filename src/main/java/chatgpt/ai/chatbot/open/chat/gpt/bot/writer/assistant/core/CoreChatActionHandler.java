/*
 * One-argument callback used by the chat fragment, with the action chosen by the integer given at
 * construction. Each case casts the argument to the type it expects, null-checks it through
 * getClass, and then launches a view-model or view-lifecycle coroutine, drives voice playback, or
 * sends analytics. Code 7 is a second dispatcher that branches on the MessageAction subtype. A
 * mismatched argument type throws ClassCastException. Every case returns Unit except the
 * fall-through for an unmatched MessageAction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOptionState;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import unnamed.AmplitudeAnalytics;
import unnamed.AnalyticsClient;
import unnamed.BaseAnalyticsEvent;
import unnamed.ChatFragmentUtils;
import unnamed.ChatLogger;
import unnamed.ChatMessageUi;
import unnamed.BaseMessageUi;
import unnamed.CopyAllAction;
import unnamed.DelegatedProperty;
import unnamed.FollowUpAction;
import unnamed.ImageAnalyticsEvent;
import unnamed.MessageAction;
import unnamed.MessageReport;
import unnamed.PhotoCasesImageUi;
import unnamed.RegenerateAction;
import unnamed.SelectText;
import unnamed.ShareAction;
import unnamed.Unreachable;
import unnamed.VoiceAction;
import unnamed.VoicePlayer;

public final class CoreChatActionHandler implements Function1 {

    /**
     * Codes 0 to 10 select a case; any other value, including the 11 that ChatAdapterFactory
     * passes, runs the image retry in the default branch.
     */
    public final int actionType;

    public final CoreChatFragment fragment;

    public CoreChatActionHandler(CoreChatFragment coreChatFragment, int i) {
        this.actionType = i;
        this.fragment = coreChatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionType;
        CoreChatFragment coreChatFragment = this.fragment;
        switch (i) {
            case 0:
                LongTapOptionState longTapOptionState = (LongTapOptionState) obj;
                DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                longTapOptionState.getClass();
                CoreChatViewModel viewModel = coreChatFragment.getViewModel();
                long optionId = longTapOptionState.id;
                ((VoicePlayer) viewModel.longTapRepository.getValue()).stop();
                // The voice player is stopped before regeneration starts. This long-tap path
                // passes null as the text, while code 7's RegenerateAction passes the message text
                // into the same coroutine.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CoreChatViewModel$regenerateMessage$1(null, viewModel, optionId, null), 3);
                return Unit.INSTANCE;
            case 1:
                LongTapOptionState longTapOptionState2 = (LongTapOptionState) obj;
                DelegatedProperty[] properties2 = CoreChatFragment.delegatedProperties;
                longTapOptionState2.getClass();
                final CoreChatViewModel viewModel2 = coreChatFragment.getViewModel();
                viewModel2.getClass();
                // The option state is only null-checked here; the follow-up coroutine receives
                // just the view model.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new CoreChatViewModel$onFollowUpClick$1(null, viewModel2), 3);
                return Unit.INSTANCE;
            case 2:
                LongTapOptionState longTapOptionState3 = (LongTapOptionState) obj;
                DelegatedProperty[] properties3 = CoreChatFragment.delegatedProperties;
                longTapOptionState3.getClass();
                CoreChatViewModel viewModel3 = coreChatFragment.getViewModel();
                long optionId2 = longTapOptionState3.id;
                viewModel3.getClass();
                // Unlike code 1, this path forwards the option id to the share coroutine.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new CoreChatViewModel$onLongTapShareClick$1(viewModel3, optionId2, null), 3);
                return Unit.INSTANCE;
            case 3:
                View view = (View) obj;
                DelegatedProperty[] properties4 = CoreChatFragment.delegatedProperties;
                view.getClass();
                CoreChatViewModel viewModel4 = coreChatFragment.getViewModel();
                viewModel4.getClass();
                // Codes 3 and 4 use the tapped View only for its null check; the chat share and
                // chat settings coroutines get only the view model.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel4), null, null, new CoreChatViewModel$onChatShareClick$1(null, viewModel4), 3);
                return Unit.INSTANCE;
            case 4:
                View view2 = (View) obj;
                DelegatedProperty[] properties5 = CoreChatFragment.delegatedProperties;
                view2.getClass();
                CoreChatViewModel viewModel5 = coreChatFragment.getViewModel();
                viewModel5.getClass();
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel5), null, null, new CoreChatViewModel$onChatSettingsClick$1(null, viewModel5), 3);
                return Unit.INSTANCE;
            case 5:
                // The Boolean cast unboxes, so a null argument throws NullPointerException here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DelegatedProperty[] properties6 = CoreChatFragment.delegatedProperties;
                // Only true launches the input-activated tracking; false returns Unit with no side
                // effects.
                if (booleanValue) {
                    CoreChatViewModel viewModel6 = coreChatFragment.getViewModel();
                    viewModel6.getClass();
                    ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel6), null, null, new CoreChatViewModel$trackInputActivatedIfFirst$1(null, viewModel6), 3);
                }
                return Unit.INSTANCE;
            case 6:
                View view3 = (View) obj;
                DelegatedProperty[] properties7 = CoreChatFragment.delegatedProperties;
                view3.getClass();
                LifecycleOwner viewLifecycleOwner = coreChatFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // Unlike its neighbours, this case runs in the view lifecycle scope and passes the
                // tapped view to the hint coroutine, so the work is cancelled if the view is
                // destroyed.
                ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new CoreChatFragment$showSharePictureHint$1(coreChatFragment, view3, null), 3);
                return Unit.INSTANCE;
            case 7:
                final MessageAction messageAction = (MessageAction) obj;
                DelegatedProperty[] properties8 = CoreChatFragment.delegatedProperties;
                messageAction.getClass();
                final CoreChatViewModel viewModel7 = coreChatFragment.getViewModel();
                viewModel7.getClass();
                // The long-tap repository lazily yields the VoicePlayer that the voice branches
                // below start and stop.
                Lazy longTapLazy = viewModel7.longTapRepository;
                // Subtypes are tested in order: copy-all, select text, regenerate, voice, share,
                // report, follow-up; the first instanceof match wins.
                if (messageAction instanceof CopyAllAction) {
                    String text = ((CopyAllAction) messageAction).text;
                    // Each analytics branch fetches the ChatLogger, takes its tracker, fills an
                    // event's params map and hands the event to trackIfConsented.
                    ChatLogger logger = (ChatLogger) viewModel7.getAnalyticsLogger();
                    logger.getClass();
                    AnalyticsClient analytics = logger.tracker;
                    // Copy-all is logged before the copy coroutine is launched, as action copy_all
                    // on tap_top_options_bot_message.
                    BaseAnalyticsEvent event = new ImageAnalyticsEvent("tap_top_options_bot_message", false);
                    event.params.put("action", "copy_all");
                    ((AmplitudeAnalytics) analytics).trackIfConsented(event);
                    ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel7), null, null, new CoreChatViewModel$onCopyAllTap$1(viewModel7, text, null), 3);
                } else if (messageAction instanceof SelectText) {
                    SelectText selectText = (SelectText) messageAction;
                    long selectedId = selectText.messageId;
                    boolean selectedBotMessage = selectText.botMessage;
                    // Text selection launches its coroutine with the message id and bot flag and
                    // sends no analytics here.
                    ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel7), null, null, new CoreChatViewModel$onSelectTextTap$1(viewModel7, selectedId, selectedBotMessage, null), 3);
                } else if (messageAction instanceof RegenerateAction) {
                    RegenerateAction regenerateAction = (RegenerateAction) messageAction;
                    long messageId = regenerateAction.messageId;
                    String text2 = regenerateAction.text;
                    ((VoicePlayer) longTapLazy.getValue()).stop();
                    // Playback is stopped before the regenerate coroutine starts, and the
                    // analytics event follows the launch.
                    ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel7), null, null, new CoreChatViewModel$regenerateMessage$1(text2, viewModel7, messageId, null), 3);
                    ChatLogger logger2 = (ChatLogger) viewModel7.getAnalyticsLogger();
                    logger2.getClass();
                    AnalyticsClient analytics2 = logger2.tracker;
                    BaseAnalyticsEvent event2 = new ImageAnalyticsEvent("tap_top_options_bot_message", false);
                    event2.params.put("action", "regenerate");
                    ((AmplitudeAnalytics) analytics2).trackIfConsented(event2);
                } else if (messageAction instanceof VoiceAction) {
                    // Voice acts as a toggle keyed on lastMessageId. While something plays, a tap
                    // stops it and starts the tapped message only if its id differs: playing 5 and
                    // tapping 5 leaves silence; playing 5 and tapping 7 stops, stores 7 and plays
                    // 7. Both outcomes log action stop voice.
                    if (((Boolean) ((StateFlow) ((VoicePlayer) longTapLazy.getValue()).playback.isPlaying).getValue()).booleanValue()) {
                        ((VoicePlayer) longTapLazy.getValue()).stop();
                        // lastMessageId is null until the first voice play, and the null check
                        // treats that as a different message.
                        Long l = viewModel7.lastMessageId;
                        long voiceMessageId = ((VoiceAction) messageAction).messageId;
                        // Playback restarts only when another message was tapped.
                        if (l == null || l.longValue() != voiceMessageId) {
                            String text3 = ((VoiceAction) messageAction).text;
                            viewModel7.lastMessageId = voiceMessageId;
                            ((VoicePlayer) longTapLazy.getValue()).play(text3);
                        }
                        ChatLogger logger3 = (ChatLogger) viewModel7.getAnalyticsLogger();
                        boolean botMessage = ((VoiceAction) messageAction).botMessage;
                        logger3.getClass();
                        AnalyticsClient analytics3 = logger3.tracker;
                        BaseAnalyticsEvent event3 = new ImageAnalyticsEvent("long_tap_on_the_message", false);
                        Map params3 = event3.params;
                        params3.put("action", "stop voice");
                        // message_type is bot when the action's botMessage flag is true, otherwise
                        // user.
                        params3.put("message_type", botMessage ? "bot" : "user");
                        ((AmplitudeAnalytics) analytics3).trackIfConsented(event3);
                    } else {
                        // Nothing is playing: the tapped id is stored before play, so a later tap
                        // on the same message while it plays reads as a stop, and the event logs
                        // action voice.
                        long voiceMessageId2 = ((VoiceAction) messageAction).messageId;
                        String text4 = ((VoiceAction) messageAction).text;
                        viewModel7.lastMessageId = voiceMessageId2;
                        ((VoicePlayer) longTapLazy.getValue()).play(text4);
                        ChatLogger logger4 = (ChatLogger) viewModel7.getAnalyticsLogger();
                        boolean botMessage2 = ((VoiceAction) messageAction).botMessage;
                        logger4.getClass();
                        AnalyticsClient analytics4 = logger4.tracker;
                        BaseAnalyticsEvent event4 = new ImageAnalyticsEvent("long_tap_on_the_message", false);
                        Map params4 = event4.params;
                        params4.put("action", "voice");
                        params4.put("message_type", botMessage2 ? "bot" : "user");
                        ((AmplitudeAnalytics) analytics4).trackIfConsented(event4);
                    }
                } else if (messageAction instanceof ShareAction) {
                    // Share only records the Response share source and logs the tap; no coroutine
                    // is launched from this branch.
                    viewModel7.setShareSource(ShareChatSource.Response);
                    ChatLogger logger5 = (ChatLogger) viewModel7.getAnalyticsLogger();
                    logger5.getClass();
                    AnalyticsClient analytics5 = logger5.tracker;
                    BaseAnalyticsEvent event5 = new ImageAnalyticsEvent("tap_top_options_bot_message", false);
                    event5.params.put("action", "share");
                    ((AmplitudeAnalytics) analytics5).trackIfConsented(event5);
                } else if (messageAction instanceof MessageReport) {
                    MessageReport messageReport = (MessageReport) messageAction;
                    long reportedId = messageReport.messageId;
                    boolean reportedBotMessage = messageReport.isBotMessage;
                    // Reports launch their coroutine with the message id and bot flag and log no
                    // analytics here.
                    ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel7), null, null, new CoreChatViewModel$onReportTap$1(viewModel7, reportedId, reportedBotMessage, null), 3);
                } else {
                    if (!(messageAction instanceof FollowUpAction)) {
                        // Any MessageAction subtype not matched above goes to Unreachable.fail; if
                        // that returns, invoke returns null rather than Unit.
                        Unreachable.fail();
                        return null;
                    }
                    // Follow-up from the message options launches the same coroutine as code 1,
                    // then logs action follow_up.
                    ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel7), null, null, new CoreChatViewModel$onFollowUpClick$1(null, viewModel7), 3);
                    ChatLogger logger6 = (ChatLogger) viewModel7.getAnalyticsLogger();
                    logger6.getClass();
                    AnalyticsClient analytics6 = logger6.tracker;
                    BaseAnalyticsEvent event6 = new ImageAnalyticsEvent("tap_top_options_bot_message", false);
                    event6.params.put("action", "follow_up");
                    ((AmplitudeAnalytics) analytics6).trackIfConsented(event6);
                }
                return Unit.INSTANCE;
            case 8:
                String copiedText = (String) obj;
                DelegatedProperty[] properties9 = CoreChatFragment.delegatedProperties;
                copiedText.getClass();
                CoreChatViewModel viewModel8 = coreChatFragment.getViewModel();
                viewModel8.getClass();
                // The copied string, null-checked above, is passed to the copy coroutine.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel8), null, null, new CoreChatViewModel$onCopyText$1(viewModel8, copiedText, null), 3);
                return Unit.INSTANCE;
            case 9:
                // Codes 9, 10 and the default are three retry paths for unsent content, split by
                // argument type: a BaseMessageUi, a ChatMessageUi for files, and a
                // PhotoCasesImageUi for images. Each retry coroutine gets the view model and the
                // cast item.
                BaseMessageUi chatMessageUi2 = (BaseMessageUi) obj;
                DelegatedProperty[] properties10 = CoreChatFragment.delegatedProperties;
                chatMessageUi2.getClass();
                CoreChatViewModel viewModel9 = coreChatFragment.getViewModel();
                viewModel9.getClass();
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel9), null, null, new CoreChatViewModel$onNotSentRetry$1(viewModel9, chatMessageUi2, null), 3);
                return Unit.INSTANCE;
            case 10:
                ChatMessageUi chatMessageUi = (ChatMessageUi) obj;
                DelegatedProperty[] properties11 = CoreChatFragment.delegatedProperties;
                chatMessageUi.getClass();
                CoreChatViewModel viewModel10 = coreChatFragment.getViewModel();
                viewModel10.getClass();
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel10), null, null, new CoreChatViewModel$onNotSentFileRetry$1(viewModel10, chatMessageUi, null), 3);
                return Unit.INSTANCE;
            default:
                // Reached for every code above 10 or below 0; the argument must be a
                // PhotoCasesImageUi.
                PhotoCasesImageUi photoCasesImageUi = (PhotoCasesImageUi) obj;
                DelegatedProperty[] properties12 = CoreChatFragment.delegatedProperties;
                photoCasesImageUi.getClass();
                CoreChatViewModel viewModel11 = coreChatFragment.getViewModel();
                viewModel11.getClass();
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel11), null, null, new CoreChatViewModel$onNotSentImageRetry$1(viewModel11, photoCasesImageUi, null), 3);
                return Unit.INSTANCE;
        }
    }
}
