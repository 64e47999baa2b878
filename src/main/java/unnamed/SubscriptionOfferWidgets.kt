package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.SubscriptionOfferLaunchAction
import kotlinx.coroutines.CoroutineScope

// The subscription offer screen's widgets for its Java composables (Compose's own take Dp and Color
// parameters, which Java cannot name).

/** A plan card's colours: container and content as packed longs, disabled at 38% alpha. */
fun planCardColors(container: Long, content: Long): CardColors {
    val contentColor = Color(content.toULong())
    return CardColors(Color(container.toULong()), contentColor, Color.Unspecified, contentColor.copy(alpha = 0.38f))
}

/** The top bar's close button. */
fun closeIcon(onClose: () -> Unit): @Composable () -> Unit = { AppIconButton(onClick = onClose, icon = R.drawable.ic_close) }

/** The top bar lies over the plan's header picture. */
val transparentBar: Color? = Color.Transparent

/** One tab a plan (icon and title); a tap scrolls the pager to its page. */
@Composable
fun SubscriptionTabRow(pagerState: PagerState, tabs: List<SubscriptionTabUi>, scope: CoroutineScope) {
    TabRow(
        pagerState.currentPage, Modifier.padding(horizontal = 16.dp),
        containerColor = Color.Transparent, contentColor = AppTheme.colors.primaryText,
    ) {
        tabs.forEachIndexed { index, tab ->
            val launch = SubscriptionOfferLaunchAction(index, scope, pagerState)
            Tab(pagerState.currentPage == index, onClick = { launch.invoke() }) {
                Row(Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    tab.tabIcon?.let { AppIcon(it, Modifier.size(20.dp).padding(end = 4.dp), tab.featureIconTintColor) }
                    AppText(tab.tabTitle, style = AppTheme.typography.roboto16Medium)
                }
            }
        }
    }
}

/** The plans' pager: each page drawn by the screen's page content. */
@Composable
fun SubscriptionPager(pagerState: PagerState, modifier: Modifier, content: PagerPageContent) {
    HorizontalPager(pagerState, modifier) { page -> content.invoke(this, page, currentComposer, 0) }
}

/** The activate button under the plans. */
@Composable
fun SubscriptionActivateButton(modifier: Modifier, color: Long, enabled: Boolean, onClick: () -> Unit) {
    Button(
        onClick, modifier, enabled, AppTheme.shapes.buttonShape,
        ButtonDefaults.buttonColors(containerColor = Color(color.toULong()), contentColor = AppTheme.colors.background),
    ) {
        AppText(TextId(R.string.subs_offer_activate), style = AppTheme.typography.roboto17Bold)
    }
}
