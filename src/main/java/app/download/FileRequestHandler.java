/*
 * Relays a file download from the upstream URL of a session found by the accessKey query
 * parameter, sending either a validated byte range or the full body. invoke checks the session and
 * parses any Range header, then fetches through the session's OkHttpClient and follows a limited
 * set of same-origin redirects. It copies the body to the client stream while checking the
 * advertised length. The shared VariantHolder holds the session map, a request counter and the
 * EventHandler that logs one summary line per relayed request. A missing or disabled session gets
 * an empty 404.
 */
package app.download;

import android.net.Uri;

import app.measurement.VariantHolder;
import app.transfer.EventHandler;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import app.work.TaskDispatcher;
import app.work.ClientResponse;
import http.HttpRequest;
import http.HttpResponse;
import okhttp3.Request;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The first argument to invoke is ignored. The second must be an HttpResponse, or the cast fails.
 */
public final class FileRequestHandler implements Function2 {
    public final HttpRequest request;
    /**
     * Supplies requestQueue, the VariantHolder whose primary, secondary and tertiary members are
     * the event handler, the accessKey-to-session map and the request counter.
     */
    public final ProxyConfig context;
    /**
     * Passed with the request stream to DisconnectMonitor, whose task runs only while a session
     * slot is held.
     */
    public final Socket socket;

    public FileRequestHandler(HttpRequest request, ProxyConfig context, Socket socket) {
        this.request = request;
        this.context = context;
        this.socket = socket;
    }

    /**
     * Always returns Unit; the outcome is visible only through what is written to response.stream
     * and the log line.
     */
    @Override
    public final Object invoke(Object unused, Object responseObj) {
        HttpResponse response = (HttpResponse) responseObj;
        Uri uri = Uri.parse(this.request.url);
        String accessKey;
        // An accessKey is taken only for GET with a path of exactly /file, and only the first of
        // any repeated accessKey parameters. Any other request ends in the 404 branch.
        if (Objects.equals(this.request.method.name(), "GET") && Objects.equals(uri.getPath(), "/file")) {
            List<String> queryParameters = uri.getQueryParameters("accessKey");
            accessKey = CollectionsKt.firstOrNull(queryParameters);
        } else {
            accessKey = null;
        }
        final VariantHolder holder = this.context.requestQueue;
        String rangeHeader = (String) this.request.headers.get("Range");
        final DisconnectMonitor disconnectMonitor = new DisconnectMonitor(this.socket, this.request.stream);
        ConnectionPool session;
        if (accessKey != null) {
            session = (ConnectionPool) ((ConcurrentHashMap) holder.secondary).get(accessKey);
        } else {
            session = null;
        }
        // A known session whose enabledSupplier returns false is treated like an unknown one: it
        // is removed and answered with 404.
        if (session != null && ((Boolean) session.enabledSupplier.invoke()).booleanValue()) {
            ByteRange range = null;
            // An unusable Range header is dropped, not rejected, so the upstream request then asks
            // for the whole file.
            if (rangeHeader != null) {
                String trimmed = StringsKt.trim((CharSequence) rangeHeader).toString();
                if (trimmed != null) {
                    Pattern pattern = Pattern.compile("bytes=(\\d*)-(\\d*)");
                    Matcher matcher = pattern.matcher(trimmed);
                    MatchResult match = !matcher.matches() ? null : new kotlin.text.Regex(pattern).matchEntire(trimmed);
                    if (match != null) {
                        String startText = match.getGroupValues().get(1);
                        String endText = match.getGroupValues().get(2);
                        Long start = startText.length() == 0 ? null : StringsKt.toLongOrNull(startText);
                        // A non-empty bound that is not a valid number invalidates the whole range
                        if (startText.length() == 0 || start != null) {
                            Long end = endText.length() == 0 ? null : StringsKt.toLongOrNull(endText);
                            if (endText.length() == 0 || end != null) {
                                // Worked cases: "bytes=100-" gives start 100 and no end;
                                // "bytes=-500" keeps a suffix range; "bytes=-0" and "bytes=-" are
                                // dropped; "bytes=200-100" is dropped because end < start; a bound
                                // too large for a long parses to null and drops the range.
                                if ((start != null || end != null && end.longValue() != 0L)
                                        && (start == null || end == null || end.longValue() >= start.longValue())) {
                                    range = new ByteRange(start, end, "bytes=" + startText + "-" + endText);
                                }
                            }
                        }
                    }
                }
            }
            // The counter value only tags the log line written in the finally block.
            long requestId = ((AtomicLong) holder.tertiary).incrementAndGet();
            final CancellableOutput cancellableOutput = new CancellableOutput(response.stream);
            // These defaults are what the log shows when the request fails before an upstream
            // response: status 502, expected -1, bytes 0.
            int status = 502;
            long contentLength = -1L;
            long bytes = 0L;
            // Set once a status line may have reached the client, so no error response follows it
            boolean headersSent = false;
            TaskHandle task = null;
            Response clientResponse = null;
            String result = "incomplete";
            try {
                // When tryAcquire refuses this output, the client gets an empty 503 and no
                // upstream call is made.
                if (session.tryAcquire(cancellableOutput)) {
                    task = disconnectMonitor.startMonitor(new TaskDispatcher(14, cancellableOutput));
                    HttpUrl url = session.url;
                    int redirects = 0;
                    while (true) {
                        Request.Builder builder = new Request.Builder();
                        builder.url(url);
                        builder.header("Accept", "*/*");
                        builder.header("Accept-Encoding", "identity");
                        if (range != null) {
                            builder.header("Range", range.header);
                        }
                        Request clientRequest = builder.build();
                        OkHttpClient client = session.client;
                        Call call = client.newCall(clientRequest);
                        // Every call, including each redirect hop, is attached to
                        // cancellableOutput before it executes.
                        cancellableOutput.attach(call);
                        clientResponse = FirebasePerfOkHttpClient.execute(call);
                        if (CollectionsKt.listOf(301, 302, 303, 307, 308).contains(clientResponse.code())) {
                            // Only redirects to the same scheme, host and port without credentials are
                            // followed, at most five times
                            String location = clientResponse.header("Location");
                            if (location != null) {
                                HttpUrl.Builder resolver;
                                try {
                                    // A relative Location resolves against the current hop's url.
                                    // One that cannot be resolved ends up as a null url and raises
                                    // "Invalid redirect".
                                    resolver = url.newBuilder(location);
                                } catch (IllegalArgumentException e) {
                                    resolver = null;
                                }
                                if (resolver != null) {
                                    url = resolver.build();
                                } else {
                                    url = null;
                                }
                                if (url != null) {
                                    redirects++;
                                    // The comparison is against the session's original url, not
                                    // the previous hop. redirects is incremented first, so the
                                    // sixth redirect throws.
                                    if (redirects > 5 || !Objects.equals(url.scheme(), session.url.scheme())
                                            || !Objects.equals(url.host(), session.url.host())
                                            || url.port() != session.url.port() || url.username().length() > 0
                                            || url.password().length() > 0) {
                                        throw new IOException("Unsafe redirect");
                                    }
                                    // The redirect response is closed before the next hop and
                                    // cleared so the finally block does not close it again.
                                    clientResponse.close();
                                    clientResponse = null;
                                    continue;
                                }
                            }
                            throw new IOException("Invalid redirect");
                        }
                        break;
                    }
                    // The session is checked again after the upstream answers, before anything
                    // reaches the client.
                    if (!((Boolean) session.enabledSupplier.invoke()).booleanValue()) {
                        throw new IOException("Session expired");
                    }
                    LinkedHashMap responseHeaders = VariantHolder.parseResponseHeaders(new ClientResponse(clientResponse), range);
                    status = clientResponse.code();
                    // Set before writing, so a failure partway through the status line does not
                    // lead to a second one from the catch block.
                    headersSent = true;
                    VariantHolder.writeHttpResponse(response.stream, status, responseHeaders);
                    String lengthHeader = (String) responseHeaders.get("Content-Length");
                    // -1 means no known length and turns off both length checks below.
                    contentLength = lengthHeader != null ? Long.parseLong(lengthHeader) : -1L;
                    byte[] buffer = new byte[32768];
                    try (InputStream inputStream = clientResponse.body().source().inputStream()) {
                        while (true) {
                            // Checking before each read lets a session that becomes disabled stop
                            // a transfer mid-body.
                            if (!((Boolean) session.enabledSupplier.invoke()).booleanValue()) {
                                throw new IOException("Session expired");
                            }
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            // Example: with contentLength 1000 and bytes 990, a 32-byte read
                            // exceeds the remaining 10 and throws before any of it is written.
                            if (contentLength >= 0L && read > contentLength - bytes) {
                                throw new IOException("Body too long");
                            }
                            response.stream.write(buffer, 0, read);
                            bytes += read;
                        }
                    }
                    // A body that ends short of Content-Length is logged as "truncated".
                    if (contentLength >= 0L && bytes != contentLength) {
                        throw new EOFException("Incomplete body");
                    }
                    response.stream.flush();
                    result = "complete";
                } else {
                    status = 503;
                    headersSent = true;
                    VariantHolder.writeHttpResponse(response.stream, 503, MapsKt.mapOf(new Pair<>("Content-Length", "0")));
                }
            } catch (IOException e) {
                // A cancel reason on the output takes precedence over the exception type when
                // naming the result.
                if (cancellableOutput.cancelReason == null) {
                    result = e instanceof SocketTimeoutException ? "timeout"
                            : e instanceof EOFException ? "truncated" : "io-error";
                } else {
                    result = "cancelled:" + cancellableOutput.cancelReason;
                }
                // An error status is written only if nothing has been sent yet and the output was
                // not cancelled. A timeout maps to 504 and any other IOException to 502.
                if (!headersSent && cancellableOutput.cancelReason == null) {
                    status = e instanceof SocketTimeoutException ? 504 : 502;
                    VariantHolder.writeHttpResponse(response.stream, status, MapsKt.mapOf(new Pair<>("Content-Length", "0")));
                }
            } finally {
                // Cleanup order is: cancel the output, close the monitor task, close any open
                // upstream response, release the session slot, then log.
                cancellableOutput.cancel("cleanup");
                if (task != null) {
                    task.close();
                }
                if (clientResponse != null) {
                    clientResponse.close();
                }
                // Runs on every path through the try, including the 503 refusal.
                session.release(cancellableOutput);
                EventHandler eventHandler = (EventHandler) holder.primary;
                String rangeText = range != null && range.header != null ? range.header : "full";
                // Example line: "request=7 range=bytes=0-99 status=206 expected=100 bytes=100
                // result=complete".
                StringBuilder sb = new StringBuilder("request=");
                sb.append(requestId);
                sb.append(" range=");
                sb.append(rangeText);
                sb.append(" status=");
                sb.append(status);
                sb.append(" expected=");
                sb.append(contentLength);
                sb.append(" bytes=");
                sb.append(bytes);
                sb.append(" result=");
                sb.append(result);
                eventHandler.log(sb.toString());
            }
        } else {
            if (accessKey != null) {
                // Removal is keyed by the accessKey alone, whether the session was absent or
                // disabled.
                holder.removeSession(accessKey);
            }
            VariantHolder.writeHttpResponse(response.stream, 404, MapsKt.mapOf(new Pair<>("Content-Length", "0")));
        }
        return Unit.INSTANCE;
    }
}
