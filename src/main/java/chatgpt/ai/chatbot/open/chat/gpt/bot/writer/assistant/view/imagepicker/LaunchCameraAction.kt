/*
 * Starts the fragment's camera capture and catches ActivityNotFoundException, so a missing camera
 * app does not propagate an exception out of the click.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.imagepicker

import android.content.ActivityNotFoundException

class LaunchCameraAction(private val fragment: ImagePickerMenuFragment) : () -> Unit {

    override fun invoke() {
        try {
            fragment.run { launchCamera() }
        } catch (e: ActivityNotFoundException) {
            vl.b_2.a.e("ImagePickerMenuFragment")
            vl.a_2.b()
        }
    }
}
