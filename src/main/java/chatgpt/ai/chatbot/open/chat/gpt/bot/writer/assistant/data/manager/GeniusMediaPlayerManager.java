/*
 * Controls a MediaPlayer and publishes its playback as an AudioPlaybackState in a
 * MutableStateFlow. togglePlayback either starts playback, relaunching the update coroutine on
 * scope, or pauses the player. release publishes a final non-playing state built from the stored
 * url, position and duration. It then cancels the update job and frees the player.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager;

import android.media.MediaPlayer;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AudioPlaybackState;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.MusicGenerator;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GeniusMediaPlayerManager implements MusicGenerator {
    public final CoroutineScope scope;
    public final MutableStateFlow playbackState;
    public String currentUrl;
    public int position;
    public int duration;
    public boolean released;
    public MediaPlayer mediaPlayer;
    public Job updateJob;

    public GeniusMediaPlayerManager(final CoroutineScope scope) {
        super();
        this.scope = scope;
        this.currentUrl = "";
        this.playbackState = StateFlowKt.MutableStateFlow(new AudioPlaybackState("", 0, 0, false));
    }

    public final void togglePlayback() {
        final MediaPlayer mediaPlayer = this.mediaPlayer;
        // Playback starts when there is no player or the player is not playing. With no player,
        // the update job is still relaunched but start is skipped.
        if ((mediaPlayer != null && mediaPlayer.isPlaying()) ? false : true) {
            final Job updateJob = this.updateJob;
            if (updateJob != null) {
                updateJob.cancel(null);
            }
            // The earlier update job is cancelled first, so only the newly launched
            // listenForUpdates coroutine is held in updateJob.
            this.updateJob = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new GeniusMediaPlayerManager$listenForUpdates$1(this, null));
            final MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.start();
            }
        }
        else {
            final MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.pause();
            }
        }
    }

    public final void release() {
        MutableStateFlow playbackState;
        Object value;
        int position;
        int currentDuration;
        String currentUrl;
        // The new state is rebuilt on every attempt, and the loop retries until compareAndSet
        // succeeds against the value it just read.
        do {
            playbackState = this.playbackState;
            value = playbackState.getValue();
            final AudioPlaybackState audioPlaybackState = (AudioPlaybackState)value;
            position = this.position;
            final MediaPlayer mediaPlayer = this.mediaPlayer;
            // Duration comes from a live player if there is one, otherwise from the stored field.
            // Position always comes from the field. For example, right after construction with no
            // player, the published state is again AudioPlaybackState("", 0, 0, false).
            currentDuration = (mediaPlayer != null) ? mediaPlayer.getDuration() : this.duration;
            currentUrl = this.currentUrl;
        } while (!playbackState.compareAndSet(value, new AudioPlaybackState(currentUrl, currentDuration, position, false)));
        final Job updateJob = this.updateJob;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        this.released = true;
        final MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        // After this, mediaPlayer is null, so a later togglePlayback takes the start branch but
        // finds no player to start.
        this.mediaPlayer = null;
    }
}
