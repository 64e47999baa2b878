/*
 * Implements many unrelated callbacks in one Function1. The four captured values are cast per
 * branch to list-item builders, SQL bind inputs, text input state, preference stores, animation
 * state, measurement helpers, registration parts or scroll state, and the invoke argument is cast
 * to that branch's receiver. Each branch returns Unit, null or a disposer object. Callers must
 * pass captures in exactly the order and types the chosen branch casts to, or invoke fails with
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatSourceDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb
import kotlin.jvm.internal.Ref

// One Function1 shared by several call sites; [kind] selects the body and the meaning of the captured values.
class DispatchingLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Reorders the arguments so ids lands in first and sql, dao and source fill the slots branch 2
     * reads.
     */
    constructor(sql: String, dao: ChatSourceDao, source: ChatSourceDb, ids: List<*>) :
        this(ids, sql, dao, source, 2)

    /**
     * The ignored argument is dropped; the rest fill the slots branch 6 casts, in the same order.
     */
    constructor(measuredSizes: ArrayList<*>, counter: Ref.IntRef, items: List<*>, ignored: Int, config: ScrollConfig) :
        this(measuredSizes, counter, items, config, 6)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Registers one lazy item per list element, with key, content type and content built
            // from the list; only the content lambda receives the three callbacks.
            0 -> {
                val items = first as List<*>
                val noArgCallback = second as Function0<*>
                val singleArgCallback = third as Function1<*, *>
                val twoArgCallback = fourth as Function2<*, *, *>
                val scope = o as LazyListItemsScope
                val keyFactory = KeyFactory(2)
                val size = items.size
                val key = ItemKeyLambda(5, keyFactory, items)
                val contentType = ItemContentTypeLambda(items, 4)
                val content = ItemContentLambda(items, noArgCallback, singleArgCallback, twoArgCallback)
                scope.items(size, key, contentType, androidx.compose.runtime.internal.a(802480018, content, true))
                Unit
            }
            // Binds source.id to parameter 1 and each string in values to parameters 2 onward,
            // then steps the statement once, so the SQL must hold exactly 1 + values.size
            // placeholders. With values ["a", "b"], parameters 2 and 3 receive "a" and "b".
            1 -> {
                val sql = first as String
                val dao = second as ChatSourceDao
                val source = third as ChatSourceDb
                val values = fourth as ArrayList<*>
                val connection = o as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    val converters = dao.converters
                    statement.bindText(1, source.id)
                    var index = 2
                    for (value in values) {
                        statement.bindText(index, value as String)
                        index++
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Same as branch 1 but binds each id as a long, so every element of ids must be a
            // Number; ids 7 and 9 go to parameters 2 and 3.
            2 -> {
                val sql = second as String
                val dao = third as ChatSourceDao
                val source = fourth as ChatSourceDb
                val ids = first as List<*>
                val connection = o as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    val converters = dao.converters
                    statement.bindText(1, source.id)
                    var index = 2
                    for (number in ids) {
                        statement.bindLong(index, (number as Number).toLong())
                        index++
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Starts a platform input session only while the field has focus; without focus
            // nothing starts, but a disposer is still returned.
            3 -> {
                val state = first as TextFieldInputState
                val inputService = second as TextInputSessionService
                val value = third as TextEditingValue
                val imeSettings = fourth as ImeSettings
                val effectScope = o as EffectScope
                if (state.hasFocus()) {
                    val processor = state.processor
                    val onValueChange = state.onValueChange
                    val onImeAction = state.onImeAction
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val onEditCommand = CapturingLambda(processor, onValueChange, sessionRef, 19)
                    val platformService = inputService.platformService
                    platformService.startInput(value, imeSettings, onEditCommand, onImeAction)
                    val session = TextInputSession(inputService, platformService)
                    // The session is published in the service's currentSession as well as stored
                    // on the state below.
                    inputService.currentSession.set(session)
                    // sessionRef is filled only after startInput returns, so until then the
                    // edit-command lambda holds a null session.
                    sessionRef.element = session
                    state.inputSession = session
                }
                SimpleDisposer(1)
            }
            // Records date for the user agent. If date is already the last recorded date, it is
            // moved into userAgentKey's set only when the key now holding it has a different name.
            4 -> {
                val storage = first as HeartBeatStorage
                val date = second as String
                val userAgent = third as String
                val userAgentKey = fourth as PreferenceKey
                val prefs = o as androidx.datastore.preferences.core.a
                val zero = 0L
                if ((PreferenceUtils.getOrDefault(prefs, HeartBeatStorage.lastDateKey, "") as String) == date) {
                    val storedKey = storage.findUserAgentKey(prefs, date)
                    if (storedKey != null && storedKey.name != userAgent) {
                        synchronized(storage) {
                            storage.removeDate(prefs, date)
                            val dates = HashSet<Any?>(
                                PreferenceUtils.getOrDefault(prefs, userAgentKey, HashSet<Any?>()) as Collection<*>
                            )
                            dates.add(date)
                            prefs.f(userAgentKey, dates)
                        }
                    }
                } else {
                    // For a new date, the stored count is checked first; when one more would reach
                    // 30, the oldest date is evicted. Example: a count of 29 triggers eviction,
                    // drops it to 28, and the final write stores 29.
                    var countKey = HeartBeatStorage.countKey
                    var count = PreferenceUtils.getOrDefault(prefs, countKey, zero) as Long
                    if (count + 1L == 30L) {
                        synchronized(storage) {
                            // Re-reads the count inside the lock and bases the decrement on that
                            // value.
                            val storedCount = PreferenceUtils.getOrDefault(prefs, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestDates: Set<*> = HashSet<Any?>()
                            var oldestDate: String? = null
                            // find the set holding the smallest stored date
                            for (entry in prefs.a().entries) {
                                if (entry.value is Set<*>) {
                                    val value = entry.value as Set<*>
                                    for (item in value) {
                                        val storedDate = item as String
                                        // Dates are compared with String.compareTo, so the
                                        // smallest string wins; on a tie the first one found is
                                        // kept.
                                        if (oldestDate != null && oldestDate.compareTo(storedDate) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as PreferenceKey).name
                                        oldestDate = storedDate
                                        oldestDates = value
                                    }
                                }
                            }
                            // Removes that single date from a copy of its set and passes the copy
                            // to prefs.f under a key rebuilt from the stored key's name.
                            val remaining = HashSet<Any?>(oldestDates)
                            remaining.remove(oldestDate)
                            prefs.f(PreferenceKey(oldestKeyName), remaining)
                            countKey = HeartBeatStorage.countKey
                            count = storedCount - 1L
                            prefs.e(countKey, count)
                        }
                    }
                    // Runs for every new date, after any eviction: adds date to a copy of the
                    // user-agent set, then stores count + 1 and date as the last date.
                    val dates = HashSet<Any?>(
                        PreferenceUtils.getOrDefault(prefs, userAgentKey, HashSet<Any?>()) as Collection<*>
                    )
                    dates.add(date)
                    prefs.f(userAgentKey, dates)
                    prefs.f(countKey, count + 1L)
                    prefs.e(HeartBeatStorage.lastDateKey, date)
                }
                null
            }
            // Frame callback for a group of infinite animations. Play time comes from the State
            // held in offsetState when one is set, otherwise from the frame time.
            5 -> {
                val offsetState = first as MutableState<*>
                val transition = second as androidx.compose.animation.core.c
                val durationScale = third as Ref.FloatRef
                val contextOwner = fourth as ContextOwner
                val frameTime = o as Long
                val offset = offsetState.value as State<*>?
                val playTime = if (offset != null) (offset.value as Number).toLong() else frameTime
                val startTime = transition.c
                val animations = transition.a
                // A start time of Long.MIN_VALUE, or a duration scale that differs from the one
                // computed from the context, restarts the clock at this frame and flags every
                // animation to restart.
                if (startTime == Long.MIN_VALUE ||
                    durationScale.element != androidx.compose.animation.core.e.f(contextOwner.context())
                ) {
                    transition.c = frameTime
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        (content[i] as InfiniteAnimationState).restartPending = true
                    }
                    durationScale.element = androidx.compose.animation.core.e.f(contextOwner.context())
                }
                val scale = durationScale.element
                // A zero scale skips the division below: every animation snaps to its target value
                // and stays flagged to restart.
                if (scale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        val animationState = content[i] as InfiniteAnimationState
                        val target = animationState.animation.targetValue
                        (animationState.valueState as SnapshotMutableState<Any?>).value = target
                        animationState.restartPending = true
                    }
                } else {
                    // Elapsed play time is divided by the scale; 2000 past the start with scale 2
                    // gives 1000.
                    val scaledPlayTime = ((playTime - transition.c) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    // The transition's d state is set to true afterwards whenever at least one
                    // animation is still unfinished.
                    var allFinished = true
                    for (i in 0 until size) {
                        val animationState = content[i] as InfiniteAnimationState
                        var finished = animationState.isFinished
                        if (!finished) {
                            (animationState.parent.refreshNeeded as SnapshotMutableState<Any?>).value = false
                            // A restarting animation takes the current scaled time as its start,
                            // so its elapsed time begins at 0.
                            if (animationState.restartPending) {
                                animationState.restartPending = false
                                animationState.startTimeNanos = scaledPlayTime
                            }
                            val elapsed = scaledPlayTime - animationState.startTimeNanos
                            val newValue = animationState.animation.valueAtNanos(elapsed)
                            (animationState.valueState as SnapshotMutableState<Any?>).value = newValue
                            finished = animationState.animation.isFinishedAtNanos(elapsed)
                            animationState.isFinished = finished
                        }
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    (transition.d as SnapshotMutableState<Any?>).value = !allFinished
                }
                Unit
            }
            6 -> {
                // Sums the main-axis size of every placeable in one measured item, records the sum
                // and advances the counter. Vertical orientation sums heights and horizontal sums
                // widths; two placeables 40 and 60 high give 100 in a vertical list.
                val measuredSizes = first as MutableList<Int>?
                val counter = second as Ref.IntRef
                val items = third as List<*>
                val config = fourth as ScrollConfig
                val item = o as MeasuredItem
                val placeables = item.placeables
                // A null placeables list counts as zero placeables, so a total of 0 is recorded.
                val count = placeables?.count() ?: 0
                var total = 0
                for (i in 0 until count) {
                    val orientation = config.orientation
                    val sizes = item.placeables
                    // packed size: width in the high 32 bits, height in the low 32 bits
                    total += (if (orientation == Orientation.Vertical) {
                        (sizes?.sizeAt(i) ?: 0L) and 0xffffffffL
                    } else {
                        (sizes?.sizeAt(i) ?: 0L) shr 32
                    }).toInt()
                }
                // Nothing is recorded when measuredSizes is null.
                measuredSizes?.add(total)
                // The counter stops rising once it equals items.size.
                if (counter.element != items.size) {
                    counter.element++
                }
                Unit
            }
            // Stores a new Registration of owner, layout and scope on the target and returns a
            // RegistrationDisposer built for that target.
            7 -> {
                val target = first as EffectTarget
                val owner = second as RegistrationOwner
                val layout = third as androidx.compose.ui.layout.l
                val registrationScope = fourth as RegistrationScope
                val effectScope = o as EffectScope
                target.registration = Registration(owner, layout, registrationScope)
                RegistrationDisposer(target, 10)
            }
            else -> {
                // Animation step for a scroll: delta is the animated value minus what has been
                // consumed so far. Example: a value of 30 with 20 consumed gives a delta of 10.
                val consumed = first as Ref.FloatRef
                val scrollLogic = second as androidx.compose.foundation.gestures.i
                val scrollScope = third as ScrollScope
                val stopCondition = fourth as StopCondition
                val animationScope = o as AnimationScope
                val delta = ((animationScope.valueState as SnapshotMutableState<*>).value as Number).toFloat() -
                    consumed.element
                if (!CommonUtils.isNegligible(delta)) {
                    // When the value scrollLogic.a returns for the delta differs from the delta by
                    // more than a negligible amount, the animation is cancelled and consumed is
                    // left unchanged.
                    if (!CommonUtils.isNegligible(delta - scrollLogic.a(scrollScope, delta))) {
                        animationScope.cancelAnimation()
                        return Unit
                    }
                    consumed.element += delta
                }
                // Checked on every step, including when delta was negligible; a true result
                // cancels the animation.
                if (stopCondition.invoke(consumed.element) as Boolean) {
                    animationScope.cancelAnimation()
                }
                Unit
            }
        }
    }
}
