/*
 * Turns voice socket events into calls on the chat session. Each listener is built for one event
 * kind, and eventType chooses whether call emits audio start, an audio chunk or audio end. Each
 * emit runs inside a coroutine in the session's scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice;

import io.socket.emitter.Emitter;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import unnamed.VoiceChatManager;

// Listeners for v2v communication
public final class VoiceSocketEventListener implements Emitter.Listener {
    /**
     * 0 is audio start, 1 is an audio buffer, and any other value falls to the audio-end branch.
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
                // UNDISPATCHED runs the coroutine on the socket's calling thread until it first
                // suspends, so the emit starts before call returns.
                BuildersKt.launch(this.session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (scope, continuation) -> VoiceToVoiceSocketRemoteManagerEmitAudioStartKt.emitAudioStart(this.session, continuation));
                break;
            case 1:
                // There is no length check, so an empty argument array throws here, and in the
                // default branch too.
                Object obj = objArr[0];
                if (obj instanceof byte[]) {
                    bArr = (byte[]) obj;
                } else {
                    bArr = null;
                }
                // A payload that is not a byte array is dropped without a log or an emit.
                if (bArr != null) {
                    Timber.tag("v2v").d("Server completion-audio-buffer %d bytes", bArr.length);
                    final byte[] audioBytes = bArr;
                    BuildersKt.launch(this.session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (scope, continuation) -> VoiceToVoiceSocketRemoteManagerEmitAudioChunkKt.emitAudioChunk(this.session, audioBytes, continuation));
                    break;
                }
                break;
            default:
                Timber.tag("v2v").d("Server completion-audio-end %s", Objects.toString(objArr[0]));
                BuildersKt.launch(this.session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (scope, continuation) -> VoiceToVoiceSocketRemoteManagerEmitAudioEndKt.emitAudioEnd(this.session, continuation));
                break;
        }
    }
}
