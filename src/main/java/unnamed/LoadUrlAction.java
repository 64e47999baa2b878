/*
 * Immutable command carrying one URL; two instances are equal exactly when their URLs are equal,
 * and the hash and string form come from the URL alone.
 */
package unnamed;

public final class LoadUrlAction implements BrowserCommand {
   public final String url;

   public LoadUrlAction(String url) {
      this.url = url;
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if (this != o) {
         if (o instanceof LoadUrlAction && this.url.equals(((LoadUrlAction)o).url)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public String toString() {
      return PakcageUtils.concat("LoadUrl(url=", this.url, ")");
   }
}
