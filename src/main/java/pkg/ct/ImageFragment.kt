/*
 * Shows one image from the navigation arguments, loaded with Glide into a rounded view. The
 * needPremium flag drives both the pro gem badge and the load options. Premium images appear
 * blurred with a visible gem, while other images are only rounded and hide the gem. Both views get
 * an ImageClickListener, and the two listeners differ only in their second argument.
 */
package pkg.ct

import fullscreen.CrossFadeTransition
import fullscreen.ImageClickListener
import fullscreen.ImageFragmentArgs
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import databinding.ImageFragmentBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

class ImageFragment : Fragment(R.layout.image_fragment) {

    private val binding by viewBindingFragment(ImageFragmentBinding::bind)

    val args by navArgs<ImageFragmentArgs>()

    /**
     * The corner radius is 24 dp converted to pixels with the system display density. For example,
     * a density of 2.75 gives 66 px after truncation.
     */
    private val roundedCorners =
        RoundedCorners((24 * Resources.getSystem().displayMetrics.density).toInt())

    private val blurTransformation = BlurTransformation(40)

    private val roundedOptions = RequestOptions().transform(roundedCorners)

    // Premium images are shown rounded and blurred
    private val blurredOptions = RequestOptions().transform(roundedCorners, blurTransformation)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.image.setOnClickListener(ImageClickListener(this, 0))
        binding.proGem.setOnClickListener(ImageClickListener(this, 1))

        when {
            args.needPremium -> {
                binding.proGem.setIcon(
                    R.drawable.ic_pro_gem_24,
                    false
                )
            }
            else -> {
                binding.proGem.setVisibility(View.GONE)
            }
        }

        val options = when (args.needPremium) {
            true -> blurredOptions
            false -> roundedOptions
        }

        // Skipping the memory cache means each load is decoded again instead of reused from
        // memory, though Glide's disk cache still applies.
        val glide = Glide.with(binding.root)
            .load(args.imageLink)
            .skipMemoryCache(true)
            .transition(CrossFadeTransition(0))
            .apply(options)

        glide.into(binding.image)
    }
}
