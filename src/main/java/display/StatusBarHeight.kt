package display

import android.app.Activity

/** The status bar's height, as the main chat reads it for the keyboard's inset. */
fun Activity.getStatusBarHeight(): Int = androidStatusBarHeight()
