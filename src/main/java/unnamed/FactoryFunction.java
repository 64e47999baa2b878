/*
 * Packs many two-argument functions into one class: the integer given to the constructor picks
 * which branch invoke runs, and the class stores nothing else. Branches 0 to 6 build view models.
 * Each takes its services from the dependency scope passed first and its caller-supplied values,
 * by position, from the parameters passed second. Most later branches turn a UI or text state into
 * plain lists, maps or single values for saving, and return null when a map has nothing to keep.
 * The rest are callbacks that only return Unit, a counting step for folding a coroutine context,
 * and a pair that prepares text for a TextView and then applies it.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.Spanned;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ClickLinkType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.AppReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.FeatureUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.OcrPreviewViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.model.PhotoCasesChatModelMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading.PhotoCasesLoadingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.models.SettingsItemId;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Instances differ only by switching_field, so each use site creates its own instance with the
 * matching constant. The arguments passed to invoke must have the types that branch casts to, or a
 * ClassCastException is thrown before any work is done.
 */
public final class FactoryFunction implements Function2 {
    /**
     * Set once in the constructor. Values 0 to 28 select a named case; any other value, including
     * a negative one, falls to the default branch, which splits a packed range.
     */
    public final int switching_field;

    public FactoryFunction(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the stored field chooses the branch; the arguments are never inspected to decide
        // which code runs.
        switch (this.switching_field) {
            case 0: {
                DependencyScope single = (DependencyScope) obj;
                DiParameters parameters = (DiParameters) obj2;
                LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
                // Each of the nine dependencies is wrapped in a Kotlin lazy in SYNCHRONIZED mode,
                // so it is produced on first read and at most once, even if several threads read
                // it. Every ServiceProvider gets the same scope and a distinct index from 3 to 11.
                // The position of each lazy must match the order of the view model's constructor
                // parameters.
                return new AssistantsViewModel(LazyKt.lazy(lazyThreadSafetyMode, new ServiceProvider(single, 3)), LazyKt.lazy(lazyThreadSafetyMode, new ServiceProvider(single, 4)), LazyKt.lazy(lazyThreadSafetyMode, new ServiceProvider(single, 5)), LazyKt.lazy(lazyThreadSafetyMode, new ServiceProvider(single, 6)), LazyKt.lazy(lazyThreadSafetyMode, new ServiceProvider(single, 7)), LazyKt.lazy(lazyThreadSafetyMode, new ServiceProvider(single, 8)), LazyKt.lazy(lazyThreadSafetyMode, new ServiceProvider(single, 9)), LazyKt.lazy(lazyThreadSafetyMode, new ServiceProvider(single, 10)), LazyKt.lazy(lazyThreadSafetyMode, new ServiceProvider(single, 11)));
            }
            case 1: {
                DependencyScope scoped = (DependencyScope) obj;
                DiParameters parameters = (DiParameters) obj2;
                ClassLookup classes = KotlinReflection.factory;
                // Caller values are read by position: index 0 must hold the preview data and index
                // 1 the crop options, in the order the caller supplied them.
                PreviewData previewData = (PreviewData) parameters.get(0, classes.classOf(PreviewData.class));
                CropOptions cropOptions = (CropOptions) parameters.get(1, classes.classOf(CropOptions.class));
                // The two caller values come first. The other eight arguments are looked up from
                // the scope by class alone, with nulls for the other two lookup arguments.
                return new PhotoCasesPreviewViewModel(previewData, cropOptions,
                        (ApiClient) scoped.get(classes.classOf(ApiClient.class), null, null),
                        (ApiKeyStore) scoped.get(classes.classOf(ApiKeyStore.class), null, null),
                        (RemovePlatePopupConfiguration) scoped.get(classes.classOf(RemovePlatePopupConfiguration.class), null, null),
                        (HapticsSettings) scoped.get(classes.classOf(HapticsSettings.class), null, null),
                        (ProPlateUseCase) scoped.get(classes.classOf(ProPlateUseCase.class), null, null),
                        (CheckFeatureLockedUseCase) scoped.get(classes.classOf(CheckFeatureLockedUseCase.class), null, null),
                        (Database) scoped.get(classes.classOf(Database.class), null, null),
                        (FirebaseRemoteConfigSource) scoped.get(classes.classOf(FirebaseRemoteConfigSource.class), null, null));
            }
            case 2: {
                DependencyScope scoped = (DependencyScope) obj;
                DiParameters parameters = (DiParameters) obj2;
                ClassLookup classes = KotlinReflection.factory;
                // This branch needs three caller values in a fixed order: index 0 the photo case
                // type, index 1 the recognition data and index 2 the navigation argument. Swapping
                // them at the call site fails at these casts.
                PhotoCasesType photoCasesType = (PhotoCasesType) parameters.get(0, classes.classOf(PhotoCasesType.class));
                ImageRecognitionData recognitionData = (ImageRecognitionData) parameters.get(1, classes.classOf(ImageRecognitionData.class));
                ContentDataNavArg navArg = (ContentDataNavArg) parameters.get(2, classes.classOf(ContentDataNavArg.class));
                return new PhotoCasesLoadingViewModel(photoCasesType, recognitionData, navArg,
                        (ImageRepository) scoped.get(classes.classOf(ImageRepository.class), null, null),
                        (NetworkRepository) scoped.get(classes.classOf(NetworkRepository.class), null, null),
                        (SettingsRepository) scoped.get(classes.classOf(SettingsRepository.class), null, null),
                        (PromptMapper) scoped.get(classes.classOf(PromptMapper.class), null, null),
                        (MessageManagerInteractor) scoped.get(classes.classOf(MessageManagerInteractor.class), null, null),
                        (ChatRequestAnalytics) scoped.get(classes.classOf(ChatRequestAnalytics.class), null, null),
                        (HapticsSettings) scoped.get(classes.classOf(HapticsSettings.class), null, null));
            }
            case 3: {
                DependencyScope scoped = (DependencyScope) obj;
                DiParameters parameters = (DiParameters) obj2;
                ClassLookup classes = KotlinReflection.factory;
                PhotoCasesChatData chatData = (PhotoCasesChatData) parameters.get(0, classes.classOf(PhotoCasesChatData.class));
                // Only the chat data comes from the caller; the twelve arguments after it are all
                // looked up from the scope by class.
                return new PhotoCasesChatViewModel(chatData,
                        (ImageRepository) scoped.get(classes.classOf(ImageRepository.class), null, null),
                        (ChatDataSource) scoped.get(classes.classOf(ChatDataSource.class), null, null),
                        (ChatRequestAnalytics) scoped.get(classes.classOf(ChatRequestAnalytics.class), null, null),
                        (RemovePlatePopupConfiguration) scoped.get(classes.classOf(RemovePlatePopupConfiguration.class), null, null),
                        (InAppReviewManager) scoped.get(classes.classOf(InAppReviewManager.class), null, null),
                        (CheckFeatureLockedUseCase) scoped.get(classes.classOf(CheckFeatureLockedUseCase.class), null, null),
                        (NetworkRepository) scoped.get(classes.classOf(NetworkRepository.class), null, null),
                        (SettingsRepository) scoped.get(classes.classOf(SettingsRepository.class), null, null),
                        (FileAttachInteractor) scoped.get(classes.classOf(FileAttachInteractor.class), null, null),
                        (MessageManagerInteractor) scoped.get(classes.classOf(MessageManagerInteractor.class), null, null),
                        (TrendFilter) scoped.get(classes.classOf(TrendFilter.class), null, null),
                        (PhotoCasesChatModelMapper) scoped.get(classes.classOf(PhotoCasesChatModelMapper.class), null, null));
            }
            case 4: {
                DependencyScope scoped = (DependencyScope) obj;
                DiParameters parameters = (DiParameters) obj2;
                ClassLookup classes = KotlinReflection.factory;
                // Takes no caller values, so the parameters argument is never read here. All
                // nineteen constructor arguments come from the scope, and their order must follow
                // the constructor.
                return new MainFragmentViewModel(
                        (SessionRepository) scoped.get(classes.classOf(SessionRepository.class), null, null),
                        (BillingRepository) scoped.get(classes.classOf(BillingRepository.class), null, null),
                        (PermissionStore) scoped.get(classes.classOf(PermissionStore.class), null, null),
                        (TextCompletionApi) scoped.get(classes.classOf(TextCompletionApi.class), null, null),
                        (AppReviewManager) scoped.get(classes.classOf(AppReviewManager.class), null, null),
                        (AsyncViewPreloader) scoped.get(classes.classOf(AsyncViewPreloader.class), null, null),
                        (AssistantRepository) scoped.get(classes.classOf(AssistantRepository.class), null, null),
                        (NegativeFeedbackRepository) scoped.get(classes.classOf(NegativeFeedbackRepository.class), null, null),
                        (FeatureUseCase) scoped.get(classes.classOf(FeatureUseCase.class), null, null),
                        (DeepLinkRepository) scoped.get(classes.classOf(DeepLinkRepository.class), null, null),
                        (AmplitudeAnalyticsHolder) scoped.get(classes.classOf(AmplitudeAnalyticsHolder.class), null, null),
                        (FirebaseRemoteConfigSource) scoped.get(classes.classOf(FirebaseRemoteConfigSource.class), null, null),
                        (HapticsSettings) scoped.get(classes.classOf(HapticsSettings.class), null, null),
                        (ConnectivityMonitor) scoped.get(classes.classOf(ConnectivityMonitor.class), null, null),
                        (NetworkMonitor2) scoped.get(classes.classOf(NetworkMonitor2.class), null, null),
                        (PromptMapper) scoped.get(classes.classOf(PromptMapper.class), null, null),
                        (ConfigStore) scoped.get(classes.classOf(ConfigStore.class), null, null),
                        (MemoryRepository) scoped.get(classes.classOf(MemoryRepository.class), null, null),
                        (LocalizationManager) scoped.get(classes.classOf(LocalizationManager.class), null, null));
            }
            case 5: {
                DependencyScope viewModel = (DependencyScope) obj;
                DiParameters parameters = (DiParameters) obj2;
                ClassLookup classes = KotlinReflection.factory;
                // The saved-state handle is read from parameter index 0 but passed last to the
                // constructor, after the two scope lookups.
                SavedStateHandle handle = (SavedStateHandle) parameters.get(0, classes.classOf(SavedStateHandle.class));
                return new ManageMemoryViewModel(
                        (MemoryRepository) viewModel.get(classes.classOf(MemoryRepository.class), null, null),
                        (AnalyticsTracker6) viewModel.get(classes.classOf(AnalyticsTracker6.class), null, null),
                        handle);
            }
            case 6: {
                DependencyScope scoped = (DependencyScope) obj;
                DiParameters parameters = (DiParameters) obj2;
                ClassLookup classes = KotlinReflection.factory;
                String str = (String) parameters.get(0, classes.classOf(String.class));
                CropOptions cropOptions = (CropOptions) parameters.get(1, classes.classOf(CropOptions.class));
                // Unboxing the Boolean means a null at index 2 throws NullPointerException before
                // the view model is built.
                boolean flag = (Boolean) parameters.get(2, classes.classOf(Boolean.class));
                return new OcrPreviewViewModel(str, cropOptions, flag,
                        (InAppReviewManager) scoped.get(classes.classOf(InAppReviewManager.class), null, null),
                        (CropRepository) scoped.get(classes.classOf(CropRepository.class), null, null),
                        (HapticsSettings) scoped.get(classes.classOf(HapticsSettings.class), null, null),
                        (ProPlateUseCase) scoped.get(classes.classOf(ProPlateUseCase.class), null, null),
                        (Database) scoped.get(classes.classOf(Database.class), null, null));
            }
            case 7: {
                ProgressStore dataStore = (ProgressStore) obj;
                ((Integer) obj2).intValue();
                long span = androidx.datastore.preferences.protobuf.n.a(1);
                return new ItemSpan(span);
            }
            case 8: {
                NavDestinationState saver = (NavDestinationState) obj;
                androidx.compose.foundation.lazy.grid.b gridState = (androidx.compose.foundation.lazy.grid.b) obj2;
                // Saved as a two-element list of Integers read from nested holders of the grid
                // state. The order of these two values is the layout of the saved form.
                return Lists.listOf(new Integer[]{gridState.d.b.h(), gridState.d.c.h()});
            }
            case 9: {
                NavDestinationState saver = (NavDestinationState) obj;
                androidx.compose.foundation.lazy.c listState = (androidx.compose.foundation.lazy.c) obj2;
                // Same two-element Integer layout as the grid branch above, taken from a call and
                // a nested holder of the list state.
                return Lists.listOf(new Integer[]{listState.g(), listState.e.c.h()});
            }
            case 10: {
                NavDestinationState saver = (NavDestinationState) obj;
                Map map = ((CachedMapWrapper) obj2).toMap();
                // An empty map is saved as null rather than as an empty map, so nothing is stored
                // for it.
                if (!map.isEmpty()) {
                    return map;
                }
                return null;
            }
            case 11: {
                // Both arguments are cast but not used. Any call with the right types simply
                // returns Unit.
                ClickLinkType type = (ClickLinkType) obj;
                String url = (String) obj2;
                return Unit.INSTANCE;
            }
            // Both values are unboxed and dropped. A null argument throws NullPointerException;
            // any other pair just yields Unit.
            case 12:
                ((Long) obj).longValue();
                ((Boolean) obj2).booleanValue();
                return Unit.INSTANCE;
            // The id is cast and the flag unboxed, then both are ignored; the result is always
            // Unit.
            case 13: {
                SettingsItemId id = (SettingsItemId) obj;
                ((Boolean) obj2).booleanValue();
                return Unit.INSTANCE;
            }
            // The flag is unboxed, so a null first argument throws. The text is cast and ignored.
            case 14: {
                ((Boolean) obj).booleanValue();
                String text = (String) obj2;
                return Unit.INSTANCE;
            }
            case 15: {
                NavDestinationState autoSaver = (NavDestinationState) obj;
                AnimationSpecHolder holder = (AnimationSpecHolder) obj2;
                // Reads the animation's current value at each call. The cast fails unless the
                // animation holds a Float.
                return (Float) holder.animation.getValue();
            }
            case 16: {
                TextView view = (TextView) obj;
                Spanned spanned = (Spanned) obj2;
                // Builds the holder from the spanned text and the view's text metrics params as
                // they stand at this call. If the view's text settings change later, those params
                // no longer match the view.
                return PrecomputedHolder.create(spanned, new ParamsHolder(view.getTextMetricsParams()));
            }
            case 17: {
                TextView view = (TextView) obj;
                PrecomputedHolder holder = (PrecomputedHolder) obj2;
                // Only a PrecomputedText is applied. Any other spannable in the holder makes this
                // call pass null to setText, which clears the view's text.
                view.setText(holder.spannable instanceof PrecomputedText ? holder.spannable : null);
                return Unit.INSTANCE;
            }
            case 18: {
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Ignores the element and adds one, so as a fold step it counts elements. Folding
                // a context with two elements from 0 gives 0 + 1 + 1 = 2.
                return count + 1;
            }
            case 19: {
                NavDestinationState saver = (NavDestinationState) obj;
                RememberSaveableHolder holder = (RememberSaveableHolder) obj2;
                Map values = holder.values;
                PackedMap saved = holder.saved;
                Object[] keys = saved.keys;
                Object[] entries = saved.values;
                long[] metadata = saved.metadata;
                // Each long in metadata covers eight one-byte slots, and the final long is never
                // visited. For a metadata array of length 3, lastGroup is 1, so groups 0 and 1 are
                // walked. A length below 2 makes lastGroup negative, and no group is read.
                int lastGroup = metadata.length - 2;
                // walks the metadata in groups of eight slots and visits each occupied slot
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // The masked value equals the top-bit mask only when every byte has its
                        // top bit set and its lowest bit clear. A group like that has no occupied
                        // slot and is skipped whole.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // The shift yields 0 while group is below lastGroup and 1 when group
                            // equals lastGroup. With lastGroup 1, group 0 scans 8 slots and group
                            // 1 scans 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A byte below 128, meaning its top bit is clear, marks an
                                // occupied slot. Only the low byte is tested, because slots is
                                // shifted right by 8 after each slot.
                                if ((0xffL & slots) < 128L) {
                                    // Eight slots per group, so group 1, slot 3 maps to index 11
                                    // in both the keys and the values arrays.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map savedValues = ((MapSource) entries[index]).toMap();
                                    // An entry whose map is now empty is removed from
                                    // holder.values instead of being stored empty. This method
                                    // changes that map in place.
                                    if (savedValues.isEmpty()) {
                                        values.remove(key);
                                    } else {
                                        values.put(key, savedValues);
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the walk
                            // right after that group.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Stops after lastGroup when that group was skipped by the mask test
                        // above.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // As in the plain map branch, an empty result becomes null so that nothing is
                // saved.
                if (!values.isEmpty()) {
                    return values;
                }
                return null;
            }
            case 20: {
                NavDestinationState saver = (NavDestinationState) obj;
                // Saves the value unchanged. The saver argument is not used.
                return obj2;
            }
            case 21: {
                NavDestinationState saver = (NavDestinationState) obj;
                AnnotatedText annotatedText = (AnnotatedText) obj2;
                // Saved as [text, saved annotations]. The annotations go through annotationsSaver
                // with the same saver scope, so nested values are saved as well.
                return Lists.arrayListOf(new Object[]{annotatedText.text, TextSavers.save(annotatedText.annotations, TextSavers.annotationsSaver, saver)});
            }
            case 22: {
                NavDestinationState saveable = (NavDestinationState) obj;
                ValueHolder state = (ValueHolder) obj2;
                // The saved form is just the holder's current value, with no conversion.
                return state.value;
            }
            case 23: {
                NavDestinationState saver = (NavDestinationState) obj;
                GeometricTransform transform = (GeometricTransform) obj2;
                // Saved as a two-element Float list, scaleX at position 0 and skewX at position 1.
                return Lists.arrayListOf(new Float[]{transform.scaleX, transform.skewX});
            }
            case 24: {
                NavDestinationState saver = (NavDestinationState) obj;
                Indent indent = (Indent) obj2;
                ValueSaver textUnitSaver = TextSavers.textUnitSaver;
                // Each indent is wrapped in PackedTextUnit and saved with textUnitSaver. The
                // result is [firstLine, restLine], in that order.
                Object firstLine = TextSavers.save(new PackedTextUnit(indent.firstLine), textUnitSaver, saver);
                return Lists.arrayListOf(new Object[]{firstLine, TextSavers.save(new PackedTextUnit(indent.restLine), textUnitSaver, saver)});
            }
            case 25: {
                NavDestinationState saver = (NavDestinationState) obj;
                WeightValue weight = (WeightValue) obj2;
                // Saves the wrapped value directly, without going through any other saver.
                return weight.value;
            }
            case 26: {
                NavDestinationState saver = (NavDestinationState) obj;
                UrlLink link = (UrlLink) obj2;
                // Saved as [url, saved styles]. The styles go through linkStylesSaver with the
                // same saver scope.
                return Lists.arrayListOf(new Object[]{link.url, TextSavers.save(link.styles, TextSavers.linkStylesSaver, saver)});
            }
            case 27: {
                NavDestinationState saver = (NavDestinationState) obj;
                BaselineOffset shift = (BaselineOffset) obj2;
                // Saves only the multiplier; the result holds no other field.
                return shift.multiplier;
            }
            case 28: {
                NavDestinationState saver = (NavDestinationState) obj;
                List ranges = (List) obj2;
                // The capacity is preset to the input size. An empty input yields an empty list,
                // not null, unlike the map branches.
                ArrayList arrayList = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (int i = 0; i < size; i++) {
                    // Each range is saved through rangeSaver in input order, so position i of the
                    // result matches position i of the input.
                    arrayList.add(TextSavers.save((AnnotationRange) ranges.get(i), TextSavers.rangeSaver, saver));
                }
                return arrayList;
            }
            default: {
                NavDestinationState saver = (NavDestinationState) obj;
                PackedRange range = (PackedRange) obj2;
                // Splits the packed long into its high and low 32 bits. A packedValue of
                // 0x0000000300000007 gives [3, 7]. A low half of 2^31 or above comes back as a
                // negative int, keeping its bits.
                return Lists.arrayListOf(new Integer[]{(int) (range.packedValue >> 32), (int) (range.packedValue & 0xffffffffL)});
            }
        }
    }
}
