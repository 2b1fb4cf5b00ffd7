package app.models;

/**
 * Detail of a task (task_detail of the task/detail reply), one field per element of TaskDetailSerializer.
 */
public final class TaskDetail {
    public String type;
    public String infohash;
    public String infohashV2;
    public String downloadLink;
    public String taskName;
    public String saveFolder;
    public long totalSize;
    public String fileNum;
    public String addedTime;
    public String finishTime;
    public String createdBy;
    public String creationTime;
    public String description;

    /** Every field starts at its default, the value the serializer leaves out. */
    public TaskDetail() {
        this.type = "";
        this.infohash = "";
        this.infohashV2 = "";
        this.downloadLink = "";
        this.taskName = "";
        this.saveFolder = "";
        this.totalSize = 0;
        this.fileNum = "";
        this.addedTime = "";
        this.finishTime = "";
        this.createdBy = "";
        this.creationTime = "";
        this.description = "";
    }

    /** Leaves the fields for the serializer to assign, each of them. */
    public TaskDetail(int ignored) {
    }
}
