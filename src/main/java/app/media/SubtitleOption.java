package app.media;

import com.selvalio.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One setting of the subtitle style menu: its label and the values SubtitleAppearance accepts for
 * it, in the order the menu lists them.
 */
public enum SubtitleOption {
    SIZE(R.string.subtitle_style_size),
    COLOR(R.string.subtitle_style_color),
    OPACITY(R.string.subtitle_style_opacity),
    EDGE(R.string.subtitle_style_edge);

    public final int labelRes;

    SubtitleOption(int labelRes) {
        this.labelRes = labelRes;
    }

    /** The accepted values as the strings formatValue gives and applyChoice takes. */
    public final List<String> choices() {
        ArrayList<String> out = new ArrayList<>();
        switch (this) {
            case SIZE:
                for (Object size : SubtitleAppearance.SIZE_PERCENTS) {
                    out.add(String.valueOf(size));
                }
                break;
            case COLOR:
                for (Object color : SubtitleAppearance.NAMED_COLORS.keySet()) {
                    out.add((String) color);
                }
                break;
            case OPACITY:
                for (Object opacity : SubtitleAppearance.OPACITY_PERCENTS) {
                    out.add(String.valueOf(opacity));
                }
                break;
            default:
                for (Object edge : SubtitleAppearance.EDGE_TYPES) {
                    out.add((String) edge);
                }
                break;
        }
        return out;
    }
}
