package app.models;

import kotlin.jvm.internal.Intrinsics;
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
 * Login result with five elements. The first three are required; userSubscriber and userLevel are
 * optional and nullable.
 */
public final class UserApiResultAccountLoginSerializer implements GeneratedSerializer {
	public static final UserApiResultAccountLoginSerializer INSTANCE =
			new UserApiResultAccountLoginSerializer();

	private static final SerialDescriptor descriptor;

	static {
		// false marks deviceToken, userCardServer and profile as required. The two true entries
		// may be missing from the input.
		PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.UserApiResultAccountLogin", INSTANCE, 5);
		builder.addElement("deviceToken", false);
		builder.addElement("userCardServer", false);
		builder.addElement("profile", false);
		builder.addElement("userSubscriber", true);
		builder.addElement("userLevel", true);
		descriptor = builder;
	}

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer nullableUserSubscriberSerializer =
				BuiltinSerializersKt.getNullable(UserSubscriberSerializer.INSTANCE);
		KSerializer nullableUserLevelSerializer = BuiltinSerializersKt.getNullable(UserLevelSerializer.INSTANCE);
		return new KSerializer[] {
				StringSerializer.INSTANCE, StringSerializer.INSTANCE,
				UserProfileSerializer.INSTANCE,
				nullableUserSubscriberSerializer,
				nullableUserLevelSerializer
		};
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		AccountLoginResult accountLoginResult = (AccountLoginResult) value;
		Intrinsics.checkNotNull(accountLoginResult, "value");
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder output = encoder.beginStructure(serialDescriptor);
		// Required elements are written unconditionally. The nullable ones below are written only
		// when non-null or when w returns true.
		output.encodeStringElement(serialDescriptor, 0, accountLoginResult.deviceToken);
		output.encodeStringElement(serialDescriptor, 1, accountLoginResult.userCardServer);
		output.encodeSerializableElement(serialDescriptor, 2, UserProfileSerializer.INSTANCE,
				accountLoginResult.profile);
		UserSubscriber userSubscriber = accountLoginResult.userSubscriber;
		if (output.shouldEncodeElementDefault(serialDescriptor, 3) || userSubscriber != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 3, UserSubscriberSerializer.INSTANCE,
					userSubscriber);
		}
		UserLevel userLevel = accountLoginResult.userLevel;
		if (output.shouldEncodeElementDefault(serialDescriptor, 4) || userLevel != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 4, UserLevelSerializer.INSTANCE, userLevel);
		}
		output.endStructure(serialDescriptor);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder input = decoder.beginStructure(serialDescriptor);
		// Bit i records that element i was read, so all five give 31. The mask is handed to the
		// AccountLoginResult constructor along with any locals still null.
		int index = 0;
		String deviceToken = null;
		String userCardServer = null;
		UserProfile profile = null;
		UserSubscriber userSubscriber = null;
		UserLevel userLevel = null;
		boolean shouldContinue = true;
		while (shouldContinue) {
			int next = input.decodeElementIndex(serialDescriptor);
			switch (next) {
				// -1 ends the loop. An index above 4 throws UnknownFieldException.
				case -1 :
					shouldContinue = false;
					break;
				case 0 :
					deviceToken = input.decodeStringElement(serialDescriptor, 0);
					index |= 1;
					break;
				case 1 :
					userCardServer = input.decodeStringElement(serialDescriptor, 1);
					index |= 2;
					break;
				case 2 :
					profile = (UserProfile) input.decodeSerializableElement(
							serialDescriptor, 2,
							UserProfileSerializer.INSTANCE,
							profile);
					index |= 4;
					break;
				case 3 :
					userSubscriber = (UserSubscriber) input.decodeNullableSerializableElement(
							serialDescriptor,
							3,
							UserSubscriberSerializer.INSTANCE,
							userSubscriber);
					index |= 8;
					break;
				case 4 :
					userLevel = (UserLevel) input.decodeNullableSerializableElement(serialDescriptor, 4,
							UserLevelSerializer.INSTANCE, userLevel);
					index |= 16;
					break;
				default :
					throw new UnknownFieldException(next);
			}
		}
		input.endStructure(serialDescriptor);
		return new AccountLoginResult(index, deviceToken, userCardServer, profile, userSubscriber,
				userLevel);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
