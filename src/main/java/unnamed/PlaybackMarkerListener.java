/*
 * AudioTrack position listener that marks the VoiceManager as not playing when the track reaches
 * its notification marker. Periodic notifications are ignored.
 */
package unnamed;

import android.media.AudioTrack;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice.VoiceManager;

public final class PlaybackMarkerListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    public final VoiceManager voiceController;

    public PlaybackMarkerListener(VoiceManager voiceManager) {
        this.voiceController = voiceManager;
    }

    @Override
    public final void onMarkerReached(AudioTrack audioTrack) {
        this.voiceController.setPlaying(false);
    }

    @Override
    public final void onPeriodicNotification(AudioTrack audioTrack) {
    }
}
