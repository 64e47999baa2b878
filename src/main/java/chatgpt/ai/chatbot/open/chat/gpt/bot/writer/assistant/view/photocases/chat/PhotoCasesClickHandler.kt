/*
 * Sends chat clicks to the view model or to navigation, depending on the index the handler was
 * built with. Image clicks go straight to onImageClick. For chat item clicks, a continue button
 * calls onContinueClicked. Otherwise, if the current result has content of an image-content type,
 * that content is recorded and an existing trend collection or discover entry in the back stack is
 * reused, or a new trend collection screen is opened. Any other result falls back to
 * onPickAnotherImageClick.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import android.os.Bundle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import unnamed.ChatAction
import unnamed.ChatItem
import unnamed.ContinueButton
import unnamed.ImageParams

// index 0 handles image clicks, any other value handles chat item clicks
class PhotoCasesClickHandler(
    private val fragment: PhotoCasesChatFragment,
    private val index: Int,
) : (ChatAction) -> Unit {
    override fun invoke(action: ChatAction) {
        when (index) {
            // The cast requires index 0 to be paired only with ImageParams actions; any other
            // action type throws ClassCastException.
            0 -> fragment.viewModel.onImageClick(action as ImageParams)

            else -> {
                // In the same way, every non-zero index expects a ChatItem.
                if ((action as ChatItem).content is ContinueButton)
                    fragment.viewModel.onContinueClicked()
                else {
                    // The result is read from the flow once, when the click happens; a null result
                    // goes to the final else branch.
                    val result = fragment.viewModel.resultFlow.value
                    if (
                        result?.content != null &&
                        (result.photoCasesType == PhotoCasesType.ImageContent ||
                                result.photoCasesType == PhotoCasesType.MultipleImageContent)
                    ) {
                        // Recording happens before any navigation, so it still runs when no nav
                        // controller is found and the method returns early.
                        fragment.viewModel.imageRepository.record(
                            result.content.collectionSystemName,
                            result.content.folderId,
                        )
                        val navController = findNavControllerOrNull(fragment) ?: return
                        // Go back to the screen when it is already in the back stack
                        if (fragment.args.data.screenFrom == "TWO_IMAGES_TREND") {
                            // getBackStackEntry throws when the destination is absent, and the
                            // catch turns that into false instead of a crash.
                            val inBackStack = try {
                                navController.getBackStackEntry(R.id.trendCollectionFragment)
                                true
                            } catch (e: Exception) {
                                false
                            }
                            if (inBackStack) {
                                // Passing false keeps the trend collection entry itself and pops
                                // only the entries above it.
                                navController.popBackStack(R.id.trendCollectionFragment, false)
                                return
                            }
                        }
                        // TWO_IMAGES_TREND gets here only when no trend collection entry was
                        // found, and it then tries the discover entry.
                        if (
                            (fragment.args.data.screenFrom == "AI_PHOTO_TAB") ||
                            (fragment.args.data.screenFrom == "TWO_IMAGES_TREND")
                        ) {
                            val inBackStack = try {
                                navController.getBackStackEntry(R.id.discoverFragment)
                                true
                            } catch (e: Exception) {
                                false
                            }
                            if (inBackStack) {
                                navController.popBackStack(R.id.discoverFragment, false)
                                return
                            }
                        }

                        // Reached only when no existing entry was popped, so a new trend
                        // collection screen is opened.
                        val bundle = Bundle()
                        bundle.putString("systemNameContent", result.content.collectionSystemName)
                        // AI_PHOTO_TAB is passed on as EXPLORE_DISCOVER_CARD; any other tag, such
                        // as TWO_IMAGES_TREND, passes through unchanged.
                        bundle.putString(
                            "screenFrom",
                            if (fragment.args.data.screenFrom == "AI_PHOTO_TAB")
                                "EXPLORE_DISCOVER_CARD"
                            else fragment.args.data.screenFrom
                        )
                        // contentId is put in explicitly as null instead of being left out of the
                        // bundle.
                        bundle.putString("contentId", null)
                        navController.navigate(R.id.toTrendCollectionFragment, bundle, null)
                    } else {
                        // Results with no content, or of any other type, end up here.
                        fragment.viewModel.onPickAnotherImageClick()
                    }
                }
            }
        }
    }
}
