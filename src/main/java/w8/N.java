package w8;

// kotlinx.serialization's PluginExceptionsKt under its short name: e() is throwMissingFieldException.
public final class N {
    private N() {
    }

    public static void e(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
