// Stand-in for Firebase transport-runtime's work initializer (com.google.android.datatransport, not served
// here), under the name app.wrapper.TaggedHolder uses: it would reschedule pending uploads at start; none
// are ever stored for upload.
package app.upload;

public final class BackStackEntry {
}
