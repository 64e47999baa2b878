/*
 * Holds a parsed animation's assets, layers, frame range and frame rate, and collects warnings.
 * getDuration turns the frame range into milliseconds, findFont looks fonts up by name, and
 * toString dumps the layer tree.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AnimationComposition {
    public HashMap precompositions;
    public HashMap images;
    public HashMap fontsByName;
    public ArrayList fonts;
    public CharacterArray characters;
    public LayerIndex layerIndex;
    public ArrayList layers;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public final CacheState performanceTracker = new CacheState();
    public final HashSet warnings = new HashSet();
    public int pendingTaskCount = 0;

    /**
     * Every call is logged, but the set keeps each distinct message only once.
     */
    public final void addWarning(String warning) {
        DebugLog.warning(warning);
        this.warnings.add(warning);
    }

    /**
     * The frame count divided by frames per second gives seconds, and times 1000 gives
     * milliseconds, cut to a whole number by the long cast. For frames 0 to 90 at 30 fps the
     * result is 3000.
     */
    public final float getDuration() {
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    /**
     * Matches ignoring case and returns the first hit in list order, or null when no font matches.
     * The fonts list must be set before this is called.
     */
    public final FontItem findFont(String name) {
        int size = this.fonts.size();
        for (int i = 0; i < size; i++) {
            FontItem fontItem = (FontItem) this.fonts.get(i);
            String fontName = fontItem.name;
            // Names may carry a trailing carriage return
            if (fontName.equalsIgnoreCase(name) || (fontName.endsWith("\r") && fontName.substring(0, fontName.length() - 1).equalsIgnoreCase(name))) {
                return fontItem;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints a header line, then each layer's description indented by one tab.
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : (ArrayList<Layer>) this.layers) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}
