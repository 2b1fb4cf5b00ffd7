// Stand-in for the generated factory of Firebase transport-runtime (com.google.android.datatransport, not
// served here), under the name app.settings.TaggedHolder implements: it builds the upload pipeline.
package app.factory;

public interface ObjectFactory {
    Object build2();
}
