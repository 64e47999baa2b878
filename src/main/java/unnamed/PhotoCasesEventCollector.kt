/*
 * Reacts to values sent to a photo cases fragment, with behavior chosen by kind. Kind 0 treats
 * each value as a PhotoCasesEvent and dismisses, does nothing, navigates to a preview, or opens
 * the camera. Any other kind ignores the value, hides the dialog and launches the image picker.
 * All navigation goes through the fragment's nav controller and uses its nav args.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.PreviewNavDirection
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.initial.PhotoCasesInitialFragment

internal class PhotoCasesEventCollector(
    private val fragment: PhotoCasesInitialFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The cast throws ClassCastException if a kind-0 collector receives anything other
            // than a PhotoCasesEvent.
            0 -> when (val event = value as PhotoCasesEvent) {
                PhotoCasesEvent.Dismiss -> {
                    fragment.dismiss()
                }

                PhotoCasesEvent.NoAction -> {}
                is PhotoCasesEvent.PreviewState -> {
                    val uri = event.uri
                    val navController = fragment.findNavController()

                    // Wraps the one picked uri as a one-element string list for a roast prompt
                    // preview and passes along the screen the fragment was opened from.
                    val direction =
                        PreviewNavDirection(PreviewData.RoastPrompt(ImageRecognitionData(listOf(uri.toString()), fragment.navArgs.screenFrom)), null)

                    navController.navigateToDirection(direction, null)
                }

                PhotoCasesEvent.OpenImageContent -> {
                    val navController = fragment.findNavController()
                    val args = fragment.navArgs
                    val direction = ToCameraAction(CameraTarget.ImageContent, args.screenFrom, args.contentDataNavArg)

                    navController.navigateToDirection(direction, null)
                }

                PhotoCasesEvent.OpenAiVision -> {
                    val navController = fragment.findNavController()
                    val args = fragment.navArgs
                    // Unlike the image content case, the vision camera gets no content data.
                    val direction = ToCameraAction(CameraTarget.AiVision, args.screenFrom, null)

                    navController.navigateToDirection(direction, null)
                }
            }

            else -> {
                // The dialog flag is cleared before the picker opens.
                fragment.viewModel.isDialogVisible.value = false
                fragment.imagePickerLauncher.launch(PhotoCasesInitialFragment.imageMimeTypes)
            }
        }
    }
}
