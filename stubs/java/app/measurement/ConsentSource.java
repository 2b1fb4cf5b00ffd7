// Stand-in for the measurement SDK's consent sources (Google Analytics for Firebase, not served here):
// where a consent value came from, with the one-character code the consent string writes for it.
package app.measurement;

public enum ConsentSource {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
