package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import texttoimage.TextToImageState

// Projection for the text-to-image chip: Hidden stays as it is,
// Enabled and Disabled are rebuilt with the given flag.
internal fun TextToImageState.textToImageButtonState(isFreeToUse: Boolean): TextToImageState =
    when (this) {
        // Hidden takes no flag. With no else branch, a new subtype makes this when fail to
        // compile.
        TextToImageState.Hidden -> TextToImageState.Hidden
        is TextToImageState.Enabled -> TextToImageState.Enabled(isFreeToUse = isFreeToUse)
        is TextToImageState.Disabled -> TextToImageState.Disabled(isFreeToUse = isFreeToUse)
    }
