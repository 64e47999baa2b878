/*
 * Navigation direction to the banner fragment that carries a BannerFromUi plus fixed success and
 * failure destination ids. toBundle stores the value under "from" as a Parcelable or a
 * Serializable, depending on which one the class implements, and then adds the two ids. equals
 * compares from by reference, and hashCode and toString also include the fixed ids.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerFbFragmentAction implements NavDirection
{
   public final BannerFromUi from;
   
   public ToBannerFbFragmentAction(BannerFromUi from)
   {
      this.from = from;
   }
   
   @Override
   public final int getActionId()
   {
      return R.id.toBannerFbFragment;
   }
   
   @Override
   public final Bundle toBundle()
   {
      Bundle bundle = new Bundle();
      BannerFromUi value = this.from;
      // The check is made on the declared class, not the runtime value, so the same branch is
      // taken for every instance.
      if (Parcelable.class.isAssignableFrom(BannerFromUi.class))
      {
         bundle.putParcelable("from", (Parcelable) (Object) value);
      }
      else
      {
         if (!Serializable.class.isAssignableFrom(BannerFromUi.class))
         {
            // When BannerFromUi implements neither interface, throwUnsupported is called, and null
            // is returned if that call comes back.
            ResultDispatcher.throwUnsupported(BannerFromUi.class.getName()
                                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
         }
         
         bundle.putSerializable("from", value);
      }
      
      bundle.putInt("destinationSuccess", R.id.webSearchChatFragment);
      bundle.putInt("destinationFailure", R.id.discoverFragment);
      return bundle;
   }
   
   @Override
   public final boolean equals(Object other)
   {
      if (this != other)
      {
         if (other instanceof ToBannerFbFragmentAction)
         {
            ToBannerFbFragmentAction action = (ToBannerFbFragmentAction) other;
            // Reference equality on from, so two actions holding equal but distinct values are
            // unequal.
            if (this.from == action.from)
            {
               return true;
            }
         }
         
         return false;
      }
      else
      {
         return true;
      }
   }
   
   @Override
   public final int hashCode()
   {
      // Both destination ids are constants, so the resulting hash varies only with from.
      int hash = BuilderUtilsKt.addIntHash(R.id.webSearchChatFragment,
                                           this.from.hashCode() * 31, 31);
      return Integer.hashCode(R.id.discoverFragment) + hash;
   }
   
   @Override
   public final String toString()
   {
      StringBuilder builder = new StringBuilder("ToBannerFbFragment(from=");
      builder.append(this.from)
            .append(", destinationSuccess=")
            .append(R.id.webSearchChatFragment)
            .append(", destinationFailure=");
      return TextBuilders.appendAndClose(builder, R.id.discoverFragment, ")");
   }
}
