/*
 * Converts NativeClientFilterConfigInfo between its object form and a three-element structure of
 * two booleans and one string. Either boolean may be left out and reads back as false.
 * update_url_list is always written, and deserialize throws through RequiredFields when it is
 * absent.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.ClassDescriptor;
import generated.BooleanValueSerializer;
import generated.DescriptorBuilder;
import generated.ModelSerializer;
import generated.RequiredFields;
import generated.StringValueSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.internal.b_2;
import serialization.ValueSerializer;

public final class NativeClientFilterConfigInfoSerializer implements ModelSerializer {
	public static final NativeClientFilterConfigInfoSerializer INSTANCE =
			new NativeClientFilterConfigInfoSerializer();

	private static final ClassDescriptor descriptor;

	static {
		DescriptorBuilder builder = new DescriptorBuilder("com.selvalio.android.models.NativeClientFilterConfigInfo", INSTANCE, 3);
		// The true flag goes on the two elements that deserialize can fill with a default.
		// update_url_list gets false and is the one the required check demands.
		builder.addElement("enable_client_filter", true);
		builder.addElement("enable_update_rules", true);
		builder.addElement("update_url_list", false);
		descriptor = builder;
	}

	@Override
	public final ValueSerializer[] childSerializers() {
		return new ValueSerializer[] {
			BooleanValueSerializer.INSTANCE,
			BooleanValueSerializer.INSTANCE,
			StringValueSerializer.INSTANCE
		};
	}

	@Override
	public final ClassDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(b_2 encoder, Object value) {
		NativeClientFilterConfigInfo config = (NativeClientFilterConfigInfo) value;
		Intrinsics.checkNotNullParameter(config, "value");
		ClassDescriptor serialDescriptor = descriptor;
		b_2 output = encoder.a(serialDescriptor);

		boolean enableClientFilter = config.enableClientFilter;
		// Unless w returns true, a false flag is left out, and it reads back as false, so the
		// round trip keeps the value.
		if (output.w(serialDescriptor) || enableClientFilter)
			output.c(serialDescriptor, 0, enableClientFilter);

		boolean enableUpdateRules = config.enableUpdateRules;
		if (output.w(serialDescriptor) || enableUpdateRules)
			output.c(serialDescriptor, 1, enableUpdateRules);

		String updateUrlList = config.updateUrlList;
		// update_url_list has no skip condition, so it is always emitted, in step with the check
		// on the read side.
		output.u(serialDescriptor, 2, updateUrlList);
		output.v(serialDescriptor);
	}

	@Override
	public final Object deserialize(ValueDecoder decoder) {
		ClassDescriptor serialDescriptor = descriptor;
		StructureDecoder input = decoder.beginStructure(serialDescriptor);
		String updateUrlList = null;
		boolean shouldContinue = true;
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
			// A body with only enable_client_filter gives index = 1 and 1 & 4 = 0, so this runs
			// with the read mask, the required mask 4 and the descriptor. throw null ends the path
			// should throwMissing return.
			RequiredFields.throwMissing(index, 4, NativeClientFilterConfigInfoSerializer.descriptor);
			throw null;
		}
		NativeClientFilterConfigInfo config = new NativeClientFilterConfigInfo();
		// Absent booleans fall back to false. updateUrlList needs no fallback because the check
		// above has already passed.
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
}
