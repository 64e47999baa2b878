/*
 * Yields a fallback style selection: it returns DefaultSelection when ReferralCounter reports zero
 * or fewer remaining, otherwise null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.referral.ReferralCounter
import model.DefaultSelection
import model.Selection
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance can be passed wherever a ()
 * -> Selection? callback is expected.
 */
class StylesBottomSheetDialogFragmentViewModelDefault : Lambda<Selection?>(0), Function0<Selection?> {

	/**
	 * Re-reads the counter on each call rather than caching the result.
	 */
	override fun invoke(): Selection? = selectionWhenExhausted()

	companion object {

		// Falls back to the default selection once no referral uses are left.
		@JvmStatic
		fun selectionWhenExhausted(): Selection? =
			if (ReferralCounter.remainingCount() <= 0) DefaultSelection else null
	}
}
