/*
 * Runs one deferred action picked by kind on target, which each branch casts to the type it
 * expects, so a target of the wrong type fails with ClassCastException when the task runs. Kinds 0
 * to 28 each map to one action, and every other value calls cancel(true) on target. Kinds 4, 7 and
 * 19 clear a field or set a flag as they act, so running the same task again does not repeat the
 * work.
 */
package unnamed

import android.hardware.camera2.CameraDevice
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.recyclerview.widget.ChatLinearLayoutManager
import com.google.android.material.carousel.CarouselLayoutManager
import com.qonversion.android.sdk.internal.billing.BillingClientHolder
import com.reteno.core.data.repository.AppInboxRepositoryImpl
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class DeferredTask(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {

            // Each trace section is closed in finally, so begin and end stay paired even if a step
            // throws; x0 is cleared only when both steps return normally.
            0 -> {
                val view = (target as androidx.compose.ui.platform.e)
                Trace.beginSection("measureAndLayout")
                try {
                    view.d.r(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    view.n()
                } finally {
                    Trace.endSection()
                }
                view.x0 = false
            }

            // Does nothing when h is null.
            1 -> (target as androidx.compose.foundation.text.contextmenu.internal.a).h?.finish()

            2 -> AppInboxRepositoryImpl.a(target as AppInboxRepositoryImpl)

            3 -> BillingClientHolder.a(target as BillingClientHolder)

            // Completes once with null, then drops completer, so a second run finds nothing to
            // complete.
            4 -> (target as PendingCompletion).completer?.let {
                it.b(null)
                (target as PendingCompletion).completer = null
            }

            // Clears j0 and i0 before logging, then branches on the ordinal of e: 1 or 4 require
            // an empty b0 before u(), 6 with a nonzero Z logs it and calls w.b(), 6 with Z of 0
            // calls J(false), and any other ordinal only logs.
            5 -> (target as androidx.camera.camera2.internal.i).run {
                j0 = false
                i0 = false
                t("OpenCameraConfigAndClose is done, state: $e", null)
                when (e.ordinal) {
                    1, 4 -> {
                        StateChecks.checkState(null, b0.isEmpty())
                        u()
                    }
                    6 -> {
                        if (Z != 0) {
                            t("OpenCameraConfigAndClose in error: " + androidx.camera.camera2.internal.i.v(Z), null)
                            w.b()
                        } else {
                            J(false)
                        }
                    }
                    else -> t("OpenCameraConfigAndClose finished while in state: $e", null)
                }
            }

            6 -> (target as CameraDevice).close()

            7 -> (target as OnceTask).also {
                // getAndSet lets only the first run of a given OnceTask, even across threads, pass
                // work to c.
                if (!(it.fired as AtomicBoolean).getAndSet(true)) {
                    ((it.owner as GestureOwner).owner as androidx.camera.camera2.internal.i).c
                        .execute(androidx.camera.camera2.internal.g(it, 0))
                }
            }

            8 -> (target as CallbackHost).callback.fire()

            9 -> (target as ClearableStore).clear()

            10 -> (target as androidx.camera.camera2.internal.e).a()

            11 -> (target as androidx.camera.camera2.internal.f).a()

            // A null content skips the branch; otherwise, after StateGuard.ensure(), pending is
            // set only when neither active nor pending is already set.
            12 -> (((target as ContextRef).holder as AnnotatedBuilder).content as FlagOwner?)?.let {
                it.flags.run {
                    StateGuard.ensure()
                    if (!active && !pending) {
                        pending = true
                    }
                }
            }

            13 -> (target as androidx.camera.camera2.internal.m).run {
                // Holding the lock on a, hands b to h and clears it in finally, so b ends empty
                // even if h throws; an empty b skips h.
                synchronized(a) {
                    if (b.isNotEmpty()) {
                        try {
                            h(b);
                        } finally {
                            b.clear();
                        }
                    }
                }
            }

            // Each handler receives itself as the argument.
            14 -> (target as LinkedHashSet<SelfHandler>).forEach { it.handle(it) }

            15 -> (target as CarouselLayoutManager).p0()

            16 -> ViewAnimations.start(target as AppCompatButton)

            17 -> (target as ChatLinearLayoutManager).run {
                val adapter = b?.adapter
                val chatAdapter = if (adapter is ChatMessageAdapter<*, *>) adapter else null
                // Scrolls to the last item that is not transient, a part update, a review item or
                // a follow-up message; for items [message, message, review] that is index 1, and
                // with no match or a non-chat adapter nothing scrolls.
                if (chatAdapter != null) {
                    (if (chatAdapter.asyncDiffer.items.indexOfLast {
                            val item = (it as ChatListItem)
                            !item.isTransient() &&
                                item !is ChatPartUpdate &&
                                item !is ChatReviewItem &&
                                item !is FollowUpMessage
                        } >= 0) {
                        chatAdapter.asyncDiffer.items.indexOfLast {
                            val item = (it as ChatListItem)
                            !item.isTransient() &&
                                item !is ChatPartUpdate &&
                                item !is ChatReviewItem &&
                                item !is FollowUpMessage
                        }
                    } else {
                        null
                    })?.let {
                        l1(it, ScrollAlignment(4), -1)
                    }
                }
            }

            18 -> (target as DeferredUpdater).update(true)

            19 -> (target as PendingRunnableHolder).run {
                // The runnable is cleared after it runs.
                pending?.run()
                pending = null
            }

            20 -> DialogComponent.runDeferred(target as DialogComponent)

            21 -> (target as Throttler).run {
                // Clears pending before calling throttle, so a value that throttle stores anew is
                // kept rather than wiped.
                running = false
                pending?.also {
                    pending = null
                    throttle(it)
                }
            }
            22 -> (target as LongTapOptionsLambda).invoke()

            // Reports GetCredentialUnknownException to the callback returned by e().
            23 -> ((target as androidx.credentials.playservices.controllers.BeginSignIn.a).e() as CredentialCallback).onError(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))

            24 -> ((target as Ref.ObjectRef<*>).element as Function0<*>?)?.invoke()

            25 -> TransitionViews.setViewsVisibility(View.INVISIBLE, target as ArrayList<View>)

            26 -> (target as androidx.fragment.app.g).run {
                // Logs only when a0.N accepts Log.VERBOSE, then calls c(this) on every entry's
                // operation.
                if (androidx.fragment.app.a0.N(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                (c as ArrayList<EffectEntry>).forEach { it.operation.c(this) }
            }

            27 -> (target as CloseableResource).close()

            28 -> (target as ReleasableSession).run {
                // closed is set before cleanup() runs.
                closed = true
                cleanup()
            }


            else -> (target as CancellableFuture).cancel(true)
        }
    }
}
