package app.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The file list of the task last loaded by the task files screen. The viewers read a file's name
 * from it by the file's index.
 */
public final class TaskFileList {
    public static final TaskFileList current = new TaskFileList();
    public List files = new ArrayList();
}
