// Stand-in for the measurement SDK's consent state parser (Google Analytics for Firebase, not served
// here): '0' is denied, '1' granted, anything else not set.
package app.measurement;

public final class CharMapper {
    private CharMapper() {
    }

    public static InitState fromChar(char c) {
        switch (c) {
            case '0':
                return InitState.DENIED;
            case '1':
                return InitState.GRANTED;
            default:
                return InitState.UNINITIALIZED;
        }
    }
}
