/*
 * Re-runs the continue-button check each time the view lifecycle reaches RESUMED; the running
 * check is cancelled when the lifecycle drops below RESUMED.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun InpaintingFragment.observeContinueButtonState() =
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { updateContinueButtonState(this) }
