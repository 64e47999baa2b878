package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import animation.AnimationState

/**
 * The two-argument constructor lets layout XML inflate this view; attrs may be null when it is
 * built in code.
 */
class SendAnimatedButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {

        // Encoded string data
        private val encodedValues = shortArrayOf(1361, 1373, 1372, 1350, 1367, 1354, 1350, 2944, 2951, 2959, 2949, 2952, 2973,
            2956, 3009, 3015, 3015, 3015, 3008, 2371, 2407, 2429, 2429, 2407, 2400, 2409, 2350, 2428, 2411, 2431, 2427,
            2407, 2428, 2411, 2410, 2350, 2424, 2407, 2411, 2425, 2350, 2425, 2407, 2426, 2406, 2350, 2375, 2378, 2356,
            2350, 1514, 1526, 1527, 1517, 1466, 1454, 544, 559, 552, 556, 544, 565, 552, 558, 559, 2447, 2434, 2456,
            2442, 2441, 2439, 2446, 2447, 2466, 2440, 2436, 2437)
    }

    /**
     * Each button gets its own AnimationState, created with the view and never reassigned.
     */
    val animationHolder = AnimationState()

}
