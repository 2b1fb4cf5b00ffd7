/*
 * Downloads one byte range over HTTP and extracts the single element at its start. fetchRange
 * sends a ranged request through a shared client. It accepts only a 206 reply whose Content-Range,
 * length and encoding match the request, and then passes the body stream to readPayload.
 * readPayload parses an id and a size from the first bytes, accepts one id only, and returns the
 * bytes from the start through the element's end. Each failed check returns null, and every path
 * releases the call and response first.
 */
package app.media;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import kotlin.Pair;
import registry.AdUnitRegistry;
import format.TextFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class RangeImageLoader {
    /**
     * A single client is shared by all calls. It has 3-second connect, read and write timeouts,
     * does not follow redirects and does not retry on connection failure.
     */
    public static final OkHttpClient client;
    public final Function2 source;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(3L, timeUnit);
        builder.readTimeout(3L, timeUnit);
        builder.writeTimeout(3L, timeUnit);
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        builder.retryOnConnectionFailure(false);
        client = new OkHttpClient(builder);
    }

    public RangeImageLoader(Function2 source) {
        this.source = source;
    }

    /**
     * Requests length bytes starting at start. totalLength is used only to check the Content-Range
     * header.
     */
    public static byte[] fetchRange(String url, long start, long totalLength, int length) throws IOException {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        long end = ((long) length) + start;
        // The header carries start and end - 1 because HTTP ranges are inclusive; start 1000 with
        // length 500 asks for 1000-1499.
        builder.header("Range", TextFormat.startRange(start, "bytes=", "-").append(end - 1).toString());
        builder.header("Accept-Encoding", "identity");
        Request request = builder.build();
        OkHttpClient okHttpClient = client;
        // The call object is kept so that it can be cancelled on every exit path below.
        RealCall call = new RealCall(okHttpClient, request, false);
        Response response = null;
        try {
            response = FirebasePerfOkHttpClient.execute(call);
            if (response.code() == 206) {
                ResponseBody responseBody = response.body();
                if (response.headers().get("Content-Range") != null && response.headers().get("Content-Range").equals(AdUnitRegistry.parse("bytes " + start + "-" + (end - 1) + "/" + totalLength))) {
                    // A declared body length must equal length exactly. An unknown length, which
                    // is negative, is accepted, and readPayload then bounds the read by length.
                    if (responseBody.contentLength() >= 0 && responseBody.contentLength() != ((long) length)) {
                        call.cancel();
                        response.close();
                        return null;
                    }
                    String contentEncoding = response.header("Content-Encoding");
                    // Any Content-Encoding other than identity is refused, because the body bytes
                    // are parsed exactly as received.
                    if (contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity")) {
                        call.cancel();
                        response.close();
                        return null;
                    }
                    byte[] payload = readPayload(responseBody.source().inputStream(), length);
                    call.cancel();
                    response.close();
                    return payload;
                }
                call.cancel();
                response.close();
                return null;
            }
            call.cancel();
            response.close();
            return null;
        } catch (Throwable th) {
            call.cancel();
            if (response != null) {
                response.close();
            }
            throw th;
        }
    }

    /**
     * Returns the element's header and content, at most limit bytes. Returns null if the id
     * differs, if the size does not fit within limit, or if the stream ends early.
     */
    public static byte[] readPayload(InputStream inputStream, int limit) throws IOException {
        byte[] copyOf;
        Element element;
        int headerSize = Math.min(12, limit);
        byte[] header = new byte[headerSize];
        int total = 0;
        // read may return fewer bytes than requested, so the loop runs until 12 bytes (or limit,
        // if smaller) have arrived or the stream ends.
        while (total < headerSize) {
            int read = inputStream.read(header, total, headerSize - total);
            if (read <= 0) {
                break;
            }
            total += read;
        }
        byte[] headerBytes = Arrays.copyOf(header, total);
        int length = headerBytes.length;
        Ref.IntRef position = new Ref.IntRef();
        position.element = 0;
        Pair idVint = EbmlParser.readVint(position, length, headerBytes, true);
        if (idVint != null) {
            int id = (int) ((Number) idVint.getFirst()).longValue();
            Pair sizeVint = EbmlParser.readVint(position, length, headerBytes, false);
            if (sizeVint != null) {
                // The content start is position.element as left after the two readVint calls.
                element = new Element(id, position.element, ((Number) sizeVint.getFirst()).longValue());
            } else {
                element = null;
            }
        } else {
            element = null;
        }
        // Only an element with this EBML ID is accepted
        if (element == null || element.id != 307544935) {
            return null;
        }
        Integer resolve = element.resolve(limit);
        if (resolve == null) {
            return null;
        }
        // If the element ends within the bytes already read, the header is cut to its end; for
        // example, an end of 10 keeps 10 of the 12 bytes.
        if (resolve.intValue() <= total) {
            copyOf = Arrays.copyOf(header, resolve.intValue());
        } else {
            // Otherwise the buffer grows to the element's end and reading resumes after the
            // header. For example, content starting at 5 with size 1000 needs 993 more bytes after
            // the first 12.
            byte[] buffer = Arrays.copyOf(header, resolve.intValue());
            int read;
            for (; total < resolve.intValue(); total += read) {
                read = inputStream.read(buffer, total, resolve.intValue() - total);
                if (read <= 0) {
                    break;
                }
            }
            // A stream that ends early gives null rather than a partial element.
            if (total == resolve.intValue()) {
                copyOf = buffer;
            } else {
                copyOf = null;
            }
        }
        return copyOf;
    }
}
