package l8;

import O1.g0_2;
import o7.b_2;

// ZXing's pdf417 DetectionResultColumn under its short name (package-private in ZXing, so held here): D is its
// bounding box, E its codewords, one slot per image row of the box; B() is imageRowToCodewordIndex.
public class o_2 {
    public final b_2 D;
    public final g0_2[] E;

    public o_2(b_2 boundingBox) {
        this.D = boundingBox;
        this.E = new g0_2[boundingBox.maxY - boundingBox.minY + 1];
    }

    public final int B(int imageRow) {
        return imageRow - D.minY;
    }
}
