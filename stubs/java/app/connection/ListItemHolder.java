// Stand-in for the mobile ads SDK's task wrapper of a service connection (ads SDK, not served here),
// built by kind like the app's merged classes: kind 0 runs the wrapped work on the connection's handler.
package app.connection;

public final class ListItemHolder implements Runnable {
    public final int kind;
    public final Runnable work;

    public ListItemHolder(int kind, Runnable work) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
