/*
 * Turns flow emissions into loading-screen actions, choosing its behaviour by the mode given at
 * construction. In mode 0 it reads generation progress and, once extras are loaded for a real
 * chat, finishes generation and opens that chat. In any other mode it writes task updates into the
 * view model's taskId, progress and UI state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationTaskIsNotSuccessful
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import unnamed.MusicGenerationProgress
import unnamed.MusicLoadingToChatDirections
import unnamed.TaskData

/**
 * Mode 0 reacts to generation progress on the loading screen (target is the fragment);
 * any other mode applies task updates to the loading view model (target is the view model).
 */
public class MusicLoadingCollector(private val target: Any, private val mode: Int) : FlowCollector<Any?> {

   /**
    * Null tasks are ignored; otherwise the task id is stored first, so the view model has it even
    * when the task failed.
    */
   internal suspend fun onTaskUpdate(task: TaskData?) {
      if (task == null) {
         return
      }
      val viewModel = target as MusicLoadingViewModel
      val taskId = task.taskId
      viewModel.taskId = taskId
      val uiState = viewModel.mutableState
      // A failed API task stops observation, ends generation as unsuccessful and surfaces an
      // error, leaving progress untouched.
      if (task.taskStatus == TaskStatus.API_FAILED) {
         viewModel.stopObservingTask()
         viewModel.finishGeneration(false)
         uiState.update { uiState.value.copy(error = MusicGenerationTaskIsNotSuccessful()) }
         return
      }
      val musicTask = viewModel.interactor.getMusicByTitle(taskId)
      val progress = viewModel.progress
      // -1 marks that no stored task (and so no chat) is known yet
      progress.update {
         progress.value.copy(chatId = musicTask ?: -1L, status = task.taskStatus)
      }
   }

   public override suspend fun emit(value: Any?) {
      when (mode) {
         0 -> {
            val state = value as MusicGenerationProgress
            val fragment = target as MusicLoadingFragment
            val status = state.status
            val chatId = state.chatId
            // Both checks are needed: a chatId of -1 with EXTRAS_LOADED does nothing, so
            // navigation waits until a stored chat exists.
            if (status == TaskStatus.EXTRAS_LOADED && chatId > 0L) {
               fragment.viewModel.enableChatInHistory(chatId)
               fragment.viewModel.stopObservingTask()
               fragment.viewModel.finishGeneration(true)
               val navController = fragment.findNavController()
               // With no NavController, generation is still finished but the chat is not opened.
               if (navController != null) {
                  val from = MusicChatOpenedFrom.LOADING
                  navController.navigateToDirection(MusicLoadingToChatDirections(chatId, from), null)
               }
            }
         }
         else -> onTaskUpdate(value as TaskData?)
      }
   }
}
