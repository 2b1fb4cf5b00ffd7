package C0;

// media3 ExoPlayerImpl's internal ComponentListener, which the merged TaskRunnable's library case names:
// C is the player it reports to.
public final class x_2 implements O0.H_2 {
    public final C_2 C;

    public x_2(C_2 player) {
        this.C = player;
    }
}
