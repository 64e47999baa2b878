/*
 * Wraps the upstream flow of a Density source in a MappedFlow of kind 6 that keeps a reference to
 * this collector, and returns that flow as its result. The timeout and an insertion-ordered cache
 * are held as fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class FlowStateCollector implements InteractionSourceHolder {
    public final long timeoutMillis;
    public final LinkedHashMap cache;
    public final MappedFlow flow;

    public FlowStateCollector(Density source, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        cache = new LinkedHashMap<>();
        kotlinx.coroutines.flow.h upstream = source.flow;
        flow = new MappedFlow(6, upstream, this);
    }

    @Override
    public final FlowStateMachine getResult() {
        return flow;
    }
}
