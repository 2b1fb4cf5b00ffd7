package generated;

// kotlinx.serialization's PluginExceptionsKt under its invented name: throwMissing is throwMissingFieldException.
public final class RequiredFields {
    private RequiredFields() {
    }

    public static void throwMissing(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
