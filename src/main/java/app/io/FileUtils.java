/*
 * Provides a helper that returns the text after the last dot of a file's name.
 */
package app.io;

import app.parcel.ParcelUtils;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

public abstract class FileUtils extends ParcelUtils {
    public static String getExtension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Searches backward from the last character, so only the final dot counts: "a.tar.gz"
        // yields "gz", ".profile" yields "profile", "notes." yields an empty string, and a name
        // with no dot also yields an empty string.
        int dotIndex = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
        if (dotIndex == -1) {
            return "";
        }
        String extension = name.substring(dotIndex + 1, name.length());
        Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
        return extension;
    }
}
