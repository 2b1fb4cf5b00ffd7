/*
 * Deferred callback that holds a subtitle menu and option and acts when invoke() runs. Kind 0
 * opens that option's choices in the menu. Any other kind applies to the menu the option's value
 * as formatted from a newly built SubtitleAppearance.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Function0 {
    public final int kind;
    public final SubtitleStyleMenu menu;
    public final SubtitleOption option;

    public DeferredTask(SubtitleStyleMenu subtitleStyleMenu, SubtitleOption subtitleOption, int i) {
        this.kind = i;
        this.menu = subtitleStyleMenu;
        this.option = subtitleOption;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            this.menu.showOptions(this.option);
                return Unit.INSTANCE;
            default:
            SubtitleAppearance subtitleAppearance = new SubtitleAppearance();
                SubtitleOption subtitleOption = this.option;
                SubtitleStyleMenu subtitleStyleMenu = this.menu;
                // getClass() here only forces a NullPointerException if menu is null, before the
                // static call runs.
                subtitleStyleMenu.getClass();
                SubtitleStyleMenu.applyChoice(subtitleStyleMenu, subtitleOption, SubtitleStyleMenu.formatValue(subtitleOption, subtitleAppearance));
                return Unit.INSTANCE;
        }
    }
}
