/*
 * Describes a tab indicator element whose node holds the tab positions source, the selected index
 * and the spring spec. Both create and update assign the same three fields, so a reused node ends
 * up matching a new one.
 */
package unnamed

internal class TabIndicatorModifier(
  val tabPositionsState: ValueProvider2<List<ModuleRef2>>,
  val selectedTabIndex: Int,
  val animationSpec: SpringSpec,
) : StatefulBase() {

  override fun create(): androidx.compose.material3.k {
    val node = androidx.compose.material3.k()
    node.c0 = tabPositionsState
    node.d0 = selectedTabIndex
    node.e0 = animationSpec
    return node
  }

  override fun update(node: androidx.compose.material3.k) {
    node.c0 = tabPositionsState
    node.d0 = selectedTabIndex
    node.e0 = animationSpec
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TabIndicatorModifier) return false
    // The positions source is compared by reference, so a distinct but equal source counts as a
    // different element.
    if (tabPositionsState !== other.tabPositionsState) return false
    return selectedTabIndex == other.selectedTabIndex && animationSpec == other.animationSpec
  }

  override fun hashCode(): Int {
    var result = tabPositionsState.hashCode()
    result = 31 * result + selectedTabIndex.hashCode()
    // followContentSize is always false
    result = 31 * result + false.hashCode()
    return 31 * result + animationSpec.hashCode()
  }

  override fun toString(): String =
    "TabIndicatorModifier(tabPositionsState=" + tabPositionsState + ", selectedTabIndex=" + selectedTabIndex +
      ", followContentSize=false, animationSpec=" + animationSpec + ")"
}
