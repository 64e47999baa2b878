/*
 * Wraps a newly created channel as the flow held in events, then passes CloseHandler.INSTANCE to
 * that channel's h method.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class EventViewModel extends ViewModel {
    public final ChannelAsFlow events;
    public EventViewModel() {
        kotlinx.coroutines.channels.a channel = ChannelFactory.create(-2, null, null, 6);
        this.events = new ChannelAsFlow(channel);
        channel.h(CloseHandler.INSTANCE);
    }

}
