package app.models;

/**
 * A peer of a task, as the task/peers reply lists it: TaskPeerSerializer creates it empty, then assigns every field.
 */
public final class TaskPeer {
    public static final TaskPeerCompanion Companion = new TaskPeerCompanion();

    public String ip;
    public String progress;
    public String dlSpeed;
    public String upSpeed;
    public String clientType;
    public String protocol;
    public String flag;
}
