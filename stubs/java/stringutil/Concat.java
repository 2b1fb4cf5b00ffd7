// Stand-in for the string-joining helper of the Firebase Crashlytics copy in app/measurement
// (com.google.firebase:firebase-crashlytics, not served here): joins its parts in order.
package stringutil;

public final class Concat {
    private Concat() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }
}
