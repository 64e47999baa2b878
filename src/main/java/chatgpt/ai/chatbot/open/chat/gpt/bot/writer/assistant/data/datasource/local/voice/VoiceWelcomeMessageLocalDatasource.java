package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone;

import unnamed.ChatFragmentUtils;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineStart2;
import unnamed.Dispatchers;
import unnamed.ResumableCallback;

public final class VoiceWelcomeMessageLocalDatasource {
    public final Context context;

    public VoiceWelcomeMessageLocalDatasource(Context context) {
        // A null Context throws NullPointerException here, before any read is attempted.
        context.getClass();
        this.context = context;
    }

    public final Object getWelcomeMessageRawBytes(VoiceTone voiceTone, ResumableCallback resumableCallback) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        // The voice tone and this instance are captured by the block. The result may be the
        // suspended marker instead of the bytes.
        return ChatFragmentUtils.withContextSuspending(CoroutineStart2.context, new VoiceWelcomeMessageLocalDatasource$getWelcomeMessageRawBytes$2(voiceTone, this, null), resumableCallback);
    }
}
