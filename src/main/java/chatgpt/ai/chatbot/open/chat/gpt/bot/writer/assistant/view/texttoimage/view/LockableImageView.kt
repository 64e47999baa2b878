/*
 * Inflates a layout holding an image, a linear layout and a pro plate into this FrameLayout, reads
 * a corner radius attribute, and sends taps on both the image and the plate to one onClick
 * callback. The radius is checked to be non-negative during construction, so a bad XML value fails
 * when the view is created.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView
import com.commit451.coiltransformations.CropTransformation
import com.google.android.material.imageview.ShapeableImageView
import databinding.LayoutBinding
import dimensions.dpToPxF
import imageconfig.ImageLoaderConfig
import imageloader.ImageLoaderService
import kotlin.jvm.internal.o_2
import models.ImageModel
import sa.g_2

class LockableImageView constructor(
  context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  /**
   * Read at tap time by both click listeners, so it can be reassigned after construction; the
   * default does nothing.
   */
  var onClick: () -> Unit = {}

  init {
    val view = LayoutInflater.from(context).inflate(2131558711, this, false)
    addView(view)

    // Looks up a required child of the inflated layout
    fun requireView(id: Int): View = g_2.P(id, view)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val image = requireView(2131362500) as ShapeableImageView
    val layout = requireView(2131362588) as LinearLayout
    val proPlate = requireView(2131362837) as ProPlateView
    LayoutBinding(view as ConstraintLayout, image, layout, proPlate, 3)

    // Used when the XML sets no cornerRadius: 16 dp, converted to pixels for the current density.
    val defaultCornerRadius = 16.dpToPxF
    val cornerRadius = context.obtainStyledAttributes(attrs, R.styleable.LockableImageView)
      .run {
        getDimension(R.styleable.LockableImageView_cornerRadius, defaultCornerRadius).also { recycle() }
      }

    // The lambdas call onClick through the property rather than a captured copy, so a later
    // assignment is picked up.
    image.setOnClickListener { onClick() }
    proPlate.setOnClickListener { onClick() }

    val cropType = CropTransformation.CropType.CENTER
    cropType.toString()

    // The corner radius must not be negative
    if (!(cornerRadius >= 0f))
      throw IllegalArgumentException("All radii must be >= 0.")

    // Image loader class lookup and its configuration
    o_2.a.b(ImageLoaderService::class.java).c()
    ImageLoaderConfig(context)
  }

  fun setImage(image: ImageModel) {
    throw NullPointerException()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
