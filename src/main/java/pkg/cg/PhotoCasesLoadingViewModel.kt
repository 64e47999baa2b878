/*
 * Runs one image recognition request and reports its outcome. loadData parses the image URI,
 * prepares the image, creates a chat of the argument type, sends the content, then records
 * analytics and usage and publishes a LoadingState. Loading starts in init, so it begins when the
 * view model is created; stopLoading cancels the current generation.
 */
package pkg.cg

import analytics.PhotoCasesLoadingEventSink
import android.net.Uri
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationLoadingViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.PhotoCasesLoadingFragmentArgs
import pkg.at.PhotoCasesType
import pkg.h.PhotoCasesFinishedEvent.PhotoCasesResult
import repository.HistoryManager
import repository.SettingsRepository
import state.LoadingState

class PhotoCasesLoadingViewModel(
  private val args: PhotoCasesLoadingFragmentArgs,
  private val historyManager: HistoryManager,
  private val eventSink: PhotoCasesLoadingEventSink,
  private val settings: SettingsRepository,
  private val usageCounter: UsageCounter,
) : SummarizationLoadingViewModel() {

  /**
   * Set only once createChat returns; it stays null if preparing the image or creating the chat
   * throws, and each retry overwrites it.
   */
  var chatId: Long? = null

  init {
    loadData()
  }

  fun stopLoading() {
    viewModelScope.launch {
      historyManager.cancelGeneration()
    }
  }

  private suspend fun getPhotoCasesType(): PhotoCasesType {
    return args.type
  }

  fun loadData() {
    viewModelScope.launch {
      val imageUri = Uri.parse(args.imageUri)
      val photoCasesType = getPhotoCasesType()
      try {
        val content = historyManager.prepareImage(imageUri)
        eventSink.photoCasesStarted(photoCasesType)

        // Stops any generation from an earlier run before the new chat is created.
        historyManager.cancelGeneration()
        val newChatId = historyManager.createChat(photoCasesType)
        chatId = newChatId
        historyManager.sendMessage(
          null,
          content,
          newChatId,
          FeatureName.SUMMARIZE_IMAGE,
          {},
        ).onSuccess {
          onPhotoCasesRecognitionFinished(result = PhotoCasesResult.SUCCESS)
          usageCounter.increment()
          settings.onFeatureUsed()

          // LoadingState(true) marks success; both failure paths publish the error instead.
          mutableState.update { LoadingState(true) }
        }.onFailure { error ->
          onError(error)
          onPhotoCasesRecognitionFinished(result = PhotoCasesResult.FAIL)
          mutableState.update { LoadingState(error = error) }
        }
      } catch (exception: Exception) {
        onError(exception)
        onPhotoCasesRecognitionFinished(result = PhotoCasesResult.FAIL)
        mutableState.update { LoadingState(error = exception) }
      }
    }
  }

  /**
   * Sends the analytics event in its own coroutine.
   */
  private fun onPhotoCasesRecognitionFinished(result: PhotoCasesResult) {
    viewModelScope.launch {
      eventSink.photoCasesFinished(result, getPhotoCasesType())
    }
  }
}
