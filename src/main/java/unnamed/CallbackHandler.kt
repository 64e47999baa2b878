/*
 * Dispatches one Function1 over many unrelated small callbacks. The integer kind picks a branch of
 * invoke, owner supplies the captured object that branch needs, and the single argument is cast to
 * whatever type that branch expects. Branches cover edit-command formatting, two database row
 * readers, banner and dialog dismissal, DataStore corruption and migration handlers, a Koin
 * context registration, lazy list and grid key lookups, drag-scroll handling and a border path
 * builder. No state is kept between calls apart from what the owner objects hold. An owner or
 * argument of the wrong type for a kind fails with a ClassCastException.
 */
package unnamed

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import androidx.datastore.core.CorruptionException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BannerRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.MemoryCategoryDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistorySyncErrorDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild.InBuildOnboardingFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.MathSolverPromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.PromoViewModel
import java.util.Collections
import kotlin.jvm.internal.Ref
import org.koin.core.definition.Kind

/**
 * Runs one of several small callbacks, chosen by [kind], against the captured [owner].
 */
class CallbackHandler(@JvmField val owner: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Uses kind 0 with the current command as owner; the session argument is not stored.
     */
    constructor(current: EditCommand, session: EditSession) : this(current, 0)

    /**
     * Uses kind 1; the DAO is kept as owner, but branch 1 reads only the connection passed to
     * invoke and the static FavoriteDao.ensureConverters.
     */
    constructor(favoriteDao: FavoriteDao) : this(favoriteDao, 1)

    /**
     * Any kind not listed, such as 29 and above or a negative value, falls to the last branch,
     * which treats owner as a Dialog.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val current = owner
                val it = p1 as EditCommand
                // Marks the entry that is identical to the owner command with " > " and pads all
                // others with three spaces, so printed command lists stay aligned.
                val prefix = if (current === it) " > " else "   "
                // Commit and composing commands report only the text length, so the text itself
                // never reaches the output. Unknown subclasses print their simple class name, or a
                // placeholder for anonymous ones.
                val description = when (it) {
                    is CommitTextCommand -> {
                        "CommitTextCommand(text.length=${it.textHolder.text.length}, newCursorPosition=${it.newCursorPosition})"
                    }
                    is SetComposingTextCommand -> {
                        "SetComposingTextCommand(text.length=${it.textHolder.text.length}, newCursorPosition=${it.newCursorPosition})"
                    }
                    is SetComposingRegionCommand -> it.toString()
                    is DeleteSurroundingTextCommand -> it.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> it.toString()
                    is SetSelectionCommand -> it.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${it::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                return prefix + description
            }
            1 -> {
                val connection = p1 as DbConnection
                // Reads every favorite whose itemType is bound to "Prompt". The statement is
                // closed in finally even when a column is missing or a row fails to convert.
                val statement = connection.prepare("SELECT * FROM FavoriteDb WHERE itemType = ?")
                try {
                    FavoriteDao.ensureConverters()
                    val _argIndex = 1
                    statement.bindText(_argIndex, "Prompt")
                    // Each column lookup throws if the result lacks the named column, before any
                    // row is read.
                    val _columnIndexOfId = StatementColumns.getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfItemId = StatementColumns.getColumnIndexOrThrow(statement, "itemId")
                    val _columnIndexOfItemType = StatementColumns.getColumnIndexOrThrow(statement, "itemType")
                    val _result = ArrayList<FavoriteItem>()
                    while (statement.step()) {
                        val _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpItemId = statement.getText(_columnIndexOfItemId)
                        val _tmpItemType = statement.getText(_columnIndexOfItemType)
                        // Only "Prompt" converts back to an item type. Any other stored text
                        // throws and aborts the whole read rather than skipping the row.
                        if (_tmpItemType != "Prompt") {
                            throw IllegalArgumentException(
                                "Can't convert value to enum, unknown value: " + _tmpItemType
                            )
                        }
                        _result.add(FavoriteItem(_tmpId, _tmpItemId))
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val fragment = owner as FbBannerFragment
                // Returns without closing when the boolean held by the banner state's flow is
                // true.
                if ((fragment.viewModel().bannerState.source as kotlinx.coroutines.flow.k).value as Boolean) return Unit
                val viewModel = fragment.viewModel()
                // Only banners opened from onboarding report the dismissal to the repository; the
                // banner is closed in both cases.
                if (viewModel.bannerFrom == BannerFromUi.ONBOARDING) {
                    (viewModel.bannerRepository as BannerRepository).onBannerDismissed()
                }
                fragment.closeBanner()
                return Unit
            }
            3 -> {
                val serializer = owner as SessionSerializer
                val it = p1 as CorruptionException
                val tag = "FirebaseSessions"
                // Recovers from unreadable session data by logging the exception and returning a
                // SessionData built around a freshly generated session plus two nulls, so the read
                // continues instead of failing.
                Log.w(tag, "CorruptionException in session data DataStore", it)
                return SessionData(serializer.sessionGenerator.generateNewSession(null), null, null)
            }
            4 -> {
                val cache = owner as TypefaceCache
                val typefaceRequest = p1 as ChatQuery
                val scope = typefaceRequest.scope
                val callback = typefaceRequest.callback
                val styles = typefaceRequest.styles
                val platformFontLoader = typefaceRequest.platformFontLoader
                // Rebuilds the request with its first constructor argument set to null, keeping
                // scope, callback, styles and loader, and returns the value of the cache entry for
                // that rebuilt request.
                return cache.getOrLoadTypeface(ChatQuery(null, scope, callback, styles, platformFontLoader)).value
            }
            5 -> {
                // A null profile state stays null; otherwise a copy is returned with photoUrl set
                // to the URI's text.
                val imageUri = owner as Uri?
                val it = p1 as ProfileState?
                return it?.copy(photoUrl = imageUri.toString())
            }
            6 -> {
                val superchatMode = owner as SuperchatMode?
                @Suppress("UNCHECKED_CAST")
                val filteredMessages = p1 as List<ChatMessage>
                // Only DeepSearch mode trims the list; every other mode, including null, returns
                // it unchanged.
                return when (superchatMode) {
                    SuperchatMode.DeepSearch -> {
                        // Keeps the trailing run of deep-search requests and their finished answers
                        var count = 0
                        // Walks back from the newest message and stops at the first one that is
                        // neither a user deep-search request nor a finished answer right after
                        // one. Example: [normal answer, user DeepSearch, finished answer, user
                        // DeepSearch] counts 3 and keeps the last three. An answer whose task is
                        // still set stops the count there.
                        for (index in filteredMessages.indices.reversed()) {
                            val message = filteredMessages[index]
                            val previous = filteredMessages.getOrNull(index - 1)
                            val isUserDeepSearching = !message.isAnswer && message.chatMessageType == ChatMessageType.DeepSearch
                            val isAnswerFinished = message.isAnswer && message.task == null && previous != null &&
                                !previous.isAnswer && previous.chatMessageType == ChatMessageType.DeepSearch
                            if (!isUserDeepSearching && !isAnswerFinished) break
                            count++
                        }
                        filteredMessages.takeLast(count)
                    }
                    else -> filteredMessages
                }
            }
            7 -> {
                val controller = owner as SpeechInputManager
                // Stops listening through the controller's state holder and returns Unit.
                controller.stateHolder.stopListening()
                return Unit
            }
            8 -> {
                val storage = owner as DailyLimitStorage
                val it = p1 as androidx.datastore.preferences.core.a
                val countKey = DailyLimitStorage.countKey
                var count = 0L
                // Checks each Set-valued entry against today's formatted day. Keys whose set lacks
                // today are passed to it.d. The rest are passed to it.e with an unmodifiable set
                // holding only today, and each of these adds one to count.
                for (entry in it.a().entries) {
                    if (entry.value !is Set<*>) {
                        continue
                    }
                    val key = entry.key as PreferenceKey
                    val value = entry.value as Set<*>
                    // The day is formatted inside the loop from the current time, so each entry is
                    // compared with the day at the moment it is visited.
                    val today = storage.formatDay(System.currentTimeMillis())
                    if (!value.contains(today)) {
                        it.d(key)
                        continue
                    }
                    it.e(key, Collections.unmodifiableSet(hashSetOf(today)))
                    count += 1L
                }
                // With no kept entries, the count key goes to it.d; otherwise the count is stored
                // under it. Example: three set entries, two containing today, store 2.
                if (count == 0L) {
                    it.d(countKey)
                } else {
                    it.e(countKey, count)
                }
                return null
            }
            9 -> {
                val onRetryRequest = owner as RetryRequestCallback
                val item = p1 as ChatMessage
                // Passes the message to the retry callback with true as the second argument and
                // returns its result.
                return onRetryRequest.invoke(item, true)
            }
            10 -> {
                val dialog = owner as HistorySyncErrorDialog
                // Dismisses even after the fragment state has been saved, where a plain dismiss
                // would throw.
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            11 -> {
                val selection = owner
                // Ignores the argument and returns the captured owner unchanged.
                return selection
            }
            12 -> {
                val counter = owner as Ref.IntRef
                val transformed = p1 as ImageTransformation
                // Post-increment means the first call uses index 0 and leaves the counter at 1.
                // Keys therefore come out as "0:<cacheKey>", "1:<cacheKey>" in call order.
                val index = counter.element++
                return "$index:${transformed.cacheKey()}"
            }
            13 -> {
                val fragment = owner as InBuildOnboardingFragment
                // Finishes the host activity when the fragment is attached; does nothing when
                // activity is null.
                fragment.activity?.finish()
                return Unit
            }
            14 -> {
                val node = owner as androidx.compose.material3.b
                val it = p1 as androidx.compose.ui.draw.b
                val borderDp = (node.n0.d() as DpValue).value
                // The corner size in pixels is it.b() multiplied by the dp value read from
                // node.n0.
                val cornerSizePx = it.b() * borderDp
                val clipPath = PathFactory.create()
                // Uses node.m0 as the shape when set; otherwise it takes the default shape from
                // the composition-local shape set.
                val shape = node.m0 ?: ShapeTokens.fromToken(
                    CompositionLocals.currentValueOf(node, ShapeTokens.localShapes) as ShapeSet,
                    ShapeKey.defaultShape
                )
                val outline = shape.createOutline(it.a.f(), it.a.layoutDirection, it)
                // Adds the outline to the clip path according to its kind. Generic, Rounded and
                // Rectangle are the only handled types; any other throws.
                if (outline is Outline.Generic) {
                    PlatformPath.appendPath(clipPath, outline.path)
                } else if (outline is Outline.Rounded) {
                    PlatformPath.appendRoundRect(clipPath, outline.roundRect)
                } else if (outline is Outline.Rectangle) {
                    PlatformPath.appendRect(clipPath, outline.rect)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                val borderPath = PathFactory.create()
                // it.a.f() packs two floats into one Long: the high 32 bits are read as width and
                // the low 32 bits as height. The rectangle spans the full width, from height minus
                // corner size down to height. For example, height 100 and corner size 8 give y
                // from 92 to 100.
                val topBorderWidthPx = Float.fromBits((it.a.f() and 0xffffffffL).toInt()) - cornerSizePx
                val width = Float.fromBits((it.a.f() shr 32).toInt())
                val height = Float.fromBits((it.a.f() and 0xffffffffL).toInt())
                if (0f.isNaN() || topBorderWidthPx.isNaN() || width.isNaN() || height.isNaN()) {
                    PathFactory.throwIllegalArgument("Invalid rectangle, make sure no value is NaN")
                }
                // Reuses the RectF cached on the path, creating and storing one only on first use.
                var borderRect = borderPath.rectF
                if (borderRect == null) {
                    borderRect = RectF()
                    borderPath.rectF = borderRect
                }
                borderRect.set(0f, topBorderWidthPx, width, height)
                val androidPath = borderPath.internalPath
                androidPath.addRect(borderPath.rectF!!, Path.Direction.CCW)
                val strokePath = PathFactory.create()
                // Combines the strip with the outline clip path using op mode 1 into a new path.
                // Returns it.c with a DrawHandler of kind 11 built from that path and the node.
                strokePath.op(borderPath, clipPath, 1)
                return it.c(DrawHandler(11, strokePath, node))
            }
            15 -> {
                val storage = owner as com.google.firebase.datastorage.a
                val it = p1 as Context
                val name = storage.a
                val keysToMigrate = androidx.datastore.preferences.b.a
                // Returns a list with one migration built from the context, the storage's name and
                // two values from androidx.datastore.preferences.b.
                return listOf(
                    androidx.datastore.migrations.a(
                        it,
                        name,
                        androidx.datastore.preferences.b.b(keysToMigrate),
                        androidx.datastore.preferences.b.a()
                    )
                )
            }
            16 -> {
                val context = owner as Context
                val it = p1 as KoinModule
                // An Application context is registered as an Application singleton, and the same
                // factory is also put under the key "<Context full name>::<root qualifier>", so
                // Context lookups reach it. Any other context is declared as a plain Context
                // singleton.
                if (context is Application) {
                    val provider = ContextProvider(context, 0)
                    val rootQualifier = ScopeRegistry.rootQualifier
                    val kind = Kind.Singleton
                    val alsoAPIntegration = InstanceDefinition(rootQualifier, Application::class, null, provider, kind, emptyList())
                    val factory = SharedHelpers.createSingleFactory(alsoAPIntegration, it)
                    val contextClass = Context::class
                    alsoAPIntegration.secondaryTypes = alsoAPIntegration.secondaryTypes + contextClass
                    val mappingKey = "${KClassNames.fullName(contextClass)}::$rootQualifier"
                    it.mappings.put(mappingKey, factory)
                } else {
                    val provider = ContextProvider(context, 1)
                    val rootQualifier = ScopeRegistry.rootQualifier
                    val kind = Kind.Singleton
                    SharedHelpers.declareSingle(
                        InstanceDefinition(rootQualifier, Context::class, null, provider, kind, emptyList()),
                        it
                    )
                }
                return Unit
            }
            17 -> {
                val source = owner as LazyItemSource
                val it = p1 as Int
                // Returns the key the source reports for index it.
                return source.keyAt(it)
            }
            18 -> {
                val state = owner as androidx.compose.foundation.lazy.grid.b
                val it = p1 as Float
                // Scroll input is negated: delta is the change applied here, and -delta is
                // returned as the amount consumed. Nothing is consumed when delta is negative and
                // state.d() is false, or positive and state.b() is false.
                var delta = -it
                if (delta < 0 && !state.d() || delta > 0 && !state.b()) {
                    return -0f
                }
                // Requires state.g to be within 0.5 on entry; a larger leftover from an earlier
                // call throws.
                if (!(Math.abs(state.g) <= 0.5f)) {
                    PreconditionErrors.throwIllegalState("entered drag with non-zero pending scroll")
                }
                state.g += delta
                // Amounts up to 0.5 only accumulate in state.g. Above that, the rounded amount is
                // first tried as a shift of the current measure result, and of the approach result
                // as well when one exists.
                if (Math.abs(state.g) > 0.5f) {
                    val pending = state.g
                    val intDelta = FloatRounding.roundToInt(pending)
                    var applied: GridMeasureResult? = null
                    val shifted = ((state.e as SnapshotState).value as GridMeasureResult)
                        .copyWithScrollDelta(intDelta, !state.b)
                    if (shifted != null) {
                        val approach = state.c
                        if (approach != null) {
                            val shiftedApproach = approach.copyWithScrollDelta(intDelta, true)
                            if (shiftedApproach != null) {
                                state.c = shiftedApproach
                                applied = shifted
                            }
                        } else {
                            applied = shifted
                        }
                    }
                    // The shifted result is applied directly only when both shifts succeed.
                    // Otherwise a remeasure is requested through state.j when present. In both
                    // cases state.h receives pending minus what remains in state.g.
                    if (applied != null) {
                        state.f(applied, state.b, true)
                        state.r.value = Unit
                        state.h(pending - state.g, applied)
                    } else {
                        val remeasurement = state.j
                        if (remeasurement != null) {
                            (remeasurement as androidx.compose.ui.node.h).l()
                        }
                        state.h(pending - state.g, state.g())
                    }
                }
                // Anything still over 0.5 counts as unconsumed: it is taken off delta and state.g
                // is reset to zero, so the entry check holds on the next call.
                if (!(Math.abs(state.g) <= 0.5f)) {
                    delta -= state.g
                    state.g = 0.0f
                }
                return -delta
            }
            19 -> {
                val effectOwner = owner
                // Ignores the argument and wraps owner in a DisposableHandler of kind 9.
                return DisposableHandler(effectOwner, 9)
            }
            20 -> {
                val effectOwner = owner
                // Ignores the argument and wraps owner in a DisposableHandler of kind 11.
                return DisposableHandler(effectOwner, 11)
            }
            21 -> {
                val holder = owner as ItemProviderHolder
                // Fetches the item provider on every call, then scans keys linearly from position
                // 0. Returns the first matching position, or -1 if there is none. Example: keys
                // [a, b, c] with argument b give 1; an absent key gives -1 after all three are
                // checked.
                val intervalIndex = holder.itemProviderLambda.invoke() as ItemKeyProvider
                val it = p1
                var index = -1
                var position = 0
                val intervalSize = intervalIndex.itemCount()
                while (position < intervalSize) {
                    if (intervalIndex.keyAt(position) == it) {
                        index = position
                        break
                    }
                    position++
                }
                return index
            }
            22 -> {
                val it = p1 as Int
                // The index is ignored; every position maps to the captured owner.
                return owner
            }
            23 -> {
                val keyToIndexMap = owner as IndexMap
                val it = p1 as Int
                // Keys missing from the map resolve to the map's fallback value.
                return keyToIndexMap.getOrDefault(it, keyToIndexMap.fallback)
            }
            24 -> {
                val state = owner as androidx.compose.foundation.lazy.c
                val it = p1 as Float
                // Follows the same steps as kind 18 on list state, with state.h as the accumulator
                // and state.d set to true first. Example: p1 = 3.7 gives left = -3.7, and
                // Math.round makes the shift -4. If state.h ends within 0.5, the call reports 3.7
                // consumed.
                var left = -it
                if (left < 0 && !state.d() || left > 0 && !state.b()) {
                    return -0f
                }
                if (!(Math.abs(state.h) <= 0.5f)) {
                    PreconditionErrors.throwIllegalState("entered drag with non-zero pending scroll")
                }
                state.d = true
                state.h += left
                if (Math.abs(state.h) > 0.5f) {
                    val pending = state.h
                    val intDelta = Math.round(pending)
                    var applied: ListMeasureResult? = null
                    val shifted = ((state.f as SnapshotState).value as ListMeasureResult)
                        .copyWithScrollDelta(intDelta, !state.b)
                    if (shifted != null) {
                        val approach = state.c
                        if (approach != null) {
                            val shiftedApproach = approach.copyWithScrollDelta(intDelta, true)
                            if (shiftedApproach != null) {
                                state.c = shiftedApproach
                                applied = shifted
                            }
                        } else {
                            applied = shifted
                        }
                    }
                    if (applied != null) {
                        state.f(applied, state.b, true)
                        state.v.value = Unit
                        state.i(pending - state.h, applied)
                    } else {
                        val remeasurement = state.k
                        if (remeasurement != null) {
                            (remeasurement as androidx.compose.ui.node.h).l()
                        }
                        state.i(pending - state.h, state.h())
                    }
                }
                if (!(Math.abs(state.h) <= 0.5f)) {
                    left -= state.h
                    state.h = 0.0f
                }
                return -left
            }
            25 -> {
                val mapSource = owner as ValueFilter?
                val it = p1
                // A null filter accepts every value.
                return if (mapSource != null) mapSource.test(it) else true
            }
            26 -> {
                val source = owner as IndexedSource
                val it = p1 as Int
                return source.keyAt(it)
            }
            27 -> {
                val fragment = owner as MathSolverPromoFragment
                val promoViewModel = fragment.viewModelLazy.value as PromoViewModel
                // Forwards the back press to the promo view model taken from the fragment's lazy.
                promoViewModel.onBackPressed()
                return Unit
            }
            28 -> {
                val connection = p1 as DbConnection
                // Reads all memory entries, newest saved_at first. The statement is closed in
                // finally even when a column lookup throws.
                val _stmt = connection.prepare("SELECT * FROM memory_entries ORDER BY saved_at DESC")
                try {
                    val _columnIndexOfCategory = StatementColumns.getColumnIndexOrThrow(_stmt, "category")
                    val _columnIndexOfContent = StatementColumns.getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfSavedAt = StatementColumns.getColumnIndexOrThrow(_stmt, "saved_at")
                    val _result = ArrayList<MemoryEntry>()
                    while (_stmt.step()) {
                        val _categoryText = _stmt.getText(_columnIndexOfCategory)
                        // Unknown stored categories fall back to AdditionalContext
                        val _tmpCategory: MemoryCategoryDb =
                            MemoryCategoryDb.entries.firstOrNull { it.value == _categoryText }
                                ?: MemoryCategoryDb.AdditionalContext
                        val _tmpContent: String
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                        val _tmpSavedAt: Long
                        _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt)
                        val _item = MemoryEntry(category = _tmpCategory, content = _tmpContent, savedAt = _tmpSavedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val dialog = owner as Dialog
                // Shows the dialog and returns a DisposableHandler of kind 12 holding it.
                dialog.show()
                return DisposableHandler(dialog, 12)
            }
        }
    }
}
