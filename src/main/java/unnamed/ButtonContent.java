package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 for many button bodies, chosen by kind. Kinds 7 and 8 ignore both arguments and
 * only run onClick.
 */
public final class ButtonContent implements Function2 {
   public final int kind;
   public final Function0 onClick;

   /**
    * The flags argument is not stored, so this behaves like the two-argument constructor.
    */
   public ButtonContent(int flags, int kind, Function0 onClick) {
      this.kind = kind;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Function0 onClick = this.onClick;
      EmptyModifier empty = EmptyModifier.INSTANCE;
      switch (this.kind) {
         case 0: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            // The body runs unless the low two bits of changed are 2 and the composer allows
            // skipping. Every skipped path must call skipToGroupEnd.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((Dimens)composer.consume(DefaultConfig.DEFAULT_DISPATCHER)).getClass();
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               FlowBuilder icon = ContentValuesBuilder.ofDrawable(R.drawable.ic_back_android_style);
               // A back arrow in a 56 dp square. Kinds 0, 9, 11, 12 and the default pass 0 here,
               // while kinds 1, 15 and 16 are otherwise identical but pass 6.
               ActionEvent.iconButton(modifier, this.onClick, icon, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               FlowBuilder icon = ContentValuesBuilder.ofDrawable(R.drawable.ic_back_android_style);
               ActionEvent.iconButton(modifier, this.onClick, icon, 0L, false, composer, 6, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((Dimens)composer.consume(DefaultConfig.DEFAULT_DISPATCHER)).getClass();
               // Kinds 2, 3 and 6 draw the same 56 dp button with no icon.
               ActionEvent.iconButton(SizeModifiers.size(empty, 56.0F), this.onClick, null, 0L, false, composer, 0, 28);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((Dimens)composer.consume(DefaultConfig.DEFAULT_DISPATCHER)).getClass();
               ActionEvent.iconButton(SizeModifiers.size(empty, 56.0F), this.onClick, null, 0L, false, composer, 0, 28);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Kind 4 honours skipping, while kind 5 always calls the same button and ignores
               // p2.
               UiHelpers.DeleteAssistantButton(onClick, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            ComposerHandle composer = (ComposerHandle)p1;
            // Forces the call with fixed changed flags instead of using p2.
            UiHelpers.DeleteAssistantButton(onClick, composer, ViewFinder.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 6: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((Dimens)composer.consume(DefaultConfig.DEFAULT_DISPATCHER)).getClass();
               ActionEvent.iconButton(SizeModifiers.size(empty, 56.0F), this.onClick, null, 0L, false, composer, 0, 28);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 7: {
            // result listener: the request key and bundle are not used
            onClick.invoke();
            return Unit.INSTANCE;
         }
         case 8: {
            // result listener: the request key and bundle are not used
            onClick.invoke();
            return Unit.INSTANCE;
         }
         case 9: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((Dimens)composer.consume(DefaultConfig.DEFAULT_DISPATCHER)).getClass();
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               FlowBuilder icon = ContentValuesBuilder.ofDrawable(R.drawable.ic_back_android_style);
               ActionEvent.iconButton(modifier, this.onClick, icon, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            ComposerHandle composer = (ComposerHandle)p1;
            // Kind 10 also ignores p2 and always calls on with fixed flags.
            ManageMemoryScreenKt.MemoryHint(onClick, composer, ViewFinder.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 11: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((Dimens)composer.consume(DefaultConfig.DEFAULT_DISPATCHER)).getClass();
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               FlowBuilder icon = ContentValuesBuilder.ofDrawable(R.drawable.ic_back_android_style);
               ActionEvent.iconButton(modifier, this.onClick, icon, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 12: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((Dimens)composer.consume(DefaultConfig.DEFAULT_DISPATCHER)).getClass();
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               FlowBuilder icon = ContentValuesBuilder.ofDrawable(R.drawable.ic_back_android_style);
               ActionEvent.iconButton(modifier, this.onClick, icon, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 13: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((Dimens)composer.consume(DefaultConfig.DEFAULT_DISPATCHER)).getClass();
               // Kind 13 uses leading padding instead of a fixed size and draws no icon.
               ActionEvent.iconButton(ChatFragmentUtils.withPadding(EmptyModifier.INSTANCE, 12.0F, 0.0F, 0.0F, 0.0F, 14), this.onClick, null, 0L, false, composer, 0, 28);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 14: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               long tint = ((ThemeColors)composer.consume(LocalThemeColors.KEY)).iconTint();
               // The click action is rebuilt only when onClick changed or nothing is remembered
               // yet, so recompositions pass the same instance to the button.
               boolean actionChanged = composer.changed(onClick);
               Object action = composer.rememberedValue();
               if (actionChanged || action == ComposerConstants.EMPTY) {
                  action = new ButtonAction(14, onClick);
                  composer.updateRememberedValue(action);
               }
               // Unlike the other icon buttons, kind 14 takes its tint from the theme.
               ActionEvent.iconButton(modifier, (Function0)action, null, tint, false, composer, 6, 20);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 15: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               FlowBuilder icon = ContentValuesBuilder.ofDrawable(R.drawable.ic_back_android_style);
               ActionEvent.iconButton(modifier, this.onClick, icon, 0L, false, composer, 6, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 16: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               FlowBuilder icon = ContentValuesBuilder.ofDrawable(R.drawable.ic_back_android_style);
               ActionEvent.iconButton(modifier, this.onClick, icon, 0L, false, composer, 6, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            ComposerHandle composer = (ComposerHandle)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((Dimens)composer.consume(DefaultConfig.DEFAULT_DISPATCHER)).getClass();
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               FlowBuilder icon = ContentValuesBuilder.ofDrawable(R.drawable.ic_back_android_style);
               ActionEvent.iconButton(modifier, this.onClick, icon, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Same as the three-argument constructor without the unused flags.
    */
   public ButtonContent(int kind , Function0 onClick) {
      this.kind = kind;
      this.onClick = onClick;
   }

}
