package app.media;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The video screen's popup menu: a title, an optional message, the items (checked, disabled,
 * with a detail line) and an optional footer text that the caller may refresh while it shows.
 */
public final class MenuPopup implements Q2.OverlayPanel {
    public final Context context;
    public PopupWindow window;
    public TextView footerView;

    public MenuPopup(Context context) {
        this.context = context;
    }

    public final boolean isShowing() {
        return this.window != null && this.window.isShowing();
    }

    @Override
    public final void dismiss() {
        if (this.window != null) {
            this.window.dismiss();
        }
        this.window = null;
        this.footerView = null;
    }

    /** Re-measures the popup after its content changed. */
    @Override
    public final void updateLayout() {
        if (this.window != null && this.window.isShowing()) {
            this.window.update();
        }
    }

    /**
     * Shows items under title at anchor. widthFraction is the share of the anchor's root width
     * (0 for wrap), activePosition the item to scroll to, message a line under the title,
     * backAction a "back" row at the top, footer a text under the items. The remaining values
     * (their default mask included) are unused.
     */
    public static void show(MenuPopup popup, View anchor, String title, List items, float widthFraction,
            Integer activePosition, String message, Function0 backAction, String footer, Object unused1,
            boolean unused2, Object unused3, Object unused4, int defaultsMask) {
        popup.dismiss();
        Context context = popup.context;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        column.setBackgroundColor(0xF0202020);
        if (backAction != null) {
            TextView back = row(context, "\u2190 " + title, pad);
            back.setOnClickListener(v -> {
                popup.dismiss();
                backAction.invoke();
            });
            column.addView(back);
        } else {
            column.addView(row(context, title, pad));
        }
        if (message != null) {
            column.addView(row(context, message, pad));
        }
        View active = null;
        for (int i = 0; i < items.size(); i++) {
            VideoMenuItem item = (VideoMenuItem) items.get(i);
            String label = item.label;
            if (item.selected != null && item.checkmark) {
                label = (item.selected ? "\u2713 " : "    ") + label;
            }
            if (item.description != null) {
                label = label + "\n" + item.description;
            }
            if (item.value != null) {
                label = label + "  " + item.value;
            }
            TextView view = row(context, label, pad);
            view.setEnabled(item.enabled);
            view.setAlpha(item.enabled ? 1f : 0.5f);
            if (item.enabled) {
                view.setOnClickListener(new ButtonClickListener(item, popup, 0));
            }
            column.addView(view);
            if (activePosition != null && activePosition == i) {
                active = view;
            }
        }
        if (footer != null) {
            popup.footerView = row(context, footer, pad);
            popup.footerView.setTextIsSelectable(true);
            column.addView(popup.footerView);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        int width = widthFraction > 0f
                ? (int) (anchor.getRootView().getWidth() * widthFraction)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        PopupWindow window = new PopupWindow(scroll, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        popup.window = window;
        window.showAsDropDown(anchor);
        View target = active;
        if (target != null) {
            scroll.post(() -> scroll.scrollTo(0, target.getTop()));
        }
    }

    private static TextView row(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setPadding(0, pad / 2, 0, pad / 2);
        return view;
    }
}
