/*
 * Converts StorageUser to and from six elements, any of which may be null: a config model, device
 * token and card server strings, and the profile, subscriber and level models. The descriptor
 * registers the names once, in index order, and a(), the switch in c() and the writes in b() all
 * follow that order. c() collects whatever elements arrive into locals plus a bit mask, and passes
 * both to the StorageUser constructor. b() writes all six elements every time.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class StorageUserSerializer implements w8.w_2 {
    public static final StorageUserSerializer INSTANCE = new StorageUserSerializer();
    private static final u8.f_2 descriptor;

    static {
        w8.P_2 pluginGeneratedSerialDescriptor =
                new w8.P_2("com.selvalio.android.models.StorageUser", INSTANCE, 6);
        // Every name is registered with false; c() itself leaves the mask unchecked and passes it
        // on to the constructor.
        pluginGeneratedSerialDescriptor.m("config", false);
        pluginGeneratedSerialDescriptor.m("deviceToken", false);
        pluginGeneratedSerialDescriptor.m("userCardServer", false);
        pluginGeneratedSerialDescriptor.m("profile", false);
        pluginGeneratedSerialDescriptor.m("userSubscriber", false);
        pluginGeneratedSerialDescriptor.m("userLevel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order; all of them accept null.
    @Override
    public final s8.a_2[] a() {
        return new s8.a_2[]{
                F4.b_2.p(UserConfigSerializer.INSTANCE), // config
                F4.b_2.p(w8.a0_2.a), // deviceToken
                F4.b_2.p(w8.a0_2.a), // userCardServer
                F4.b_2.p(UserProfileSerializer.INSTANCE), // profile
                F4.b_2.p(UserSubscriberSerializer.INSTANCE), // userSubscriber
                F4.b_2.p(UserLevelSerializer.INSTANCE), // userLevel
        };
    }

    // Reads a StorageUser.
    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 descriptor2 = descriptor;
        v8.a_2 beginStructure = decoder.f(descriptor2);
        int index;
        boolean switching = true;
        // config is held as DefaultResultModel, which is the type its read is cast to and the type
        // the constructor takes.
        DefaultResultModel config = null;
        int seen = 0;
        String userCardServer = null;
        UserLevel userLevel = null;
        UserSubscriber userSubscriber = null;
        UserProfile profile = null;
        String deviceToken = null;
        while (switching) {
            index = beginStructure.s(descriptor2);
            switch (index) {
                case -1:
                    switching = false;
                    break;
                case 0:
                    // config
                    config = (DefaultResultModel) beginStructure.n(descriptor2, 0, UserConfigSerializer.INSTANCE, config);
                    seen |= 1;
                    break;
                case 1:
                    // deviceToken
                    deviceToken = (String) beginStructure.n(descriptor2, 1, w8.a0_2.a, deviceToken);
                    seen |= 2;
                    break;
                case 2:
                    // userCardServer
                    userCardServer = (String) beginStructure.n(descriptor2, 2, w8.a0_2.a, userCardServer);
                    seen |= 4;
                    break;
                case 3:
                    // profile
                    profile = (UserProfile) beginStructure.n(descriptor2, 3, UserProfileSerializer.INSTANCE, profile);
                    seen |= 8;
                    break;
                case 4:
                    // userSubscriber
                    userSubscriber = (UserSubscriber) beginStructure.n(descriptor2, 4, UserSubscriberSerializer.INSTANCE, userSubscriber);
                    seen |= 16;
                    break;
                case 5:
                    // userLevel
                    userLevel = (UserLevel) beginStructure.n(descriptor2, 5, UserLevelSerializer.INSTANCE, userLevel);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0 to 5 aborts the whole read.
                    throw new UnknownFieldException(index);
            }
        }

        beginStructure.z(descriptor2);
        // The mask lets the constructor tell an absent element from one that is present as null.
        // Input holding only "deviceToken": null gives seen = 2 with deviceToken null, while empty
        // input gives seen = 0.
        StorageUser userWhenFieldsReached = new StorageUser(seen, config, deviceToken, userCardServer, profile, userSubscriber, userLevel);
        return userWhenFieldsReached;
    }

    // Writes a StorageUser; every element is written, null included.
    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object o) {
        StorageUser value = (StorageUser) o;
        u8.f_2 descriptor2 = descriptor;
        kotlinx.serialization.json.internal.b_2 beginStructure = encoder.a(descriptor2);
        // Writes run in index order 0 to 5 with the same serializers that a() lists, so a written
        // StorageUser reads back with seen = 63.
        beginStructure.p(descriptor2, 0, UserConfigSerializer.INSTANCE, value.config);
        beginStructure.p(descriptor2, 1, w8.a0_2.a, value.deviceToken);
        beginStructure.p(descriptor2, 2, w8.a0_2.a, value.userCardServer);
        beginStructure.p(descriptor2, 3, UserProfileSerializer.INSTANCE, value.profile);
        beginStructure.p(descriptor2, 4, UserSubscriberSerializer.INSTANCE, value.userSubscriber);
        beginStructure.p(descriptor2, 5, UserLevelSerializer.INSTANCE, value.userLevel);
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
