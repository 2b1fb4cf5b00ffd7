package app.settings;

/**
 * A file's kind under the name the file list's icon tint uses: a FileType seen through its
 * constant's position (VIDEO 0, AUDIO 1, IMAGE 2, EXECUTABLE 3, TEXT 4, OTHERS 5).
 */
public interface MediaType {
    int ordinal();

    /** type under this name; a null type stays null. */
    static MediaType of(FileType type) {
        return type == null ? null : type::ordinal;
    }
}
