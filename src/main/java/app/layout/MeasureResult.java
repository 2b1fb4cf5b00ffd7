package app.layout;

// ConstraintLayout's BasicMeasure.Measure (its dimension behaviours held as ordinals) that app.wrapper.TaggedHolder's
// measuring case (kind 1) fills; the library's case, compiled only.
public final class MeasureResult {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean needsSolverPass;
    public int measureStrategy;
}
