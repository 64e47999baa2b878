/*
 * Reacts to lifecycle events in one of three modes chosen by kind, casting target, symbol and
 * handler to that mode's types. Kind 0 runs the effect on ON_RESUME and keeps its result, and on
 * ON_PAUSE runs that result's pause effect. Kind 1 does the same for start and stop. Any other
 * kind adds a provider to a host's list when the event brings the lifecycle up to the given state
 * and removes it on the matching down event, calling the host's invalidate callback after each of
 * these list changes.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable
import kotlin.jvm.internal.Ref

class LifecycleCallbackObserver(
    val target: Any,
    val symbol: Serializable,
    val handler: Any,
    val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val scope = target as ResumeEffectScope
                val result = symbol as Ref.ObjectRef<PauseEffectResult?>
                val effect = handler as (ResumeEffectScope) -> PauseEffectResult?
                when (event) {
                    Lifecycle.Event.ON_RESUME -> result.element = effect(scope)
                    Lifecycle.Event.ON_PAUSE -> {
                        // The pause effect runs before the result is cleared, so it runs at most
                        // once per resume.
                        result.element?.runPauseEffect()
                        result.element = null
                    }
                    else -> {}
                }
            }
            1 -> {
                val scope = target as StartEffectScope
                val result = symbol as Ref.ObjectRef<StopEffectResult?>
                val effect = handler as (StartEffectScope) -> StopEffectResult?
                when (event) {
                    Lifecycle.Event.ON_START -> result.element = effect(scope)
                    Lifecycle.Event.ON_STOP -> {
                        result.element?.runStopEffect()
                        result.element = null
                    }
                    else -> {}
                }
            }
            else -> {
                val host = target as ProviderHost
                val state = symbol as Lifecycle.State
                val provider = handler as HostedProvider
                val onInvalidate = host.onInvalidate
                val providers = host.providers
                // For state STARTED, upTo gives ON_START and downFrom gives ON_STOP, so the
                // provider stays listed from start until stop.
                if (event == Lifecycle.Event.upTo(state)) {
                    providers.add(provider)
                    onInvalidate.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // For state CREATED, downFrom also yields ON_DESTROY, but this branch is
                    // checked first, so removal goes through removeProvider and the invalidate
                    // call below is skipped.
                    host.removeProvider(provider)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    providers.remove(provider)
                    onInvalidate.run()
                }
            }
        }
    }
}
