/*
 * Carries the native task settings: whether tasks auto-resume, and the caps on downloading HTTP
 * tasks, downloading BT tasks and seeding BT tasks. All four fields are mutable, and equals,
 * hashCode and toString each cover all four of them.
 */
package app.models;

import common.ValueOutlines;

public final class NativeTasksConfigInfo {
    public static final NativeTasksConfigInfoCompanion Companion = new NativeTasksConfigInfoCompanion();
    /**
     * Because the fields are public and mutable, changing one after the object is stored in a
     * hash-based collection changes its hash code.
     */
    public boolean enableAutoResumeTasks;
    public int maxBtTaskDownloadingCount;
    public int maxBtTaskSeedingCount;
    public int maxHttpTaskDownloadingCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NativeTasksConfigInfo nativeTasksConfigInfo)) return false;
        // Two instances are equal only when the flag and all three counts match.
        return this.enableAutoResumeTasks == nativeTasksConfigInfo.enableAutoResumeTasks
                && this.maxHttpTaskDownloadingCount == nativeTasksConfigInfo.maxHttpTaskDownloadingCount
                && this.maxBtTaskDownloadingCount == nativeTasksConfigInfo.maxBtTaskDownloadingCount
                && this.maxBtTaskSeedingCount == nativeTasksConfigInfo.maxBtTaskSeedingCount;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from the boolean's hash times 31. It then folds in the HTTP download cap
        // and the BT download cap through ValueOutlines.hashIntInto, and finally adds the seeding
        // cap's hash.
        return Integer.hashCode(this.maxBtTaskSeedingCount) + ValueOutlines.hashIntInto(this.maxBtTaskDownloadingCount, ValueOutlines.hashIntInto(this.maxHttpTaskDownloadingCount, Boolean.hashCode(this.enableAutoResumeTasks) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "NativeTasksConfigInfo(enable_auto_resume_tasks=" + this.enableAutoResumeTasks + ", max_http_task_downloading_count=" + this.maxHttpTaskDownloadingCount + ", max_bt_task_downloading_count=" + this.maxBtTaskDownloadingCount + ", max_bt_task_seeding_count=" + this.maxBtTaskSeedingCount + ")";
    }
}
