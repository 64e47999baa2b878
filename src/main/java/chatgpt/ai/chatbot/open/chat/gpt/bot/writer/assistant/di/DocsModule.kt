package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.GeniusUrlSummarizationRemoteManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.StreamingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AdCacheRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAiDetectorRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SummarizationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFileManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusOcrImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.PhotoCasesImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusOcrInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading.OcrLoadingViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.OcrPreviewViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesListViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.CreditVisibilityInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading.PhotoCasesLoadingViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.TextToImageSettingsDelegate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import unnamed.PhotoCasesLoadingFragmentArgs
import unnamed.PhotoCasesChatFragmentArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatViewModel
import unnamed.RecognitionTimer
import unnamed.ResultFlowHolder
import org.koin.android.ext.koin.androidContext
import photocases.PhotoCasesInitialViewModel
import unnamed.PhotoCasesInitialFragmentArgs
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import pkg.co.UrlSummarizationChatViewModel
import pkg.cq.UrlSummarizationLoadingViewModel
import summarize.UrlSummarizationInputViewModel
import retrofit2.Retrofit
import unnamed.AdCache
import unnamed.AiDetectorDataSource
import unnamed.TextRecognitionAnalytics
import unnamed.ConnectionGuardedAttachDataSource
import unnamed.ApiKeyStore
import unnamed.DetectorAnalytics
import unnamed.DetectorEvents
import unnamed.DetectorRepository
import unnamed.DispatcherProvider
import unnamed.DocMasterChatFragmentArgs
import unnamed.HistoryStore
import unnamed.OcrEventTracker
import unnamed.OcrPreviewArgs
import unnamed.OcrPreviewUseCase
import unnamed.OcrRepository
import unnamed.OcrSettings
import unnamed.SubscriptionRepository

/** Documents and text: the camera and text recognition (OCR) with its analytics; the URL summary and its chat; the AI detector and the file cache and upload it analyzes files through; the document chat. */
val docsModule = module {
    single { TextRecognitionAnalytics(get()) } binds arrayOf(OcrEventTracker::class, OcrSettings::class)
    single { GeniusOcrInteractor(get()) }
    single { GeniusOcrImageManager(androidContext()) } bind OcrRepository::class
    single { OcrPreviewUseCase(androidContext(), get()) }
    // The preview's parameter is its navigation arguments: the picture, and the frame to cut it to.
    viewModel { (args: OcrPreviewArgs) ->
        OcrPreviewViewModel(args.imagePath, args.cropOptions, args.fromCamera, get(), get(), DispatcherProvider, get(), get())
    }
    // The photo-cases start dialog's parameter is its navigation arguments (the case's type).
    viewModel { (args: PhotoCasesInitialFragmentArgs) -> PhotoCasesInitialViewModel(args) }
    // The photo cases' preview: the picture and the frame to cut it to.
    viewModel { (data: PreviewData, cropOptions: CropOptions?) ->
        PhotoCasesPreviewViewModel(data, cropOptions, get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The photo cases' list ("Use photo" on a photo case's picture): the stored config's cases.
    factory { CreditVisibilityInteractor(get(), get(), get()) }
    viewModel { PhotoCasesListViewModel(get(), get(), get()) }
    // The photo cases' loading: its parameter is its navigation arguments (the photos, the case's type, the trend).
    single { ResultFlowHolder(get(), TextToImageSettingsDelegate(get(), get())) }
    viewModel { (args: PhotoCasesLoadingFragmentArgs) ->
        PhotoCasesLoadingViewModel(
            PhotoCasesType.entries.find { it.name == args.type }, args.data, args.contentDataNavArg,
            get(), RecognitionTimer(), get(), get(), get(), get(), get(),
        )
    }
    // The photo cases' chat, with the chat the loading made (PhotoCasesChatFragment hands its args).
    viewModel { (args: PhotoCasesChatFragmentArgs) ->
        PhotoCasesChatViewModel(args.data, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The camera reads a picture's size to crop it to its frame.
    single { ImageManager(androidContext()) }
    // The loading screen's parameter is the path of the cropped picture.
    viewModel { (imagePath: String) -> OcrLoadingViewModel(imagePath, get(), get(), get(), get(), get()) }
    single { StreamingService(get()) }
    single { GeniusUrlSummarizationRemoteManager(get(), get()) }
    single { SummarizationRepository(get(), get()) }
    viewModel { UrlSummarizationInputViewModel(get()) }
    // The loading screen's parameter is the link.
    viewModel { (url: String) -> UrlSummarizationLoadingViewModel(url, get(), get(), get()) }
    // Each summary chat keeps its own conversation.
    viewModel { UrlSummarizationChatViewModel(get(), get(), ChatStore()) }
    single { get<Retrofit>(named("chat_retrofit")).create(AiDetectorDataSource::class.java) }
    single { GeniusAiDetectorRepository(get()) } bind DetectorRepository::class
    single { DetectorAnalytics(get()) } bind DetectorEvents::class
    single { AdCacheRepository() } bind AdCache::class
    single<ApiKeyStore> { get<UserInfoRepository>() }
    // A picked file is copied into the app's cache, then uploaded for the detector.
    single { GeniusFileManager(androidContext(), PhotoCasesImageManager(androidContext())) } bind SubscriptionRepository::class
    single { ConnectionGuardedAttachDataSource(get(), get()) } bind HistoryStore::class
    viewModel { AiDetectorViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The document dialog caches and uploads the picked file; its chat's parameter is the uploaded file.
    viewModel { DocMasterDialogViewModel(get(), get(), get()) }
    viewModel { (args: DocMasterChatFragmentArgs) ->
        DocMasterChatViewModel(args.fileName, args.filePath, args.fileId, args.fileSizeMb, get<TextRecognitionAnalytics>(), get(), get(), get(), get())
    }
}
