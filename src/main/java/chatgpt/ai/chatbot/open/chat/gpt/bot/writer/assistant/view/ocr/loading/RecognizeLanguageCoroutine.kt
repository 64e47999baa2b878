package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_language_id_common.zzhy
import com.google.android.gms.internal.mlkit_language_id_common.zzhz
import com.google.android.gms.internal.mlkit_language_id_common.zziu
import com.google.android.gms.internal.mlkit_language_id_common.zzll
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.coroutines.CoroutineScope
import unnamed.IdentifyLanguageCallable
import unnamed.LanguageIdConfig
import unnamed.LanguageIdentifier
import unnamed.LanguageIdentifierOptions
import unnamed.TaskAwaiter

/**
 * Returns true when language identification gives a determined language tag for text.
 */
internal class RecognizeLanguageCoroutine(
  private val text: String
) : suspend (CoroutineScope) -> Boolean {

  override suspend fun invoke(scope: CoroutineScope): Boolean {
    // This check always passes, because its condition is the literal true. 0.8 lies inside the
    // 0..1 range the message states.
    Preconditions.checkArgument(true, "Threshold value %f should be between 0 and 1", 0.8f)
    val options = LanguageIdentifierOptions()
    Preconditions.checkNotNull(options, "LanguageIdentificationOptions can not be null")
    val config = MlKitContext.getInstance().get(LanguageIdConfig::class.java)
    val model = config.model
    val logger = config.logger
    val executorToUse = config.executorSelector.getExecutorToUse(null)
    val identifier = LanguageIdentifier(options, model, logger, executorToUse)
    val createEvent = zzhz()
    createEvent.zzc(identifier.modelVariant)
    val optionsLog = zziu()
    optionsLog.zzf(LanguageIdentifier.optionsLogValue())
    createEvent.zze(optionsLog.zzi())
    // The creation event is logged before any identification is run.
    logger.zzc(zzll.zzg(createEvent, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE)
    val modelReference = identifier.modelReference
    modelReference.get().pin()
    Preconditions.checkNotNull(text, "Text can not be null")
    val loadedModel = modelReference.get()
    // Throws IllegalStateException if the model reference yields nothing.
    Preconditions.checkState(loadedModel != null, "LanguageIdentification has been closed")
    val loaded = loadedModel.isLoaded()
    // Load state is read before the call, and the callable receives !loaded, which tells it
    // whether this call triggers the model load.
    val task = loadedModel.callAfterLoad(
        executorToUse,
        IdentifyLanguageCallable(identifier, loadedModel, text, !loaded),
        identifier.cancellationSource.token
    )
    // Suspends until the identification task yields a language tag.
    val language: String = TaskAwaiter.await(task)
    // "und" is the tag for an undetermined language
    return language != "und"
  }
}
