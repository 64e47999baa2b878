/*
 * A frame layout whose only work is to inflate the speaking indicator layout into itself as a
 * child, keeping neither the binding nor any animation.
 */
package pkg.dg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.VoiceIndicatorSpeakingBinding

class VoiceIndicatorSpeakingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    init {
        VoiceIndicatorSpeakingBinding
            .inflate(LayoutInflater.from(context), this, true)
    }
}
