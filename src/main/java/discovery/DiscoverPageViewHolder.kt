package discovery

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** A page of the discover pager: its content, and the auto-scroll job that runs while it shows. */
class DiscoverPageViewHolder(private val content: LinearLayout) : RecyclerView.ViewHolder(content) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var autoScrollJob: Job? = null

    fun contentView(): View = content
}

/** The camera the discover home opens for a shot (its launchers live with the fragment). */
class CameraViewHolder(val fragment: androidx.fragment.app.Fragment)
