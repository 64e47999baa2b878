package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.ScreenFrom

/** The math solver asked for from [screenFrom] while its intro shows; [isLocked]: paid for a free user. */
data class MathCameraRequest(val isLocked: Boolean, val screenFrom: ScreenFrom)
