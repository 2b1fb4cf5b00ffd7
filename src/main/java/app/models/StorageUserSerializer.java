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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Maps StorageUser to and from six elements. Each element is flagged false in the descriptor, and
 * each serializer is wrapped in a().
 */
public final class StorageUserSerializer implements GeneratedSerializer {
    public static final StorageUserSerializer INSTANCE = new StorageUserSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.selvalio.android.models.StorageUser", INSTANCE, 6);
        // The element order fixes indices 0..5 and seen bits 1, 2, 4, 8, 16 and 32. a(), c() and
        // b() must all follow it.
        pluginGeneratedSerialDescriptor.addElement("config", false);
        pluginGeneratedSerialDescriptor.addElement("deviceToken", false);
        pluginGeneratedSerialDescriptor.addElement("userCardServer", false);
        pluginGeneratedSerialDescriptor.addElement("profile", false);
        pluginGeneratedSerialDescriptor.addElement("userSubscriber", false);
        pluginGeneratedSerialDescriptor.addElement("userLevel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order; all of them accept null.
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(UserConfigSerializer.INSTANCE), // config
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), // deviceToken
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), // userCardServer
                BuiltinSerializersKt.getNullable(UserProfileSerializer.INSTANCE), // profile
                BuiltinSerializersKt.getNullable(UserSubscriberSerializer.INSTANCE), // userSubscriber
                BuiltinSerializersKt.getNullable(UserLevelSerializer.INSTANCE), // userLevel
        };
    }

    // Reads a StorageUser.
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int index;
        boolean switching = true;
        // All values start as null. An element missing from the input keeps that null, and only
        // seen tells which elements were actually read.
        DefaultResultModel config = null;
        int seen = 0;
        String userCardServer = null;
        UserLevel userLevel = null;
        UserSubscriber userSubscriber = null;
        UserProfile profile = null;
        String deviceToken = null;
        while (switching) {
            // -1 ends the loop. Any index outside 0..5 throws UnknownFieldException.
            index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    switching = false;
                    break;
                case 0:
                    // config
                    config = (DefaultResultModel) beginStructure.decodeNullableSerializableElement(descriptor2, 0, UserConfigSerializer.INSTANCE, config);
                    seen |= 1;
                    break;
                case 1:
                    // deviceToken
                    deviceToken = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, deviceToken);
                    seen |= 2;
                    break;
                case 2:
                    // userCardServer
                    userCardServer = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, userCardServer);
                    seen |= 4;
                    break;
                case 3:
                    // profile
                    profile = (UserProfile) beginStructure.decodeNullableSerializableElement(descriptor2, 3, UserProfileSerializer.INSTANCE, profile);
                    seen |= 8;
                    break;
                case 4:
                    // userSubscriber
                    userSubscriber = (UserSubscriber) beginStructure.decodeNullableSerializableElement(descriptor2, 4, UserSubscriberSerializer.INSTANCE, userSubscriber);
                    seen |= 16;
                    break;
                case 5:
                    // userLevel
                    userLevel = (UserLevel) beginStructure.decodeNullableSerializableElement(descriptor2, 5, UserLevelSerializer.INSTANCE, userLevel);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        beginStructure.endStructure(descriptor2);
        // Nothing here rejects a missing element. The raw seen mask is handed to the constructor
        // together with the values. For example, input with only profile gives seen = 8.
        StorageUser userWhenFieldsReached = new StorageUser(seen, config, deviceToken, userCardServer, profile, userSubscriber, userLevel);
        return userWhenFieldsReached;
    }

    // Writes a StorageUser; every element is written, null included.
    @Override
    public final void serialize(Encoder encoder, Object o) {
        StorageUser value = (StorageUser) o;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Elements are written in descriptor order 0..5, with no condition on any of them.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, UserConfigSerializer.INSTANCE, value.config);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.deviceToken);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.userCardServer);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, UserProfileSerializer.INSTANCE, value.profile);
        beginStructure.encodeNullableSerializableElement(descriptor2, 4, UserSubscriberSerializer.INSTANCE, value.userSubscriber);
        beginStructure.encodeNullableSerializableElement(descriptor2, 5, UserLevelSerializer.INSTANCE, value.userLevel);
        beginStructure.endStructure(descriptor2);
    }

    // Descriptor of the serialized form.
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
