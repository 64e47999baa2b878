/*
 * One Function1 class serves several callbacks of the music chat fragment, and the kind fixed at
 * construction chooses the behaviour. The callbacks cover closing the sheet, routing to referral
 * or credits, toggling playback with analytics, sharing an audio file, starting playback of an
 * answer and pushing web links. Each kind expects its own argument type: a back callback, a View,
 * a ChatItem whose message is a MusicAnswer, or a List. Any other type fails at the cast. Every
 * branch returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.music.MusicGenerationActionEvent$Action;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AppRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.AudioFileManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.MediaPlayerManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.WebLinksControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatViewModel;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MusicGenerationAction implements Function1 {

    /**
     * Kinds 0 to 5 have their own cases, and any other value falls to the default, which treats
     * the argument as a list of links.
     */
    public final int kind;
    public final MusicGenerationChatFragment fragment;

    public MusicGenerationAction(MusicGenerationChatFragment musicGenerationChatFragment, int i) {
        this.kind = i;
        this.fragment = musicGenerationChatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Back handling: the callback is disabled first and its cancel handler runs if one
                // is set. The sheet is then closed.
                BackCallback addCallback = (BackCallback) obj;
                addCallback.getClass();
                addCallback.enabled = false;
                Function0 function0 = addCallback.cancelHandler;
                if (function0 != null) {
                    function0.invoke();
                }
                this.fragment.closeSheet();
                return Unit.INSTANCE;

            case 1:
                View view = (View) obj;
                view.getClass();
                this.fragment.closeSheet();
                return Unit.INSTANCE;

            case 2:
                View view2 = (View) obj;
                view2.getClass();
                // The REFERRAL feature flag from the repository settings picks the destination:
                // the referral dialog when it is on, the credits screen when it is off. With no
                // nav controller found, nothing is navigated.
                boolean isReferralEnabled = ((AppRepository) this.fragment.getViewModel().wrapper.value)
                        .settings.featureFlags.isEnabled(FeatureFlag.REFERRAL);
                if (isReferralEnabled) {
                    MusicGenerationChatFragment fragment = this.fragment;
                    androidx.navigation.d findNavController = NavigationUtilsKt.findNavController(fragment);
                    if (findNavController != null) {
                        ViewUtils.navigateWithClick(R.id.music_chat_to_referral_dialog, findNavController, null);
                    }
                } else {
                    MusicGenerationChatFragment fragment2 = this.fragment;
                    androidx.navigation.d findNavController2 = NavigationUtilsKt.findNavController(fragment2);
                    if (findNavController2 != null) {
                        ViewUtils.navigateWithClick(R.id.music_to_credits, findNavController2, null);
                    }
                }
                return Unit.INSTANCE;

            case 3:
                ChatAction play = (ChatAction) obj;
                play.getClass();
                // The argument must be a ChatItem whose message is a MusicAnswer, or the casts
                // throw ClassCastException.
                ChatItem item = (ChatItem) play;
                ChatListItem item2 = item.message;
                item2.getClass();
                MusicAnswer musicAnswer = (MusicAnswer) item2;
                ((MediaPlayerManager) this.fragment.getViewModel().mediaPlayerManager).togglePlayback();
                MusicGenerationChatViewModel viewModel = this.fragment.getViewModel();
                // Playback is toggled first. The event then follows the answer's isPlaying flag:
                // true logs Pause and false logs Play. Both paths first set isActionPending to
                // true.
                boolean isPlaying = musicAnswer.isPlaying;
                viewModel.isActionPending.set(true);
                if (isPlaying) {
                    AmplitudeAnalyticsClient amplitude = (AmplitudeAnalyticsClient) ((AnalyticsProviderImpl) viewModel.analytics).client;
                    amplitude.trackIfConsented(new MusicActionEvent(MusicGenerationActionEvent$Action.Pause));
                } else {
                    AmplitudeAnalyticsClient amplitude = (AmplitudeAnalyticsClient) ((AnalyticsProviderImpl) viewModel.analytics).client;
                    amplitude.trackIfConsented(new MusicActionEvent(MusicGenerationActionEvent$Action.Play));
                }
                return Unit.INSTANCE;

            case 4:
                ChatAction chatAction = (ChatAction) obj;
                chatAction.getClass();
                ChatItem item3 = (ChatItem) chatAction;
                ChatListItem item4 = item3.message;
                MusicGenerationChatViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.isActionPending.set(true);
                // The Shared event is logged before the share intent is built, so it is recorded
                // even if the user cancels the chooser.
                AmplitudeAnalyticsClient amplitude = (AmplitudeAnalyticsClient) ((AnalyticsProviderImpl) viewModel2.analytics).client;
                MusicActionEvent sharedEvent = new MusicActionEvent(MusicGenerationActionEvent$Action.Shared);
                amplitude.trackIfConsented(sharedEvent);
                MusicGenerationChatViewModel viewModel3 = this.fragment.getViewModel();
                item4.getClass();
                MusicAnswer musicAnswer2 = (MusicAnswer) item4;
                String audioPath = musicAnswer2.audioPath;
                viewModel3.getClass();
                AudioFileManager value3 = (AudioFileManager) viewModel3.audioManager;
                value3.getClass();
                // Share current audio file
                File audioFile = new File(audioPath);
                Context context = value3.context;
                // The content URI is built from the audio manager's context and the file at the
                // answer's audioPath.
                Uri audioUri = FileProvider.c(context, audioFile);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The MIME type is always audio/mp3, whatever the file actually contains.
                shareIntent.setType("audio/mp3");
                // The URI travels both as ClipData and as EXTRA_STREAM. With
                // FLAG_GRANT_READ_URI_PERMISSION, Android grants the receiving app read access to
                // the clip URI.
                ClipData clipData = ClipData.newRawUri("", audioUri);
                shareIntent.setClipData(clipData);
                String string = this.fragment.requireContext().getString(R.string.share_content_description);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, string);
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, audioUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Show a chooser dialog to allow the user to select the sharing method
                Intent chooserIntent = Intent.createChooser(shareIntent, "Share Audio");
                // The chooser is launched from the fragment, so it needs an attached host.
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.fragment.startActivity(chooserIntent);

                return Unit.INSTANCE;
            
            case 5:
                ChatAction play2 = (ChatAction) obj;
                play2.getClass();
                ChatItem item5 = (ChatItem) play2;
                ChatListItem item6 = item5.message;
                item6.getClass();
                MusicAnswer musicAnswer3 = (MusicAnswer) item6;
                String audioReference2 = musicAnswer3.audioPath;
                // The path is stored as the view model's current audio before playback starts, so
                // the view model and the fragment refer to the same track.
                this.fragment.getViewModel().currentAudioPath = audioReference2;
                this.fragment.playAudio(audioReference2);
                return Unit.INSTANCE;

            default:
                // Default branch: the links list is wrapped in a WebLinksRequest and handed to the
                // links view model.
                List links = (List) obj;
                links.getClass();
                WebLinksControllerViewModel value4 = (WebLinksControllerViewModel) this.fragment.linksViewModel.getValue();
                value4.setLinksState(new WebLinksRequest(links));
                return Unit.INSTANCE;
        }
    }
}
