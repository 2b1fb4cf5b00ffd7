package app.widgets;

// ConstraintLayout's ConstraintWidget (behaviours as ordinals: 3 is MATCH_CONSTRAINT) with the members that
// app.wrapper.TaggedHolder (kind 1) uses; the library's case, compiled only.
public class MeasuredItem {
    public final int[] dimensionBehaviors = new int[2];
    public final int[] matchConstraintModes = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int minWidth;
    public int minHeight;
    public int width;
    public int height;
    public int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** A width under the minimum is raised to it. */
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }
}
