/*
 * Collects values from a flow on behalf of CoreChatFragment, in one of two modes fixed by the
 * constructor. In mode 0 each value is a ChatAction, and each subtype is turned into calls on the
 * fragment, its input view or its view models, such as starting a picker, the camera or OCR, or
 * showing a banner. After that the pending attachment is cleared. In any other mode the value is
 * ignored and each emission only schedules a delayed scroll of the chat view.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OcrSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.OpeningCameraVariant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AttachActionEvent
import unnamed.AttachOption
import unnamed.BannerActionEvent
import unnamed.ChatAction
import unnamed.ChatViewRunnable
import unnamed.OpenStudyModePromo
import unnamed.OpenVoiceChat
import unnamed.PhotoPickerUtils
import unnamed.Place
import unnamed.SendAction
import unnamed.Unreachable

/**
 * mode 0 requires every emitted value to be a ChatAction; any other number, for example 1, makes
 * emit ignore the value and call scrollAfterDelay.
 */
internal class CoreChatActionCollector(
    private val fragment: CoreChatFragment,
    private val mode: Int
) : FlowCollector<Any?> {

    // Waits briefly, then lets the chat layout manager scroll with a callback on the chat view.
    suspend fun scrollAfterDelay() {
        // delay is cancellable, so if the collecting coroutine is cancelled during these 200 ms
        // the scroll never runs.
        delay(200L)
        val chatView = fragment.binding.chatView
        val layoutManager = chatView.chatLayoutManager
        layoutManager.l1(layoutManager.k1(), ChatViewRunnable(chatView, 1), 0)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast is unchecked by the when, so a non-ChatAction value in mode 0 throws
                // ClassCastException here.
                val action = value as ChatAction
                when (action) {
                    is SendAction -> {
                        val text = action.text
                        fragment.binding.inputView.setText(text)
                        fragment.chatViewModel().inputSource = action.inputSource
                        // The text is placed in the input widget and passed to setInputText with
                        // withPrompt false, after the view model's inputSource has been set from
                        // the action.
                        fragment.setInputText(text, withPrompt = false)
                    }

                    is AttachActionEvent -> {
                        when (action.option) {
                            AttachOption.CAMERA -> {
                                fragment.attachLauncher.launch(AttachOption.CAMERA)
                            }
                            AttachOption.GALLERY -> {
                                val photoPickerRequest = PhotoPickerUtils.createRequest()
                                // The current value of promptFlow is read at the moment of the
                                // tap, so a later change to isMultipleAttachAllowed affects only
                                // the next gallery request.
                                val inputConfig = fragment.inputViewModel().promptFlow.value
                                if (inputConfig.isMultipleAttachAllowed) {
                                    fragment.multipleImagesFromGalleryResult.launch(photoPickerRequest)
                                } else {
                                    fragment.imageFromGalleryResult.launch(photoPickerRequest)
                                }
                            }
                            AttachOption.CAMERA_NATIVE -> {
                                // The ATTACH variant is recorded on the view model before the
                                // camera controller opens, so it is set whenever the camera is
                                // open from this path.
                                fragment.chatViewModel().openingCameraVariant = OpeningCameraVariant.ATTACH
                                fragment.cameraController.open()
                            }

                            AttachOption.OCR -> {
                                fragment.startOcr(OcrSource.PlusIcon)
                            }
                        }
                    }

                    is BannerActionEvent -> {
                        when (action.place) {
                            Place.PlusMenu -> fragment.showBanner(BannerFromUi.ATTACH_MENU)
                            Place.InputField -> fragment.showBanner(BannerFromUi.PRO_PLATE)
                        }
                    }

                    is OpenVoiceChat -> {
                        fragment.chatViewModel().openVoiceChat()
                    }

                    is OpenStudyModePromo -> {
                        fragment.chatViewModel().openStudyModePromo(action.isLockedForFreeUser)
                    }

                    else -> Unreachable.noMatchingBranch()
                }
                // This runs after whichever listed branch was taken, including those that only
                // launch a picker or the camera.
                fragment.inputViewModel().clearPendingAttachment()
            }

            else -> scrollAfterDelay()
        }
    }
}
