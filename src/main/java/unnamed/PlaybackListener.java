/*
 * Contract for a component that is set up with a Context and MenuBuilder, reports whether it can
 * handle sources and items, accepts state listeners and toggles menu visibility.
 */
package unnamed;

import android.content.Context;

public interface PlaybackListener {
    void reset();
    void init(Context context, MenuBuilder menuBuilder);
    boolean isActive();
    boolean canHandle(PlaybackSource playbackSource);
    boolean isReady(PlaybackItem playbackItem);
    boolean hasItem(PlaybackItem playbackItem);
    void addListener(StateListener stateListener);
    void setVisible(MenuBuilder menuBuilder, boolean visible);
}
