/*
 * Sorts a file extension into one of six coarse kinds, video, audio, image, executable, text or
 * others, with one case-insensitive lookup table in fromExtension. The table groups formats by
 * kind: swf and ts count as VIDEO, url and text as TEXT, and apk and msi as EXECUTABLE. Callers
 * pass only the extension; no file name is parsed here. Any extension not in the table, an empty
 * one included, falls to OTHERS.
 */
package com.selvalio.android.data

import java.util.Locale

class HelperFileType {
    /**
     * Each kind carries a fixed v from 1 to 6, separate from ordinal, which starts at 0;
     * reordering the constants changes ordinal but leaves v alone.
     */
    enum class TYPE(val v: Int) {
        VIDEO(1), AUDIO(2), IMAGE(3), EXECUTABLE(4), TEXT(5), OTHERS(6)
    }

    companion object {
        /**
         * Expects the bare extension with no dot: "mp4" gives VIDEO, but ".mp4" or "movie.mp4"
         * give OTHERS.
         */
        fun fromExtension(extension: String): TYPE {
            return when (extension.lowercase(Locale.ROOT)) {
                "mpg" -> TYPE.VIDEO
                "mpeg" -> TYPE.VIDEO
                "mpga" -> TYPE.AUDIO
                "mpa" -> TYPE.AUDIO
                "pcx" -> TYPE.IMAGE
                "pct" -> TYPE.IMAGE
                "pict" -> TYPE.IMAGE
                "xpm" -> TYPE.IMAGE
                "bmp" -> TYPE.IMAGE

                "emf" -> TYPE.IMAGE
                "wmf" -> TYPE.IMAGE
                "cmd" -> TYPE.EXECUTABLE
                "com" -> TYPE.EXECUTABLE
                "apk" -> TYPE.EXECUTABLE
                "pif" -> TYPE.EXECUTABLE
                "xpi" -> TYPE.EXECUTABLE
                "vbs" -> TYPE.EXECUTABLE
                "scr" -> TYPE.EXECUTABLE
                "scf" -> TYPE.EXECUTABLE
                "bat" -> TYPE.EXECUTABLE
                "au" -> TYPE.AUDIO
                "txt" -> TYPE.TEXT
                "svg" -> TYPE.IMAGE
                "svgz" -> TYPE.IMAGE
                "mkv" -> TYPE.VIDEO
                "ifo" -> TYPE.VIDEO
                "asf" -> TYPE.VIDEO
                "f4v" -> TYPE.VIDEO
                "ts" -> TYPE.VIDEO
                "exe" -> TYPE.EXECUTABLE
                "ps" -> TYPE.VIDEO
                "qt" -> TYPE.VIDEO
                "ra" -> TYPE.AUDIO
                "rm" -> TYPE.VIDEO
                "ram" -> TYPE.AUDIO
                "url" -> TYPE.TEXT
                "xbm" -> TYPE.IMAGE
                "tif" -> TYPE.IMAGE
                "vqf" -> TYPE.AUDIO
                "gif" -> TYPE.IMAGE
                "msi" -> TYPE.EXECUTABLE
                "jpg" -> TYPE.IMAGE
                "jpeg" -> TYPE.IMAGE
                "tiff" -> TYPE.IMAGE
                "eps" -> TYPE.IMAGE
                "mp3" -> TYPE.AUDIO
                "mp2" -> TYPE.AUDIO
                "swf" -> TYPE.VIDEO
                "avi" -> TYPE.VIDEO
                "png" -> TYPE.IMAGE
                "wav" -> TYPE.AUDIO
                "ogg" -> TYPE.AUDIO
                "ogv" -> TYPE.VIDEO
                "mov" -> TYPE.VIDEO
                "mp4" -> TYPE.VIDEO
                "m4v" -> TYPE.VIDEO
                "aac" -> TYPE.AUDIO
                "flac" -> TYPE.AUDIO
                "mpv" -> TYPE.VIDEO
                "ogm" -> TYPE.VIDEO
                "3gp" -> TYPE.VIDEO
                "3g2" -> TYPE.VIDEO
                "wma" -> TYPE.AUDIO
                "wmv" -> TYPE.VIDEO
                "webm" -> TYPE.VIDEO
                "flv" -> TYPE.VIDEO
                "vob" -> TYPE.VIDEO
                "psd" -> TYPE.IMAGE
                "divx" -> TYPE.VIDEO
                "m2ts" -> TYPE.VIDEO
                "mid" -> TYPE.AUDIO
                "mod" -> TYPE.AUDIO
                "3gp2" -> TYPE.VIDEO
                "3gpp" -> TYPE.VIDEO
                "pmp" -> TYPE.VIDEO
                "amr" -> TYPE.AUDIO
                "rmvb" -> TYPE.VIDEO
                "jp2" -> TYPE.IMAGE
                "scm" -> TYPE.VIDEO
                "jpg2" -> TYPE.IMAGE
                "hlv" -> TYPE.VIDEO
                "pic" -> TYPE.IMAGE
                "pcd" -> TYPE.IMAGE
                "tga" -> TYPE.IMAGE
                "text" -> TYPE.TEXT
                "ape" -> TYPE.AUDIO
                else -> TYPE.OTHERS
            }
        }
    }
}
