package unnamed;

import java.util.ArrayList;

import org.commonmark.ext.gfm.tables.TableCell;

/**
 * Block parser for tables
 */
public final class GfmTableParser extends TattooInteractor {

    /**
     * Gets a head node, and a body node only when at least one body line exists.
     */
    public final DefaultPlaceholder tableBlock = new DefaultPlaceholder();
    public final ArrayList<CharSequence> bodyLines = new ArrayList<>();
    public final ArrayList<String> headerCells;
    public final ArrayList<TableCell.Alignment> alignments;
    public boolean headerPending = true;

    public GfmTableParser(ArrayList<TableCell.Alignment> alignments, ArrayList<String> headerCells) {
        this.alignments = alignments;
        this.headerCells = headerCells;
    }

    @Override
    public ParsedBlock getBlock() {
        return tableBlock;
    }

    /**
     * The first line passed in is not stored, since header text arrives through the constructor.
     * Every later line is kept as a raw body row.
     */
    @Override
    public void addLine(CharSequence line) {
        if (headerPending) {
            headerPending = false;
        } else {
            bodyLines.add(line);
        }
    }

    @Override
    public void parseCells(InlineContentParser inlineProcessor) {
        // Column count comes from the header alone. Body rows are padded with empty cells or cut
        // to this width.
        int columnCount = headerCells.size();

        // Build header section
        MarkdownNode thead = new TableHeadNode();
        tableBlock.append2(thead);
        MarkdownNode headerRow = new TableRowNode();
        thead.append2(headerRow);

        for (int i = 0; i < columnCount; i++) {
            String cellText = headerCells.get(i);
            TableCellNode headerCell = new TableCellNode();
            // Alignments may be shorter than the header; columns past its end keep the cell's
            // default alignment.
            if (i < alignments.size()) {
                headerCell.alignment = alignments.get(i);
            }
            inlineProcessor.onResult(cellText.trim(), headerCell);
            headerCell.header = true;
            headerRow.append2(headerCell);
        }

        // Build body section
        MarkdownNode tbody = null;
        for (CharSequence bodyLine : bodyLines) {
            ArrayList<String> cells = splitRow(bodyLine);
            MarkdownNode bodyRow = new TableRowNode();
            for (int i = 0; i < columnCount; i++) {
                String cellText = i < cells.size() ? cells.get(i) : "";
                TableCellNode cell = new TableCellNode();
                if (i < alignments.size()) {
                    cell.alignment = alignments.get(i);
                }
                inlineProcessor.onResult(cellText.trim(), cell);
                bodyRow.append2(cell);
            }
            // Created lazily, so a table with no body lines has only a head section.
            if (tbody == null) {
                tbody = new TableBodyNode();
                tableBlock.append2(tbody);
            }
            tbody.append2(bodyRow);
        }
    }

    @Override
    public BlockContinuation tryContinue(ParserLineState state) {
        // The table goes on as long as lines contain a pipe
        if (state.line.toString().contains("|")) {
            // A null result ends the table. A line whose only pipe is an escaped \| still keeps it
            // going.
            return BlockContinuation.atIndex(state.index);
        }
        return null;
    }

    /**
     * Split a table row into cells.
     * Trims the line, strips leading pipe, then splits on unescaped pipes.
     * Backslash-escaped pipes (\|) become literal pipe characters in the cell content.
     */
    public static ArrayList<String> splitRow(CharSequence line) {
        String trimmed = line.toString().trim();

        // Strip the leading pipe before scanning cells
        if (trimmed.startsWith("|")) {
            trimmed = trimmed.substring(1);
        }

        // Example: "| a | b\|c |" gives [" a ", " b|c "]. A trailing pipe adds no empty cell,
        // "a||b" gives an empty middle cell, and a blank line gives an empty list.
        ArrayList<String> cells = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            // A backslash not followed by a pipe is kept as-is.
            if (c == '\\' && i + 1 < trimmed.length() && trimmed.charAt(i + 1) == '|') {
                // Backslash-escaped pipe: emit literal pipe in cell content
                sb.append('|');
                i++;
            } else if (c == '|') {
                cells.add(sb.toString());
                sb.setLength(0);
            } else {
                sb.append(c);
            }
        }
        // Include any remaining content after the last pipe as a partial cell.
        // The table column count handles padding for short rows.
        if (sb.length() > 0) {
            cells.add(sb.toString());
        }
        return cells;
    }
}
