/*
 * A single class implements many unrelated callback interfaces so that one object can be handed to
 * event-store, Remote Config, camera, UI, consent and billing call sites. Each override casts
 * first and second to the types its caller supplies, so a mismatched kind or argument pair fails
 * with a ClassCastException. Where several call sites share an interface method, the body is
 * chosen by a when on kind, with the else branch taking every unlisted value. Beyond the three
 * constructor values the object keeps no state, and it needs no set order of calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import androidx.camera.core.processing.util.GLUtils.InputFormat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.component.PromptsRenderView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.common.util.Clock
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbi
import com.google.android.gms.internal.consent_sdk.zzco
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

// Shared callback object; [kind] selects which body runs in methods that serve several call sites.
class MultiplexedCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
): CriticalSection, ComponentFactory, SuccessContinuation<Any?, ConfigContainer>, Continuation<Any?, Any?>,
    ConsentUpdateListener, InsetsListener, TransformationInfoListener, OnCompleteListener<Any?>,
    PurchasesResponseListener, VisibilityListener, SourceObserver, UpdateListener, TabConfigurator, RunCondition,
    DatabaseFunction, FutureResolver, AsyncTransform {

    /**
     * Kind 27 deletes a batch of stored events by id; every other kind records a dropped-event
     * count for each log source in the map.
     */
    override fun execute(): Any? {
        val b1 = first as ServiceHolder
        when (kind) {
            27 -> {
                val iterable = second as Iterable<*>
                val store = b1.store as EventStore
                // An empty id collection skips the DELETE entirely, so no statement is compiled.
                if (iterable.iterator().hasNext()) {
                    val s = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)
                    store.getDatabase().compileStatement(s).execute()
                }
                return null
            }
            else -> {
                for ((key, value) in second as HashMap<*, *>) {
                    val metricsStore = b1.metricsStore as EventStore
                    // Map values must be boxed Int; they are widened to Long for the count, and
                    // any other numeric type throws.
                    val l: Long = (value as Int).toLong()
                    val name: String = key as String
                    metricsStore.recordDroppedEvent(l, LogEventDropped.Reason.INVALID_PAYLOD, name)
                }
                return null
            }
        }
    }

    /**
     * Fills one batch of at most loadBatchSize events, starting with the context's own priority
     * and then topping up from the other priorities in Priority.values() order. For example, with
     * a batch size of 200 and 150 events at the context priority, the next priority may add up to
     * 50; once the list reaches 200 the loop breaks. Metadata rows are then merged into each
     * event's record.
     */
    override fun applyToDatabase(o: Any?): Any? {
        val store = first as EventStore
        val context = second as EventContext
        val database = o as SQLiteDatabase
        val config = store.config
        val events = store.loadEvents(database, context, config.loadBatchSize)
        for (priority in Priority.values()) {
            // The context's own priority was already loaded above, so it is skipped here to avoid
            // loading those events twice.
            if (priority != context.priority) {
                val remaining = config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
            }
        }
        val metadataByEvent = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds the id filter by hand; ids 4, 9 and 12 produce event_id IN (4,9,12), with no
        // comma after the last id.
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            builder.append((events[i] as PersistedEvent).id)
            if (i < events.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), builder.toString(),
            null, null, null, null
        )
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Metadata rows are grouped per event id so that each record is rebuilt only once,
                // below.
                var entries = metadataByEvent[eventId]
                if (entries == null) {
                    entries = HashSet()
                    metadataByEvent[eventId] = entries
                }
                entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // The list iterator replaces events in place, so their order is kept; events with no
        // metadata rows are left as loaded.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as PersistedEvent
            val eventId = event.id
            if (!metadataByEvent.containsKey(eventId)) {
                continue
            }
            val recordBuilder = event.record.toBuilder()
            for (entry in metadataByEvent[eventId]!!) {
                recordBuilder.addMetadata(entry.key, entry.value)
            }
            iterator.set(PersistedEvent(eventId, event.context, recordBuilder.build()))
        }
        // Returns the same list that was loaded and then mutated.
        return events
    }

    /**
     * Runs the pending operation at most until it reports done; once done is true, later calls
     * return true without doing any work.
     */
    override fun check(): Boolean {
        val operation = first as PendingOperation
        val window = second as TimeWindow
        val done = operation.done
        if (!done) {
            operation.refresh()
            // window.start is realigned and written back into the shared window, so the next call
            // starts from the aligned value.
            window.start = TimeWindow.align(operation.timeSource, window.start)
            val start = window.start
            // The operation counts as done when tryRun returns false; the deadline passed to it is
            // the aligned start plus the window length.
            operation.done = !operation.tryRun(operation.target, start + window.length)
            return operation.done
        }
        return done
    }

    override fun onInfoUpdate(info: TransformationInfo) {
        val processor = first as GlSurfaceProcessor
        // YUV input is chosen only when the request's format spec allows it and the transformation
        // info also supports it; otherwise the default format is used.
        val format = if ((second as PreviewSurfaceRequest).formatSpec.allowsYuv() && info.supportsYuv) {
            InputFormat.YUV
        } else {
            InputFormat.DEFAULT
        }
        val renderer = processor.renderer
        // Both checks run before the renderer is touched: the renderer must already be
        // initialized, and the call must come from its GL thread.
        GlChecks.checkFlag(renderer.initialized as AtomicBoolean, true)
        GlChecks.checkThread(renderer.glThread as Thread)
        // The config is reapplied only when the input format actually changes, so repeated updates
        // with the same format do nothing.
        if ((renderer.inputFormat as InputFormat?) != format) {
            renderer.inputFormat = format
            renderer.applyConfig(renderer.config)
        }
    }

    /**
     * Kind 4 builds a component inside a trace section named by first; every other kind builds a
     * LibraryVersion from that name and a version read from the container's Context.
     */
    override fun create(container: ComponentContainer): Any? {
        val str = first as String
        when (kind) {
            4 -> {
                val component = second as Component
                try {
                    Trace.beginSection(str)
                    // The finally block ends the trace section even when the factory throws, which
                    // keeps begin and end calls paired.
                    return component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                val version = (second as VersionExtractor).extract(
                    (container as ComponentRuntime).get(Context::class.java) as Context
                )
                return LibraryVersion(str, version)
            }
        }
    }

    override fun configureTab(tab: TabItem, position: Int) {
        val adapter: BaseListAdapter = first as PromptCategoryAdapter
        val view: View = second as PromptsRenderView
        val categories: List<*> = adapter.differ.currentList
        // A position past the end of the current list yields a null category, so the description
        // below becomes null.
        val category = categories.getOrNull(position) as PromptCategory?
        val name = category?.name
        val description: String? = if (name != null) {
            val context = view.context
            UiTextResolver.resolve(name, context)
        } else {
            null
        }
        // The view's content description is set only when the resolved text is non-empty, while
        // the tab's own field below is assigned in every case, including null.
        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(description)) {
            tab.view.setContentDescription(description)
        }
        tab.contentDescription = description
        val tabView = tab.view
        // The tab view may be null here, so the refresh is skipped in that case.
        if (tabView != null) {
            tabView.update()
        }
    }

    /**
     * Fans one update out to two listeners, first before second; if the first throws, the second
     * is not called.
     */
    override fun onUpdate(update: StateUpdate) {
        val firstListener = first as UpdateListener
        val secondListener = second as UpdateListener
        firstListener.onUpdate(update)
        secondListener.onUpdate(update)
    }

    /**
     * The incoming source is ignored: kind 16 forwards the stored registry and every other kind
     * forwards the stored item to the second object.
     */
    override fun onSourceChanged(source: ObservedSource) {
        when (kind) {
            16 -> {
                val registry = first as RequestRegistry
                (second as SourceObserver).onSourceChanged(registry)
            }
            else -> {
                val item = first as ObservedItem
                (second as SourceObserver).onSourceChanged(item)
            }
        }
    }

    /**
     * Kind 23 stores the completer argument in the shared reference so that it can be completed
     * later, and returns a label built from the request's hash code. Every other kind hands the
     * surface to the preview's request, routing the result through CompleterCallback on a direct
     * executor.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.b): Any? {
        when (kind) {
            23 -> {
                val request = first as PreviewSurfaceRequest
                (second as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            else -> {
                val preview = first as TextureViewPreview
                val surface = second as Surface
                CameraLogger.debug("TextureViewImpl", "Surface set on Preview.")
                preview.surfaceRequest.provideSurface(surface, CameraExecutors.direct(), CompleterCallback(completer, 2))
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]"
            }
        }
    }

    /**
     * The toggle is shown when visible is false and hidden when it is true; for example, visible =
     * true animates alpha and scale to 0 over 150 ms.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        val binding = first as ChatOverlayBinding
        val fragment = second as CoreChatFragment
        val toggleView = binding.toggleView
        val shown = !visible
        val alpha = toggleView.alpha
        val targetAlpha = if (!visible) 1.0f else 0.0f
        val states = ViewAnimations.runningStates
        val id = toggleView.id
        // A new animation starts only when the stored running state differs from the wanted one
        // and alpha is not already at its target; the stale entry is removed first.
        if (IntObjectStores.get(states, id) != shown && alpha != targetAlpha) {
            IntObjectStores.remove(states, toggleView.id)
            toggleView.animate().alpha(targetAlpha).scaleX(if (!visible) 1.0f else 0.0f)
                .scaleY(if (!visible) 1.0f else 0.0f).setDuration(150L)
                .withStartAction(ViewVisibilityAction(2, toggleView, shown))
                .withEndAction(ViewVisibilityAction(3, toggleView, shown)).start()
        }
        val state = fragment.viewModel().visibilityState
        state.k(null, visible)
        // Unless the view model is locked, the action panel is made INVISIBLE, which keeps its
        // layout space, while the overlay is visible, and VISIBLE otherwise.
        if (!fragment.viewModel().isLocked()) {
            fragment.binding().actionPanel.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Delegates to the callback with the initial padding and returns the same insets object it
     * received.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot {
        val callback = first as InsetsCallback
        val padding = second as InitialPadding
        callback.invoke(view, insets, padding)
        return insets
    }

    /**
     * The task's outcome is not checked; the intent is handled whether the task succeeded or
     * failed.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as IntentHandler).handle(second as Intent)
    }

    /**
     * When the consent info already reports that ads can be requested, the flow finishes at once
     * through onDismissed with null. Otherwise a form is loaded, and its dismissal is routed to
     * the same ConsentFlowListener, so both paths end in one place.
     */
    override fun onConsentInfoUpdateSuccess() {
        val activity = first as Activity
        val callback = second as ConsentCallback
        val flowListener = ConsentFlowListener(callback)
        val dismissListener: FormDismissListener = flowListener
        if (zza.zza(activity).zzb().canRequestAds()) {
            flowListener.onDismissed(null)
            return
        }
        val formLoader = zza.zza(activity).zzc()
        zzco.zza()
        formLoader.zzb(zzbi(activity, flowListener), dismissListener::onDismissed)
    }

    /**
     * The billing result code is not inspected. Each purchase whose token matches the message's
     * token logs one iam_sub_restored event with its first product id, and a purchase with no
     * products logs nothing.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        val message = first as InAppMessageResult
        val manager = second as BillingManager
        for (purchase in purchases) {
            if (purchase.purchaseToken == message.purchaseToken) {
                val productId = purchase.products.firstOrNull()
                if (productId != null) {
                    val tracker = manager.tracker as AnalyticsTracker
                    val logger = tracker.logger
                    val event: AnalyticsEvent = NamedAnalyticsEvent("iam_sub_restored", true)
                    event.params.put("product id", productId)
                    (logger as AnalyticsLogger).log(event)
                }
            }
        }
    }

    /**
     * Kind 6 delegates to fetchIfNeeded, kind 7 records the fetch outcome, kind 8 handles a
     * realtime connection attempt, and every other kind clears a pending request.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            6 -> return (first as ServiceHolder).fetchIfNeeded(task, 0L, second as HashMap<String, String>)
            7 -> {
                val holder = first as ServiceHolder
                val fetchTime = second as Date
                // Stored status codes: a success writes -1 together with the fetch time, a
                // throttled failure writes 2, and any other failure writes 1. A failed task with a
                // null exception writes nothing.
                if (task.isSuccessful) {
                    val metadata = holder.metadataStore as FetchMetadataStore
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        val throttled = exception is FirebaseRemoteConfigFetchThrottledException
                        val metadata = holder.metadataStore as FetchMetadataStore
                        val lock = metadata.lock
                        if (throttled) {
                            synchronized(lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            synchronized(lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // The original task is returned unchanged, so later steps see the fetch's own
                // success or failure.
                return task
            }
            8 -> {
                val client = first as RealtimeClient
                val connectionTask = second as Task<*>
                val clock: Clock = client.clock
                var retry = true
                var inputStream: InputStream? = null
                var errorStream: InputStream? = null
                var responseCode: Int? = null
                var failure: Throwable? = null
                try {
                    try {
                        // A failed connection task is turned into an IOException, so it takes the
                        // same path as a failure while reading the connection.
                        if (!connectionTask.isSuccessful) {
                            throw IOException(connectionTask.exception)
                        }
                        client.connection = connectionTask.result as HttpURLConnection
                        inputStream = client.connection.inputStream
                        errorStream = client.connection.errorStream
                        responseCode = client.connection.responseCode
                        // Only status 200 resets the retry budget to 8, clears the backoff and
                        // starts listening on the stream.
                        if (responseCode == 200) {
                            synchronized(client) {
                                client.remainingRetries = 8
                            }
                            client.metadata.setBackoff(0, FetchMetadataStore.NO_BACKOFF)
                            client.streamHandler = client.createStreamHandler(client.connection)
                            client.streamHandler.listen()
                        }
                    } catch (e: IOException) {
                        // When backgrounded, the retry budget is reset instead of logging; the
                        // retry decision below is disabled as well.
                        if (client.backgrounded) {
                            synchronized(client) {
                                client.remainingRetries = 8
                            }
                        } else {
                            Log.d(
                                "FirebaseRemoteConfig",
                                "Exception connecting to real-time RC backend. Retrying the connection...",
                                e
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // Any other throwable is held until streams and flags are cleaned up, and is
                    // then rethrown.
                    failure = e
                }
                // These cleanup steps run on every path, so inProgress is always cleared before
                // any retry is scheduled.
                client.closeStreams(inputStream, errorStream)
                synchronized(client) {
                    client.inProgress = false
                }
                // Retrying stays on unless the client is backgrounded or a status code was
                // received and is not retryable. A null code, meaning no response, leaves retrying
                // on.
                if (client.backgrounded || responseCode != null && !RealtimeClient.isRetryableStatus(responseCode)) {
                    retry = false
                }
                if (retry) {
                    // Each retried attempt is recorded with the current clock time before the
                    // backoff retry below.
                    client.recordFailedAttempt(Date(clock.currentTimeMillis()))
                }
                // A non-retryable status other than 200 ends in onConnectionFailed; every other
                // case calls retryAfterBackoff.
                if (!retry && responseCode != null && responseCode != 200) {
                    val s = String.format(
                        "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode
                    )
                    // For 403 the detail text is parsed from the connection's error stream; other
                    // codes use the generic message that includes the status.
                    val detail = if (responseCode == 403) {
                        RealtimeClient.parseErrorMessage(client.connection.errorStream)
                    } else {
                        s
                    }
                    FirebaseRemoteConfigServerException(responseCode, detail, 0)
                    client.onConnectionFailed()
                } else {
                    client.retryAfterBackoff()
                }
                if (failure != null) {
                    throw failure
                }
                // Connection and stream handler are cleared only on paths that do not rethrow;
                // after a rethrow they keep their values.
                client.connection = null
                client.streamHandler = null
                return Tasks.forResult(null)
            }
            else -> {
                val registry = first as RequestRegistry
                val key = second as String
                // The key is removed under the registry's lock whatever the task's outcome, and
                // the task is passed through unchanged.
                synchronized(registry) {
                    (registry.pendingRequests as RequestMap).remove(key)
                }
                return task
            }
        }
    }

    override fun apply(o: Any?): FutureResult {
        when (kind) {
            1 -> {
                val session = first as androidx.camera.camera2.internal.m
                val surface: CameraSurface = second as ProvidedSurface
                session.a()
                // The provided surface is released between the two session calls.
                surface.release()
                return session.l()
            }
            2 -> {
                val controller = first as CaptureController
                val callback = second as CaptureCallback
                val scheduler = controller.scheduler
                return FutureFactory.create(TimeoutResolver(callback, scheduler, 3000L, 2))
            }
            else -> {
                // Checks the surfaces gathered for a capture session and returns a future that has
                // either failed or succeeded.
                val session = first as CaptureSessionBase
                val surfaces = second as ArrayList<*>
                val results = o as List<*>
                CameraLogger.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + results)
                val future: ImmediateFuture
                // An empty result list fails with IllegalArgumentException, since a session cannot
                // be opened without surfaces.
                if (results.isEmpty()) {
                    val e = IllegalArgumentException("Unable to open capture session without surfaces")
                    future = ImmediateFuture(e, 1)
                } else if (results.contains(null)) {
                    val e = SurfaceClosedException(
                        "Surface closed",
                        surfaces[results.indexOf(null)] as CameraSurface
                    )
                    future = ImmediateFuture(e, 1)
                } else {
                    future = FutureUtils.immediateResult(results)
                }
                return future
            }
        }
    }

    /**
     * The input is ignored; a completed task holding the container is cached under the cache's
     * lock, and a separate completed task with the same container is returned.
     */
    override fun then(o: Any?): Task<ConfigContainer> {
        val cache = first as ConfigCache
        val container = second as ConfigContainer
        synchronized(cache) {
            cache.cachedTask = Tasks.forResult(container)
        }
        return Tasks.forResult(container)
    }
}
