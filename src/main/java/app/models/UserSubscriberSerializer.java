package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.settings.DateSerializer;
import app.settings.DateTime;
import kotlinx.serialization.UnknownFieldException;

/**
 * One optional field at index 0 holding a nullable DateTime, named googlePlayVipExpireAt.
 */
public final class UserSubscriberSerializer implements GeneratedSerializer {
    public static final UserSubscriberSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserSubscriberSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seen = 0;
        DateTime expireAt = null;

        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // Only index 0 exists, so any other index throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }

                expireAt = (DateTime) input.decodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, expireAt);
                seen = 1;
            } else {
                reading = false;
            }
        }

        input.endStructure(descriptor);
        UserSubscriber subscriber = new UserSubscriber();
        // When the field is absent from input, the expiry is left null.
        if (seen == 0) {
            subscriber.googlePlayVipExpireAt = null;
        } else {
            subscriber.googlePlayVipExpireAt = expireAt;
        }

        return subscriber;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserSubscriber subscriber = (UserSubscriber) value;
        SerialDescriptor descriptor = UserSubscriberSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Null is the default, so a null expiry is omitted unless output.w(descriptor) is true. In
        // that case null is still passed on to be written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || subscriber.googlePlayVipExpireAt != null) {
            output.encodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, subscriber.googlePlayVipExpireAt);
        }

        output.endStructure(descriptor);
    }

    static {
        UserSubscriberSerializer serializer = new UserSubscriberSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.UserSubscriber", serializer, 1);
        pluginDescriptor.addElement("googlePlayVipExpireAt", true);
        descriptor = pluginDescriptor;

    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
