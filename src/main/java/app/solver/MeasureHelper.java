package app.solver;

import app.layout.MeasureResult;
import app.widgets.MeasuredItem;

// ConstraintLayout's BasicMeasure.Measurer as app.wrapper.TaggedHolder (kind 1) calls it; the library's case, compiled only.
public interface MeasureHelper {
    void measure(MeasuredItem item, MeasureResult result);
}
