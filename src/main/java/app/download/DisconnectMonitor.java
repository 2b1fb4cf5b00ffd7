/*
 * Starts one background task per client socket on a shared, bounded executor. It returns a handle
 * that pairs the task's future with a fresh stop flag, which the task also receives. When the
 * executor is saturated, callers get an IOException instead of a rejection.
 */
package app.download;

import app.dispatch.CompletionTask;
import app.work.TaskDispatcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a disconnect monitor for a client socket on a small shared executor.
 */
public final class DisconnectMonitor {
    /**
     * The pool has at most eight threads and a queue of eight, so at most sixteen monitors can be
     * running or waiting. A seventeenth submission is rejected by the executor's default abort
     * policy and turned into an IOException below.
     */
    public static final ThreadPoolExecutor monitorExecutor = new ThreadPoolExecutor(
            8,
            8,
            30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(8),
            new NamedThreadFactory(1)
    );

    static {
        // Lets even the core threads exit after 30 idle seconds, so the pool shrinks to no threads
        // when no socket is being monitored.
        monitorExecutor.allowCoreThreadTimeOut(true);
    }

    public final Socket socket;
    public final BufferedReader reader;

    public DisconnectMonitor(Socket socket, BufferedReader reader) {
        this.socket = socket;
        this.reader = reader;
    }

    /** Sets a short read timeout on the socket and starts the monitor task on the shared executor. */
    public final TaskHandle startMonitor(TaskDispatcher dispatcher) throws IOException {
        AtomicBoolean monitorStop = new AtomicBoolean();
        socket.setSoTimeout(250);
        Future<?> future;
        try {
            future = monitorExecutor.submit(new CompletionTask(
                    10,
                    monitorStop,
                    this,
                    dispatcher
            ));
        } catch (RejectedExecutionException error) {
            throw new IOException("Disconnect monitor unavailable", error);
        }
        return new TaskHandle(
                monitorStop,
                this,
                future
        );
    }

}
