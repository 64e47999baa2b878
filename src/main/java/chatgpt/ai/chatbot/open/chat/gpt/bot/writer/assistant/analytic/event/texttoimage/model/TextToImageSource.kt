package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model

/** Which image chat an image generation came from, as the analytics events name it. */
enum class TextToImageSource { TEXT_TO_IMAGE, LOGO, TATTOO }
