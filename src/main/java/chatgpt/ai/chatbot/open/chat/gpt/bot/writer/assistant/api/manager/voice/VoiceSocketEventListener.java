package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice;

import java.util.Objects;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineStart;

import unnamed.AnalyticsConstants;
import unnamed.ChatFragmentUtils;
import unnamed.VarArgCallback;
import unnamed.ValueHolder4;
import unnamed.ViewFinder;
import unnamed.VoiceChatManager;

// Listeners for v2v communication
public final class VoiceSocketEventListener implements VarArgCallback {
    /**
     * Picks the handler: 0, 1, or any other value for the default branch.
     */
    public final int eventType;
    public final VoiceChatManager session;

    public VoiceSocketEventListener(VoiceChatManager voiceChatManager, int i) {
        this.eventType = i;
        this.session = voiceChatManager;
    }

    @Override
    public final void call(Object[] objArr) {
        byte[] bArr;
        switch (this.eventType) {
            case 0:
                // Case 0 ignores the arguments.
                ChatFragmentUtils.launch(this.session.baseUrl, null, CoroutineStart.UNDISPATCHED, new VoiceToVoiceSocketRemoteManager$listenSocketStandardEvents$6$1(this.session, null), 1);
                break;
            case 1:
                // objArr must hold at least one element here and in the default branch, or
                // indexing throws. Only a byte[] is handled; null or any other type is ignored.
                Object obj = objArr[0];
                if (obj instanceof byte[]) {
                    bArr = (byte[]) obj;
                } else {
                    bArr = null;
                }
                if (bArr != null) {
                    ViewFinder.setTag(AnalyticsConstants.instance, "v2v");
                    "Server completion-audio-buffer ".concat(new String(bArr, Charsets.UTF_8));
                    ValueHolder4.broadcastHeld();
                    // UNDISPATCHED runs the coroutine on the calling thread until its first
                    // suspension.
                    ChatFragmentUtils.launch(this.session.baseUrl, null, CoroutineStart.UNDISPATCHED, new VoiceToVoiceSocketRemoteManager$listenSocketStandardEvents$7$1(this.session, bArr, null), 1);
                    break;
                }
                break;
            default:
                ViewFinder.setTag(AnalyticsConstants.instance, "v2v");
                Objects.toString(objArr[0]);
                ValueHolder4.broadcastHeld();
                ChatFragmentUtils.launch(this.session.baseUrl, null, CoroutineStart.UNDISPATCHED, new VoiceToVoiceSocketRemoteManager$listenSocketStandardEvents$8$1(this.session, null), 1);
                break;
        }
    }
}
