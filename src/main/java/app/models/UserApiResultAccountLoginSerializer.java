/*
 * Converts AccountLoginResult objects to and from a five-element structure with the camelCase keys
 * deviceToken, userCardServer, profile, userSubscriber and userLevel. The first three are always
 * written, and the last two may be null and left out. The descriptor from the static block gives
 * the shared element order for childSerializers, serialize and deserialize. Reading collects a bit
 * mask of the elements seen and passes it with the values to the AccountLoginResult constructor.
 */
package app.models;

import builtin.NullableSerializers;
import kotlin.jvm.internal.Intrinsics;
import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.ClassDescriptor;
import generated.DescriptorBuilder;
import generated.ModelSerializer;
import generated.StringValueSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.internal.b_2;
import serialization.ValueSerializer;

public final class UserApiResultAccountLoginSerializer implements ModelSerializer {
	public static final UserApiResultAccountLoginSerializer INSTANCE =
			new UserApiResultAccountLoginSerializer();

	private static final ClassDescriptor descriptor;

	static {
		DescriptorBuilder builder = new DescriptorBuilder("com.selvalio.android.models.UserApiResultAccountLogin", INSTANCE, 5);
		// The first three elements are added with false and the last two with true, matching
		// serialize, which writes the first three without any skip test.
		builder.addElement("deviceToken", false);
		builder.addElement("userCardServer", false);
		builder.addElement("profile", false);
		builder.addElement("userSubscriber", true);
		builder.addElement("userLevel", true);
		descriptor = builder;
	}

	@Override
	public final ValueSerializer[] childSerializers() {
		ValueSerializer nullableUserSubscriberSerializer =
				NullableSerializers.nullable(UserSubscriberSerializer.INSTANCE);
		ValueSerializer nullableUserLevelSerializer = NullableSerializers.nullable(UserLevelSerializer.INSTANCE);
		// Slot order follows the descriptor. Only userSubscriber and userLevel get nullable
		// wrappers, and profile is wrapped by s8.a_2.of.
		return new ValueSerializer[] {
				StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE,
				s8.a_2.of(UserProfileSerializer.INSTANCE),
				nullableUserSubscriberSerializer,
				nullableUserLevelSerializer
		};
	}

	@Override
	public final ClassDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(b_2 encoder, Object value) {
		AccountLoginResult accountLoginResult = (AccountLoginResult) value;
		Intrinsics.checkNotNullParameter(accountLoginResult, "value");
		ClassDescriptor serialDescriptor = descriptor;
		b_2 output = encoder.a(serialDescriptor);
		// deviceToken, userCardServer and profile are emitted on every call, with no comparison
		// against a default.
		output.u(serialDescriptor, 0, accountLoginResult.deviceToken);
		output.u(serialDescriptor, 1, accountLoginResult.userCardServer);
		output.q(serialDescriptor, 2, UserProfileSerializer.INSTANCE,
				accountLoginResult.profile);
		UserSubscriber userSubscriber = accountLoginResult.userSubscriber;
		// Unless w returns true, a null userSubscriber or userLevel is left out, and non-null ones
		// go through p.
		if (output.w(serialDescriptor) || userSubscriber != null) {
			output.p(serialDescriptor, 3, UserSubscriberSerializer.INSTANCE,
					userSubscriber);
		}
		UserLevel userLevel = accountLoginResult.userLevel;
		if (output.w(serialDescriptor) || userLevel != null) {
			output.p(serialDescriptor, 4, UserLevelSerializer.INSTANCE, userLevel);
		}
		output.v(serialDescriptor);
	}

	@Override
	public final Object deserialize(ValueDecoder decoder) {
		ClassDescriptor serialDescriptor = descriptor;
		StructureDecoder input = decoder.beginStructure(serialDescriptor);
		// The index bits are 1 for deviceToken, 2 for userCardServer, 4 for profile, 8 for
		// userSubscriber and 16 for userLevel. A body with only the first three gives index = 7,
		// with userSubscriber and userLevel still null.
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
					profile = (UserProfile) input.decodeElement(
							serialDescriptor, 2,
							UserProfileSerializer.INSTANCE,
							profile);
					index |= 4;
					break;
				case 3 :
					userSubscriber = (UserSubscriber) input.decodeNullableElement(
							serialDescriptor,
							3,
							UserSubscriberSerializer.INSTANCE,
							userSubscriber);
					index |= 8;
					break;
				case 4 :
					userLevel = (UserLevel) input.decodeNullableElement(serialDescriptor, 4,
							UserLevelSerializer.INSTANCE, userLevel);
					index |= 16;
					break;
				default :
					// Indices outside 0 to 4, apart from -1, which ends the loop, abort the
					// decode.
					throw new UnknownFieldException(next);
			}
		}
		// No required-field check runs here. A body missing deviceToken still reaches the
		// constructor, with null for deviceToken and bit 1 clear in index.
		input.endStructure(serialDescriptor);
		return new AccountLoginResult(index, deviceToken, userCardServer, profile, userSubscriber,
				userLevel);
	}
}
