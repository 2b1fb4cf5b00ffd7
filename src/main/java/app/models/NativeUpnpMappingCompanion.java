/*
 * Returns the shared NativeUpnpMappingSerializer instance for the model's Companion.
 */
package app.models;


public final class NativeUpnpMappingCompanion {
    public final s8.a_2 serializer() {
        return NativeUpnpMappingSerializer.INSTANCE;
    }
}
