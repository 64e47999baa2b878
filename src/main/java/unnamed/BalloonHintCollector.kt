/*
 * Collects one flow with a behaviour chosen by the integer kind, and reuses three untyped slots
 * for whatever that kind needs. Kind 0 routes activity events to callbacks or to the Activity in
 * onValue. Kind 1 routes callback events to three functions. Kind 2 writes a computed boolean into
 * a state. Kind 3 shows or dismisses the attach hint balloon. Any other kind routes navigation
 * actions. Kind 3 shares StateFlowFactory.balloonRef with BotChatCollector, so the two never show
 * a balloon over each other.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.res.ResourcesCompat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.userInput

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.OnBalloonDismissListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

import java.lang.ref.WeakReference

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Each branch of emit casts onDismiss, onEvent, onValue and the emitted value to the types its
 * kind expects, so a mismatch throws ClassCastException on the first emission, not at
 * construction.
 */
@Suppress("UNCHECKED_CAST")
class BalloonHintCollector(
    val onDismiss: Any?,
    val onEvent: Any?,
    val onValue: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Callers pass onEvent first here, but it forwards them in primary order (onDismiss, onEvent,
     * onValue) and fixes kind to 1.
     */
    constructor(
        onEvent: Function2<Any?, Any?, Unit>,
        onValue: Function1<Any?, Unit>,
        onDismiss: Function0<Unit>
    ) : this(onDismiss, onEvent, onValue, 1)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as ActivityEvent
                // The Activity may be null; then launch and open events do nothing, while dismiss
                // and notify still run.
                val activity = onValue as Activity?
                when (event) {
                    is DismissActivityEvent -> (onDismiss as Function0<Unit>).invoke()
                    is NotifyActivityEvent -> (onEvent as Function0<Unit>).invoke()
                    is LaunchActivityEvent -> activity?.let { event.launcher.launch(it) }
                    is OpenActivityEvent -> activity?.let { AnimatorUtils.open(it) }
                    else -> Unreachable.fail()
                }
            }

            1 -> {
                val sa = value as CallbackEvent
                // A pair event passes both its fields to onEvent, a value event passes its value
                // to onValue, and an empty event calls onDismiss.
                when (sa) {
                    is PairCallbackEvent -> (onEvent as Function2<Any?, Any?, Unit>).invoke(sa.first, sa.second)
                    is ValueCallbackEvent -> (onValue as Function1<Any?, Unit>).invoke(sa.value)
                    is EmptyCallbackEvent -> (onDismiss as Function0<Unit>).invoke()
                    else -> Unreachable.fail()
                }
            }

            2 -> {
                // For true, it reads the predicate from the state in onValue and calls it with the
                // transition's current and target states. For false it writes false without
                // touching the transition.
                val hasNext = value as Boolean
                (onDismiss as MutableState<Boolean>).value = (
                    if (hasNext) ((onValue as State<*>)
                        .value as Function2<Any?, Any?, Boolean>)
                        .invoke((onEvent as Transition<*>).currentState, onEvent.targetState) else false
                )
            }

            3 -> {
                val isRegistered = value as Boolean
                val tracker = onValue as ObjectRef<Balloon?>
                val fragment = onEvent as TextToImageChatFragment
                // Showing needs both a true value and a still-active scope; a false value or a
                // cancelled scope takes the dismiss path instead.
                if (isRegistered && (onDismiss as CoroutineScope).isActive) {
                    // The highlight turns visible before the context check, so with a null context
                    // it stays visible while the tracker is set to null.
                    val attachButtonHighlight = fragment.binding.userInput.attachButtonHighlight.apply { visibility = View.VISIBLE }
                    val context = fragment.getContext()
                    val lifecycleOwner = fragment.getViewLifecycleOwner()
                    // The listener is attached only to a newly built balloon, so only that balloon
                    // hides the highlight when it is dismissed.
                    val tag = OnBalloonDismissListener { attachButtonHighlight.visibility = View.GONE }
                    // Every show emission overwrites tracker.element with a new balloon, the
                    // existing one, or null.
                    tracker.element = if (context != null) {
                        // The weak reference is shared with other collectors, so only one hint
                        // balloon shows at a time. If one is already showing, the tracker keeps
                        // it only when it already owns it; otherwise it gets null, and a later
                        // false emission cannot dismiss a balloon it does not own.
                        val existingRef = StateFlowFactory.balloonRef
                        val existing = existingRef?.get() as Balloon?
                        if (existing == null || !existing.isShowing) {
                            // Auto-dismisses after 3000 ms and is bound to the fragment's view
                            // lifecycle owner; the arrow points down toward the anchor below it.
                            Balloon.Builder(context)
                                .setText(context.getText(R.string.attach_hint))
                                .setArrowSize(12)
                                .setArrowOrientation(ArrowOrientation.BOTTOM)
                                .setArrowTopPadding(6)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .setLifecycleOwner(lifecycleOwner)
                                .setAutoDismissDuration(3_000L)
                                .setFocusable(false)
                                .setPaddingLeft(16)
                                .setPaddingRight(16)
                                .setPaddingTop(16)
                                .setPaddingBottom(16)
                                .setTextSize(16f)
                                .setTextGravity(Gravity.CENTER)
                                .setTextColorResource(R.color.black)
                                .setBackgroundColorResource(R.color.hint_background)
                                .setCornerRadius(24f)
                                .apply { ResourcesCompat.getFont(context, R.font.roboto_medium)?.let { setTextTypeface(it) } }
                                .build().also {
                                    // Publishing the reference before showing lets any collector
                                    // that runs next see this balloon as the current one.
                                    StateFlowFactory.balloonRef = WeakReference(it)
                                    it.showAlignBottom(attachButtonHighlight)
                                    it.setOnBalloonDismissListener(tag)
                                }
                        } else {
                            // Identity, not equality, decides whether the showing balloon belongs
                            // to this tracker.
                            if (existing === tracker.element) existing else null
                        }
                    } else {
                        null
                    }
                } else {
                    // The tracker is not cleared after dismissing, so a repeated false calls
                    // dismiss on the same balloon again.
                    tracker.element?.dismiss()
                }
            }

            else -> {
                // Reached for every kind other than 0 to 3.
                val action = value as NavigateAction
                when (action) {
                    is NavigateOpen -> (onDismiss as Function1<Any?, Unit>).invoke(action.target)
                    is NavigateNext -> (onEvent as Function1<Any?, Unit>).invoke(action.data)
                    is NavigateIndex -> (onValue as Function1<Any?, Unit>).invoke(action.index)
                    else -> Unreachable.fail()
                }
            }
        }
    }
}
