package app.models;

/**
 * Status of a task (task_status of the task/status reply), one field per element of TaskStatusSerializer.
 */
public final class TaskStatus {
    public static final TaskStatusCompanion Companion = new TaskStatusCompanion();

    public String status;
    public String dlSpeed;
    public String upSpeed;
    public long dlSize;
    public long upSize;
    public long totalSize;
    public String progress;
    public String shareRatio;
    public String leftTime;
    public String peersNum;
    public String seedersNum;
    public String activeTime;
    public String seedingTime;
    public String health;
    public String availability;
    public String pieceNum;

    /** Every field starts at its default, the value the serializer leaves out. */
    public TaskStatus() {
        this.status = "";
        this.dlSpeed = "";
        this.upSpeed = "";
        this.dlSize = 0;
        this.upSize = 0;
        this.totalSize = 0;
        this.progress = "";
        this.shareRatio = "";
        this.leftTime = "";
        this.peersNum = "";
        this.seedersNum = "";
        this.activeTime = "";
        this.seedingTime = "";
        this.health = "";
        this.availability = "";
        this.pieceNum = "";
    }

    /** Leaves the fields for the serializer to assign, each of them. */
    public TaskStatus(int ignored) {
    }

    /*
     * The status tab (UiUpdateTask2) reads the reply under the names of its views. fillViewFields copies the
     * task_status values; fillFromTask adds what the reply's task carries (its error message and added time).
     * The reply holds no hash, save path, wasted or comment value: those views stay empty.
     */
    public String hash = "";
    public long downloadedBytes;
    public long uploadedBytes;
    public long totalBytes;
    public String speed = "";
    public String savePath = "";
    public String seeds = "";
    public String peers = "";
    public String message = "";
    public String wasted = "";
    public String added = "";
    public String comment = "";
    public String ratio = "";

    /** Copies the task_status values into the names the status tab reads. */
    public final TaskStatus fillViewFields() {
        this.downloadedBytes = this.dlSize;
        this.uploadedBytes = this.upSize;
        this.totalBytes = this.totalSize;
        this.speed = this.dlSpeed;
        this.seeds = this.seedersNum;
        this.peers = this.peersNum;
        this.ratio = this.shareRatio;
        return this;
    }

    /** The reply's task: its error message and the time it was added. */
    public final void fillFromTask(Task task) {
        if (task.errorMessage != null) {
            this.message = task.errorMessage;
        }
        if (task.addedTime != null) {
            this.added = task.addedTime;
        }
    }
}
