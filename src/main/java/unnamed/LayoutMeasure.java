/*
 * One measured line of layout children. The constructor finds the tallest child size and adds the
 * padding. On request, it positions each child at an offset taken from the line info, advancing
 * the offset index by each child's span.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasure {
    public final int padding;
    public final MeasuredItem[] children;
    public final LineInfo measureInfo;
    public final int count;
    public final List childSpecs;
    public final int totalSize;
    public final int maxHeight;

    public LayoutMeasure(int count,MeasuredItem[] children, LineInfo measureInfo,List childSpecs, int padding){
        super();
        this.count = count;
        this.children = children;
        this.measureInfo = measureInfo;
        this.childSpecs = childSpecs;
        this.padding = padding;
        int total =0;
        int maxheight = 0;
        // maxHeight is the largest child size, or 0 when the array is empty.
        for(MeasuredItem child:children) {
            maxheight = Math.max(maxheight, child.size);
        }

        this.maxHeight = maxheight;
        maxheight = this.maxHeight;
        maxheight += this.padding;
        // A negative sum is clamped to 0: a tallest size of 40 with padding -50 gives totalSize 0,
        // while padding 8 gives 48.
        if (maxheight >= 0) {
            total = maxheight;
        }

        this.totalSize = total;
    }

    public final MeasuredItem[] layoutChildren(int startIndex, int contentHeight, int contentWidth) {
        MeasuredItem[] items = this.children;
        int index = 0;
        int offset = 0;
        for(MeasuredItem child:children){
            // The span read from childSpecs at the child's index advances the offset index, so
            // spans 1, 2, 1 place the children at offsets[0], offsets[1] and offsets[3].
            int span = (int)((SpanSize)this.childSpecs.get(index)).value;
            child.position(startIndex,((int[])this.measureInfo.offsets)[offset],contentHeight,contentWidth,this.count,offset);
            offset+=span;
            ++index;
        }
        return items;
    }
}
