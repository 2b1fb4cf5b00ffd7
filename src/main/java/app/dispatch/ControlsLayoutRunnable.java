package app.dispatch;

// media3-ui PlayerControlViewLayoutManager's posted layout actions: kind 1 follows a size change, 2 a width change.
public final class ControlsLayoutRunnable implements Runnable {
    public final ControlsAnimator animator;
    public final int kind;

    public ControlsLayoutRunnable(ControlsAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            animator.updateLayoutForSizeChange();
        } else {
            animator.onLayoutWidthChanged();
        }
    }
}
