/*
 * Lists eight task-list columns, each with a label string; RemainingTime, DownloadSpeed and
 * UploadSpeed have labels that differ from their constant names.
 */
package app.models;

public enum TaskColumn {
    Name("Name"),
    Status("Status"),
    Size("Size"),
    Progress("Progress"),
    RemainingTime("LeftTime"),
    DownloadSpeed("Download"),
    UploadSpeed("Upload"),
    AddedTime("AddedTime");

    public final String label;

    TaskColumn(String label) {
        this.label = label;
    }
}
