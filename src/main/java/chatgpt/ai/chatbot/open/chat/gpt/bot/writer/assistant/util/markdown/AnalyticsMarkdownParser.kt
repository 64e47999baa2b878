/*
 * Detects which kinds of Markdown formatting a text contains, and searches a node's subtree for a
 * node of a given class. getMarkdownTypes takes the mutex, then on the default dispatcher gets or
 * creates the shared MarkdownNodeCollector. It empties the collector's node list, parses the text,
 * and reads the list back into a set of MarkdownType values. hasAncestorOfType walks child and
 * sibling links recursively.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.markdown

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.MarkdownType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.BulletListNode
import unnamed.CodeNode
import unnamed.EmphasisNode
import unnamed.FencedCodeBlockNode
import unnamed.HeadingNode
import unnamed.IndentedCodeBlockNode
import unnamed.LinkNode
import unnamed.ListItemNode
import unnamed.MarkdownNode
import unnamed.MarkdownNodeCollector
import unnamed.MarkdownParser
import unnamed.OrderedListNode
import unnamed.QuoteNode
import unnamed.StrikethroughNode
import unnamed.StrongEmphasisNode
import unnamed.TableNode
import unnamed.TaskListNode
import unnamed.ThematicBreakNode

// Serializes use of the shared collector, whose node list is reused between calls.
private val mutex = Mutex()

suspend fun getMarkdownTypes(markdownText: String, context: Context): Set<MarkdownType> {
    mutex.withLock {
        return withContext(Dispatchers.Default) {
            // Double-checked creation, so the collector is built once with the first caller's
            // context; later contexts are ignored.
            val collector = MarkdownNodeCollector.instance ?: synchronized(MarkdownNodeCollector.lock) {
                MarkdownNodeCollector.instance
                    ?: MarkdownNodeCollector(context, 1).also { MarkdownNodeCollector.instance = it }
            }
            val nodes = collector.nodes as MutableList<MarkdownNode>
            // Clearing before parse stops nodes from the previous call leaking into this result;
            // the mutex keeps clear, parse and read from interleaving.
            nodes.clear()

            (collector.parser as MarkdownParser).parse(markdownText)

            // Nodes with no matching branch are dropped and duplicates collapse, so Heading,
            // Emphasis, Emphasis gives {HEADING, EMPHASIS}; an empty list gives an empty set.
            nodes.mapNotNull { node ->
                when (node) {
                    is HeadingNode -> MarkdownType.HEADING
                    is BulletListNode,
                    is OrderedListNode, is TaskListNode,
                    is ListItemNode -> MarkdownType.LIST

                    is QuoteNode -> MarkdownType.QUOTE
                    is LinkNode -> MarkdownType.LINK
                    is FencedCodeBlockNode,
                    is IndentedCodeBlockNode,
                    is CodeNode -> MarkdownType.CODE

                    is ThematicBreakNode -> MarkdownType.THEMATIC_BREAK
                    is TableNode -> MarkdownType.TABLE
                    is StrikethroughNode -> MarkdownType.STRIKETHROUGH
                    is EmphasisNode -> MarkdownType.EMPHASIS
                    is StrongEmphasisNode -> MarkdownType.STRONG_EMPHASIS
                    else -> null
                }
            }.toSet()
        }
    }
}

// Checks whether any node below the given one, at any depth, is an instance of the type.
fun hasAncestorOfType(node: MarkdownNode, type: Class<*>): Boolean {
    var child = node.firstChild
    while (child != null) {
        // Depth-first, stopping at the first match; the starting node itself is never tested, and
        // a node with no children gives false.
        if (type.isInstance(child) || hasAncestorOfType(child, type)) {
            return true
        }
        child = child.next
    }
    return false
}
