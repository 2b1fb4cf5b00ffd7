package app.widgets;

import java.util.ArrayList;

// ConstraintLayout's ConstraintWidgetContainer with the members that app.wrapper.TaggedHolder (kind 1) uses; the
// library's case, compiled only.
public class MeasuredGroup extends MeasuredItem {
    public final ArrayList<MeasuredItem> children = new ArrayList<>();
    public final DependencyGraph graph = new DependencyGraph();
    public int optimizationLevel;

    /** ConstraintLayout's DependencyGraph: dirty until the next layout. */
    public static final class DependencyGraph {
        public boolean dirty;
    }

    /** Keeps each child within the group's size; the graph is clean afterwards. */
    public void layout() {
        for (MeasuredItem child : children) {
            child.setWidth(Math.min(child.getWidth(), width));
            child.setHeight(Math.min(child.getHeight(), height));
        }
        graph.dirty = false;
    }
}
