/*
 * Holds static helpers for an Android chat app. Most of them translate between domain enums and
 * the database entity enums, in both directions. The rest are utilities for Base64 encoding,
 * thread pools, colour-space names, key events, model lookup and Compose scroll modifiers. All
 * behaviour lives in the companion object's @JvmStatic functions and @JvmField constants, so Java
 * callers reach them without an instance. Writes go through toLogoDb, toTattooDb,
 * toChatLoadingStateDb, toChatSourceDb and toChatTypeDb, while toChatModel reads a stored chat
 * back, calling toChatType and inlining the other reverse maps. Most mappers list each constant
 * explicitly and throw NoWhenBranchMatchedException on anything else, so a new enum constant has
 * to be added to both directions.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.KeyEvent

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.internal.ComposableLambdaImpl

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatLoadingStateDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.LogoDataDb.LogoColorDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.LogoDataDb.LogoStyleDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TattooDataDb.TattooColorDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TattooDataDb.TattooPlacementDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TattooDataDb.TattooStyleDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.ModelGroup

import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

import okhttp3.MediaType

/**
 * Declares flag, float and text-transformation hooks that concrete subclasses implement; none of
 * the helpers in the companion object call them.
 */
abstract class EntityMappers {

    abstract fun setPrimaryFlag(value: Boolean)

    abstract fun setSecondaryFlag(value: Boolean)

    abstract fun setFloatValue(target: FloatTarget, value: Float)

    abstract fun setTransformation(method: TransformationMethod?): TransformationMethod?

    abstract fun wrapFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun getFloatValue(target: FloatTarget): Float

    abstract fun isActive(): Boolean

    companion object {
        /**
         * Vectors of one to four components filled with positive infinity, with matching
         * negative-infinity vectors below, created once so callers can share an instance instead
         * of allocating a new bound.
         */
        @JvmField
        val posInfinityScalar: FloatVector1D = FloatVector1D(Float.POSITIVE_INFINITY)
        @JvmField
        val posInfinityPair = FloatVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val posInfinityTriple = FloatVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val posInfinityQuad = FloatVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val negInfinityScalar = FloatVector1D(Float.NEGATIVE_INFINITY)
        @JvmField
        val negInfinityPair = FloatVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField
        val negInfinityTriple = FloatVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField
        val negInfinityQuad = FloatVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        /**
         * Composable lambda instances built once at class load and shared, each created with a
         * fixed integer key and its body object.
         */
        @JvmField
        val composableLambdaOne = ComposableLambdaImpl(-2054905891, ActionAiToolsSeeAllToFbBanner(13), false)
        @JvmField
        val composableLambdaTwo = ComposableLambdaImpl(-1901423330, ComposeLambdaDispatcher2(9), false)
        /**
         * Carries no data; its object identity is all it provides.
         */
        @JvmField
        val lock = Any()
        @JvmField
        val removedTaskMarker: LockObject = LockObject("REMOVED_TASK", 3)
        @JvmField
        val closedEmptyMarker: LockObject = LockObject("CLOSED_EMPTY", 3)
        @JvmField
        val typeRefinerKey = TypeRefinerKey("KotlinTypeRefiner", 3)
        /**
         * A shared zero-length array, reusable wherever an empty stack trace is needed without
         * allocating a new one.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf<StackTraceElement>()
        @JvmField
        val taskListDoneTag = TaskListDoneTag("task-list-done")
        @JvmField
        val zeroValue = ZeroValue(0)
        /**
         * Picks the GptModel from the mode's ordinal, with a null mode treated as
         * SuperchatMode.DEFAULT. Because it switches on ordinal, reordering or inserting
         * SuperchatMode constants changes the result. An ordinal above 20 throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun toGptModel(mode: SuperchatMode?): GptModel {
            val modeSafe = mode ?: SuperchatMode.DEFAULT
            // Several ordinals share a model, e.g. 2 through 5 all give ADVANCED, and both 10 and
            // 19 give GPT_4_OMNI_MINI; a mode with ordinal 7 returns LITE.
            when (modeSafe.ordinal) {
                0 -> return GptModel.STANDARD
                1 -> return GptModel.STANDARD
                2 -> return GptModel.ADVANCED
                3 -> return GptModel.ADVANCED
                4 -> return GptModel.ADVANCED
                5 -> return GptModel.ADVANCED
                6 -> return GptModel.PREMIUM
                7 -> return GptModel.LITE
                8 -> return GptModel.BASIC
                9 -> return GptModel.STANDARD
                10 -> return GptModel.GPT_4_OMNI_MINI
                11 -> return GptModel.GPT_4_OMNI
                12 -> return GptModel.GPT_5
                13 -> return GptModel.CLAUDE_3_1_FLASH_LITE
                14 -> return GptModel.GPT_5_6
                15 -> return GptModel.EXTENDED
                16 -> return GptModel.KIMI
                17 -> return GptModel.DEEPSEEK_V4
                18 -> return GptModel.SONAR
                19 -> return GptModel.GPT_4_OMNI_MINI
                20 -> return GptModel.GPT_O3
                else -> throw NoWhenBranchMatchedException()
            }
        }
        /**
         * Turns a stored attachment's type string into a FileAttach kind, paired with a flag. An
         * unrecognised type string yields null instead of throwing.
         */
        @JvmStatic
        fun toAttachment(attachment: ChatMessageAttachment): FileAttachmentPair? {
            val fileModel = when (attachment.type) {
                "camera" -> FileAttach.Camera
                "ocr" -> FileAttach.Ocr
                "files" -> FileAttach.File
                "photo" -> FileAttach.Image
                else -> null
            }

            // enabled == false compares a nullable Boolean, so the flag is true only for an
            // explicit false; both true and null give false.
            return fileModel?.let { FileAttachmentPair(it, attachment.enabled == false) }
        }
        // Bits of [mask] replace the flags and the upper bound with their defaults.
        @JvmStatic
        fun newTypeOptions(
            usage: TypeUsage,
            isForAnnotation: Boolean,
            upperBound: LazyJavaTypeParameter?,
            mask: Int
        ): TypeAttributes {
            // Bit 1 forces isForAnnotationParameter to false; e.g. mask 5 clears it and also drops
            // the upper bound.
            val isForAnnotationParameter = if ((mask and 1) != 0) false else isForAnnotation
            // The passed value plays no part: isFromStarProjection is true unless bit 2 is set, so
            // mask 0 gives true and mask 2 gives false.
            val isFromStarProjection = (mask and 2) == 0
            // Bit 4 discards upperBound; e.g. mask 4 with a non-null bound still yields no bound
            // set.
            val typeParameter = if ((mask and 4) != 0) null else upperBound
            // A kept bound is wrapped in a one-element set; with no bound the argument is null
            // rather than an empty set.
            return TypeAttributes(
                usage,
                isFromStarProjection,
                isForAnnotationParameter,
                if (typeParameter != null) setOf<LazyJavaTypeParameter?>(typeParameter) else null
            )
        }
        //region Data mappers
        @JvmStatic
        fun collectLeaves(
            callback: SessionCallback?,
            list: ArrayList<Any?>
        ) {
            // Flattens a tree of callbacks into list depth-first. A composite contributes its
            // children's entries in iteration order, and a ResultProvider2 contributes its value.
            // Any other callback, null included, is wrapped in a LeafWrapper.
            if (callback is CompositeSessionCallback) {
                val iterator = callback.children.iterator() as Iterator<SessionCallback?>
                while (true == iterator.hasNext()) {
                    // Each child goes through the same three cases, so composites nested inside
                    // composites are expanded at any depth.
                    collectLeaves(iterator.next(), list)
                }
                return
            }
            if (callback is ResultProvider2) {
                list.add((callback as ResultProvider2).value)
                return
            }
            // null also ends up here, since neither is-check matches null, and it is wrapped like
            // any other leaf.
            list.add(LeafWrapper(callback))
        }
        /**
         * A ChatStreamChunk gives LoggedInUser and a ChatStreamError gives AnonymousUser. Any
         * other event type throws, and LocalStorage is never produced here.
         */
        @JvmStatic
        fun toChatSource(event: ChatStreamEvent): ChatSource {
            if (event is ChatStreamChunk) {
                return ChatSource.LoggedInUser
            } else if (event is ChatStreamError) {
                return ChatSource.AnonymousUser
            }

            throw NoWhenBranchMatchedException()
        }
        /**
         * Builds the database form of a logo by translating style and colour constant by constant;
         * name and prompt pass through unchanged. The constructor takes colour before style, the
         * reverse of the order in which they are computed.
         */
        @JvmStatic
        fun toLogoDb(logo: LogoData): LogoDataDbModel {
            val logoStyleDb = when (logo.style) {
                LogoStyle.Minimalist -> LogoStyleDb.Minimalist
                LogoStyle.BoldLoud -> LogoStyleDb.BoldLoud
                LogoStyle.Elegant -> LogoStyleDb.Elegant
                LogoStyle.Playful -> LogoStyleDb.Playful
                LogoStyle.Modern -> LogoStyleDb.Modern
                LogoStyle.Classic -> LogoStyleDb.Classic
                LogoStyle.HandDrawn -> LogoStyleDb.HandDrawn
                LogoStyle.Abstract -> LogoStyleDb.Abstract
                else -> throw NoWhenBranchMatchedException()
            }

            val logoColorDb = when (logo.color) {
                LogoColor.Black -> LogoColorDb.Black
                LogoColor.Grey -> LogoColorDb.Grey
                LogoColor.Blue -> LogoColorDb.Blue
                LogoColor.Red -> LogoColorDb.Red
                LogoColor.Green -> LogoColorDb.Green
                LogoColor.Orange -> LogoColorDb.Orange
                LogoColor.Yellow -> LogoColorDb.Yellow
                LogoColor.Pink -> LogoColorDb.Pink
                LogoColor.Purple -> LogoColorDb.Purple
                LogoColor.Brown -> LogoColorDb.Brown
                LogoColor.Gold -> LogoColorDb.Gold
                LogoColor.Rose -> LogoColorDb.Rose
                else -> throw NoWhenBranchMatchedException()
            }

            return LogoDataDbModel(logo.logoName, logo.prompt, logoColorDb, logoStyleDb)
        }
        /**
         * Translates each of the three tattoo enums on its own. The stored model takes prompt,
         * style, placement, then colour, which differs from the order the values are computed in.
         * An unlisted constant in any of them throws.
         */
        @JvmStatic
        fun toTattooDb(tattoo: TattooData): TattooDataDbModel {
            val tattooStyleDb = when (tattoo.style) {
                TattooStyle.Minimalism -> TattooStyleDb.Minimalism
                TattooStyle.OldSchool -> TattooStyleDb.OldSchool
                TattooStyle.Realism -> TattooStyleDb.Realism
                TattooStyle.NeaTraditional -> TattooStyleDb.NeaTraditional
                TattooStyle.BlackWork -> TattooStyleDb.BlackWork
                TattooStyle.Japanese -> TattooStyleDb.Japanese
                TattooStyle.NewSchool -> TattooStyleDb.NewSchool
                TattooStyle.Chicane -> TattooStyleDb.Chicane
                TattooStyle.Mandala -> TattooStyleDb.Mandala
                TattooStyle.DotWork -> TattooStyleDb.DotWork
                else -> throw NoWhenBranchMatchedException()
            }

            // Only two colours exist on either side, Multiple and Black.
            val color = when (tattoo.color) {
                TattooColor.Multiple -> TattooColorDb.Multiple
                TattooColor.Black -> TattooColorDb.Black
                else -> throw NoWhenBranchMatchedException()
            }

            val tattooPlacementDb = when (tattoo.placement) {
                TattooPlacement.Arm -> TattooPlacementDb.Arm
                TattooPlacement.Leg -> TattooPlacementDb.Leg
                TattooPlacement.Back -> TattooPlacementDb.Back
                TattooPlacement.Shoulder -> TattooPlacementDb.Shoulder
                TattooPlacement.Chest -> TattooPlacementDb.Chest
                TattooPlacement.Neck -> TattooPlacementDb.Neck
                else -> throw NoWhenBranchMatchedException()
            }

            return TattooDataDbModel(tattoo.prompt, tattooStyleDb, tattooPlacementDb, color)
        }
        /**
         * Maps each of the five loading states one-to-one onto its stored counterpart. toChatModel
         * holds the reverse mapping inline, so the two lists have to name the same states.
         */
        @JvmStatic
        fun toChatLoadingStateDb(state: ChatLoadingState): ChatLoadingStateDb {
            return when (state) {
                ChatLoadingState.None -> ChatLoadingStateDb.None
                ChatLoadingState.ResponseWaiting -> ChatLoadingStateDb.ResponseWaiting
                ChatLoadingState.BotTyping -> ChatLoadingStateDb.BotTyping
                ChatLoadingState.ChatNeedRestore -> ChatLoadingStateDb.ChatNeedRestore
                ChatLoadingState.AwaitingHistory -> ChatLoadingStateDb.AwaitingHistory
                else -> throw NoWhenBranchMatchedException()
            }
        }
        /**
         * LocalStorage is stored as Local while the other two keep their names; toChatModel turns
         * Local back into LocalStorage.
         */
        @JvmStatic
        fun toChatSourceDb(source: ChatSource): ChatSourceDb {
            val chatSourceDb = when (source) {
                ChatSource.LoggedInUser -> ChatSourceDb.LoggedInUser
                ChatSource.AnonymousUser -> ChatSourceDb.AnonymousUser
                ChatSource.LocalStorage -> ChatSourceDb.Local
                else -> throw NoWhenBranchMatchedException()
            }

            return chatSourceDb
        }
        /**
         * Stores each of the 18 listed chat types under the database constant of the same name.
         * Any type not listed throws, unlike toChatType, which reads unlisted stored types back as
         * UNKNOWN.
         */
        @JvmStatic
        fun toChatTypeDb(type: ChatType): ChatTypeDb = when (type) {
            ChatType.CHAT -> ChatTypeDb.CHAT
            ChatType.TEXT_TO_IMAGE -> ChatTypeDb.TEXT_TO_IMAGE
            ChatType.PHOTO -> ChatTypeDb.PHOTO
            ChatType.PROMPT -> ChatTypeDb.PROMPT
            ChatType.MUSIC -> ChatTypeDb.MUSIC
            ChatType.ASSISTANT -> ChatTypeDb.ASSISTANT
            ChatType.STORYTELLING -> ChatTypeDb.STORYTELLING
            ChatType.WEB_SEARCH -> ChatTypeDb.WEB_SEARCH
            ChatType.BOT -> ChatTypeDb.BOT
            ChatType.DOC_MASTER -> ChatTypeDb.DOC_MASTER
            ChatType.WEB_OWL -> ChatTypeDb.WEB_OWL
            ChatType.LOGO -> ChatTypeDb.LOGO
            ChatType.TATTOO -> ChatTypeDb.TATTOO
            ChatType.UNKNOWN -> ChatTypeDb.UNKNOWN
            ChatType.SUNO_AI -> ChatTypeDb.SUNO_AI
            ChatType.GEMINI -> ChatTypeDb.GEMINI
            ChatType.CHAT_GPT -> ChatTypeDb.CHAT_GPT
            ChatType.DEEP_SEEK -> ChatTypeDb.DEEP_SEEK
            else -> throw NoWhenBranchMatchedException()
        }
        /**
         * Rebuilds a domain ChatRecord from a stored chat and its optional details row. A missing
         * chat row returns null. A missing details row only leaves the fields derived from it
         * null. Stored enums are translated back inline and throw on a constant they do not list,
         * except the chat type, which goes through toChatType.
         */
        @JvmStatic
        fun toChatModel(chatWithPrompts: ChatWithPrompts): ChatRecord? {
            val botDb = chatWithPrompts.details
            // Early return: without the chat row there is no id, message or type to build a record
            // from.
            val chatDb = chatWithPrompts.chat ?: return null
            val botName = botDb?.bot?.name
            // The stored bot name picks the ChatBotType, and several names share one type, e.g.
            // "gpt3", "gpt16" and "claude" all give Claude. A name that matches none of the listed
            // strings goes to ChatBotTypeResolver, with Cms as the last fallback.
            val botType = when (botName) {
                "deepseekr1fast" -> ChatBotType.DeepseekR1Fast
                "deepseekr1qwen" -> ChatBotType.DeepseekR1Qwen
                "gemini" -> ChatBotType.Gemini2Flash
                "ai_tutor" -> ChatBotType.AiTutor
                "deepseekr1basic" -> ChatBotType.DeepseekR1Basic
                "gpto3mini" -> ChatBotType.GptO3Mini
                "deepseekr1" -> ChatBotType.DeepseekR1
                "deepseekv3" -> ChatBotType.DeepseekV3
                "deep_search" -> ChatBotType.DeepSearch
                "gpt3" -> ChatBotType.Claude
                "gpt4" -> ChatBotType.Gpt4
                "gpt16" -> ChatBotType.Claude
                "gpt4o" -> ChatBotType.Gpt4Omni
                "sonar" -> ChatBotType.Sonar
                "gpt56" -> ChatBotType.Gpt56
                "deepseek" -> ChatBotType.Deepseek
                "gemini_pro" -> ChatBotType.Gemini3Flash
                "gpt5" -> ChatBotType.Gpt5
                "kimi" -> ChatBotType.Kimi
                "qwen" -> ChatBotType.Qwen
                "claude" -> ChatBotType.Claude
                // null is matched before else, so a missing name gives a null type and never
                // reaches the resolver.
                null -> null
                else -> ChatBotTypeResolver.resolve(botName) ?: ChatBotType.Cms
            }

            // Only a Cms bot keeps its raw name, which becomes the record's model field. E.g. a
            // name the resolver returns null for, such as "my_bot", gives type Cms and model
            // "my_bot", while "kimi" gives Kimi and a null model.
            val cmsId = if (botType == ChatBotType.Cms) botName else null
            val chatTypeDb = chatDb.type
            // Unlike the inline conversions below, this one never throws; stored types without a
            // listed counterpart become UNKNOWN.
            val chatType = toChatType(chatTypeDb)
            return ChatRecord(
                chatDb.id,
                chatDb.isFavorite,
                chatType,
                role = chatDb.role,
                message = chatDb.message,
                photo = chatDb.photo,
                htmlContent = botDb?.htmlContent?.value,
                markDownToTextString = botDb?.markDownToTextString?.value,
                photoCasesType = botDb?.photoCases?.let { photoCasesType ->
                    when (photoCasesType.type) {
                        // Each stored photo case category maps to the domain type of the same
                        // name; an unlisted category throws while the record is being built.
                        PhotoCasesCategoryDb.ImageRecognition -> PhotoCasesType.ImageRecognition
                        PhotoCasesCategoryDb.RoastPrompt -> PhotoCasesType.RoastPrompt
                        PhotoCasesCategoryDb.CustomRequest -> PhotoCasesType.CustomRequest
                        PhotoCasesCategoryDb.UiToCode -> PhotoCasesType.UiToCode
                        PhotoCasesCategoryDb.Hashtag -> PhotoCasesType.Hashtag
                        PhotoCasesCategoryDb.Captions -> PhotoCasesType.Captions
                        PhotoCasesCategoryDb.InteriorDesign -> PhotoCasesType.InteriorDesign
                        PhotoCasesCategoryDb.CookingInspiration -> PhotoCasesType.CookingInspiration
                        PhotoCasesCategoryDb.ImageContent -> PhotoCasesType.ImageContent
                        PhotoCasesCategoryDb.MultipleImageContent -> PhotoCasesType.MultipleImageContent
                        PhotoCasesCategoryDb.Math -> PhotoCasesType.Math
                        else -> throw NoWhenBranchMatchedException()
                    }
                }, webSearch = botDb?.webSearch?.value,
                type = botType,
                contentAnalysisData = botDb?.contentAnalysis?.let {
                    // Only title, summary and details are carried over into ContentData.
                    ContentData(it.title, it.summary, it.details)
                },
                imageDescription = chatDb.imageDescription,
                imageGeneratePrompt = chatDb.imageGeneratePrompt,
                imageGenerateRatio = chatDb.imageGenerateRatio,
                createdType = when (chatDb.source) {
                    // Local is the stored form of LocalStorage, mirroring toChatSourceDb.
                    ChatSourceDb.LoggedInUser -> ChatSource.LoggedInUser
                    ChatSourceDb.AnonymousUser -> ChatSource.AnonymousUser
                    ChatSourceDb.Local -> ChatSource.LocalStorage
                    else -> throw NoWhenBranchMatchedException()
                },
                chatLoadingState = when (chatDb.loadingState) {
                    // Reverse of toChatLoadingStateDb; the same five states appear on both sides.
                    ChatLoadingStateDb.None -> ChatLoadingState.None
                    ChatLoadingStateDb.ResponseWaiting -> ChatLoadingState.ResponseWaiting
                    ChatLoadingStateDb.BotTyping -> ChatLoadingState.BotTyping
                    ChatLoadingStateDb.ChatNeedRestore -> ChatLoadingState.ChatNeedRestore
                    ChatLoadingStateDb.AwaitingHistory -> ChatLoadingState.AwaitingHistory
                    else -> throw NoWhenBranchMatchedException()
                },
                logoData = botDb?.logo?.let { logoData ->
                    LogoData(
                        logoName = logoData.logoName,
                        prompt = logoData.prompt,
                        style = when (logoData.style) {
                            // Reverse of toLogoDb's style mapping. The constants are listed in
                            // another order, but each maps to its namesake.
                            LogoStyleDb.Minimalist -> LogoStyle.Minimalist
                            LogoStyleDb.BoldLoud -> LogoStyle.BoldLoud
                            LogoStyleDb.Elegant -> LogoStyle.Elegant
                            LogoStyleDb.Modern -> LogoStyle.Modern
                            LogoStyleDb.Playful -> LogoStyle.Playful
                            LogoStyleDb.Classic -> LogoStyle.Classic
                            LogoStyleDb.HandDrawn -> LogoStyle.HandDrawn
                            LogoStyleDb.Abstract -> LogoStyle.Abstract
                            else -> throw NoWhenBranchMatchedException()
                        },
                        color = when (logoData.color) {
                            // Reverse of toLogoDb's colour mapping, again one-to-one by name
                            // across all twelve colours.
                            LogoColorDb.Black -> LogoColor.Black
                            LogoColorDb.Blue -> LogoColor.Blue
                            LogoColorDb.Red -> LogoColor.Red
                            LogoColorDb.Yellow -> LogoColor.Yellow
                            LogoColorDb.Green -> LogoColor.Green
                            LogoColorDb.Pink -> LogoColor.Pink
                            LogoColorDb.Orange -> LogoColor.Orange
                            LogoColorDb.Rose -> LogoColor.Rose
                            LogoColorDb.Grey -> LogoColor.Grey
                            LogoColorDb.Gold -> LogoColor.Gold
                            LogoColorDb.Brown -> LogoColor.Brown
                            LogoColorDb.Purple -> LogoColor.Purple
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                },
                tattooData = botDb?.tattoo?.let { tattooData ->
                    TattooData(
                        tattooData.prompt,
                        style = when (tattooData.style) {
                            // Reverse of toTattooDb's style mapping; all ten styles map to their
                            // namesakes.
                            TattooStyleDb.Minimalism -> TattooStyle.Minimalism
                            TattooStyleDb.OldSchool -> TattooStyle.OldSchool
                            TattooStyleDb.Realism -> TattooStyle.Realism
                            TattooStyleDb.NeaTraditional -> TattooStyle.NeaTraditional
                            TattooStyleDb.BlackWork -> TattooStyle.BlackWork
                            TattooStyleDb.Japanese -> TattooStyle.Japanese
                            TattooStyleDb.NewSchool -> TattooStyle.NewSchool
                            TattooStyleDb.Chicane -> TattooStyle.Chicane
                            TattooStyleDb.Mandala -> TattooStyle.Mandala
                            TattooStyleDb.DotWork -> TattooStyle.DotWork
                            else -> throw NoWhenBranchMatchedException()
                        },
                        placement = when (tattooData.placement) {
                            // Reverse of toTattooDb's placement mapping across the six placements.
                            TattooPlacementDb.Chest -> TattooPlacement.Chest
                            TattooPlacementDb.Leg -> TattooPlacement.Leg
                            TattooPlacementDb.Arm -> TattooPlacement.Arm
                            TattooPlacementDb.Back -> TattooPlacement.Back
                            TattooPlacementDb.Shoulder -> TattooPlacement.Shoulder
                            TattooPlacementDb.Neck -> TattooPlacement.Neck
                            else -> throw NoWhenBranchMatchedException()
                        },
                        color = when (tattooData.color) {
                            // Reverse of toTattooDb's colour mapping for the two colours.
                            TattooColorDb.Multiple -> TattooColor.Multiple
                            TattooColorDb.Black -> TattooColor.Black
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                },
                searchType = chatDb.searchType,
                model = cmsId
            )
        }
        /**
         * Called by toChatModel to read a stored chat type. It is the only reverse mapping here
         * with a fallback, so the type field alone never makes loading a chat fail.
         */
        @JvmStatic
        fun toChatType(db: ChatTypeDb): ChatType {
            // Every other stored type, including legacy ones, reads back as UNKNOWN.
            val chatType = when (db) {
                ChatTypeDb.CHAT -> ChatType.CHAT
                ChatTypeDb.TEXT_TO_IMAGE -> ChatType.TEXT_TO_IMAGE
                ChatTypeDb.PHOTO -> ChatType.PHOTO
                ChatTypeDb.PROMPT -> ChatType.PROMPT
                ChatTypeDb.MUSIC -> ChatType.MUSIC
                ChatTypeDb.ASSISTANT -> ChatType.ASSISTANT
                ChatTypeDb.WEB_SEARCH -> ChatType.WEB_SEARCH
                ChatTypeDb.BOT -> ChatType.BOT
                ChatTypeDb.STORYTELLING -> ChatType.STORYTELLING
                ChatTypeDb.DOC_MASTER -> ChatType.DOC_MASTER
                ChatTypeDb.WEB_OWL -> ChatType.WEB_OWL
                ChatTypeDb.LOGO -> ChatType.LOGO
                ChatTypeDb.TATTOO -> ChatType.TATTOO
                ChatTypeDb.UNKNOWN -> ChatType.UNKNOWN
                ChatTypeDb.SUNO_AI -> ChatType.SUNO_AI
                ChatTypeDb.GEMINI -> ChatType.GEMINI
                ChatTypeDb.CHAT_GPT -> ChatType.CHAT_GPT
                ChatTypeDb.DEEP_SEEK -> ChatType.DEEP_SEEK
                else -> ChatType.UNKNOWN
            }

            return chatType
        }
        /**
         * Copies only the model's name and group into a ModelInfo.
         */
        @JvmStatic
        fun toModelInfo(model: GptModel): ModelInfo {
            return ModelInfo(
                modelName = model.modelName,
                group = model.group
            )
        }
        //endregion
        //region Global helpers
        @JvmStatic
        fun colorSpaceName(model: Long): String {
            // Compares the packed colour model with four fixed constants through isSameValue,
            // which is plain Long equality. It returns the matching name, and any other value
            // gives "Unknown".
            return when {
                isSameValue(model, 12884901888L) -> "Rgb"
                isSameValue(model, 12884901889L) -> "Xyz"
                isSameValue(model, 12884901890L) -> "Lab"
                isSameValue(model, 17179869187L) -> "Cmyk"
                else -> "Unknown"
            }
        }
        /**
         * True only for a non-empty string that is not among ReservedStrings.values; e.g. "" is
         * rejected before the reserved set is consulted.
         */
        @JvmStatic
        fun isUsableString(s: String): Boolean = s.isNotEmpty() && s !in ReservedStrings.values
        /**
         * Creates a float Animatable that starts at value, with 0.01 as its visibility threshold.
         * An animation counts as finished once it is within that distance of its target.
         */
        @JvmStatic
        fun createFloatSpec(value: Float): Animatable<Float, *> {
            return Animatable(
                value,
                Converters.floatConverter,
                0.01f
            )
        }
        /**
         * Appends a short identity tag: the class name, an opening brace, then the identity hash
         * in hexadecimal, e.g. "Foo{1b6d3586". No closing brace is written here. A null object
         * appends just "null".
         */
        @JvmStatic
        fun appendTypeAndHash(obj: Any?, builder: StringBuilder) {
            if (obj == null) {
                builder.append("null")
                return
            }
            // simpleName is empty for anonymous classes, so the fallback takes the part after the
            // last dot of the full name. A name with no dot, or whose only dot is at index 0, is
            // used whole.
            val name = obj::class.java.simpleName
            val className = if (name !== null && name.isNotEmpty()) {
                name
            } else {
                val fullName = obj::class.java.getName()
                var dot = fullName.lastIndexOf('.')

                if (dot > 0) {
                    fullName.substring(dot + 1)
                } else {
                    fullName
                }
            }
            builder.append(className)
            builder.append('{')
            // identityHashCode ignores any overridden hashCode, so two equal but distinct objects
            // still get different tags.
            builder.append(Integer.toHexString(System.identityHashCode(obj)))
        }
        /**
         * Orders two packed values; a value with bit 1 set sorts before one without. When bit 1
         * matches, the floats in the high 32 bits decide the order. If neither float is negative
         * and bit 2 differs, the value with bit 2 set comes first, overriding the float
         * comparison.
         */
        @JvmStatic
        fun compareColors(lhs: Long, rhs: Long): Int {
            val w = hasFlagBit1(lhs)
            if (w != hasFlagBit1(rhs)) {
                return if (w) -1 else 1
            } else {
                // signum reduces the difference to -1, 0 or 1; e.g. high floats 2.5 and 1.0 give
                // 1, so lhs sorts after rhs. A NaN difference converts to 0.
                val cmp = Math.signum(extractFloatHigh(lhs) - extractFloatHigh(rhs)).toInt()
                // Example: high floats 1.0 and 3.0, with bit 2 set only on rhs, return 1 even
                // though 1.0 < 3.0. If either float were negative, cmp would be returned instead,
                // here -1.
                if (!(min(extractFloatHigh(lhs), extractFloatHigh(rhs)) < 0.0f) && hasFlagBit2(lhs) != hasFlagBit2(
                        rhs
                    )
                ) {
                    return if (hasFlagBit2(lhs)) -1 else 1
                } else {
                    return cmp
                }
            }
        }
        /**
         * Inclusive on all four edges, so a point exactly on the right or bottom edge counts as
         * inside. With left > right or top > bottom, no point passes.
         */
        @JvmStatic
        fun rectContainsPoint(rect: RectF2, x: Float, y: Float): Boolean {
            return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
        }
        /**
         * Wraps the payload in a new ResourceHolder2 and passes it, with the media type, to
         * ChatRequestParams; a null media type is passed along as is.
         */
        @JvmStatic
        fun createRequestBody(payload: RequestPayload, type: MediaType?): ChatRequestParams {
            val holder = ResourceHolder2()
            holder.value = payload
            val body = ChatRequestParams(type, holder)

            return body
        }
        /**
         * Builds a fixed-size pool of (processors - 1) threads, kept between 2 and 4. E.g. 8 cores
         * give 4, 4 cores give 3, and 1 or 2 cores give 2. The flag is handed to
         * PoolThreadFactory, which creates the threads.
         */
        @JvmStatic
        fun newThreadPool(flag: Boolean): ExecutorService {
            val threadFactory = PoolThreadFactory(flag)

            return Executors.newFixedThreadPool(
                max(
                    a = 2,
                    b = min(
                        a = Runtime.getRuntime().availableProcessors() - 1,
                        b = 4
                    )
                ), threadFactory
            )
        }
        /**
         * Encodes input as Base64 using the EncodingTables.base64Alphabet table. It writes a line
         * feed (byte 10) after every 19 groups of four characters, i.e. after every 57 input
         * bytes, and pads a short final group with '=' (byte 61).
         */
        @JvmStatic
        fun base64Encode(input: ByteArray): ByteArray {
            val base64Map = EncodingTables.base64Alphabet
            val base64ByteArray: ByteArray
            var j: Int
            var bits: Int
            var integer: Int
            var integer2: Int
            val length = input.size
            // Four output characters per complete three-byte group; e.g. 10 input bytes give 3
            // groups, so 12 characters, plus 4 for the one leftover byte.
            val int = (length / 3) * 4
            val lengthMod = length % 3
            val isNotEmptyMod = lengthMod > 0
            val trailerBytes = if (isNotEmptyMod) 4 else 0
            val outputSize = int + trailerBytes

            // Adds one line-feed slot for each started 57-byte block. E.g. 10 bytes give 16 + 1 =
            // 17 output bytes, and 57 bytes give 76 + 1 = 77. Empty input gives a zero-length
            // array.
            val CRLF_BYTES_COUNT =
                if (length > 0) (outputSize + ((length - 1) / 57 + 1)) else outputSize

            base64ByteArray = ByteArray(CRLF_BYTES_COUNT)

            integer2 = 0
            integer = 0
            // j counts the groups left before the next line feed; it is reused below to hold the
            // leftover bits.
            j = 19

            // A line feed follows every 19 groups of four characters.
            while (integer + 3 <= length) {
                // Packs three unsigned bytes into 24 bits, then splits them into four 6-bit
                // indices from the high end. Masking with 255 undoes sign extension of negative
                // bytes.
                bits = (input[integer].toInt() and 255 shl 16) or (input[integer + 1].toInt() and 255 shl 8) or (input[integer + 2].toInt() and 255)
                base64ByteArray[integer2] = base64Map[bits shr 18 and 63]
                base64ByteArray[integer2 + 1] = base64Map[bits shr 12 and 63]
                base64ByteArray[integer2 + 2] = base64Map[bits shr 6 and 63]
                base64ByteArray[integer2 + 3] = base64Map[bits and 63]
                integer2 += 4

                --j
                if (j == 0) {
                    // Ends a full line after its 19th group; e.g. 57 input bytes produce 76
                    // characters followed by this line feed, which fills the last slot.
                    base64ByteArray[integer2++] = 10
                    j = 19
                }
                integer += 3
            }
            // One leftover byte: its top 6 bits form the first character, and its low 2 bits
            // shifted up by 4 form the second. Two '=' pad the group, and a final line feed closes
            // the output.
            if (integer == length - 1) {
                // Write last byte.
                j = input[integer].toInt() and 255
                base64ByteArray[integer2] = base64Map[j shr 2 and 63]
                base64ByteArray[integer2 + 1] = base64Map[j shl 4 and 63]
                base64ByteArray[integer2 + 2] = 61
                base64ByteArray[integer2 + 3] = 61
                integer2 += 4
                base64ByteArray[integer2] = 10

                return base64ByteArray
            } else if (integer == length - 2) {
                // Write last two bytes.
                j = (input[integer].toInt() and 255 shl 10) or (input[integer + 1].toInt() and 255 shl 2)
                base64ByteArray[integer2] = base64Map[j shr 12 and 63]
                base64ByteArray[integer2 + 1] = base64Map[j shr 6 and 63]
                base64ByteArray[integer2 + 2] = base64Map[j and 63]
                base64ByteArray[integer2 + 3] = 61
                integer2 += 4
                base64ByteArray[integer2] = 10

                return base64ByteArray
            } else if (integer2 > 0 && j != 19) {
                base64ByteArray[integer2++] = 10
            }

            return base64ByteArray
        }
        /**
         * Plain equality of two packed values; colorSpaceName uses it for each constant it checks.
         */
        @JvmStatic
        fun isSameValue(lhs: Long, rhs: Long): Boolean {
            return lhs == rhs
        }
        /**
         * Walks entries in iteration order and returns the first one whose qualifiedName() equals
         * name, or null once the iterator runs out. Each element is cast to NamedEntry, so an
         * element of another type throws ClassCastException.
         */
        @JvmStatic
        fun findFirstMatch(entries: SlotCollection, name: QualifiedName): NamedEntry? {
            val iterator = entries.iterator()

            var value: NamedEntry

            do {
                if (!iterator.hasNext()) {
                    return null
                }

                value = iterator.next() as NamedEntry
            } while (value.qualifiedName() != name)

            return value
        }
        /**
         * Reinterprets the upper 32 bits as a float's bit pattern, with no numeric conversion. The
         * low 32 bits, which hold the flags read by hasFlagBit1 and hasFlagBit2, are ignored.
         */
        @JvmStatic
        fun extractFloatHigh(packed: Long): Float {
            return java.lang.Float.intBitsToFloat((packed shr 32).toInt())
        }
        /**
         * Converts only the Android key code, through KeyMapping; the event's action and modifier
         * state are not consulted.
         */
        @JvmStatic
        fun toComposeKey(event: KeyEvent): Long {
            val long: Long
            long = KeyMapping.fromNativeKeyCode(event.keyCode)

            return long
        }
        /**
         * Tries an exact modelName match first, then falls back to case-sensitive substring checks
         * from most to least specific. That is why "deepseek-r1-qwen" is tested before
         * "deepseek-r1" and "deepseek". E.g. "x-deepseek-r1-lite" matches no exact name and gives
         * DEEPSEEK_R1. Anything unmatched yields DEFAULT.
         */
        @JvmStatic
        fun findGptModelByName(s: String): GptModel {
            val items = GptModel.entries.firstOrNull { it -> it.modelName == s }
                ?: if ("deepseek-r1-qwen" in s) {
                    GptModel.DEEPSEEK_R1_QWEN
                } else if ("deepseek-r1_basic" in s) {
                    GptModel.DEEPSEEK_R1_BASIC
                } else if ("deepseek-r1_0528" in s) {
                    GptModel.DEEPSEEK_R1_0528
                } else if ("deepseek-r1" in s) {
                    GptModel.DEEPSEEK_R1
                } else if ("deepseek" in s) {
                    GptModel.DEEPSEEK
                } else if ("qwen" in s) {
                    GptModel.QWEN
                } else {
                    GptModel.DEFAULT
                }

            return items
        }
        /**
         * Returns the serializer itself when its descriptor already accepts null; otherwise it
         * wraps the serializer in NullableValueSerializer.
         */
        @JvmStatic
        fun toSafeSource(serializer: ValueSerializer<Any?>): ValueSerializer<Any?> {
            return if (serializer.descriptor.isNullable) serializer else NullableValueSerializer(serializer)
        }
        /**
         * Asks the package manager for an activity that handles the photo-picker action, passing
         * the flags value as given. A null result means no handler was found.
         */
        @JvmStatic
        fun resolvePickImagesActivity(context: Context): ResolveInfo? {
            val intent = Intent("androidx.activity.result.contract.action.PICK_IMAGES")

            return context.getPackageManager().resolveActivity(
                intent,
                1114112
            )
        }
        // Returns 2 for a key press, 1 for a key release and 0 otherwise.
        @JvmStatic
        fun keyActionType(event: KeyEvent): Int {
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }
        @JvmStatic
        fun getMimeFilter(filter: MediaTypeFilter): String? {
            val mimeType: String?
            mimeType = if (filter is ImageFilter) {
                "image/*"
            } else if (filter is NoFilter) {
                null
            } else {
                throw NoWhenBranchMatchedException()
            }

            return mimeType
        }
        /**
         * Caches one SqliteDatabase wrapper in the holder and reuses it while its delegate equals
         * the given database. A different database replaces the cached wrapper, so the holder
         * keeps only the wrapper for the latest database passed in.
         */
        @JvmStatic
        fun getOrCreateDatabaseHelper(holder: ResourceHolder2, database: SQLiteDatabase): SqliteDatabase {
            val result: SqliteDatabase
            var basedb: SqliteDatabase
            var db = holder.value as SqliteDatabase?
            result = if (db != null && db.delegate == database) {
                db
            } else {
                basedb = SqliteDatabase(database)
                holder.value = basedb
                basedb
            }
            return result
        }
        /**
         * Delegates to findEntry and reports only whether an entry was found.
         */
        @JvmStatic
        fun hasMatch(entries: SlotCollection, name: QualifiedName): Boolean {
            return entries.findEntry(name) != null
        }
        @JvmStatic
        fun ignoreEvent(channel: EventChannel) {
            val instance = EventDefaults.INSTANCE
        }
        /**
         * Tests bit 2 (value 2) of the packed long; compareColors uses it to order values whose
         * floats are not negative.
         */
        @JvmStatic
        fun hasFlagBit2(packed: Long): Boolean {
            return packed and 2L != 0L
        }
        /**
         * Tests bit 1 (value 1) of the packed long; in compareColors it takes precedence over both
         * the float and bit 2.
         */
        @JvmStatic
        fun hasFlagBit1(packed: Long): Boolean {
            return packed and 1L != 0L
        }
        /**
         * Returns the exact model's group when s is a known modelName. Otherwise it lowercases s
         * and checks substrings in order, so "gpt-4o-mini" is tested before "gpt-4o", and that
         * before "gpt-4". E.g. "GPT-4o-Mini-x" gives Gpt4oMini, and a string containing "deepseek"
         * gives Deepseek even if it also contains "gpt". Unmatched strings fall back to DEFAULT's
         * group.
         */
        @JvmStatic
        fun findModelGroup(s: String): ModelGroup? {
            val items = GptModel.entries.firstOrNull { it -> it.modelName == s }
            if (items != null) {
                return items.group
            }
            val cal = s.lowercase()
            return when {
                "deepseek" in cal -> ModelGroup.Deepseek
                "qwen" in cal -> ModelGroup.Qwen
                "gemini" in cal -> ModelGroup.Gemini
                "claude" in cal -> ModelGroup.Claude
                "kimi" in cal -> ModelGroup.Kimi
                "sonar" in cal -> ModelGroup.Sonar
                "gpt-5" in cal -> ModelGroup.Gpt5
                "gpt-4o-mini" in cal -> ModelGroup.Gpt4oMini
                "gpt-4o" in cal -> ModelGroup.Gpt4o
                "gpt-4" in cal -> ModelGroup.Gpt4
                "o3" in cal -> ModelGroup.Gpt4oMini
                else -> GptModel.DEFAULT.group
            }
        }
        /**
         * Chains two modifiers onto the given one. First comes a clip chosen by orientation,
         * vertical or horizontal. Then comes a ScrollableModifierElement carrying the state,
         * overscroll effect, orientation, enabled flag and callbacks, with its last argument fixed
         * to false. Compose applies modifiers in chain order, so the clip comes before the
         * scrollable element.
         */
        @JvmStatic
        fun applyScrollable(
            modifier: ModifierChain,
            state: ScrollStateSource,
            orientation: Orientation,
            overscrollEffect: OverscrollEffect,
            enabled: Boolean,
            progressCallback: ProgressCallback,
            interaction: ScrollInteraction,
            dataSource: DataSource2
        ): ModifierChain {
            return modifier.then(
                if (orientation == Orientation.Vertical)
                    ModifierUtils.combine(ModifierCompanion.INSTANCE, ScrollClipModifiers.vertical)
                else
                    ModifierUtils.combine(ModifierCompanion.INSTANCE, ScrollClipModifiers.horizontal)
            ).then(
                ScrollableModifierElement(dataSource, progressCallback, interaction, state, overscrollEffect, orientation, enabled, false)
            )
        }
        //endregion
    }
}
