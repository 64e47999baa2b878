package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone;

public final class VoiceWelcomeMessageLocalDatasource {
    public final Context context;

    public VoiceWelcomeMessageLocalDatasource(Context context) {
        // A null Context throws NullPointerException here, before any read is attempted.
        context.getClass();
        this.context = context;
    }

    /** The welcome message in the voice of the tone (a raw resource), read on the caller's thread. */
    public final byte[] getWelcomeMessageRawBytes(VoiceTone voiceTone) {
        return LoadWelcomeMessageRawBytesKt.loadWelcomeMessageRawBytes(this, voiceTone);
    }
}
