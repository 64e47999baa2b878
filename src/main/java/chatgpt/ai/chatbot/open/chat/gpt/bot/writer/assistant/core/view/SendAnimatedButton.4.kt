package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.widget.FrameLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling.StorytellingHelper
import kotlin.jvm.internal.Intrinsics

class SendAnimatedButton : FrameLayout {
    companion object{
        // When the helper's check is not positive, fails with a null error naming o1 if o is null.
        @JvmStatic
        fun checkValue(o:Any?, o1:Any?){
            if(StorytellingHelper.compare() <= 0){
                // The cast runs first, so a non-null o1 that is not a String throws
                // ClassCastException, even when o is non-null.
                Intrinsics.checkNotNullExpressionValue(o, o1 as String?)
            }
        }
    }
}
