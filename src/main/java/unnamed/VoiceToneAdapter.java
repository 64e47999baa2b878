/*
 * RecyclerView list adapter for voice tone items. Each row is inflated from voice_tone_dialog_item
 * and wrapped with its text view in a binding that also holds the click callback. Binding a row
 * stores the item on the holder and copies the item's selected state and label to the views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

public final class VoiceToneAdapter extends ListAdapter<VoiceToneItem, BannerViewHolder>
{
   
   public final Function1 onItemClick;
   
   public VoiceToneAdapter(Function1 onItemClick)
   {
      // Item comparison is done by VoiceToneItem.Diff, not by this adapter.
      super(VoiceToneItem.Diff.INSTANCE);
      this.onItemClick = onItemClick;
   }
   
   @Override
   public final void onBindViewHolder(BannerViewHolder holder, int position)
   {
      // The holder comes from onCreateViewHolder and the item is a VoiceToneItem.
      BannerViewHolder bannerViewHolder = holder;
      Object item = this.getItem(position);
      VoiceToneItem bannerState = (VoiceToneItem) item;
      // Stored before the views are updated, replacing any item from an earlier binding of this
      // recycled holder.
      bannerViewHolder.model = bannerState;
      ViewHolderBinding viewBinding = bannerViewHolder.binding;
      viewBinding.layout.setSelected(bannerState.getSelected());
      viewBinding.textView.setText(bannerState.getLabel());
   }
   
   @Override
   public final BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
      // attachToRoot is false because RecyclerView adds the view itself; the parent only supplies
      // layout params.
      View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.voice_tone_dialog_item, parent,
                                          false);
      TextView textView = (TextView) view.findViewById(R.id.text);
      if (textView != null)
      {
         // Casts the inflated root to LinearLayout, so the layout's root must be one.
         LinearLayout layout = (LinearLayout) view;
         ViewHolderBinding viewBinding = new ViewHolderBinding(layout, textView, 2);
         Function1 function1 = this.onItemClick;
         return new BannerViewHolder(viewBinding, function1);
      }
      
      // Thrown when the inflated layout lacks R.id.text, naming the missing resource.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                                                                        .getResourceName(R.id.text)));
   }
}
