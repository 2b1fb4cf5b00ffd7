package com.selvalio.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * The app's text field for dialogs and filters. While it holds text it shows a clear icon at its
 * end; a tap on the icon empties the field.
 */
public class ClearableEditText extends AppCompatEditText {
    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the clear icon when the field holds text, hides it otherwise (called on each edit). */
    public void refreshClearIcon() {
        Editable text = getText();
        Drawable icon = text != null && text.length() > 0
                ? ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel) : null;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], icon, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawablesRelative()[2];
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - icon.getBounds().width()) {
            setText("");
            refreshClearIcon();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
