/*
 * Acts as a no-argument function object whose behaviour is chosen by tag. Each invoke reads
 * receiver and payload, casts them to the types that tag expects and runs one action. The actions
 * range from click handlers that log analytics and open paywall screens to a clipboard check,
 * animated image decoding, a Compose slot-table search, building an Amplitude client and building
 * a serialization name map. The fields are read-only and nothing is kept between calls. A receiver
 * or payload of the wrong type for its tag fails with ClassCastException at the cast. Tags 0 to 28
 * each have a branch, and every other value, negative ones included, reaches the name-map branch.
 */
package unnamed

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.view.SoundEffectConstants
import android.view.View
import android.view.animation.ScaleAnimation
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.recyclerview.widget.ChatLinearLayoutManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorResultActionEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageGenerationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment
import com.amplitude.android.AutocaptureOption
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Most branches return Unit. Tags 7, 13, 16, 17, 20, 23 and 25 and the fallback branch return the
 * value they build, so a caller that needs a result must use one of those tags.
 */
class DispatchingLambda(
    val tag: Int,
    val receiver: Any?,
    val payload: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        val p = payload
        val r = receiver
        when (tag) {
            0 -> {
                // The payload must be a ValueWrapper; the receiver is called with its value and
                // whatever the receiver returns is discarded.
                val f = r as (Any?) -> Any?
                f.invoke((p as ValueWrapper).value)
                return Unit
            }
            1 -> {
                val context = r as Context
                val targetState = p as MutableValue<Any?>
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                val hasText = clipboard?.let { clip ->
                    clip.hasPrimaryClip() && clip.primaryClipDescription?.hasMimeType("text/*") == true
                } ?: false
                targetState.value = hasText
                return Unit
            }
            2 -> {
                val target = r as AiDetectorViewModel
                val callback = p as () -> Any?
                (target.analytics as DetectorAnalytics).logResultAction(DetectorResultActionEvent.Action.Close)
                callback.invoke()
                return Unit
            }
            3 -> {
                // Tags 3, 4 and 9 differ only in the payload cast: AgentModelCardUi here,
                // AgentToolCardUi for tag 4 and Identifiable for tag 9.
                val f = r as CardEventHandler
                f.invoke(p as AgentModelCardUi)
                return Unit
            }
            4 -> {
                val f = r as CardEventHandler
                f.invoke(p as AgentToolCardUi)
                return Unit
            }
            5 -> {
                // The factory's result is placed in holder.element, where the caller reads it
                // after invoke returns.
                val holder = r as Ref.ObjectRef<Any?>
                val factory = p as () -> Any?
                val created = factory.invoke()
                holder.element = created
                return Unit
            }
            6 -> {
                val events = r as StateUpdater
                val newState = p
                // The payload is passed on unchecked and may be null.
                events.update(newState)
                return Unit
            }
            7 -> {
                val animatedDecoder = r as coil3.gif.a
                val isComplete = p as Ref.BooleanRef
                var imageSource = animatedDecoder.a_2
                if (animatedDecoder.c) {
                    // The header check runs only when the decoder's flag is true. A match on
                    // either GIF constant at offset 0 replaces imageSource with one read through
                    // FrameDelaySource; otherwise the source is decoded as it is.
                    val peeked = imageSource.bufferedSource()
                    // GIF data is wrapped so that its frames are read through FrameDelaySource
                    if (peeked.rangeEquals(0L, GifHeaders.current) || peeked.rangeEquals(0L, GifHeaders.legacy)) {
                        val rewriting = FrameDelaySource(imageSource.bufferedSource())
                        imageSource = ImageInputs.create(BufferedInput(rewriting), imageSource.fileSystem)
                    }
                }
                val drawable: Drawable = imageSource.use { source ->
                    val decoderSource = DecoderSources.toDecoderSourceOrNull(source, animatedDecoder.b_2, true) ?: run {
                        val bufferedSource = source.bufferedSource()
                        val buffer = bufferedSource.use {
                            bufferedSource.request(Long.MAX_VALUE)
                            val direct = ByteBuffer.allocateDirect(bufferedSource.buffer().size.toInt())
                            while (!bufferedSource.buffer().exhausted()) {
                                bufferedSource.buffer().read(direct)
                            }
                            (direct as Buffer).flip()
                            direct
                        }
                        ImageDecoder.createSource(buffer)
                    }
                    // The isComplete reference is handed to the header listener together with the
                    // decoder. Because the call is inside use, the image source is closed once
                    // decoding ends, also when it throws.
                    ImageDecoder.decodeDrawable(decoderSource, HeaderDecodedListener(animatedDecoder, isComplete, 0))
                }
                return drawable
            }
            8 -> {
                val view = r as View
                val animation = p as ScaleAnimation
                view.startAnimation(animation)
                return Unit
            }
            9 -> {
                val f = r as CardEventHandler
                f.invoke(p as Identifiable)
                return Unit
            }
            10 -> {
                val node = r as OutlineNode
                val constraints = p as DrawingScope
                val intrinsics = node.shape
                // The outline is recomputed from the node's shape with the current draw size and
                // layout direction, and it replaces the stored outline on every invoke.
                val size = intrinsics.createOutline(constraints.drawState.size(), constraints.layoutDirection, constraints)
                node.outline = size
                return Unit
            }
            11 -> {
                val view = r as View
                val callback = p as () -> Any?
                view.playSoundEffect(SoundEffectConstants.CLICK)
                callback.invoke()
                return Unit
            }
            12 -> {
                val newValue = r as EditorValue
                val targetState = p as MutableValue<Any?>
                // Only selection and composition are compared. A new value whose text differs but
                // whose selection and composition match leaves targetState unchanged.
                if (!PackedRange.isEqual(newValue.selection, (targetState.value as EditorValue).selection) ||
                    newValue.composition != (targetState.value as EditorValue).composition
                ) {
                    targetState.value = newValue
                }
                return Unit
            }
            13 -> {
                // When the receiver is null, the payload is returned unchanged, and it may itself
                // be null.
                val modifiedState = r as androidx.compose.foundation.text.i?
                var fallback = p as StyledText?
                if (modifiedState != null) {
                    val transforms: SnapshotStateList<*> = modifiedState.c
                    var current = modifiedState.b
                    if (!transforms.isEmpty()) {
                        // Each registered transform may replace the text held by the update
                        val update = TextUpdate(current)
                        val size = transforms.size
                        // The transforms run in list order on one shared TextUpdate, so each sees
                        // the text left by the one before. With two transforms, the second works
                        // on the first's replacement.
                        for (index in 0 until size) {
                            (transforms[index] as (TextUpdate) -> Any?).invoke(update)
                        }
                        current = update.text
                    }
                    modifiedState.b = current
                    // The transformed value is written back to the state even when null, but a
                    // null result leaves the payload as the return value.
                    if (current != null) {
                        fallback = current
                    }
                }
                return fallback
            }
            14 -> {
                val viewHolder = r as ChatMessageViewHolder
                val item = p as BaseMessageUi
                viewHolder.onAction.invoke(item.asItem())
                return Unit
            }
            15 -> {
                val viewHolder = r as ChatMessageViewHolder
                val item = p as ChatMessage2
                // The message must also be a BaseMessageUi, or the cast throws.
                viewHolder.onAction.invoke((item as BaseMessageUi).asItem())
                return Unit
            }
            16 -> {
                val firstValue = r as ItemKey?
                val secondValue = p as KeyedItem?
                return kotlin.collections.a.c(Pair(firstValue, secondValue))
            }
            17 -> {
                val composition = (r as OwnerHolder).composition
                val child = p
                val slotTable = composition.slotTable
                var position: SlotPosition? = null
                // Find the first group whose key, or slot, holds the child
                val reader = slotTable.openReader()
                try {
                    var group = 0
                    search@ while (group < slotTable.groupCount) {
                        if (reader.hasObjectKey(group)) {
                            val key = reader.objectKey(group)
                            if (key === child || (key as? KeyWrapper)?.value === child) {
                                position = SlotPosition(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val start = GroupLayout.slotStart(groups, group)
                        val next = group + 1
                        // The group's slot count ends at a value read from the next group's entry
                        // in groups, or at reader.slotCount for the last group, minus this group's
                        // slot start.
                        val slotCount = (if (next < reader.groupCount) groups[next * 5 + 4] else reader.slotCount) - start
                        var index = 0
                        while (index < slotCount) {
                            val slot = reader.slot(group, index)
                            if (slot === child || (slot as? KeyWrapper)?.value === child) {
                                position = SlotPosition(group, index)
                                break@search
                            }
                            index++
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed in finally, so it is released even if the search
                    // throws.
                    reader.close()
                }
                val list: List<Any?> = if (position != null) {
                    val group = position.group
                    val slotIndex = position.slotIndex
                    val pathReader = slotTable.openReader()
                    val path: List<Any?>
                    try {
                        path = SlotPaths.pathTo(pathReader, group, slotIndex)
                    } finally {
                        pathReader.close()
                    }
                    // The path to the match is appended to the composition's current path. For
                    // example, a child found as slot 2 of group 5 yields currentPath() followed by
                    // the path to (5, 2); when nothing matches, the result wraps an empty list.
                    composition.currentPath() + path
                } else {
                    emptyList()
                }
                return SlotPathResult(list)
            }
            18 -> {
                val f = r as CoreChatFragment
                val plateState = p as ProPlateState
                // The view model is notified before the paywall opens. The banner source becomes
                // PRO_PLATE_MAX when an upgrade option exists, and PRO_PLATE otherwise.
                f.viewModel.onProPlateClick()
                val fromUi = if (plateState.hasUpgradeOption) BannerFromUi.PRO_PLATE_MAX else BannerFromUi.PRO_PLATE
                f.showPaywall(fromUi)
                return Unit
            }
            19 -> {
                val f = r as CoreChatFragment
                val binding = p as ChatScreenBinding
                val logger = (f.viewModel.analytics as ChatAnalytics).logger
                (logger as EventLogger).log(ChatEvents.scrollDown)
                val chatView: ChatView = binding.chatView
                val layoutManager: ChatLinearLayoutManager = chatView.chatLayoutManager
                val callback = ChatScrollCallback(chatView, 0)
                layoutManager.l1(layoutManager.j1(), callback, -1)
                return Unit
            }
            20 -> {
                val density = r as DensityScope
                val paneSize = p as () -> Any?
                val packed = OffsetPacking.pack(density.handlePosition(paneSize.invoke() as CursorHandleState))
                return PackedOffset(packed)
            }
            21 -> {
                val adapterItem = r as ItemHolder
                val handler = p as ItemEvent
                adapterItem.listener.invoke(handler)
                return Unit
            }
            22 -> {
                val f = r as DiscoverFragment
                val state = p as ProPlateState
                val vm = f.viewModel
                // An active subscription logs a tap with the DiscoveryTab source; otherwise a
                // ScreenShowEvent with the same source is logged instead.
                val trackSource = SubscriptionChecks.isActive((vm.premiumRepository() as PremiumRepository).status())
                val tracker = vm.bannerTracker

                if (trackSource) {
                    (tracker.value as BannerAnalytics).logTap(TapProBannerEvent.Source.DiscoveryTab)
                } else {
                    val logger = (tracker.value as BannerAnalytics).logger
                    (logger as EventLogger).log(ScreenShowEvent(TapProBannerEvent.Source.DiscoveryTab))
                }
                val ui = if (state.hasUpgradeOption) BannerFromUi.PRO_PLATE_MAX else BannerFromUi.PRO_PLATE
                val navController = NavigationUtils.findNavControllerOrNull(f)
                // Without a NavController the banner screen is not opened, and nothing reports it.
                if (navController != null) {
                    NavigationUtils.navigate(navController, DiscoverFragmentDirections(ui), null)
                }
                return Unit
            }
            23 -> {
                val holder = r as EnumHolder
                val providerLabel = p as String
                // An existing descriptor on the holder is returned as it is. Otherwise one is
                // built with the label and the enum count, and each constant's name is added in
                // array order with false. For example, three constants give a descriptor of size 3
                // holding three names. The built descriptor is not stored back in the holder, so a
                // later call builds another.
                var descriptor = holder.descriptor as ParameterizedType2?
                if (descriptor == null) {
                    val enumValues = holder.values as Array<Enum<*>>
                    val created = ParameterizedType2(providerLabel, enumValues.size)
                    for (enumValue in enumValues) {
                        created.addElement(enumValue.name, false)
                    }
                    descriptor = created
                }
                return descriptor
            }
            24 -> {
                val holder = r as Ref.ObjectRef<Any?>
                val node = p as androidx.compose.foundation.e
                holder.element = RuntimeHelpers.currentValue(node, androidx.compose.ui.layout.h.a)
                return Unit
            }
            25 -> {
                val context = r as Context
                val config = p as AmplitudeConfig
                TagLogger.shared.tag("Amplitude")
                AnalyticsBootstrap.ensureReady()
                // Only SESSIONS is requested for autocapture.
                val autocapture = LinkedHashSet<AutocaptureOption>()
                autocapture.add(AutocaptureOption.SESSIONS)
                val options = autocapture.toSet()
                val configuration = com.amplitude.android.b(context, options)
                val clientInstance = com.amplitude.android.a(configuration)
                // Each invoke registers one more shutdown hook for the client it creates.
                Runtime.getRuntime().addShutdownHook(ShutdownHookThread(clientInstance, 0))
                if (configuration.s.contains(AutocaptureOption.APP_LIFECYCLES)) {
                    val application = configuration.a as Application
                    // Missing callbacks raise the same exception and message as an uninitialized
                    // Kotlin lateinit property.
                    val callbacks = clientInstance.p
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property activityLifecycleCallbacks has not been initialized"
                        )
                    application.registerActivityLifecycleCallbacks(callbacks)
                }
                // The user id from config is passed to the client before the client is returned.
                clientInstance.i((config as UserIdSource).userId())
                return clientInstance
            }
            26 -> {
                val f = r as ImageGenerationRepository
                val data = p as TattooData
                val color: TattooColor = data.color
                val style: TattooStyle = data.style
                val placement: TattooPlacement = data.placement
                // The repository is used only for its tattoo analytics. Color, style and placement
                // are logged as a generation-start event, and tag 27 does the same with logo color
                // and style.
                val logger = (f.tattooAnalytics as TattooAnalytics).logger
                (logger as EventLogger).log(TattooGenerationStartedEvent(color, style, placement))
                return Unit
            }
            27 -> {
                val f = r as ImageGenerationRepository
                val data = p as LogoData
                val color: LogoColor = data.color
                val style: LogoStyle = data.style
                val logger = (f.logoAnalytics as LogoAnalytics).logger
                (logger as EventLogger).log(LogoGenerationEvent(color, style))
                return Unit
            }
            28 -> {
                val f = r as HistoryFragment
                val state = p as ProPlateState
                val vm = f.viewModel
                val isPremium = SubscriptionChecks.isActive((vm.premiumRepository as PremiumRepository).status())
                val tracker = vm.bannerAnalytics

                // This repeats tag 22 with the HistoryScreen source, but the tracker is used
                // directly and navigation goes through HistoryToBannerFbDirections.
                if (isPremium) {
                    (tracker as BannerAnalytics).logTap(TapProBannerEvent.Source.HistoryScreen)
                } else {
                    val logger = (tracker as BannerAnalytics).logger
                    (logger as EventLogger).log(ScreenShowEvent(TapProBannerEvent.Source.HistoryScreen))
                }
                val ui = if (state.hasUpgradeOption) BannerFromUi.PRO_PLATE_MAX else BannerFromUi.PRO_PLATE
                val navController = NavigationUtils.findNavControllerOrNull(f)
                if (navController != null) {
                    NavigationUtils.navigate(navController, HistoryToBannerFbDirections(ui), null)
                }
                return Unit
            }
            else -> {
                val schemaDescriptor = r as ElementDescriptor
                val formatEngine = p as AppPreferences
                val map = LinkedHashMap<String, Int>()
                // Names are lowercased only when ignoreCase is on and the descriptor is an enum.
                val isValueQuoted = formatEngine.settings.ignoreCase && schemaDescriptor.kind() == KindConstants.enumKind
                ParserHelper.checkNamingStrategy(formatEngine, schemaDescriptor)
                val elementCount = schemaDescriptor.elementCount()
                for (index in 0 until elementCount) {
                    val annotations = schemaDescriptor.elementAnnotations(index)
                    val matching = ArrayList<AlternativeNames>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            matching.add(annotation)
                        }
                    }
                    // Only a single AlternativeNames annotation is used; with none, or with two or
                    // more, singleOrNull gives null and no alias is added for that element.
                    val alias = matching.singleOrNull()
                    if (alias != null) {
                        val names: Array<String>? = alias.names()
                        if (names != null) {
                            for (name in names) {
                                val key = if (isValueQuoted) name.lowercase(Locale.ROOT) else name
                                ParserHelper.putName(map, schemaDescriptor, key, index)
                            }
                        }
                    }
                    // The element's own name is added only in the lowercasing case. For example,
                    // an enum element "Red" at index 0 with alias "crimson" maps both "crimson"
                    // and "red" to 0 when ignoreCase is on. With it off, only "crimson" is mapped,
                    // and an element without an alias adds nothing.
                    val jsonAlias = if (isValueQuoted) schemaDescriptor.elementName(index).lowercase(Locale.ROOT) else null
                    if (jsonAlias != null) {
                        ParserHelper.putName(map, schemaDescriptor, jsonAlias, index)
                    }
                }
                // An empty map is not returned itself; the value from a separate call takes its
                // place.
                return if (map.isEmpty()) {
                    kotlin.collections.b.c()
                } else {
                    map
                }
            }
        }
    }
}
