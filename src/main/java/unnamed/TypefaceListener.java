/*
 * Callback that receives a Typeface through its single method.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceListener
{
    void applyTypeface(Typeface object);
}
