package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.ParametersHolder
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every definition of the modules App registers resolves: each view model, repository, data source
 * and worker is created with what the other definitions give it.
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    // The modules of App's startKoin list whose classes are all in. Still waiting: signInModule and
    // accountModule (AuthRepository's implementation), onboardingModule (OnboardingRepository,
    // AdsManager), discoverModule (ApiClient, AssistantsRepository).
    private val modules = listOf(
        koinDatastoreModule,
        koinDatabaseModule,
        networkModule,
        analyticsModule,
        workersModule,
    )

    /** The values the screens hand to their view models (navigation arguments), by type. */
    private val screenArguments: Map<KClass<*>, Any> = mapOf(
    )

    private val arguments = object : ParametersHolder() {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getOrNull(clazz: KClass<*>): T? = screenArguments[clazz] as T?
        override fun <T> elementAt(i: Int, clazz: KClass<*>): T = getOrNull(clazz)!!
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionResolves() {
        val koin = startKoin { androidContext(context); modules(modules) }.koin
        val unresolved = modules.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct().filterNot { definition ->
            val instance = runCatching {
                if (ListenableWorker::class.java.isAssignableFrom(definition.primaryType.java)) {
                    // Workers are made by WorkManager through Koin's worker factory, under their class name.
                    val workerClass = Class.forName(definition.qualifier!!.value).asSubclass(ListenableWorker::class.java)
                    TestListenableWorkerBuilder.from(context, workerClass).setWorkerFactory(KoinWorkerFactory()).build()
                } else {
                    koin.get<Any>(definition.primaryType, definition.qualifier) { arguments }
                }
            }.onFailure { generateSequence(it) { e -> e.cause }.last().let { e -> println("$definition: $e") } }.getOrNull()
            definition.primaryType.isInstance(instance)
        }
        assertTrue(unresolved.joinToString("\n"), unresolved.isEmpty())
        koin.get<GeniusDatabase>().close()
    }
}
