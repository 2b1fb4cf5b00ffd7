package versions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Compares the dotted version strings of the app and its servers (such as a server's version
 * against the "ver_min" an API result needs), and turns the engine's state codes into text.
 */
public final class VersionComparator {
    private VersionComparator() {
    }

    /**
     * The numbers of a dotted version such as "2.24" or "1.96.3"; each part's leading digits count,
     * so "2.24-beta" gives 2 and 24. Null when the text is blank or a part has no digits.
     */
    public static List<Integer> parse(String version) {
        if (version == null || version.trim().isEmpty()) {
            return null;
        }
        List<Integer> parts = new ArrayList<>();
        for (String part : version.trim().split("\\.", -1)) {
            int end = 0;
            while (end < part.length() && Character.isDigit(part.charAt(end))) {
                end++;
            }
            if (end == 0) {
                return null;
            }
            try {
                parts.add(Integer.parseInt(part.substring(0, end)));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return parts;
    }

    /** True when version is minimum or later; missing parts count as 0 ("2.1" is "2.1.0"). */
    public static boolean isAtLeast(String version, String minimum) {
        List<Integer> have = parse(version);
        List<Integer> need = parse(minimum);
        if (have == null || need == null) {
            return false;
        }
        int count = Math.max(have.size(), need.size());
        for (int i = 0; i < count; i++) {
            int a = i < have.size() ? have.get(i) : 0;
            int b = i < need.size() ? need.get(i) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return true;
    }

    /** The text shown for an engine state code such as "not_detect": "Not detect"; "-" when empty. */
    public static String format(String state) {
        if (state == null || state.isEmpty()) {
            return "-";
        }
        String text = state.replace('_', ' ').trim();
        if (text.isEmpty()) {
            return "-";
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /** The text shown for a BCIP detection state of the statistics. */
    public static String describeBcipState(String state) {
        return format(state);
    }

    /** The text shown for the UPnP state of the statistics. */
    public static String describeUpnpState(String state) {
        return format(state);
    }
}
