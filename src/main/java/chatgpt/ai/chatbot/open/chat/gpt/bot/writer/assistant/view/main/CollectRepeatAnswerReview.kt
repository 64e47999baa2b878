package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import unnamed.ShowRepeatReviewDialog

/**
 * MainFragmentViewModel's collectRepeatAnswerReview: once the use case says an ignored rating is to be asked again
 * (the user left the chat), the screen is sent the repeat-feedback dialog, which is marked shown and so comes once.
 */
internal suspend fun MainFragmentViewModel.collectRepeatAnswerReview() {
    useCase.invoke().collect { show ->
        if (show == true) eventsChannel.send(ShowRepeatReviewDialog(reviewManager.onRepeatAnswerReviewShown()))
    }
}
