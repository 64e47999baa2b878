/*
 * Acts as a family of no-argument factories selected by caseIndex, fixed at construction: each
 * invoke runs only the matching case. A case returns a newly built object (list serializers,
 * descriptors, fragments, a disk cache), a transliterator, null, or a shared constant such as
 * Unit.INSTANCE or a default style. No state is kept between calls, so cases that construct
 * objects return a new one on every invoke. Any index outside 0 to 28, including negatives, falls
 * to the default disk-cache case.
 */
package unnamed;

import android.icu.text.Transliterator;
import android.os.StatFs;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker$Status;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.input.UserInputButton;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.model.TextToImageOnboardingPagingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionFragment;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction3 implements Function0 {
    public final int caseIndex;

    public DispatchFunction3(int index) {
        this.caseIndex = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                EmptyMetaSerializer ksSerializer = EmptyMetaSerializer.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                // getClass() only forces a NullPointerException if INSTANCE is null; the
                // descriptor is then named by the fully qualified class name and given an empty
                // annotation list.
                ksSerializer.getClass();
                ObjectDescriptor descriptor = new ObjectDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.TaskResultMeta.EmptyMeta", ksSerializer);
                descriptor.annotationList = ArrayUtils.asList(annotations);
                return descriptor;
            case 1:
                final ListElementSerializer ksSerializer2 = ListElementSerializer.INSTANCE;
                return new ListSerializer(ksSerializer2, 0);
            case 2:
                return new ListSerializer(StoryChapterResponseSerializer.INSTANCE, 0);
            case 3:
                // Cases 3 and 4 yield null, so callers using those indexes must accept a null
                // result.
                return null;
            case 4:
                return null;
            case 5:
                return TypographyDefaults.DEFAULT;
            case 6:
                return new PackedIntPair(0L);
            case 7:
                return new PackedIntPair(0L);
            case 8:
                return DefaultStyles.DEFAULT_SHADOW;
            case 9: {
                TextToImageOnboardingPagingFragment[] pages = TextToImageOnboardingPagingFragment.$VALUES;
                return new chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.style.OnboardingStyleFragment();
            }
            case 10: {
                TextToImageOnboardingPagingFragment[] pages = TextToImageOnboardingPagingFragment.$VALUES;
                return new OnboardingRatioFragment();
            }
            case 11: {
                TextToImageOnboardingPagingFragment[] pages = TextToImageOnboardingPagingFragment.$VALUES;
                return new OnboardingThirdFragment();
            }
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // initialize() runs before the holder is returned, so callers receive it already
                // set up.
                final BlockHolder holder = new BlockHolder(new ClearInstructionsBlock(27));
                holder.initialize();
                return holder;
            case 15:
                // The compound ICU ID first transliterates any script to Latin, then reduces Latin
                // to ASCII, for example turning accented letters into plain ones.
                return Transliterator.getInstance("Any-Latin; Latin-ASCII");
            case 16: {
                Object[] properties = TrendCollectionFragment.properties;
                return Unit.INSTANCE;
            }
            case 17:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 18:
                return Unit.INSTANCE;
            case 19:
                PlacementId[] placementIds = PlacementId.values();
                placementIds.getClass();
                // The descriptor carries the enum's values array, in declaration order, under the
                // class's qualified name.
                return new ObjectDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId", placementIds);
            case 20:
                BannerTracker$Status[] statuses = BannerTracker$Status.values();
                statuses.getClass();
                // Names the nested enum with a dot before Status, not the binary '$' form that the
                // import uses.
                return new ObjectDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker.Status", statuses);
            case 21:
                return new ThemeHolder();
            case 22:
                return new Typography();
            case 23:
                return Unit.INSTANCE;
            case 24: {
                int buttonStyle = UserInputButton.DEFAULT_STYLE;
                return Unit.INSTANCE;
            }
            case 25: {
                float size = UserInputV2View.DEFAULT_SIZE;
                return Unit.INSTANCE;
            }
            case 26: {
                float size = UserInputV2View.DEFAULT_SIZE;
                return Unit.INSTANCE;
            }
            case 27: {
                float size = UserInputV2View.DEFAULT_SIZE;
                return Unit.INSTANCE;
            }
            case 28:
                return new ListSerializer(UserMemoryItemResponseSerializer.INSTANCE, 0);
            default: {
                SystemFileSystem fileSystem = FileSystems.SYSTEM;
                EmptyCoroutineContext cleanupContext = EmptyCoroutineContext.INSTANCE;
                // The cache lives in a fixed subdirectory of the base directory; mkdir creates it
                // when missing so that StatFs can read the volume holding it.
                FilePath directory = FileSystems.BASE_DIRECTORY.resolve("coil3_disk_cache");
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    long blockCount = statFs.getBlockCountLong();
                    // The size is 2% of the volume's total bytes (block size times block count),
                    // clamped between the two bounds. For example, 4096-byte blocks × 10,000,000
                    // blocks = 40,960,000,000 bytes, and 2% is 819,200,000, which is clamped down
                    // to 262144000. A volume of 100,000,000 bytes gives 2,000,000, which is raised
                    // to 10485760.
                    maxSize = RangeUtils.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // Keeps the default size when the free space cannot be read.
                }
                return new LruDiskCache(maxSize, directory, fileSystem, cleanupContext);
            }
        }
    }
}
