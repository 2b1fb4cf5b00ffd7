package app.download;

import app.settings.FileType;

/**
 * The switch table of MediaType (a FileType's position) that the file list's icon tint reads:
 * VIDEO is case 1, AUDIO 2, IMAGE 3 and TEXT 4; the other kinds have no case (0).
 */
public final class ThemeModeOrdinals {
    public static final int[] $SwitchMap$app$settings$MediaType = new int[FileType.values().length];

    static {
        $SwitchMap$app$settings$MediaType[FileType.VIDEO.ordinal()] = 1;
        $SwitchMap$app$settings$MediaType[FileType.AUDIO.ordinal()] = 2;
        $SwitchMap$app$settings$MediaType[FileType.IMAGE.ordinal()] = 3;
        $SwitchMap$app$settings$MediaType[FileType.TEXT.ordinal()] = 4;
    }

    private ThemeModeOrdinals() {
    }
}
