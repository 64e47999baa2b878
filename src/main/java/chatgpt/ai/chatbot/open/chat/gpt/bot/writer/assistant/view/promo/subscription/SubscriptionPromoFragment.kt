/*
 * Shows a subscription promo screen. Its image, texts and offer icon tints come from the
 * subscription type that the view model derives from the navigation arguments, with one branch for
 * no type and one for the two max types. The close button, the action button and system back are
 * wired to listeners built with this fragment. A repeating pulse on the action button lasts as
 * long as the view and is stopped when the view is destroyed. When the view model's subscription
 * flow emits true, the screen pops itself off the back stack.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.addCallback
import androidx.core.animation.doOnEnd
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle as launchOnLifecycleScope
import coil3.load
import coil3.request.crossfade
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentPromoSubscriptionBinding
import unnamed.SubscriptionPromoFragmentArgs
import unnamed.ViewBindingProperty as ViewBindingDelegate
import unnamed.onApplyWindowInsets
import unnamed.requestPaywallReport
import unnamed.setStatusBarColorBase
import unnamed.setStatusBarIconDark
import unnamed.startAnimator

class SubscriptionPromoFragment : Fragment(R.layout.fragment_promo_subscription) {

    /**
     * Read from the fragment arguments on first access, and passed to the view model as its
     * creation parameter.
     */
    private val navArgs: SubscriptionPromoFragmentArgs by navArgs()

    private val viewBinding: FragmentPromoSubscriptionBinding by ViewBindingDelegate(FragmentPromoSubscriptionBinding::bind)

    /**
     * Koin creates the view model lazily and hands it navArgs through parametersOf, so the first
     * use of viewModel in onViewCreated also reads the arguments.
     */
    val viewModel: SubscriptionPromoViewModel by viewModel { parametersOf(navArgs) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar look is set once per fragment instance, before any view exists.
        setStatusBarIconDark()
        setStatusBarColorBase()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen from the background calls it again.
        requestPaywallReport()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = viewBinding
        val insetsViews = viewBinding
        // System bar insets become the top and bottom padding of the root, which keeps content
        // clear of the status and navigation bars. Left and right padding stay unchanged.
        insetsViews.root.onApplyWindowInsets { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetsViews.root.updatePadding(top = insets.top, bottom = insets.bottom)
        }

        views.close.setOnClickListener(SubscriptionPromoClickListener(this, 0))
        // A null type is in neither list, so isMax is false for it and the first branch below
        // handles it.
        val isMax = viewModel.subscriptionType in listOf(
            CounterMaxSubscriptionType.INITIAL_MAX,
            CounterMaxSubscriptionType.REPEAT_MAX,
        )

        // Branch order matters because null is tested first. A non-null type other than
        // INITIAL_MAX or REPEAT_MAX falls to else and throws, so the screen must be opened with
        // either no type or a max type.
        when {
            viewModel.subscriptionType == null -> {
                views.image.load(R.drawable.tube_pro_intro) { crossfade(true) }
                views.title.setText(R.string.sub_pro_image_limit_title)
                views.desc.setText(R.string.sub_pro_image_limit_desc)
                views.offer1.setIconTint(R.color.peach)
                views.offer2.setIconTint(R.color.peach)
                views.offer3.setIconTint(R.color.peach)
                views.offer4.setIconTint(R.color.peach)
                views.offer5.setIconTint(R.color.peach)
                views.offer6.setIconTint(R.color.peach)
                views.offer1.setTitle(R.string.sub_pro_image_limit_offer_1_title)
                views.offer1.setDescription(R.string.sub_pro_image_limit_offer_1_desc)
                views.offer2.setTitle(R.string.sub_pro_image_limit_offer_2_title)
                views.offer2.setDescription(R.string.sub_pro_image_limit_offer_2_desc)
                views.offer3.setTitle(R.string.sub_pro_image_limit_offer_3_title)
                views.offer3.setDescription(R.string.sub_pro_image_limit_offer_3_desc)
                views.offer4.setTitle(R.string.sub_pro_image_limit_offer_4_title)
                views.offer4.setDescription(R.string.sub_pro_image_limit_offer_4_desc)
                views.offer5.setTitle(R.string.sub_pro_image_limit_offer_5_title)
                views.offer5.setDescription(R.string.sub_pro_image_limit_offer_5_desc)
                views.offer6.setTitle(R.string.sub_pro_image_limit_offer_6_title)
                views.offer6.setDescription(R.string.sub_pro_image_limit_offer_6_desc)
                views.action.setText(R.string.sub_pro_image_limit_button)
            }

            isMax -> {
                views.image.load(R.drawable.tube_max_intro) { crossfade(true) }
                views.title.setText(R.string.sub_max_image_limit_title)
                views.desc.setText(R.string.sub_max_image_limit_desc)
                views.offer1.setIconTint(R.color.primary)
                views.offer2.setIconTint(R.color.primary)
                views.offer3.setIconTint(R.color.primary)
                views.offer4.setIconTint(R.color.primary)
                views.offer5.setIconTint(R.color.primary)
                views.offer6.setIconTint(R.color.primary)
                views.offer1.setTitle(R.string.sub_max_image_limit_offer_1_title)
                views.offer1.setDescription(R.string.sub_max_image_limit_offer_1_desc)
                views.offer2.setTitle(R.string.sub_max_image_limit_offer_2_title)
                views.offer2.setDescription(R.string.sub_max_image_limit_offer_2_desc)
                views.offer3.setTitle(R.string.sub_max_image_limit_offer_3_title)
                views.offer3.setDescription(R.string.sub_max_image_limit_offer_3_desc)
                views.offer4.setTitle(R.string.sub_max_image_limit_offer_4_title)
                views.offer4.setDescription(R.string.sub_max_image_limit_offer_4_desc)
                views.offer5.setTitle(R.string.sub_max_image_limit_offer_5_title)
                views.offer5.setDescription(R.string.sub_max_image_limit_offer_5_desc)
                views.offer6.setTitle(R.string.sub_max_image_limit_offer_6_title)
                views.offer6.setDescription(R.string.sub_max_image_limit_offer_6_desc)
                views.action.setText(R.string.sub_max_image_limit_button)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // The second argument is true exactly when the max branch ran, because any other non-null
        // type has already thrown above.
        views.menu.setPlan(false, viewModel.subscriptionType != null) {}
        views.action.setOnClickListener(SubscriptionPromoClickListener(this, 1))
        // The callback is bound to viewLifecycleOwner, so it is removed together with the view and
        // cannot outlive it.
        activity?.onBackPressedDispatcher?.let { backDispatcher ->
            backDispatcher.addCallback(viewLifecycleOwner, onBackPressed = SubscriptionCloseHandler(this))
        }
        val animatable = views.action
        // The animated value runs between 1.0 and 1.05, and the settings below make one run go up
        // and then back down.
        val animator = animatable.startAnimator(1.0F, 1.05F)
        animator.duration = 1000
        animator.interpolator = AccelerateInterpolator()
        // With REVERSE and repeatCount 1, one run takes about 2400 ms: a 400 ms delay, 1000 ms up
        // and 1000 ms back. The end listener then starts it again, and the delay applies each
        // time.
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = 1
        animator.startDelay = 400
        // Replays the pulse after each run
        val restartListener = animator.doOnEnd { animator.start() }
        animator.start()
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // The restart listener is removed before cancel because cancelling a
                        // running animator also notifies end listeners. Otherwise doOnEnd would
                        // fire and start the pulse again on a destroyed view.
                        animator.removeListener(restartListener)
                        animator.cancel()
                    }
                    else -> Unit
                }
            },
        )

        // The collection runs in the scope this helper provides, and launchIn starts the flow
        // inside that scope.
        launchOnLifecycleScope {
            viewModel.subscriptionStateFlow
                .onEach { isSubscribed ->
                    if (isSubscribed) {
                        // Once the user is subscribed, the promo is left. If no NavController is
                        // found, nothing happens and the screen stays open.
                        findNavControllerOrNull()?.popBackStack()
                    }
                }
                .launchIn(this)
        }
    }
}
