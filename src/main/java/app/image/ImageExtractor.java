/*
 * Adapts an F_2 instance to the q_2 interface and fixes its configuration once in the constructor.
 * Every interface call except a() is forwarded unchanged to that delegate, and its result is
 * returned as is.
 */
package app.image;

import Q0.F_2;
import Q0.q_2;
import Q0.r_2;
import Q0.s_2;
import Q0.t_2;

public final class ImageExtractor implements q_2 {
    public final F_2 delegate;
    public final int formatType;

    /**
     * Only formatType 1 selects the "image/png" configuration with 35152; 0, negative or any other
     * value selects "image/bmp" with 16973, and both pass 2.
     */
    public ImageExtractor(int formatType) {
        this.formatType = formatType;
        switch (formatType) {
            case 1:
                this.delegate = new F_2("image/png", 35152, 2);
                break;
            default:
                this.delegate = new F_2("image/bmp", 16973, 2);
                break;
        }
    }

    private void releaseBmp() {}

    private void releasePng() {}

    @Override // Q0.q_2
    public void f(s_2 output) {
        // Both branches make the same call, so what is forwarded does not depend on formatType;
        // the same holds in b, d and e.
        switch (this.formatType) {
            case 0:
                this.delegate.f(output);
                break;
            default:
                this.delegate.f(output);
                break;
        }
    }

    @Override // Q0.q_2
    public void a() {
        // Reads the type but does no work and forwards nothing to the delegate.
        int type = this.formatType;
    }

    @Override // Q0.q_2
    public void b(long playPos, long sampleOffsetUs) {
        switch (this.formatType) {
            case 0:
                this.delegate.b(playPos, sampleOffsetUs);
                break;
            default:
                this.delegate.b(playPos, sampleOffsetUs);
                break;
        }
    }

    @Override // Q0.q_2
    public int d(r_2 input, t_2 seekPosition) {
        switch (this.formatType) {
            case 0:
                return this.delegate.d(input, seekPosition);
            default:
                return this.delegate.d(input, seekPosition);
        }
    }

    @Override // Q0.q_2
    public boolean e(r_2 input) {
        switch (this.formatType) {
            case 0:
                return this.delegate.e(input);
            default:
                return this.delegate.e(input);
        }
    }
}
