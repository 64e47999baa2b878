/*
 * Drives the memory settings reached from the history tab, in three test classes. The first test
 * opens the history from a restarted main activity, taps its settings button and follows the
 * Compose "Memory" item, then checks that two titles are drawn only in fully opaque colours.
 * memoryFromTheHistoryCard is the shared path for the other two: it closes the onboarding banner,
 * restarts the activity, switches to the history tab, taps the memory card once it is shown and
 * waits for the memory screen inside the tab. HistoryMemoryCardTest then triggers the toggle for a
 * free user and expects the banner destination with MEMORY_LOCK. HistoryMemoryCardPremiumTest
 * first makes the user premium and expects Manage memory to open the saved memories.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import org.junit.Test
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.MultiplatformSubscriptionsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.flow.emptyFlow
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.Koin
import unnamed.ApiClient
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * The history tab from the start: its settings button opens the settings over the main screen; their Memory opens the
 * memory settings, whose titles are drawn (in an opaque colour).
 */
@RunWith(RobolectricTestRunner::class)
class HistorySettingsTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHistorysSettingsButtonOpensTheSettings_whoseMemoryShowsItsTitles() {
        // HistoryScreens is built here only for its Koin graph; the banner is marked closed before
        // the activity starts.
        runBlocking { HistoryScreens().koin.get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }
        val activity = startAgain()
        // getBackStackEntry throws until mainFragment is on the back stack, and runCatching turns
        // that throw into a false, so the wait keeps polling.
        settleUntil { runCatching { activity.navController.getBackStackEntry(R.id.mainFragment) }.isSuccess }
        activity.tapTab(MainFragmentTab.HISTORY)
        // Reading the tabs' controller can throw before the tab host exists; runCatching maps that
        // to null.
        settleUntil { runCatching { activity.tabs.navController.currentDestination?.id }.getOrNull() == R.id.historyFragment }
        activity.tabs.requireView().findViewById<View>(R.id.settingsButton).performClick()
        // The settings open on the activity's own controller, over the main screen, not inside the
        // tab graph.
        settleUntil { activity.navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination?.id)

        val root = activity.window.decorView
        // The settings are drawn with Compose, so their texts are read through the decor view
        // rather than found by view id.
        settleUntil { "Memory" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "Memory")
        settleUntil { activity.navController.currentDestination?.id == R.id.userMemoryFragment && "Manage memory" in ComposeScreens.texts(root) }
        for (title in listOf("Memory", "Manage memory")) {
            val colors = ComposeScreens.textColors(root, title)
            // The isNotEmpty check is needed because all on an empty list is true, so a title with
            // no drawn colour would otherwise pass.
            assertTrue("$title: $colors", colors.isNotEmpty() && colors.all { it.alpha == 1f })
        }
    }
}

/** The history tab from the start, its memory card tapped: the memory settings open in the tab. */
private fun memoryFromTheHistoryCard(koin: Koin = HistoryScreens().koin): MainActivity {
    // A caller that already changed the graph passes its own koin; only without one is a fresh
    // HistoryScreens built.
    runBlocking { koin.get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }
    val activity = startAgain()
    settleUntil { runCatching { activity.navController.getBackStackEntry(R.id.mainFragment) }.isSuccess }
    activity.tapTab(MainFragmentTab.HISTORY)
    // requireView throws before the tab's view exists; runCatching turns that into null, so the
    // wait below just polls.
    val card = { runCatching { activity.tabs.requireView().findViewById<View>(R.id.memoryHint) }.getOrNull() }
    settleUntil { card()?.isShown == true }
    card()!!.performClick()
    // Both conditions are needed, because the destination can change before the Compose screen has
    // drawn its "Manage memory" text.
    settleUntil { activity.tabs.navController.currentDestination?.id == R.id.userMemoryFragment && "Manage memory" in ComposeScreens.texts(activity.window.decorView) }
    assertEquals(R.id.userMemoryFragment, activity.tabs.navController.currentDestination?.id)
    return activity
}

/** The history's memory card opens the memory settings in the tab, whose switch opens the memory paywall for a free user, as from the settings. */
@RunWith(RobolectricTestRunner::class)
class HistoryMemoryCardTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHistorysMemoryCard_aFreeUsersSwitchOpensTheMemoryPaywall() {
        val activity = memoryFromTheHistoryCard()
        val nodes = mutableListOf<SemanticsNode>()
        fun find(view: View) {
            // Collects the unmerged tree level by level: each step takes all children of the
            // previous level, and ifEmpty ends the sequence at the first empty level. For example,
            // a root with two children, one of which has a child, yields levels of 1, 2 and 1
            // nodes.
            if (view is ViewRootForTest) generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.forEach(nodes::addAll)
            // Recurses into every ViewGroup, so Compose roots nested anywhere under the decor view
            // are found.
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(activity.window.decorView)
        // The first node carrying a ToggleableState is taken as the switch, and its OnClick action
        // is invoked directly rather than through a touch.
        nodes.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The paywall opens on the activity's controller, over the main screen.
        settleUntil { activity.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, activity.navController.currentDestination?.id)
        assertEquals(BannerFromUi.MEMORY_LOCK, activity.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
    }
}

/** The memory settings opened from the history's memory card: a premium user's Manage memory opens the saved memories (a class of its own: its App starts again). */
@RunWith(RobolectricTestRunner::class)
class HistoryMemoryCardPremiumTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHistorysMemoryCard_aPremiumUsersManageMemoryOpensTheSavedMemories() {
        // The Koin graph is taken before the override is loaded, so the new billing holder lands
        // in the same graph the app uses.
        val koin = HistoryScreens().koin
        // Premium: a store purchase that only this test's billing client reports, and the account's live subscription.
        loadKoinModules(module {
            // This redefinition of BillingClientHolder builds a TestBillingClient that reports one
            // purchase with that product id.
            single { BillingClientHolder(get(), get(), emptyFlow()) { TestBillingClient(listOf(TestBillingClient.purchase("chatbox.android.sub.1w3trial_7"))) } }
        })
        runBlocking {
            koin.get<GeniusGoogleBillingService>().checkPremiumPurchases()
            // The time is in seconds, so with a now of 1,000,000 the subscription runs from
            // 996,400 to 1,003,600 and is active at the time of the test.
            val now = System.currentTimeMillis() / 1000
            koin.get<AuthLocalDataSource>().encryptAndStore(
                """[{"id":"s1","provider":"google","status":"active","periodEnd":${now + 3600},"cancelAt":null,"createdAt":${now - 3600}}]""",
                MultiplatformSubscriptionsKeys.INSTANCE
            )
        }
        // The ApiClient binding is read as GeniusPremiumManager; the assertion fails if waitFor
        // gives up before isPremiumFlow turns true.
        assertTrue(waitFor { (koin.get<ApiClient>() as GeniusPremiumManager).isPremiumFlow.value == true })
        val activity = memoryFromTheHistoryCard(koin)
        ComposeScreens.click(activity.window.decorView, "Manage memory")
        // Manage memory leaves the tab graph, so the destination is read from the activity's
        // controller.
        settleUntil { activity.navController.currentDestination?.id == R.id.manageMemoryFragment }
        assertEquals(R.id.manageMemoryFragment, activity.navController.currentDestination?.id)
    }
}
