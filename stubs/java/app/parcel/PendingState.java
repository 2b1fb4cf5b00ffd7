// Stand-in for the loader thread of Play services' dynamic modules ("GmsDynamite"; Play services are not
// served here), under the name ParcelUtils starts it by. There are no modules to load, so the thread ends
// as soon as it runs.
package app.parcel;

public final class PendingState extends Thread {
    public PendingState(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
    }
}
