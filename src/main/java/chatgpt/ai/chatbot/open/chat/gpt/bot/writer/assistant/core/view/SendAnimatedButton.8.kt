package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.widget.FrameLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCases
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.b_2

class SendAnimatedButton @JvmOverloads constructor(
    context: Context,

    ) :
    FrameLayout(context) {

    companion object {
        /**
         * Returns null when PhotoCases.count() is zero; otherwise view must be a
         * LottieAnimationView or the cast throws.
         */
        @JvmStatic
        fun compositionOf(view: Any?): b_2? = if (PhotoCases.count() > 0) (view as LottieAnimationView).e0 else null
    }

}
