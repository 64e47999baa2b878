/*
 * Produces one of many fixed objects on demand, chosen by the selector given at construction. The
 * results include list serializers for chat, assistant and tool models, a sealed serializer for
 * rich chat blocks, an enum serializer for FinishReason, a solid color, a full ColorScheme,
 * Balloon results, and plain constants. The instance holds no state beyond the selector, so each
 * invoke call repeats the same branch, and branches that call constructors build new objects every
 * time. Selectors with no case fall back to Unit.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FinishReason;

import com.skydoves.balloon.Balloon;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
   
   /**
    * Fixed per instance. Values 0 to 28 have cases, and any other value returns Unit.
    */
   public final int selector;

   public ObjectFactory(int selector) {
      this.selector = selector;
   }
   
   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            {
               AssistantsDiscoverSectionSerializer serializer = AssistantsDiscoverSectionSerializer.INSTANCE;
               // ListSerializer wraps the element serializer; the same pattern repeats in the
               // other list cases, differing only in the element type.
               return new ListSerializer(serializer, 0);
            }
         case 1:
            {
               StringSerializer serializer = StringSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 2:
            {
               AssistantsCategoryLocalSerializer serializer = AssistantsCategoryLocalSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 3:
            {
               // The ARGB int is converted to the long color value that SolidColor takes.
               long color = ColorUtils.fromArgb(1308617531);
               return new SolidColor(color);
            }
         case 4:
            // Cases 4 to 6 return whatever Balloon's static methods i, o and k produce.
            return Balloon.i();
         case 5:
            return Balloon.o();
         case 6:
            return Balloon.k();
         case 7:
            // Case 7 yields null, cases 8 to 11 yield Unit and case 12 a boxed false, so callers
            // must expect these constant results.
            return null;
         case 8:
         case 9:
         case 10:
         case 11:
            return Unit.INSTANCE;
         case 12:
            return false;
         case 13:
            {
               // Builds the FinishReason enum serializer. Each constant gets a serial name from
               // the names array by position, and its descriptor entry is added in the same order
               // as values().
               FinishReason[] reasons = FinishReason.values();
               String[] names = {"stop", "length", "function_call", "content_filter"};
               Annotation[][] annotations = {null, null, null, null};
               int length = reasons.length;
               // The descriptor is sized by the number of enum constants, not by the four names.
               GeneratedDescriptor descriptor = new ParameterizedType2(
                     "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FinishReason", length);
               int index = 0;
               // index and next advance together, so each constant lines up with its name and
               // annotation slot.
               for (FinishReason reason : reasons) {
                  int next = index + 1;
                  // Names are matched by index. For a constant beyond the fourth, getOrNull
                  // returns null and the constant's own name is used instead.
                  String name = (String) ArrayUtils2.getOrNull(index, names);
                  if (name == null) {
                     name = reason.name();
                  }
                  descriptor.addElement(name, false);
                  // Every slot in the annotations array is null, and indexes past it also give
                  // null, so the inner loop never runs with the current data.
                  Annotation[] elementAnnotations = (Annotation[]) ArrayUtils2.getOrNull(index, annotations);
                  if (elementAnnotations != null) {
                     for (Annotation annotation : elementAnnotations) {
                        // Annotations are filed under the descriptor's current position, and a
                        // one-slot list is created on first use.
                        int position = descriptor.position;
                        List[] perElement = descriptor.elementAnnotations;
                        List list = perElement[position];
                        if (list == null) {
                           list = new ArrayList<>(1);
                           perElement[descriptor.position] = list;
                        }
                        list.add(annotation);
                     }
                  }
                  index = next;
               }
               EnumSerializer serializer = new EnumSerializer(
                     "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FinishReason", reasons);
               // The hand-built descriptor is assigned to the serializer, carrying the serial
               // names chosen above.
               serializer.descriptor = descriptor;
               return serializer;
            }
         case 14:
            {
               // Same result as case 1: a list of strings.
               StringSerializer serializer = StringSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 15:
            {
               ChatRemoteMessageSerializer serializer = ChatRemoteMessageSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 16:
            {
               GeneratedSerializer serializer = GeneratedSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 17:
            {
               // ResultSerializer is first passed through toSafeSource, and the result is used as
               // the element serializer.
               KSerializer serializer = EntityMappers.toSafeSource(ResultSerializer.INSTANCE);
               return new ListSerializer(serializer, 0);
            }
         case 18:
            {
               ToolSerializer serializer = ToolSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 19:
            {
               ChatSerializer serializer = ChatSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 20:
            {
               FunctionScopeSerializer serializer = FunctionScopeSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 21:
            {
               AssistantSerializer serializer = AssistantSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 22:
            {
               KotlinReflectionHelper reflection = ReflectionHolder.factory;
               KotlinClassRef baseClass = reflection.classOf(ChatRichBlockDto.class);
               // Subclasses and serializers are paired by index, so both arrays must keep the same
               // order and length. The class annotations are empty.
               KotlinClassRef[] subclasses = {reflection.classOf(DeepSearchRichBlock.class),
                     reflection.classOf(SearchImagesRichBlock.class), reflection.classOf(ImageRichBlock.class),
                     reflection.classOf(UnknownRichBlock.class)};
               KSerializer[] serializers = {DeepSearchRichBlockSerializer.INSTANCE,
                     SearchImagesRichBlockSerializer.INSTANCE, ImageRichBlockSerializer.INSTANCE,
                     UnknownRichBlockSerializer.INSTANCE};
               Annotation[] classAnnotations = new Annotation[0];
               // The fully qualified name of ChatRichBlockDto serves as the serial name of the
               // sealed hierarchy.
               return new SealedSerializer(
                     "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.ChatRichBlockDto",
                     baseClass, subclasses, serializers, classAnnotations);
            }
         case 23:
            {
               ChatAttachmentSerializer serializer = ChatAttachmentSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 24:
            // Returns the companion's serializer for a single ChatAttachment rather than a list,
            // unlike case 23.
            return ChatAttachment.Companion.serializer();
         case 25:
            {
               ChatUiSerializer serializer = ChatUiSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 26:
            {
               // Case 26 builds the same list serializer as case 25.
               ChatUiSerializer serializer = ChatUiSerializer.INSTANCE;
               return new ListSerializer(serializer, 0);
            }
         case 27:
            // Returns the defaults from LocalThemeColors.
            return LocalThemeColors.defaults();
         case 28:
            {
               // Every role is read from ColorPalette and then passed positionally to ColorScheme,
               // so argument order must match the constructor. Note that surfaceDim goes right
               // after surfaceBright, not in the order it was read.
               long primary = ColorPalette.primary;
               long onPrimary = ColorPalette.onPrimary;
               long primaryContainer = ColorPalette.primaryContainer;
               long onPrimaryContainer = ColorPalette.onPrimaryContainer;
               long inversePrimary = ColorPalette.inversePrimary;
               long secondary = ColorPalette.secondary;
               long onSecondary = ColorPalette.onSecondary;
               long secondaryContainer = ColorPalette.secondaryContainer;
               long onSecondaryContainer = ColorPalette.onSecondaryContainer;
               long tertiary = ColorPalette.tertiary;
               long onTertiary = ColorPalette.onTertiary;
               long tertiaryContainer = ColorPalette.tertiaryContainer;
               long onTertiaryContainer = ColorPalette.onTertiaryContainer;
               long background = ColorPalette.background;
               long onBackground = ColorPalette.onBackground;
               long surface = ColorPalette.surface;
               long onSurface = ColorPalette.onSurface;
               long surfaceVariant = ColorPalette.surfaceVariant;
               long onSurfaceVariant = ColorPalette.onSurfaceVariant;
               long inverseSurface = ColorPalette.inverseSurface;
               long inverseOnSurface = ColorPalette.inverseOnSurface;
               long error = ColorPalette.error;
               long onError = ColorPalette.onError;
               long errorContainer = ColorPalette.errorContainer;
               long onErrorContainer = ColorPalette.onErrorContainer;
               long outline = ColorPalette.outline;
               long outlineVariant = ColorPalette.outlineVariant;
               long scrim = ColorPalette.scrim;
               long surfaceBright = ColorPalette.surfaceBright;
               long surfaceContainer = ColorPalette.surfaceContainer;
               long surfaceContainerHigh = ColorPalette.surfaceContainerHigh;
               long surfaceContainerHighest = ColorPalette.surfaceContainerHighest;
               long surfaceContainerLow = ColorPalette.surfaceContainerLow;
               long surfaceContainerLowest = ColorPalette.surfaceContainerLowest;
               long surfaceDim = ColorPalette.surfaceDim;
               long primaryFixed = ColorPalette.primaryFixed;
               long primaryFixedDim = ColorPalette.primaryFixedDim;
               long onPrimaryFixed = ColorPalette.onPrimaryFixed;
               long onPrimaryFixedVariant = ColorPalette.onPrimaryFixedVariant;
               long secondaryFixed = ColorPalette.secondaryFixed;
               long secondaryFixedDim = ColorPalette.secondaryFixedDim;
               long onSecondaryFixed = ColorPalette.onSecondaryFixed;
               long onSecondaryFixedVariant = ColorPalette.onSecondaryFixedVariant;
               long tertiaryFixed = ColorPalette.tertiaryFixed;
               long tertiaryFixedDim = ColorPalette.tertiaryFixedDim;
               long onTertiaryFixed = ColorPalette.onTertiaryFixed;
               long onTertiaryFixedVariant = ColorPalette.onTertiaryFixedVariant;
               // primary is passed a second time as the surface tint
               return new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                     secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                     tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                     surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
                     errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim,
                     surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                     surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
                     secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed,
                     tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            }
         default:
            // Unknown selectors return Unit rather than failing.
            return Unit.INSTANCE;
      }
   }
}
