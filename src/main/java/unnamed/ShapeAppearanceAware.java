package unnamed;

public interface ShapeAppearanceAware {
    /**
     * Lets a caller replace the implementer's shape appearance model.
     */
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
