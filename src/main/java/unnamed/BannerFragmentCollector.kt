/*
 * Routes each emitted value by the branch fixed at construction: branch 0 treats values as
 * SubscriptionUiEvent and renders them into the BannerFragment's views, and any other branch
 * treats them as AuthorizationResult and then navigates or shows dialogs. Both casts are unchecked
 * against T, so a collector must be attached to a flow of the matching type, or emit throws
 * ClassCastException. The subscription path fills the two option views, the per-week label, the
 * trial switch, the button title and the warning, and only then makes the content visible. The
 * authorization path navigates onward, opens the sign-in graph, or reports errors.
 */
package unnamed

import android.text.Html
import android.view.View
import androidx.navigation.navOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.BannerFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import kotlinx.coroutines.flow.update

/**
 * Collects subscription UI events (branch 0) or authorization results (any other branch) for a BannerFragment.
 */
class BannerFragmentCollector<T>(@JvmField val fragment: BannerFragment, @JvmField val branch: Int) : StateCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (branch) {
            0 -> {
                // Throws ClassCastException if a branch-0 collector receives anything other than a
                // SubscriptionUiEvent.
                val event = value as SubscriptionUiEvent
                when (event) {
                    // Loading changes nothing on screen, so the views keep whatever the previous
                    // event put there.
                    SubscriptionUiEvent.Loading -> {}

                    is SubscriptionState -> {
                        fragment.setLoading(false)
                        val selectedSubscription = event.selectedSubscription
                        val subscriptionsInfo = event.subscriptionsInfo
                        val hasTrial = event.hasTrial
                        // The pair's first entry always feeds the left views and its second entry
                        // feeds the right views.
                        val weeklySubInfo = subscriptionsInfo.second
                        val annualSubInfo = subscriptionsInfo.first
                        val trialSwitchChecked = event.trialChecked

                        val binding = fragment.binding()
                        var option = binding.leftOption
                        val annualOption = binding.rightOption
                        val annuallyPriceInfo = binding.leftPriceInfo
                        // Each option label is a string resource formatted with its price and then
                        // parsed as legacy-mode HTML, so the resource may carry markup.
                        option.text = Html.fromHtml(
                                fragment.requireContext().getString(annualSubInfo.pricedText, annualSubInfo.price),
                                Html.FROM_HTML_MODE_LEGACY, null, null
                        )
                        option.tag = annualSubInfo.sku
                        annualOption.text = Html.fromHtml(
                                fragment.requireContext().getString(weeklySubInfo.pricedText, weeklySubInfo.price),
                                Html.FROM_HTML_MODE_LEGACY, null, null
                        )
                        annualOption.tag = weeklySubInfo.sku
                        // Selection is decided by equality with selectedSubscription; if that
                        // equals neither entry, both options end up unselected.
                        option.isSelected = annualSubInfo == selectedSubscription
                        annualOption.isSelected = weeklySubInfo == selectedSubscription
                        // The left indicator is hidden while the left option is selected and shown
                        // otherwise.
                        binding.leftSelectedIndicator.visibility = if (option.isSelected) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                        binding.rightSelectedIndicator.visibility = if (option.isSelected) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }

                        // The per-week line appears only when the first entry has a per-week label
                        // resource, which is formatted with its perWeekPrice; otherwise GONE
                        // removes it from layout.
                        val perWeekLabelText = annualSubInfo.perWeekLabelText
                        annuallyPriceInfo.apply {
                            if (perWeekLabelText != null) {
                                visibility = View.VISIBLE
                                text = Html.fromHtml(fragment.requireContext().getString(perWeekLabelText, annualSubInfo.perWeekPrice), Html.FROM_HTML_MODE_LEGACY, null, null)
                            } else {
                                visibility = View.GONE
                            }
                        }

                        fragment.binding().apply {
                            trialSwitch.apply {
                                // With a trial available, the switch's checked state picks the
                                // switch text, the button title and the warning.
                                if (hasTrial) {
                                    visibility = View.VISIBLE
                                    isChecked = trialSwitchChecked
                                    text = if (trialSwitchChecked) fragment.getString(R.string.banner_free_trial_enabled) else fragment.getString(R.string.banner_enable_free_trial)
                                    title.text = if (trialSwitchChecked) fragment.getString(R.string.banner_try_for_free_button) else fragment.getString(
                                            R.string.banner_subscribe_btn
                                    )
                                    warningText.apply {
                                        // The trial warning wins when the switch is checked;
                                        // otherwise a non-null perWeekPrice on the selected
                                        // subscription picks the annual warning, and a null one
                                        // picks the weekly warning.
                                        if (trialSwitchChecked) {
                                            text = fragment.getString(R.string.banner_trial_warning)
                                        } else if (selectedSubscription.perWeekPrice != null) {
                                            text = fragment.getString(R.string.banner_warning_annually)
                                        } else {
                                            text = fragment.getString(R.string.banner_warning_weekly)
                                        }
                                    }

                                } else {
                                    // Without a trial the switch is hidden and the button always
                                    // shows the subscribe label, whatever the trialChecked value
                                    // is.
                                    visibility = View.GONE
                                    title.text = fragment.getString(R.string.banner_subscribe_btn)
                                    warningText.apply {
                                        if (selectedSubscription.perWeekPrice != null) {
                                            text = fragment.getString(R.string.banner_warning_annually)
                                        } else {
                                            text = fragment.getString(R.string.banner_warning_weekly)
                                        }
                                    }
                                }
                            }
                        }
                        // Content becomes visible only after every view above has been updated, so
                        // a partly filled banner is not shown.
                        fragment.setContentVisible(true)
                    }

                    // Loaded shows the loading indicator and hides the content; the next
                    // SubscriptionState reverses both.
                    SubscriptionUiEvent.Loaded -> {
                        fragment.setLoading(true)
                        fragment.setContentVisible(false)
                    }

                    is SubscriptionUiEvent.ErrorEvent -> {
                        // Content is hidden and the default server-error dialog is shown with the
                        // fragment's possibly null context.
                        fragment.setContentVisible(false)
                        ServerErrorDialogConfig.DEFAULT.showSimple(fragment.context)
                    }

                    SubscriptionUiEvent.NavigateBack -> {
                        fragment.navigateBack()
                    }
                }
            }

            else -> {
                // Non-zero branches require AuthorizationResult values; anything else throws
                // ClassCastException.
                val result = value as AuthorizationResult
                when (result) {
                    // Pending is ignored; it is also the value written back after Retry.
                    AuthorizationResult.Pending -> {}

                    is AuthorizationResult.Success -> {
                        val authorized = result.isAuthorized
                        val id = result.resultKey
                        // When authorized, position 0 means navigating with the result key, and
                        // any other position is used directly as a navigation destination id.
                        if (authorized) {
                            if (fragment.bannerArgs().position == 0) {
                                fragment.bannerArgs()
                                fragment.apply {
                                    navigateWithToken(id)
                                }
                            } else {
                                // The banner is popped inclusively so Back does not return to it;
                                // if no NavController is found, nothing happens.
                                fragment.findNavController()?.navigate(
                                        fragment.bannerArgs().position,
                                        null,
                                        navOptions {
                                            popUpTo(R.id.bannerFragment) {
                                                inclusive = true
                                            }
                                        },
                                )
                            }
                        } else {
                            // When not authorized, a login tap is tracked with the BANNER source
                            // first; the cast throws if the component's analytics object is not a
                            // SignInAnalytics.
                            with(fragment.appComponent().analytics as SignInAnalytics) {
                                trackTapLogin(SignInSource.BANNER)
                            }
                            // The sign-in graph receives ONBOARDING_BANNER when the banner came
                            // from onboarding and BANNER otherwise, plus the banner position and
                            // the result key; the banner is popped inclusively.
                            fragment.findNavController()?.navigate(
                                    R.id.sign_in_graph,
                                    SignInSourceArg.createArgs(
                                            if (fragment.bannerArgs().fromUi == BannerFromUi.ONBOARDING) {
                                                SignInSourceArg.ONBOARDING_BANNER
                                            } else {
                                                SignInSourceArg.BANNER
                                            },
                                            fragment.bannerArgs().position,
                                            id,
                                    ),
                                    navOptions {
                                        popUpTo(R.id.bannerFragment) {
                                            inclusive = true
                                        }
                                    },
                            )
                        }
                    }

                    // Shows the same default dialog as ErrorEvent but leaves content visibility
                    // unchanged.
                    AuthorizationResult.ServerError -> {
                        ServerErrorDialogConfig.DEFAULT.showSimple(fragment.context)
                    }

                    AuthorizationResult.Retry -> {
                        // The confirmation runs onLogin as its action; show() receives the
                        // fragment's possibly null context.
                        ConfirmationRequest(13) {
                            fragment.apply {
                                onLogin()
                            }
                        }.show(fragment.context)
                        // Resetting the shared state flow to Pending stops this Retry from being
                        // handled again, and lets a later Retry count as a new value, because a
                        // state flow drops a value equal to its current one.
                        fragment.appComponent().authorizationResult.update { AuthorizationResult.Pending }
                    }
                }
            }
        }
    }
}
