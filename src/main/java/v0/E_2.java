package v0;

import androidx.media3.common.PlaybackParameters;

// media3's PlaybackParameters under its short name, holding the real one; d is DEFAULT, a the speed.
public final class E_2 {
    public static final E_2 d = new E_2(PlaybackParameters.DEFAULT);
    public final PlaybackParameters parameters;
    public final float a;

    public E_2(PlaybackParameters parameters) {
        this.parameters = parameters;
        this.a = parameters.speed;
    }
}
