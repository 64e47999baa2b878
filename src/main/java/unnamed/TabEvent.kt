package unnamed

/** What the main screen's view model asks its tab host to do (MainFragmentViewModel.openTab). */
interface TabEvent

/** A subscriber's chat request: the tab host stays where it is. */
object MainTabNone : TabEvent

/** A subscriber's history request: the history tab opens. */
object MainTabHistory : TabEvent
