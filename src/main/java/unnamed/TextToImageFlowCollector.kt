/*
 * Collects values from one of several flows for a text-to-image chat screen, and listenerType,
 * fixed at construction, decides how each value is cast and applied. Type 0 applies a chat state
 * to the loading view, header text and item list, and type 1 feeds the image list. Type 2 marks
 * the prompt as shown, type 3 navigates to one of two form screens, and any other type sets up the
 * attach button.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment
import kotlinx.coroutines.flow.update

class TextToImageFlowCollector(val fragment: TextToImageChatFragment, val listenerType:Int) : cv2<Any?> {

    override suspend fun emit(value:Any?){
      // Each branch casts the value without checking, so a flow whose element type doesn't fit its
      // listenerType throws ClassCastException.
      when (listenerType) {
          0 ->{
              val chatState = value as ChatState
              val loadingState = chatState.loadingState
              val text = chatState.text
              fragment.setLoadingState(loadingState)
              fragment.binding().headerText.text = text

              fragment.adapter()?.submitList(chatState.items)
          }
          1 ->{
              val items = value as List<Any>
              fragment.imageAdapter.submitList(items)
          }
          2 ->{
              val shouldShowPrompt = value as Boolean
              // A false value is ignored, so this only ever sets hasShownPrompt to true.
              if (shouldShowPrompt) {
                  fragment.viewModel().hasShownPrompt.update { true }
              }
          }
          3 ->{
              val logoGenState = value as SentinelPair?
              if (logoGenState == SentinelPair.start) {
                  // Navigation happens only when a nav controller is found and its h()?.v is
                  // non-null; otherwise the value is dropped.
                  findNavController(fragment)?.let { navController ->
                      if (navController.h()?.v != null) {
                          navController.navigateToId(R.id.logoGenerationFormFragment, null, null)
                      }
                  }
              } else if (logoGenState == SentinelPair.end) {
                  findNavController(fragment)?.let { navController ->
                      if (navController.h()?.v != null) {
                          navController.navigateToId(R.id.tattooGenerationFormFragment, null, null)
                      }
                  }
              } else {
                  // Any value other than start and end, including null, goes to
                  // Unreachable.fail().
                  Unreachable.fail()
              }
          }
          else ->{
              val inpaintingData = value as InpaintingData?
              if (inpaintingData != null) {
                  fragment.binding().attachView.setFileAttachClick(fragment::processAttachments)
                  fragment.viewModel().attachInpainting(fragment.args().chatId, inpaintingData)
              } else {
                  fragment.binding().attachView.setFileAttachClick(AttachClickAction(4))
              }
          }
      }
    }

}
