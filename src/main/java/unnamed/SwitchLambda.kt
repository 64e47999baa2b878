/*
 * Runs one of many unrelated callbacks chosen by an integer selector, packed into a single
 * one-argument function so each call site only supplies the selector and two captured values. The
 * captured target and argument are cast to the types the chosen branch expects, and the invocation
 * parameter supplies the per-call value: a database connection, a view, a throwable, a regex match
 * and so on. No state is shared between branches and none is kept between calls. Most branches
 * return Unit, but some return a list, a disposal lambda, a new wrapper, an empty string or null.
 * A mismatched selector and captured type fails with ClassCastException at invocation time.
 */
package unnamed

import android.database.SQLException
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.gestures.Orientation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.TabTapBarEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImagePostGenAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MemoryEntryDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.MemoryCategoryDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapBottomOptionsFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.genreselection.MusicGenreSelectionFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

/**
 * Any selector not in 0 to 28 falls through to the final branch, which treats target as a
 * SettingsSwitch and argument as a two-argument function.
 */
class SwitchLambda(
    val selector: Int,
    val target: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes the selector at 2, so invoking the result with a connection deletes the Prompt
     * favourite whose id is the given string.
     */
    constructor(database: FavoriteDatabase, argument: String) : this(2, database, argument)

    /**
     * Takes its parameters in a different order and stores the function as argument, where
     * branches 0 and 25 and the fallback branch read it.
     */
    constructor(function: Function2<*, *, *>, target: Any?, selector: Int) : this(
        selector,
        target,
        function
    )

    /**
     * Picks the branch once per call from the immutable selector, so a single instance always runs
     * the same branch.
     */
    override fun invoke(o: Any?): Any? {
        return when (selector) {
            0 -> {
                val m = target as AssistantsGridViewHolder
                val function = argument as Function2<Any?, Any?, Any?>
                val o1 = o as AiPhoto
                val w = m.selectionListener
                // The function runs only when a selection listener is attached and its id is
                // non-null; otherwise the tapped photo is ignored.
                if (w != null) {
                    val a1 = w.id
                    if (a1 != null) {
                        function.invoke(a1, o1)
                    }
                }
                Unit
            }

            1 -> {
                val df1 = target as DynamicValueHolder
                val g1 = argument as androidx.compose.foundation.gestures.g
                val a1 = (o as PackedOffset).packedValue
                // When g1.B0 is true the offset is negated on both axes before one component is
                // extracted.
                val f1: Long = if (g1.B0) {
                    OffsetMath.times(-1.0f, a1)
                } else {
                    OffsetMath.times(1.0f, a1)
                }
                val x0 = g1.x0
                // The packed long holds two floats as raw bits, the first in the upper 32 bits and
                // the second in the lower 32. Vertical takes the lower half, any other orientation
                // takes the upper. For 0x3F800000_40000000, horizontal gives 1.0f and vertical
                // gives 2.0f.
                val intBitsToFloat = java.lang.Float.intBitsToFloat(
                    (if (x0 == Orientation.Vertical) f1 and 0xffffffffL else f1 shr 32).toInt()
                )
                val a3 = df1.state
                DeltaDispatcher.dispatch(a3.m, a3.e(intBitsToFloat))
                Unit
            }

            2 -> {
                val eo = target as FavoriteDatabase
                val s = argument as String
                val tm = o as DatabaseConnection
                // Placeholders are bound by 1-based index, with the item type fixed to Prompt and
                // the id from the captured string.
                val zm = tm.prepare("DELETE FROM FavoriteDb WHERE itemType = ? AND itemId = ?")
                try {
                    FavoriteDatabase.ensureTypeConverter()
                    zm.bindText(1, "Prompt")
                    zm.bindText(2, s)
                    zm.step()
                } finally {
                    zm.close()
                }
                Unit
            }

            3 -> {
                val eo = target as FavoriteDatabase
                val bo = argument as FavoriteItem
                val tm = o as DatabaseConnection
                // Inserts on the connection passed in, so the write joins whatever transaction
                // that connection is in.
                eo.favoriteAdapter.insert(tm, bo)
                Unit
            }

            4 -> {
                val h = target as EventChannel2
                val bx = argument as Marker
                val e1 = o as Throwable
                // The marker is released whatever Throwable is passed in; the parameter is only
                // cast.
                h.release(bx)
                Unit
            }

            5 -> {
                val pw = target as RoomHolder
                val list = argument as ArrayList<*>
                val tm = o as DatabaseConnection
                // Returns whatever insertAll returns instead of Unit.
                pw.itemsAdapter.insertAll(tm, list)
            }

            6 -> {
                val g1 = target as FunctionScopeStateDao
                val h = argument as FunctionScopeStateDb
                val tm = o as DatabaseConnection
                val b2 = g1.upsertAdapter
                // Upserts by trying an insert first. A SQLException goes to checkUniqueConstraint,
                // and the update runs only if that check returns normally.
                try {
                    (b2.insertAdapter as MemoryEntryDao2).insert(tm, h)
                } catch (e1: SQLException) {
                    UpsertAdapter.checkUniqueConstraint(e1)
                    (b2.updateAdapter as Unreachable2).update(tm, h)
                }
                Unit
            }

            7 -> {
                val ff = target as FrameHolder
                val x = argument as FrameTask
                val e1 = o as Throwable
                // Removes the pending task from the handler whatever Throwable arrives, so it
                // cannot run after this point.
                ff.handler.removeCallbacks(x)
                Unit
            }

            8 -> {
                val ref = target as Ref.IntRef
                val ref1 = argument as Ref.IntRef
                val result = o as MatchResult
                // Records the start of the first match only, which relies on ref starting at -1.
                // ref1 is overwritten by every match, so it ends one past the last match. For
                // "ab12cd34" with \d+, ref ends at 2 and ref1 at 8.
                if (ref.element == -1) {
                    ref.element = result.range.first
                }
                ref1.element = result.range.last + 1
                ""
            }

            9 -> {
                val gg = target as PreferencesSyncer
                val s = argument as String
                val a1 = o as androidx.datastore.preferences.core.a
                // Passes the key and the captured string to the preferences object, then gives
                // both to update; this branch returns null instead of Unit.
                a1.e(PreferencesSyncer.valueKey, s)
                gg.update(a1, s)
                null
            }

            10 -> {
                val c1 = target as ImageActionsViewModel
                val screen = argument as TextToImageScreen
                val hz1 = o as ImageEntity
                val b2 = c1.tracker
                val function = ImageActionsViewModel.toTextToImageFunction(hz1.type)
                val b3 = hz1.id
                val g1 = hz1.model
                val j1 = hz1.style
                val dc = b2 as AnalyticsTracker
                val b4 = dc.analytics
                val action = TextToImagePostGenAction.REPORT
                // The premium flag is read at the moment of the report, not when the lambda was
                // created.
                val booleanValue = dc.isPremium.invoke() as Boolean
                // Builds a REPORT action event from the image's type, model, style and id together
                // with the captured screen.
                val t = ImageAnalyticsEvent(
                    function,
                    g1,
                    j1,
                    b3,
                    action,
                    screen,
                    booleanValue
                )
                val a1 = b4 as AmplitudeAnalytics
                a1.track(t)
                Unit
            }

            11 -> {
                val th1 = target as AndroidPath
                val b2 = argument as androidx.compose.material3.b
                val ob = o as DelegatingDrawScope
                // Draws the content first so the path is painted on top of it.
                ob.drawContent()
                val l0 = b2.l0
                // The colour is read from b2.l0 on every draw, so changes to it show on the next
                // frame.
                val a1 = (l0.d() as Color2).packedValue
                DrawPathHelper.drawPath(ob, th1, SolidColor(a1), 0.0f, null, 60)
                Unit
            }

            12 -> {
                val c1 = target as androidx.compose.animation.core.c
                val os = argument as AnimationEntry
                // Registers the entry, then sets the state to true, and returns a DisposeLambda
                // with selector 3 that holds the same pair.
                c1.a.b(os)
                val b2 = c1.b as SnapshotMutableState
                b2.setValue(java.lang.Boolean.TRUE)
                DisposeLambda(3, c1, os)
            }

            13 -> {
                val iv = target as PushButtonViewHolder
                val function = argument as Function1<Any?, Any?>
                (o as View)
                // The view is only cast. The function runs only while the holder has a bound item.
                val v = iv.item
                if (v != null) {
                    function.invoke(v)
                }
                Unit
            }

            14 -> {
                val jv = target as PushSwitchViewHolder
                val function = argument as Function1<Any?, Any?>
                (o as View)
                // Same as the push-button branch: nothing happens while no item is bound.
                val v = jv.item
                if (v != null) {
                    function.invoke(v)
                }
                Unit
            }

            15 -> {
                val fd = target as ItemHolder2
                val uc = argument as LazyGridItemMeasure
                // Builds one (item index, constraints) pair per span in the line. i2 is the
                // running span offset and i3 the width of the current span. With firstItemIndex 10
                // and spans [2, 1], the pairs are (10, constraints(0, 2)) and (11, constraints(2,
                // 1)).
                val ly = fd.lineConfiguration(o as Int)
                var a1 = ly.firstItemIndex
                val b2 = ly.spans
                val size = b2.size
                val list = ArrayList<Any?>(size)
                val size1 = b2.size
                var i2 = 0
                for (i1 in 0 until size1) {
                    val i3 = (b2[i1] as ReInt).packedValue.toInt()
                    val integer = a1
                    val a2 = uc.childConstraints(i2, i3)
                    val oh = Constraints(a2)
                    list.add(Pair(integer, oh))
                    a1++
                    i2 += i3
                }
                list
            }

            16 -> {
                val uc = target as LazyGridItemMeasure
                val tc = argument as LazyGridLayoutState
                val intValue = o as Int
                val e1 = uc.spanProvider
                val e2 = e1.spanOf(intValue)
                // Measures the item from span offset 0 over its full span count, using the
                // layout's main-axis spacing.
                val a1 = uc.childConstraints(0, e2)
                tc.measureItem(intValue, 0, e2, tc.mainAxisSpacing, a1)
            }

            17 -> {
                val qf = target as CachedMapWrapper
                // Adds the key to activeKeys and returns a DisposeLambda with selector 4 that
                // holds the same wrapper and key.
                qf.activeKeys.add(argument)
                DisposeLambda(4, qf, argument)
            }

            18 -> {
                val xp = target as MapSource
                val vp = argument as RememberSaveableHolder
                val map = o as Map<*, *>
                // A new wrapper is built for each map passed in.
                CachedMapWrapper(xp, map, vp)
            }

            19 -> {
                val list = target as List<*>
                val yj = argument as PlacementData
                val i2 = o as androidx.compose.ui.layout.i
                val list1 = MemoryEntryDao2.collectPlacements(list, yj.placementList)
                // Places nothing when collectPlacements returns null. A pair without an offset
                // lambda is placed at 0L.
                if (list1 != null) {
                    val size = list1.size
                    for (i1 in 0 until size) {
                        val pair = list1[i1] as Pair<*, *>
                        val a1 = pair.first as LayoutNode
                        val b2 = pair.second as Function0<*>?
                        androidx.compose.ui.layout.i.h(
                            i2,
                            a1,
                            if (b2 != null) (b2.invoke() as PackedIntPair).packedValue else 0L
                        )
                    }
                }
                Unit
            }

            20 -> {
                val xo = target as ListItemsHolder
                val function = argument as Function1<Any?, Any?>
                val i2 = o as LazyItemsScope
                val d1 = xo.items
                val y = DependencyModule(25)
                val size = d1.size
                val hb1 = IndexKeyLambda(13, y, d1)
                val to = ContentTypeLambda(0, d1)
                val uo = ItemContentLambda(d1, function, 0)
                // Key, content-type and item lambdas all read the same list d1, and the item count
                // is fixed at d1's size at this moment.
                i2.items(size, hb1, to, androidx.compose.runtime.internal.a(802480018, uo, true))
                Unit
            }

            21 -> {
                val fragment = target as LongTapBottomOptionsFragment
                val q = argument as LongTapOptionsBinding
                val view = o as View
                // The flag is set before copying, and the text copied is the flow's current value.
                fragment.textCopied = true
                val a1 = fragment.longTapViewModel()
                val v = a1.clipboard
                val value = (a1.messageTextFlow.flow as kotlinx.coroutines.flow.k).value as String
                (v as SettingsItem).copy(value)
                a1.handle(LongTapAction.COPY)
                val context = fragment.context
                // Haptic feedback is skipped when the fragment has no context.
                if (context != null) {
                    HapticFeedback.perform(context)
                }
                val b2 = q.copyButton
                val sp = LongTapOptionsLambda(fragment, 1)
                val compoundDrawablesRelative = b2.compoundDrawablesRelative
                // Saves the original start drawable so it can be handed to the delayed task below.
                val drawable = ArrayUtils2.getOrNull(0, compoundDrawablesRelative) as Drawable?
                val drawable1 = ContextCompat.getDrawable(
                    b2.context,
                    R.drawable.ic_check_copy_text
                )
                val compoundDrawables = b2.compoundDrawables
                val drawable2 = drawable1
                if (drawable2 != null) {
                    drawable2.setTint(
                        b2.context.getColor(
                            R.color.primary
                        )
                    )
                }
                // Only the start drawable is replaced by the tinted check icon; the other three
                // compound drawables are kept.
                b2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable1,
                    ArrayUtils2.getOrNull(1, compoundDrawablesRelative) as Drawable?,
                    ArrayUtils2.getOrNull(2, compoundDrawablesRelative) as Drawable?,
                    ArrayUtils2.getOrNull(3, compoundDrawablesRelative) as Drawable?
                )
                // Two delayed posts follow: LongTapOptionsLambda runs after 100 ms, and after 3000
                // ms DispatchTask receives the saved start drawable and the original drawable
                // array.
                b2.postDelayed(LayoutPostRunnable(sp, 22), 100L)
                b2.postDelayed(DispatchTask(b2, drawable, compoundDrawablesRelative, 6), 3000L)
                Unit
            }

            22 -> {
                val ra = target as AppNavigator
                val fragment = argument as MainFragment
                val tab = o as MainFragmentTab
                val g1 = ra.currentDestination()
                // No current destination passes null to fromDestinationId.
                val reInt: Int? = if (g1 != null) {
                    Integer.valueOf(g1.v)
                } else {
                    null
                }
                val mainTab = MainTab.fromDestinationId(reInt)
                val f1 = fragment.mainViewModel()
                val c3 = f1.tracker
                val k0 = f1.pendingNavChange
                val value9 = k0.value as NavDestinationChange?
                if ((value9?.tab) == tab) {
                    f1.onTabChanged(mainTab, tab)
                }
                // Tabs 0 to 3 map to Discovery, Chat, Prompt and History events; any other ordinal
                // throws.
                when (tab.ordinal) {
                    0 -> {
                        val a1 = (c3 as TrackerHolder).analytics
                        val name = TabTapBarEvent.Name.DiscoveryTab
                        val fe = TabTapBarAnalyticsEvent(name)
                        val a2 = a1 as AmplitudeAnalytics
                        a2.track(fe)
                    }

                    1 -> {
                        val a1 = (c3 as TrackerHolder).analytics
                        val name = TabTapBarEvent.Name.ChatTab
                        val fe = TabTapBarAnalyticsEvent(name)
                        val a2 = a1 as AmplitudeAnalytics
                        a2.track(fe)
                    }

                    2 -> {
                        val a1 = (c3 as TrackerHolder).analytics
                        val name = TabTapBarEvent.Name.PromptTab
                        val fe = TabTapBarAnalyticsEvent(name)
                        val a2 = a1 as AmplitudeAnalytics
                        a2.track(fe)
                    }

                    3 -> {
                        val a1 = (c3 as TrackerHolder).analytics
                        val name = TabTapBarEvent.Name.HistoryTab
                        val fe = TabTapBarAnalyticsEvent(name)
                        val a2 = a1 as AmplitudeAnalytics
                        a2.track(fe)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                val value10 = k0.value
                // Navigation happens after tracking on every tap, including a tap on the tab that
                // is already shown.
                MainFragment.navigateToTab(ra, tab)
                Unit
            }

            23 -> {
                val e1 = target as MemoryEntryDao
                val iterable = argument as List<*>?
                val tm = o as DatabaseConnection
                val b2 = e1.entryAdapter
                // A null list writes nothing, and null elements are skipped. INSERT OR REPLACE
                // overwrites rows with a conflicting key.
                if (iterable != null) {
                    val zm = tm.prepare("INSERT OR REPLACE INTO `memory_entries` (`category`,`content`,`saved_at`) VALUES (?,?,?)")
                    try {
                        for (o1 in iterable) {
                            if (o1 != null) {
                                b2.bind(zm, o1)
                                zm.step()
                                // Resetting after each step lets one prepared statement be reused
                                // for every element.
                                zm.reset()
                            }
                        }
                    } catch (e2: Throwable) {
                        // On failure the statement is closed with the error attached and the error
                        // is rethrown. On success it is closed with null.
                        CloseUtils.closeFinally(zm, e2)
                        throw e2
                    }
                    CloseUtils.closeFinally(zm, null)
                }
                Unit
            }

            24 -> {
                val e1 = target as MemoryEntryDao
                val db = argument as MemoryCategoryDb
                val tm = o as DatabaseConnection
                val zm = tm.prepare("DELETE FROM memory_entries WHERE category = ?")
                try {
                    e1.categoryConverter
                    // Deletes every entry in the category, matched by its dbValue text.
                    zm.bindText(1, db.dbValue)
                    zm.step()
                } finally {
                    zm.close()
                }
                Unit
            }

            25 -> {
                val function = argument as Function2<Any?, Any?, Any?>
                val y = target as SpeakingColumnsBinding
                val view = o as View
                // The copy action runs before the icon flash, which uses the copy icon and the
                // primary colour.
                function.invoke(view, ViewAction.COPY_ALL)
                IconFeedback.flash(
                    y.copyIcon as ImageView,
                    R.drawable.ic_text_copy,
                    R.color.primary
                )
                Unit
            }

            26 -> {
                val s = target as String
                val function = argument as Function0<*>
                val fv = o as SemanticsPropertyReceiver
                val t = androidx.compose.ui.semantics.c.t
                // Sets the property t to 1.0f and passes the label to semantics.e.d. It then
                // registers a click action with no label that calls the captured function through
                // ClickActionLambda.
                fv.set(t, 1.0f)
                androidx.compose.ui.semantics.e.d(fv, s)
                val ha1 = ClickActionLambda(9, function)
                fv.set(androidx.compose.ui.semantics.a.b, AccessibilityAction(null, ha1))
                Unit
            }

            27 -> {
                val j1 = target as androidx.compose.material3.j
                val a1 = argument as androidx.compose.animation.core.a
                val dk = o as DensityHolder
                val h = j1.d.i.h()
                // The size's lower 32 bits are read as a float. The guard skips all updates when
                // either value is NaN or the size is zero, so the division below never divides by
                // zero.
                val intBitsToFloat = java.lang.Float.intBitsToFloat(dk.size.toInt())
                if (!h.isNaN() && !intBitsToFloat.isNaN() && intBitsToFloat != 0.0f) {
                    val floatValue = (a1.d() as Number).toFloat()
                    dk.updateScaleX(androidx.compose.material3.i.d(dk, floatValue))
                    dk.updateScaleY(androidx.compose.material3.i.e(dk, floatValue))
                    // The origin's x is fixed at the centre and its y is (h + size) / size. With h
                    // 20 and size 100, y is 1.2.
                    dk.updateTransformOrigin(TransformOrigins.pack(0.5f, (h + intBitsToFloat) / intBitsToFloat))
                }
                Unit
            }

            28 -> {
                val fragment = target as MusicGenreSelectionFragment
                val g1 = argument as GenreBinding
                val genre = o as Genre
                fragment.selectedGenre = genre
                // Continue is enabled for any genre except None.
                g1.continueButton.isEnabled = genre != Genre.None
                Unit
            }

            else -> {
                val function = argument as Function2<Any?, Any?, Any?>
                val my = target as SettingsSwitch
                val b2 = o as Boolean
                // Passes the switch's setting and the new checked state to the function.
                function.invoke(my.setting, b2)
                Unit
            }
        }
    }
}
