package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera

/** The place the camera was opened from, handed on with the shot. */
enum class ScreenFrom { EXPLORE_DISCOVER_CARD, DISCOVER_INPUT_FIELD, INPUT_FIELD_BUTTON, MATH_DEEPLINK }
