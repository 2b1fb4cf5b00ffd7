package app.media;

import android.content.Context;
import android.view.View;

import com.selvalio.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The subtitle style menu of the video screen, shown in the screen's popup: one row per
 * SubtitleOption with its current value, each opening the list of accepted values. A choice is
 * applied to the appearance that appearanceSource gives and handed to onChange, which stores and
 * applies it. The list also offers the option's default.
 */
public final class SubtitleStyleMenu {
    public final Context context;
    public final MenuPopup popup;
    public final View anchor;
    /** Gives the current SubtitleAppearance. */
    public final Function0 appearanceSource;
    /** Takes the new SubtitleAppearance. */
    public final Function1 onChange;
    /** The "back" row of the main menu. */
    public final Function0 onBack;
    /** Gives the subtitle summary line shown under the title. */
    public final Function0 summary;

    public SubtitleStyleMenu(Context context, MenuPopup popup, View anchor, Function0 appearanceSource,
            Function1 onChange, Function0 onBack, Function0 summary) {
        this.context = context;
        this.popup = popup;
        this.anchor = anchor;
        this.appearanceSource = appearanceSource;
        this.onChange = onChange;
        this.onBack = onBack;
        this.summary = summary;
    }

    public final SubtitleAppearance currentAppearance() {
        Object appearance = this.appearanceSource.invoke();
        return appearance instanceof SubtitleAppearance ? ((SubtitleAppearance) appearance).sanitized() : new SubtitleAppearance();
    }

    /** Lists the options with their current values. */
    public final void showMenu() {
        SubtitleAppearance appearance = currentAppearance();
        ArrayList<VideoMenuItem> items = new ArrayList<>();
        for (SubtitleOption option : SubtitleOption.values()) {
            String value = valueLabel(option, formatValue(option, appearance));
            items.add(new VideoMenuItem(this.context.getString(option.labelRes), null, true, null, value,
                    null, new DeferredTask(this, option, 0), 214));
        }
        Object summaryText = this.summary != null ? this.summary.invoke() : null;
        MenuPopup.show(this.popup, this.anchor, this.context.getString(R.string.subtitle_style_title), items, 0.65f,
                null, summaryText instanceof String ? (String) summaryText : null, this.onBack, null, null, false,
                null, null, 0);
    }

    /** Lists the accepted values of one option, the current one checked, then its default. */
    public final void showOptions(SubtitleOption option) {
        String current = formatValue(option, currentAppearance());
        List<String> choices = option.choices();
        ArrayList<VideoMenuItem> items = new ArrayList<>();
        Integer activePosition = null;
        for (int i = 0; i < choices.size(); i++) {
            String value = choices.get(i);
            boolean selected = value.equals(current);
            if (selected) {
                activePosition = i;
            }
            Integer swatch = option == SubtitleOption.COLOR
                    ? Integer.valueOf(0xFF000000 | (Integer) SubtitleAppearance.NAMED_COLORS.get(value)) : null;
            items.add(new VideoMenuItem(valueLabel(option, value), selected, true, null, null, swatch,
                    () -> {
                        applyChoice(this, option, value);
                        return kotlin.Unit.INSTANCE;
                    }, swatch == null ? 116 : 52));
        }
        String defaultValue = valueLabel(option, formatValue(option, new SubtitleAppearance()));
        items.add(new VideoMenuItem(this.context.getString(R.string.subtitle_style_default), null, true, null,
                defaultValue, null, new DeferredTask(this, option, 1), 214));
        MenuPopup.show(this.popup, this.anchor, this.context.getString(option.labelRes), items, 0.65f,
                activePosition, null, () -> {
                    showMenu();
                    return kotlin.Unit.INSTANCE;
                }, null, null, false, null, null, 0);
    }

    /** Stores the appearance with the option set to value, then shows the option's list again. */
    public static void applyChoice(SubtitleStyleMenu menu, SubtitleOption option, String value) {
        SubtitleAppearance appearance = menu.currentAppearance();
        SubtitleAppearance changed;
        switch (option) {
            case SIZE:
                changed = SubtitleAppearance.copy(appearance, Integer.parseInt(value), null, 0, null, 14);
                break;
            case COLOR:
                changed = SubtitleAppearance.copy(appearance, 0, value, 0, null, 13);
                break;
            case OPACITY:
                changed = SubtitleAppearance.copy(appearance, 0, null, Integer.parseInt(value), null, 11);
                break;
            default:
                changed = SubtitleAppearance.copy(appearance, 0, null, 0, value, 7);
                break;
        }
        menu.onChange.invoke(changed);
        menu.showOptions(option);
    }

    /** The option's value in appearance, as the string the option lists. */
    public static String formatValue(SubtitleOption option, SubtitleAppearance appearance) {
        switch (option) {
            case SIZE:
                return String.valueOf(appearance.sizePercent);
            case COLOR:
                return appearance.color;
            case OPACITY:
                return String.valueOf(appearance.opacityPercent);
            default:
                return appearance.edge;
        }
    }

    /** What the menu shows for a value: a percentage, or the colour's or edge's name. */
    public final String valueLabel(SubtitleOption option, String value) {
        int res;
        switch (option) {
            case SIZE:
            case OPACITY:
                return value + "%";
            case COLOR:
                switch (value) {
                    case "yellow": res = R.string.subtitle_color_yellow; break;
                    case "black": res = R.string.subtitle_color_black; break;
                    case "green": res = R.string.subtitle_color_green; break;
                    case "blue": res = R.string.subtitle_color_blue; break;
                    case "magenta": res = R.string.subtitle_color_magenta; break;
                    case "cyan": res = R.string.subtitle_color_cyan; break;
                    default: res = R.string.subtitle_color_white; break;
                }
                break;
            default:
                switch (value) {
                    case "none": res = R.string.subtitle_edge_none; break;
                    case "drop_shadow": res = R.string.subtitle_edge_drop_shadow; break;
                    case "depressed": res = R.string.subtitle_edge_depressed; break;
                    case "raised": res = R.string.subtitle_edge_raised; break;
                    default: res = R.string.subtitle_edge_outline; break;
                }
                break;
        }
        return this.context.getString(res);
    }
}
