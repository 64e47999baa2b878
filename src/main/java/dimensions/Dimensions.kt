package dimensions

import android.content.res.Resources

/** This many dp in pixels, at the display's density. */
val Int.dpToPxF: Float
    get() = this * Resources.getSystem().displayMetrics.density
