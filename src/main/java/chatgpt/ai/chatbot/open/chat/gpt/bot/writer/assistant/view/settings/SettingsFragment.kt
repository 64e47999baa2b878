/*
 * Builds the settings screen by giving each row a click listener and hiding privacy options unless
 * consent information requires them. While the view lifecycle is active, it collects the view
 * model's UI state, data state and one-shot events. Navigation is attempted only when a nav
 * controller is found. The arguments can carry a one-time request to open theme settings, which is
 * cleared after it is handled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import callbacks.BindingInsetsCallback

import collectors.FragmentCollector

import components.SettingsClickListener
import components.SettingsStateCollector

import consent.ConsentManager

import databinding.FragmentSettingsBinding

import delegates.FragmentViewBindings

import directions.BannerDirections

import events.AnalyticsEvent

import flows.ChainedCollector

import helpers.UiUtils

import insets.WindowInsetsUtils

import listeners.BindingClickListener

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.LifecycleUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

import com.google.android.gms.measurement.internal.a_2
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : Fragment(R.layout.fragment_settings) {
    val viewBinding: FragmentSettingsBinding by FragmentViewBindings.viewBinding(FragmentSettingsBinding::bind)

    val viewModel: SettingsViewModel by viewModel()

    private val consentManager: ConsentManager by inject()

    /**
     * One listener instance is created with the fragment and reused for the notifications switch
     * each time the view is created.
     */
    private val checkedChangeListener = SettingsSwitchListener(this)

    /**
     * The analytics event is tracked before navigating, so it is recorded even when no nav
     * controller is found and navigation is skipped.
     */
    fun openBannerFromSettings() {
        viewModel.analytics.tracker.track(AnalyticsEvent.OPEN_BANNER_FROM_SETTINGS)
        NavigationUtils.findNavControllerOrNull(this)?.let {
            NavigationUtils.navigateSafely(it, BannerDirections.toBanner(BannerFromUi.SETTINGS), null)
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        UiUtils.applyEnterTransition(this)
        UiUtils.applyExitTransition(this)
    }

    override fun onResume() {
        super.onResume()
        val args = arguments ?: return
        // When showThemeSettings is true, the theme-settings action id and the nav controller are
        // passed to a_2.w. With no controller, the request is simply dropped.
        if (args.getBoolean("showThemeSettings")) {
            NavigationUtils.findNavControllerOrNull(this)?.let {
                a_2.w(R.id.action_show_theme_settings, it, null)
            }
        }
        // Clearing the arguments consumes the request, so later resumes of this fragment do not
        // trigger the theme-settings action again.
        args.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.scrollView.clipToPadding = false
        WindowInsetsUtils.applyInsets(viewBinding.root, BindingInsetsCallback(viewBinding, 6))
        // Most rows share SettingsClickListener, and each row gets its own integer to tell it
        // apart. Contact us uses a separate listener class.
        viewBinding.backButton.setOnClickListener(SettingsClickListener(this, 0))
        viewBinding.language.setOnClickListener(SettingsClickListener(this, 10))
        viewBinding.theme.setOnClickListener(SettingsClickListener(this, 11))
        viewBinding.helpCenter.setOnClickListener(SettingsClickListener(this, 12))
        viewBinding.contactUs.setOnClickListener(SettingsItemClickListener(this))
        viewBinding.manageSubscription.setOnClickListener(SettingsClickListener(this, 1))
        viewBinding.feedback.setOnClickListener(SettingsClickListener(this, 2))

        val privacyOptionsRequirementStatus =
            consentManager.consentInformation.privacyOptionsRequirementStatus

        // Privacy options are only offered when the consent SDK requires them
        val isPrivacyOptionsRequiredBtnEnable =
            privacyOptionsRequirementStatus == PrivacyOptionsRequirementStatus.REQUIRED
        // Any status other than REQUIRED, such as NOT_REQUIRED or UNKNOWN, hides the row. The row
        // still receives its click listener when hidden.
        with(viewBinding.privacySettings) {
            if (!isPrivacyOptionsRequiredBtnEnable) visibility = View.GONE
            setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))
        }

        // The divider follows the same status, so no separator is left behind when the row is
        // gone.
        if (!isPrivacyOptionsRequiredBtnEnable) viewBinding.privacySettingsDivider.visibility = View.GONE
        viewBinding.notificationsRow.setOnClickListener(BindingClickListener(viewBinding, 9))
        viewBinding.notificationsSwitch.setOnCheckedChangeListener(checkedChangeListener)
        viewBinding.proBanner.setOnClickListener(SettingsClickListener(this, 4))
        viewBinding.shareApp.setOnClickListener(SettingsClickListener(this, 5))
        viewBinding.termsOfUse.setOnClickListener(SettingsClickListener(this, 6))
        viewBinding.privacyPolicy.setOnClickListener(SettingsClickListener(this, 7))
        viewBinding.rateApp.setOnClickListener(SettingsClickListener(this, 8))
        viewBinding.restorePurchases.setOnClickListener(SettingsClickListener(this, 9))

        // A mutable flag that starts as true and is handed to the FragmentCollector. A fresh flag
        // is made each time the view is created.
        val isFirstRun = Ref.BooleanRef().apply { element = true }
        // Each flow is collected in its own child coroutine, so one endless collect does not block
        // the others.
        LifecycleUtils.launchInViewLifecycle(this@SettingsFragment) {
            launch {
                // uiState is collected twice, here through nested ChainedCollector wrappers and
                // below by a SettingsStateCollector, so every emission reaches both.
                viewModel.uiState.collect(
                    ChainedCollector(
                        ChainedCollector(FragmentCollector(9, this@SettingsFragment, isFirstRun), 19),
                        1
                    )
                )
            }

            launch {
                viewModel.uiState.collect(SettingsStateCollector(this@SettingsFragment, 0))
            }

            launch {
                viewModel.events.collect(SettingsEventCollector(this@SettingsFragment))
            }

            launch {
                viewModel.dataState.collect(SettingsStateCollector(this@SettingsFragment, 1))
            }
        }
    }
}
