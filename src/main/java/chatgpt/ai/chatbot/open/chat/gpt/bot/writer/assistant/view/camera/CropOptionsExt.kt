package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera

import android.graphics.Rect
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions

/** The crop rectangle as the crop options the preview takes. */
fun Rect.toCropOptions(): CropOptions = CropOptions(left, top, right, bottom)
