/*
 * Provides shared helpers for chat fragments and Compose screens. They share images and text
 * through send intents, register fragment result listeners, show and hide system bars and the
 * keyboard, build padding and drawing modifiers, and fill EditorInfo surrounding-text extras. They
 * also turn chat messages and option DTOs into UI items. The abstract instance members define item
 * comparison and a version object; a lazily resolved singleton supplies the current version that
 * isNotOlderThan compares against. isHtmlBuilderGenerating feeds both isHtmlBuilderPending and
 * toReportItems, so both use the same test for an HTML builder that is still running.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.TypedArray
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ReportStateUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.HtmlBuilderLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatOptionGroup
import com.google.android.material.appbar.AppBarLayout
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchException
import kotlinx.datetime.format.Padding
import kotlinx.serialization.SerializationException
import sun.misc.Unsafe

/**
 * Subclasses supply item identity and content checks plus a version object. The companion holds
 * every static helper and the one shared instance that version checks read.
 */
abstract class ChatFragmentUtils {
    abstract fun isSameItem(oldItem: Any, newItem: Any): Boolean

    abstract fun isSameContent(oldItem: Any, newItem: Any): Boolean

    abstract fun getVersionObject(): VersionInfo

    /**
     * Returns null unless overridden, so by default no change payload is reported between two
     * items.
     */
    open fun getChangePayload(oldItem: Any, newItem: Any): Any? = null

    companion object {
        /**
         * Volatile so that a thread doing the unlocked read in resolveInstance sees an instance
         * another thread published under the lock. Because it is a public field, code that assigns
         * it directly bypasses resolveInstance.
         */
        @Volatile
        @JvmField
        var instance: ChatFragmentUtils? = null

        /**
         * Reading this before refreshSharedSession first assigns it throws
         * UninitializedPropertyAccessException, which is why that method checks isInitialized
         * first.
         */
        lateinit var sharedSessionRepository: com.google.firebase.sessions.e

        /**
         * Attribute ids for a vector root element. A TypedArray obtained with this array holds
         * values at the same positions, so reordering the array changes which attribute each index
         * reads.
         */
        @JvmField
        val VECTOR_DRAWABLE_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
            android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )

        /**
         * Attribute ids for a group element, indexed by position in the same way as
         * VECTOR_DRAWABLE_ATTRS.
         */
        @JvmField
        val GROUP_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
            android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
        )

        /**
         * Attribute ids for a path element. Position in this array is the index used to read each
         * value.
         */
        @JvmField
        val PATH_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
            android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType
        )

        @JvmField
        val CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        @JvmField
        val composableLambdaMinus1762257354 = androidx.compose.runtime.internal.a(-1762257354, ComposeContentLambda(8), false)

        @JvmField
        val composableLambda75748310 = androidx.compose.runtime.internal.a(75748310, ComposeContentLambda(9), false)

        @JvmField
        val composableLambda7359278 = androidx.compose.runtime.internal.a(7359278, ComposeContentLambda(10), false)

        @JvmField
        val composableLambda1924734703 = androidx.compose.runtime.internal.a(1924734703, ComposeContentLambda(11), false)

        /**
         * Companion property initializers and init blocks run in source order, so these two calls
         * run after composableLambda1924734703 is built and before composableLambda595633322.
         */
        init {
            androidx.compose.runtime.internal.a(-236138443, KeyedLambda(16, 0.toByte()), false)
            androidx.compose.runtime.internal.a(-2062312888, KeyedLambda(17, 0.toByte()), false)
        }

        @JvmField
        val composableLambda595633322 = androidx.compose.runtime.internal.a(595633322, ComposeContentLambda(19), false)

        @JvmField
        val invalidModuleNotifier = NamedMarker("InvalidModuleNotifier", 3)

        @JvmField
        val floatingDefaults = BezierEasing(0.16f, 0.1f, 0.08f, 0.1f)

        /**
         * One shared instance, reused by every ComposeSuggestionList call as its nested scroll
         * connection.
         */
        @JvmField
        val emptyNestedScrollConnection = ListScrollConnection()

        @JvmField
        val STATE_LIST_ANIMATOR_ATTRS = intArrayOf(android.R.attr.stateListAnimator)

        @JvmStatic
        fun hasNoGetter(property: PropertyInfo): Boolean {
            return property.getter == null
        }

        /**
         * Compares major first and looks at minor only when the majors are equal. For current 1.3
         * and required 1.2, the majors tie and 3 compared with 2 gives 1, so the result is true.
         * For current 2.0 and required 1.5 the majors decide, so the result is true. For current
         * 1.1 and required 1.2 the result is false.
         */
        @JvmStatic
        fun isNotOlderThan(version: VersionInfo): Boolean {
            // Takes the cached instance when one is set; otherwise resolveInstance creates one and
            // caches it.
            val currentImpl = if (instance != null) instance!! else resolveInstance()
            val current = currentImpl.getVersionObject()
            val requiredMajor = version.major
            val requiredMinor = version.minor
            val currentMajor = current.major
            val currentMinor = current.minor
            return (if (currentMajor == requiredMajor) currentMinor.compareTo(requiredMinor) else currentMajor.compareTo(requiredMajor)) >= 0
        }

        /**
         * Double-checked locking: the unlocked read keeps later calls off the lock, and the second
         * read inside the lock makes sure only one thread constructs and stores an implementation.
         */
        private fun resolveInstance(): ChatFragmentUtils {
            var result = instance
            if (result == null) {
                synchronized(ChatFragmentUtils::class.java) {
                    result = instance
                    if (result == null) {
                        // Only NoClassDefFoundError is caught, so a vendor class that cannot be
                        // loaded falls back to the default. Any other error propagates and leaves
                        // instance null, so the next call tries again.
                        try {
                            result = VendorExtensionVersion()
                        } catch (e: NoClassDefFoundError) {
                            CameraLogger.i("ExtenderVersion", "No versioning extender found. Falling back to default.")
                            result = DefaultExtensionVersion()
                        }
                        // Stored while still under the lock; later callers then see it through the
                        // volatile field and never construct another one.
                        instance = result
                    }
                }
            }
            return result!!
        }

        @JvmStatic
        fun isHtmlBuilderPending(message: ChatMessage, enabled: Boolean): Boolean {
            // True only when enabled is set, the latest HTML builder scope is generating, and the
            // message has neither text nor files. A message whose text is "a" gives false.
            return enabled && isHtmlBuilderGenerating(message) && message.text.length == 0 && message.files.isEmpty()
        }

        /**
         * A LAZY start builds a LazyLaunchedJob that keeps block. Every other start mode builds a
         * LaunchedJob. In both cases the job is handed to start as both receiver and completion
         * and then returned.
         */
        @JvmStatic
        fun launch(
            scope: AppCoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: Function2<Any?, Any?, Any?>
        ): LaunchedJob {
            // Merges the scope's context with the extra context before the job is created.
            val newContext = CoroutineContexts.newCoroutineContext(scope, context)
            val job = if (start == CoroutineStart.LAZY) {
                LazyLaunchedJob(newContext, block)
            } else {
                LaunchedJob(newContext, true)
            }
            job.start(start, job, block)
            return job
        }

        /**
         * Works on a copy of the configuration, so the context passed in is unchanged and callers
         * must use the returned context. Font scale is forced to 1, so the user's font size
         * setting is ignored.
         */
        @JvmStatic
        fun withFixedFontScale(context: Context): Context {
            val configuration = Configuration(context.resources.configuration)
            configuration.fontScale = 1.0f
            // Caps density at the stable device density, which undoes a display-size zoom. With
            // stable 420 and current 480 the result is 420; a current 360 stays 360.
            configuration.densityDpi = Math.min(DisplayMetrics.DENSITY_DEVICE_STABLE, context.resources.configuration.densityDpi)
            configuration.setLocales(LocaleList.getDefault())
            return context.createConfigurationContext(configuration)
        }

        /**
         * Looks up the session repository from the component registry on the first call and keeps
         * it for later calls. Every Exception is swallowed, so a missing component or failed cast
         * leaves the field unset and the next call tries the lookup again.
         */
        @JvmStatic
        fun refreshSharedSession() {
            try {
                if (!::sharedSessionRepository.isInitialized) {
                    sharedSessionRepository = (AppComponents.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
                        .sharedSessionRepositoryProvider.get() as com.google.firebase.sessions.e
                }
                if (sharedSessionRepository.i) {
                    sharedSessionRepository.a()
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Does nothing when the fragment has no activity, so a detached fragment drops the request
         * without any error.
         */
        @JvmStatic
        fun openLink(fragment: Fragment, url: String, openExternally: Boolean = false) {
            val activity = fragment.activity
            if (activity != null) {
                ActivityExtensions.openUrl(activity, url, openExternally)
            }
        }

        /**
         * A null package name is a no-op. The market: URI is tried first; if no activity can
         * handle it, the https store page opens through openLink instead. Exceptions other than
         * ActivityNotFoundException are not caught.
         */
        @JvmStatic
        fun openPlayStore(fragment: Fragment, packageName: String?) {
            if (packageName == null) {
                return
            }
            try {
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)))
            } catch (e: ActivityNotFoundException) {
                openLink(fragment, "https://play.google.com/store/apps/details?id=" + packageName)
            }
        }

        @JvmStatic
        fun padding(modifier: UiModifier, values: InsetValues): UiModifier {
            // Each padding helper appends its element to the end of the chain through then, so it
            // applies after any modifiers already in the chain.
            return modifier.then(PaddingValuesElement(values, InspectorLambda(19)))
        }

        @JvmStatic
        fun padding(modifier: UiModifier, all: Float): UiModifier {
            return modifier.then(PaddingElement(all, all, all, all, InspectorLambda(22)))
        }

        @JvmStatic
        fun paddingSymmetric(modifier: UiModifier, horizontal: Float = 0f, vertical: Float = 0f): UiModifier {
            // The horizontal value fills both start and end, and vertical fills top and bottom.
            // For example, (8, 4) becomes PaddingElement(8, 4, 8, 4).
            return modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical, InspectorLambda(21)))
        }

        @JvmStatic
        fun paddingSides(modifier: UiModifier, start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): UiModifier {
            // The arguments go to PaddingElement in start, top, end, bottom order; any side left
            // out gets 0.
            return modifier.then(PaddingElement(start, top, end, bottom, InspectorLambda(20)))
        }

        // Keeps a single item as is and collects further items into a list
        @JvmStatic
        fun appendToSingleOrList(existing: Any?, item: Any?): Any? {
            // A null existing value returns item unchanged, even when item is null. For example,
            // null then "a" gives "a"; "a" then "b" gives a new list ["a","b"]; that list then "c"
            // gives the same list, now ["a","b","c"]. A single value that is itself an ArrayList
            // gets the new item added into it instead of being wrapped.
            if (existing == null) {
                return item
            }
            if (existing is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (existing as ArrayList<Any?>).add(item)
                return existing
            }
            // Capacity 4 leaves room for two more appends before the list has to grow.
            val list = ArrayList<Any?>(4)
            list.add(existing)
            list.add(item)
            return list
        }

        @JvmStatic
        fun onCameraResult(fragment: Fragment, callback: Function1<Any?, Unit>) {
            // Listens under the "key_camera_result" key; a result posted under any other key never
            // reaches callback.
            ActivityExtensions.setResultListener(fragment, "key_camera_result", ResultCallbackLambda(callback, 0, 0.toByte()))
        }

        @JvmStatic
        fun onChatSettingsDialogOpen(fragment: Fragment, callback: Function0<Unit>) {
            // Listens under "CHAT_SETTINGS_DIALOG_OPEN"; the wrapper also gets the fragment along
            // with the no-argument callback.
            ActivityExtensions.setResultListener(fragment, "CHAT_SETTINGS_DIALOG_OPEN", FragmentResultLambda(14, callback, fragment))
        }

        /**
         * A StateListAnimator plays the first state spec that matches. The order is therefore
         * required: the enabled-and-liftable spec must come before the plain enabled spec, or
         * every enabled bar would animate to the raised elevation.
         */
        @JvmStatic
        fun setElevationStateListAnimator(layout: AppBarLayout, elevation: Float) {
            val duration = layout.resources.getInteger(R.integer.app_bar_elevation_anim_duration)
            val animator = StateListAnimator()
            // The last entry is negative, and a negative id in a state spec requires that state to
            // be absent. This spec therefore matches only when that state is off.
            val liftableStates = intArrayOf(android.R.attr.state_enabled, R.attr.state_liftable, -2130969780)
            val liftableAnimator = ObjectAnimator.ofFloat(layout, "elevation", 0.0f)
            val durationMs = duration.toLong()
            animator.addState(liftableStates, liftableAnimator.setDuration(durationMs))
            animator.addState(
                intArrayOf(android.R.attr.state_enabled),
                ObjectAnimator.ofFloat(layout, "elevation", elevation).setDuration(durationMs)
            )
            // The empty spec matches any state, so it catches the disabled case and drops
            // elevation to 0 immediately with a zero duration.
            animator.addState(IntArray(0), ObjectAnimator.ofFloat(layout, "elevation", 0.0f).setDuration(0L))
            layout.stateListAnimator = animator
        }

        @JvmStatic
        fun onEditImageResult(fragment: Fragment, callback: Function1<Any?, Unit>) {
            // Listens under "edit_image_data_key"; the wrapper gets the fragment and the callback.
            ActivityExtensions.setResultListener(fragment, "edit_image_data_key", FragmentResultLambda(15, fragment, callback))
        }

        @JvmStatic
        fun setInitialSurroundingText(info: EditorInfo, sourceText: CharSequence) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, sourceText)
                return
            }
            if (sdk >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, sourceText)
                return
            }
            // Before API 30, the selection is first sorted so that start is at most end, whichever
            // way the editor reported it.
            val initialSelStart = info.initialSelStart
            val initialSelEnd = info.initialSelEnd
            val selectionStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
            val selectionEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
            val length = sourceText.length
            // A negative start or an end beyond the text length clears the extras with null text
            // and a 0..0 selection.
            if (selectionStart >= 0 && selectionEnd <= length) {
                val variation = info.inputType and 0xfff
                // Password-like input types get no surrounding text
                if (variation != 129 && variation != 225 && variation != 18) {
                    if (length <= 2048) {
                        setSurroundingText(info, sourceText, selectionStart, selectionEnd)
                        return
                    }
                    // Trims the text around the selection to at most 2048 characters
                    val selectionLength = selectionEnd - selectionStart
                    val keptSelectionLength = if (selectionLength > 1024) 0 else selectionLength
                    val textAfterLength = sourceText.length - selectionEnd
                    val remainingLength = 2048 - keptSelectionLength
                    // With length 5000 and selection 3000..3100: kept is 100, remaining is 1948,
                    // and 80% gives 1558. afterLength is min(1900, 390) = 390, beforeLength is
                    // 1558, and subTextStart is 1442. That yields 2048 characters with the
                    // selection at 1558..1658.
                    var afterLength = Math.min(textAfterLength, remainingLength - Math.min(selectionStart, (remainingLength * 0.8).toInt()))
                    var beforeLength = Math.min(selectionStart, remainingLength - afterLength)
                    var subTextStart = selectionStart - beforeLength
                    // If the first kept character is a low surrogate, its high half lies outside
                    // the window, so it is skipped and the before part shrinks by one.
                    if (Character.isLowSurrogate(sourceText[subTextStart])) {
                        subTextStart++
                        beforeLength--
                    }
                    // If the last kept character is a high surrogate, it is dropped so the text
                    // does not end in half a pair.
                    if (Character.isHighSurrogate(sourceText[selectionEnd + afterLength - 1])) {
                        afterLength--
                    }
                    val subTextSelectionEnd = beforeLength + keptSelectionLength
                    val subTextLength = subTextSelectionEnd + afterLength
                    setSurroundingText(
                        info,
                        if (keptSelectionLength != selectionLength) {
                            TextUtils.concat(
                                sourceText.subSequence(subTextStart, subTextStart + beforeLength),
                                sourceText.subSequence(selectionEnd, afterLength + selectionEnd)
                            )
                        } else {
                            sourceText.subSequence(subTextStart, subTextLength + subTextStart)
                        },
                        beforeLength,
                        subTextSelectionEnd
                    )
                    return
                }
                setSurroundingText(info, null, 0, 0)
                return
            }
            setSurroundingText(info, null, 0, 0)
        }

        @JvmStatic
        fun setSurroundingText(info: EditorInfo, sourceText: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            // Extras may be null on a fresh EditorInfo, so a Bundle is created before writing.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // SpannableStringBuilder copies the characters, so later edits to the source do not
            // change what was stored. Null text is stored as null under the key.
            val surroundingText = if (sourceText != null) SpannableStringBuilder(sourceText) else null
            // The three key strings must exactly match what the reader of these extras looks up.
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        @JvmStatic
        fun setXAxisEnterTransitions(fragment: Fragment) {
            // Enter and return use the same axis value and differ only in the boolean flag. The
            // exit helpers pair exit with reenter in the same way.
            fragment.enterTransition = AxisTransition(0, true)
            fragment.returnTransition = AxisTransition(0, false)
        }

        @JvmStatic
        fun setXAxisExitTransitions(fragment: Fragment) {
            fragment.exitTransition = AxisTransition(0, true)
            fragment.reenterTransition = AxisTransition(0, false)
        }

        @JvmStatic
        fun setYAxisEnterTransition(fragment: Fragment) {
            // Sets only the enter transition, so any return transition set earlier stays
            // unchanged.
            fragment.enterTransition = AxisTransition(1, true)
        }

        @JvmStatic
        fun floatAnimationState(initialValue: Float, initialVelocity: Float = 0f): FloatAnimState {
            // Both timestamps start at Long.MIN_VALUE and the running flag at false.
            // copyAnimationState carries these three over unchanged.
            return FloatAnimState(VectorConverters.FLOAT, initialValue, Vector1D(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false)
        }

        @JvmStatic
        fun setYAxisExitTransitions(fragment: Fragment) {
            fragment.exitTransition = AxisTransition(1, true)
            fragment.reenterTransition = AxisTransition(1, false)
        }

        @JvmStatic
        fun horizontalContentPadding(horizontal: Float = 0f): InsetValues {
            // Start and end get the same value and top and bottom are 0; for example, 16 gives
            // InsetValues(16, 0, 16, 0).
            return InsetValues(horizontal, 0f, horizontal, 0f)
        }

        @JvmStatic
        fun setYAxisExitTransition(fragment: Fragment) {
            fragment.exitTransition = AxisTransition(1, true)
        }

        @JvmStatic
        fun ComposeOptionsSection(
            list: List<Any?>,
            handler: Function1<Any?, Unit>,
            onDismiss: Function0<Unit>,
            modifier: UiModifier,
            composer: ComposerState,
            changed: Int
        ) {
            composer.startRestartGroup(48986103)
            // dirty holds one flag pair per parameter. For list, 4 means changed and 2 means
            // unchanged; handler uses 32/16 and onDismiss 256/128. 0xc00 fills the modifier's
            // slot.
            val dirty = (if (composer.changed(list)) 4 else 2) or changed or
                (if (composer.changedInstance(handler)) 32 else 16) or
                (if (composer.changedInstance(onDismiss)) 256 else 128) or 0xc00
            val sheetModifier: UiModifier
            // Masking with 0x493 keeps bit 0 and the 2, 16, 128 and 0x400 bits. The result equals
            // 1170 (0x492) only when bit 0 is clear and every compared parameter reported
            // unchanged, and only in that case is the body skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val sheetState = androidx.compose.material3.i.f(composer, 6, 2)
                // The coroutine scope is created once in this slot and reused on later
                // recompositions, so work launched from the sheet content keeps the same scope.
                var scope = composer.rememberedValue()
                if (scope === ComposerSlots.EMPTY) {
                    scope = ComposeEffects.createCompositionScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as AppCoroutineScope
                ComposeEffects.provideLocal(
                    ContentLocals.LOCAL.provides(null),
                    ComposeRuntimeHelpers.rememberLambda(
                        397880503,
                        SheetContentLambda(coroutineScope, sheetState, onDismiss, list, handler),
                        composer
                    ),
                    composer,
                    48
                )
                // When the body runs, the restart lambda gets the empty modifier; when it is
                // skipped, it gets the caller's modifier.
                sheetModifier = EmptyUiModifier.INSTANCE
            } else {
                composer.skipToGroupEnd()
                sheetModifier = modifier
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart lambda calls back with the same arguments and the caller's original
                // changed bits, so a recomposition repeats this call.
                endRestartGroup.block = SheetRestartLambda(list, handler, onDismiss, sheetModifier, changed, 6)
            }
        }

        @JvmStatic
        fun shareImage(fragment: Fragment, uri: Uri, text: String?) {
            // The image is attached both as ClipData and as the stream extra. The chooser title is
            // the fixed string "Share Image".
            val intent = Intent("android.intent.action.SEND")
            intent.setType("image/jpg")
            intent.setClipData(ClipData.newRawUri("", uri))
            val string = fragment.getString(R.string.share_content_description)
            // The default text is built even when text is given. requireActivity therefore throws
            // for a detached fragment either way. The format string needs one placeholder for the
            // share link.
            val defaultText = String.format(string, ActivityExtensions.getShareLink(fragment.requireActivity()))
            intent.putExtra("android.intent.extra.TEXT", text ?: defaultText)
            intent.putExtra("android.intent.extra.STREAM", uri)
            intent.addFlags(1)
            val chooser = Intent.createChooser(intent, "Share Image")
            chooser.addFlags(536870912)
            fragment.startActivity(chooser)
        }

        @JvmStatic
        fun ComposeSuggestionList(
            list: List<Any?>,
            handler: Function1<Any?, Unit>,
            modifier: UiModifier,
            composer: ComposerState,
            changed: Int
        ) {
            composer.startRestartGroup(-603423932)
            // Same layout as in ComposeOptionsSection: list uses 4/2, handler 32/16, and 0x180
            // fills the modifier slot. Masking with 0x93 and comparing with 146 decides whether to
            // skip.
            val dirty = changed or (if (composer.changed(list)) 4 else 2) or
                (if (composer.changedInstance(handler)) 32 else 16) or 0x180
            val listModifierResult: UiModifier
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val connection = emptyNestedScrollConnection
                val base = EmptyUiModifier.INSTANCE
                // Hooks the shared emptyNestedScrollConnection onto an empty modifier, then fills
                // the available size.
                val listModifier = androidx.compose.ui.input.nestedscroll.c.a(base, connection, null).then(SizeModifiers.FILL)
                val dimensLocal = DimensLocals.LOCAL_DIMENS
                composer.consume(dimensLocal) as Dimens
                composer.consume(dimensLocal) as Dimens
                composer.consume(dimensLocal) as Dimens
                composer.consume(dimensLocal) as Dimens
                val contentPadding = InsetValues(16f, 4f, 16f, 16f)
                // Bits (dirty and 0xe) == 4 and (dirty and 0x70) == 32 mean list or handler
                // changed. In that case, or on first composition, a new content lambda is
                // remembered; otherwise the stored one is reused, so the list sees the same lambda
                // object.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var content = composer.rememberedValue()
                if (invalid || content === ComposerSlots.EMPTY) {
                    content = ListContentLambda(list, handler, 3)
                    composer.updateRememberedValue(content)
                }
                @Suppress("UNCHECKED_CAST")
                LazyLists.lazyColumn(
                    listModifier, null, contentPadding, null, null, null, false, null,
                    content as Function1<Any?, Unit>, composer, 0, 506
                )
                listModifierResult = base
            } else {
                composer.skipToGroupEnd()
                listModifierResult = modifier
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = ListRestartLambda(list, handler, listModifierResult, changed, 19)
            }
        }

        @JvmStatic
        fun shareImageToApp(fragment: Fragment, uris: ArrayList<Uri>, text: String?, packageName: String?) {
            // Only the first uri is shared. An empty list throws NoSuchElementException here,
            // before the try, so no fallback happens.
            val uri = uris.first()
            try {
                val intent = Intent("android.intent.action.SEND")
                intent.setType("image/jpg")
                // setPackage limits delivery to that app; a null package removes the limit.
                intent.setPackage(packageName)
                intent.setClipData(ClipData.newRawUri("", uri))
                // Unlike shareImage, the default text is built only when text is null.
                val string = text ?: String.format(fragment.requireContext().getString(R.string.share_content_description), ActivityExtensions.getShareLink(fragment.requireActivity()))
                intent.putExtra("android.intent.extra.TEXT", string)
                intent.putExtra("android.intent.extra.STREAM", uri)
                intent.addFlags(1)
                intent.addFlags(268435456)
                fragment.startActivity(intent)
            } catch (e: Exception) {
                SoftwareKeyboardHelper.logDebug(arrayOf<Any?>())
                shareImage(fragment, uri, text)
            }
        }

        @JvmStatic
        fun shareImages(fragment: Fragment, uris: ArrayList<Uri>, text: String?) {
            // A single uri goes through shareImage. Every other size, including an empty list,
            // takes the multi-send path, which gets a fresh copy of the list.
            if (uris.size == 1) {
                shareImage(fragment, uris.first(), text)
                return
            }
            val streams = ArrayList<Uri>()
            for (uri in uris) {
                streams.add(uri)
            }
            val intent = Intent("android.intent.action.SEND_MULTIPLE")
            intent.setType("image/jpg")
            intent.setAction("android.intent.action.SEND_MULTIPLE")
            val string = fragment.getString(R.string.share_content_description)
            val defaultText = String.format(string, ActivityExtensions.getShareLink(fragment.requireActivity()))
            intent.putExtra("android.intent.extra.TEXT", text ?: defaultText)
            intent.addFlags(1)
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams)
            val chooser = Intent.createChooser(intent, "Share Images")
            chooser.addFlags(536870912)
            fragment.startActivity(chooser)
        }

        @JvmStatic
        fun shareText(fragment: Fragment, text: String) {
            val intent = Intent()
            intent.setAction("android.intent.action.SEND")
            intent.putExtra("android.intent.extra.TEXT", text)
            val context = fragment.context
            // The title is null when the fragment has no context.
            intent.putExtra("android.intent.extra.TITLE", context?.getString(R.string.app_name))
            intent.setType("text/plain")
            intent.addFlags(67108864)
            // A null chooser title leaves the title to the system's default.
            val chooser = Intent.createChooser(intent, null)
            chooser.addFlags(536870912)
            fragment.startActivity(chooser)
        }

        @JvmStatic
        fun toPainter(image: LoadedImage, context: Context, filterQuality: Int): PainterBase {
            // Bitmaps get a painter sized from the bitmap; filterQuality applies only to this
            // branch.
            if (image is LoadedBitmapImage) {
                val bitmap = image.bitmap
                val target = BitmapImage(bitmap)
                // Packs width and height into one long
                val intrinsicSize = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
                val painter = BitmapImagePainter(target, intrinsicSize)
                painter.filterQuality = filterQuality
                return painter
            }
            if (image is LoadedDrawableImage) {
                // mutate gives this painter its own drawable state, so changes such as alpha or
                // tint do not reach other users of the same drawable.
                return DrawablePainter(ImageConversions.asDrawable(image, context.resources).mutate())
            }
            return ImagePainter(image)
        }

        @JvmStatic
        fun hideSystemBars(fragment: Fragment) {
            // Does nothing when the fragment is detached. Otherwise it picks the controller for
            // API 35+, 30+ or older before changing bar visibility.
            val activity: Activity? = fragment.activity
            if (activity != null) {
                val window = activity.window
                val decorView = activity.window.decorView
                val keyboardHelper = SoftwareKeyboardHelper(decorView)
                val sdk = Build.VERSION.SDK_INT
                val controller: InsetsControllerImpl = if (sdk >= 35) {
                    InsetsControllerApi35(window, keyboardHelper)
                } else if (sdk >= 30) {
                    InsetsControllerApi30(window, keyboardHelper)
                } else {
                    InsetsControllerApi20(window, keyboardHelper)
                }
                controller.setSwipeBehavior()
                // Sets the swipe behavior first, then hides the bar types in the 519 mask.
                controller.hideBars(519)
            }
        }

        @JvmStatic
        fun async(
            scope: AppCoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            block: Function2<Any?, Any?, Any?>
        ): DeferredJob {
            // Always starts with DEFAULT; unlike launch, there is no lazy variant.
            val start = CoroutineStart.DEFAULT
            val newContext = CoroutineContexts.newCoroutineContext(scope, context)
            val job = DeferredJob(newContext, true)
            job.start(start, job, block)
            return job
        }

        /**
         * Builds the continuation from receiver, completion and block, intercepts it, and resumes
         * it with Unit.
         */
        @JvmStatic
        fun startCoroutineCancellable(block: Function2<Any?, Any?, Any?>, receiver: CoroutineBase, completion: CoroutineBase) {
            try {
                val continuation = CoroutineIntrinsicsHelper.intercepted(
                    CoroutineIntrinsicsHelper.createUnintercepted(receiver, completion, block)
                )
                ComposeRuntimeHelpers.resumeCancellable(continuation, Unit)
            } catch (e: Throwable) {
                // A DispatchException is unwrapped to its cause. The failure goes to completion
                // and is then rethrown, so both the coroutine and the caller see the same error.
                var cause = e
                if (cause is DispatchException) {
                    cause = cause.cause
                }
                completion.resumeWith(Result.failure(cause))
                throw cause
            }
        }

        @JvmStatic
        fun startPadding(values: InsetValues, direction: LayoutDirection): Float {
            // In left-to-right layouts start is the left padding and end is the right;
            // right-to-left swaps them. For left 8 and right 16, start is 16 in right-to-left
            // layouts.
            if (direction == LayoutDirection.Ltr) {
                return values.leftPadding(direction)
            }
            return values.rightPadding(direction)
        }

        @JvmStatic
        fun throwUnknownField(index: Int) {
            // Always throws; this method never returns normally.
            throw SerializationException("An unknown field for index " + index)
        }

        @JvmStatic
        fun endPadding(values: InsetValues, direction: LayoutDirection): Float {
            if (direction == LayoutDirection.Ltr) {
                return values.rightPadding(direction)
            }
            return values.leftPadding(direction)
        }

        @JvmStatic
        fun toSuperchatOptions(
            options: List<SuperchatOptionDto>,
            deepSearchEnabled: Boolean,
            studyModeEnabled: Boolean
        ): ArrayList<SuperchatOption> {
            // A DTO is dropped when it has no mode, when the mode lookup returns null, or when its
            // group is not one of the exact strings "instant", "thinking" or "research".
            val parsedOptions = ArrayList<SuperchatOption>()
            for (option in options) {
                val modeId = option.mode
                var parsed: SuperchatOption? = null
                if (modeId != null) {
                    var mode = androidx.datastore.preferences.protobuf.n.C(modeId)
                    if (mode != null) {
                        // Modes whose switch-map entry is 1 are replaced with BASE_3_1_FLASH_LIGHT
                        // before grouping and deduplication.
                        if (SuperchatModeMappings.`$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$SuperchatMode`[mode.ordinal] == 1) {
                            mode = SuperchatMode.BASE_3_1_FLASH_LIGHT
                        }
                        val group = when (option.group) {
                            "instant" -> SuperchatOptionGroup.Instant
                            "thinking" -> SuperchatOptionGroup.Thinking
                            "research" -> SuperchatOptionGroup.Research
                            else -> null
                        }
                        if (group != null) {
                            // The second argument is true only when isPremium is exactly false, so
                            // a null isPremium counts as premium. isNew defaults to false and
                            // isEnabled to true.
                            parsed = SuperchatOption(
                                mode,
                                option.isPremium == false,
                                group,
                                option.isNew == true,
                                option.isEnabled ?: true
                            )
                        }
                    }
                }
                // These two checks run after the mode mapping and drop deep search or study mode
                // when their flags are off.
                if (parsed?.mode == SuperchatMode.DEEP_SEARCH && !deepSearchEnabled) {
                    parsed = null
                }
                if (parsed?.mode == SuperchatMode.STUDY_MODE && !studyModeEnabled) {
                    parsed = null
                }
                if (parsed != null) {
                    parsedOptions.add(parsed)
                }
            }
            // Deduplicates by mode, keeping the first occurrence and the input order. For example,
            // two DTOs that both map to BASE_3_1_FLASH_LIGHT give one option, the earlier one.
            val seenModes = HashSet<SuperchatMode>()
            val distinctOptions = ArrayList<SuperchatOption>()
            for (option in parsedOptions) {
                if (seenModes.add(option.mode)) {
                    distinctOptions.add(option)
                }
            }
            return distinctOptions
        }

        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable != null) {
                // When a cause is already pending, a failure while closing is added to it as
                // suppressed instead of replacing it, and the method returns. Without a cause, a
                // close failure propagates.
                if (cause != null) {
                    try {
                        Outlines.close(closeable)
                    } catch (e: Throwable) {
                        ExceptionUtils.addSuppressed(cause, e)
                    }
                    return
                }
                if (closeable is AutoCloseable) {
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    val service = closeable
                    if (service !== ForkJoinPool.commonPool()) {
                        var terminated = service.isTerminated
                        if (!terminated) {
                            service.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else {
                    if (closeable !is TypedArray) {
                        Unreachable.fail()
                        return
                    }
                    closeable.recycle()
                }
            }
        }

        @JvmStatic
        fun toReportItems(message: ChatMessage): List<ReportItemUi> {
            val files = message.files
            // Files in the Error state are dropped. The title falls back from title to fileName to
            // "". Only Success shows as Ready; every other state shows as Skeleton.
            val items = files
                .filter { it.syncState != FileSyncState.Error }
                .map { file ->
                    val fileName = file.fileName
                    ReportItemUi(
                        file.id,
                        fileName,
                        file.url,
                        file.title ?: fileName ?: "",
                        if (file.syncState == FileSyncState.Success) ReportStateUi.Ready else ReportStateUi.Skeleton
                    )
                }
            // The placeholder needs the message to have no files at all. If files exist but all
            // failed, the result is an empty list, not the placeholder. Its id is
            // "html_builder_pending_" followed by the message id.
            if (files.isEmpty() && message.text.length != 0 && isHtmlBuilderGenerating(message)) {
                return listOf(ReportItemUi("html_builder_pending_" + message.id, null, "", "", ReportStateUi.Skeleton))
            }
            return items
        }

        @JvmStatic
        fun <T> toCompactList(list: ArrayList<T>): List<T> {
            // An empty input gives a shared empty list and one element gives a new single-element
            // list. Larger lists are trimmed and returned as the same mutable instance, so later
            // changes by the caller show through.
            return when (list.size) {
                0 -> emptyList()
                1 -> listOf(list.first())
                else -> {
                    list.trimToSize()
                    list
                }
            }
        }

        @JvmStatic
        fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: AppContinuation): Any? {
            val oldContext = continuation.context
            // The fold checks whether any element of the new context needs copying. If none does,
            // plus merges the two contexts; otherwise foldCopies merges them.
            @Suppress("UNCHECKED_CAST")
            val hasCopyableElements = context.fold(
                false,
                KeyedLambda(19, 0.toByte()) as Function2<Boolean, CoroutineContext.Element, Boolean>
            )
            val newContext = if (!hasCopyableElements) {
                oldContext.plus(context)
            } else {
                CoroutineContexts.foldCopies(oldContext, context, false)
            }
            kotlinx.coroutines.a.h(newContext)
            val result: Any?
            if (newContext === oldContext) {
                val coroutine = SameContextCoroutine(continuation, newContext)
                result = CoroutineStarts.startUndispatchedOrReturn(coroutine, true, coroutine, block)
            } else {
                val interceptorKey = kotlin.coroutines.c.W
                // If the two contexts hold different elements under this key, the block is
                // dispatched through startCoroutineCancellable. Otherwise only the thread context
                // is switched around an in-place start.
                if (newContext.get(interceptorKey) != oldContext.get(interceptorKey)) {
                    val coroutine = kotlinx.coroutines.c(continuation, newContext)
                    startCoroutineCancellable(block, coroutine, coroutine)
                    // Marks the coroutine as suspended unless it has already completed
                    while (true) {
                        val unsafe: Unsafe = UnsafeHolder.UNSAFE
                        val offset = kotlinx.coroutines.c.f
                        // Read as 0, the field means no decision yet, and a successful swap to 1
                        // makes this call return COROUTINE_SUSPENDED. Read as 2, the block has
                        // already finished: its value is returned, or its error thrown. The loop
                        // repeats when a concurrent completion wins the swap.
                        val decision = unsafe.getIntVolatile(coroutine, offset)
                        if (decision != 0) {
                            if (decision == 2) {
                                val value = ComposeEffects.unboxState(coroutine.F())
                                if (value is CompletedWithError) {
                                    throw value.cause
                                }
                                return value
                            }
                            StateChecks.fail("Already suspended")
                            return null
                        }
                        if (unsafe.compareAndSwapInt(coroutine, offset, 0, 1)) {
                            break
                        }
                    }
                    result = COROUTINE_SUSPENDED
                } else {
                    val coroutine = ThreadContextCoroutine(continuation, newContext)
                    val savedContext = coroutine.savedContext
                    // The thread context is switched for the in-place start and restored in
                    // finally, so the restore happens even when block throws.
                    val oldValue = ThreadContextHelper.updateThreadContext(savedContext, null)
                    try {
                        result = CoroutineStarts.startUndispatchedOrReturn(coroutine, true, coroutine, block)
                    } finally {
                        ThreadContextHelper.restoreThreadContext(savedContext, oldValue)
                    }
                }
            }
            return result
        }

        /**
         * The defaults read the current value and velocity from state. The casts throw
         * ClassCastException if state holds other types.
         */
        @JvmStatic
        fun copyAnimationState(
            state: FloatAnimState,
            value: Float = ((state.valueState as ValueState).value as Number).toFloat(),
            velocity: Float = (state.velocity as Vector1D).value
        ): FloatAnimState {
            val lastFrameTimeNanos = state.lastFrameTimeNanos
            val finishedTimeNanos = state.finishedTimeNanos
            val isRunning = state.isRunning
            // The converter, both timestamps and the running flag are copied unchanged; only value
            // and velocity can differ from state.
            return FloatAnimState(state.converter, value, Vector1D(velocity), lastFrameTimeNanos, finishedTimeNanos, isRunning)
        }

        @JvmStatic
        fun readCompositionLocal(node: LocalConsumerNode, local: androidx.compose.runtime.f): Any? {
            // Reading from a detached node is an illegal state, because the locals come from its
            // layout node.
            if (!(node as ModifierNodeImpl).node.isAttached) {
                ComposeErrors.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            val localMap = NodeLookup.requireLayoutNode(node).compositionLocalMap as LocalMap
            return ActivityExtensions.readLocal(localMap, local)
        }

        @JvmStatic
        fun appendPaddedField(builder: FormatBuilder, padding: Padding) {
            builder.addFormatStructure(BasicFormatStructure(PaddedFieldDirective(padding)))
        }

        @JvmStatic
        fun drawBehind(modifier: UiModifier, block: Function1<Any?, Unit>): UiModifier {
            return modifier.then(DrawBehindElement(block))
        }

        @JvmStatic
        fun drawWithCache(modifier: UiModifier, block: Function1<Any?, Unit>): UiModifier {
            return modifier.then(DrawWithCacheElement(block))
        }

        @JvmStatic
        fun drawWithContent(modifier: UiModifier, block: Function1<Any?, Unit>): UiModifier {
            return modifier.then(DrawWithContentElement(block))
        }

        @JvmStatic
        fun encodeUrlComponent(value: String): String? {
            try {
                // URLEncoder encodes for HTML forms. The replacements turn "+" into %20 and
                // restore ! ' ( ) ~, so "a b(c)" becomes "a%20b(c)". A literal plus is encoded as
                // %2B first, so only spaces become %20.
                return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
                    .replace("%28", "(").replace("%29", ")").replace("%7E", "~")
            } catch (e: UnsupportedEncodingException) {
                // The exception is reported and null is returned; callers must handle a null
                // result.
                ErrorReporter.report(e)
                return null
            }
        }

        @JvmStatic
        fun isLayoutDebugEnabled(): Boolean {
            // Looks up SystemProperties and its getBoolean method by reflection once and stores
            // them, so later calls skip the lookup. Any exception, or a result that is not a
            // Boolean, gives false.
            try {
                if (androidx.compose.ui.platform.c.y1 == null) {
                    androidx.compose.ui.platform.c.y1 = Class.forName("android.os.SystemProperties")
                }
                var getBoolean = androidx.compose.ui.platform.c.z1
                if (getBoolean == null) {
                    val systemProperties = androidx.compose.ui.platform.c.y1
                    getBoolean = systemProperties?.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                    androidx.compose.ui.platform.c.z1 = getBoolean
                }
                // Reads "debug.layout" with a default of false through a static call, which is why
                // the receiver is null.
                val value = getBoolean?.invoke(null, "debug.layout", false)
                return (value as? Boolean) == true
            } catch (e: Exception) {
                return false
            }
        }

        @JvmStatic
        fun getKoinApplication(): DiApplication? {
            // When no application is set, StateChecks.fail is called with the message; if that
            // returns, the result is null.
            val application = DiContext.application
            if (application != null) {
                return application
            }
            StateChecks.fail("KoinApplication has not been started")
            return null
        }

        @JvmStatic
        fun hideKeyboard(fragment: Fragment) {
            // Does nothing when the fragment has no view, since the window token comes from that
            // view.
            val view = fragment.view
            if (view != null) {
                val systemService = fragment.requireContext().getSystemService("input_method")
                (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        @JvmStatic
        fun showSystemBars(fragment: Fragment) {
            val activity: Activity? = fragment.activity
            if (activity != null) {
                val window = activity.window
                val decorView = activity.window.decorView
                val keyboardHelper = SoftwareKeyboardHelper(decorView)
                val sdk = Build.VERSION.SDK_INT
                val controller: InsetsControllerImpl = if (sdk >= 35) {
                    InsetsControllerApi35(window, keyboardHelper)
                } else if (sdk >= 30) {
                    InsetsControllerApi30(window, keyboardHelper)
                } else {
                    InsetsControllerApi20(window, keyboardHelper)
                }
                // Same controller choice as hideSystemBars; the swipe behavior is set before
                // showBars is called.
                controller.setSwipeBehavior()
                controller.showBars()
            }
        }

        @JvmStatic
        fun isHtmlBuilderGenerating(message: ChatMessage): Boolean {
            // Only the last HTML builder scope counts. With scopes [Generating, then a later
            // finished one], the later one decides and the result is false.
            val scope = message.functionScopes.lastOrNull { it.type == FunctionScopeStateType.HTML_BUILDER }
            var state: HtmlBuilderLoadingState? = null
            if (scope != null) {
                // A state value that matches no entry maps to None, so only an exact Generating
                // match gives true. No scope at all leaves state null and also gives false.
                state = HtmlBuilderLoadingState.entries.firstOrNull { it.value == scope.state }
                    ?: HtmlBuilderLoadingState.None
            }
            return state == HtmlBuilderLoadingState.Generating
        }
    }
}
