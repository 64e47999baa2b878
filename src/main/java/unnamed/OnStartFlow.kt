/*
 * Wraps an upstream Flow2 with one of three collection strategies chosen by kind. Kind 0 runs
 * transform against a SafeCollector around the downstream collector, then collects upstream
 * straight into the downstream, so the transform's emissions arrive first. Kind 1 passes a fresh
 * BooleanRef, the collector, transform and 1 to c. Every other kind wraps the downstream collector
 * in a ComposedFlowCollector. Kinds other than 0 collect upstream through their wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class OnStartFlow : Flow2<Any?> {
    public constructor(
        upstream: Flow2<Any?>,
        transform: suspend (FlowCollector<Any?>) -> Unit,
    ) {
        // This constructor always selects kind 0.
        this.kind = 0
        this.transform = transform
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val safeCollector: SafeCollector<Any?> = SafeCollector(collector, coroutineContext)
                try {
                    this.transform.invoke(safeCollector)
                } finally {
                    // Releases the safe collector even when transform throws; in that case
                    // upstream is never collected.
                    safeCollector.releaseIntercepted()
                }
                // Upstream emits to the original collector, not the safe wrapper.
                this.upstream.collect(collector)
                return
            }

            1 -> {
                val collector2 = kotlinx.coroutines.flow.c(Ref.BooleanRef(), collector, this.transform, 1)
                this.upstream.collect(collector2)
                return
            }

            else -> {
                val collector3: ComposedFlowCollector = ComposedFlowCollector(collector, this.transform, 2)
                var upCollector: Flow2<Any?> = this.upstream
                upCollector.collect(collector3)
                return
            }
        }
    }

    public constructor(
        upstream: Flow2<Any?>,
        transform: suspend (FlowCollector<Any?>) -> Unit,
        kind: Int,
    ) {
        this.kind = kind
        this.upstream = upstream
        this.transform = transform
    }

    public final val kind: Int

    public final val transform: suspend (FlowCollector<Any?>) -> Unit

    public final val upstream: Flow2<Any?>
}
