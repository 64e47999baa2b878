/*
 * Captures every argument of SettingsComposables.SettingsScreen so the Compose runtime can call it
 * again as a restart lambda. invoke receives the Composer and an int, rebuilds the changed flags
 * and repeats the call with the same view model, callbacks and default flags. All fields are set
 * once in the constructor and never reassigned, so each recomposition passes the values captured
 * here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.SettingsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenComposable implements Function2 {
    public final Function1 onThemeSelect;
    public final Function0 onUpgradeClick;
    public final StateFlowConfig viewModel;
    public final Function1 onBack;
    public final Function2 onItemChanged;
    public final Function0 onRateClick;
    public final Function0 onShareClick;
    public final Function0 onFeedbackClick;
    public final Function1 onLanguageSelect;
    public final Function0 onPrivacyPolicyClick;
    public final Function0 onTermsClick;
    /**
     * Changed-parameter bits from the original call. The default-parameter bits in defaultFlags
     * are passed on unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsScreenComposable(StateFlowConfig viewModel,
                                    Function1 onBack,
                                    Function2 onItemChanged,
                                    Function0 onRateClick,
                                    Function0 onShareClick,
                                    Function0 onFeedbackClick,
                                    Function1 onLanguageSelect,
                                    Function0 onPrivacyPolicyClick,
                                    Function0 onTermsClick,
                                    Function1 onThemeSelect,
                                    Function0 onUpgradeClick,
                                    int changedFlags,
                                    int defaultFlags
    ) {

        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onItemChanged = onItemChanged;
        this.onRateClick = onRateClick;
        this.onShareClick = onShareClick;
        this.onFeedbackClick = onFeedbackClick;
        this.onLanguageSelect = onLanguageSelect;
        this.onPrivacyPolicyClick = onPrivacyPolicyClick;
        this.onTermsClick = onTermsClick;
        this.onThemeSelect = onThemeSelect;
        this.onUpgradeClick = onUpgradeClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the Composer first and a boxed Integer second; the integer's value is not
        // used here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 marks the call as forced, and updateChangedFlags normalizes the bits
        // before they reach SettingsScreen.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SettingsComposables.SettingsScreen(viewModel, onBack, onItemChanged, onRateClick, onShareClick, onFeedbackClick, onLanguageSelect, onPrivacyPolicyClick, onTermsClick, onThemeSelect, onUpgradeClick, composer, updatedFlags, defaultFlags);
        // Returns Unit, as a Kotlin Function2 standing for a Unit-returning lambda must.
        return Unit.INSTANCE;
    }
}
