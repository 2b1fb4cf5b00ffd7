// Stand-in for the measurement SDK's consent state (Google Analytics for Firebase, not served here),
// read back from its one-character form by CharMapper.
package app.measurement;

public enum InitState {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
