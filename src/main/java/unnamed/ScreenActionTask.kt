/*
 * Packs many unrelated small actions behind one zero-argument function: invoke switches on caseId,
 * casts target to the type that case needs and runs the action. The cast is the only check, so a
 * target of the wrong type throws ClassCastException when invoked. Cases that only cause side
 * effects return Unit; the others return what they build, such as an arguments value, a File, a
 * string or a list. Any caseId outside 0 to 28, negatives included, falls to the last branch.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.impl.WorkDatabase_Impl

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.promo.PromoScreenSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.PhotoCasesImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportFeedbackBottomFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share.ShareChatDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.initial.PhotoCasesInitialFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesListFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptsFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat.PromptChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.PromoViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext.SelectTextFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.NewSettingsFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.OtpInputGroupItem
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.attach.SelectAttachDialogFragment

import java.io.File
import java.io.Serializable
import java.net.URI
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable

/** Runs one of several small actions, chosen by [caseId], on [target]. */
class ScreenActionTask(
    val target: Any?,
    val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            // Nothing happens when no navigation controller is found, and Unit is returned either
            // way.
            0 -> {
                with(target as NewSettingsFragment) { findNavController()?.u() }
                Unit
            }

            1 -> {
                // Cases 1, 5, 10, 12, 24 and 28 turn a fragment's navigation arguments into an
                // arguments value through ArgsUtils.argumentsOf.
                with((target as OtpFragment).navArgs.value) { ArgsUtils.argumentsOf(mfaContext, source) }
            }

            2 -> {
                // onComplete runs only while isOnline is true; otherwise this case has no effect.
                with(target as OtpInputGroupItem) { if (isOnline) onComplete() }
                Unit
            }

            3 -> {
                with(target as androidx.room.coroutines.c) { a.i(b) }
            }

            4 -> {
                // Only builds the path filesDir/images/cacheImages; constructing a File neither
                // creates nor checks the directory.
                with(target as PhotoCasesImageManager) { File(context.filesDir, "images/cacheImages") }
            }

            5 -> {
                with(target as PhotoCasesInitialFragment) {
                    // The argument string must equal an entry name exactly, so an unknown or
                    // differently cased name passes null.
                    ArgsUtils.argumentsOf(PhotoCasesType.entries.firstOrNull { it.name == navArgs.value.type })
                }
            }

            6 -> {
                with(target as PhotoCasesListFragment) {
                    // Navigation happens only when a controller is found, using the PRO_PLATE
                    // banner source and a null second argument.
                    findNavController()?.navigateSafely(ToBannerDirections(BannerFromUi.PRO_PLATE), null)
                }
                Unit
            }

            7 -> {
                with(target as PolymorphicSerializerImpl) {
                    // Pairs a polymorphic shape named kotlinx.serialization.Polymorphic, built
                    // with no element shapes, with the serializer's baseClass.
                    ContextDescriptor(
                        ShapeBuilders.build(
                            "kotlinx.serialization.Polymorphic",
                            ShapeKinds.POLYMORPHIC,
                            emptyArray<StructureShape>(),
                            IndexedAction(this, 9),
                        ),
                        baseClass,
                    )
                }
            }

            8 -> {
                // Produces a new random UUID string on each call.
                with(target as UuidProvider) { UUID.randomUUID().toString() }
            }

            9 -> {
                with(target as PromoViewModel) {
                    // Maps each known promo subtype to its screen source; any other promo goes to
                    // Unreachable.fail and, if that returns, the result is null.
                    when (promo) {
                        is VoiceToVoicePromo -> PromoScreenSource.VOICE_TO_VOICE
                        is RealtimeSearchPromo -> PromoScreenSource.REALTIME_SEARCH
                        is StudyModePromo -> PromoScreenSource.STUDY_MODE
                        is AiTutorPromo -> PromoScreenSource.AI_TUTOR
                        is MathPromo -> PromoScreenSource.MATH
                        else -> {
                            Unreachable.fail()
                            null
                        }
                    }
                }
            }

            10 -> {
                with((target as PromptChatFragment).navArgs.value) {
                    ArgsUtils.argumentsOf(id, fromDiscover, source)
                }
            }

            11 -> {
                // onSelect runs only when selected is non-null.
                with(target as Owner) { selected?.let { onSelect(it) } }
                Unit
            }

            12 -> {
                with((target as PromptsFragment).navArgs.value) { ArgsUtils.argumentsOf(fromDiscoverSeeAll) }
            }

            13 -> {
                // Reduces the provided value to two levels: 1f for anything at or above 1,
                // otherwise 0.3f. For example, 0.5 gives 0.3 and 2.0 gives 1.
                with(target as FloatProvider) { invoke().let { if (it >= 1f) 1f else 0.3f } }
            }

            14 -> {
                // Skipped when the fragment has no activity.
                with(target as ReferralFragment) { activity?.let { AnimatorUtils.handleActivity(it) } }
                Unit
            }

            15 -> {
                with(target as ReportFeedbackBottomFragment) {
                    // Without a navigation controller nothing happens, and Unit is returned.
                    val navCntrl = findNavController()
                    if (navCntrl != null) {
                        val reportArgs = navArgs.value.reportArgs
                        val options = NavigationOptions(
                            false, false, R.id.feedbackFragment, true, false, -1, -1, -1, -1
                        )
                        val args = Bundle()
                        // The declared class of ReportArgs decides how it is stored under the key
                        // reportArgs: Parcelable is tried first, then Serializable.
                        if (Parcelable::class.java.isAssignableFrom(ReportArgs::class.java)) {
                            args.putParcelable("reportArgs", reportArgs as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(ReportArgs::class.java)) {
                                ArgumentErrors.fail(
                                    ReportArgs::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                                // Because with is inline, this returns from invoke itself, so no
                                // navigation takes place.
                                return null
                            }
                            args.putSerializable("reportArgs", reportArgs as Serializable)
                        }
                        navCntrl.o(R.id.action_to_copyright_infringement, args, options)
                    }
                }
                Unit
            }

            16 -> {
                with(target as ClassLoaderFileSystem) {
                    // getResources with an empty name lists class path roots. Only file URLs,
                    // which are plain directories, are kept, each paired with this fileSystem.
                    val directories = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                        if (url.protocol == "file") {
                            Pair(fileSystem, PathFactory.fromFile(File(url.toURI())))
                        } else {
                            null
                        }
                    }
                    // Each jar shows up through its manifest URL, e.g.
                    // jar:file:/a/b.jar!/META-INF/MANIFEST.MF. Dropping the first 4 characters and
                    // cutting at the last ! leaves file:/a/b.jar, which is opened as a zip archive
                    // paired with ROOT.
                    val archives = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                        val text = url.toString()
                        val separator = if (text.startsWith("jar:file:")) text.lastIndexOf("!") else -1
                        if (separator != -1) {
                            Pair(
                                ZipArchives.open(
                                    PathFactory.fromFile(File(URI.create(text.substring(4, separator)))),
                                    fileSystem,
                                    EntryFilter(12),
                                ),
                                ClassLoaderFileSystem.ROOT,
                            )
                        } else {
                            null
                        }
                    }
                    // Directories come first in the result, then archives.
                    directories + archives
                }
            }

            17 -> {
                // Any exception thrown by call propagates out of invoke.
                with(target as Callable<*>) { call() }
            }

            18 -> {
                with(target as ScopeState) {
                    // value is read once, so the null check and the save see the same value; a
                    // missing value goes to CoroutineErrors.fail and yields null.
                    val current = value
                    if (current != null) {
                        saver.save(this, current)
                    } else {
                        CoroutineErrors.fail("Value should be initialized")
                        null
                    }
                }
            }

            19 -> {
                with(target as SavedStateOwnerDelegate) {
                    val controller = savedStateController
                    if (controller != null) {
                        kotlin.collections.b.c()
                        val bundle = BundleFactory.create(*arrayOf<Pair<String, Any?>>())
                        controller.saveTo(bundle)
                        // A bundle that is still empty after saving is reported as null, just like
                        // a missing controller.
                        if (!bundle.isEmpty) bundle else null
                    } else {
                        null
                    }
                }
            }

            20 -> {
                SavedStateHandleSupport.c(target as ViewModelStoreOwner)
            }

            21 -> {
                with(target as LifecycleStateHolder) { lifecycle.a(RegistryLifecycleObserver(this)) }
                Unit
            }

            22 -> {
                with(target as ScrollableNode2) {
                    // The setting is cached in cachedLocalValue. The reverse effect is rebuilt
                    // from the setting's four parts, or cleared to null when no setting is
                    // provided.
                    val settings = readCompositionLocal(OverscrollLocals.KEY) as OverscrollSettings?
                    cachedLocalValue = settings
                    reverseOverscrollEffect =
                        if (settings != null) {
                            androidx.compose.foundation.c(
                                settings.first, settings.second, settings.third, settings.fourth
                            )
                        } else {
                            null
                        }
                }
                Unit
            }

            23 -> {
                with(target as SelectAttachDialogFragment) {
                    AttachOptionAdapter(IndexedAction(this, 22))
                }
            }

            24 -> {
                ArgsUtils.argumentsOf((target as SelectTextFragment).navArgs.value.messageId)
            }

            25 -> {
                // Returns the target unchanged.
                target
            }

            26 -> {
                // Hashes this shape together with its typeParameters.
                with(target as BuiltStructureShape) { ShapeFunctions.hashOf(this, typeParameters) }
            }

            27 -> {
                with(target as OffsetDragHandler) {
                    // The handler runs only when the packed offset is neither equal to the
                    // constant tested here nor infinite; otherwise the result is null.
                    if (offset.value.packed != 9205357640488583168L &&
                        !PackedOffset.isInfinite(offset.value.packed)
                    ) {
                        onDragStateChanged.handle(offset.value.packed)
                    } else {
                        null
                    }
                }
            }

            28 -> {
                with((target as ShareChatDialogFragment).navArgsLazy.value) {
                    ArgsUtils.argumentsOf(chatId, shareSource)
                }
            }

            else -> {
                // Reached for every caseId not matched above. The event's id is read once into uid
                // and passed to the last call in the chain on its database.
                with(target as AnalyticsEvent) {
                    val uid = id
                    with(database as WorkDatabase_Impl) {
                        a()
                        b()
                        j().H().g(uid)
                    }
                }
            }
        }
    }
}
