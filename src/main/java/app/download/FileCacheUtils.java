/*
 * Works out where a task's file lives and returns a Uri for it, downloading a cached copy when
 * needed. A path is a cache or documents root, then a RemoteFiles or VipFiles branch, the task
 * folder, the file index, and a sanitized name taken from the current task file list.
 * resolveFileUri is the main entry. It accepts an existing copy only when its length equals the
 * expected size, and otherwise hands a DownloadTask to DownloadManager2 with the source Uri from
 * getLocalFileUri. That Uri is either the location the native engine reports or an https URL
 * carrying an encrypted file id.
 */
package app.download;

import kotlin.collections.CollectionsKt;
import app.files.DirectoryUtils;
import kotlin.jvm.functions.Function2;
import app.models.AppStore;
import app.models.NativeTaskFileContentUri;
import app.models.NativeTaskFilePath;
import app.models.TaskFile;
import app.models.TaskList;
import app.models.TaskFileList;
import com.selvalio.android.data.VipTasks;
import app.navigation.CallbackDispatcher;
import app.random.PlatformRandom;
import app.random.RandomGenerator;
import app.random.RandomSource;
import app.settings.FoldOperation;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import kotlin.text.StringsKt;
import app.text.StringUtils;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.core.common.SystemDownload;
import com.selvalio.android.core.common.System1;
import com.google.android.gms.internal.measurement.A1_2;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class FileCacheUtils {
    /**
     * Removes the file or directory and swallows IOException and IllegalArgumentException, so the
     * caller cannot tell whether anything was deleted.
     */
    public static void deleteFileQuietly(String str) {
        try {
            DirectoryUtils.delete(new File(str));
        } catch (IOException | IllegalArgumentException unused) {
        }
    }

    /**
     * With a taskId the result is <cache root>/RemoteFiles/<folder>/<index>/<safe name>. A blank
     * folder name or a file name that cannot be found gives null. For example, folder "abc", index
     * 2 and name "a?b.mp4" give .../RemoteFiles/abc/2/a-b.mp4.
     */
    public static String getCachedFilePath(String taskFolderName, Integer taskId, String vipTaskKey, int fileIndex) {
        if (!StringUtils.isBlank(taskFolderName)) {
            String index = String.valueOf(fileIndex);
            String safeFileName = getSafeFileName(taskId, vipTaskKey, fileIndex);
            if (safeFileName != null) {
                StringBuilder builder;
                if (taskId != null) {
                    String root = SystemDownload.getCachePath().concat("/RemoteFiles");
                    builder = new StringBuilder();
                    builder.append(root);
                    builder.append("/");
                    builder.append(taskFolderName);
                    builder.append("/");
                    builder.append(index);
                } else {
                    if (vipTaskKey == null) {
                        return null;
                    }
                    String root = SystemDownload.getCachePath().concat("/VipFiles");
                    builder = new StringBuilder();
                    builder.append(root);
                    builder.append("/");
                    builder.append(taskFolderName);
                    builder.append("/");
                    builder.append(index);
                }
                builder.append("/");
                builder.append(safeFileName);
                return builder.toString();
            }
        }
        return null;
    }

    /**
     * Uses the same layout as getCachedFilePath but is rooted at the documents path.
     * isCacheFileComplete and getCachedFileUri read this path, so both builders must keep the same
     * subfolder structure.
     */
    public static String getLocalFilePath(String taskFolderName, Integer taskId, String vipTaskKey, int fileIndex) {
        if (!StringUtils.isBlank(taskFolderName)) {
            String index = String.valueOf(fileIndex);
            String safeFileName = getSafeFileName(taskId, vipTaskKey, fileIndex);
            if (safeFileName != null) {
                StringBuilder builder;
                if (taskId != null) {
                    String root = SystemDownload.getDocumentsPath().concat("/RemoteFiles");
                    builder = new StringBuilder();
                    builder.append(root);
                    builder.append("/");
                    builder.append(taskFolderName);
                    builder.append("/");
                    builder.append(index);
                } else {
                    if (vipTaskKey == null) {
                        return null;
                    }
                    String root = SystemDownload.getDocumentsPath().concat("/VipFiles");
                    builder = new StringBuilder();
                    builder.append(root);
                    builder.append("/");
                    builder.append(taskFolderName);
                    builder.append("/");
                    builder.append(index);
                }
                builder.append("/");
                builder.append(safeFileName);
                return builder.toString();
            }
        }
        return null;
    }

    /**
     * The Uri points at the documents-rooted path from getLocalFilePath, not the cache path, and
     * is null when that path cannot be built.
     */
    public static Uri getCachedFileUri(String taskFolderName, Integer taskId, String vipTaskKey, int fileIndex) {
        String localFilePath = getLocalFilePath(taskFolderName, taskId, vipTaskKey, fileIndex);
        if (localFilePath == null) {
            return null;
        }
        return System1.getFileUri(localFilePath);
    }

    /**
     * The name is read from TaskFileList.current by index, but only when the task is found in
     * TaskList.EMPTY and the index lies inside that list. Without a taskId the result is null.
     */
    public static String getTaskFileName(Integer taskId, String vipTaskKey, int fileIndex) {
        String name;
        if (taskId != null) {
            if (TaskList.EMPTY.findTask(taskId) != null && fileIndex >= 0 && fileIndex < TaskFileList.current.files.size()) {
                name = ((TaskFile) TaskFileList.current.files.get(fileIndex)).name;
            } else {
                name = null;
            }
        } else {
            if (vipTaskKey != null) {
                VipTasks.Companion.getShared().findTask(vipTaskKey);
            }
            name = null;
        }
        if (name != null) {
            // Only the part after the last slash is kept, so "dir/sub/clip.mp4" gives "clip.mp4".
            return (String) CollectionsKt.last(StringsKt.split(name, new String[]{"/"}, false, 0));
        }
        return null;
    }

    /**
     * Replaces each of # % : < > | ? and backslash with a hyphen so the name works as one path
     * segment. No slash is left, because getTaskFileName already cut the name at the last slash.
     * For example, "a:b?.mp4" becomes "a-b-.mp4".
     */
    public static String getSafeFileName(Integer taskId, String vipTaskKey, int fileIndex) {
        String taskFileName = getTaskFileName(taskId, vipTaskKey, fileIndex);
        if (taskFileName == null) {
            return null;
        }
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(taskFileName, "#", "-", false), "%", "-", false), ":", "-", false), "<", "-", false), ">", "-", false), "|", "-", false), "?", "-", false), "\\", "-", false);
    }

    /**
     * The callback gets (uri, null) on success or (null, "ERROR") on failure. On the download path
     * the callback is instead handed to the CallbackDispatcher built with the destination path,
     * and it is not called here.
     */
    public static void resolveFileUri(String taskFolderName, Integer taskId, String vipTaskKey, int fileIndex, long fileSize, Function2 callback) {
        if (taskFolderName == null) {
            Log.d("UIMediaFile", "getUriAutoCache: taskFolderName is null");
            callback.invoke(null, "ERROR");
            return;
        }
        // With the default key, a task file is taken straight from the engine-reported location,
        // with no caching and no length check.
        if (taskId != null && RepeaterApi.shared.usingDefaultKey) {
            Uri uri = getLocalFileUri(taskId, vipTaskKey, fileIndex);
            Log.d("UIMediaFile", "getUriAutoCache: localFile: " + uri);
            callback.invoke(uri, null);
            return;
        }
        String cachedFilePath = getCachedFilePath(taskFolderName, taskId, vipTaskKey, fileIndex);
        // A missing cache path, or a cached file whose length differs from fileSize, counts as not
        // cached. File.length() is 0 for a missing file, so a fileSize of 0 matches a file that
        // does not exist.
        if (cachedFilePath == null || new File(cachedFilePath).length() != fileSize) {
            // A full-length documents copy is preferred over starting a download.
            if (isCacheFileComplete(fileIndex, fileSize, taskId, taskFolderName, vipTaskKey)) {
                Uri uri = getCachedFileUri(taskFolderName, taskId, vipTaskKey, fileIndex);
                Log.d("UIMediaFile", "getUriAutoCache: DownloadFileExist: " + uri);
                callback.invoke(uri, null);
                return;
            }
            Uri uri = getLocalFileUri(taskId, vipTaskKey, fileIndex);
            if (uri == null) {
                callback.invoke(null, "ERROR");
                return;
            }
            // The download target is the cache path, and if it cannot be built the request fails
            // with ERROR.
            String destPath = getCachedFilePath(taskFolderName, taskId, vipTaskKey, fileIndex);
            if (destPath == null) {
                callback.invoke(null, "ERROR");
                return;
            }
            Log.d("UIMediaFile", "getUriAutoCache: downloading from url: " + uri);
            // The task writes to destPath from the source Uri and is told the expected total
            // length.
            DownloadTask task = new DownloadTask();
            task.filePath = destPath;
            task.sourceUrl = uri;
            task.totalLength = fileSize;
            if (vipTaskKey != null) {
                VipTasks.Companion.getShared().findTask(vipTaskKey);
            }
            task.progressListener = new FoldOperation(3);
            task.errorListener = new CallbackDispatcher(destPath, 6, callback);
            // startDownload does not deliver the result itself. The callback is reached only
            // through the error listener set above.
            DownloadManager2.instance.startDownload(task);
            return;
        }
        // This point is reached only when the cached file exists with exactly fileSize bytes.
        String existingPath = getCachedFilePath(taskFolderName, taskId, vipTaskKey, fileIndex);
        Uri uri;
        if (existingPath == null) {
            uri = null;
        } else {
            uri = System1.getFileUri(existingPath);
        }
        Log.d("UIMediaFile", "getUriAutoCache: CacheFileExist: " + uri);
        callback.invoke(uri, null);
    }

    /**
     * There are three outcomes. With the default key, it resolves the location the engine reports
     * for (taskId, fileIndex), either a plain file path or a folder Uri with a relative filename.
     * Otherwise it builds an https URL to /api/file/get with an encrypted fid. Without a taskId it
     * returns null.
     */
    public static Uri getLocalFileUri(Integer taskId, String vipTaskKey, int fileIndex) {
        try {
            Uri contentFileUri = null;
            if (taskId != null) {
                RepeaterApi serverInfo = RepeaterApi.shared;
                Uri uri;
                if (serverInfo.usingDefaultKey) {
                    // The same JSON is decoded twice, once as NativeTaskFilePath and once as
                    // NativeTaskFileContentUri. A decode that throws IllegalArgumentException
                    // leaves that form null.
                    String nativeGetTaskFilePathJson = JniHelper.instance.nativeGetTaskFilePathJson(taskId, fileIndex);
                    Object parsedPath = null;
                    try {
                        parsedPath = JsonHolder.json.decodeFromString(NativeTaskFilePath.Companion.serializer(), nativeGetTaskFilePathJson);
                    } catch (IllegalArgumentException ignored) {
                    }
                    NativeTaskFilePath nativeTaskFilePath = (NativeTaskFilePath) parsedPath;
                    uri = nativeTaskFilePath != null ? System1.getFileUri(nativeTaskFilePath.filepath) : null;
                    Object parsedContentUri = null;
                    try {
                        parsedContentUri = JsonHolder.json.decodeFromString(NativeTaskFileContentUri.Companion.serializer(), nativeGetTaskFilePathJson);
                    } catch (IllegalArgumentException ignored) {
                    }
                    NativeTaskFileContentUri nativeTaskFileContentUri = (NativeTaskFileContentUri) parsedContentUri;
                    // The content-Uri form replaces the file-path Uri, even when the tree walk
                    // finds nothing and leaves the result null.
                    if (nativeTaskFileContentUri != null) {
                        String folderUri = nativeTaskFileContentUri.folder;
                        String filePath = nativeTaskFileContentUri.filename;
                        Activity activity = JniHelper.instance.activity;
                        // Walks the document tree below folderUri along the segments of filePath
                        search:
                        {
                            if (activity != null) {
                                try {
                                    A1_2 directory = A1_2.x(activity, Uri.parse(folderUri));
                                    if (directory.F()) {
                                        ArrayList arrayList = new ArrayList<>();
                                        // Empty segments are dropped, so leading, trailing or
                                        // doubled slashes in filename have no effect. An empty
                                        // segment list leaves the result null.
                                        for (Object next : StringUtils.split(filePath, new String[]{"/"})) {
                                            if (((String) next).length() > 0) {
                                                arrayList.add(next);
                                            }
                                        }
                                        if (!arrayList.isEmpty()) {
                                            Iterator iterator = arrayList.iterator();
                                            Uri foundUri = null;
                                            int position = 0;
                                            while (iterator.hasNext()) {
                                                int nextPosition = position + 1;
                                                String segment = (String) iterator.next();
                                                // The last segment must match a child whose F() is
                                                // false, and that child's B() becomes the result.
                                                // Each earlier segment must match a child whose F()
                                                // is true, which becomes the directory searched
                                                // next. Any missing match leaves the labelled block
                                                // with the result still null.
                                                if (position == arrayList.size() - 1) {
                                                    A1_2 match = null;
                                                    for (A1_2 child : directory.H()) {
                                                        if (segment.equals(child.z())) {
                                                            match = child;
                                                            break;
                                                        }
                                                    }
                                                    if (match == null || match.F()) {
                                                        break search;
                                                    }
                                                    foundUri = match.B();
                                                } else {
                                                    A1_2 match = null;
                                                    for (A1_2 child : directory.H()) {
                                                        if (segment.equals(child.z())) {
                                                            match = child;
                                                            break;
                                                        }
                                                    }
                                                    directory = match;
                                                    if (directory == null || !directory.F()) {
                                                        break search;
                                                    }
                                                }
                                                position = nextPosition;
                                            }
                                            contentFileUri = foundUri;
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        uri = contentFileUri;
                    }
                } else {
                    // The plaintext is task_id=<id>&file_index=<index>&device_token=<apiToken>. It
                    // gets a random header, is AES-CFB encrypted, and is followed by its 8-byte
                    // salt, then Base64 and URL encoded into fid. Any failure while encrypting
                    // sends an empty fid.
                    int intValue = taskId;
                    String str2 = serverInfo.apiToken;
                    String concat = "task_id=" + intValue + "&file_index=" + fileIndex + "&device_token=" + str2;
                    String encodeToString;
                    try {
                        Charset forName = Charset.forName("UTF8");
                        byte[] bytes = concat.getBytes(forName);
                        // The header length is 18 - (len % 15), from 4 to 18 bytes, so the payload
                        // is always 15k + 18 bytes. For example, 40 plaintext bytes give remainder
                        // 10, an 8-byte header and a 48-byte payload.
                        int remainder = bytes.length % 15;
                        int headerLength = 18 - remainder;
                        RandomGenerator defaultRandom = RandomSource.DEFAULT;
                        PlatformRandom platformRandom = RandomSource.PLATFORM;
                        int seed = platformRandom.nextInt(0, 255);
                        // Random header: high nibble random, low nibble holds the padding length
                        byte[] header = new byte[headerLength];
                        // The low nibble stores 15 - remainder, which equals headerLength - 3. For
                        // example, remainder 10 stores 5 for an 8-byte header, which tells a
                        // reader where the plaintext begins.
                        header[0] = (byte) ((seed ^ seed << 4) & 0xf0 | 15 - remainder & 0xf);
                        defaultRandom.fillBytes(17 - remainder, header);
                        int length = bytes.length;
                        // Arrays.copyOf extends the header to the full payload length, and
                        // arraycopy then places the plaintext after it.
                        byte[] payload = Arrays.copyOf(header, headerLength + length);
                        System.arraycopy(bytes, 0, payload, headerLength, length);
                        // The key is a 32-byte SHA-256 digest, so the cipher runs as AES-256. The
                        // same digest object is reset and reused to derive the IV.
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        Charset forName2 = Charset.forName("UTF-8");
                        byte[] bytes2 = "".getBytes(forName2);
                        instance.update(bytes2);
                        byte[] digest = instance.digest();
                        SecretKeySpec secretKeySpec = new SecretKeySpec(digest, "AES");
                        // The IV is derived from a random salt that is appended to the ciphertext
                        byte[] bArr = new byte[8];
                        platformRandom.getImpl().nextBytes(bArr);
                        instance.reset();
                        instance.update(bArr);
                        byte[] digest2 = instance.digest();
                        byte[] bArr2 = new byte[16];
                        // The 16-byte IV folds the 32-byte digest of the salt in half by XORing
                        // byte i with byte i + 16.
                        for (int i3 = 0; i3 < 16; i3++) {
                            bArr2[i3] = (byte) (digest2[i3] ^ digest2[i3 + 16]);
                        }
                        // CFB without padding keeps the ciphertext the same length as the payload,
                        // so a reader can take the last 8 bytes as the salt.
                        Cipher instance2 = Cipher.getInstance("AES/CFB/NoPadding");
                        // Mode 1 is Cipher.ENCRYPT_MODE.
                        instance2.init(1, secretKeySpec, new IvParameterSpec(bArr2));
                        int length3 = instance2.getOutputSize(payload.length);
                        byte[] bArr3 = new byte[length3];
                        instance2.doFinal(bArr3, instance2.update(payload, 0, payload.length, bArr3, 0));
                        // The final blob is the ciphertext followed by the salt. For example, a
                        // 48-byte payload gives 56 bytes before Base64.
                        byte[] copyOf = Arrays.copyOf(bArr3, length3 + 8);
                        System.arraycopy(bArr, 0, copyOf, length3, 8);
                        encodeToString = Base64.encodeToString(copyOf, 3);
                    } catch (Exception unused) {
                        encodeToString = "";
                    }
                    // URL encoding escapes Base64 characters that are reserved in a query string.
                    String encode = URLEncoder.encode(encodeToString, "utf-8");
                    // Host and port come from RepeaterApi.shared, and fid is the only query
                    // parameter.
                    uri = Uri.parse("https://" + serverInfo.host + ":" + serverInfo.port + "/api/file/get?fid=" + encode);
                }
                return uri;
            }
            if (vipTaskKey != null) {
                VipTasks.Companion.getShared().findTask(vipTaskKey);
            }
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions from the encoding calls, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares the documents-rooted copy, not the cache path, with the expected size. A path that
     * cannot be built gives false.
     */
    public static boolean isCacheFileComplete(int fileIndex, long fileSize, Integer taskId, String taskFolderName, String vipTaskKey) {
        String localFilePath = getLocalFilePath(taskFolderName, taskId, vipTaskKey, fileIndex);
        return localFilePath != null && new File(localFilePath).length() == fileSize;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of the generic cast, a checked exception passes through unchecked, and callers
        // write throw sneakyThrow(e) to satisfy flow analysis since this never returns.
        throw (T) thrown;
    }

    /** getLocalFileUri under the name the share and open listeners call: a local task's file. */
    public static Uri localFileUri(Integer taskId, String vipTaskKey, int fileIndex) {
        return getLocalFileUri(taskId, vipTaskKey, fileIndex);
    }

    /** getCachedFileUri under the name the share and open listeners call: a remote task's cached copy. */
    public static Uri remoteFileUri(String taskFolderName, Integer taskId, String vipTaskKey, int fileIndex) {
        return getCachedFileUri(taskFolderName, taskId, vipTaskKey, fileIndex);
    }
}
