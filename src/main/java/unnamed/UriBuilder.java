/*
 * Declares a setter-style builder that takes a Uri, flags and extras and produces ContentData from
 * build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface UriBuilder {

   void setData(Uri uri);

   ContentData build();

   void setFlags(int flags);

   void setExtras(Bundle extras);
}
