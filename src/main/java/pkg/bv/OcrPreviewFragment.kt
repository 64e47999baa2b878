/*
 * Shows an image from the navigation arguments as a Glide-cropped preview and lets the user go
 * back or continue. Tapping continue only calls the view model, which answers through flows
 * collected in setupData. Those flows hide the pro plate for premium users, disable continue while
 * loading, open the premium screen when a limit is hit, and open recognition with the cropped
 * image path. A true loadingErrorKey flag in this back-stack entry's saved state pops the screen.
 */
package pkg.bv

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import databinding.FragmentOcrPreviewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.findNavControllerOrNull
import navigation.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pkg.bd.BannerFromUi
import preview.OcrPreviewFragmentArgs
import preview.OcrPreviewFragmentDirections
import preview.OcrPreviewViewModel
import preview.PreviewCropTransformation
import preview.PreviewImageTarget
import ui.CounterUtil
import views.setOnClickWithAnimation

class OcrPreviewFragment : Fragment(2131624018) {
  private val args by navArgs<OcrPreviewFragmentArgs>()
  /**
   * The navigation arguments are handed to the view model as Koin parameters, so it works on the
   * same image and options as the fragment.
   */
  private val viewModel: OcrPreviewViewModel by viewModel { parametersOf(args) }
  private val binding by viewBinding(FragmentOcrPreviewBinding::bind)

  companion object {
    val sidePaddingDp = CounterUtil.dpToPx(212)
    val cornerRadiusDp = CounterUtil.dpToPx(288)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The error observer is registered only when a nav controller is found; otherwise the flag is
    // never observed.
    val navController = findNavControllerOrNull()
    if (navController != null) {
      // A loading error reported back through the saved state closes the preview
      navController.currentBackStackEntry?.savedStateHandle
        ?.getLiveData<Boolean>("loadingErrorKey")
        ?.observe(viewLifecycleOwner) { hasError ->
          if (hasError == true) {
            navController.popBackStack()
          }
        }
    }

    val imageTarget = PreviewImageTarget(this, binding, binding.recImage)
    val canTakePhoto = args.canTakePhoto

    val setImage = Glide.with(this)
      .asBitmap()
      .load(args.image)
    // MultiTransformation applies its list in order, so the crop runs before any corner rounding.
    // The same scale value is passed for both of the last two parameters.
    val transformations = mutableListOf<Transformation<Bitmap>>(
      PreviewCropTransformation(canTakePhoto, args.offsetY, args.offsetX, args.scale, args.scale)
    )
    // Corners are rounded only when canTakePhoto is true; the 32 dp radius is converted to pixels
    // and truncated to an Int.
    if (canTakePhoto) {
      transformations.add(RoundedCorners(CounterUtil.dpToPx(32).toInt()))
    }
    setImage.transform(MultiTransformation(transformations)).into(imageTarget)

    binding.back.setOnClickWithAnimation {
      findNavController().popBackStack()
    }

    binding.continueButton.setOnClickListener {
      viewModel.onContinueClick()
    }

    with(binding) {
      // post defers the relayout until the view is attached and the current frame has run.
      recImage.post { recImage.requestLayout() }
    }

    setupData()
  }

  private fun setupData() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewLifecycleOwner.lifecycleScope.launch {
          viewModel.isPremium.collect { isPremium ->
            binding.proPlate.isVisible = !isPremium
          }
        }
        viewLifecycleOwner.lifecycleScope.launch {
          // Disabling continue while loading stops repeated clicks from starting overlapping work.
          viewModel.loading.collect { isLoading ->
            binding.continueButton.isEnabled = !isLoading
          }
        }
        // Launched in the repeatOnLifecycle scope, so collection stops below STARTED and restarts
        // on return.
        launch {
          viewModel.limitReached.collectLatest {
            val action = OcrPreviewFragmentDirections.actionToPremium(BannerFromUi.LIMITS)
            findNavController().navigateSafe(action, null)
          }
        }
        launch {
          // Each emitted path navigates to recognition, carrying along the screenFrom value from
          // the arguments.
          viewModel.croppedImagePath.collectLatest { path ->
            findNavController().navigateSafe(
              OcrPreviewFragmentDirections.actionToRecognition(path, args.screenFrom),
              null
            )
          }
        }
      }
    }
  }

}
