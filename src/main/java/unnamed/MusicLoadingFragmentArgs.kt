/*
 * Moves the track to generate between screens through a Bundle. toBundle stores it as a
 * Serializable under "musicGenerationModel", and fromBundle reads that same key back, so the two
 * keys must match.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel

/** The music loading screen's argument: the track to generate (under "musicGenerationModel"). */
data class MusicLoadingFragmentArgs(val musicGenerationModel: MusicGenerationModel?) : NavArgs {
    fun toBundle() = Bundle().apply { putSerializable("musicGenerationModel", musicGenerationModel) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = MusicLoadingFragmentArgs(bundle.getSerializable("musicGenerationModel") as MusicGenerationModel?)
    }
}
