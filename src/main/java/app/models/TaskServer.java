/*
 * Plain mutable holder of three Strings and four ints, filled field by field by
 * TaskServerSerializer.
 */
package app.models;

public final class TaskServer {
    public static final TaskServerCompanion Companion = new TaskServerCompanion();

    public String url;
    public int numConnection;
    public int numWorker;
    public int dlSpeed;
    public int dlSize;

    public String status;

    public String flag;
}
