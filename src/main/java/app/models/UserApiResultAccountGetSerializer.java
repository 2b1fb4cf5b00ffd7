/*
 * Converts UserApiResultAccountGet to and from four elements: the card server string, the profile,
 * and the subscriber and level, which may be null. The names are registered once, in the index
 * order shared by a(), c() and b(): false for the first two, true for the last two. c() gathers
 * elements and a bit mask and leaves defaults to the UserApiResultAccountGet constructor. b()
 * always writes the first two elements and may skip a null subscriber or level.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class UserApiResultAccountGetSerializer implements w8.w_2 {
    public static final UserApiResultAccountGetSerializer INSTANCE = new UserApiResultAccountGetSerializer();
    private static final u8.f_2 descriptor;

    static {
        w8.P_2 pluginGeneratedSerialDescriptor =
                new w8.P_2("com.selvalio.android.models.UserApiResultAccountGet", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.m("userCardServer", false);
        pluginGeneratedSerialDescriptor.m("profile", false);
        pluginGeneratedSerialDescriptor.m("userSubscriber", true);
        pluginGeneratedSerialDescriptor.m("userLevel", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public final s8.a_2[] a() {
        // Only the last two entries get the wrapper that StorageUser's nullable entries get;
        // userCardServer and profile do not.
        return new s8.a_2[]{
                w8.a0_2.a, // userCardServer
                s8.a_2.of(UserProfileSerializer.INSTANCE), // profile
                F4.b_2.p(UserSubscriberSerializer.INSTANCE), // userSubscriber
                F4.b_2.p(UserLevelSerializer.INSTANCE), // userLevel
        };
    }

    // Reads a UserApiResultAccountGet.
    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 descriptor2 = descriptor;
        v8.a_2 beginStructure = decoder.f(descriptor2);
        boolean switching = true;
        int seen = 0;
        String userCardServer = null;
        UserProfile profile = null;
        UserSubscriber userSubscriber = null;
        UserLevel userLevel = null;


        while (switching) {
            int decodeElementIndex = beginStructure.s(descriptor2);
            // Each element is read with the call that mirrors its write in b(): g with u for
            // userCardServer, p with q for profile, and n with p for subscriber and level.
            // Changing an element's nullability means changing the read, the write and a()
            // together.
            switch (decodeElementIndex) {
                case -1:
                    switching = false;
                    break;
                case 0:
                    // userCardServer
                    userCardServer = beginStructure.g(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    // profile
                    profile = (UserProfile) beginStructure.p(descriptor2, 1, UserProfileSerializer.INSTANCE, profile);
                    seen |= 2;
                    break;
                case 2:
                    // userSubscriber
                    userSubscriber = (UserSubscriber) beginStructure.n(descriptor2, 2, UserSubscriberSerializer.INSTANCE, userSubscriber);
                    seen |= 4;
                    break;
                case 3:
                    // userLevel
                    userLevel = (UserLevel) beginStructure.n(descriptor2, 3, UserLevelSerializer.INSTANCE, userLevel);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0 to 3 aborts the whole read.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        // There is no mask check here. Example: input with only userCardServer and profile gives
        // seen = 1 | 2 = 3, and the constructor receives null for subscriber and level with bits 4
        // and 8 clear.
        beginStructure.z(descriptor2);
        UserApiResultAccountGet userWhenFieldsReached = new UserApiResultAccountGet(seen, userCardServer, profile, userSubscriber, userLevel);
        return userWhenFieldsReached;
    }

    // Writes a UserApiResultAccountGet; null subscriber and level are written only when the encoder asks for defaults.
    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object o) {
        UserApiResultAccountGet value = (UserApiResultAccountGet) o;
        u8.f_2 descriptor2 = descriptor;
        kotlinx.serialization.json.internal.b_2 beginStructure = encoder.a(descriptor2);
        beginStructure.u(descriptor2, 0, value.userCardServer);
        beginStructure.q(descriptor2, 1, UserProfileSerializer.INSTANCE, value.profile);
        // A null subscriber left out here reads back with bit 4 clear, so the value it ends up
        // with is decided by the constructor.
        if (beginStructure.w(descriptor2) || value.userSubscriber != null) {
            beginStructure.p(descriptor2, 2, UserSubscriberSerializer.INSTANCE, value.userSubscriber);
        }
        if (beginStructure.w(descriptor2) || value.userLevel != null) {
            beginStructure.p(descriptor2, 3, UserLevelSerializer.INSTANCE, value.userLevel);
        }
        beginStructure.v(descriptor2);
    }

    // Descriptor of the serialized form.
    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
