/*
 * Draws small composable buttons and a memory hint, choosing one of several fixed layouts by the
 * kind set at construction and wiring each to the stored click callback. Compose calls invoke with
 * the Composer in p1 and the boxed changed flags in p2. Most kinds draw an AppIconButton with a
 * back icon, a delete icon or a null icon, and skip their group when nothing changed. Kinds 7 and
 * 8 ignore both arguments and just run the callback, so the same class also serves as a plain
 * listener.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
   /**
    * Selects the branch in invoke; any value not listed, including negatives and those above 16,
    * takes the default branch, which draws the same back button as kind 0.
    */
   public final int kind;
   public final Function0 onClick;

   /**
    * The flags argument is ignored; this sets the same two fields as the two-argument constructor.
    */
   public ButtonContent(int flags, int kind, Function0 onClick) {
      this.kind = kind;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Function0 onClick = this.onClick;
      Modifier empty = Modifier.Companion;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            // A branch draws unless the low two bits of changed equal 2 and the composer reports
            // it may skip; in that case skipToGroupEnd skips over the group's existing content.
            // E.g. changed 6 gives 6 & 3 = 2, so a skipping composer takes the else path, while
            // changed 1 gives 1 and always draws. The same test guards every icon-button kind
            // except 5.
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               int icon = R.drawable.ic_back_android_style;
               // The final argument is a default mask over AppIconButton's parameters: 24 marks
               // the fourth and fifth as defaults, the null-icon kinds pass 28 to default the icon
               // too, and kind 14 passes 20 so its explicit tint is kept. The 0 before it is the
               // changed value passed on.
               AppImageKt.AppIconButton(modifier, this.onClick, icon, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               int icon = R.drawable.ic_back_android_style;
               // Identical to kind 0 except that 6 is passed as the changed value, as kinds 15 and
               // 16 also do.
               AppImageKt.AppIconButton(modifier, this.onClick, icon, 0L, false, composer, 6, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               AppImageKt.AppIconButton(SizeModifiers.size(empty, 56.0F), this.onClick, null, 0L, false, composer, 0, 28);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               AppImageKt.AppIconButton(SizeModifiers.size(empty, 56.0F), this.onClick, null, 0L, false, composer, 0, 28);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               // Delete button at its natural size, with no 56 size modifier.
               AppImageKt.AppIconButton(Modifier.Companion, onClick, R.drawable.ic_delete, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)p1;
            // Unlike kind 4 this draws on every call, with no skip test and without reading p2.
            AppImageKt.AppIconButton(Modifier.Companion, onClick, R.drawable.ic_delete, 0L, false, composer, 0, 24);
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               AppImageKt.AppIconButton(SizeModifiers.size(empty, 56.0F), this.onClick, null, 0L, false, composer, 0, 28);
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
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               int icon = R.drawable.ic_back_android_style;
               AppImageKt.AppIconButton(modifier, this.onClick, icon, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer)p1;
            // Ignores p2 and passes MemoryHint a fixed changed value made by
            // updateChangedFlags(1), with no skip test here.
            ManageMemoryScreenKt.MemoryHint(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               int icon = R.drawable.ic_back_android_style;
               AppImageKt.AppIconButton(modifier, this.onClick, icon, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               int icon = R.drawable.ic_back_android_style;
               AppImageKt.AppIconButton(modifier, this.onClick, icon, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               // The only kind with padding instead of a size: 12 on the first side, with mask 14
               // marking the three zero sides as defaults.
               AppImageKt.AppIconButton(PaddingModifiers.paddingDefault(Modifier.Companion, 12.0F, 0.0F, 0.0F, 0.0F, 14), this.onClick, null, 0L, false, composer, 0, 28);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               // Tint comes from the theme's icon color, whereas the other kinds pass 0.
               long tint = AppTheme.INSTANCE.getColors(composer, 0).iconTint();
               // Keeps onClick in the composer's remembered slot, replacing it only when
               // composer.changed reports a different callback or the slot still holds the empty
               // marker, so AppIconButton receives the stored instance.
               boolean actionChanged = composer.changed(onClick);
               Object action = composer.rememberedValue();
               if (actionChanged || action == Composer.Companion.getEmpty()) {
                  action = onClick;
                  composer.updateRememberedValue(action);
               }
               AppImageKt.AppIconButton(modifier, (Function0)action, null, tint, false, composer, 6, 20);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               int icon = R.drawable.ic_back_android_style;
               AppImageKt.AppIconButton(modifier, this.onClick, icon, 0L, false, composer, 6, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               int icon = R.drawable.ic_back_android_style;
               AppImageKt.AppIconButton(modifier, this.onClick, icon, 0L, false, composer, 6, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               Modifier modifier = SizeModifiers.size(empty, 56.0F);
               int icon = R.drawable.ic_back_android_style;
               AppImageKt.AppIconButton(modifier, this.onClick, icon, 0L, false, composer, 0, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets kind and callback; every kind reads both from these final fields.
    */
   public ButtonContent(int kind , Function0 onClick) {
      this.kind = kind;
      this.onClick = onClick;
   }

}
