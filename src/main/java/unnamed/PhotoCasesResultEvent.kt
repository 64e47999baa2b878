package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType

/** A photo chat's request went out as this photo case (PhotoCasesChatViewModel.startImageRecognition). */
class PhotoCasesResultEvent(type: PhotoCasesType) : BaseAnalyticsEvent("photo_cases_result", true) {
    init {
        params["prompt_option"] = type.name
    }
}
