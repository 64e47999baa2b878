/*
 * Immutable snapshot of one audio item's playback: its URL, duration, current progress and whether
 * it is playing. equals, hashCode and toString all read the same four fields, so two snapshots
 * with equal values are interchangeable as map keys or in change checks. mAudioUrl is dereferenced
 * without a null check, so a null URL makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class AudioPlaybackState {
    public final int mDuration;
    public final boolean mIsPlaying;
    public final int mProgress;
    public final String mAudioUrl;

    public AudioPlaybackState(String audioUrl, int duration, int progress, boolean isPlaying) {
        this.mIsPlaying = isPlaying;
        this.mDuration = duration;
        this.mProgress = progress;
        this.mAudioUrl = audioUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioPlaybackState)) {
            return false;
        }
        AudioPlaybackState audioPlaybackState = (AudioPlaybackState) obj;
        // All four fields must match; the URL is compared with equals and the others by value.
        if (this.mIsPlaying != audioPlaybackState.mIsPlaying || this.mDuration != audioPlaybackState.mDuration || this.mProgress != audioPlaybackState.mProgress || !this.mAudioUrl.equals(audioPlaybackState.mAudioUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds isPlaying, then duration, then progress through HashUtils.combineIntHash with
        // factor 31, then adds the URL hash, so it covers exactly the fields equals compares.
        return this.mAudioUrl.hashCode() + HashUtils.combineIntHash(this.mProgress, HashUtils.combineIntHash(this.mDuration, Boolean.hashCode(this.mIsPlaying) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(isPlaying=");
        sb.append(this.mIsPlaying);
        sb.append(", duration=");
        sb.append(this.mDuration);
        sb.append(", progress=");
        sb.append(this.mProgress);
        sb.append(", audioUrl=");
        sb.append(this.mAudioUrl);
        sb.append(')');
        return sb.toString();
    }
}
