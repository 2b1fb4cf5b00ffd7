/*
 * Converts ApiResultRssFeedRename to and from its serialized form, with four fields registered at
 * indexes 0 to 3: error_code, error_message, feed and ver_min. The static block builds the one
 * INSTANCE and registers those names; c decodes against the same indexes and b writes with them. c
 * records each arriving field in a bitmask and passes that mask to the ApiResultRssFeedRename
 * constructor. b leaves out any field equal to its default unless output.w(serialDescriptor)
 * returns true.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedRenameSerializer implements w8.w_2 {
    public static final ApiResultRssFeedRenameSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        ApiResultRssFeedRenameSerializer apiResultRssFeedRenameSerializer = new ApiResultRssFeedRenameSerializer();
        INSTANCE = apiResultRssFeedRenameSerializer;
        // The 4 here matches the four names registered below and the four serializers a() returns.
        w8.P_2 pluginGeneratedSerialDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultRssFeedRename", apiResultRssFeedRenameSerializer, 4);
        pluginGeneratedSerialDescriptor.m("error_code", true);
        pluginGeneratedSerialDescriptor.m("error_message", true);
        pluginGeneratedSerialDescriptor.m("feed", true);
        pluginGeneratedSerialDescriptor.m("ver_min", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        w8.a0_2 stringSerializer = w8.a0_2.a;
        // Order matches the registered names: the string serializer at indexes 0, 1 and 3, and
        // RssFeedSerializer for feed at index 2.
        return new s8.a_2[]{stringSerializer, stringSerializer, s8.a_2.of(RssFeedSerializer.INSTANCE), stringSerializer};
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        boolean reading = true;
        int presenceMask = 0;
        String errorCode = null;
        String errorMessage = null;
        RssFeed feed = null;
        String verMin = null;
        // Loops until the index -1 comes back; any index outside -1 to 3 raises
        // UnknownFieldException.
        while (reading) {
            int index = input.s(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Mask values are 1 for error_code, 2 for error_message, 4 for feed and 8 for
                // ver_min; the mask becomes the constructor's first argument.
                errorCode = input.g(serialDescriptor, 0);
                presenceMask |= 1;
            } else if (index == 1) {
                errorMessage = input.g(serialDescriptor, 1);
                presenceMask |= 2;
            } else if (index == 2) {
                feed = (RssFeed) input.p(serialDescriptor, 2, RssFeedSerializer.INSTANCE, feed);
                presenceMask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                verMin = input.g(serialDescriptor, 3);
                presenceMask |= 8;
            }
        }
        input.z(serialDescriptor);
        // Fields that never arrived are passed as null with their mask value clear. For example,
        // input holding only ver_min gives a mask of 8.
        return new ApiResultRssFeedRename(presenceMask, errorCode, errorMessage, feed, verMin);
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        ApiResultRssFeedRename apiResultRssFeedRename = (ApiResultRssFeedRename) value;
        Intrinsics.checkNotNullParameter(apiResultRssFeedRename, "value");
        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        // The defaults compared here are "", "", a new RssFeed and "1.99". A value equal to its
        // default is skipped unless output.w(serialDescriptor) is true.
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(apiResultRssFeedRename.errorCode, "")) {
            output.u(serialDescriptor, 0, apiResultRssFeedRename.errorCode);
        }
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(apiResultRssFeedRename.errorMessage, "")) {
            output.u(serialDescriptor, 1, apiResultRssFeedRename.errorMessage);
        }
        // A new RssFeed is built on each call just for this comparison, so the check depends on
        // RssFeed.equals.
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(apiResultRssFeedRename.feed, new RssFeed())) {
            output.q(serialDescriptor, 2, RssFeedSerializer.INSTANCE, apiResultRssFeedRename.feed);
        }
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(apiResultRssFeedRename.verMin, "1.99")) {
            output.u(serialDescriptor, 3, apiResultRssFeedRename.verMin);
        }
        // Runs after all four field checks, whether or not any field was written.
        output.v(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
