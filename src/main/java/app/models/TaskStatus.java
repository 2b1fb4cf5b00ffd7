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
}
