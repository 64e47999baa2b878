package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (60 s at most: the machine may be loaded). */
internal fun settleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/**
 * An activity showing the discover tab as MainFragment hosts it: the tab graph, at the discover, nested in the
 * activity's graph; [prepare] may change the graph before it is set.
 */
internal fun openDiscoverTab(prepare: (NavGraph) -> Unit = {}): Pair<AppCompatActivity, NavHostFragment> {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    val inflater = host.navController.navInflater
    val graph = inflater.inflate(R.navigation.nav_graph)
    val tabs = inflater.inflate(R.navigation.bottom_navigation_fragment_graph)
    graph.addDestination(tabs)
    graph.setStartDestination(tabs.id)
    prepare(graph)
    host.navController.graph = graph
    return activity to host
}
