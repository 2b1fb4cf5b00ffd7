package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Two optional boolean flags and one required update_url_list string.
 */
public final class NativeClientFilterConfigInfoSerializer implements GeneratedSerializer {
	public static final NativeClientFilterConfigInfoSerializer INSTANCE =
			new NativeClientFilterConfigInfoSerializer();

	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeClientFilterConfigInfo", INSTANCE, 3);
		builder.addElement("enable_client_filter", true);
		builder.addElement("enable_update_rules", true);
		builder.addElement("update_url_list", false);
		descriptor = builder;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[] {
			BooleanSerializer.INSTANCE,
			BooleanSerializer.INSTANCE,
			StringSerializer.INSTANCE
		};
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		NativeClientFilterConfigInfo config = (NativeClientFilterConfigInfo) value;
		Intrinsics.checkNotNull(config, "value");
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder output = encoder.beginStructure(serialDescriptor);

		boolean enableClientFilter = config.enableClientFilter;
		// A false flag is left out unless w returns true, since a missing flag is read back as
		// false.
		if (output.shouldEncodeElementDefault(serialDescriptor, 0) || enableClientFilter)
			output.encodeBooleanElement(serialDescriptor, 0, enableClientFilter);

		boolean enableUpdateRules = config.enableUpdateRules;
		if (output.shouldEncodeElementDefault(serialDescriptor, 1) || enableUpdateRules)
			output.encodeBooleanElement(serialDescriptor, 1, enableUpdateRules);

		String updateUrlList = config.updateUrlList;
		// update_url_list is required, so it is always written.
		output.encodeStringElement(serialDescriptor, 2, updateUrlList);
		output.endStructure(serialDescriptor);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder input = decoder.beginStructure(serialDescriptor);
		String updateUrlList = null;
		boolean shouldContinue = true;
		// Bits 1 and 2 mark the flags and bit 4 marks update_url_list. Only bit 4 is enforced.
		int index = 0;
		boolean enableClientFilter = false;
		boolean enableUpdateRules = false;
		while (shouldContinue) {
			int next = input.decodeElementIndex(serialDescriptor);
			switch (next) {
				case -1 :
					shouldContinue = false;
					break;
				case 0 :
					enableClientFilter = input.decodeBooleanElement(serialDescriptor, 0);
					index |= 1;
					break;
				case 1 :
					enableUpdateRules = input.decodeBooleanElement(serialDescriptor, 1);
					index |= 2;
					break;
				case 2 :
					updateUrlList = input.decodeStringElement(serialDescriptor, 2);
					index |= 4;
					break;
				default :
					throw new UnknownFieldException(next);
			}
		}
		input.endStructure(serialDescriptor);
		// update_url_list is required
		if (4 != (index & 4)) {
			PluginExceptionsKt.throwMissingFieldException(index, 4, NativeClientFilterConfigInfoSerializer.descriptor);
			// throw null ends this branch for Java. If throwMissing ever returns, a
			// NullPointerException is raised rather than building a config without updateUrlList.
			throw null;
		}
		NativeClientFilterConfigInfo config = new NativeClientFilterConfigInfo();
		if ((index & 1) == 0) {
			config.enableClientFilter = false;
		} else {
			config.enableClientFilter = enableClientFilter;
		}
		if ((index & 2) == 0) {
			config.enableUpdateRules = false;
		} else {
			config.enableUpdateRules = enableUpdateRules;
		}
		config.updateUrlList = updateUrlList;
		return config;
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
