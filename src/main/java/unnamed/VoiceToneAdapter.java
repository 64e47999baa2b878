package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function1;

public final class VoiceToneAdapter extends AsyncListAdapter
{
   
   public final Function1 onItemClick;
   
   public VoiceToneAdapter(Function1 onItemClick)
   {
      // Item comparison is done by ChatDiffCallback built with 21, not by this adapter.
      super(new ChatDiffCallback(21));
      this.onItemClick = onItemClick;
   }
   
   @Override
   public final void onBindViewHolder(ItemHolder2 holder, int position)
   {
      // The casts assume holders come from onCreateViewHolder and items are BannerState; anything
      // else throws ClassCastException.
      BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
      Object item = this.getItem(position);
      BannerState bannerState = (BannerState) item;
      bannerViewHolder.model = bannerState;
      ViewHolderBinding viewBinding = bannerViewHolder.binding;
      viewBinding.layout.setSelected(bannerState.selected);
      TextFormatter.applyText(viewBinding.textView, bannerState.label);
   }
   
   @Override
   public final ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType)
   {
      View view = ViewUtils.inflateLayout(parent, R.layout.voice_tone_dialog_item, parent,
                                          false);
      TextView textView = (TextView) ViewFinder.findViewById(R.id.text, view);
      if (textView != null)
      {
         // The layout's root view must be a LinearLayout for this cast to hold.
         LinearLayout layout = (LinearLayout) view;
         ViewHolderBinding viewBinding = new ViewHolderBinding(layout, textView, 2);
         Function1 function1 = this.onItemClick;
         return new BannerViewHolder(viewBinding, function1);
      }
      
      // If the text view is absent, the error is reported and null is returned instead of a
      // holder.
      ErrorReporter.report("Missing required view with ID: ".concat(view.getResources()
                                                                        .getResourceName(R.id.text)));
      return null;
   }
}
