/*
 * Converts UserProfile to and from kotlinx.serialization encoders and decoders using a static
 * descriptor of three optional, nullable string elements. The wire name id maps to the userId
 * field, while email and username keep their names. serialize writes an element when its value is
 * non-null or the format forces defaults. deserialize gathers values with a presence mask and sets
 * each field on a new UserProfile, with null as the default.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class UserProfileSerializer implements GeneratedSerializer {
    public static final UserProfileSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserProfileSerializer serializer = new UserProfileSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.selvalio.android.models.UserProfile",
            serializer,
            3
        );
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("email", true);
        serialDescriptor.addElement("username", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each string serializer is wrapped by getNullable, matching the nullable encode and
        // decode calls below. Position 0 is id, 1 is email and 2 is username.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UserProfile userProfile = (UserProfile) value;
        Intrinsics.checkNotNullParameter(userProfile, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // null is the default, so a null userId is left out unless defaults are forced. In that
        // case encodeNullableSerializableElement writes an explicit null rather than a string.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || userProfile.userId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userProfile.userId);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || userProfile.email != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userProfile.email);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || userProfile.username != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userProfile.username);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        boolean doOpen = true;
        String userId = null;
        String email = null;
        String username = null;
        // An if chain stands in for a switch: -1 ends the loop, 0 to 2 decode an element, and
        // anything else throws UnknownFieldException.
        while (doOpen) {
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                doOpen = false;
            }
            else if (elementIndex == 0) {
                // An explicit null in the input decodes to null and still sets the bit, which
                // gives the same field value as an absent element.
                userId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userId);
                i |= 1;
            }
            else if (elementIndex == 1) {
                email = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, email);
                i |= 2;
            }
            else if (elementIndex == 2) {
                username = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, username);
                i |= 4;
            }
            else {
                throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // For {"id":"42","email":null}, the mask is 1 | 2 = 3. userId is "42", email is null from
        // the input and username is null by default.
        UserProfile userProfile = new UserProfile();
        // Where the bit is clear the local is still null, so both branches end with the same
        // value. The mask only records which elements arrived.
        if ((i & 1) == 0) {
            userProfile.userId = null;
        }
        else {
            userProfile.userId = userId;
        }
        if ((i & 2) == 0) {
            userProfile.email = null;
        }
        else {
            userProfile.email = email;
        }
        if ((i & 4) == 0) {
            userProfile.username = null;
        }
        else {
            userProfile.username = username;
        }
        return userProfile;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
