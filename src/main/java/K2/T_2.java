/*
 * Passes the six collection-item values straight to androidx.core's
 * CollectionItemInfoCompat.obtain and returns its result unchanged.
 */
package K2;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// androidx.core's AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain under a short name.
public final class T_2 {
    /**
     * Arguments keep the order obtain uses: row index and span, column index and span, then the
     * heading flag and the selected flag.
     */
    public static AccessibilityNodeInfoCompat.CollectionItemInfoCompat z(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected);
    }
}
