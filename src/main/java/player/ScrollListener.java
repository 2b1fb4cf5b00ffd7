package player;

/** Scores one candidate (media3's MediaCodecUtil.ScoreProvider): higher scores sort first. */
public interface ScrollListener {
    int checkFeature(Object candidate);
}
