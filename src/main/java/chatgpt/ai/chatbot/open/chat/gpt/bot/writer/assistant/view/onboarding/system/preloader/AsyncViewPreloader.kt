/*
 * Keeps a cache of layout views inflated ahead of time, so screens can take a ready view instead
 * of inflating one on demand. attach builds the Dispatcher that owns the inflate queue and starts
 * the preload pass. enqueuePreloads marks each missing item InProgress and queues an
 * InflateRequest whose callback is handed this preloader. Callers read through getViewSync, which
 * falls back to inflating on the spot, or through the suspending getFromCacheOrInflate, which
 * waits for a finished view. Taking a cached view resets its entry to null, so a later request
 * inflates or queues afresh.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.AsyncPreloadMapper
import unnamed.AsyncViewHolder
import unnamed.AsyncViewState
import unnamed.BannerRoute
import unnamed.ChatFragmentUtils
import unnamed.Dispatcher
import unnamed.UnexpectedValueReporter
import unnamed.ExceptionThrower
import unnamed.InProgress
import unnamed.InflateQueue
import unnamed.InflateRequest
import unnamed.LifecycleDismisser
import unnamed.MessageDispatcher
import unnamed.MultiplexedCallback
import unnamed.OnboardingPreferences
import unnamed.OnboardingStep1
import unnamed.OnboardingStep2
import unnamed.OnboardingStep3
import unnamed.OnboardingStep4
import unnamed.PrefixedLayoutInflater
import unnamed.SharedPreferencesView

class AsyncViewPreloader(private val settings: OnboardingPreferences) {
    /**
     * Per-item state: null or absent means nothing is cached or queued, InProgress means a request
     * is queued, and AsyncViewHolder carries a finished view. The map is always replaced, never
     * mutated, so collectors see each change.
     */
    private val stateMap =
        MutableStateFlow<Map<AsyncPreloadMapper, AsyncViewState?>>(emptyMap())

    private val initialPreloadItems = listOf(
        OnboardingStep1,
        OnboardingStep2,
        OnboardingStep3,
        OnboardingStep4
    )

    // Preloaded after the initial items, or on its own when the banner check passes
    private val deferredPreloadItems = listOf(BannerRoute)
    /**
     * Null before attach and after reset; while it is null, startPreloadIfNeeded and
     * getFromCacheOrInflate queue nothing.
     */
    private var inflater: Dispatcher? = null
    /**
     * Must run before any preload can happen. The inflater context uses the default font scale, as
     * getViewSync does, so preloaded and on-the-spot views match.
     */
    fun attach(activity: MainActivity) {
        val inflater =
            Dispatcher().apply {
                inflater =
                    PrefixedLayoutInflater(ChatFragmentUtils.withDefaultFontScale(activity))
                handler = Handler(MessageDispatcher(this, 0))
                queue = InflateQueue.DEFAULT
            }
        this.inflater = inflater
        activity.lifecycle.addObserver(LifecycleDismisser(this, 1))
        activity.lifecycleScope.launch { startPreloadIfNeeded() }
    }

    /**
     * Clears cached views and InProgress marks alike.
     */
    fun reset() {
        inflater = null
        stateMap.update { emptyMap() }
        AnalyticsLogger.instance.log(TAG) { "clear()" }
        SharedPreferencesView.broadcastHeld()
    }

    /**
     * Never suspends. A ready view is taken and its entry cleared; otherwise the layout is
     * inflated here, on the calling thread, and not attached to root.
     */
    fun getViewSync(item: AsyncPreloadMapper, context: Context, root: ViewGroup?): View? {
        val viewState = stateMap.value[item]
        return when {
            viewState is AsyncViewHolder -> {
                AnalyticsLogger.instance.log(TAG) { "getViewSync from cache: $item" }
                SharedPreferencesView.broadcastHeld()
                putState(item, null)
                viewState.view
            }

            // An InProgress entry is left as it is, so the queued inflate can still fill the cache
            // for a later call.
            viewState == InProgress || viewState == null -> {
                // Inflate synchronously
                AnalyticsLogger.instance.log(TAG) { "getViewSync inflating: $item" }
                SharedPreferencesView.broadcastHeld()
                LayoutInflater.from(context).cloneInContext(
                    ChatFragmentUtils.withDefaultFontScale(context)
                ).inflate(item.layoutId(), root, false)
            }

            else -> {
                UnexpectedValueReporter.report()
                null
            }
        }
    }

    /**
     * Queues the item only if an inflater is attached, then suspends until the map holds an
     * AsyncViewHolder for it.
     */
    suspend fun getFromCacheOrInflate(item: AsyncPreloadMapper): View {
        inflater?.let { enqueuePreloads(it, listOf(item)) }
        // mapNotNull drops null entries and filterIsInstance drops InProgress, so first resumes
        // only on a finished view.
        val state = stateMap.mapNotNull { it[item] }.filterIsInstance<AsyncViewHolder>().first()
        putState(item, null)
        return state.view
    }

    fun putState(item: AsyncPreloadMapper, state: AsyncViewState?) {
        AnalyticsLogger.instance.log(TAG) { "putState: $item = $state" }
        SharedPreferencesView.broadcastHeld()
        // update may rerun this lambda if another writer races it, so these logs can repeat; the
        // copy leaves maps already read unchanged.
        stateMap.update {
            val cacheCopy = it.toMutableMap()
            cacheCopy[item] = state
            AnalyticsLogger.instance.log(TAG) { "putState: $cacheCopy" }
            SharedPreferencesView.broadcastHeld()
            cacheCopy.toMap()
        }
    }

    /**
     * Items are handled in order; an interrupted put or an unexpected state ends the loop and
     * leaves later items unqueued.
     */
    fun enqueuePreloads(inflater: Dispatcher, items: List<AsyncPreloadMapper>) {
        items.forEach { item ->
            AnalyticsLogger.instance.log(TAG) { "enqueuePreloads if item not in cache: $item" }
            SharedPreferencesView.broadcastHeld()
            val state = stateMap.value[item]
            when {
                state is AsyncViewHolder || state == InProgress -> {
                    // Already inflated or in progress
                    AnalyticsLogger.instance.log(TAG) { "enqueuePreloads already in cache: $item" }
                    SharedPreferencesView.broadcastHeld()
                }

                // Marked InProgress before queuing, so a second call for the same item is skipped
                // instead of inflating it twice.
                state == null -> {
                    putState(item, InProgress)
                    val layoutId = item.layoutId()
                    // A pooled request is reused when one is free; its container, layout and
                    // callback are overwritten before it is queued.
                    val request = inflater.queue.pool.acquire() ?: InflateRequest()
                    request.container = inflater
                    request.layoutId = layoutId
                    request.callback = MultiplexedCallback(0, item, this)
                    try {
                        inflater.queue.requests.put(request)
                    } catch (e: InterruptedException) {
                        // The item stays InProgress after this failure.
                        ExceptionThrower.logError("Failed to enqueue async inflate request", e)
                        return
                    }
                }

                else -> {
                    UnexpectedValueReporter.report()
                    return
                }
            }
        }
    }

    suspend fun startPreloadIfNeeded() {
        // With stored state, both lists are queued, the four onboarding steps first. Otherwise
        // only the deferred list is queued, and only when the banner check passes.
        if (settings.hasStoredState()) {
            // Preload initial items
            inflater?.let { enqueuePreloads(it, initialPreloadItems) }
            inflater?.let { enqueuePreloads(it, deferredPreloadItems) }
        } else if (settings.shouldShowOnboardingBanner()) {
            inflater?.let { enqueuePreloads(it, items = deferredPreloadItems) }
        }
    }

    companion object {
        private const val TAG = "AsyncViewPreloader"
    }
}
