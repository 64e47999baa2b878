/*
 * Shows the image from the imageLink argument full screen with a crossfade, and wires the close
 * button to a BackClickListener.
 */
package pkg.ct

import listeners.BackClickListener
import fullscreen.CrossFadeTransition
import fullscreen.ImageFullScreenFragmentArgs
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import databinding.ImageFullScreenFragmentBinding
import com.bumptech.glide.Glide

class ImageFullScreenFragment : Fragment(R.layout.image_full_screen_fragment) {

    private val binding by viewBindingFragment(ImageFullScreenFragmentBinding::bind)

    private val args by navArgs<ImageFullScreenFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener(BackClickListener(this, 6))

        // The Glide request is bound to the fragment's lifecycle. Unlike in ImageFragment, no
        // rounding, no blur and no memory-cache skip is applied here.
        Glide.with(this).load(args.imageLink)
            .transition(CrossFadeTransition(1))
            .into(binding.photo)
    }
}
