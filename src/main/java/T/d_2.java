/*
 * Wraps a platform AccessibilityNodeInfo as androidx.core's compat node and adds short-named
 * methods that forward to addAction, setCollectionItemInfo and setHintText.
 */
package T;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// androidx.core's AccessibilityNodeInfoCompat under its short name.
public class d_2 extends AccessibilityNodeInfoCompat {
    /** The wrapped platform node info. */
    public final AccessibilityNodeInfo a;

    /**
     * a keeps the same platform node the superclass wraps, so callers can reach it directly.
     */
    public d_2(AccessibilityNodeInfo info) {
        super(info);
        this.a = info;
    }

    public void a(int action) {
        addAction(action);
    }

    public void j(Object collectionItemInfo) {
        setCollectionItemInfo(collectionItemInfo);
    }

    public void k(CharSequence hintText) {
        setHintText(hintText);
    }
}
