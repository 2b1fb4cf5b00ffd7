// Stand-in for the mobile ads SDK's task that initializes it off the calling thread (not served here).
package c4;

public final class InitTask implements Runnable {
    public final AdsSettingManager manager;
    public final int kind;

    public InitTask(AdsSettingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeOnCallingThread();
    }
}
