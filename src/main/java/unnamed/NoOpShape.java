/*
 * A LayoutBox that draws nothing and reports index -1 whichever way it was built. shapeType
 * records which constructor was used: 0 when two corner specs were passed to the superclass, and 1
 * when explicit left, top, right and bottom bounds were given with null specs.
 */
package unnamed;

public final class NoOpShape extends LayoutBox {
    public final int shapeType;

    private void fillNothing(ShapeCanvas gCanvas, float mX, float mY) {
    }

    private void strokeNothing(ShapeCanvas gCanvas, float mX, float mY) {
    }

    @Override
    public void draw(ShapeCanvas gCanvas, float mX, float mY) {
        switch(this.shapeType) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public int getIndex() {
        switch(this.shapeType) {
            case 0: {
                return -1;
            }
            default: {
                return -1;
            }
        }
    }

    public NoOpShape(CornerSpec first, CornerSpec second) {
        super(first, second);
        this.shapeType = 0;
    }

    public NoOpShape(float left, float top, float right, float bottom) {
        super(null, null);
        this.shapeType = 1;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
