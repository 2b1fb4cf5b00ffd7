package app.io;

import app.parcel.ParcelUtils;

import X7.j;

import kotlin.text.StringsKt;

import java.io.File;

public abstract class FileUtils extends ParcelUtils {
    public static String getExtension(File file) {
        j.f("<this>", file);
        // Returns the text after the dot found by m_2.o0, or an empty string when the name has no
        // dot.
        String name = file.getName();
        j.e("getName(...)", name);
        int dotIndex = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
        if (dotIndex == -1) {
            return "";
        }
        String extension = name.substring(dotIndex + 1, name.length());
        j.e("substring(...)", extension);
        return extension;
    }
}
