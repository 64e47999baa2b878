package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.MultiplatformSubscriptionsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import kotlinx.coroutines.delay
import unnamed.ApiClient
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The discover home's math solver card for a paying user: the tap stores the feature as opened, and its next step
 * (the math solver's rules) then opens the math solver's camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MathSolverToolTest {
    @get:Rule
    val app = AppFixture(plainWork = true) {
        // the test's own billing client, the only one that reports a purchase
        discoverTestModules() + module {
            single { BillingClientHolder(get(), get(), emptyFlow()) { TestBillingClient(listOf(TestBillingClient.purchase("chatbox.android.sub.1w3trial_7"))) } }
        }
    }

    @Test
    fun aPayingUsersMathSolverTapOpensItsCamera() {
        // a paying user: the store's purchase and the account's live subscription
        runBlocking {
            app.koin.get<GeniusGoogleBillingService>().checkPremiumPurchases()
            val now = System.currentTimeMillis() / 1000
            app.koin.get<AuthLocalDataSource>().encryptAndStore(
                """[{"id":"s1","provider":"google","status":"active","periodEnd":${now + 3600},"cancelAt":null,"createdAt":${now - 3600}}]""",
                MultiplatformSubscriptionsKeys.INSTANCE
            )
            val manager = app.koin.get<ApiClient>() as GeniusPremiumManager
            repeat(3000) { if (manager.isPremiumFlow.value != true) delay(10) }
            assertTrue(manager.isPremium())
        }
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        // paid: the card is not marked
        settleUntil { "Math solver" in ComposeScreens.texts(root) }

        ComposeScreens.click(root, "Math solver")
        settleUntil { host.navController.currentDestination?.id == R.id.ocrCameraFragment }
        assertEquals(R.id.ocrCameraFragment, host.navController.currentDestination?.id)
        assertEquals(CameraTarget.Math, host.navController.currentBackStackEntry?.arguments?.getSerializable("target"))
    }
}
