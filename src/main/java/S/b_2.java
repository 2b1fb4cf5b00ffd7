package S;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// androidx.core's AccessibilityDelegateCompat under its short name: the library calls the real names, which hand on to c, d and g.
public class b_2 extends AccessibilityDelegateCompat {
    /** The platform delegate the compat delegate falls back to (its original delegate). */
    public final View.AccessibilityDelegate a;

    public b_2() {
        this(new View.AccessibilityDelegate());
    }

    public b_2(View.AccessibilityDelegate originalDelegate) {
        super(originalDelegate);
        this.a = originalDelegate;
    }

    public void c(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
    }

    public void d(View host, T.d_2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
    }

    public boolean g(View host, int action, Bundle args) {
        return super.performAccessibilityAction(host, action, args);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        c(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, info instanceof T.d_2 ? (T.d_2) info : new T.d_2(info.unwrap()));
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return g(host, action, args);
    }
}
