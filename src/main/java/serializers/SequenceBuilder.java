package serializers;

// kotlinx.serialization's PluginExceptionsKt under its invented name: throwMissingFields is throwMissingFieldException.
public final class SequenceBuilder {
    private SequenceBuilder() {
    }

    public static void throwMissingFields(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
