/*
 * Writes an HTTP/1.1 response to an output stream through a lazily created PrintWriter. The status
 * is fixed at ClearAction.OK. The first call to write sends the status line and a blank line, and
 * every later call appends only body text. The headersSent flag keeps that order.
 */
package http;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import java.io.OutputStream;
import java.io.PrintWriter;

import app.work.TaskDispatcher;

public final class HttpResponse {
    public final ClearAction status = ClearAction.OK;
    public final OutputStream stream;
    public final Lazy writer;
    public boolean headersSent;

    public HttpResponse(OutputStream outputStream) {
        this.stream = outputStream;
        // The writer is not built until getWriter first asks for it, and every call after that
        // gets the same instance.
        this.writer = kotlin.LazyKt.lazy(new TaskDispatcher(17, this));
    }

    public static void write(HttpResponse httpResponse, String str) {
        ClearAction clearAction = httpResponse.status;
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(clearAction, "status");
        // Only the first write emits the status line, in the form "HTTP/1.1 <code> <reason>",
        // followed straight away by a blank line. That leaves the header block empty and begins
        // the body.
        if (!httpResponse.headersSent) {
            httpResponse.getWriter().println("HTTP/1.1 " + clearAction.code + " " + clearAction.reason);
            httpResponse.getWriter().println();
            httpResponse.headersSent = true;
        }
        httpResponse.getWriter().print(str);
    }

    public final PrintWriter getWriter() {
        return (PrintWriter) this.writer.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponse)) {
            return false;
        }
        HttpResponse httpResponse = (HttpResponse) obj;
        // Equality ignores headersSent and the writer, so a response that has already written its
        // headers can still equal one that has not.
        return this.status == httpResponse.status && Intrinsics.areEqual(this.stream, httpResponse.stream);
    }

    public final int hashCode() {
        return this.stream.hashCode() + (this.status.hashCode() * 31);
    }

    public final String toString() {
        return "HttpResponse(status=" + this.status + ", stream=" + this.stream + ")";
    }
}
