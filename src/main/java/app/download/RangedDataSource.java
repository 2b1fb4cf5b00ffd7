/*
 * Serves two unrelated roles, picked by constructor, and the fields mean different things in each.
 * As a media3 DataSource it joins two sources, reading positions below boundary from primary and
 * the rest from secondary. As an OkHttp Callback it receives the ranged response sent by
 * DownloadManager2, checks its size, streams it into the file held in extra and posts progress to
 * the main thread. In the download role primary is the dispatcher, secondary the task, boundary
 * the resume offset and position the expected total length, so only the Callback methods apply
 * there.
 */
package app.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.dispatch2.CallbackDispatcher;
import cleanup.Closeables;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import com.google.common.collect.ImmutableMap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Either reads data from two sources split at {@code boundary}, or writes a ranged HTTP
 * response into a download file.
 */
public final class RangedDataSource implements Callback, DataSource {
    public final Object primary;
    public final long boundary;
    public final Object secondary;
    public long position;
    public Object extra;
    private boolean secondOpen;

    /**
     * The int boundary is widened to long.
     */
    public RangedDataSource(DataSource firstSource, int boundary, DataSource secondSource) {
        this.primary = firstSource;
        this.boundary = boundary;
        this.secondary = secondSource;
    }

    public RangedDataSource(CallbackDispatcher dispatcher, long offset, long expectedLength, DownloadTask task, ObjectRef outputRef) {
        this.primary = dispatcher;
        this.boundary = offset;
        // In this role position holds the expected total file length, not a read position.
        this.position = expectedLength;
        this.secondary = task;
        this.extra = outputRef;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        String output = String.valueOf(iOException);
        ((CallbackDispatcher) this.primary).invoke(output);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Example: with boundary 100, position 90 and length 32, it reads up to min(32, 10) = 10
        // bytes from primary. If all 10 arrive, position reaches 100 and up to 22 more bytes come
        // from secondary, written at buffer offset + 10.
        int output = 0;
        long current = this.position;
        long limit = this.boundary;
        if (current < limit) {
            int min = (int) Math.min((long) length, limit - current);
            int source = ((DataSource) this.primary).read(buffer, offset, min);
            output = source;
            current = this.position + (long) source;
            this.position = current;
        }
        if (current >= limit) {
            // secondOpen is false when open found no span at or past boundary, so the end of
            // primary is the end of the data; -1 is returned only when nothing was read.
            if (!this.secondOpen) {
                return output == 0 ? -1 : output;
            }
            int output2 = ((DataSource) this.secondary).read(buffer, offset + output, length - output);
            // At the end of secondary, returns just the primary bytes from this call, or -1 if
            // there were none.
            if (output2 == -1) {
                return output == 0 ? -1 : output;
            }
            output += output2;
            this.position += (long) output2;
        }
        return output;
    }

    @Override
    public Uri getUri() {
        return (Uri) this.extra;
    }

    @Override
    public Map getResponseHeaders() {
        return ImmutableMap.of();
    }

    @Override
    public void close() throws IOException {
        ((DataSource) this.primary).close();
        ((DataSource) this.secondary).close();
    }

    @Override
    public void addTransferListener(TransferListener vl) {

    }

    @Override
    public void onResponse(Call call, Response clientResponse) throws IOException {
        CallbackDispatcher output = (CallbackDispatcher) this.primary;
        // A non-2xx reply is reported as its code and message, such as "404 Not Found", and
        // nothing is written.
        if (!clientResponse.isSuccessful()) {
            String output1 = clientResponse.code() + " " + clientResponse.message();
            output.invoke(output1);
            return;
        }
        ResponseBody output2 = clientResponse.body();
        InputStream input = output2.source().inputStream();
        DownloadTask downloadTask = (DownloadTask) this.secondary;
        try {
            // The response has to cover exactly the bytes still missing from the file.
            long bound = output2.contentLength() + this.boundary;
            try {
                // Example: an offset of 4096 and a body of 5904 match a total of 10000; an unknown
                // length of -1 gives 4095 and is reported as a mismatch.
                if (bound != this.position) {
                    output.invoke("Size Not Matched");
                } else {
                    byte[] input1 = new byte[32768];
                    LongRef ref = new LongRef();
                    // Starts at the offset so progress counts the whole file, not just this
                    // response.
                    ref.element = this.boundary;
                    new Handler(Looper.getMainLooper()).post(new ProgressNotifier(downloadTask, ref, 0));
                    while (true) {
                        int bytesRead = input.read(input1);
                        ObjectRef output3 = (ObjectRef) this.extra;
                        // Cancellation is checked after each read, so the chunk read when the flag
                        // is seen is not written. Cancellation and the normal end both flush and
                        // call invoke(null).
                        if (bytesRead == -1 || downloadTask.cancelled.get()) {
                            ((FileOutputStream) output3.element).flush();
                            output.invoke(null);
                            break;
                        }
                        ((FileOutputStream) output3.element).write(input1, 0, bytesRead);
                        ref.element += (long) bytesRead;
                        new Handler(Looper.getMainLooper()).post(new ProgressNotifier(downloadTask, ref, 1));
                    }
                }
            } catch (IOException e) {
                // A read or write failure is reported as the exception's text; the input is still
                // closed below.
                output.invoke(String.valueOf(e));
            }
        } catch (Throwable th) {
            // Any other throwable closes the input before it is rethrown.
            Closeables.closeFinally(input, th);
            throw th;
        }
        input.close();
    }

    @Override
    public long open(DataSpec spec) throws IOException {
        // Example: with boundary 100, position 60 and length 80, the first span is (60, 40) and
        // the second is (100, min(80, 140 - 100) = 40), so 80 is returned. With length -1 the
        // second span is (100, -1).
        Uri uri = spec.uri;
        this.extra = uri;
        long start = spec.position;
        long limit = this.boundary;
        long length = spec.length;
        DataSpec firstSpec;
        if (start >= limit) {
            firstSpec = null;
        } else {
            long remaining = limit - start;
            long firstLength = length != -1L ? Math.min(length, remaining) : remaining;
            firstSpec = new DataSpec(uri, start, firstLength);
        }
        DataSpec secondSpec;
        if (length != -1L && start + length <= limit) {
            secondSpec = null;
        } else {
            long secondStart = Math.max(limit, start);
            long secondLength = length != -1L ? Math.min(length, start + length - limit) : -1L;
            secondSpec = new DataSpec(uri, secondStart, secondLength);
        }
        long value1L = 0;
        long value2L = 0;
        // Lets read fall through to secondary only when a second span was opened.
        this.secondOpen = secondSpec != null;
        if (firstSpec != null) {
            value1L = ((DataSource) this.primary).open(firstSpec);
        }
        if (secondSpec != null) {
            value2L = ((DataSource) this.secondary).open(secondSpec);
        }
        // position tracks the absolute offset that read compares against boundary.
        this.position = start;
        // An unknown length from either side makes the total unknown.
        if (value1L == -1 || value2L == -1) {
            return -1;
        }
        return value1L + value2L;
    }

}
