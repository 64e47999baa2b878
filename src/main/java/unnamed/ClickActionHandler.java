/*
 * Single View.OnClickListener whose constructor stores three objects and a kind code; onClick
 * casts target, first and second to the types that kind expects and acts on them. Kind 0 opens the
 * delete-assistant destination for an assistant and dismisses its popup. Kinds 1 and 2 forward a
 * chat list item to a callback. Kinds 3 and 4 copy a message and reset the copy icon, and any
 * other kind updates the genre selection. Pairing a kind with the wrong stored objects fails with
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection.AssistantSelectionFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared click listener; kind selects which of the handled views it serves.
public final class ClickActionHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
	public final Object first;
	public final Object second;

	/**
	 * The fourth argument becomes kind, and the first three arguments become target, first and
	 * second in that order.
	 */
	public ClickActionHandler(Object target, Object second, Object third, int hash) {
		this.kind = hash;
		this.target = target;
		this.first = second;
		this.second = third;
	}

	@Override
	public void onClick(View view) {
		switch(kind) {
			case 0:
				AssistantSelectionFragment parent = (AssistantSelectionFragment)this.target;
				AssistantItem item = (AssistantItem)this.first;
				PopupWindow dialog = (PopupWindow)this.second;
				DelegatedProperty[] propertyRefs = AssistantSelectionFragment.propertyRefs;
				// Navigation happens only when a controller is found, but the popup is dismissed
				// either way.
				androidx.navigation.d controller = NavigationUtilsKt.findNavController(parent);
				if (controller != null) {
					String directions = item.assistantId;
					NavigationUtilsKt.navigateToDirection(controller, new ActionToDeleteAssistant(directions), null);
				}

				dialog.dismiss();
				break;
			case 1:
				ButtonBinding binding = (ButtonBinding)this.target;
				ItemViewHolder holder = (ItemViewHolder)this.first;
				ChatListItem chatItem = (ChatListItem)this.second;
				// Kind 1 always gives haptic feedback before invoking the holder's boundItem
				// callback, which may be null.
				ViewAnimations.performHapticClick((AppCompatButton)binding.actionButton);
				Function1 onItemClick = (Function1)holder.boundItem;
				if (onItemClick != null) {
					onItemClick.invoke(new ChatItem(chatItem));
				}

				return;
			case 2:
				ChatItemViewHolder viewHolder = (ChatItemViewHolder)this.target;
				AppCompatButton clickedButton = (AppCompatButton)this.first;
				ChatListItem clickedItem = (ChatListItem)this.second;
				// Unlike kind 1, haptic feedback here happens only when the attachedState function
				// returns true.
				if (((Boolean)((Function0)viewHolder.attachedState).invoke()).booleanValue()) {
					ViewAnimations.performHapticClick(clickedButton);
				}

				Function1 eventCallback = viewHolder.onEvent;
				if (eventCallback != null) {
					eventCallback.invoke(new ChatItem(clickedItem));
				}

				return;
			case 3:
				// Kinds 3 and 4 run identical code: pass the message to onCopy, then set the copy
				// icon tinted white.
				MessageCopyBlock messageCopyBlock1 = (MessageCopyBlock)this.target;
				String message1 = (String)this.first;
				ImageView button1 = (ImageView)this.second;
				messageCopyBlock1.onCopy.invoke(message1);
				IconTinter.setIcon(button1, R.drawable.ic_copy, R.color.white);
				break;
			case 4:
				MessageCopyBlock messageCopyBlock2 = (MessageCopyBlock)this.target;
				String message2 = (String)this.first;
				ImageView button2 = (ImageView)this.second;
				messageCopyBlock2.onCopy.invoke(message2);
				IconTinter.setIcon(button2, R.drawable.ic_copy, R.color.white);
				break;
			default:
				// Refresh the old and the new selection, then report the chosen genre.
				GenreAdapter adapter = (GenreAdapter)this.target;
				GenreViewHolder genreHolder = (GenreViewHolder)this.first;
				Genre genre = (Genre)this.second;
				int previousPosition = adapter.selectedPosition;
				ItemChangeNotifier notifier = adapter.changeNotifier;
				// previousPosition is read before selectedPosition is overwritten at the end, so
				// both the old and the clicked rows get one-item change notifications.
				notifier.notifyRangeChanged(previousPosition, null, 1);
				notifier.notifyRangeChanged(genreHolder.getItemPosition(), null, 1);
				genreHolder.onGenreSelected.invoke(genre);
				adapter.selectedPosition = genreHolder.getItemPosition();
		}

	}

}
