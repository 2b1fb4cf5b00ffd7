/*
 * Converts UserSubscriber to and from one field, googlePlayVipExpireAt at index 0, whose DateTime
 * value goes through DateSerializer and may be null. Writing skips a null value unless
 * output.w(descriptor) returns true. Reading keeps the value if index 0 appears before -1 and
 * otherwise leaves it null.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.settings.DateSerializer;
import app.settings.DateTime;
import kotlinx.serialization.UnknownFieldException;

public final class UserSubscriberSerializer implements w8.w_2 {
    public static final UserSubscriberSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    @Override
    public final s8.a_2[] a() {
        return new s8.a_2[]{F4.b_2.p(DateSerializer.INSTANCE)};
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 descriptor = UserSubscriberSerializer.descriptor;
        v8.a_2 input = decoder.f(descriptor);
        boolean reading = true;
        int seen = 0;
        DateTime expireAt = null;

        while (reading) {
            int index = input.s(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // With a single field, any index other than 0 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }

                expireAt = (DateTime) input.n(descriptor, 0, DateSerializer.INSTANCE, expireAt);
                // seen is simply set to 1, because there is only one bit to record.
                seen = 1;
            } else {
                reading = false;
            }
        }

        input.z(descriptor);
        UserSubscriber subscriber = new UserSubscriber();
        // An absent field gives null either way, since expireAt starts null.
        if (seen == 0) {
            subscriber.googlePlayVipExpireAt = null;
        } else {
            subscriber.googlePlayVipExpireAt = expireAt;
        }

        return subscriber;
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        UserSubscriber subscriber = (UserSubscriber) value;
        u8.f_2 descriptor = UserSubscriberSerializer.descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
        if (output.w(descriptor) || subscriber.googlePlayVipExpireAt != null) {
            output.p(descriptor, 0, DateSerializer.INSTANCE, subscriber.googlePlayVipExpireAt);
        }

        output.v(descriptor);
    }

    static {
        UserSubscriberSerializer serializer = new UserSubscriberSerializer();
        INSTANCE = serializer;
        w8.P_2 pluginDescriptor = new w8.P_2("com.selvalio.android.models.UserSubscriber", serializer, 1);
        // Registered under the camelCase name googlePlayVipExpireAt, unlike the snake_case names
        // the other serializers here register.
        pluginDescriptor.m("googlePlayVipExpireAt", true);
        descriptor = pluginDescriptor;

    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
