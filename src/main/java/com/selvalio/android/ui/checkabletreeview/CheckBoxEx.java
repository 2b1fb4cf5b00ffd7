/*
 * A checkbox with an extra indeterminate look, driven by a custom drawable state. The flag starts
 * from the first styled attribute read in the constructor. setIndeterminate then updates it and
 * forces the drawable state to be rebuilt. The flag is independent of checked: changing one never
 * clears the other.
 */
package com.selvalio.android.ui.checkabletreeview;

import app.ads.AttributeIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class CheckBoxEx extends AppCompatCheckBox {
    public static final int[] INDETERMINATE_STATE_SET = new int[]{com.selvalio.android.R.attr.custom_state_indeterminate};
    public boolean indeterminate;

    public CheckBoxEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, AttributeIds.attributeIds);
        // Index 0 of the styled attribute array; defaults to false when the XML leaves it unset.
        this.indeterminate = attributes.getBoolean(0, false);
        attributes.recycle();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room for the indeterminate state
        // without overflowing the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.indeterminate) {
            View.mergeDrawableStates(drawableState, INDETERMINATE_STATE_SET);
        }

        return drawableState;
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        // Without this, the drawable keeps its old state until something else triggers a refresh.
        this.refreshDrawableState();
    }
}
