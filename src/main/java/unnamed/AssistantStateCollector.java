/*
 * Handles values emitted for the create-assistant screen, with kind choosing how a value is read.
 * Kind 0 binds a ProPlateState to the pro plate view. Kind 1 redraws the colour swatches, avatar
 * icons, avatar selection and the behaviour and relationship chips from a CreateAssistantState.
 * Any other kind treats the value as an assistant id and navigates to the assistant screen. All
 * branches act on the one fragment held here, through its binding or its navigation controller.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create.CreateAssistantFragment;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

public final class AssistantStateCollector implements ValueEmitter {
   /**
    * Chooses the branch of emit and is fixed at construction.
    */
   public final int kind;
   public final CreateAssistantFragment fragment;

   public AssistantStateCollector(CreateAssistantFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
public Object emit(Object value, ResumableCallback type) {
      int kind = this.kind;
      Object result = null;
      CreateAssistantFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            ProPlateState proPlateState = (ProPlateState)value;
            DelegatedProperty[] properties = CreateAssistantFragment.delegatedProperties;
            ProPlateView.bind(fragment.getBinding().proPlate, proPlateState, new CallbackInvoker(fragment, 28));
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            CreateAssistantState state = (CreateAssistantState)value;
            DelegatedProperty[] properties = CreateAssistantFragment.delegatedProperties;
            // Ordinals 0, 1 and 2 map to the colorOne, colorTwo and colorThree swatches. The
            // matching swatch gets the check mark and the selected state, and the other two are
            // cleared, so exactly one swatch shows as selected.
            int ordinal = state.color.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     // Any other ordinal returns null here, before the avatar and chip updates
                     // run.
                     Unreachable.toDo();
                     return null;
                  }

                  fragment.getBinding().colorThree.setImageResource(R.drawable.check_mark);
                  fragment.getBinding().colorTwo.setImageDrawable(null);
                  fragment.getBinding().colorOne.setImageDrawable(null);
                  fragment.getBinding().colorOne.setSelected(false);
                  fragment.getBinding().colorThree.setSelected(true);
                  fragment.getBinding().colorTwo.setSelected(false);
               } else {
                  fragment.getBinding().colorTwo.setImageResource(R.drawable.check_mark);
                  fragment.getBinding().colorThree.setImageDrawable(null);
                  fragment.getBinding().colorOne.setImageDrawable(null);
                  fragment.getBinding().colorOne.setSelected(false);
                  fragment.getBinding().colorThree.setSelected(false);
                  fragment.getBinding().colorTwo.setSelected(true);
               }
            } else {
               fragment.getBinding().colorOne.setImageResource(R.drawable.check_mark);
               fragment.getBinding().colorThree.setImageDrawable(null);
               fragment.getBinding().colorTwo.setImageDrawable(null);
               fragment.getBinding().colorOne.setSelected(true);
               fragment.getBinding().colorThree.setSelected(false);
               fragment.getBinding().colorTwo.setSelected(false);
            }

            // Every avatar icon is redrawn in the chosen colour, so a colour change recolours all
            // avatars, not just the selected one.
            CustomAssistColor color = state.color;
            Iterator iconIterator = fragment.getAvatarViews().entrySet().iterator();

            while (iconIterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iconIterator.next();
               CustomAssistAvatar avatar = (CustomAssistAvatar)entry.getKey();
               AvatarItemViews views = (AvatarItemViews)entry.getValue();
               views.card.setImageResource(CustomAssistAvatarIcons.getAvatarIconRes(avatar, color));
            }

            CustomAssistAvatar selectedAvatar = state.avatar;
            // All avatars are first reset to the unselected stroke and a hidden indicator (8 is
            // View.GONE). Only then is the selected avatar's indicator shown (0 is View.VISIBLE),
            // so a previously selected avatar does not stay marked.
            Iterator viewIterator = fragment.getAvatarViews().entrySet().iterator();

            while (viewIterator.hasNext()) {
               Map.Entry entry = (Map.Entry)viewIterator.next();
               ((AvatarItemViews)entry.getValue()).card.setStrokeColorResource(R.color.tertiary_50);
               ((AvatarItemViews)entry.getValue()).selectedIndicator.setVisibility(8);
            }

            AvatarItemViews selectedViews = (AvatarItemViews)fragment.getAvatarViews().get(selectedAvatar);
            // If the state's avatar has no entry in the view map, no indicator is shown at all.
            if (selectedViews != null) {
               selectedViews.selectedIndicator.setVisibility(0);
            }

            CustomAssistBehaviour behaviour = state.behaviour;
            // This is a reverse lookup in the chip-id-to-behaviour map. The first entry whose
            // value is the state's behaviour, compared by identity, gives the chip id; if none
            // matches, the id is null.
            Iterator behaviourIterator = CreateAssistantFragment.getBehaviourChipMap().entrySet().iterator();

            Integer behaviourChipId;
            while (true) {
               if (!behaviourIterator.hasNext()) {
                  behaviourChipId = null;
                  break;
               }

               Map.Entry entry = (Map.Entry)behaviourIterator.next();
               if (entry.getValue() == behaviour) {
                  behaviourChipId = (Integer)entry.getKey();
                  break;
               }
            }

            // check runs only when the group is not already on that chip, which skips redundant
            // checks. A null id leaves the chip group unchanged.
            if (behaviourChipId != null && fragment.getBinding().behaviourChips.getCheckedChipId() != behaviourChipId.intValue()) {
               fragment.getBinding().behaviourChips.check(behaviourChipId);
            }

            CustomAssistRelationship relationship = state.relationship;
            // Uses the same reverse lookup and guarded check as the behaviour chips, this time on
            // the relationship chip map.
            Iterator relationshipIterator = CreateAssistantFragment.getRelationshipChipMap().entrySet().iterator();

            Integer relationshipChipId;
            while (true) {
               if (!relationshipIterator.hasNext()) {
                  relationshipChipId = null;
                  break;
               }

               Map.Entry entry = (Map.Entry)relationshipIterator.next();
               if (entry.getValue() == relationship) {
                  relationshipChipId = (Integer)entry.getKey();
                  break;
               }
            }

            if (relationshipChipId != null && fragment.getBinding().relationshipChips.getCheckedChipId() != relationshipChipId.intValue()) {
               fragment.getBinding().relationshipChips.check(relationshipChipId);
            }

            result = Unit.INSTANCE;
            break;
         }
         default: {
            String assistantId = (String)value;
            DelegatedProperty[] properties = CreateAssistantFragment.delegatedProperties;
            androidx.navigation.d navController = NavigationUtilsKt.findNavController(fragment);
            // When no navigation controller is found, navigation is skipped silently and Unit is
            // still returned.
            if (navController != null) {
               // getClass() throws NullPointerException here if the emitted id is null, so no
               // navigation starts with a null id.
               assistantId.getClass();
               NavOptionsBuilder options = new NavOptionsBuilder(false, false, R.id.createAssistant, true, false, -1, -1, -1, -1);
               Bundle bundle = new Bundle();
               bundle.putString("assistantId", assistantId);
               // The destination receives the assistant id together with the fixed entry point
               // "suggest".
               bundle.putString("entryPoint", "suggest");
               navController.o(R.id.toAssistant, bundle, options);
            }

            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
