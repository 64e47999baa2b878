/*
 * Collects two kinds of bot chat updates into a BotChatFragment, chosen by mode. Mode 0 renders a
 * message state. Any other mode shows or hides a deep search tooltip balloon anchored to the deep
 * search button. The tooltip uses the same weak reference StateFlowFactory.balloonRef as the
 * attach hint, and the fragment's tooltipBalloon field records which balloon this fragment may
 * dismiss.
 */
package unnamed

import android.view.Gravity

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.DeepSearchTooltipHandler

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import java.lang.ref.WeakReference

class BotChatCollector(
    val fragment: BotChatFragment,
    val mode: Int
) : ValueEmitter<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // It applies the loading state, resets the title text, then submits the messages;
                // if the adapter is null, the list is skipped.
                val state = value as BotMessagesState
                fragment.applyLoadingState(state.isLoading)
                fragment.binding().discoverModelsTitle.setText(R.string.new_discover_models)
                fragment.chatAdapter()?.submitList(state.messages)
            }

            else -> {
                val showTooltip = value as Boolean
                if (showTooltip) {
                    // requireActivity throws when the fragment is not attached, so a show emission
                    // before attach or after detach fails here.
                    val context = fragment.requireActivity()
                    val lifecycleOwner = fragment.getViewLifecycleOwner()
                    val anchor = fragment.binding().deepSearchButton
                    val helper = DeepSearchTooltipHandler(fragment)
                    // Every true emission replaces tooltipBalloon, even when no new balloon is
                    // built.
                    fragment.tooltipBalloon = if (context != null) {
                        // This is the same weak balloon reference that BalloonHintCollector uses,
                        // so the tooltip and the attach hint never overlap. While another balloon
                        // is showing, tooltipBalloon keeps it only when it is this fragment's own;
                        // otherwise it becomes null, so a later false emission leaves it alone.
                        val existingRef = StateFlowFactory.balloonRef
                        val existing = existingRef?.get() as Balloon?
                        if (existing == null || !existing.isShowing) {
                            // Auto-dismisses after 5000 ms and follows the view lifecycle owner;
                            // the arrow points up at the button above it.
                            Balloon.Builder(context)
                                .setText(context.getText(R.string.bot_deep_search_tooltip))
                                .setArrowSize(12)
                                .setArrowOrientation(ArrowOrientation.TOP)
                                .setArrowTopPadding(6)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .setLifecycleOwner(lifecycleOwner)
                                .setAutoDismissDuration(5_000L)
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
                                .apply { FontLoader.load(context, R.font.roboto_medium)?.let { setTextTypeface(it) } }
                                .build().also {
                                    // It is stored before showing, so the attach hint collector
                                    // treats this tooltip as the balloon currently showing.
                                    StateFlowFactory.balloonRef = WeakReference(it)
                                    it.showAlignBottom(anchor)
                                    // DeepSearchTooltipHandler receives the dismiss callback for
                                    // this tooltip only.
                                    it.setOnBalloonDismissListener(helper)
                                }
                        } else {
                            // It is kept only if it is the same instance this fragment already
                            // holds.
                            if (existing === fragment.tooltipBalloon) existing else null
                        }
                    } else {
                        null
                    }
                } else {
                    // tooltipBalloon stays set after dismissal, so repeated false emissions
                    // dismiss the same instance again.
                    fragment.tooltipBalloon?.dismiss()
                }
            }
        }
    }
}
