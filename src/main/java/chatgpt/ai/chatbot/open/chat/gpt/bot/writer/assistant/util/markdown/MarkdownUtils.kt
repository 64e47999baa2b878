/*
 * Reports which markdown constructs a string contains by parsing it with the instance from
 * MarkdownParser.getInstance and mapping each collected node class to a MarkdownType. The parser's
 * node list is cleared, filled by the block parser and copied in one locked step. The copy is then
 * scanned outside the lock.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.markdown

import android.content.Context

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.MarkdownType

import parser.MarkdownParser

import node.BlockQuote
import node.BulletList
import node.CodeBlock
import node.Emphasis
import node.Heading
import node.InlineCode
import node.IndentedCode
import node.Link
import node.OrderedList
import node.StrongEmphasis
import node.TaskList
import node.ThematicBreak

import tasklist.ListItem

import table.Table

import strikethrough.Strikethrough

suspend fun getMarkdownTypes(context: Context, markdown: String): Set<MarkdownType> {
        val parser = MarkdownParser.getInstance(context)
        // Callers sharing this parser instance are serialized, so one caller's nodes never mix
        // into another's list before the copy is taken.
        val nodes = synchronized(parser) {
            parser.nodes.clear()
            parser.blockParser.parse(markdown)
            parser.nodes.toList()
        }
        // Several node classes map to one type; a bullet list holding two ListItems adds LIST
        // three times, and toSet keeps one.
        val markdownTypes = mutableListOf<MarkdownType>()
        for (node in nodes) {
            // Node classes not listed fall to else and add nothing, so text with no matched nodes
            // returns an empty set.
            when (node) {
                is Heading -> markdownTypes.add(MarkdownType.HEADING)
                is BulletList, is OrderedList -> markdownTypes.add(MarkdownType.LIST)
                is ListItem, is TaskList -> markdownTypes.add(MarkdownType.LIST)
                is BlockQuote -> markdownTypes.add(MarkdownType.QUOTE)
                is Link -> markdownTypes.add(MarkdownType.LINK)
                is CodeBlock, is IndentedCode, is InlineCode ->
                    markdownTypes.add(MarkdownType.CODE)
                is ThematicBreak -> markdownTypes.add(MarkdownType.THEMATIC_BREAK)
                is Table -> markdownTypes.add(MarkdownType.TABLE)
                is Strikethrough -> markdownTypes.add(MarkdownType.STRIKETHROUGH)
                is Emphasis -> markdownTypes.add(MarkdownType.EMPHASIS)
                is StrongEmphasis ->  markdownTypes.add(MarkdownType.STRONG_EMPHASIS)
                else -> {}
            }
        }
        return markdownTypes.toSet()
    }
