/*
 * Describes a navigation action to a camera screen and packs its arguments into a Bundle. toBundle
 * stores target, screenFrom and contentDataNavArg under matching string keys. For each object
 * argument, a runtime class check picks Parcelable or Serializable storage.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

/**
 * When no target is given, it defaults to TakePicture.
 */
data class  ActionToCamera3(
    val target: CameraTarget = CameraTarget.TakePicture,
    val screenFrom: String,
    val contentDataNavArg: ContentDataNavArg?
) : PromoActionSource {

    override val actionId get() = R.id.action_to_camera

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun toBundle() = Bundle().apply {
        // The check runs on the declared class, not on the instance, and Parcelable is tried
        // first; if CameraTarget is neither, building the Bundle throws.
        if (Parcelable::class.java.isAssignableFrom(CameraTarget::class.java)) {
            putParcelable("target", this@ActionToCamera3.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraTarget::class.java)) {
            putSerializable("target", this@ActionToCamera3.target as Serializable)
        } else {
            throw UnsupportedOperationException(CameraTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("screenFrom", this@ActionToCamera3.screenFrom)
        // contentDataNavArg may be null and is cast to a nullable type. If its class is neither
        // Parcelable nor Serializable, the key is left out and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            putParcelable("contentDataNavArg", this@ActionToCamera3.contentDataNavArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            putSerializable("contentDataNavArg", this@ActionToCamera3.contentDataNavArg as Serializable?)
        }
    }
}
