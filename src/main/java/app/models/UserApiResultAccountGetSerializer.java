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
 * Maps UserApiResultAccountGet to and from four elements. userCardServer and profile are flagged
 * false and keep unwrapped serializers. userSubscriber and userLevel are flagged true and are
 * wrapped.
 */
public final class UserApiResultAccountGetSerializer implements GeneratedSerializer {
    public static final UserApiResultAccountGetSerializer INSTANCE = new UserApiResultAccountGetSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.selvalio.android.models.UserApiResultAccountGet", INSTANCE, 4);
        // The element order fixes indices 0..3 and seen bits 1, 2, 4 and 8.
        pluginGeneratedSerialDescriptor.addElement("userCardServer", false);
        pluginGeneratedSerialDescriptor.addElement("profile", false);
        pluginGeneratedSerialDescriptor.addElement("userSubscriber", true);
        pluginGeneratedSerialDescriptor.addElement("userLevel", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE, // userCardServer
                UserProfileSerializer.INSTANCE, // profile
                BuiltinSerializersKt.getNullable(UserSubscriberSerializer.INSTANCE), // userSubscriber
                BuiltinSerializersKt.getNullable(UserLevelSerializer.INSTANCE), // userLevel
        };
    }

    // Reads a UserApiResultAccountGet.
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean switching = true;
        int seen = 0;
        String userCardServer = null;
        UserProfile profile = null;
        UserSubscriber userSubscriber = null;
        UserLevel userLevel = null;


        while (switching) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    switching = false;
                    break;
                case 0:
                    // userCardServer
                    userCardServer = beginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    // profile
                    profile = (UserProfile) beginStructure.decodeSerializableElement(descriptor2, 1, UserProfileSerializer.INSTANCE, profile);
                    seen |= 2;
                    break;
                case 2:
                    // userSubscriber
                    userSubscriber = (UserSubscriber) beginStructure.decodeNullableSerializableElement(descriptor2, 2, UserSubscriberSerializer.INSTANCE, userSubscriber);
                    seen |= 4;
                    break;
                case 3:
                    // userLevel
                    userLevel = (UserLevel) beginStructure.decodeNullableSerializableElement(descriptor2, 3, UserLevelSerializer.INSTANCE, userLevel);
                    seen |= 8;
                    break;
                default:
                    // Any index outside 0..3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        beginStructure.endStructure(descriptor2);
        // No mask check happens here. seen goes to the constructor as it is. For example, input
        // with only userCardServer and userLevel gives seen = 9.
        UserApiResultAccountGet userWhenFieldsReached = new UserApiResultAccountGet(seen, userCardServer, profile, userSubscriber, userLevel);
        return userWhenFieldsReached;
    }

    // Writes a UserApiResultAccountGet; null subscriber and level are written only when the encoder asks for defaults.
    @Override
    public final void serialize(Encoder encoder, Object o) {
        UserApiResultAccountGet value = (UserApiResultAccountGet) o;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The first two elements are written without any condition, in index order.
        beginStructure.encodeStringElement(descriptor2, 0, value.userCardServer);
        beginStructure.encodeSerializableElement(descriptor2, 1, UserProfileSerializer.INSTANCE, value.profile);
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.userSubscriber != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, UserSubscriberSerializer.INSTANCE, value.userSubscriber);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.userLevel != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, UserLevelSerializer.INSTANCE, value.userLevel);
        }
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
