/*
 * Exercises the memory screens and memory data under Robolectric. An AppFixture rule built from
 * the listed Koin modules supplies the Koin instance and a backend server whose per-user memory
 * map the tests seed and inspect. Screens are opened from nav_graph in a bare AppCompatActivity,
 * and the paywall banner fragment is swapped for an empty Fragment. Assertions read the memory
 * DataStore, the backend map and Compose semantics nodes. startPremium has to run before open, so
 * the premium state is settled when the screen is built.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.memory

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.MultiplatformSubscriptionsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import org.koin.dsl.module
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory
import unnamed.AnalyticsUserIdProvider
import unnamed.ApiClient
import unnamed.AuthFailure
import unnamed.FileStorage
import unnamed.CallSuccess
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.MemoryLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.memoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.useCaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.onDeleteAll
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.onDeleteEntry
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.ScreenIdentifier
import unnamed.ShowError

// App does not register its modules yet: the test starts Koin with the modules the memory screens use
// and opens them as the main screen and the settings do.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class MemoryTest {
    @get:Rule
    val app = AppFixture {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule,
            authModule, useCaseModule, workersModule, memoryModule)
    }
    /**
     * These are getters, so every read asks the fixture again and nothing is captured when the
     * test instance is built.
     */
    private val backend get() = app.server
    private val koin get() = app.koin

    /**
     * A premium user in a region where memory is offered (the store names the country): a store
     * purchase that only this test's billing client reports, and the account's live subscription.
     */
    private fun startPremium() = runBlocking {
        // A test's own billing client replaces the paywall module's.
        app.start(module {
            // The holder's last argument builds the billing client. This one reports exactly one
            // purchase and the store country US, the region case the doc comment describes.
            single { BillingClientHolder(get(), get(), emptyFlow()) { TestBillingClient(listOf(TestBillingClient.purchase("chatbox.android.sub.1w3trial_7")), "US") } }
        })
        // Asks the billing service to check purchases now, so the test client's single purchase is
        // read before the account data is written.
        koin.get<GeniusGoogleBillingService>().checkPremiumPurchases()
        // This is in seconds, matching the JSON below. With now = 1,000,000, periodEnd is
        // 1,003,600 and createdAt is 996,400, an active period running from an hour ago to an hour
        // ahead.
        val now = System.currentTimeMillis() / 1000
        koin.get<AuthLocalDataSource>().encryptAndStore(
            """[{"id":"s1","provider":"google","status":"active","periodEnd":${now + 3600},"cancelAt":null,"createdAt":${now - 3600}}]""",
            MultiplatformSubscriptionsKeys.INSTANCE
        )
        // The cast holds only while Koin's ApiClient binding is a GeniusPremiumManager. Any other
        // binding throws ClassCastException here.
        val manager = koin.get<ApiClient>() as GeniusPremiumManager
        // This polls up to 3000 times at 10 ms, roughly 30 seconds. Once the flow is true, the
        // remaining iterations skip the delay, and the assertion fails if it never turns true.
        repeat(3000) { if (manager.isPremiumFlow.value != true) delay(10) }
        assertTrue(manager.isPremium())
    }

    /** The memory switch of the screen (a toggleable node). */
    private fun memorySwitch(root: View): SemanticsNode {
        // Collects every semantics node of every Compose root under root, in depth-first order.
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        fun find(view: View) {
            // The unmerged tree is walked, so the switch is found even where its semantics would
            // be merged into a parent node.
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            // Recursion goes on into child views, so Compose roots nested anywhere in the view
            // tree are reached.
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(root)
        // Takes the first node that carries a toggle state. first throws NoSuchElementException
        // when no Compose root has one.
        return out.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    private fun tap(node: SemanticsNode) {
        // Calls the node's click action directly instead of sending a touch. The config lookup
        // throws if the node has no OnClick, and the !! fails if its action is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Runs the main looper while the backend answers on its own threads. */
    private fun settle(millis: Long = 1000) = ComposeScreens.advance(millis)

    /** The activity graph, opened at [destination]; the paywall page itself is the paywall part's (a blank screen here). */
    private fun open(destination: Int): Pair<AppCompatActivity, NavHostFragment> {
        // A plain AppCompatActivity hosts the graph, so only the graph's own fragments take part.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        // commitNow attaches the host at once, so its navController is ready below. Making it the
        // primary navigation fragment lets it handle Back, which backClosesWhatsNew depends on.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The factory is set before navigate, so every fragment the graph creates afterwards goes
        // through it. The banner becomes an empty Fragment, and reaching the paywall only changes
        // the destination.
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == FbBannerFragment::class.java.name) Fragment() else super.instantiate(classLoader, className)
        }
        // The graph's start destination stays on the back stack below [destination]. That is why
        // Back from what's new lands on R.id.splash.
        host.navController.navigate(destination)
        settle()
        return activity to host
    }

    /**
     * Blocks for one snapshot of the memory DataStore. Keys that were never written read as null.
     */
    private fun memoryPreferences() = runBlocking { koin.get<MemoryLocalDataSource>().dataStore.data.first() }

    @Test
    fun whatsNewTurnsMemoryOn_andAFreeUserIsOfferedThePaywall() {
        val (activity, host) = open(R.id.whatsNewMemory)
        val root = activity.window.decorView
        // The store names no country here, so memory starts off (as in a restricted region): one button turns it on.
        ComposeScreens.click(root, "Turn on memory")
        settle()
        // The enabled flag, the shown flag and the banner destination must all hold at once before
        // the assertions run.
        waitFor {
            memoryPreferences()[MemoryLocalDataSource.memoryEnabledKey] == true && memoryPreferences()[MemoryLocalDataSource.memoryWhatsNewShownKey] == true &&
                host.navController.currentDestination?.id == R.id.bannerFbFragment
        }

        assertEquals(true, memoryPreferences()[MemoryLocalDataSource.memoryEnabledKey])
        assertEquals(true, memoryPreferences()[MemoryLocalDataSource.memoryWhatsNewShownKey])
        // Memory is a premium feature: the what's-new screen gives way to the memory paywall.
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        // The from argument is read from the back stack entry, because the banner's fragment here
        // is the empty replacement.
        assertEquals(BannerFromUi.MEMORY_LOCK, host.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
    }

    @Test
    fun memorySettings_aFreeUsersSwitchOpensThePaywall_andLeavesMemoryOff() {
        val (activity, host) = open(R.id.toUserMemoryFragment)
        val root = activity.window.decorView
        // The screen's texts are the assertion message, so a failure shows what the screen held.
        assertTrue(ComposeScreens.texts(root).toString(), "Memory" in ComposeScreens.texts(root))
        // No premium is set up, so the switch starts Off.
        assertEquals(ToggleableState.Off, memorySwitch(root).config[SemanticsProperties.ToggleableState])

        tap(memorySwitch(root))
        // For a free user, the tap navigates to the paywall instead of changing the setting.
        waitFor { host.navController.currentDestination?.id == R.id.bannerFbFragment }

        // The result is null, not false: the switch never wrote the key.
        assertNull(memoryPreferences()[MemoryLocalDataSource.memoryEnabledKey])
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(BannerFromUi.MEMORY_LOCK, host.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
    }

    @Test
    fun memorySettings_aPremiumUserTurnsMemoryOnAndOff() {
        // Premium is settled before the screen is created, so the first tap is taken as a premium
        // user's.
        startPremium()
        val (activity, host) = open(R.id.toUserMemoryFragment)
        val root = activity.window.decorView

        tap(memorySwitch(root))
        // Both the stored flag and the switch's semantics must show On before the assertions run.
        ComposeScreens.advanceUntil { memoryPreferences()[MemoryLocalDataSource.memoryEnabledKey] == true && memorySwitch(root).config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertEquals(true, memoryPreferences()[MemoryLocalDataSource.memoryEnabledKey])
        assertEquals(ToggleableState.On, memorySwitch(root).config[SemanticsProperties.ToggleableState])

        tap(memorySwitch(root))
        ComposeScreens.advanceUntil { memoryPreferences()[MemoryLocalDataSource.memoryEnabledKey] == false && memorySwitch(root).config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        assertEquals(false, memoryPreferences()[MemoryLocalDataSource.memoryEnabledKey])
        assertEquals(ToggleableState.Off, memorySwitch(root).config[SemanticsProperties.ToggleableState])
        // Turning memory on and off keeps a premium user on the memory settings screen.
        assertEquals(R.id.userMemoryFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun savedMemoriesComeFromTheBackend_andOneIsDeletedOnBothSides() = runBlocking {
        // The anonymous user the app makes on its first start, with what the backend remembers of it.
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        // The user id has to exist before the anonymous token is requested. By then single()
        // requires exactly one user on the backend.
        waitFor { ids.getUserId() != null }
        koin.get<AuthManager>().getAccessToken(AuthType.Anonymous)
        val user = backend.users.values.single()
        // Each value pairs the text with a millisecond timestamp.
        user.memory["personal_info"] = "Ann, lives in Lisbon" to 1_700_000_000_000
        user.memory["hobbies_lifestyle"] = "Climbs on weekends" to 1_700_000_100_000
        // unknown_key matches no MemoryCategory, so the sync drops it from the local entries while
        // it stays on the backend.
        user.memory["unknown_key"] = "dropped: no such category" to 1_700_000_200_000
        val repository = koin.get<MemoryRepository>()

        assertTrue(repository.syncMemory().isSuccess)
        // The entries are sorted by category ordinal, so the assertion does not depend on the
        // order the flow emits them in.
        assertEquals(
            listOf(MemoryCategory.PersonalInfo to "Ann, lives in Lisbon", MemoryCategory.HobbiesLifestyle to "Climbs on weekends"),
            repository.observeMemoryEntries().first().map { it.category to it.content }.sortedBy { it.first.ordinal },
        )

        // Only personal_info is removed on the backend; hobbies_lifestyle and the unmatched
        // unknown_key remain.
        assertTrue(repository.deleteMemoryEntry(MemoryCategory.PersonalInfo) is CallSuccess)
        assertEquals(listOf(MemoryCategory.HobbiesLifestyle), repository.observeMemoryEntries().first().map { it.category })
        assertEquals(setOf("hobbies_lifestyle", "unknown_key"), user.memory.keys)

        // A delete the backend refuses (it keeps nothing under that key) leaves the stored entry.
        user.memory.clear()
        // With the backend map emptied, the delete comes back as AuthFailure and the local entry
        // is kept.
        assertTrue(repository.deleteMemoryEntry(MemoryCategory.HobbiesLifestyle) is AuthFailure)
        assertEquals(listOf(MemoryCategory.HobbiesLifestyle), repository.observeMemoryEntries().first().map { it.category })
    }

    @Test
    fun manageMemory_listsTheSavedMemories_andDeletesOne() = runBlocking {
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        waitFor { ids.getUserId() != null }
        koin.get<AuthManager>().getAccessToken(AuthType.Anonymous)
        val user = backend.users.values.single()
        user.memory["personal_info"] = "Ann\nLives in Lisbon" to 1_700_000_000_000
        user.memory["hobbies_lifestyle"] = "Climbs on weekends" to 1_700_000_100_000

        // The screen's view model, as Koin makes it for the screen: its first load syncs from the backend.
        val viewModel = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().getViewModel<ManageMemoryViewModel>()
        // The sync runs asynchronously, so this waits until at least two categories appear.
        ComposeScreens.advanceUntil { viewModel.uiState.value.categorizedEntries.size >= 2 }
        // Content is split into lines: "Ann\nLives in Lisbon" gives two source texts under
        // PersonalInfo.
        assertEquals(
            listOf(MemoryCategory.PersonalInfo to listOf("Ann", "Lives in Lisbon"), MemoryCategory.HobbiesLifestyle to listOf("Climbs on weekends")),
            viewModel.uiState.value.categorizedEntries.map { it.categoryTitle to it.categorizedEntries.map { e -> e.sourceText } },
        )

        viewModel.onDeleteEntry(MemoryCategory.PersonalInfo)
        // This waits for both the local list and the backend map to lose PersonalInfo.
        ComposeScreens.advanceUntil { viewModel.uiState.value.categorizedEntries.size <= 1 && user.memory.keys == setOf("hobbies_lifestyle") }
        assertEquals(listOf(MemoryCategory.HobbiesLifestyle), viewModel.uiState.value.categorizedEntries.map { it.categoryTitle })
        assertEquals(setOf("hobbies_lifestyle"), user.memory.keys)

        // A delete the backend refuses keeps the entry and shows the network error.
        user.memory.clear()
        viewModel.onDeleteEntry(MemoryCategory.HobbiesLifestyle)
        settle()
        // the effect comes once the backend has refused (collecting it here would hold the main thread)
        ComposeScreens.advanceUntil { !viewModel.effects.isEmpty }
        // effectFlow.first takes the pending effect: ShowError carrying the network error title.
        assertEquals(ShowError(R.string.common_network_error_dialog_title), viewModel.effectFlow.first())
        assertEquals(listOf(MemoryCategory.HobbiesLifestyle), viewModel.uiState.value.categorizedEntries.map { it.categoryTitle })

        // Deleting all empties the list and leaves the screen.
        viewModel.onDeleteAll()
        // This waits for the emptied list and for a pending effect.
        ComposeScreens.advanceUntil { viewModel.uiState.value.categorizedEntries.isEmpty() && !viewModel.effects.isEmpty }
        // After delete-all, the effect is the MEMORY_MANAGE screen identifier.
        assertEquals(ScreenIdentifier.MEMORY_MANAGE, viewModel.effectFlow.first())
        assertTrue(viewModel.uiState.value.categorizedEntries.isEmpty())
    }

    @Test
    fun manageMemoryScreen_fromTheMemorySettings_showsTheSavedMemories_andDeletesOne() = runBlocking {
        // Premium comes first, so the memory settings offer Manage memory instead of the paywall.
        startPremium()
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        waitFor { ids.getUserId() != null }
        koin.get<AuthManager>().getAccessToken(AuthType.Anonymous)
        val user = backend.users.values.single()
        user.memory["personal_info"] = "Ann, lives in Lisbon" to 1_700_000_000_000
        user.memory["hobbies_lifestyle"] = "Climbs on weekends" to 1_700_000_100_000
        val (activity, host) = open(R.id.toUserMemoryFragment)
        val root = activity.window.decorView

        // Robolectric draws no window, and Compose lays out a changed screen when it is drawn: lay it out here.
        fun drawn(window: View): View {
            @OptIn(ExperimentalComposeUiApi::class)
            fun layOut(view: View) {
                // measureAndLayoutForTest makes each Compose root apply its pending layout before
                // its texts are read.
                if (view is ViewRootForTest) view.measureAndLayoutForTest()
                if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
            }
            layOut(window)
            ComposeScreens.idle()
            return window
        }
        // The card's sheet and the confirm dialog live in their own windows, so texts come from
        // the latest dialog's decor view. That dialog must exist, or the !! fails.
        fun sheetOrDialog() = drawn(ShadowDialog.getLatestDialog().window!!.decorView)

        // Settings -> memory -> Manage memory: the screen syncs and lists a card a category.
        ComposeScreens.click(root, "Manage memory")
        // The root is laid out on every check; without that, the synced card would never appear in
        // the texts.
        ComposeScreens.advanceUntil { "Climbs on weekends" in ComposeScreens.texts(drawn(root)) }
        assertEquals(R.id.manageMemoryFragment, host.navController.currentDestination?.id)
        val shown = ComposeScreens.texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Personal info", "Ann, lives in Lisbon", "Hobbies and lifestyle", "Climbs on weekends")))

        // A card opens its sheet; the sheet's Delete asks to confirm, and the confirmed card leaves the screen.
        ComposeScreens.click(root, "Personal info")
        settle()
        // This Delete is the sheet's button, which only asks to confirm.
        ComposeScreens.click(sheetOrDialog(), "Delete")
        // Twenty 100 ms steps, each laying out the newest dialog, so the confirm dialog that
        // follows the sheet is drawn before it is read.
        repeat(20) { settle(100); sheetOrDialog() }
        val dialog = sheetOrDialog()
        assertTrue(ComposeScreens.texts(dialog).toString(), "Delete Personal info?" in ComposeScreens.texts(dialog))
        // This second Delete is the confirm dialog's and performs the deletion.
        ComposeScreens.click(dialog, "Delete")
        // The card must leave the screen and personal_info must leave the backend before the final
        // checks.
        ComposeScreens.advanceUntil { "Personal info" !in ComposeScreens.texts(drawn(root)) && user.memory.keys == setOf("hobbies_lifestyle") }
        val left = ComposeScreens.texts(root)
        assertTrue(left.toString(), "Personal info" !in left && "Ann, lives in Lisbon" !in left && "Climbs on weekends" in left)
        assertEquals(setOf("hobbies_lifestyle"), user.memory.keys)
    }

    @Test
    fun backClosesWhatsNew_withoutTurningMemoryOn() {
        val (activity, host) = open(R.id.whatsNewMemory)
        // Back is pressed before any button is tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        // Memory stays unset, yet what's new is still marked as shown, so leaving the screen
        // counts as having seen it.
        assertNull(memoryPreferences()[MemoryLocalDataSource.memoryEnabledKey])
        assertEquals(true, memoryPreferences()[MemoryLocalDataSource.memoryWhatsNewShownKey])
        assertEquals(R.id.splash, host.navController.currentDestination?.id)
    }
}
