package helpers;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Statement helpers under the name the settings query calls. */
public final class AdUnitRegistry {
    private AdUnitRegistry() {
    }

    /** Makes the icon px wide and high, under the name the RSS feed list's icon callback calls. */
    public static void setSize(com.mikepenz.iconics.IconicsDrawable drawable, int px) {
        drawable.setSizePx(px);
    }

    /** The position of the named result column; a missing column throws IllegalArgumentException. */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
