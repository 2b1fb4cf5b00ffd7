/*
 * Converts UserLevel objects to and from kotlinx.serialization form with six int elements, each
 * defaulting to 0. The static block builds the single instance and a descriptor whose name order
 * fixes indices 0 to 5, which a(), b() and c() all follow. b() omits a zero element unless
 * output.w(descriptor) is true, and c() restores 0 for any element that was not read, so omitted
 * elements round-trip as 0.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class UserLevelSerializer implements w8.w_2 {
    /**
     * instance and INSTANCE name the same object created in the static block.
     */
    public static final UserLevelSerializer instance;
    public static final UserLevelSerializer INSTANCE;

    private static final u8.f_2 descriptor;

    static {
        UserLevelSerializer serializer = new UserLevelSerializer();
        instance = serializer;
        INSTANCE = serializer;
        // Six names are added in order, so "level" is index 0 and "remoteControl" index 5; keep
        // this order matched with the cases in b() and c().
        w8.P_2 pluginGeneratedSerialDescriptor = new w8.P_2("com.selvalio.android.models.UserLevel", serializer, 6);
        pluginGeneratedSerialDescriptor.m("level", true);
        pluginGeneratedSerialDescriptor.m("longTermSeed", true);
        pluginGeneratedSerialDescriptor.m("snapshot", true);
        pluginGeneratedSerialDescriptor.m("rss", true);
        pluginGeneratedSerialDescriptor.m("ad", true);
        pluginGeneratedSerialDescriptor.m("remoteControl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // All six slots share one serializer object, one per index in descriptor order.
        w8.C_2 intSerializer = w8.C_2.a;
        return new s8.a_2[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        kotlinx.serialization.json.internal.b_2 output;
        // A non-UserLevel argument fails this cast and null fails the check below, both before
        // anything is written.
        UserLevel value = (UserLevel) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 descriptor = UserLevelSerializer.descriptor;
        output = encoder.a(descriptor);
        // Unlike TaskDetailSerializer.b(), output.l takes the index first, then the int, then the
        // descriptor; swapping index and value would still compile since both are int.
        if (output.w(descriptor) || value.level != 0) {
            output.l(0, value.level, descriptor);
        }
        if (output.w(descriptor) || value.longTermSeed != 0) {
            output.l(1, value.longTermSeed, descriptor);
        }
        if (output.w(descriptor) || value.snapshot != 0) {
            output.l(2, value.snapshot, descriptor);
        }
        if (output.w(descriptor) || value.rss != 0) {
            output.l(3, value.rss, descriptor);
        }
        if (output.w(descriptor) || value.ad != 0) {
            output.l(4, value.ad, descriptor);
        }
        if (output.w(descriptor) || value.remoteControl != 0) {
            output.l(5, value.remoteControl, descriptor);
        }
        // Closes the output opened by encoder.a above, after the last element.
        output.v(descriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 descriptor = UserLevelSerializer.descriptor;
        v8.a_2 input = decoder.f(descriptor);
        boolean shouldContinueDecoding = true;
        int level = 0;
        int longTermSeed = 0;
        // bit n is set once element n has been read
        int seenMask = 0;
        int snapshot = 0;
        int rss = 0;
        int ad = 0;
        int remoteControl = 0;
        while (shouldContinueDecoding) {
            // -1 ends decoding, 0 to 5 read an int through input.u, and anything else throws
            // UnknownFieldException; a repeated index overwrites the earlier value.
            int index = input.s(descriptor);
            switch (index) {
                case -1:
                    shouldContinueDecoding = false;
                    break;
                case 0:
                    level = input.u(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    longTermSeed = input.u(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    snapshot = input.u(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    rss = input.u(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    ad = input.u(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    remoteControl = input.u(descriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Finishes the input before the result is built.
        input.z(descriptor);
        UserLevel userLevel = new UserLevel();
        // Where a bit is clear the field gets 0; for example, if only rss and ad arrive, seenMask
        // is 8 | 16 = 24, so level at bit 1 is 0 while rss and ad keep the values read. Each local
        // already starts at 0, so the result matches the local either way.
        userLevel.level = (seenMask & 1) == 0 ? 0 : level;
        userLevel.longTermSeed = (seenMask & 2) == 0 ? 0 : longTermSeed;
        userLevel.snapshot = (seenMask & 4) == 0 ? 0 : snapshot;
        userLevel.rss = (seenMask & 8) == 0 ? 0 : rss;
        userLevel.ad = (seenMask & 16) == 0 ? 0 : ad;
        userLevel.remoteControl = (seenMask & 32) == 0 ? 0 : remoteControl;
        return userLevel;
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the library's shared empty array, so no type-argument serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
