/*
 * Compose content for a pager's tab row. The outer role draws a TabRow whose selected index
 * follows the pager's current page, and it passes a new instance in the inner role as the tab
 * content. The inner role emits one Tab per list entry and marks it selected when its index equals
 * the current page. Each tab also gets a remembered click action built from its index, the scope
 * and the pager. Both roles share the same three fields and differ only in kind.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.SubscriptionOfferLaunchAction;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class with two roles chosen by kind: 1 draws the tab row, and 0 draws the tabs inside
 * it. Which constructor is called, and so the argument order, selects the role.
 */
public final class TabRowContent implements Function2 {
    public final int kind;
    public final PagerStateWithCount pagerState;
    public final List tabs;
    public final CoroutineContextHolder scope;

    public TabRowContent(PagerStateWithCount pagerState, List tabs, CoroutineContextHolder scope) {
        this.kind = 1;
        this.pagerState = pagerState;
        this.tabs = tabs;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContextHolder coroutineContextHolder = this.scope;
        List list = this.tabs;
        PagerStateWithCount pagerStateWithCount = this.pagerState;
        // Any kind other than 0 falls to the default branch and draws the row.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // The low two bits of the change flags equal 2 when nothing changed. Only then,
                // and only if the composer allows skipping, is the body skipped.
                if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
                    Iterator it = list.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // Guards against the index counter wrapping past Integer.MAX_VALUE.
                        if (i < 0) {
                            ArrayIterables.throwCountOverflow();
                            throw null;
                        }
                        SubscriptionTabUi subscriptionTabUi = (SubscriptionTabUi) next;
                        // For example, with three tabs and current page 1, only the second tab
                        // gets true.
                        boolean z = pagerStateWithCount.getCurrentPage() == i;
                        // The click action is rebuilt when the scope instance, the pager or the
                        // index differs from the last composition. Each loop pass reads its own
                        // remembered slot in list order.
                        boolean zChanged = composer.changedInstance(coroutineContextHolder) | composer.changed(pagerStateWithCount) | composer.changed(i);
                        Object rememberedValue = composer.rememberedValue();
                        if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                            // The action holds the tab's index together with the scope and the
                            // pager.
                            rememberedValue = new SubscriptionOfferLaunchAction(i, coroutineContextHolder, pagerStateWithCount);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The label content is built from this tab and its selected flag.
                        TabsKt.Tab(z, (Function0) rememberedValue, null, false, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(1516511540, true, new TabLabelContent(1, subscriptionTabUi, z), composer, 54), composer, 12582912);
                        i = i2;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
                    ((ThemeColors) composer.consume(ThemeColorsLocal.local)).getClass();
                    // The TabRow gets the pager's current page as its selected index, plus another
                    // lambda built from the same pager.
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0F, 2);
                    // The inner content uses the (list, pager, scope) constructor, which sets
                    // kind to 0.
                    BaseAdapter2.TabRow(pagerStateWithCount.getCurrentPage(), modifier, 0L, ColorKt.Color(0xFFFFFFFF), ComposableLambdaKt.rememberComposableLambda(2024702546, true, new ComposableSwitchLambda(pagerStateWithCount, 27), composer, 54), ComposeUiUtils.composableLambda, ComposableLambdaKt.rememberComposableLambda(762368764, true, new TabRowContent(list, pagerStateWithCount, coroutineContextHolder), composer, 54), composer, 1797504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public TabRowContent(List tabs, PagerStateWithCount pagerState, CoroutineContextHolder scope) {
        this.kind = 0;
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.scope = scope;
    }
}
