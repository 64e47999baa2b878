/*
 * Counts how often each string appears in the list, then sums the counts of the strings starting
 * with "web_search_v".
 */
package unnamed

class WebSearchCounter(list: List<String>, v1: Boolean, v2: Boolean) {
    private val counts: Map<String, Int> = list.groupingBy { it }.eachCount()
    private val v1 = v1
    private val v2 = v2

    fun sumWebSearchCounts(): Int {
        return counts.filter { it.key.startsWith("web_search_v") }.values.sum()
    }

}
