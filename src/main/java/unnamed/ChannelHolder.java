/*
 * Keeps a SessionSource together with a channel created once in the constructor; close passes
 * Unit.INSTANCE to that channel's h method.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements ClosableSession {
    public final SessionSource source;
    public final kotlinx.coroutines.channels.a channel;

    public ChannelHolder(SessionSource source) {
        this.source = source;
        this.channel = ChannelFactory.create(0, null, null, 7);
    }

    @Override
    public void close() {
        this.channel.h(Unit.INSTANCE);
    }
}
