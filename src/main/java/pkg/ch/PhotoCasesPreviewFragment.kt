/*
 * Shows a preview of one photo case: its image is loaded with Glide, and the user can go back,
 * open the VIP offer or start the case. User actions go to PhotoCasesPreviewViewModel, which is
 * built from the navigation arguments. The fragment then reacts to the view model's back, error,
 * UI state and progress flows, each collected while the fragment is started. Whether
 * args.proStatus is null decides both which use-now call the card makes and how the pro badge and
 * VIP animation are shown. A failed image load, or a true "loadingErrorKey" flag in the current
 * back stack entry's saved state, shows a toast and leaves the screen.
 */
package pkg.ch

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenStarted
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import databinding.FragmentPhotoCasesPreviewBinding
import kotlinx.coroutines.launch
import navigation.findNavControllerOrNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import photocases.PhotoCasesPreviewArgs
import photocases.PhotoCasesPreviewViewModel
import views.setOnClickAnimation

class PhotoCasesPreviewFragment : Fragment(R.layout.fragment_photo_cases_preview) {
    private val binding by viewBinding(FragmentPhotoCasesPreviewBinding::bind)
    private val args by navArgs<PhotoCasesPreviewArgs>()

    /**
     * The navigation arguments are passed as the view model's construction parameter, so the args
     * must be readable when viewModel is first touched, which happens in onViewCreated.
     */
    private val viewModel by viewModel<PhotoCasesPreviewViewModel> { parametersOf(args) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back is routed through the view model instead of popping directly. The callback
        // is bound to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBack()
        }

        // The nav controller may be missing; the error result is only observed when it exists
        val navController = findNavControllerOrNull()
        navController
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("loadingErrorKey")
            ?.observe(viewLifecycleOwner) {
                // Only a true value shows the toast and pops. A false value, or no value at all,
                // leaves the screen in place.
                if (it) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.failed_to_load),
                        Toast.LENGTH_SHORT
                    ).show()
                    // This observer is only registered through the safe-call chain on
                    // navController, so this line runs only when a controller was found.
                    navController.popBackStack()
                }
            }

        binding.apply {
            proGem.setOnClickAnimation {
                viewModel.onVipClick()
            }
            back.setOnClickAnimation {
                viewModel.onBack()
            }
            card.setOnClickListener {
                // A present pro status sends the tap to onUseNowProClicked; a null one takes the
                // regular use-now path.
                if (args.proStatus != null) {
                    viewModel.onUseNowProClicked()
                } else {
                    viewModel.onUseNowClick()
                }
            }

            Glide.with(this@PhotoCasesPreviewFragment)
                .load(viewModel.photo.imageUrl.toUri())
                .listener(object:RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.failed_to_load),
                            Toast.LENGTH_SHORT
                        ).show()
                        viewModel.onBack()
                        // Returning true tells Glide the failure has been handled, so Glide does
                        // not pass it on to the target; the screen is left through onBack instead.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the loaded drawable into image as usual.
                        return false
                    }

                })
                .into(image)
        }

        // Each flow is collected in its own child coroutine, so a collector that never finishes
        // does not block the others.
        launchWhenStarted {
            launch {
                viewModel.backEvents.collect {
                    navigateBack()
                }
            }
            launch {
                viewModel.errorEvents.collect { logger: ErrorWhatToLog ->
                    logger.logTo(requireContext())
                }
            }
            launch {
                viewModel.uiState.collect { state ->
                    binding.apply {
                        if (args.proStatus != null) {
                            // With a pro status, only Idle changes the views, hiding both the
                            // badge and the VIP animation. Any other state is skipped, so the
                            // views keep what they last showed.
                            if (state !is PhotoCasesPreviewState.Idle) return@collect
                            proGem.isVisible = false
                            proGem.stopAnimation()
                            animationVip.isVisible = false
                        } else {
                            // Without a pro status, Idle shows the enabled badge, Vip swaps the
                            // badge for the VIP animation, and any other state shows the disabled
                            // badge.
                            when (state) {
                                is PhotoCasesPreviewState.Idle -> {
                                    proGem.isVisible = true
                                    proGem.setProState(ProPlate.State.Enabled)
                                    animationVip.isVisible = false
                                }

                                is PhotoCasesPreviewState.Vip -> {
                                    proGem.isVisible = false
                                    proGem.stopAnimation()
                                    animationVip.isVisible = true
                                }
                                else -> {
                                    proGem.isVisible = true
                                    proGem.setProState(ProPlate.State.Disabled)
                                    animationVip.isVisible = false
                                }
                            }
                        }
                    }
                }
            }
            launch {
                viewModel.progressEvents.collect { useCaseProgress: UseCaseProgress ->
                    binding.apply {
                        when (useCaseProgress) {
                            is UseCaseProgress.Start -> {
                                // Start makes the card untappable until End restores it, which
                                // blocks repeated use-now taps during a run. Progress leaves the
                                // card unchanged.
                                card.isClickable = false
                                card.isEnabled = false
                            }
                            is UseCaseProgress.End -> {
                                card.isClickable = true
                                card.isEnabled = true
                            }

                            is UseCaseProgress.Progress -> {

                            }
                        }
                    }
                }
            }
        }
    }
}
