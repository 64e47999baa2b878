/*
 * Looks up the system audio service by the name "audio" from the given Context once, in the
 * constructor, and keeps it cast to AudioManager.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerWrapper {
    public final AudioManager audioManager;

    public AudioManagerWrapper(Context context) {
        super();

        Object systemService = context.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
    }
}
