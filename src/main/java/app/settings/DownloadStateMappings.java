package app.settings;

import app.transfer.DownloadState;

/** The switch table of DownloadState that the update dialog's switch reads: Finished is case 3. */
public final class DownloadStateMappings {
    public static final int[] $SwitchMap$app$transfer$DownloadState = new int[DownloadState.values().length];

    static {
        $SwitchMap$app$transfer$DownloadState[DownloadState.Finished.ordinal()] = 3;
    }

    private DownloadStateMappings() {
    }
}
