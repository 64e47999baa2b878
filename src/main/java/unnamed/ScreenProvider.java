/*
 * Single Function0 whose kind selects one of thirty behaviours over a stored source object. Most
 * kinds return source cast to a specific fragment type. Some return that fragment's activity, and
 * some resolve NegativeFeedbackRepository or AsyncViewPreloader from the fragment's Koin
 * container. Kind 15 groups a list's entries by key into a GroupedLookup. The cast happens on each
 * call, so a source of the wrong class for its kind fails with ClassCastException when invoke
 * runs, not when the object is constructed.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.NegativeFeedbackDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.MathSolverDeeplinkRouterFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportFeedbackBottomFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapBottomOptionsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new.MemoryWhatsNewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicGenerationInputFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading.MusicLoadingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading.OcrLoadingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.OcrPreviewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.NativeOnboardingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.OnboardingStepFourFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.OnboardingStepOneFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.OnboardingStepThreeFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.OnboardingStepTwoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.initial.PhotoCasesInitialFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading.PhotoCasesLoadingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesListFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.MathSolverPromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.StudyModePromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat.PromptChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralUpgradeDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportViewerFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext.SelectTextFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.attach.SelectAttachDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ScreenProvider implements Function0 {
   public final int kind;
   /**
    * Held untyped, because the class it must have depends on kind.
    */
   public final Object source;

   public ScreenProvider(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return (LongTapBottomOptionsFragment)this.source;
         case 1:
            return (MathSolverDeeplinkRouterFragment)this.source;
         case 2:
            return (MathSolverPromoFragment)this.source;
         case 3:
            return (MemoryWhatsNewFragment)this.source;
         case 4:
            return (MusicGenerationInputFragment)this.source;
         case 5:
            return (MusicLoadingFragment)this.source;
         case 6:
            return (NativeOnboardingFragment)this.source;
         case 7:
            // Resolves the repository through Koin with no qualifier and no parameters, which is
            // why both trailing arguments are null.
            return ColorUtils.getKoin((NegativeFeedbackDialogFragment)this.source).get(ReflectionAccess.factory.getOrCreateKotlinClass(NegativeFeedbackRepository.class), null, null);
         case 8:
            return (OcrLoadingFragment)this.source;
         case 9:
            return (OcrPreviewFragment)this.source;
         case 10:
            // Kinds 10 to 13 each resolve the same AsyncViewPreloader type from Koin, each through
            // its own onboarding step fragment.
            return ColorUtils.getKoin((OnboardingStepFourFragment)this.source).get(ReflectionAccess.factory.getOrCreateKotlinClass(AsyncViewPreloader.class), null, null);
         case 11:
            return ColorUtils.getKoin((OnboardingStepOneFragment)this.source).get(ReflectionAccess.factory.getOrCreateKotlinClass(AsyncViewPreloader.class), null, null);
         case 12:
            return ColorUtils.getKoin((OnboardingStepThreeFragment)this.source).get(ReflectionAccess.factory.getOrCreateKotlinClass(AsyncViewPreloader.class), null, null);
         case 13:
            return ColorUtils.getKoin((OnboardingStepTwoFragment)this.source).get(ReflectionAccess.factory.getOrCreateKotlinClass(AsyncViewPreloader.class), null, null);
         case 14:
            return (OtpFragment)this.source;
         case 15: {
            // Groups the entries by key; entries sharing a key are collected into a list.
            ArrayList items = ((ListHolder)this.source).items;
            // The map is presized to the list length, which is the most groups possible because
            // each entry adds at most one new key.
            int capacity = items.size();
            GroupingMap groups = new GroupingMap(capacity);
            int count = items.size();
            for (int i = 0; i < count; i++) {
               KeyedEntry entry = (KeyedEntry)items.get(i);
               Object value = entry;
               Object payload = entry.payload;
               int key = entry.key;
               Object groupKey;
               // An entry with a payload is keyed by a CompositeKey of key and payload; otherwise
               // it is keyed by the boxed int alone. Entries with the same key but different
               // payloads therefore land in separate groups.
               if (payload != null) {
                  groupKey = new CompositeKey(key, entry.payload);
               } else {
                  groupKey = key;
               }
               // A negative result marks a missing key, and its bitwise complement is the slot
               // where that key is inserted below.
               int index = groups.findIndex(groupKey);
               boolean absent = index < 0;
               Object existing;
               if (absent) {
                  existing = null;
               } else {
                  existing = groups.values[index];
               }
               // A group holds a bare entry until a second one arrives. It then becomes a
               // GrowableList of capacity 2 holding both entries, and later entries are appended
               // to it. For example, keys 3, 5, 3 give group 3 a two-element list and group 5 its
               // single entry.
               if (existing != null) {
                  if (existing instanceof GrowableList) {
                     GrowableList list = (GrowableList)existing;
                     list.add(value);
                     value = list;
                  } else {
                     Object[] emptyArray = ListDefaults.EMPTY_ARRAY;
                     GrowableList list = new GrowableList(2);
                     list.add(existing);
                     list.add(value);
                     value = list;
                  }
               }
               if (absent) {
                  // Writes the new key and its value directly into the map's arrays at the insert
                  // slot.
                  int slot = ~index;
                  groups.keys[slot] = groupKey;
                  groups.values[slot] = value;
               } else {
                  // For an existing key the slot is overwritten, so a single entry that was just
                  // promoted is replaced by its new list.
                  groups.values[index] = value;
               }
            }
            return new GroupedLookup(groups);
         }
         case 16:
            return (PhotoCasesInitialFragment)this.source;
         case 17:
            return (PhotoCasesListFragment)this.source;
         case 18:
            return (PhotoCasesLoadingFragment)this.source;
         case 19:
            return (PhotoCasesPreviewFragment)this.source;
         case 20:
            return (PromptChatFragment)this.source;
         case 21:
            return (PromptsFragment)this.source;
         case 22:
            // Kinds 22, 23, 25 and 26 return the host activity rather than the fragment.
            // requireActivity throws IllegalStateException if the fragment is not attached.
            return ((ReferralFragment)this.source).requireActivity();
         case 23:
            return ((ReferralUpgradeDialog)this.source).requireActivity();
         case 24:
            return (ReportFeedbackBottomFragment)this.source;
         case 25:
            return ((ReportViewerFragment)this.source).requireActivity();
         case 26:
            return ((SelectAttachDialogFragment)this.source).requireActivity();
         case 27:
            return (SelectTextFragment)this.source;
         case 28:
            return (SignInFragment)this.source;
         default:
            // Any kind outside 0 to 28 ends up at this cast.
            return (StudyModePromoFragment)this.source;
      }
   }
}
