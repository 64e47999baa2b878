/*
 * Menu click listener that handles two kinds of items, chosen by kind. Kind 0 passes a text menu
 * item's value to its handler's onItemSelected callback. Any other kind wraps a
 * TextClassification's intent in a PendingIntent and sends it, adding background-start options on
 * API 34 and above. Both branches report the click as handled. Any throwable, checked ones
 * included, is rethrown unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {

   public final int kind;
   public final Object first;
   public final Object second;


   public MenuItemClickListener(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      try {
         int kind = this.kind;
         Object second = this.second;
         Object first = this.first;
         switch(kind) {
         case 0: {
            // For kind 0, first must be a TextMenuHandler and second a TextMenuItem, or the casts
            // throw.
            TextMenuHandler handler = (TextMenuHandler)first;
            TextMenuItem menuItem = (TextMenuItem)second;
            handler.onItemSelected.invoke(menuItem.value);
            return true;
         }
         default: {
            // For every other kind, first must be a Context and second a TextClassification.
            Context context = (Context)first;
            TextClassification classification = (TextClassification)second;
            CharSequence text = classification.getText();
            // The request code is the text's hash, or 0 when the classification has no text.
            PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                  classification.getIntent(), 201326592);
            // On API 34 and above, the send uses options from
            // ActivityOptionsHelper.allowBackgroundStart and only logs a CanceledException. Below
            // 34, a CanceledException from send() reaches the outer catch instead.
            if(Build.VERSION.SDK_INT >= 34) {
               try {
                  activity.send(ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
               } catch (PendingIntent.CanceledException e) {
                  Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
               }
            } else {
               activity.send();
            }

            return true;
         }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable as-is, so a checked exception escapes without being
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
