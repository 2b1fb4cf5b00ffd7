// Stand-in for the iconics-core IconicsDrawable under its short name u7.d_2 (mikepenz iconics is not served): m is
// its invalidationEnabled switch, and a() is apply, which runs a block of changes on the drawable with redrawing
// switched off and redraws once after.
package u7;

import android.content.Context;

import com.mikepenz.iconics.typeface.IIcon;

import kotlin.jvm.functions.Function1;

public class d_2 extends IconDrawable {
    public boolean m = true;

    public d_2(Context context, IIcon icon) {
        super(context, icon);
    }

    @Override
    public void invalidateSelf() {
        if (m) {
            super.invalidateSelf();
        }
    }

    public d_2 a(Function1 block) {
        m = false;
        block.invoke(this);
        m = true;
        invalidateSelf();
        return this;
    }
}
