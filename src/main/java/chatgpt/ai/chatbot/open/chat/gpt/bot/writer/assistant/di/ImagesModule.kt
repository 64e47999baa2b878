/*
 * Provides the image features: the image API on the retrofit_image instance, an image manager and
 * a settings repository, each also bound to interfaces, and the text-to-image data source and
 * repository. View models that need navigation data read it from the caller's parameters, either
 * by explicit type or by the type the constructor expects. The remote data source takes the
 * separately named download client, so image downloads do not share the signed 120-second API
 * client.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageStyleLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.ImageApi
import unnamed.ResourceProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import unnamed.ImageManager
import unnamed.TextToImageChatArgs

/**
 * The image features: text to image with its settings, editing, logo and tattoo generation
 * (KoinModules' GeniusImageManager and the text-to-image definitions of the Java rendering).
 */
val imagesModule = module {
    // Because it is built on retrofit_image, the API shares the base API URL and the okhttp_image
    // client: signed, with 120-second timeouts.
    single { get<Retrofit>(named("retrofit_image")).create(ImageApi::class.java) }
    single { GeniusImageManager(androidContext()) } bind ImageManager::class
    single { TextToImageStyleLocalDatasource(get(), get()) }
    // The binds call makes this one instance answer requests for TrendRepository and
    // ImageGenerator as well as for its own class.
    single { TextToImageSettingsRepository(get()) } binds arrayOf(unnamed.TrendRepository::class, unnamed.ImageGenerator::class)
    // Being a factory, each request builds a new welcome-previews use case.
    factory { chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.GetTextToImageWelcomePreviewsUseCase(get()) }
    single { chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.TTIMessageUiMapper(get(), get(), get()) }
    // The client is picked by the image_download_okhttp qualifier. No OkHttpClient is registered
    // without a qualifier, so a plain get for this argument would not resolve.
    single { TextToImageRemoteDataSource(androidContext(), get(), get(), get(named("image_download_okhttp")), get()) }
    // The Android context goes in as the eighth argument; the rest are resolved by type.
    single { GeniusTextToImageRepository(get(), get(), get(), get(), get(), get(), get(), androidContext(), get()) }
    viewModel { params ->
        val args = params.get<TextToImageChatArgs>()
        TextToImageViewModel(
            args.ttiType, args.chatId, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get<GeniusPremiumManager>(), get(), get(), get(), get(), get(), get(),
        )
    }
    viewModel { StyleBottomSheetViewModel(get()) }
    // params.get() takes the caller's parameter by the type of the constructor's first argument.
    viewModel { params -> unnamed.InpaintingViewModel(params.get(), get(), get(), get(), get()) }
    // Only the editImageDto field of the passed arguments is used.
    viewModel { params ->
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.EditImageViewModel(
            params.get<unnamed.EditImageFragmentArgs>().editImageDto, get(), get(), get(), get(), get<GeniusPremiumManager>(), get(),
        )
    }
    // This single instance is also what any get<SubscriptionStore>() returns.
    single { chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusTrendCollectionInteractor(get(), get(), get()) } bind unnamed.SubscriptionStore::class
    viewModel { params -> chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionViewModel(params.get(), get(), get(), get()) }
    // Koin's viewModel DSL accepts only ViewModel subtypes, so LogoFormCollector is one and lives
    // with its screen's owner.
    viewModel { LogoFormCollector(get(), get(), get(), get(), get(), get()) }
    viewModel {
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images.TrendsTwoImagesViewModel(
            get(), get(), get(), get(), get(), get(), get(),
        )
    }
    viewModel {
        TattooGenerationFormViewModel(
            get(), get<GeniusPremiumManager>(), get(), get(), get<chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository>(),
            unnamed.AnalyticsDelegate(get()), get(),
        )
    }
    viewModel { chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.TextToImageSettingsViewModel(get(), get()) }
    viewModel { params ->
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector.TextToImageQuantitySelectionViewModel(params.get(), get(), get())
    }
    // ResourceProvider wraps the Android context that Koin was started with.
    single { ResourceProvider(androidContext()) }
}
