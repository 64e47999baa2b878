package theme

import android.content.Context
import android.content.res.Configuration

/** Whether the context shows the dark theme (night mode). */
fun isDarkTheme(context: Context): Boolean =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
