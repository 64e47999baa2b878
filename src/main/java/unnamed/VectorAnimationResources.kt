/*
 * Supplies shared easing instances and loads vector animators from XML resources. The companion
 * creates, once, a bounce easing, three simple easings and a map from platform interpolator
 * resource ids to easings. loadAnimatedVector opens the resource parser, moves to the first start
 * tag, and lets the root tag name choose how the animator is built.
 */
package unnamed

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import android.view.animation.BounceInterpolator
import androidx.compose.animation.graphics.vector.compat.c
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

abstract class VectorAnimationResources {

    companion object {

        /**
         * Each getter returns the same instance, created when the companion is first used.
         */
        val bounceEasing: InterpolatorEasing
        get() = _bounceEasing

        private val _bounceEasing: InterpolatorEasing = InterpolatorEasing(BounceInterpolator())

        val oneEasing: SimpleEasing
            get() = _oneEasing
        private val _oneEasing: SimpleEasing = SimpleEasing(1)

        val twoEasing: SimpleEasing
            get() = _twoEasing
        private val _twoEasing: SimpleEasing = SimpleEasing(2)

        val zeroEasing: SimpleEasing
            get() = _zeroEasing
        private val _zeroEasing: SimpleEasing = SimpleEasing(0)

        // Maps platform interpolator resources to the matching easing.
        val interpolatorEasings: HashMap<Int, Any> = hashMapOf<Int, Any>(
            android.R.anim.linear_interpolator to Easings.linear,
            android.R.interpolator.fast_out_linear_in to Easings.fastOutLinearIn,
            android.R.interpolator.fast_out_slow_in to Easings.fastOutSlowIn,
            android.R.interpolator.linear to Easings.linear,
            android.R.interpolator.linear_out_slow_in to Easings.linearOutSlowIn,
            android.R.interpolator.fast_out_linear_in to Easings.fastOutLinearIn,
            android.R.interpolator.fast_out_slow_in to Easings.fastOutSlowIn,
            android.R.interpolator.linear_out_slow_in to Easings.linearOutSlowIn
        )

        /**
         * Besides the reader's own errors, this throws XmlPullParserException naming the tag when
         * the root is neither set nor objectAnimator.
         */
        @Throws(IOException::class, XmlPullParserException::class)
        fun loadAnimatedVector(i: Int, theme: Resources.Theme?, resources: Resources): VectorAnimator {
            val xml: XmlResourceParser = resources.getXml(i)
            try {
                // The attribute view comes from the same parser, so it reads attributes at the
                // parser's current position after the seek.
                val asAttributeSet = Xml.asAttributeSet(xml)
                XmlParserExtensions.seekToStartTag(xml)
                val name = xml.name
                // The root tag name alone picks the builder: a root set goes to the first call and
                // objectAnimator to the second. The theme may be null.
                if (name == "set") {
                    return c.e(xml, resources, theme, asAttributeSet)
                }
                return if (name == "objectAnimator") {
                    c.f(xml, resources, theme, asAttributeSet)
                } else {
                    throw XmlPullParserException("Unknown tag: " + xml.getName())
                }
            } finally {
                // The parser is closed on every path, including the unknown-tag throw and any
                // parse error.
                xml.close()
            }
        }
    }
}
