/*
 * Runs one of several fragment actions picked by caseIndex, so a single callback type can serve as
 * an event factory, a navigation step, a dialog builder or a cancel handler. Index 0 builds an
 * event from the fragment's arguments. Index 1 opens the chat screen for the current chat and pops
 * the back stack up to a screen chosen from the chat source. Index 2 builds a cancel-confirmation
 * dialog whose confirm button holds a new callback with index 3. Any other index cancels the view
 * model's work and dispatches an action event.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading.PhotoCasesLoadingFragment
import java.io.Serializable

class PhotoCasesLoadingCallback(
    private val fragment: PhotoCasesLoadingFragment,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // The type name is matched against every PhotoCasesType entry, so a name with no
                // match passes null to EventFactory.create.
                val type = PhotoCasesType.entries.find { it.name == fragment.args.typeName }
                EventFactory.create(type, fragment.args.chatData, fragment.args.payload)
            }

            1 -> {
                // The source string picks the popUpTo destination: "HISTORY" gives
                // historyFragment, "TWO_IMAGES_TREND" gives trendsTwoImagesFragment, and any other
                // value, including an unknown one, gives discoverFragment.
                val popUpTo = if (fragment.args.chatData.source == "HISTORY")
                    R.id.historyFragment
                else if (fragment.args.chatData.source == "TWO_IMAGES_TREND")
                    R.id.trendsTwoImagesFragment
                else {
                    findNavController(fragment)
                    R.id.discoverFragment
                }

                // Nothing happens unless the view model has a chat id and a nav controller is
                // found, yet the branch still returns Unit.
                fragment.viewModel.chatId?.let { chatId ->
                    findNavController(fragment)?.let { navController ->
                        val type = PhotoCasesChatData(
                            null,
                            fragment.args.chatData.source,
                            PhotoCasesChatAction.Modify(chatId)
                        )
                        // Only popUpTo changes from call to call; every other option argument is a
                        // fixed literal.
                        val navOptions = NavOptionsBuilder(false, false, popUpTo, false, false, -1, -1, -1, -1)
                        val args = Bundle()
                        // The chat data goes into the Bundle under "data" as Parcelable if the
                        // class implements it, else as Serializable; a class with neither is
                        // reported as unsupported and null is returned.
                        if (Parcelable::class.java.isAssignableFrom(PhotoCasesChatData::class.java)) {
                            args.putParcelable("data", type as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(PhotoCasesChatData::class.java)) {
                            args.putSerializable("data", type as Serializable)
                        } else {
                            ResultDispatcher.throwUnsupported(PhotoCasesChatData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            return null
                        }
                        navController.o(R.id.action_photoCasesLoadingFragment_to_photoCasesChatFragment, args, navOptions)
                    }
                }
                Unit
            }

            2 -> {
                // All three texts are chosen by the same isGenerating flag, so the title, message
                // and button always come from the same set of strings.
                val titleId = if (fragment.isGenerating) R.string.photocases_image_content_cancel_dialog_title else R.string.dialog_summarization_cancel_title
                val messageId = if (fragment.isGenerating) R.string.photocases_image_content_cancel_dialog_desc else R.string.dialog_summarization_cancel_message
                val buttonTextId = if (fragment.isGenerating) R.string.photocases_image_content_cancel_dialog_button else R.string.dialog_summarization_cancel_dismiss

                // The confirm button carries PhotoCasesLoadingCallback(fragment, 3), which reaches
                // the else branch below, so confirming cancels the work.
                GeniusAlertDialogData(
                    titleId,
                    messageId,
                    GeniusAlertDialogButton(R.string.photo_cases_dialog_cancel_ok, PhotoCasesLoadingCallback(fragment, 3)),
                    GeniusAlertDialogButton(buttonTextId, DialogDismissAction(24))
                )
            }

            else -> {
                // The cancel call runs before the event is dispatched.
                fragment.viewModel.cancel()
                ActionEvent.from(fragment).dispatch()
                Unit
            }
        }
    }
}
