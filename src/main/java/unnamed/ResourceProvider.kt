package unnamed

import android.content.Context

/** The app's resources for the view models that build texts outside a screen. */
class ResourceProvider(val context: Context)
