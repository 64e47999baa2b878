package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.annotation.KoinInternalApi
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every definition of the data and backend parts' Koin modules resolves. */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {
    private val modules = listOf(koinDatabaseModule, koinDatastoreModule, networkModule, analyticsModule)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionResolves() {
        val koin = startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()); modules(modules) }.koin
        for (factory in modules.flatMap { it.mappings.values }) {
            val definition = factory.beanDefinition
            assertNotNull(definition.toString(), koin.getOrNull<Any>(definition.primaryType, definition.qualifier))
        }
        koin.get<GeniusDatabase>().close()
    }
}
