/*
 * Acts as the pager's page lambda in Java form. The pager calls invoke with its scope, the page
 * index, the composer and a flags value. invoke looks up the tab at that index and picks the
 * card's title by comparing the index with uiState.level. It then draws PlanCard inside
 * ContentBox.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.SubscriptionOfferScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A page of the offer's pager: its plan's card in a scrolling box, titled as the user's plan on the
 * page of the user's level and as an offer to join on the others.
 */
public final class PagerPageContent implements Function4 {
    public final MutableIntState selectedTab;
    public final PagerState pagerState;
    public final List tabs;
    public final SubscriptionOfferUiState uiState;

    public PagerPageContent(MutableIntState selectedTab, PagerState pagerState, List tabs, SubscriptionOfferUiState uiState) {
        this.selectedTab = selectedTab;
        this.pagerState = pagerState;
        this.tabs = tabs;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int index = (Integer) page;
        // page must be a valid index into tabs, or get throws IndexOutOfBoundsException.
        SubscriptionTabUi tab = (SubscriptionTabUi) this.tabs.get(index);
        // For example, with level 1, page 1 shows the active title while pages 0 and 2 show the
        // join title.
        ImageDescription title = index == this.uiState.level ? tab.getFeatureTitleActive() : tab.getFeatureTitleJoin();
        // PlanCard takes its composer from the lambda's own second argument, the one ContentBox
        // composes it with, not from the outer composer.
        Function3 card = (cardScope, c, f) -> {
            SubscriptionOfferScreenKt.PlanCard(Modifier.Companion, title, tab.getFeatures(), tab.getFeatureIconTintColor(), null, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        // rememberComposableLambda keeps the card under a fixed key, so recompositions reuse the
        // same lambda instance.
        SubscriptionOfferScreenKt.ContentBox(Modifier.Companion,
                ComposableLambdaKt.rememberComposableLambda(-1524104390, true, card, composer, 54), composer, 0);
        return Unit.INSTANCE;
    }
}
